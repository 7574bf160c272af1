/*
 * Robolectric tests that drive the hotel-admin screens against a backend started before each test
 * and stopped after it, with the preferences set to user uid 2 and role 0. Multi-step flows are
 * chained with next: it clicks a button, reads the intent the activity started and builds the next
 * activity from it, so each step gets the extras the real screen sent. Server answers arrive
 * asynchronously, so checks either poll with Backend.await or read the stored record back through
 * the ServerRequest helpers room, hotel and myHotels. Preference keys such as room_hotel_id must
 * be set before the screen that reads them is created.
 */
package com.eb.delivery.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.bean.EditHotelBean;
import com.eb.delivery.bean.ImageBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** As the seed owner (uid 2, hotels 1-3, general manager role): list, publish, edit, prices, discounts. */
@RunWith(RobolectricTestRunner.class)
public class HotelAdminTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend here, and tearDown stops it again.
        Backend.start();
        // The screens read the logged-in user from these two keys, and the list calls below return
        // the hotels of uid 2.
        BaseApplication.spUtils.putString("user_uid", "2");
        BaseApplication.spUtils.putInt("user_role", 0);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Performs the click and then drains the main looper, so toasts, popups and startActivity
     * calls posted by the click have run before the caller checks them.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button and starts the screen it opened, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, int id) throws Exception {
        // If the click started nothing, intent is null and the getComponent call below throws,
        // failing the test at the step that did not navigate.
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is looked up from the started component's name and built with that same
        // intent, so the extras the previous screen put in it reach onCreate; setup runs create,
        // start and resume.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps a row of the list popup that is showing. */
    static void pick(int row) {
        // Takes the most recent popup the application showed, so call this right after the click
        // that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view);
        // Idles before the lookup so the list has bound its rows; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idles again so the row's selection handler has run before the caller reads its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A room as its edit screens load it. */
    static RoomInfoBean.DataBean room(int id) throws Exception {
        // A one-element array lets the anonymous listener hand the answer back, since a captured
        // local must be effectively final.
        RoomInfoBean[] out = new RoomInfoBean[1];
        new ServerRequest().getRoomInfo(id).setListener(new ServerRequestListener<RoomInfoBean>() {
            @Override
            protected void onSuccess(RoomInfoBean bean) {
                out[0] = bean;
            }
        });
        // Only onSuccess fills the slot, so a request that fails never satisfies this condition.
        Backend.await(() -> out[0] != null);
        return out[0].getData();
    }

    /** Taps the first day of the calendar that can be chosen. */
    static DayInfo tapFirstDay(Activity activity) {
        RecyclerView months = activity.findViewById(R.id.recycler_calendar_view);
        // Only the first month (position 0) is searched; a first month with no choosable day makes
        // this return null.
        RecyclerView days = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_date);
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            DayInfo day = ((BaseQuickAdapter<DayInfo, ?>) days.getAdapter()).getData().get(i);
            // Disabled days and cells with an empty date are both skipped, so only a real,
            // choosable date is tapped.
            if (day.isEnable() && !TextUtils.isEmpty(day.getDate())) {
                days.findViewHolderForAdapterPosition(i).itemView.performClick();
                // Returns the adapter's own DayInfo, so callers can check its isSelect flag after
                // pressing cancel.
                return day;
            }
        }
        // Callers use the result without a null check.
        return null;
    }

    /** The owner's hotels as the list screen loads them. */
    static List<AdminHotelListBean.DataBean.ListBean> myHotels() throws Exception {
        AdminHotelListBean[] out = new AdminHotelListBean[1];
        // Only page 1 is asked for; tests index the result by position, e.g. get(3) is the fourth
        // row, which after publishing is the hotel added beyond the owner's three.
        new ServerRequest().getAdminHotelList(1).setListener(new ServerRequestListener<AdminHotelListBean>() {
            @Override
            protected void onSuccess(AdminHotelListBean bean) {
                out[0] = bean;
            }
        });
        Backend.await(() -> out[0] != null);
        return out[0].getData().getList();
    }

    /**
     * type goes in as the intent extra the list screen reads to pick its mode; the tests use 2 and
     * 3 for the batch and room-status modes.
     */
    private ActivityController<AdminHotelListActivity> openList(int type) throws Exception {
        Intent intent = new Intent().putExtra("type", type);
        ActivityController<AdminHotelListActivity> controller = Robolectric.buildActivity(AdminHotelListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        // Waits for a loaded item and a bound first view holder, because the assertions read row
        // 0's views directly.
        Backend.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // the last row asks for page 2; let that answer arrive before the screen may be closed
        Backend.await(() -> !((BaseQuickAdapter) list.getAdapter()).isLoading());
        return controller;
    }

    @Test
    public void listsMyHotelsInBatchAndRoomStatusModes() throws Exception {
        ActivityController<AdminHotelListActivity> controller = openList(2);
        AdminHotelListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Three rows, the owner's three hotels, even after the page-2 answer awaited in openList.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // In batch mode the row's edit button carries the batch-setting label.
        assertEquals("批量设置", ((TextView) row.findViewById(R.id.bt_hotel_edit)).getText().toString());
        row.findViewById(R.id.bt_hotel_add_room).performClick();
        assertEquals(SettingAdminRoomListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first screen is destroyed before the second is opened, so only one list is live at a
        // time.
        controller.destroy();
        controller = openList(3);
        RecyclerView statusList = controller.get().findViewById(R.id.recycler_view);
        // In mode 3 the row's whole button bar is hidden.
        assertEquals(View.GONE, statusList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_button).getVisibility());
        controller.destroy();
    }

    @Test
    public void publishesAHotelInFourSteps() throws Exception {
        // The publish button on PublicHotelActivity opens step one; the steps after it are chained
        // with next.
        Activity one = next(Robolectric.setupActivity(PublicHotelActivity.class), R.id.bt_public);
        ((EditText) one.findViewById(R.id.et_hotel_scenic_spot)).setText("近断桥");
        // Step two is passed through with its defaults, straight to step three.
        Activity three = next(next(one, R.id.bt_public_hotel_step), R.id.bt_public_hotel_step);
        ((EditText) three.findViewById(R.id.et_hotel_name)).setText("西湖客栈");
        ((EditText) three.findViewById(R.id.et_description)).setText("临湖的小客栈");
        PublicHotelStepFourActivity activity = next(three, R.id.bt_public_hotel_step_one);
        // Publishing with no images stops at the cover-image check and shows its toast.
        click(activity, R.id.bt_public);
        assertEquals("请选择封面图", ShadowToast.getTextOfLatestToast());

        File photo = File.createTempFile("photo", ".png");
        // Creates a real file on disk so the path handed to both pickers exists.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ((ImageShowPickerView) activity.findViewById(R.id.upload_cover_image)).addData(new ImageBean(photo.getPath()));
        // With a cover but no gallery images the check moves on to the image-list message, so the
        // cover is checked first.
        click(activity, R.id.bt_public);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        ((ImageShowPickerView) activity.findViewById(R.id.upload_image)).addData(new ImageBean(photo.getPath()));
        click(activity, R.id.bt_public);
        // The screen finishes only after the server answers; it also starts the hotel list.
        Backend.await(activity::isFinishing);
        assertEquals(AdminHotelListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The owner had three hotels, so the new one is the fourth row, index 3.
        AdminHotelListBean.DataBean.ListBean added = myHotels().get(3);
        assertEquals("西湖客栈", added.getH_title());
        // what steps one and three took reaches the server
        EditHotelBean.DataBean hotel = hotel(added.getRoomid());
        assertEquals("临湖的小客栈", hotel.getH_des());
        assertEquals("近断桥", hotel.getH_scenic());
        // No step typed a city, so this value comes from what the publishing flow fills in itself.
        assertEquals("杭州", hotel.getH_city());
    }

    /**
     * Same one-slot listener pattern as room, fetching a hotel by id as the edit screens load it.
     */
    private static EditHotelBean.DataBean hotel(int id) throws Exception {
        EditHotelBean[] hotel = new EditHotelBean[1];
        new ServerRequest().getHotel(id).setListener(new ServerRequestListener<EditHotelBean>() {
            @Override
            protected void onSuccess(EditHotelBean bean) {
                hotel[0] = bean;
            }
        });
        Backend.await(() -> hotel[0] != null);
        return hotel[0].getData();
    }

    @Test
    public void editsAHotelInFourSteps() throws Exception {
        // Edit step one reads the hotel id from this preference when it is created, so it is set
        // before setupActivity.
        BaseApplication.spRoomUtils.putInt("room_hotel_id", 1);
        EditHotelStepOneActivity one = Robolectric.setupActivity(EditHotelStepOneActivity.class);
        EditText scenic = one.findViewById(R.id.et_hotel_scenic_spot);
        // Waits until the loaded hotel has filled the field, so the load cannot overwrite the text
        // set next.
        Backend.await(() -> scenic.getText().length() > 0);
        scenic.setText("灵隐寺");
        Activity three = next(next(one, R.id.bt_public_hotel_step), R.id.bt_public_hotel_step);
        ((EditText) three.findViewById(R.id.et_hotel_name)).setText("海风客栈");
        Activity four = next(three, R.id.bt_public_hotel_step_one);
        ((ImageShowPickerView) four.findViewById(R.id.upload_image)).getDataList().remove(1);   // 删掉一张，不加新的
        click(four, R.id.bt_public);
        Backend.await(four::isFinishing);
        EditHotelBean.DataBean hotel = hotel(1);
        assertEquals("海风客栈", hotel.getH_title());
        assertEquals("灵隐寺", hotel.getH_scenic());
        // remove(1) needs at least two images, so hotel 1 had two or more; after removing one and
        // adding none, the saved value is the single remaining file name.
        assertEquals("hotel.png", hotel.getH_imgs());
    }

    @Test
    public void anUnloadedHotelIsNeitherSavedNorPassedOn() throws Exception {
        // Id 999 matches no hotel, so the load ends in a toast; waiting for it ensures the failure
        // was handled before the buttons are tried.
        BaseApplication.spRoomUtils.putInt("room_hotel_id", 999);
        EditHotelStepOneActivity one = Robolectric.setupActivity(EditHotelStepOneActivity.class);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Neither save (tv_custom) nor next step may act on an unloaded hotel: the screen stays
        // open and nothing is started.
        click(one, R.id.tv_custom);
        click(one, R.id.bt_public_hotel_step);
        assertFalse(one.isFinishing());
        assertEquals(null, shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void stepTwoKeepsTheHotelTypeWhenReopened() throws Exception {
        Activity one = next(Robolectric.setupActivity(PublicHotelActivity.class), R.id.bt_public);
        Activity two = next(one, R.id.bt_public_hotel_step);
        // Opens the hotel-type popup on step two.
        click(two, R.id.ll_hotel_type);
        pick(2);   // 房屋出租
        // Leaving step two through next stores the choice; the step-three screen it returns is
        // discarded.
        next(two, R.id.bt_public_hotel_step);
        click(next(one, R.id.bt_public_hotel_step), R.id.bt_public_hotel_step);   // 再进第二步，不重选
        // The value saved from popup row 2 survives a second pass through step two without a pick,
        // so reopening does not reset it.
        assertEquals(2, BaseApplication.spHotelUtils.getInt("hotel_type_id"));
    }

    @Test
    public void setsBasePrices() throws Exception {
        // The screen prices the hotel named by room_hotel_id, and the result is read back through
        // room(1).
        BaseApplication.spRoomUtils.putInt("room_hotel_id", 1);
        SettingPriceActivity activity = Robolectric.setupActivity(SettingPriceActivity.class);
        ((EditText) activity.findViewById(R.id.et_current_price)).setText("288");
        ((EditText) activity.findViewById(R.id.et_before_price)).setText("66");
        ((EditText) activity.findViewById(R.id.et_after_price)).setText("33");
        // tv_custom is this screen's save; it finishes once the server accepts.
        click(activity, R.id.tv_custom);
        Backend.await(activity::isFinishing);
        RoomInfoBean.DataBean room = room(1);
        assertEquals("66", room.getP_price_before());
        assertEquals("33", room.getP_price_after());
        // The current-price field is stored in p_price_time, and the before and after prices in
        // their like-named fields.
        assertEquals("288", room.getP_price_time());
    }

    @Test
    public void setsPricesForCustomDates() throws Exception {
        // The screen takes its hotel as a serializable under bundleObj inside the entity bundle
        // extra, the shape bundleOf builds.
        Intent start = new Intent().putExtra("entity", bundleOf(myHotels().get(0)));
        Activity activity = Robolectric.buildActivity(SettingHotelPriceActivity.class, start).setup().get();
        DayInfo day = tapFirstDay(activity);
        // Cancel must clear the selection; the DayInfo returned is the adapter's own object, so
        // its flag shows the screen's state.
        click(activity, R.id.tv_cancel);
        assertFalse(day.isSelect());
        // Picks a day again, because cancel dropped the earlier pick.
        tapFirstDay(activity);
        ((EditText) activity.findViewById(R.id.et_price)).setText("399");
        click(activity, R.id.tv_confirm);
        Backend.await(() -> "价格设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Custom-date prices are stored as JSON text in p_tstime; room 2 is where the first listed
        // hotel's price lands, with 399 under the jrp key.
        assertTrue(room(2).getP_tstime().contains("\"jrp\":\"399\""));
    }

    @Test
    public void setsDiscountsAndTheHotelSettingsSeeThem() throws Exception {
        AdminHotelListBean.DataBean.ListBean hotel = myHotels().get(0);
        Intent start = new Intent().putExtra("entity", bundleOf(hotel));
        SettingAdminHotelActivity settings = Robolectric.buildActivity(SettingAdminHotelActivity.class, start).setup().get();
        // The settings screen forwards its hotel to the discounts screen, which is built from that
        // intent so it sees the same extras.
        click(settings, R.id.ll_set_discounts);
        Intent next = shadowOf(settings).getNextStartedActivity();
        SettingDiscountsActivity activity = Robolectric.buildActivity(SettingDiscountsActivity.class, next).setup().get();
        // The existing discount loads with 3 in the days field.
        assertEquals("3", ((EditText) activity.findViewById(R.id.et_days)).getText().toString());
        EditText reduce = activity.findViewById(R.id.et_reduce);
        String kept = reduce.getText().toString();
        reduce.setText("");   // 缺一个数不保存：存下的 "," 会让这个页面再也打不开
        click(activity, R.id.tv_custom);
        // The missing amount is reported by toast and the screen stays open.
        assertEquals("请输入满减的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        reduce.setText(kept);
        ((EditText) activity.findViewById(R.id.et_days)).setText("5");
        click(activity, R.id.tv_custom);
        Backend.await(activity::isFinishing);
        // h_sale1 stores days and amount joined by a comma and a space: 5 is the new day count, 9
        // the kept amount.
        assertEquals("5, 9", myHotels().get(0).getH_sale1());
        // Reopening from the same settings screen must pass the updated hotel, so the settings
        // screen has refreshed its copy after the save.
        click(settings, R.id.ll_set_discounts);
        AdminHotelListBean.DataBean.ListBean passed = (AdminHotelListBean.DataBean.ListBean)
                shadowOf(settings).getNextStartedActivity().getBundleExtra("entity").getSerializable("bundleObj");
        assertEquals("5, 9", passed.getH_sale1());
    }

    /**
     * Wraps an object the way the admin screens expect their entity extra: a serializable under
     * the bundleObj key.
     */
    private static android.os.Bundle bundleOf(java.io.Serializable obj) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("bundleObj", obj);
        return bundle;
    }
}
