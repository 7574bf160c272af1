/*
 * Exercises the profile screen and the single-field editor under Robolectric, then reads the user
 * back from the backend replacement to see what was stored. setUp fixes the user as uid 1 with
 * account 13800000001. user() fetches that account's info through ServerRequest, and save() opens
 * EditInfoActivity for one field as the profile screen would. Both helpers block with
 * Backend.await. user() waits on the shared info field; save() waits until the editor either
 * finishes (the value was accepted) or shows a toast (it was refused).
 */
package com.eb.delivery.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.eb.delivery.Backend;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing my profile and payout accounts, checked against what the backend replacement then holds. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {
    /**
     * Last fetched user data. It is cleared before each fetch so a stale value cannot end the
     * wait.
     */
    private UserInfoBean.DataBean info;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // These preferences are written before any screen is built, so every screen below starts
        // as user 1 with this account.
        BaseApplication.spUtils.putString("user_uid", "1");
        BaseApplication.spUtils.putString("user_account", "13800000001");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private UserInfoBean.DataBean user() throws Exception {
        info = null;
        new ServerRequest(new ServerRequestListener<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean bean) {
                info = bean.getData();
            }
        }).getUserInfo("13800000001");
        Backend.await(() -> info != null);
        return info;
    }

    /** Opens the editor for one field as the profile screen does, types the value and saves. */
    private EditInfoActivity save(String infoType, String account, String value) throws Exception {
        // The account extra carries the field's current value. For the company payout field, it is
        // what the editor displays.
        Intent intent = new Intent().putExtra("infoType", infoType).putExtra("account", account);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();
        // A null value leaves the field as the editor filled it.
        if (value != null) edit.etEditType.setText(value);
        // Clearing the toast record first means any toast the wait sees comes from this save.
        ShadowToast.reset();
        edit.btSave.performClick();
        Backend.await(() -> edit.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return edit;
    }

    @Test
    public void profileShowsAndEditsNameSexAndBirthday() throws Exception {
        EditUserInfoActivity profile = Robolectric.setupActivity(EditUserInfoActivity.class);
        Backend.await(() -> profile.tvNick.getText().length() > 0);
        // Seeded profile values. The date is shown as year/month/day without leading zeros.
        assertEquals("小明", profile.tvNick.getText().toString());
        assertEquals("1990/3/5", profile.tvDate.getText().toString());

        assertTrue(save("u_name", null, "张三").isFinishing());
        // Sex is picked with check boxes in llEditSex rather than typed, so it is driven by hand
        // instead of through save().
        EditInfoActivity sex = Robolectric.buildActivity(EditInfoActivity.class, new Intent().putExtra("infoType", "u_sex")).setup().get();
        assertEquals(View.VISIBLE, sex.llEditSex.getVisibility());
        sex.cbWoman.performClick();
        // Idle so the check-box click is handled before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        sex.btSave.performClick();
        Backend.await(sex::isFinishing);

        profile.llBirthDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1991, 4, 6) is 6 May 1991 and shows as 1991/5/6.
        picker.updateDate(1991, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> profile.tvDate.getText().toString().equals("1991/5/6"));
        assertEquals("张三", profile.tvName.getText().toString());
        // The sex is checked on the backend, where the editor sent it.
        assertEquals("女", user().getU_sex());
    }

    @Test
    public void idCardAndPasswordsAreChecked() throws Exception {
        // Five digits fail the format check: the toast appears and the editor stays open.
        EditInfoActivity card = save("u_id_card", null, "12345");
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());
        // An 18-character number ending in X is accepted and stored unchanged.
        assertTrue(save("u_id_card", null, "11010519491231002X").isFinishing());
        assertEquals("11010519491231002X", user().getU_id_card());

        // Five characters is one short of the six-character minimum for the login password. Six
        // digits pass for the pay password.
        assertFalse(save("u_password", null, "12345").isFinishing());
        assertEquals("登录密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertTrue(save("u_password_pay", null, "135790").isFinishing());
    }

    @Test
    public void photoIsUploadedAndSavedAsFace() throws Exception {
        // A 40×40 PNG is written to the app's files dir to serve as the picked image.
        File photo = new File(BaseApplication.getInstance().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditUserInfoActivity profile = Robolectric.setupActivity(EditUserInfoActivity.class);
        Backend.await(() -> profile.tvNick.getText().length() > 0);
        profile.ivEditHead.performClick();
        // Clicking the head image starts a picker for result. Answering it with the file's URI
        // hands the photo back as a picker would.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The dialog closing marks that the upload has finished.
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The stored face path ends in .jpg although the picked file is a PNG.
        assertTrue(user().getU_face().endsWith(".jpg"));
    }

    @Test
    public void payoutAccountsPersonalAnyTimeCompanyOnlyOnce() throws Exception {
        // The personal account can be set from empty and then changed; the second save passes the
        // old value as account.
        assertTrue(save("u_zfb", "", "me@example.com").isFinishing());
        assertTrue(save("u_zfb", "me@example.com", "me2@example.com").isFinishing());
        assertEquals("me2@example.com", user().getU_zfb());

        // The company account starts empty. Once saved, an editor opened with it shows the value
        // but hides both the save button and the text field, so it cannot be changed.
        assertEquals("", user().getU_zfb_in());
        assertTrue(save("u_zfb_in", "", "6222020000000001").isFinishing());
        EditInfoActivity again = Robolectric.buildActivity(EditInfoActivity.class,
                new Intent().putExtra("infoType", "u_zfb_in").putExtra("account", user().getU_zfb_in())).setup().get();
        assertEquals("6222020000000001", again.tvAccount.getText().toString());
        assertEquals(View.GONE, again.btSave.getVisibility());
        assertEquals(View.GONE, again.llEditText.getVisibility());
    }
}
