// Stand-in for service Hyphenate chat (no chat server here): conversations kept in memory on this machine.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 会话管理；发出的消息按对方账号归入会话，只在内存里
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
    }

    /**
     * This does nothing here. The SDK loads saved conversations from its local database.
     */
    public void loadAllConversations() {
    }

    public synchronized void sendMessage(EMMessage message) {
        EMConversation conversation = conversations.get(message.getTo());
        if (conversation == null) {
            conversation = new EMConversation(message.getTo());
            conversations.put(message.getTo(), conversation);
        }
        conversation.messages.add(message);
    }

    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }
}
