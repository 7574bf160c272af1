/*
 * Loads one order from the server by the "orderId" intent extra, renders its dates, price,
 * facilities and state-dependent buttons, fetches gate and room passwords, and drives a Bluetooth
 * LE unlock of the room. initData and onResume both call getOrderDetail, whose reply reaches
 * setData; setData stores the order in the data field that every click handler and request then
 * reads. The openRoom counter is shared between setData, cancelOrder and the room-password reply,
 * and it bounds how often passwords are fetched automatically. The Bluetooth unlock runs in a
 * fixed order: the tv_gps click fills roomId and the key fields, checkPermissions and
 * onPermissionGranted (or onActivityResult) gate on Bluetooth, location permission and GPS, and
 * startSearchBle then scans, connects, enables notify, sends the handshake and finally sends the
 * key in chunks through sendData.
 */
package com.eb.delivery.ui.user.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.HotelPassword;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.OrderDetailBean;
import com.eb.delivery.ble.BLECommunication;
import com.eb.delivery.ble.BTComm;
import com.eb.delivery.ble.BTKey;
import com.eb.delivery.ble.ByteUtil;
import com.eb.delivery.ble.Generatekey;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.CustomDialog;
import com.eb.delivery.view.CustomEditDialog;
import com.eb.delivery.view.SearchLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Request codes are matched only inside this activity: the location one in
     * onRequestPermissionsResult and the GPS one in onActivityResult.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    private static final int REQUEST_CODE_OPEN_GPS = 3;
    /**
     * onActivityResult does not branch on this code, so once Bluetooth has been switched on the
     * unlock starts only when tv_gps is tapped again.
     */
    public static final int REQUEST_ENABLE_BT = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;
    @BindView(R.id.tv_Check_out)
    TextView tvCheckOut;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_Check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.tv_pay_detail)
    TextView tvPayDetail;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_problem)
    TextView tvProblem;
    @BindView(R.id.bt_again)
    Button btAgain;
    @BindView(R.id.bt_continue)
    Button btContinue;
    @BindView(R.id.bt_evaluate)
    Button btEvaluate;
    @BindView(R.id.bt_cancel_order)
    Button btCancelOrder;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.bt_share_order)
    Button btShareOrder;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.bt_open_big_door)
    Button btOpenBigDoor;
    @BindView(R.id.bt_open_room)
    Button btOpenRoom;
    @BindView(R.id.bt_share_key)
    Button btShareKey;
    @BindView(R.id.tv_check_in_hint)
    TextView tvCheckInHint;
    @BindView(R.id.tv_open_key_hint)
    TextView tvOpenKeyHint;
    @BindView(R.id.tv_room_img)
    TextView tvRoomImg;
    @BindView(R.id.tv_open_hint)
    TextView tvOpenHint;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_room_pwd)
    TextView tvRoomPwd;
    @BindView(R.id.tv_big_room_pwd)
    TextView tvBigRoomPwd;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_ble_message)
    TextView tvBleMessage;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_facility_content)
    TextView tvFacilityContent;
    @BindView(R.id.search_layout)
    SearchLayout searchLayout;

    private CustomDialog customDialog;
    /**
     * Null until the first getOrderDetail reply reaches setData; click handlers read it without a
     * check, so they rely on that reply having arrived.
     */
    private OrderDetailBean.DataBean data;
    private Handler mHandler;
    /**
     * Built in initData after getOrderDetail has started, and used only once startSearchBle runs.
     */
    private BLECommunication bleCommunication;
    /**
     * Reset to null at the start of each search, so onResultList can tell whether this scan
     * matched a device; later writes are sent to it.
     */
    private BleDevice searchDevice;
    /**
     * The advertised device name searched for, "BT" followed by the room number; it is set in the
     * tv_gps click before any search begins.
     */
    private String roomId;
    private String deviceAddress;
    /**
     * Counts successful cancel and room-password replies; setData fetches passwords on its own
     * only while this is 0 or 1.
     */
    private int openRoom;
    /**
     * Key string from Generatekey, kept so the key-reply log can print it; sendKeyByte holds the
     * same key as bytes for sendData.
     */
    private String sendKeyToRoom;
    private byte[] sendKeyByte;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_details);
    }

    @Override
    protected void initData() {
        // Created in initData on the thread running that method; sendKeyData posts sendData here.
        mHandler = new Handler();
        customDialog = new CustomDialog(this);
        tvTitle.setText("订单详情");
        getOrderDetail();
        // BLE
        bleCommunication = new BLECommunication(this);
    }

    /**
     * Each call starts a new request, so a load triggered by a click can overlap the initData and
     * onResume loads; each successful reply re-runs setData in full.
     */
    private void getOrderDetail() {
        // A missing extra becomes order id 0, which is sent to the server unchanged.
        new ServerRequest()
                .getOrderDetail(getIntent().getIntExtra("orderId", 0))
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(OrderDetailBean orderDetailBean) {
                        super.onSuccess(orderDetailBean);
                        setData(orderDetailBean);
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                    }
                });
    }

    /**
     *  获取当前颜色  color
     */
    private int colorOf(int color){
        // Both helpers resolve resource ids against this activity's resources and theme-less
        // lookups.
        return getResources().getColor(color);
    }
    /**
     * 获取当前 drawable
     */
    private Drawable drawableOf(int drawable){
        return getResources().getDrawable(drawable);
    }

    /**
     * 设置Button 样式
     */
    public void setButtonStyle(Button button,int textColor,int buttonBg ) {
        //设置文本颜色
        if (textColor != 0) {
            // A zero argument leaves that attribute as it is, because 0 is never a valid resource
            // id; callers pass 0 to change only the other attribute.
            button.setTextColor(colorOf(textColor));
        }
        //设置背景色 颜色
        if (buttonBg != 0) {
            button.setBackground(drawableOf(buttonBg));
        }
    }

    /**
     * 设置TextView 样式
     */
    public void setTextStyle (TextView tvData, int textColor, int tvBg ){
        //设置文本颜色
        if (textColor != 0) {
            tvData.setTextColor(colorOf(textColor));
        }
        //设置背景色 颜色
        if (tvBg != 0) {
            tvData.setBackground(drawableOf(tvBg));
        }
    }

    /**
     * Rewrites every label, style and visibility from one order, so each call must reset anything
     * a previous state may have changed.
     */
    private void setData(OrderDetailBean bean) {
        data = bean.getData();
        // Passwords are shown only for orders that allow unlocking, have lock type 1 and have
        // state below 4; in every other case the password block stays hidden.
        if (data.isS_openlock()) {
            if (data.getP_bigsuo() == 1) {
                if (data.getS_state() >= 4) {
                    llPassword.setVisibility(View.GONE);
                } else {
                    llPassword.setVisibility(View.VISIBLE);  // 根据订单状态显示开门密码
                    // Example: with the counter at 0, both password requests run; the room reply
                    // raises it to 1 and reloads, the reload fetches again, the second reply
                    // raises it to 2, and later reloads stop fetching.
                    if (openRoom <= 1) {
                        openBigDoor(data.getDdid());
                        openRoom(data.getDdid());
                    }
                }
            }
        } else {
            llPassword.setVisibility(View.GONE);
        }

        // Title text comes straight from the server rather than from a local state table.
        tvOrderState.setText(data.getTitle());
        tvCheckInHint.setText(R.string.order_detail_check_in_hint);

        /*
         * 下单时间
         */
        tvCommit.setText(R.string.order_detail_commit_order);
        setTextStyle(tvCommit,R.color.app_theme_color,R.drawable.bg_button_order);
        // Order time uses the full year-month-day form, while check-in starts in month-day form
        // and is switched below.
        tvCommitTime.setText(TimeUtils.longToDate_ymd(data.getS_td_m()));

        // 入住\退房日期
        tvCheckIn.setText(R.string.order_detail_check_in);
        setTextStyle(tvCheckIn,R.color.app_theme_color,R.drawable.bg_button_order);
        tvCheckInTime.setText(TimeUtils.longToDate_md(data.getS_td_f()));

        tvCheckOut.setText(R.string.order_detail_check_out);
        setTextStyle(tvCheckOut,R.color.app_theme_text_color,R.drawable.bg_button);

        // 设置价格和退房时间
        if (data.getS_state() >= 4) {
            // States 4 and up show the actual price and the check-out time; lower states show the
            // advance price and leave the check-out time untouched.
            tvPayResult.setText(R.string.order_detail_pay_state_close);
            tvPrice.setText(String.format("￥%s", data.getS_price_actual()));
            tvCheckOutTime.setText(TimeUtils.longToDate_ymd(data.getS_td_s()));
            setTextStyle(tvCheckOut,R.color.app_theme_color,R.drawable.bg_button_order);
        } else {
            tvPayResult.setText(R.string.order_detail_pay_state_pay);
            tvPrice.setText(String.format("￥%s", data.getS_price_advance()));
        }

        // From state 3 on, the check-in time is rewritten in full year-month-day form in place of
        // the month-day form set above.
        if (data.getS_state()>2) {
            tvCheckInTime.setText(TimeUtils.longToDate_ymd(data.getS_td_f()));
        }


        //费用明细数据
        tvPayDetail.setText(R.string.order_detail_cost_breakdown);
        // Padding of 8 px separates the label from the right-arrow icon attached on the next line.
        tvPayDetail.setCompoundDrawablePadding(8);
        tvPayDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_right_arrow), null);

        // 房间图片gps等数据
        tvOpenKeyHint.setText(R.string.order_detail_open_key_hint);
        tvRoomImg.setText(R.string.order_detail_room_img);
        tvGps.setText(R.string.order_detail_gps);
        tvContact.setText(R.string.order_detail_contact);

        //对底部Button设置文本和颜色
        btCancelOrder.setText(data.getCancelBut());
        setButtonStyle(btCancelOrder,R.color.app_theme_color,R.drawable.bg_button_order);

        btContinue.setText(R.string.order_detail_continue);
        setButtonStyle(btContinue,R.color.app_theme_color,R.drawable.bg_button_order);

        btEvaluate.setText(R.string.order_detail_evaluate);
        setButtonStyle(btEvaluate,R.color.app_theme_color,R.drawable.bg_button_order);

        btAgain.setText(R.string.order_detail_again);
        setButtonStyle(btAgain,R.color.app_theme_color,R.drawable.bg_button_order);

        btPay.setText(getString(R.string.go_pay));
        setButtonStyle(btPay,R.color.app_theme_color,R.drawable.bg_button_order);

        btShareOrder.setText(getString(R.string.share_order));
        setButtonStyle(btShareOrder,R.color.app_theme_color,R.drawable.bg_button_order);

        // 底部开锁模块
        btOpenBigDoor.setText(R.string.order_detail_open_big_door);
        setButtonStyle(btOpenBigDoor,R.color.app_theme_color,R.drawable.bg_button_order);

        btOpenRoom.setText(R.string.order_detail_open_room);
        setButtonStyle(btOpenRoom,R.color.app_theme_color,R.drawable.bg_button_order);

        btShareKey.setText(R.string.order_detail_share_key);
        setButtonStyle(btShareKey,R.color.app_theme_color,R.drawable.bg_button_order);

        // These views are made visible again on every call so that a view hidden by an earlier
        // state's branch does not stay hidden after a reload.
        btCancelOrder.setVisibility(View.VISIBLE);
        btContinue.setVisibility(View.VISIBLE);
        btShareOrder.setVisibility(View.VISIBLE);
        btPay.setVisibility(View.VISIBLE);
        llButton.setVisibility(View.VISIBLE);

        // 大锁类型为3时不显示取消按钮
        if (data.getP_bigsuo() != 3) {
            // Lock type 3 leaves llOpen with the visibility it already had and shows the open hint
            // instead of the cancel button.
            llOpen.setVisibility(View.VISIBLE);
        } else {
            btCancelOrder.setVisibility(View.GONE);
            tvOpenHint.setVisibility(View.VISIBLE);
        }
        llOrder.setVisibility(View.VISIBLE);

        // Apart from case 4, this switch only hides views and never shows them again. setData runs
        // on every reload, and most views it hides are made visible again above before it runs.
        // Case 2 and any unlisted state keep the defaults set above.
        switch (data.getS_state()) {  // 根据订单状态显示相应UI
            case 0: // 未支付
                btCancelOrder.setText(R.string.order_detail_cancel_order);
                btEvaluate.setVisibility(View.GONE);// 评价
                btAgain.setVisibility(View.GONE);// 再来一单
                btContinue.setVisibility(View.GONE);
                llOpen.setVisibility(View.GONE);
                break;
            case 1:
                btCancelOrder.setText(R.string.order_detail_cancel_order);
                btEvaluate.setVisibility(View.GONE);// 评价
                btAgain.setVisibility(View.GONE);// 再来一单
                btShareOrder.setVisibility(View.GONE);// 分享
                btPay.setVisibility(View.GONE);// 支付

                break;
            case 2:

                break;
            case 3:// 已入住
                btCancelOrder.setText(data.getCancelBut());
                btEvaluate.setVisibility(View.GONE);// 评价
                btAgain.setVisibility(View.GONE);// 再来一单
                btShareOrder.setVisibility(View.GONE);// 分享
                btPay.setVisibility(View.GONE);// 支付
                setTextStyle(tvCheckOut,R.color.app_theme_text_color,R.drawable.bg_button);
                break;
            case 4:// 已退房  可评价
                btEvaluate.setVisibility(View.VISIBLE);// 评价
                btAgain.setVisibility(View.VISIBLE);// 再来一单
                btCancelOrder.setVisibility(View.GONE);
                btContinue.setVisibility(View.GONE);
                llOpen.setVisibility(View.GONE);
                btShareOrder.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                llPassword.setVisibility(View.GONE);
                break;
            case 5:
                btCancelOrder.setVisibility(View.GONE);
                btEvaluate.setVisibility(View.GONE);// 评价
                btAgain.setVisibility(View.GONE);// 再来一单
                llOpen.setVisibility(View.GONE);
                btShareOrder.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                break;
            case 6:
                llOrder.setVisibility(View.GONE);
                llButton.setVisibility(View.GONE);
                btShareOrder.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                break;
        }

        tvRoomType.setText(data.getP_c_title());
        // 设置时间  入住晚数
        Date dateF = TimeUtils.longToDate(data.getS_td_f());
        Date dateS = TimeUtils.longToDate(data.getS_td_s());
        long diff = dateS.getTime() - dateF.getTime();
        long days = diff / (1000 * 60 * 60 * 24);
        String easyDays = " | " + days + "晚";
        // Takes characters 5 through 9 of each formatted timestamp, so a formatted string shorter
        // than 10 characters throws StringIndexOutOfBoundsException.
        String date = getString(R.string.check_in) + TimeUtils.longToString(data.getS_td_f()).substring(5, 10) + TimeUtils.getWeek(TimeUtils.LongToDate(data.getS_td_f())) + getString(R.string.check_out) + TimeUtils.longToString(data.getS_td_s()).substring(5, 10) + TimeUtils.getWeek(TimeUtils.LongToDate(data.getS_td_s())) + easyDays;
        tvDate.setText(date);

        /**
         * 设施介绍
         */
        tvFacilityContent.setText(data.getP_des());


        tvProblem.setText(R.string.order_detail_problem);
        // 设施布局
        initSearchLayout(bean.getData().getP_list());
    }

    /**
     * Builds one padded, bordered TextView per facility title inside searchLayout; an empty list
     * leaves the layout empty.
     */
    private void initSearchLayout(List<OrderDetailBean.DataBean.PListBean> list) {
        // One params object is shared by every child, so changing it later would change the
        // margins of all of them together.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;
        layoutParams.topMargin = 10;
        layoutParams.bottomMargin = 10;
        // Clearing first keeps each reload from appending a second set of facility chips.
        searchLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(this);
            textView.setText(list.get(i).getP_title());
            textView.setTextColor(getResources().getColor(R.color.app_theme_text_color));
            textView.setLayoutParams(layoutParams);
            textView.setPadding(20, 20, 20, 20);
            textView.setTextSize(15);
            textView.setBackgroundDrawable((GradientDrawable) getResources().getDrawable(R.drawable.bg_button));
            searchLayout.addView(textView);

            // The tag holds the list index of the facility, so a click handler can map the view
            // back to its entry.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Every case except back and the GPS/contact actions reads the data field, so a tap before the
     * first order reply arrives throws NullPointerException.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay_detail, R.id.bt_again, R.id.bt_continue, R.id.bt_evaluate, R.id.bt_pay, R.id.bt_cancel_order, R.id.bt_share_order, R.id.bt_open_big_door, R.id.bt_open_room, R.id.bt_share_key, R.id.tv_room_img, R.id.tv_gps, R.id.tv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_detail:
                // The pay-detail screen receives only the order's s_type string.
                Map<String, String> map = new HashMap<>();
                map.put("s_type", data.getS_type());
                ActivityUtil.startActivityWithStringData(this,OrderPayDetailActivity.class, map);
                break;
            case R.id.bt_again:
                startRoomActivity();
                break;
            case R.id.bt_continue:
                startRoomActivity();
                break;
            case R.id.bt_evaluate:
                // The evaluation screen receives room, order and hotel ids as integers; the order
                // id is re-read from the intent rather than taken from data.
                Map<String, Integer> evaluationMap = new HashMap<>();
                evaluationMap.put("roomId", data.getS_roomid());  // 房间Id
                evaluationMap.put("orderId", getIntent().getIntExtra("orderId", 0)); // 订单Id
                evaluationMap.put("hotelId", data.getP_hotelid()); // 酒店Id
                ActivityUtil.startActivityWithIntData(OrderDetailActivity.this, UserEvaluationActivity.class, evaluationMap);
                break;
            case R.id.bt_pay:
                Map<String, String> payMap = new HashMap<>();
                // The pay screen expects the order id as a string, so the int id is converted
                // here.
                payMap.put("orderId", String.valueOf(data.getDdid()));  // 订单Id
                ActivityUtil.startActivityWithStringData(OrderDetailActivity.this, PayOrderActivity.class, payMap);
                break;
            case R.id.bt_cancel_order: // 取消订单
                // Only state 0 cancels without asking; every other state goes through the
                // confirmation dialog, whose wording depends on the state.
                if (data.getS_state() == 0) {
                    // 未支付的订单直接取消并关闭页面
                    noPayCancelOrder(data.getDdid());
                } else {
                    showCustomDialog(data.getS_state());// 弹出提示框提醒是否取消订单
                }
                break;
            case R.id.bt_share_order:
                initShareDialog();
                break;
            case R.id.bt_open_big_door:
                startLoadingDialog();
                openBigDoor(data.getDdid());
                break;
            case R.id.bt_open_room:
                // The loading dialog opens before the confirmation, so the dialog's false listener
                // has to stop it when the user declines.
                startLoadingDialog();
                if (!data.isS_openlock()) {
                    // 弹出提示框提醒用户开锁
                    customDialog.setContent(getString(R.string.order_detail_open_room_hint));
                    customDialog.setNegativeButton(getString(R.string.order_detail_confirm));
                    customDialog.setPositiveButton(getString(R.string.order_detail_cancel));
                    // These listeners are set on the shared customDialog field; showCustomDialog
                    // replaces that field with a new dialog, so they do not leak into the cancel
                    // prompt.
                    customDialog.setOnTrueListener(new CustomDialog.OnTrueListener() {
                        @Override
                        public void onClick(View view) {
                            openRoom(data.getDdid());
                        }
                    });
                    customDialog.setOnFalseListener(new CustomDialog.OnFalseListener() {
                        @Override
                        public void onClick(View view) {
                            stopLoadingDialog();
                        }
                    });
                    customDialog.show();
                } else {
                    openRoom(data.getDdid());
                }
                break;
            case R.id.bt_share_key:
                initShareDialog();
                break;
            case R.id.tv_gps: // 蓝牙开门。设备名 "BT" + 房间号（见 getRoomFromBTName），钥匙为 Generatekey 生成的开锁帧
                // Must run before checkPermissions, because startSearchBle reads roomId, and the
                // key send reads sendKeyByte, later and possibly after returning from the settings
                // or permission screens.
                roomId = "BT" + data.getP_number();
                // The stored account string is passed as both of the first two arguments, followed
                // by the hotel authorisation, order id and room number.
                sendKeyToRoom = Generatekey.getKey(BaseApplication.spUtils.getString("user_account"), BaseApplication.spUtils.getString("user_account"),
                        data.getP_spe(), String.valueOf(data.getDdid()), data.getP_number());
                // Converts the key string to the raw bytes that sendData splits into 20-byte
                // packets.
                sendKeyByte = BTKey.toByteArray(sendKeyToRoom);
                // Returns at once if Bluetooth is off or a permission prompt is needed; the search
                // itself starts from onPermissionGranted or onActivityResult.
                checkPermissions();
                break;
            case R.id.tv_contact:    //打电话
                try {
                    // ACTION_CALL needs the CALL_PHONE permission. Without it the
                    // dialer opens with the number instead.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getP_mphone())));
                } catch (SecurityException e) {
                    e.printStackTrace();
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getP_mphone())));
                }
                break;
        }
    }





    // 未支付的订单状态下点击取消订单
    private void noPayCancelOrder(int orderId) {
        // On success the page closes; on error it stays open with the order unchanged.
        startLoadingDialog();
        new ServerRequest().noPayCancelOrder(orderId)
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean result) {
                        super.onSuccess(result);
                        stopLoadingDialog();
                        finish();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                    }
                });
    }

    // 提示框
    private void showCustomDialog(int state) {
        // A fresh dialog each time keeps the open-room text and false listener from carrying over
        // into this prompt.
        customDialog = new CustomDialog(this);
        if (state == 3){
            customDialog.setContent(getString(R.string.order_detail_check_out_hint));
        }else {
            customDialog.setContent(getString(R.string.order_detail_cancel_order_hint));
        }

        customDialog.setNegativeButton(getString(R.string.order_detail_confirm));
        customDialog.setPositiveButton(getString(R.string.order_detail_cancel));
        // Only the confirm path is wired; dismissing the dialog runs no request.
        customDialog.setOnTrueListener(new CustomDialog.OnTrueListener() {
            @Override
            public void onClick(View view) {
                cancelOrder(data.getDdid());
            }
        });
        customDialog.show();
    }

    /**
     * Shared by the share-order and share-key buttons; both send the entered text through
     * shareOrder.
     */
    private void initShareDialog() {
        final CustomEditDialog customEditDialog = new CustomEditDialog(this);
        customEditDialog.setOnTrueListener(new CustomEditDialog.OnTrueListener() {
            @Override
            public void onClick(View view, String content) {
                // Empty input only shows a toast and leaves the dialog open for another try.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(R.string.order_detail_share_input_null);
                } else {
                    shareOrder(customEditDialog.getContent());
                }
            }
        });
        customEditDialog.show();
    }


    /**
     * Both "again" and "continue" open the room page for the same room id.
     */
    private void startRoomActivity() {
        Map<String, Integer> map = new HashMap<>();
        map.put("roomId", data.getS_roomid());  // 房间Id
        ActivityUtil.startActivityWithIntData(this, RoomActivity.class, map);
    }

    /**
     * The text is sent to the server as the recipient's mobile number for this order.
     */
    private void shareOrder(String mobile) {
        startLoadingDialog();
        new ServerRequest()
                .shareOrder(data.getDdid(), mobile)
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        ToastUtils.show(R.string.order_detail_share_success);
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                        stopLoadingDialog();
                    }
                });
    }

    /**
     * Used for every non-zero state, including state 3, where the dialog words it as a check-out.
     */
    private void cancelOrder(int orderId) {
        startLoadingDialog();
        new ServerRequest()
                .cancelOrder(orderId)
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        // Raising the counter before the reload keeps that reload's setData from
                        // fetching passwords again once the counter passes 1.
                        openRoom++;
                        getOrderDetail();
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                    }
                });
    }

    /**
     * 获取大门密码
     */
    private void openBigDoor(int orderId) {
        // Fetches the gate password without raising the counter or reloading, so it cannot start
        // the reload loop by itself.
        new ServerRequest()
                .openBigDoor(orderId)
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(HotelPassword result) {
                        super.onSuccess(result);
                        stopLoadingDialog();
                        // A null data object or an empty password leaves the password block and
                        // text as they were.
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().getDoorPassWord())) {
                            llPassword.setVisibility(View.VISIBLE);
                            tvBigRoomPwd.setText("大门密码：" + result.getData().getDoorPassWord());
                            // Saved in the application-wide preference store under its own key,
                            // separate from the room password key.
                            BaseApplication.spUtils.putString("user_big_room_pwd", result.getData().getDoorPassWord());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                        stopLoadingDialog();
                    }
                });


    }

    /**
     * 获取房门密码
     */
    private void openRoom(int orderId) {
        // Called from setData automatically and from the open-room button, and also stops the
        // loading dialog started by that button.
        new ServerRequest()
                .openRoom(orderId)
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(HotelPassword result) {
                        super.onSuccess(result);
                        stopLoadingDialog();
                        // The visible password block is only updated when the reply carries a
                        // non-empty password.
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().getDoorPassWord())) {
                            llPassword.setVisibility(View.VISIBLE);
                            tvRoomPwd.setText("房门密码：" + result.getData().getDoorPassWord());
                            BaseApplication.spUtils.putString("user_room_pwd", result.getData().getDoorPassWord());
                        }
                        // The reload is started before the counter is raised, so the counter
                        // rather than this call is what limits the refetch loop.
                        getOrderDetail();
                        openRoom++;
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                        stopLoadingDialog();
                    }
                });
    }

    /**
     * BLE 操作流程
     */
    private void startSearchBle() {
        // Each stage below appends a line to tvBleMessage, building a running log of the unlock
        // attempt.
        tvBleMessage.setText("该订单的酒店授权号：" + data.getP_spe() + " 大门号：" + data.getP_bignumber() + "  房间号：" + data.getP_number());
        tvBleMessage.setText(tvBleMessage.getText() + "\n开始搜索设备...");
        setLoadingDialogMessage("搜索设备...");
        String deviceName = roomId;
        // Cleared so that a device found by an earlier search does not make onResultList think
        // this scan succeeded.
        searchDevice = null;
        // The scan looks for the name built in the tv_gps click, such as "BT" followed by the room
        // number.
        bleCommunication.searchBLE(deviceName);
        bleCommunication.setSearchBLEResult(new BLECommunication.onSearchBLEResult() {
            @Override
            public void onResult(BleDevice bleDevice) {
                // The first match stops the scan and starts the connection; its MAC is also kept
                // in deviceAddress.
                searchDevice = bleDevice;
                deviceAddress = bleDevice.getMac();
                // Stopping the scan before connecting means onResultList sees a device already set
                // and stays silent.
                bleCommunication.cancelScan();
                tvBleMessage.setText(tvBleMessage.getText() + "\n搜索到指定的设备： " + "设备名称" + bleDevice.getName() + "  设备MAC" + bleDevice.getMac());
                bleCommunication.connectBLE(bleDevice);
            }

            @Override
            public void onResultList(List<BleDevice> bleDeviceList) {
                // Reports "not found" only when no match was seen; a scan that found the device
                // leaves the dialog running for the connection stage.
                if (searchDevice == null) {
                    ToastUtils.show("未搜索到该设备");
                    tvBleMessage.setText(tvBleMessage.getText() + "\n未搜索到该设备");
                    stopLoadingDialog();
                }
            }
        });
        bleCommunication.setConnectState(new BLECommunication.onConnectState() {
            @Override
            public void startConnect() {
                setLoadingDialogMessage("正在连接...");
                tvBleMessage.setText(tvBleMessage.getText() + "\n正在连接...");
            }

            @Override
            public void connectFail(BleDevice bleDevice, BleException exception) {
                setLoadingDialogMessage("连接失败...");
                tvBleMessage.setText(tvBleMessage.getText() + "\n连接失败...需要重新连接");
                stopLoadingDialog();
            }

            @Override
            public void connectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Notification must be on before the handshake, because the device's replies
                // arrive through onCharacteristicChanged.
                bleCommunication.notify(bleDevice);
                tvBleMessage.setText(tvBleMessage.getText() + "\n连接成功...");
                setLoadingDialogMessage("连接成功");
            }

            @Override
            public void disConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {

            }
        });
        bleCommunication.setNotify(new BLECommunication.onNotify() {
            @Override
            public void onNotifySuccess() {
                // 发送握手数据 BB
                bleCommunication.writeData(searchDevice, BTComm.getShakeHands());
                // Sending the handshake here, after notify succeeds, is what makes the device's
                // first reply reach onCharacteristicChanged.
                tvBleMessage.setText(tvBleMessage.getText() + "\n打开通知成功" + "\n发送“BB”数据：" + BTKey.toHexString(BTComm.getShakeHands()));
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                stopLoadingDialog();
                tvBleMessage.setText(tvBleMessage.getText() + "\n打开通知失败");
                ToastUtils.show("请重试...");
            }

            // Only the handshake reply queues the key send through sendKeyData.
            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Every reply is parsed for hotel and room numbers, but they are only shown for
                // the handshake reply.
                String strData = ByteUtil.bytes2HexStr(data);
                // The numbers come from BTComm helpers applied to the raw reply bytes.
                String hotelNo = BTComm.getHotelNo(data);
                String roomNo = Integer.toString(BTComm.getRoomNo(data));
                if (strData.startsWith("02001101")) {  // 握手后设备返回的数据
                    tvBleMessage.setText(tvBleMessage.getText() + "\n\n发送“BB”数据后设备返回的数据：" + ByteUtil.bytes2HexStr(data) + "\n根据返回的数据解密后的得到酒店号：" + hotelNo + "  房间号：" + roomNo);
                    sendKeyData();
                } else {  // 发送KEY给设备后返回的数据
                    tvBleMessage.setText(tvBleMessage.getText() + "\n\n然后发送KEY给设备 key：" + sendKeyToRoom + "\n发送KEY给设备后返回的数据：" + ByteUtil.bytes2HexStr(data) + "\n\n 029000 开锁成功，029A01 酒店号错误，029A02 时间错误，029A03 房号错误029A04 挂失，029A05 反锁，026A82 失败，如果返回的是4开头不知道什么问题");
                }
                // The handshake reply starts with "02", so it matches neither result check below
                // and the dialog stays open while the key is sent.
                setLoadingDialogMessage("正在开锁...");
                String result = ByteUtil.bytes2HexStr(data);
                // Only "029000" reloads the order. A known failure code or a reply starting with
                // "4" stops the loading dialog with a failure toast. Any other reply leaves the
                // dialog open with its last message.
                if (result.equals("029000")) {
                    setLoadingDialogMessage("开锁成功");
                    // The loading dialog is not stopped here; it closes when the reload's
                    // onSuccess runs.
                    getOrderDetail();
                } else if (result.equals("029A01") || result.equals("029A02") || result.equals("029A03") || result.equals("029A04") || result.equals("029A05") || result.equals("026A82") || result.startsWith("4")) {
                    stopLoadingDialog();
                    ToastUtils.show("开门锁失败，请重试");
                }
            }
        });
    }

    /**
     * 分次发送KEY数据
     */
    private void sendKeyData() {
        // Posting with zero delay defers sendData until onCharacteristicChanged has returned, and
        // runs it on mHandler's thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendData();
            }
        }, 0);
    }


    private void sendData() {
        // Splits sendKeyByte into 20-byte writes, with pn as the read offset and totalByteLength
        // as the bytes left.
        int totalByteLength = sendKeyByte.length;
        int pn = 0;
        do {
            byte[] bytes = new byte[20];
            // Example with 45 bytes: 0–19, then 20–39, then a last packet of 5 bytes from offset
            // 40, after which the count drops to -15 and the loop ends.
            if (totalByteLength <= 20) { // 每次发送20byte
                bytes = new byte[totalByteLength];
                System.arraycopy(sendKeyByte, pn, bytes, 0, totalByteLength);
            } else {
                System.arraycopy(sendKeyByte, pn, bytes, 0, 20);
                pn = pn + 20;
            }
            // Subtracting 20 even on the short last packet drives the count to zero or below,
            // which ends the loop.
            totalByteLength = totalByteLength - 20;
            bleCommunication.writeData(searchDevice, bytes);
            // The 10 ms pause between writes blocks mHandler's thread for each packet.
            sleep(10);
        } while (totalByteLength > 0);
    }

    // 获取房间Id  名称前两位固定
    private int getRoomFromBTName(String btName) {
        // An empty name returns -1; a non-numeric suffix returns 0 because the parse error is only
        // printed.
        if (btName.equals("")) {
            return -1;
        }
        int ret = 0;
        // Drops the fixed two-character prefix after trimming. Example: "BT305" gives 305 and "BT"
        // gives 0; a trimmed name shorter than two characters throws
        // StringIndexOutOfBoundsException.
        String roomIdStr = btName.trim().substring(2);
        try {
            ret = Integer.parseInt(roomIdStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }

    // 延时
    private void sleep(long ms) {
        try {
            // An interrupt is printed and swallowed, which clears the thread's interrupt status
            // and ends the pause early.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only granted entries are acted on; a denied location permission leaves the unlock
        // unstarted with no message.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permissions[i]);
                }
            }
        }
    }

    private void checkPermissions() {
        // Bluetooth must be on before any permission check; if it is off, the user is asked to
        // enable it and the method returns.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return;
        }
        // Fine location is the only permission checked; it is needed for Bluetooth LE scanning on
        // Android 6.0 and later.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                deniedPermissions.add(permission);
            }
        }
        // Granted permissions were already handled in the loop above; only the denied ones are
        // requested here.
        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]),
                    REQUEST_CODE_PERMISSION_LOCATION);
        }
    }

    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // Below Android 6.0 the GPS check is skipped and the scan starts at once; from 6.0
                // on, GPS must also be on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.notifyTitle)
                            .setMessage(R.string.gpsNotifyMsg)
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Declining the GPS prompt closes the whole order
                                            // page, not only the dialog.
                                            finish();
                                        }
                                    })
                            .setPositiveButton(R.string.order_setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The settings screen returns through onActivityResult
                                            // with REQUEST_CODE_OPEN_GPS, where GPS is checked
                                            // again.
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                        }
                                    })
                            .setCancelable(false)
                            .show();
                } else {
                    startSearchBle();
                }
                break;
        }
    }

    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS off.
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; only whether GPS is now on decides if the scan starts.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()) {
                startSearchBle();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order each time the page returns to the foreground, such as after paying or
        // evaluating, so the state shown stays current.
        getOrderDetail();
    }

}
