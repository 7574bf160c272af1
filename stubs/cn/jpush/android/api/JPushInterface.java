// Stand-in for service JPush (no push service here): tags kept locally in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * 推送接口：标签保存在本机的偏好存储 "jpush" 里，结果在主线程回调
 */
public class JPushInterface {
    private static final String PREFS_NAME = "jpush";

    /**
     * 设置标签（覆盖之前的标签），callback 可为 null
     */
    public static void setTags(Context context, final Set<String> tags, final TagAliasCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putStringSet("tags", new HashSet<>(tags)).apply();
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                //没有设置别名
                callback.gotResult(0, null, tags);
            }
        });
    }
}
