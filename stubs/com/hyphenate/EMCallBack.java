// Stand-in for service Hyphenate chat (no chat server here): the members the app calls.
package com.hyphenate;

/**
 * 异步操作的结果回调，在主线程调用
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
