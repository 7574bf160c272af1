/*
 * Drives the guest's order screens under Robolectric against the backend replacement that
 * Backend.start() brings up. Each test first places orders directly through ServerRequest. It then
 * opens the list, detail, payment-detail or review screen and checks what it shows or starts. The
 * order helpers share one field, answer: the submitOrder callback fills it with the new order id,
 * and Backend.await polls until it is set. When both are asked for, the optional payment and
 * cancel calls run in that order, each waiting for its reply. tearDown drains the main looper
 * before stopping the backend, so queued callbacks still run.
 */
package com.eb.delivery.ui.user;

import static com.eb.delivery.ui.user.GuestTest.click;
import static com.eb.delivery.ui.user.GuestTest.next;
import static com.eb.delivery.ui.user.GuestTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.OrderBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.MainActivity;
import com.eb.delivery.ui.user.fragment.OrderListFragment;
import com.eb.delivery.ui.user.activity.OrderDetailActivity;
import com.eb.delivery.ui.user.activity.OrderPayDetailActivity;
import com.eb.delivery.ui.user.activity.UserEvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 订单标签页与订单详情、门锁密码、蓝牙开门、评价 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Order id text from the latest submitOrder reply. order() clears it before each request, so
     * the wait cannot be satisfied by an earlier order.
     */
    private String answer;

    @Before
    public void setUp() throws Exception {
        // The backend is started before GuestTest.login(), and the account preference is written
        // after it, so the account set here is the one in force for the test.
        Backend.start();
        GuestTest.login();
        BaseApplication.spUtils.putString("user_account", "13800000001");
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper while the backend is up, so late
        // replies are handled before Backend.stop().
        shadowOf(Looper.getMainLooper()).idle();
        Backend.stop();
    }

    /** 今天入住、明天离店的订单；paid 时用余额付款；checkedOut 时再退房 */
    private int order(int roomId, boolean paid, boolean checkedOut) throws Exception {
        return order(roomId, 0, paid, checkedOut);
    }

    /**
     * Places one order starting day days from today and ending one day later; for example, day 3
     * gives from = today+3 and to = today+4. The reply's data is the new order id as text. When
     * paid is set, the order is paid with payOrderOther. When checkedOut is set, it is then
     * cancelled. Each step waits for its success reply before the next.
     */
    private int order(int roomId, int day, boolean paid, boolean checkedOut) throws Exception {
        java.time.LocalDate from = java.time.LocalDate.now().plusDays(day);
        answer = null;
        new ServerRequest(new ServerRequestListener<OrderBean>() {
            @Override
            protected void onSuccess(OrderBean bean) {
                answer = bean.getData();
            }
        }).submitOrder(roomId, 1, from.toString(), from.plusDays(1).toString(), "0");
        Backend.await(() -> answer != null);
        // parseInt throws if the reply data is not a number, which fails the test at once.
        int id = Integer.parseInt(answer);
        if (paid) call(new ServerRequest().payOrderOther("1", answer, "666666"));
        if (checkedOut) call(new ServerRequest().cancelOrder(id));
        return id;
    }

    /**
     * Attaches a success listener to a request that is already built and blocks until its JsonBean
     * reply arrives. A one-element array holds the flag because the lambda and the anonymous class
     * can only capture effectively final locals.
     */
    private void call(ServerRequest request) throws Exception {
        final boolean[] done = {false};
        request.setListener(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean bean) {
                done[0] = true;
            }
        });
        Backend.await(() -> done[0]);
    }

    /**
     * Opens the detail screen for an order id. A non-empty state label is taken as the sign that
     * the detail request has come back, so callers can click and read at once.
     */
    private OrderDetailActivity detail(int id) throws Exception {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        Backend.await(() -> text(activity, R.id.tv_order_state).length() > 0);
        return activity;
    }

    @Test
    public void ordersTabShowsTheFirstPageOnceAndCancelsFromTheList() throws Exception {
        // Eleven unpaid orders for room 2 on days 0 to 10, so the list holds more rows than the 10
        // that the later wait looks past.
        for (int i = 0; i < 11; i++) order(2, i, false, false);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Finds the order list fragment created with MainActivity and takes its RecyclerView and
        // adapter, so loads can be watched before the tab is ever shown.
        RecyclerView list = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof com.eb.delivery.ui.user.fragment.OrderListFragment) list = f.getView().findViewById(R.id.recycler_view);
        com.eb.delivery.adapter.OrderListAdapter adapter = (com.eb.delivery.adapter.OrderListAdapter) list.getAdapter();
        Backend.await(() -> !adapter.getData().isEmpty()); // 启动时建好的订单页已在后台加载
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(1).select();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(adapter.getData().isEmpty()); // 第一次显示时 doLazyBusiness 从第一页重新加载
        // 第一页一到就翻页（如同滚到底）：第一页若还请求了一次，那次的应答会被接在后面
        for (int i = 0; i < 2000 && adapter.getData().isEmpty(); i++)
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        // Requests the next page right after the first page arrives, before any further reply can
        // be processed.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof OrderListFragment) ((OrderListFragment) f).onLoadMoreRequested();
        Backend.await(() -> adapter.getData().size() > 10);
        // Collects the ids into a set; a duplicated first page would make the set smaller than the
        // list.
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (com.eb.delivery.bean.OrderListBean.DataBean.ListBean o : adapter.getData()) ids.add(o.getId());
        assertEquals(adapter.getData().size(), ids.size()); // 第一页只出现一次
        // Clicks the button in the first row. The wait below passes once that row's state has
        // turned to 6.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_content).performClick();
        Backend.await(() -> !adapter.getData().isEmpty() && adapter.getData().get(0).getS_state() == 6);
        assertEquals(6, adapter.getData().get(0).getS_state());
    }

    @Test
    public void cancelPaidOrderAfterConfirmingAndUnpaidWithout() throws Exception {
        // An unpaid order is cancelled at once, with no confirmation dialog, and the detail screen
        // closes.
        OrderDetailActivity unpaid = detail(order(1, false, false));
        click(unpaid, R.id.bt_cancel_order);
        Backend.await(unpaid::isFinishing);
        assertTrue(unpaid.isFinishing());

        // A paid order asks first. The dialog's btn_true confirms, after which the screen stays
        // open and its state reads 已退房.
        OrderDetailActivity paid = detail(order(2, true, false));
        click(paid, R.id.bt_cancel_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_true).performClick();
        Backend.await(() -> "已退房".equals(text(paid, R.id.tv_order_state)));
        assertEquals("已退房", text(paid, R.id.tv_order_state));
    }

    @Test
    public void shareTheOrderCallTheHotelAndSeeItsPayment() throws Exception {
        OrderDetailActivity activity = detail(order(1, true, false));
        // The empty number is tried first and is only checked for its prompt toast. The second
        // pass shares with a real number, and its success toast is awaited after the loop.
        for (String phone : new String[]{"", "13900000002"}) {
            click(activity, R.id.bt_share_key);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tv_content)).setText(phone);
            dialog.findViewById(R.id.bt_confirm).performClick();
            // Idling runs the confirm click's work, so the toast for the empty number is already
            // there.
            shadowOf(Looper.getMainLooper()).idle();
            if (phone.isEmpty()) assertEquals("请输入对方的手机号", ShadowToast.getTextOfLatestToast());
        }
        Backend.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_contact);
        // next() reads the intent the contact button started, a dial intent carrying the tel: URI.
        assertEquals("tel:13900000002", next(activity).getData().toString());
        click(activity, R.id.tv_pay_detail);
        // The payment-detail screen is built from the intent the detail screen sent, so it
        // receives the same extras.
        RecyclerView pays = Robolectric.buildActivity(OrderPayDetailActivity.class, next(activity)).setup().get()
                .findViewById(R.id.recycler_view);
        Backend.await(() -> pays.getAdapter().getItemCount() > 0);
        android.view.View row = pays.findViewHolderForAdapterPosition(0).itemView;
        // The first row shows the payment as -288.00 with 212.00 remaining; the two add back to
        // 500.00.
        assertEquals("-288.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("212.00", ((TextView) row.findViewById(R.id.tv_remaining_sum)).getText().toString());
    }

    @Test
    public void doorPasswordsOfAStayThatHasBegun() throws Exception {
        OrderDetailActivity activity = detail(order(1, true, false));
        // Both passwords can arrive after the state label, so they are awaited separately.
        Backend.await(() -> text(activity, R.id.tv_room_pwd).length() > 0 && text(activity, R.id.tv_big_room_pwd).length() > 0);
        // Each label is its prefix followed by exactly six digits.
        assertTrue(text(activity, R.id.tv_room_pwd).matches("房门密码：\\d{6}"));
        assertTrue(text(activity, R.id.tv_big_room_pwd).matches("大门密码：\\d{6}"));
    }

    @Test
    public void openTheRoomDoorOverBluetooth() throws Exception {
        // The lock properties are set before the screen opens and are cleared once the expected
        // reply text has been seen.
        System.setProperty("ble.lock.room", "301");
        System.setProperty("ble.lock.hotel", "01000010"); // 酒店授权号 10000001 的字节倒序
        // Bluetooth is turned on, fine location is granted and GPS is enabled, all before tv_gps
        // is clicked.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        OrderDetailActivity activity = detail(order(1, true, false));
        click(activity, R.id.tv_gps);
        Backend.await(() -> text(activity, R.id.tv_ble_message).contains("返回的数据：029000"));
        System.clearProperty("ble.lock.room");
        System.clearProperty("ble.lock.hotel");
        // The message text is also the assertion's failure message, so a wrong reply shows what
        // came back.
        assertTrue(text(activity, R.id.tv_ble_message), text(activity, R.id.tv_ble_message).contains("返回的数据：029000"));
    }

    @Test
    public void reviewAFinishedStay() throws Exception {
        // A paid order that has then been cancelled, as a finished stay.
        int id = order(1, true, true);
        // The review screen takes the room, order and hotel ids as extras. A rating of 4 and a
        // short text are entered before commit.
        UserEvaluationActivity activity = Robolectric.buildActivity(UserEvaluationActivity.class, new Intent()
                .putExtra("roomId", 1).putExtra("orderId", id).putExtra("hotelId", 1)).setup().get();
        ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) activity.findViewById(R.id.et_content)).setText("很安静");
        click(activity, R.id.bt_commit);
        Backend.await(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Reopening the detail screen shows the reviewed order as 已完成.
        assertEquals("已完成", text(detail(id), R.id.tv_order_state));
    }
}
