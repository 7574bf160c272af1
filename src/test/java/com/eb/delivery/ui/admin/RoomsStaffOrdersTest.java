package com.eb.delivery.ui.admin;

import static com.eb.delivery.ui.admin.HotelAdminTest.click;
import static com.eb.delivery.ui.admin.HotelAdminTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.EmployeeBean;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The room-status board and staff (add, edit, list, delete; none yet), customer orders, and the ledger, as the seed owner uid 2. */
@RunWith(RobolectricTestRunner.class)
public class RoomsStaffOrdersTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        BaseApplication.spUtils.putString("user_uid", "2");
        BaseApplication.spUtils.putInt("user_role", 0);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** Waits for the list to show rows after a load started by the screen. */
    private static RecyclerView awaitRows(Activity activity, int count) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The wait requires both the row count and a laid-out first row, because callers click
        // findViewHolderForAdapterPosition(0) as soon as this returns. With count 0 no row exists,
        // so only the count is checked.
        Backend.await(() -> list.getAdapter().getItemCount() == count && (count == 0 || list.findViewHolderForAdapterPosition(0) != null));
        // The count is asserted again so that a mismatch is reported as a failed equality rather
        // than resting on the wait alone.
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void roomStatusBoardFiltersByStateAndOpensCleaning() throws Exception {
        CleaningJobsTest.logIn("5", "13500000005", 2);   // 店长从“查房”进：酒店列表点一行到房态
        // Type 3 selects the hotel-list mode whose row click starts the room board. The board is
        // then built from that started Intent, so it receives whatever extras the list put on it.
        Activity hotels = Robolectric.buildActivity(AdminHotelListActivity.class, new Intent().putExtra("type", 3)).setup().get();
        awaitRows(hotels, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity activity = Robolectric.buildActivity(SettingAdminRoomListActivity.class, shadowOf(hotels).getNextStartedActivity()).setup().get();
        // All six seeded rooms show first. Tab 3 narrows the board to a single room.
        awaitRows(activity, 6);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        RecyclerView list = awaitRows(activity, 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling lets the dialog the click opened appear before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This Intent is kept so the cleaning screen can be built from it further down.
        Intent clear = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClearRoomActivity.class.getName(), clear.getComponent().getClassName());
        BaseApplication.spUtils.putInt("user_role", 1);   // 房东不能打扫
        // Clicking the same row again opens a fresh dialog, which becomes the latest one checked
        // below.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.text_clean).getVisibility());
        BaseApplication.spUtils.putInt("user_role", 2);

        // cleaning starts from there and leads to the photo upload of that room
        Activity start = Robolectric.buildActivity(ClearRoomActivity.class, clear).setup().get();
        click(start, R.id.bt_start);
        // Starting to clean is asynchronous, so the test peeks without consuming and only takes
        // the Intent once it exists.
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent upload = shadowOf(start).getNextStartedActivity();
        assertEquals(UploadClearImgActivity.class.getName(), upload.getComponent().getClassName());
        // The room name travels in the extras, which shows the upload belongs to the room picked
        // on the filtered tab.
        assertEquals("江景双床房", upload.getStringExtra("roomName"));
    }

    @Test
    public void staffAreListedAndDeleted() throws Exception {
        AddEmployeeActivity add = Robolectric.setupActivity(AddEmployeeActivity.class);
        click(add, R.id.bt_confirm);
        // Confirming before a post is chosen only shows a toast. tv_custom then leads to the staff
        // list.
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_custom);
        Intent next = shadowOf(add).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(EmployeeListActivity.class, next).setup().get();
        // Uid 2 has three seeded staff, so deleting the first row should leave two after the
        // reload.
        RecyclerView list = awaitRows(activity, 3);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        awaitRows(activity, 2);
    }

    @Test
    public void staffAreAddedAndEdited() throws Exception {
        AddEmployeeActivity add = Robolectric.setupActivity(AddEmployeeActivity.class);
        click(add, R.id.layout_type);
        // The chosen post shows as "保洁" on the edit screen. The later assertion expects picker
        // position 0 to be saved as s_class 1.
        pick(1);
        ((EditText) add.findViewById(R.id.et_account)).setText("13600000009");
        ((EditText) add.findViewById(R.id.et_name)).setText("李阿姨");
        ((EditText) add.findViewById(R.id.et_password)).setText("654321");
        click(add, R.id.bt_confirm);
        // Saving is asynchronous, and the screen finishing is the signal that it succeeded.
        Backend.await(add::isFinishing);
        Activity list = Robolectric.setupActivity(EmployeeListActivity.class);
        // The new member is appended after the three seeded ones, at index 3.
        awaitRows(list, 4).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_edit).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(EditEmployeeActivity.class, next).setup().get();
        assertEquals("保洁", ((TextView) edit.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("李师傅");
        ((EditText) edit.findViewById(R.id.et_password)).setText("777777");
        click(edit, R.id.layout_type);
        pick(0);
        click(edit, R.id.bt_confirm);
        Backend.await(edit::isFinishing);
        // A freshly created list activity is read so the values come from the backend, not from
        // the edit screen's own state.
        List<EmployeeBean.DataBean.ListBean> staff = ((BaseQuickAdapter<EmployeeBean.DataBean.ListBean, ?>)
                awaitRows(Robolectric.setupActivity(EmployeeListActivity.class), 4).getAdapter()).getData();
        assertEquals("李师傅", staff.get(3).getS_name());
        assertEquals(1, staff.get(3).getS_class());
    }

    @Test
    public void noStaffYetOffersToAddOne() throws Exception {
        // Uid 6 owns hotel 4 and has no staff, which sets up the empty-list case.
        BaseApplication.spUtils.putString("user_uid", "6");
        BaseApplication.spRoomUtils.putInt("room_hotel_id", 4);
        Activity two = Robolectric.setupActivity(PublicRoomStepTwoActivity.class);
        int[] turns = {0};
        // No view changes when an empty list arrives, so the predicate turns true only after 26
        // polls, giving the load a fixed number of turns.
        Backend.await(() -> ++turns[0] > 25);   // 让（空的）员工名单先到
        click(two, R.id.ll_manager_selected);
        // Confirming the dialog shown for an empty staff list starts the add-staff screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_true).performClick();
        assertEquals(AddEmployeeActivity.class.getName(), shadowOf(two).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerOrdersByTagOpenTheirDetail() throws Exception {
        Activity activity = Robolectric.setupActivity(CustomerOrderActivity.class);
        // Five orders show under the first tab; tab 3 holds one, whose detail opens with orderId
        // 105.
        awaitRows(activity, 5);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        RecyclerView list = awaitRows(activity, 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(105, detail.getIntExtra("orderId", 0));
    }
}
