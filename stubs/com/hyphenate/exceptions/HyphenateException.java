// Stand-in for service Hyphenate chat (no chat server here): the members the app calls.
package com.hyphenate.exceptions;

/**
 * 同步操作失败时抛出，带错误码与说明
 */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
