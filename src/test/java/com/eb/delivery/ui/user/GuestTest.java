package com.eb.delivery.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.HotelRoomListBean;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.ui.user.activity.*;
import com.eb.delivery.utils.TimeUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 住客侧的各页面，从各自的入口（调用方给的 extras）打开，连着替代后端 */
@RunWith(RobolectricTestRunner.class)
public class GuestTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() {
        // ButterKnife 的点击防抖在主线程的下一轮才放开，留着会吞掉下一个测试的点击
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Backend.stop();
    }

    public static void login() {
        // Writes uid 1 and the string flag the screens read as logged in. This class's setUp does
        // not reset these keys.
        BaseApplication.spUtils.putString("user_uid", "1");
        BaseApplication.spUtils.putString("user_is_Login", "true");
    }

    /** 首页给出的搜索条件：深圳，今天入住、明天离店 */
    static SearchHotelBean bean() {
        SearchHotelBean bean = new SearchHotelBean();
        bean.setH_city("深圳");
        // Dates come from TimeUtils, so the search always starts today. The night count is set
        // directly as "1晚", not computed.
        bean.setStartDateYear(TimeUtils.getDateYear());
        bean.setEndDateYear(TimeUtils.getDateTomorrowYear());
        bean.setStartDateMonth(TimeUtils.getDateMonth());
        bean.setEndDateMonth(TimeUtils.getDateTomorrowMonth());
        bean.setDateSum("1晚");
        return bean;
    }

    static <T extends Activity> T open(Class<T> cls, Serializable obj) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundleObj", obj);
        // setup() runs the activity through create, start and resume, so loads the screen starts
        // in onCreate are already under way on return.
        return Robolectric.buildActivity(cls, new Intent().putExtra("entity", bundle)).setup().get();
    }

    static RecyclerView.Adapter<?> list(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The wait is for a non-empty adapter, so this helper cannot be used for screens expected
        // to stay empty.
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter();
    }

    /** 点击后让主线程跑完（ButterKnife 的点击防抖在下一轮才放开） */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static int icon(Activity activity, int id) {
        // Robolectric's shadow records the resource id the drawable was created from, which lets
        // tests compare the icon with R.mipmap ids.
        return shadowOf(((android.widget.ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static Intent next(Activity activity) {
        // getNextStartedActivity removes the Intent from the shadow's queue and returns null when
        // none is left, which the delisted-hotel checks rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchKeepsHistoryAndClearsIt() {
        SearchHotelActivity search = open(SearchHotelActivity.class, bean());
        ((EditText) search.findViewById(R.id.et_search)).setText("海风");
        search.findViewById(R.id.tv_search).performClick();
        Intent list = next(search);
        assertEquals(HotelListActivity.class.getName(), list.getComponent().getClassName());
        // The search text reaches the hotel list inside the same bean, under the same extra keys.
        assertEquals("海风", ((SearchHotelBean) list.getBundleExtra("entity").getSerializable("bundleObj")).getSearchStr());

        // A second instance shows one tag, which shows the search was kept across activity
        // instances.
        SearchHotelActivity again = open(SearchHotelActivity.class, bean());
        TagFlowLayout tags = again.findViewById(R.id.tag_flow_layout);
        assertEquals(1, tags.getChildCount());
        again.findViewById(R.id.tv_del_record).performClick();
        assertEquals(0, tags.getChildCount());
    }

    static <T> T find(android.view.View view, Class<T> type) {
        // Depth-first and pre-order: the root itself is checked first, then children in index
        // order. The first match wins, and null means no view of that type exists.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** 在开着的日期弹窗里选下个月的入住、离店日 */
    public static void pickNextMonth(String... days) {
        RecyclerView months = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        // Position 1 of the month list is the month after the first one shown. The popup is the
        // latest one opened, so a date popup must already be showing.
        months.scrollToPosition(1);
        for (String day : days) {
            // Idling before each day lets the previous click's rebinding finish, so the month
            // holder at position 1 is bound again.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView cells = months.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_date);
            for (int i = 0; i < cells.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder cell = cells.findViewHolderForAdapterPosition(i);
                // Only bound cells are checked, and null holders are skipped. Every cell whose
                // text equals the day is clicked.
                if (cell != null && day.equals(((TextView) cell.itemView.findViewById(R.id.tv_date)).getText().toString()))
                    cell.itemView.performClick();
            }
        }
    }

    @Test
    public void hotelListPagesOnSortsFiltersAndOpensOne() throws Exception {
        HotelListActivity activity = open(HotelListActivity.class, bean());
        android.view.ViewGroup menu = activity.findViewById(R.id.drop_down_menu);
        RecyclerView list = find(menu, RecyclerView.class);
        com.eb.delivery.adapter.HotelListAdapter hotels = (com.eb.delivery.adapter.HotelListAdapter) list.getAdapter();
        // Shenzhen has eleven hotels, so the first page holds ten. Scrolling to row 9 triggers the
        // second page, and the wait also requires loading to have ended.
        Backend.await(() -> hotels.getItemCount() == 10); // 深圳 11 家，每页 10 家
        list.scrollToPosition(9); // 滚到底，接上第二页
        Backend.await(() -> hotels.getItemCount() == 11 && !hotels.isLoading());
        assertEquals(11, hotels.getItemCount());
        list.scrollToPosition(0);
        android.view.ViewGroup tabs = (android.view.ViewGroup) menu.getChildAt(0);
        // Child 0 of the menu is the tab bar, and child 2's child 2 holds the popups. Popups are
        // indexed like their tabs: tab 2 pairs with popup 2 and tab 3 with popup 3.
        android.view.ViewGroup popups = (android.view.ViewGroup) ((android.view.ViewGroup) menu.getChildAt(2)).getChildAt(2);
        tabs.getChildAt(2).performClick();
        ListView sorts = (ListView) popups.getChildAt(2);
        sorts.performItemClick(null, 3, 3); // 低价优先
        // Sort option 3 should put hotel 5 first, and the wait also requires loading to have
        // ended.
        Backend.await(() -> hotels.getItem(0).getHid() == 5 && !hotels.isLoading());
        assertEquals(5, hotels.getItem(0).getHid());
        int theme = activity.getResources().getColor(R.color.app_theme_color);   // 只有选中的一行是主题色
        for (int i = 0; i < sorts.getAdapter().getCount(); i++)
            assertEquals(i == 3, ((TextView) sorts.getAdapter().getView(i, null, sorts)).getCurrentTextColor() == theme);
        tabs.getChildAt(3).performClick();
        ((android.widget.GridView) popups.getChildAt(3).findViewById(R.id.filter)).performItemClick(null, 2, 2); // 民宿
        Backend.await(() -> hotels.getItemCount() == 1);
        assertEquals(1, hotels.getItemCount());
        click(activity, R.id.ll_date);
        // Dates 10 to 13 of next month give three nights, which the opened hotel receives as "3晚".
        pickNextMonth("10", "13");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent hotel = next(activity);
        assertEquals(HotelActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals(2, ((SearchHotelBean) hotel.getBundleExtra("entity").getSerializable("bundleObj")).getHotelId());
        assertEquals("3晚", ((SearchHotelBean) hotel.getBundleExtra("entity").getSerializable("bundleObj")).getDateSum());
    }

    @Test
    public void nearbyHotelsShowOnTheMap() throws Exception {
        SearchHotelBean bean = bean();
        bean.setH_lat("22.52");
        // These coordinates bring back a single nearby hotel for the pager. The map's text view
        // should show the city.
        bean.setH_lng("113.94");
        HotelListMapActivity activity = open(HotelListMapActivity.class, bean);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Backend.await(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(find(activity.findViewById(R.id.map_view), TextView.class).getText().toString().contains("深圳"));
        assertEquals("日租/月租", ((TextView) pager.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());   // h_operate 0
        pager.getChildAt(0).findViewById(R.id.ll_hotel_item).performClick();
        // Tapping the card passes hotel 1 inside the bean.
        assertEquals(1, ((SearchHotelBean) next(activity).getBundleExtra("entity").getSerializable("bundleObj")).getHotelId());
    }

    /** 点开筛选（房型或价格），在弹出的列表里选第 position 项 */
    static void pick(Activity activity, int id, int position) {
        click(activity, id);
        // The option list is read from the latest popup window, so it must be the one the click
        // just opened.
        RecyclerView options = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String rids(java.util.List<?> rooms) {
        java.util.List<Integer> rids = new java.util.ArrayList<>();
        // Each element is cast, so the list must hold room list beans. The result reads like
        // "[2]".
        for (Object room : rooms) rids.add(((HotelRoomListBean.DataBean.ListBean) room).getRid());
        return rids.toString();
    }

    @Test
    public void hotelShowsRoomsAndItsDetailMapAndReviews() throws Exception {
        SearchHotelBean bean = bean();
        bean.setHotelId(1);
        HotelActivity hotel = open(HotelActivity.class, bean);
        RecyclerView.Adapter<?> rooms = list(hotel);
        assertEquals("海风酒店", ((TextView) hotel.findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals(2, rooms.getItemCount());
        // The waits below read shown, so they rely on the adapter filling this same list when it
        // filters.
        java.util.List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rooms).getData();
        pick(hotel, R.id.tv_type, 3); // 海景房
        Backend.await(() -> shown.size() == 1);
        // Type option 3 leaves only room 2. Price option 2 leaves only room 1.
        assertEquals("[2]", rids(shown));
        pick(hotel, R.id.tv_type, 0); // 全部类型
        Backend.await(() -> shown.size() == 2);
        pick(hotel, R.id.tv_price, 2); // ￥100-200
        Backend.await(() -> shown.size() == 1);
        assertEquals("[1]", rids(shown));
        click(hotel, R.id.tv_hotel_detail);
        // All three Intents are collected first, and each screen is built from its own Intent
        // afterwards.
        Intent detail = next(hotel);
        click(hotel, R.id.tv_map);
        Intent map = next(hotel);
        click(hotel, R.id.tv_appraisal_num);
        Intent reviews = next(hotel);

        HotelDetailActivity detailActivity = Robolectric.buildActivity(HotelDetailActivity.class, detail).setup().get();
        assertEquals("临海而建，步行可达海滨公园。", ((TextView) detailActivity.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(17, ((RecyclerView) detailActivity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        HotelMapActivity mapActivity = Robolectric.buildActivity(HotelMapActivity.class, map).setup().get();
        assertTrue(find(mapActivity.findViewById(R.id.map_view), TextView.class).getText().toString().contains("海风酒店"));
        CommentListActivity reviewActivity = Robolectric.buildActivity(CommentListActivity.class, reviews).setup().get();
        assertEquals(2, list(reviewActivity).getItemCount());

        bean.setHotelId(4);   // 已下架：酒店信息没有来
        HotelActivity gone = open(HotelActivity.class, bean);
        // The loading dialog is taken right after opening, and its closing marks the end of the
        // failed hotel request.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        Backend.await(() -> !loading.isShowing());
        for (int id : new int[]{R.id.tv_hotel_detail, R.id.tv_map, R.id.tv_appraisal_num}) {
            click(gone, id);
            // With no hotel info loaded, none of the three links starts a screen.
            assertEquals(null, next(gone));
        }
    }

    @Test
    public void hotelIsSharedAndCollectedThenRemoved() throws Exception {
        login();
        SearchHotelBean bean = bean();
        bean.setHotelId(2);
        HotelActivity hotel = open(HotelActivity.class, bean);
        list(hotel);
        click(hotel, R.id.iv_share);
        // Fragment commits are asynchronous, so pending transactions run before the share
        // fragment, tagged "", is looked up.
        hotel.getFragmentManager().executePendingTransactions();
        assertNotNull(hotel.getFragmentManager().findFragmentByTag(""));
        click(hotel, R.id.iv_collect);
        // Collecting swaps the icon once the backend answers. The collected list then holds this
        // hotel, and tapping it opens hotel 2.
        Backend.await(() -> icon(hotel, R.id.iv_collect) == R.mipmap.icon_collect_select);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        assertEquals(1, list(collect).getItemCount());
        android.view.View row = ((RecyclerView) collect.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("月租", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());   // h_operate 1
        row.performClick();
        assertEquals(2, ((SearchHotelBean) next(collect).getBundleExtra("entity").getSerializable("bundleObj")).getHotelId());

        // The hotel screen is still alive, so a second tap removes the hotel from the collection.
        // A new collection screen then shows its empty view.
        click(hotel, R.id.iv_collect);
        Backend.await(() -> icon(hotel, R.id.iv_collect) == R.mipmap.icon_collect);
        CollectActivity emptied = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Backend.await(() -> emptied.findViewById(R.id.ll_no_data).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((RecyclerView) emptied.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    static RoomActivity room(int roomId, boolean dates) throws Exception {
        // Without dates only the room id is set, which makes the room screen show its toast asking
        // for a check-in date.
        SearchHotelBean bean = dates ? bean() : new SearchHotelBean();
        bean.setRoomId(roomId);
        RoomActivity room = open(RoomActivity.class, bean);
        // A non-empty bottom price marks the end of the room load.
        Backend.await(() -> ((TextView) room.findViewById(R.id.tv_price_bottom)).length() > 0);
        return room;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roomPriceForDailyAndMonthlyRent() throws Exception {
        RoomActivity daily = room(1, true);
        assertEquals("￥288.0", text(daily, R.id.tv_price_bottom)); // 一晚 188 + 押金 100
        assertEquals("入住前可免费退订", text(daily, R.id.tv_unsubscribe));
        RoomActivity monthly = room(3, true);
        assertEquals("一个月", text(monthly, R.id.tv_room_month_total));
        assertEquals("￥4040.0", text(monthly, R.id.tv_price_bottom)); // 30 天 × 128 + 押金 200
    }

    @Test
    public void bookingWithoutDatesOrLoginGoesNowhere() throws Exception {
        RoomActivity noDates = room(1, false);
        assertEquals("请选择入住日期", ShadowToast.getTextOfLatestToast());
        click(noDates, R.id.ll_destine);
        // Without dates, tapping book opens no booking confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.eb.delivery.view.CustomDialog);

        RoomActivity room = room(1, true);
        click(room, R.id.ll_destine);
        // Confirming while logged out shows a toast and starts the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_true).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(room).getComponent().getClassName());
    }

    static void pay(PayOrderActivity pay, int type, String password) {
        ((android.widget.RadioButton) pay.findViewById(type)).setChecked(true);
        click(pay, R.id.bt_pay);
        // A null password skips the password dialog, as for WeChat, which answers "未支付" on its
        // own.
        if (password == null) return;
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText(password);
        // The password goes into the tv_content field of the latest dialog before it is confirmed.
        dialog.findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void bookAndPayFromBalanceWithThePaymentPassword() throws Exception {
        login();
        RoomActivity room = room(1, true);
        click(room, R.id.ll_destine);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_true).performClick();
        // Creating the order is asynchronous. The price extra, "288.0", matches the room's bottom
        // price.
        Backend.await(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent intent = next(room);
        assertEquals("288.0", intent.getStringExtra("price"));

        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        pay(pay, R.id.rb_wechat, null);
        Backend.await(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        pay(pay, R.id.rb_balance, "111111");
        // A wrong balance password only shows a toast and keeps the screen open. "666666" finishes
        // it with a success toast.
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        pay(pay, R.id.rb_balance, "666666");
        Backend.await(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatWithTheLandlord() throws Exception {
        login();
        RoomActivity room = room(1, true);
        click(room, R.id.ll_connection_landlord);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next(room)).setup().get();
        ((EditText) chat.findViewById(R.id.et_content)).setText("几点可以入住？");
        click(chat, R.id.bt_send);
        assertEquals("几点可以入住？", ((ListView) chat.findViewById(R.id.list_view)).getAdapter().getItem(0));
        com.hyphenate.chat.EMChatManager chats = com.hyphenate.chat.EMClient.getInstance().chatManager();
        assertEquals("几点可以入住？", chats.getConversation("2").getLastMessage().getBody().getMessage());
        // 聊天替身的会话留在内存里，会被之后的测试（消息标签页）看到：清掉
        java.lang.reflect.Field conversations = chats.getClass().getDeclaredField("conversations");
        // The conversations map is private, so reflection is needed to reach and clear it.
        conversations.setAccessible(true);
        ((java.util.Map<?, ?>) conversations.get(chats)).clear();
    }

    @Test
    public void realNameVerificationInTwoSteps() throws Exception {
        login();
        AuthenticationActivity one = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) one.findViewById(R.id.et_name)).setText("张三");
        ((EditText) one.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        click(one, R.id.bt_next);
        Backend.await(() -> shadowOf(one).peekNextStartedActivity() != null);
        UploadCardActivity two = Robolectric.buildActivity(UploadCardActivity.class, next(one)).setup().get();
        // A three-byte temporary file stands in for the picked photo of each card side.
        java.io.File card = java.io.File.createTempFile("card", ".jpg");
        java.nio.file.Files.write(card.toPath(), new byte[]{1, 2, 3});
        for (int id : new int[]{R.id.img_head, R.id.img_bottom, R.id.img_p_and_c}) {
            click(two, id);
            // Each image slot starts a picker. Its result is fed back with the file's Uri, and the
            // test waits for the upload dialog to close before moving to the next slot.
            shadowOf(two).receiveResult(next(two), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(card)));
            Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        click(two, R.id.tv_save);
        // Saving is asynchronous, and the screen finishing marks the submission.
        Backend.await(two::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }
}
