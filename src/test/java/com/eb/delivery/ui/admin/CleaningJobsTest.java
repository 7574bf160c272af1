/*
 * Robolectric tests of cleaning and checking rooms against the Backend replacement. setUp logs in
 * and writes a 40 by 40 PNG into the app's files dir, and pick answers each photo picker with that
 * file's URI. The tests drive the screens in order (start, photos before cleaning, photos after,
 * check), passing each screen's started intent to the next. They then read the record back through
 * record to check its progress: 2 after the before-photos, 3 after the after-photos, 4 after a
 * passed check, and unchanged after a failed check or a refused submit.
 */
package com.eb.delivery.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eb.delivery.Backend;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CheckRoomListBean;
import com.eb.delivery.bean.CleanDetailsBean;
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
import org.robolectric.shadows.ShadowToast;

/** Cleaning and checking rooms from their screens, as the manager (uid 2, role 0), against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CleaningJobsTest {
    /**
     * One image file serves every pick in a test.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        logIn("2", "13900000002", 0);
        photo = new File(BaseApplication.getInstance().getFilesDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Writes the same login keys as the launcher tests plus user_role as an int. It is
     * package-level static so other tests here can call it.
     */
    static void logIn(String uid, String phone, int role) {
        BaseApplication.spUtils.putString("user_is_Login", "true");
        BaseApplication.spUtils.putString("user_uid", uid);
        BaseApplication.spUtils.putString("user_account", phone);
        BaseApplication.spUtils.putInt("user_role", role);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the intent the list screens pass on: a room bean under bundleObj inside an "entity"
     * bundle, with checkId stored as p_checkimgid.
     */
    static Intent room(int id, String title, int checkId) {
        CheckRoomListBean.DataBean.ListBean room = new CheckRoomListBean.DataBean.ListBean();
        room.setRoomid(id);
        room.setP_title(title);
        room.setP_checkimgid(checkId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundleObj", room);
        return new Intent().putExtra("entity", bundle);
    }

    /** Taps the pick label, then answers the picker with the test photo. */
    private void pick(Activity activity, int id) {
        click(activity, id);
        // getNextStartedActivityForResult consumes the picker request, and receiveResult returns
        // RESULT_OK with the photo's URI to that same request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private CleanDetailsBean.DataBean record(String ckid) throws Exception {
        // A one-element array lets the listener store the result, and the await below polls until
        // it is set.
        CleanDetailsBean.DataBean[] got = new CleanDetailsBean.DataBean[1];
        new ServerRequest(new ServerRequestListener<CleanDetailsBean>() {
            @Override
            protected void onSuccess(CleanDetailsBean bean) {
                got[0] = bean.getData();
            }
        }).getRoomClearInfo(ckid);
        // Only onSuccess is overridden, so a failed request leaves got[0] null until the await
        // gives up.
        Backend.await(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void cleanARoomWithBeforeAndAfterPhotos() throws Exception {
        ClearRoomActivity start = Robolectric.buildActivity(ClearRoomActivity.class, room(6, "江景双床房", 0)).setup().get();
        click(start, com.eb.delivery.R.id.bt_start);
        // The reply to bt_start starts the upload screen and carries the new record id as "ckid".
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        String ckid = next.getStringExtra("ckid");

        UploadClearImgActivity upload = Robolectric.buildActivity(UploadClearImgActivity.class, next).setup().get();
        // The before-submit button appears only after the record has loaded.
        Backend.await(() -> upload.btBeforeSubmit.getVisibility() == View.VISIBLE);
        pick(upload, com.eb.delivery.R.id.tv_before_bed);
        pick(upload, com.eb.delivery.R.id.tv_before_wc);
        click(upload, com.eb.delivery.R.id.iv_before_wc);
        // Tapping the toilet thumbnail starts the preview screen, which is built here from that
        // intent.
        PlusImageActivity big = Robolectric.buildActivity(PlusImageActivity.class, shadowOf(upload).getNextStartedActivity()).setup().get();
        assertEquals("清扫前 卫生间 2/4", big.tvTitle.getText().toString());
        click(upload, com.eb.delivery.R.id.bt_before_submit);
        Backend.await(() -> upload.btAfterSubmit.getVisibility() == View.VISIBLE);
        // Submitting the before-photos moves progress to 2.
        assertEquals(2, record(ckid).getC_progress());

        pick(upload, com.eb.delivery.R.id.tv_after_bed);
        pick(upload, com.eb.delivery.R.id.tv_after_wc);
        click(upload, com.eb.delivery.R.id.bt_after_submit);
        // The upload screen finishes after the after-photos are accepted.
        Backend.await(upload::isFinishing);
        CleanDetailsBean.DataBean done = record(ckid);
        assertEquals(3, done.getC_progress());
        // The stored file name ends in .jpg even though a PNG was picked.
        assertTrue(done.getC_afterc_toilet().endsWith(".jpg"));
    }

    /** Records come newest first: 3 (checked), 2 (awaiting check), 1 (room 7, being cleaned). */
    private CleanRecordActivity records() throws Exception {
        CleanRecordActivity records = Robolectric.setupActivity(CleanRecordActivity.class);
        // Waits for all three records before any row is tapped.
        Backend.await(() -> records.recyclerView.getAdapter().getItemCount() == 3);
        return records;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cleanRecordsListAndOpenOne() throws Exception {
        CleanRecordActivity records = records();
        tapRow(records.recyclerView, 0);
        // Row 0 is record 3, which is already checked, so tapping it opens nothing.
        assertNull(shadowOf(records).getNextStartedActivity());
        tapRow(records.recyclerView, 2);
        Intent open = shadowOf(records).getNextStartedActivity();
        // Row 2 is record 1, opened with its ckid.
        assertEquals("1", open.getStringExtra("ckid"));
        UploadClearImgActivity upload = Robolectric.buildActivity(UploadClearImgActivity.class, open).setup().get();
        // Before-submit is GONE while after-submit is visible, because record 1 has finished its
        // before stage.
        Backend.await(() -> upload.btBeforeSubmit.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, upload.btAfterSubmit.getVisibility());
    }

    @Test
    public void aRoleThatMayNotUploadIsStopped() throws Exception {
        // With uid 5 and role 2, tapping record 1 opens nothing.
        logIn("5", "13500000005", 2);
        CleanRecordActivity records = records();
        tapRow(records.recyclerView, 2);
        assertNull(shadowOf(records).getNextStartedActivity());

        // With uid 6 and role 0, the backend refuses to start cleaning room 6.
        logIn("6", "13300000006", 0);
        ClearRoomActivity start = Robolectric.buildActivity(ClearRoomActivity.class, room(6, "江景双床房", 0)).setup().get();
        click(start, com.eb.delivery.R.id.bt_start);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("房间不存在或无权打扫", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void submitWithAPhotoMissingIsRefused() throws Exception {
        UploadClearImgActivity upload = Robolectric.buildActivity(UploadClearImgActivity.class,
                new Intent().putExtra("ckid", "1").putExtra("roomName", "江景标准间")).setup().get();
        Backend.await(() -> upload.btAfterSubmit.getVisibility() == View.VISIBLE);
        pick(upload, com.eb.delivery.R.id.tv_after_bed);
        // Only the after-bed photo has been picked, so the submit is refused with the
        // missing-toilet toast.
        click(upload, com.eb.delivery.R.id.bt_after_submit);
        assertEquals("请上传清洁后的卫生间照片", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves progress at 2.
        assertEquals(2, record("1").getC_progress());

        UpLoadCheckImgActivity check = Robolectric.buildActivity(UpLoadCheckImgActivity.class,
                new Intent().putExtra("p_checkimgid", "2")).setup().get();
        // With no photos picked, the check screen names the bed photo first and stays open.
        click(check, com.eb.delivery.R.id.bt_submit);
        assertEquals("请上传清洁后的床铺照片", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
    }

    @Test
    public void checkACleanedRoomAndPassWithPhotos() throws Exception {
        // checkId 2 ties this check to record 2, which is awaiting check.
        CheckRoomStartActivity start = Robolectric.buildActivity(CheckRoomStartActivity.class, room(8, "江景亲子房", 2)).setup().get();
        click(start, com.eb.delivery.R.id.bt_start);
        CheckRoomActivity check = Robolectric.buildActivity(CheckRoomActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Passing the room opens the screen for uploading check photos.
        click(check, com.eb.delivery.R.id.bt_pass);
        UpLoadCheckImgActivity upload = Robolectric.buildActivity(UpLoadCheckImgActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        pick(upload, com.eb.delivery.R.id.tv_bed);
        pick(upload, com.eb.delivery.R.id.tv_wc);
        click(upload, com.eb.delivery.R.id.bt_submit);
        Backend.await(upload::isFinishing);
        CleanDetailsBean.DataBean done = record("2");
        // A passed check with both photos moves progress to 4.
        assertEquals(4, done.getC_progress());
        assertTrue(done.getC_afterck_bedr().endsWith(".jpg"));
    }

    @Test
    public void checkACleanedRoomAndFailIt() throws Exception {
        // The no-pass button finishes the screen and leaves record 2 at progress 2.
        CheckRoomActivity check = Robolectric.buildActivity(CheckRoomActivity.class, new Intent().putExtra("ckid", "2")).setup().get();
        click(check, com.eb.delivery.R.id.bt_no_pass);
        Backend.await(check::isFinishing);
        assertEquals(2, record("2").getC_progress());
    }
}
