/*
 * Shows one order's details: it loads the order by the id from the intent, keeps the returned data
 * in dataBean, and setDetail fills the status, timeline, price, contact, room and facility views
 * from it. Clicks on the send-card, cancel and refund buttons check that stored data, may ask for
 * confirmation in a dialog, and then call the matching server request. Each successful action
 * re-runs the detail load so the screen shows the server's new state. The loading dialog is
 * started before each action request and stopped on both its success and error paths, and the card
 * and deposit controls are offered only when the stored user_role is 0.
 */
package com.eb.delivery.ui.admin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CustomerOrderDetailBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.SendCard;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.utils.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;// 订单状态
    @BindView(R.id.tv_user_state)
    TextView tvUserState;// 用户状态
    @BindView(R.id.tv_commit)
    TextView tvCommit;// 提交订单
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;// 时间
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;// 入住
    @BindView(R.id.tv_Check_out)
    TextView tvCheckOut;// 退房
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;// 入住时间
    @BindView(R.id.tv_Check_out_time)
    TextView tvCheckOutTime;// 退房时间
    @BindView(R.id.tv_msg)
    TextView tvMsg;// 消息
    @BindView(R.id.tv_price)
    TextView tvPrice;// 总价格
    @BindView(R.id.tv_pay_detail)
    TextView tvPayDetail;// 费用明细
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.tv_name)
    TextView tvName;// 姓名
    @BindView(R.id.tv_phone)
    TextView tvPhone;// 电话
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.bt_send_card)
    Button btSendCard;// 寄卡
    @BindView(R.id.bt_back_card)
    Button btBackCard;// 取消订单
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    @BindView(R.id.bt_refund_deposit)
    Button btRefundDeposit;// 退押金
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;// 房型
    @BindView(R.id.tv_room_check_in_time)
    TextView tvRoomCheckInTime;// 入住时间
    @BindView(R.id.tv_room_check_out_time)
    TextView tvRoomCheckOutTime;// 离店时间
    @BindView(R.id.tv_date_sum)
    TextView tvDateSum;// 住几天
    @BindView(R.id.tv_bed_type)
    TextView tvBedType;// 设施

    /**
     * Order id read from the intent extra "orderId"; it is 0 when the extra is absent, and every
     * detail load and refresh uses it.
     */
    private int orderId;
    /**
     * Latest order data from the server; null until the first load succeeds, and a failed reload
     * keeps the previous value. The click handlers read it, and the action requests send its
     * getDdid().
     */
    private CustomerOrderDetailBean.DataBean dataBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_order_detail);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("orderId", 0);
        tvTitle.setText(R.string.customer_order_detail_title);
        getCustomerOrderDetail();
    }

    /**
     * Fetches the order for orderId and stores the data before filling the views, so later clicks
     * act on the same values the screen shows. On error it only shows the server message and
     * leaves the views as they were. It also runs after each successful action to refresh the
     * screen.
     */
    private void getCustomerOrderDetail(){
        new ServerRequest().getCustomerOrderDetail(orderId).setListener(new ServerRequestListener<CustomerOrderDetailBean>() {

            @Override
            protected void onSuccess(CustomerOrderDetailBean jsonObj) {
                super.onSuccess(jsonObj);
                dataBean = jsonObj.getData();
                setDetail(jsonObj.getData());
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Applies a color and a background by resource id; 0 for either leaves that attribute
     * unchanged, so callers can restyle just one of them.
     */
    public void setTextStyle(TextView text, int textColor, int textBackground) {
        if (textColor != 0) {
            text.setTextColor(colorOf(textColor));
        }
        if (textBackground != 0) {
            text.setBackground(drawableOf(textBackground));
        }
    }

    /**
     * 设置颜色
     */
    private int colorOf(int id) {
        return getResources().getColor(id);
    }

    /**
     * 设置背景
     */
    private Drawable drawableOf(int id) {
        return getResources().getDrawable(id);
    }

    /**
     * Fills every detail view from the order. It first draws a default timeline with the submit
     * and check-in steps highlighted and check-out in the plain style; the state switch then
     * overrides parts of it, and the role block decides which action controls show. It also runs
     * on each refresh, so any view it sets only under a condition keeps whatever an earlier pass
     * left.
     */
    private void setDetail(CustomerOrderDetailBean.DataBean dataBean){
        tvCommit.setText(R.string.order_detail_commit_order);// 状态--订单提交
        setTextStyle(tvCommit, R.color.app_theme_color, R.drawable.bg_button_order);
        tvCommitTime.setText(TimeUtils.longToDate_ymd(dataBean.getS_td_m()));// 提交时间

        tvCheckIn.setText(R.string.order_detail_check_in);// 状态--已入住
        setTextStyle(tvCheckIn, R.color.app_theme_color, R.drawable.bg_button_order);
        // Month-day format here; state 3 below rewrites it in the year-month-day form.
        tvCheckInTime.setText(TimeUtils.longToDate_md(dataBean.getS_td_f()));// 入住时间

        tvCheckOut.setText(R.string.order_detail_check_out);
        setTextStyle(tvCheckOut, R.color.app_theme_text_color, R.drawable.bg_button);

        // When getS_hadJS() is 1 the actual price is shown, otherwise the advance price; either
        // way the yuan sign is prefixed, so a value of 300 appears as "￥300".
        if (dataBean.getS_hadJS() == 1) {// 1:已结算，
            tvMsg.setText(R.string.order_detail_pay_state_close);//状态提示
            tvPrice.setText("￥" + dataBean.getS_price_actual());// 金额
        }else{
            tvMsg.setText(R.string.order_detail_pay_state_pay);//状态提示
            tvPrice.setText("￥" + dataBean.getS_price_advance());// 金额
        }

        tvPayDetail.setText(R.string.order_detail_cost_breakdown);// 费用明细

        tvName.setText(String.format(getString(R.string.customer_order_detail_user_name), dataBean.getP_manager()));//姓名
        tvPhone.setText(String.format(getString(R.string.customer_order_detail_user_phone), dataBean.getP_mphone()));// 电话

        tvRoomType.setText(String.format("%s(%s)", dataBean.getP_title(), dataBean.getP_c_title()));// 房间类型
        tvRoomCheckInTime.setText(String.format(getString(R.string.customer_order_detail_check_in_date),TimeUtils.secondsToChineseDate(Integer.valueOf(dataBean.getS_td_f()))));// 入住时间
        tvRoomCheckOutTime.setText(String.format(getString(R.string.customer_order_detail_check_out_date),TimeUtils.secondsToChineseDate(Integer.valueOf(dataBean.getS_td_s()))));// 离店时间
        tvDateSum.setText(String.format(String.format(getString(R.string.customer_order_detail_date_sum),dataBean.getS_daysum())));// 住几天

        // getP_data() is a comma-separated list of 1-based facility numbers. It is turned into
        // names only when non-empty; otherwise tvBedType keeps its earlier text.
        if(!TextUtils.isEmpty(dataBean.getP_data())){
            List<String> dataList= Arrays.asList(dataBean.getP_data().split(","));
            tvBedType.setText(searchingFacilityList(dataList));// 设施
        }

        // Sets the headline and hint for states 0 to 6; any other state leaves both unchanged.
        // States 4, 5 and 6 also fill the check-out time and highlight the check-out step, and
        // state 3 shows the check-in time with the year.
        switch(dataBean.getS_state()){
            case 0:// 待付款
                tvOrderState.setText(R.string.customer_order_detail_no_pay);
                tvUserState.setText(R.string.customer_order_detail_no_pay_hint);
                break;
            case 1:// 预定成功
                tvOrderState.setText(R.string.customer_order_detail_reserve_success);
                tvUserState.setText(R.string.customer_order_detail_reserve_success_hint);
                break;
            case 2:// 已退款
                tvOrderState.setText(R.string.customer_order_detail_refund);
                tvUserState.setText(R.string.customer_order_detail_refund_hint);
                break;
            case 3:// 已入住
                tvOrderState.setText(R.string.customer_order_detail_check_in);
                tvUserState.setText(R.string.customer_order_detail_check_in_hint);
                tvCheckInTime.setText(TimeUtils.longToDate_ymd(dataBean.getS_td_f()));// 入住时间
                break;
            case 4:// 已退房
                tvOrderState.setText(R.string.customer_order_detail_check_out);
                tvUserState.setText(R.string.customer_order_detail_check_out_hint);
                tvCheckOutTime.setText(TimeUtils.longToDate_ymd(dataBean.getS_td_s()));// 退房时间
                setTextStyle(tvCheckOut, R.color.app_theme_color, R.drawable.bg_button_order);
                break;
            case 5:// 评价
                tvOrderState.setText(R.string.customer_order_detail_evaluate);
                tvUserState.setText(R.string.customer_order_detail_evaluate);
                tvCheckOutTime.setText(TimeUtils.longToDate_ymd(dataBean.getS_td_s()));// 退房时间
                setTextStyle(tvCheckOut, R.color.app_theme_color, R.drawable.bg_button_order);
                break;
            case 6:// 取消订单
                tvOrderState.setText(R.string.customer_order_detail_cancel);
                tvUserState.setText(R.string.customer_order_detail_cancel_hint);
                tvCheckOutTime.setText(TimeUtils.longToDate_ymd(dataBean.getS_td_s()));// 退房时间
                setTextStyle(tvCheckOut, R.color.app_theme_color, R.drawable.bg_button_order);
                break;

        }

        // Any role other than 0 hides the card row and the refund button. For role 0 the checks
        // below run in order and later ones win: the card row appears when getP_bigsuo() is 3 and
        // is hidden again from state 4 up; the refund button appears when getS_deposit_class() is
        // 2; state 0 hides both. Example: getP_bigsuo() 3, state 2 and deposit class 2 show both,
        // while the same order in state 5 shows only the refund button.
        if (BaseApplication.spUtils.getInt("user_role")!= 0) {
            layoutCard.setVisibility(View.GONE);
            btRefundDeposit.setVisibility(View.GONE);
        }else{
            if(dataBean.getP_bigsuo()==3){
                layoutCard.setVisibility(View.VISIBLE);
            }
            if(dataBean.getS_state()>=4){
                layoutCard.setVisibility(View.GONE);
            }
            if(dataBean.getS_deposit_class()==2){
                btRefundDeposit.setVisibility(View.VISIBLE);
            }
            if(dataBean.getS_state()==0){// 待付款
                layoutCard.setVisibility(View.GONE);
                btRefundDeposit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Treats each trimmed entry as a 1-based index into the public_room_fitment array and joins
     * the matching names with " | ". Example: entries "2" and " 4" against names A, B, C, D give
     * "B | D". Entries outside the array add nothing, and an entry that is not an integer makes
     * parseInt throw NumberFormatException. The output keeps the input order, and a repeated entry
     * repeats its name.
     */
    private String searchingFacilityList(List<String> facilityList) {
        List<String> facilityNameList = Arrays.asList(getResources().getStringArray(R.array.public_room_fitment));
        StringBuffer facility = new StringBuffer();
        for (int i = 0; i < facilityList.size(); i++) {
            for (int j = 0; j < facilityNameList.size(); j++) {
                // Subtracting 1 turns the 1-based entry into the index j, so entry 1 matches the
                // first name and entry 0 matches none.
                if (Integer.parseInt(facilityList.get(i).trim()) - 1 == j) {
                    // The separator goes only between names, never before the first one.
                    if (facility.length() > 0) {
                        facility.append(" | ");
                    }
                    facility.append(facilityNameList.get(j));
                }
            }
        }
        return TextUtils.isEmpty(facility.toString())?"":facility.toString();
    }

    /**
     * One handler for the five bound click targets. The three action buttons each re-check the
     * stored order before calling transactBusiness and do nothing when their first condition
     * fails.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay_detail, R.id.bt_send_card, R.id.bt_back_card, R.id.bt_refund_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_detail:// 费用明细
                // Opens the cost breakdown only once an order has loaded, passing its getS_type()
                // as costType, the fixed "ifs" value and a title as string extras.
                if(dataBean!=null){
                    Map<String, String> params = new HashMap<>();
                    params.put("costType", String.valueOf(dataBean.getS_type()));
                    params.put("ifs", "s");
                    params.put("title", getString(R.string.cost_detail_title));
                    ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, params);
                }
                break;
            case R.id.bt_send_card:// 寄卡
                // Sending a card needs getP_bigsuo() to be 3. States 3 to 6 each show a reason
                // toast instead, so only other states, such as 0, 1 and 2, reach the confirmation
                // dialog.
                if(dataBean.getP_bigsuo()==3){
                    if(dataBean.getS_state()==3){
                        ToastUtils.show(R.string.customer_order_detail_no_send_card);
                    }else if(dataBean.getS_state()==4){
                        ToastUtils.show(R.string.customer_order_detail_check_out);
                    }else if(dataBean.getS_state()==5){
                        ToastUtils.show(R.string.customer_order_detail_order_finish);
                    }else if(dataBean.getS_state()==6){
                        ToastUtils.show(R.string.customer_order_detail_order_cancel);
                    }else{
                        transactBusiness(3);
                    }
                }
                break;
            case R.id.bt_back_card:// 取消订单
                // Cancelling needs getP_bigsuo() to be 3 and is refused in state 4 and in any
                // state below 3, so only state 3 or states above 4 reach the confirmation dialog.
                // Example: state 1 shows the user-side toast and sends nothing.
                if(dataBean.getP_bigsuo()==3){
                    if(dataBean.getS_state()==4){
                        ToastUtils.show(R.string.customer_order_detail_no_back_card_room);
                    }else if(dataBean.getS_state()<3){
                        ToastUtils.show(R.string.customer_order_detail_no_back_card_user);
                    }else{
                        transactBusiness(1);
                    }
                }
                break;
            case R.id.bt_refund_deposit:// 退押金
                // The refund goes ahead with no confirmation dialog, and only when
                // getS_deposit_class() is 2.
                if(dataBean.getS_deposit_class()==2){
                    transactBusiness(2);
                }
                break;
        }
    }

    /**
     * 1:取消订单；2:退押金；3:寄卡
     */
    private void transactBusiness(int type) {
        // Types 3 and 1 ask for confirmation first and start the loading dialog only on confirm;
        // their negative button does nothing beyond the dialog's own dismissal. Type 2 starts
        // loading and sends its request at once, and any other value does nothing.
        switch (type) {
            case 3:// 寄卡
                AlertDialog.Builder senCardDialog = new AlertDialog.Builder(this);
                senCardDialog.setMessage(R.string.customer_order_detail_send_card_hint)
                        .setPositiveButton(R.string.customer_order_detail_bt_confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startLoadingDialog();
                                senCard();
                            }
                        })
                        .setNegativeButton(R.string.customer_order_detail_bt_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // 取消操作
                            }
                        });
                senCardDialog.create();
                senCardDialog.show();
                break;
            case 1:// 取消订单
                AlertDialog.Builder backCardDialog = new AlertDialog.Builder(this);
                backCardDialog.setMessage(R.string.customer_order_detail_back_card_hint)
                        .setPositiveButton(R.string.customer_order_detail_bt_confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startLoadingDialog();
                                backCard();
                            }
                        })
                        .setNegativeButton(R.string.customer_order_detail_bt_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // 取消操作
                            }
                        });
                backCardDialog.create();
                backCardDialog.show();
                break;
            case 2:// 退押金
                startLoadingDialog();
                refundDeposit();
                break;
        }
    }

    /**
     * Asks the server to send the card for this order. Success shows a toast and reloads the
     * detail, and both outcomes close the loading dialog opened in transactBusiness.
     */
    private void senCard(){
        new ServerRequest().sendCard(dataBean.getDdid()).setListener(new ServerRequestListener<SendCard>() {
            @Override
            protected void onSuccess(SendCard jsonObj) {
                super.onSuccess(jsonObj);
                ToastUtils.show(R.string.customer_order_detail_send_card_success);
                getCustomerOrderDetail();
                stopLoadingDialog();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                ToastUtils.show(msg);
                stopLoadingDialog();
            }
        });
    }

    /**
     * Same flow as senCard, but calls cancelOrder.
     */
    private void backCard(){
        new ServerRequest().cancelOrder(dataBean.getDdid()).setListener(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean jsonObj) {
                super.onSuccess(jsonObj);
                ToastUtils.show(R.string.customer_order_detail_back_card_success);
                getCustomerOrderDetail();
                stopLoadingDialog();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                ToastUtils.show(msg);
                stopLoadingDialog();
            }
        });
    }

    private void refundDeposit(){
        new ServerRequest().refundDeposit(dataBean.getDdid()).setListener(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean jsonObj) {
                super.onSuccess(jsonObj);
                ToastUtils.show(R.string.customer_order_detail_refund_deposit_success);
                // The button is disabled and relabelled here; setDetail never changes its enabled
                // state or text, so both persist through the reload that follows.
                btRefundDeposit.setEnabled(false);
                btRefundDeposit.setText("已退押金");
                getCustomerOrderDetail();
                stopLoadingDialog();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                ToastUtils.show(msg);
                stopLoadingDialog();
            }
        });
    }
}
