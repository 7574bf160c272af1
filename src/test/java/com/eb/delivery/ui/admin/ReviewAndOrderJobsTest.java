/*
 * Robolectric tests for the manager's review and customer-order screens, reusing the login, click
 * and room-intent helpers from CleaningJobsTest, with a backend started and stopped around each
 * test. Screens are built from the intents earlier screens started, then polled with Backend.await
 * until their fields show loaded data. One order test needs a checked-in card order;
 * checkedInCardOrder makes it by logging in as the guest, booking, paying and opening the room
 * through ServerRequest, then logging back in as the manager. Detail-screen actions go through
 * confirm, which accepts a dialog if one shows and returns the toast that follows.
 */
package com.eb.delivery.ui.admin;

import static com.eb.delivery.ui.admin.CleaningJobsTest.click;
import static com.eb.delivery.ui.admin.CleaningJobsTest.logIn;
import static com.eb.delivery.ui.admin.CleaningJobsTest.room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.bean.HotelPassword;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.OrderBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Reviews and replies, customer orders and their card and deposit actions, as the manager (uid 2, role 0). */
@RunWith(RobolectricTestRunner.class)
public class ReviewAndOrderJobsTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Every test starts as the manager; checkedInCardOrder switches to the guest and restores
        // this login before it returns.
        logIn("2", "13900000002", 0);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static View row(RecyclerView list, int position) {
        // The view holder is null until the row is bound, so callers wait for the list first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void readARoomsReviewsAndReply() throws Exception {
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, room(4, "江景套房", 0)).setup().get();
        // Waits for the single review of room 4 to load before reading its row.
        Backend.await(() -> comments.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("套房很宽敞，江景好。", text(row(comments.recyclerView, 0), R.id.tv_content));
        row(comments.recyclerView, 0).findViewById(R.id.bt_reply).performClick();
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, shadowOf(comments).getNextStartedActivity()).setup().get();
        // Waits for both the room name and the image grid's adapter, which the reply screen fills
        // after loading.
        Backend.await(() -> reply.tvRoomName.length() > 0 && reply.replyGridView.getAdapter() != null);
        assertEquals("江景总统套房", reply.tvRoomName.getText().toString());
        assertEquals(View.VISIBLE, reply.btSubmit.getVisibility());

        reply.etContent.setText("谢谢");
        // The two-character reply is rejected and the screen stays open, while the longer reply
        // below goes through.
        click(reply, R.id.bt_submit);
        assertFalse(reply.isFinishing());
        reply.etContent.setText("感谢您的入住，欢迎再来！");
        click(reply, R.id.bt_submit);
        assertFalse(reply.btSubmit.isEnabled());   // 回复没回来前不能再点
        Backend.await(reply::isFinishing);

        CommentActivity again = Robolectric.buildActivity(CommentActivity.class, room(4, "江景套房", 0)).setup().get();
        Backend.await(() -> again.recyclerView.getAdapter().getItemCount() == 1);
        // endsWith, since the reply may be shown after other text in the row.
        assertTrue(text(row(again.recyclerView, 0), R.id.tv_reply).endsWith("感谢您的入住，欢迎再来！"));
    }

    /** Waits for n rows and for the load-more of the next page that binding the last row asks for. */
    private static void shows(RecyclerView list, int n) throws Exception {
        // Checking isLoading too keeps a late page-2 answer from changing the count after the next
        // assertion.
        Backend.await(() -> list.getAdapter().getItemCount() == n && !((BaseQuickAdapter) list.getAdapter()).isLoading());
    }

    /** By tag and opening a row: RoomsStaffOrdersTest.customerOrdersByTagOpenTheirDetail */
    @Test
    public void customerOrderByNumberOpensItsDetail() throws Exception {
        CustomerOrderActivity orders = Robolectric.setupActivity(CustomerOrderActivity.class);
        RecyclerView list = orders.recyclerView;
        // Five orders show before any search.
        shows(list, 5);
        orders.etSearch.setText("100103");
        click(orders, R.id.tv_search);
        // Searching order number 100103 narrows the list to one row, which opens as order id 103.
        shows(list, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(103, open.getIntExtra("orderId", 0));
        CustomerOrderDetailActivity detail = Robolectric.buildActivity(CustomerOrderDetailActivity.class, open).setup().get();
        Backend.await(() -> detail.tvOrderState.length() > 0);
        assertEquals("已评价", detail.tvOrderState.getText().toString());
    }

    private CustomerOrderDetailActivity detail(int orderId) throws Exception {
        CustomerOrderDetailActivity detail = Robolectric.buildActivity(CustomerOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        Backend.await(() -> detail.tvOrderState.length() > 0);
        return detail;
    }

    /** Taps the button, confirms the dialog and waits for the answer's toast. */
    private static String confirm(CustomerOrderDetailActivity detail, int id) throws Exception {
        // Toasts are reset first, so the wait below only sees the toast from this action.
        ShadowToast.reset();
        click(detail, id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog is optional: its positive button is pressed only when one is showing.
        if (dialog != null && dialog.isShowing()) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The guest (uid 1) books tonight in the card-lock hotel's room 3, pays and takes the room password: checked in. */
    private static int checkedInCardOrder() throws Exception {
        // Books and pays as the guest, uid 1.
        logIn("1", "13800000001", 0);
        String[] id = new String[1];
        // This ServerRequest takes its listener in the constructor; submitOrder books room 3 from
        // today to tomorrow, and the answer's data is the new order id as a string.
        new ServerRequest(new ServerRequestListener<OrderBean>() {
            @Override
            protected void onSuccess(OrderBean bean) {
                id[0] = bean.getData();
            }
        }).submitOrder(3, 0, LocalDate.now().toString(), LocalDate.now().plusDays(1).toString(), "");
        Backend.await(() -> id[0] != null);
        // done[0] marks the payment and done[1] the opened room; each request is sent only after
        // the one before has answered.
        boolean[] done = new boolean[2];
        new ServerRequest(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean bean) {
                done[0] = true;
            }
        }).payOrderOther("1", id[0], "666666");
        Backend.await(() -> done[0]);
        new ServerRequest(new ServerRequestListener<HotelPassword>() {
            @Override
            protected void onSuccess(HotelPassword bean) {
                done[1] = true;
            }
        }).openRoom(Integer.parseInt(id[0]));
        Backend.await(() -> done[1]);
        // Back to the manager before returning, as the calling test expects.
        logIn("2", "13900000002", 0);
        return Integer.parseInt(id[0]);
    }

    @Test
    public void sendACardTakeACardBackRefundADeposit() throws Exception {
        CustomerOrderDetailActivity booked = detail(104);
        // Order 104 is a booked card order, so its card section is visible.
        assertEquals(View.VISIBLE, booked.layoutCard.getVisibility());
        assertEquals("发卡成功", confirm(booked, R.id.bt_send_card));
        // A second send gets the already-sent message, so a card goes out once per order.
        assertEquals("房卡已寄出", confirm(booked, R.id.bt_send_card));

        int id = checkedInCardOrder();
        ActivityController<CustomerOrderActivity> orders = Robolectric.buildActivity(CustomerOrderActivity.class).setup();
        RecyclerView list = orders.get().recyclerView;
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The new checked-in order heads the customer list.
        assertEquals(orders.get().getString(R.string.order_list_check_in), text(row(list, 0), R.id.tv_state));
        // The list is paused while the detail changes the order and resumed afterwards, so the
        // refresh on resume is what updates row 0.
        orders.pause();
        CustomerOrderDetailActivity stay = detail(id);
        assertEquals("退卡成功", confirm(stay, R.id.bt_back_card));
        // Taking the card back checks the guest out.
        Backend.await(() -> stay.tvOrderState.getText().toString().equals("已退房"));
        assertEquals("已退房", stay.tvOrderState.getText().toString());
        orders.resume();   // 回到客户订单，列表跟着变
        String checkedOut = orders.get().getString(R.string.order_list_await_evaluate);
        Backend.await(() -> text(row(list, 0), R.id.tv_state).equals(checkedOut));
        assertEquals(checkedOut, text(row(list, 0), R.id.tv_state));
        // Order 101's detail hides the card section.
        assertEquals(View.GONE, detail(101).layoutCard.getVisibility());

        CustomerOrderDetailActivity out = detail(102);
        assertEquals(View.GONE, out.layoutCard.getVisibility());
        // The refund answers once; then the button is disabled, and a fresh detail of the same
        // order gets the already-refunded message.
        assertEquals("押金已退还", confirm(out, R.id.bt_refund_deposit));
        assertFalse(out.btRefundDeposit.isEnabled());
        assertEquals("押金已退", confirm(detail(102), R.id.bt_refund_deposit));
    }
}
