/*
 * Tests the settings screen under Robolectric with the backend replacement and a stored, logged-in
 * user 1. Cache clearing is checked by the size label and the file. The update check is checked by
 * the dialogs it shows, the downloaded file and the install intent it ends with. Logging out is
 * checked by the cleared preference and the login screen it starts.
 */
package com.eb.delivery.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.view.AppDownloadDialog;
import com.eb.delivery.view.AppDownloadProgressDialog;
import com.eb.delivery.view.ClearDataDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: clear the cache, check for an update and download it, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        BaseApplication.spUtils.putString("user_uid", "1");
        BaseApplication.spUtils.putString("user_is_Login", "true");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void clearCache() throws Exception {
        File cached = new File(BaseApplication.getInstance().getCacheDir(), "img.cache");
        // 2048 bytes show as 2.00KB (2048 / 1024 with two decimals). After clearing, the size
        // reads 0B and the file is gone.
        Files.write(cached.toPath(), new byte[2048]);
        setting = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("2.00KB", setting.tvSize.getText().toString());
        setting.llClearData.performClick();
        // Idle so the clear dialog is shown before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((ClearDataDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.bt_confirm).performClick();
        assertFalse(cached.exists());
        assertEquals("0B", setting.tvSize.getText().toString());
    }

    @Test
    public void checkForUpdateAndDownloadIt() throws Exception {
        setting = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("当前版本：1.0", setting.tvVersion.getText().toString());
        setting.llUpData.performClick();
        // The update dialog appears only after the backend replies, and it shows the update's
        // description.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AppDownloadDialog);
        assertEquals("修复了一些问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        AppDownloadProgressDialog progress = (AppDownloadProgressDialog) ShadowDialog.getLatestDialog();
        // The install intent is started from the application rather than the screen, so the
        // application's shadow is watched.
        Backend.await(() -> shadowOf(BaseApplication.getInstance()).peekNextStartedActivity() != null);
        Intent install = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        File apk = new File(setting.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "sampleapp_a_11.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // 7.0 起不能把文件路径交给安装器
        assertEquals("content://com.eb.delivery.fileprovider/download/sampleapp_a_11.apk", install.getData().toString());
        // The whole download is on disk, 20 × 1024 = 20480 bytes, and the progress dialog has been
        // closed.
        assertEquals(20 * 1024, apk.length());
        assertFalse(progress.isShowing());
    }

    @Test
    public void logOutClearsPreferencesAndShowsLogin() {
        setting = Robolectric.setupActivity(SettingActivity.class);
        setting.btLoginOut.performClick();
        // Logging out clears the stored uid and starts the login screen without waiting on the
        // backend.
        assertEquals("", BaseApplication.spUtils.getString("user_uid"));
        assertTrue(shadowOf(setting).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }
}
