// Stand-in for service Hyphenate chat (no chat server here): the members the app calls.
package com.hyphenate.chat;

/**
 * 群组管理；本机没有群组数据，加载即完成
 */
public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
