/*
 * Robolectric tests that turn JSON into beans, bind them through three list adapters and read back
 * the row views. Each test builds its adapter and may record callbacks into calls. It then hands
 * raw JSON to show, which parses it with Gson, lays the rows out in a real RecyclerView and drains
 * the main looper. After that, view and text look up a child inside a laid-out row. The assertions
 * cover state-dependent labels and visibility, value formatting, and the values each button
 * reports through its callback.
 */
package com.eb.delivery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.delivery.R;
import com.eb.delivery.bean.CommentListBean;
import com.eb.delivery.bean.HotelListBean;
import com.eb.delivery.bean.OrderListBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 列表适配器按 bean 绑定条目：状态分支、格式化、按钮回调 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    /**
     * Callback results in the order they arrive. Each test compares the whole list, so the order
     * of its performClick calls matters.
     */
    private final List<String> calls = new ArrayList<>();
    private RecyclerView rv;

    /**
     * The exact 1080 by 6000 measure leaves room for every row of these small data sets to be
     * bound and laid out, which view depends on. The final idle runs any work posted during
     * binding.
     */
    private <T> void show(BaseQuickAdapter<T, BaseViewHolder> adapter, Class<T> type, String... json) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        List<T> items = new ArrayList<>();
        for (String j : json) {
            items.add(new Gson().fromJson(j, type));
        }
        adapter.setNewData(items);
        rv.setAdapter(adapter);
        int exactly = View.MeasureSpec.EXACTLY;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(6000, exactly));
        rv.layout(0, 0, 1080, 6000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works only for rows that were laid out. For any other position findViewByPosition returns
     * null and this lookup throws.
     */
    private View view(int row, int id) {
        return rv.getLayoutManager().findViewByPosition(row).findViewById(id);
    }

    private String text(int row, int id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    @Test
    public void orderRowFollowsStateAndReportsAction() {
        OrderListAdapter adapter = new OrderListAdapter(R.layout.item_order);
        // Each click is recorded as position:type, so the pay button on row 0 reports "0:0".
        adapter.setOnClickOrderListener((position, type) -> calls.add(position + ":" + type));
        // In row 0, s_td_s minus s_td_f is 259200 - 86400 = 172800, two steps of 86400, and the
        // date line ends in "2晚". Row 1 is also state 0 but has a negative rTime, and it shows the
        // timeout label with no pay button.
        show(adapter, OrderListBean.DataBean.ListBean.class,
                "{s_state:0,rTime:60,s_td_f:86400,s_td_s:259200,s_price_advance:'100',s_price_actual:'90'}",
                "{s_state:0,rTime:-1,s_td_f:0,s_td_s:0}",
                "{s_state:4,s_td_f:0,s_td_s:86400,s_price_advance:'100',s_price_actual:'90'}");
        assertEquals("待支付", text(0, R.id.tv_state));
        // The pending row shows s_price_advance (100), while the state-4 row shows s_price_actual
        // (90).
        assertEquals("100", text(0, R.id.tv_price));
        assertTrue(text(0, R.id.tv_date).endsWith("   2晚"));
        assertEquals("去支付", text(0, R.id.bt_pay));
        assertEquals("取消订单", text(0, R.id.bt_content));
        assertEquals("支付超时", text(1, R.id.tv_state));
        assertEquals(View.GONE, view(1, R.id.bt_pay).getVisibility());
        assertEquals("待评价", text(2, R.id.tv_state));
        assertEquals("90", text(2, R.id.tv_price));
        view(0, R.id.bt_pay).performClick();
        view(0, R.id.bt_content).performClick();
        view(2, R.id.bt_content).performClick();
        view(2, R.id.bt_pay).performClick();
        // Expected types: on the pending row, pay reports 0 and the second button 5; on the
        // state-4 row, the second button reports 3 and pay 4.
        assertEquals(Arrays.asList("0:0", "0:5", "2:3", "2:4"), calls);
    }

    @Test
    public void commentRowShowsReplyAndOffersReplyButton() {
        // Starts with null data; setNewData inside show supplies the rows.
        AdminCommentAdapter adapter = new AdminCommentAdapter(null, R.layout.item_commetn);
        adapter.setOnItemChildClickListener((a, v, position) -> calls.add(v.getId() + ":" + position));
        show(adapter, CommentListBean.DataBean.ListBean.class,
                "{c_uname:'张三',c_cont:'好',c_fen:4,c_backcont:'谢谢',c_hback:1}",
                "{c_uname:'李四',c_cont:'差',c_fen:2,c_hback:0}");
        // Row 0 has reply text and c_hback 1: the reply line is shown with a prefix and the reply
        // button is INVISIBLE. Row 1 has c_hback 0 and no reply: the line is GONE and the button
        // is visible.
        assertEquals("商家回复：谢谢", text(0, R.id.tv_reply));
        assertEquals(View.VISIBLE, view(0, R.id.tv_reply).getVisibility());
        assertEquals(View.INVISIBLE, view(0, R.id.bt_reply).getVisibility());
        assertEquals(View.GONE, view(1, R.id.tv_reply).getVisibility());
        assertEquals(View.VISIBLE, view(1, R.id.bt_reply).getVisibility());
        view(1, R.id.bt_reply).performClick();
        // Only the tap on row 1's reply button reaches the listener, recorded as the button's view
        // id and the row position.
        assertEquals(Arrays.asList(R.id.bt_reply + ":1"), calls);
    }

    @Test
    public void hotelRowListsFacilitiesAndOffers() {
        // Row 0 has three h_data entries, a comma-and-space h_sale1 formatted without the space,
        // and a single-value h_sale2 that hides the preferential line. Row 1 lacks h_data and
        // h_sale1, so it shows "暂无" and hides the discount, and its two-value h_sale2 fills
        // "满200减20". h_operate 0 and 1 select the two rental-type labels.
        show(new HotelListAdapter(R.layout.item_hotel_list_item), HotelListBean.DataBean.ListBean.class,
                "{h_title:'H',h_data:'3,1,x',h_sale1:'3, 8',h_sale2:'200',h_operate:0}",
                "{h_title:'G',h_sale2:'200, 20',h_operate:1}");
        assertEquals("WiFi  自助入住  ", text(0, R.id.tv_hotel_facilities));
        assertEquals("连住3天打8折", text(0, R.id.tv_discount));
        assertEquals(View.GONE, view(0, R.id.tv_preferential_price).getVisibility());
        assertEquals("日租/月租", text(0, R.id.tv_type));
        assertEquals("暂无", text(1, R.id.tv_hotel_facilities));
        assertEquals(View.GONE, view(1, R.id.tv_discount).getVisibility());
        assertEquals("满200减20", text(1, R.id.tv_preferential_price));
        assertEquals("月租", text(1, R.id.tv_type));
    }
}
