package com.eb.delivery.ui.admin;

import static com.eb.delivery.ui.admin.HotelAdminTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [11] room-status board and staff, [12] customer orders, and the ledger, as the seed owner uid 2. */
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
        Backend.await(() -> list.getAdapter().getItemCount() == count && (count == 0 || list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void roomStatusBoardFiltersByStateAndOpensCleaning() throws Exception {
        Bundle entity = new Bundle();
        entity.putSerializable("bundleObj", HotelAdminTest.myHotels().get(2));
        Activity activity = Robolectric.buildActivity(SettingAdminRoomListActivity.class, new Intent().putExtra("entity", entity)).setup().get();
        awaitRows(activity, 6);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        RecyclerView list = awaitRows(activity, 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent clear = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClearRoomActivity.class.getName(), clear.getComponent().getClassName());

        // [12] cleaning starts from there and leads to the photo upload of that room
        Activity start = Robolectric.buildActivity(ClearRoomActivity.class, clear).setup().get();
        click(start, R.id.bt_start);
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent upload = shadowOf(start).getNextStartedActivity();
        assertEquals(UploadClearImgActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("江景双床房", upload.getStringExtra("roomName"));
    }

    @Test
    public void staffAreListedAndDeleted() throws Exception {
        AddEmployeeActivity add = Robolectric.setupActivity(AddEmployeeActivity.class);
        click(add, R.id.bt_confirm);
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_custom);
        Intent next = shadowOf(add).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(EmployeeListActivity.class, next).setup().get();
        RecyclerView list = awaitRows(activity, 3);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        awaitRows(activity, 2);
    }

    @Test
    public void customerOrdersByTagOpenTheirDetail() throws Exception {
        Activity activity = Robolectric.setupActivity(CustomerOrderActivity.class);
        awaitRows(activity, 5);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        RecyclerView list = awaitRows(activity, 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(105, detail.getIntExtra("orderId", 0));
    }

    @Test
    public void companyLedgerListsTheCashEntries() throws Exception {
        Intent intent = new Intent().putExtra("costType", "1").putExtra("ifs", "s").putExtra("title", "现金明细");
        Activity activity = Robolectric.buildActivity(CostDetailActivity.class, intent).setup().get();
        awaitRows(activity, 2);
    }
}
