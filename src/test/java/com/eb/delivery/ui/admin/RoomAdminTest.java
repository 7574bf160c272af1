/*
 * Robolectric tests for the owner's room screens, reusing click, next, pick and room from
 * HotelAdminTest, with a backend per test and preferences naming uid 2, role 0 and hotel 3.
 * Multi-step forms are walked with next, each step built from the intent the previous one started,
 * and results are checked by reading the room back with room(id) or by polling the room list.
 * Screens take their room and hotel from spRoomUtils keys, so those are set before a screen is
 * created, as editRoomOne does for room 1 of hotel 1.
 */
package com.eb.delivery.ui.admin;

import static com.eb.delivery.ui.admin.HotelAdminTest.click;
import static com.eb.delivery.ui.admin.HotelAdminTest.next;
import static com.eb.delivery.ui.admin.HotelAdminTest.pick;
import static com.eb.delivery.ui.admin.HotelAdminTest.room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminRoomListBean;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.ImageBean;
import com.eb.delivery.view.dataSelected.DayInfo;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rooms of the seed owner uid 2: publish, the room list, edit, day prices. */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        BaseApplication.spUtils.putString("user_uid", "2");
        BaseApplication.spUtils.putInt("user_role", 0);
        // Most screens here read the hotel from room_hotel_id; hotel 3's list holds six rooms at
        // the start.
        BaseApplication.spRoomUtils.putInt("room_hotel_id", 3);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static Activity roomList(int rows) throws Exception {
        Activity activity = Robolectric.setupActivity(AdminRoomListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for the exact count, so a list that has not yet reached it keeps waiting.
        Backend.await(() -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(rows, list.getAdapter().getItemCount());
        return activity;
    }

    private static TextView rowView(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Callers run after roomList, which waited for row 0 to be bound.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void publishesARoomInFiveSteps() throws Exception {
        Activity two = next(Robolectric.setupActivity(PublicRoomStepOneActivity.class), R.id.bt_room_next);
        click(two, R.id.ll_commission_selected);
        pick(0);   // 无佣金：不用填房东账号
        Activity three = next(two, R.id.bt_room_next);
        // Advancing with no room name fails with the room-name toast.
        click(three, R.id.bt_public_room_next);
        assertEquals("请填写房间名称", ShadowToast.getTextOfLatestToast());
        ((EditText) three.findViewById(R.id.et_room_name)).setText("江景阁楼房");
        ((EditText) three.findViewById(R.id.et_description)).setText("斜顶阁楼，看得见江");
        Activity four = next(three, R.id.bt_public_room_next);
        ((EditText) four.findViewById(R.id.et_before_price)).setText("90");
        Activity five = next(four, R.id.bt_public_room_next);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ((ImageShowPickerView) five.findViewById(R.id.upload_cover_image)).addData(new ImageBean(photo.getPath()));
        ((ImageShowPickerView) five.findViewById(R.id.upload_image)).addData(new ImageBean(photo.getPath()));
        click(five, R.id.bt_public);
        Backend.await(five::isFinishing);
        assertEquals(AdminRoomListActivity.class.getName(), shadowOf(five).getNextStartedActivity().getComponent().getClassName());
        // Hotel 3 had six rooms, so the published room makes seven and sits last at index 6.
        Activity list = roomList(7);
        AdminRoomListBean.DataBean.ListBean added = ((com.chad.library.adapter.base.BaseQuickAdapter<AdminRoomListBean.DataBean.ListBean, ?>)
                ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).getData().get(6);
        assertEquals("江景阁楼房", added.getP_title());
        // The description typed at step three is stored as p_spe, and the before-price from step
        // four as p_price_before.
        assertEquals("斜顶阁楼，看得见江", room(added.getRoomid()).getP_spe());
        assertEquals("90", room(added.getRoomid()).getP_price_before());
    }

    @Test
    public void managesTheRoomsOfAHotel() throws Exception {
        Activity activity = roomList(6);
        // Taking the room off sale turns the button into the apply-for-listing label.
        tapRow(activity, 0, R.id.bt_room_off_the_shelf);
        Backend.await(() -> "申请上架".equals(rowView(activity, 0, R.id.bt_room_off_the_shelf).getText().toString()));
        assertEquals("申请上架", rowView(activity, 0, R.id.bt_room_off_the_shelf).getText().toString());
        // A second tap brings back the off-sale label.
        tapRow(activity, 0, R.id.bt_room_off_the_shelf);
        Backend.await(() -> "下架".equals(rowView(activity, 0, R.id.bt_room_off_the_shelf).getText().toString()));
        assertEquals("下架", rowView(activity, 0, R.id.bt_room_off_the_shelf).getText().toString());
        // Deleting the first room leaves five, and the next room moves to row 0.
        tapRow(activity, 0, R.id.bt_room_del);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("江景大床房", rowView(activity, 0, R.id.tv_name).getText().toString());
        tapRow(activity, 0, R.id.bt_room_del);
        // That room still has open orders, so its delete is refused with a toast.
        Backend.await(() -> "该房间还有未完成的订单，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该房间还有未完成的订单，不能删除", ShadowToast.getTextOfLatestToast());
        tapRow(activity, 0, R.id.bt_room_edit);
        assertEquals(EditRoomStepOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The edit button stores id 5 under room_id before starting the edit screen, which reads
        // the room from there.
        assertEquals(5, BaseApplication.spRoomUtils.getInt("room_id"));
    }

    private static void tapRow(Activity activity, int position, int id) {
        // Clicks a view inside a row and drains the main looper, as click does.
        rowView(activity, position, id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Edit step one of room 1, once the room has loaded. */
    private static Activity editRoomOne() throws Exception {
        // Edit step one reads both keys when it is created.
        BaseApplication.spRoomUtils.putInt("room_hotel_id", 1);
        BaseApplication.spRoomUtils.putInt("room_id", 1);
        Activity one = Robolectric.setupActivity(EditRoomStepOneActivity.class);
        TextView lock = one.findViewById(R.id.tv_lock);
        // The lock label taking the theme color is used as the sign that the room has loaded.
        Backend.await(() -> lock.getCurrentTextColor() == one.getResources().getColor(R.color.app_theme_color));
        return one;
    }

    @Test
    public void editsARoomInFiveSteps() throws Exception {
        Activity one = editRoomOne();
        Activity three = next(next(one, R.id.bt_room_next), R.id.bt_room_next);
        EditText description = three.findViewById(R.id.et_description);
        // Step three shows the loaded description, so loaded data is carried across the steps.
        assertEquals("30 平米，一张大床，带阳台。", description.getText().toString());
        description.setText("30 平米，一张大床，阳台朝海。");
        // Steps four and five are left with their loaded values.
        Activity five = next(next(three, R.id.bt_public_room_next), R.id.bt_public_room_next);
        click(five, R.id.bt_public);
        Backend.await(five::isFinishing);
        assertTrue(five.isFinishing());
        assertEquals("30 平米，一张大床，阳台朝海。", room(1).getP_spe());
    }

    @Test
    public void stepOneSavesThePopupChoiceAndNeedsALoadedRoom() throws Exception {
        Activity one = editRoomOne();
        // Room 1 starts with p_operate 0; popup row 1, saved through tv_custom, stores 1.
        assertEquals(0, room(1).getP_operate());
        click(one, R.id.ll_hire_type_selected);
        pick(1);   // 月租
        click(one, R.id.tv_custom);
        Backend.await(one::isFinishing);
        assertEquals(1, room(1).getP_operate());

        // With room 999 the load ends in a toast, and the next button must then start nothing.
        BaseApplication.spRoomUtils.putInt("room_id", 999);
        Activity none = Robolectric.setupActivity(EditRoomStepOneActivity.class);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        click(none, R.id.bt_room_next);
        assertEquals(null, shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void facilitiesPickedBeforeStayPicked() throws Exception {
        // Step one is opened twice, picking row 0 and then row 1 and saving each time; both must
        // stay checked, so a later save keeps the earlier choice.
        for (int row = 0; row < 2; row++) {
            Activity one = Robolectric.setupActivity(PublicRoomStepOneActivity.class);
            click(one, R.id.ll_facilities_selected);
            pick(row);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.bt_save).performClick();
        }
        // The stored list is read back from the room_fitment key of spRoomUtils.
        List<FacilitiesBean.DataBean> saved = BaseApplication.spRoomUtils.getFitmentList("room_fitment");
        assertTrue(saved.get(0).isCheck());
        assertTrue(saved.get(1).isCheck());
    }

    @Test
    public void setsDayPricesForOneRoom() throws Exception {
        Bundle entity = new Bundle();
        // The third listed hotel, wrapped as the entity bundle the board screen expects.
        entity.putSerializable("bundleObj", HotelAdminTest.myHotels().get(2));
        Activity board = Robolectric.buildActivity(SettingAdminRoomListActivity.class, new Intent().putExtra("entity", entity)).setup().get();
        RecyclerView rooms = board.findViewById(R.id.recycler_view);
        Backend.await(() -> rooms.findViewHolderForAdapterPosition(0) != null);
        // tv_custom is clicked before the row, so that tapping the row then opens the room price
        // screen.
        click(board, R.id.tv_custom);
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(board).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(SettingRoomPriceActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // Waits for the room name, the sign that the price screen has loaded.
        Backend.await(() -> name.getText().length() > 0);
        DayInfo day = HotelAdminTest.tapFirstDay(activity);
        click(activity, R.id.tv_cancel);
        assertFalse(day.isSelect());
        HotelAdminTest.tapFirstDay(activity);
        ((EditText) activity.findViewById(R.id.et_price)).setText("333");
        click(activity, R.id.tv_confirm);
        Backend.await(() -> "价格设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping row 0 priced room 4, and its day price is stored in p_tstime as the jrp value
        // 333.
        assertTrue(room(4).getP_tstime().contains("\"jrp\":\"333\""));
    }
}
