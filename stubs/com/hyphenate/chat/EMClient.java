// Stand-in for service Hyphenate chat (no chat server here): accounts and the logged-in user kept in memory.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天客户端：注册、登录、退出都在本机内存里完成，回调在主线程
 */
public class EMClient {
    //错误码
    private static final int INVALID_PASSWORD = 202;
    private static final int USER_ALREADY_EXIST = 203;
    private static final int USER_NOT_FOUND = 204;

    private static final EMClient instance = new EMClient();

    private final Map<String, String> accounts = new HashMap<>();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * 注册账号；账号已存在时抛出异常
     */
    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (accounts.containsKey(username)) {
            throw new HyphenateException(USER_ALREADY_EXIST, "User already exist");
        }
        accounts.put(username, password);
    }

    /**
     * 登录；账号不存在或密码错误时回调 onError
     */
    public void login(String username, String password, final EMCallBack callback) {
        final int error;
        synchronized (this) {
            if (!accounts.containsKey(username)) {
                error = USER_NOT_FOUND;
            } else if (!accounts.get(username).equals(password)) {
                error = INVALID_PASSWORD;
            } else {
                error = 0;
                currentUser = username;
            }
        }
        // The result is posted to the main thread. The SDK calls EMCallBack on its own worker
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == 0) {
                    callback.onSuccess();
                } else if (error == USER_NOT_FOUND) {
                    callback.onError(error, "User does not exist");
                } else {
                    callback.onError(error, "Username or password is wrong");
                }
            }
        });
    }

    /**
     * unbindToken is ignored here. The SDK uses it to unbind the device's push token on logout.
     */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /**
     * 当前登录的用户，未登录时为 null
     */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
