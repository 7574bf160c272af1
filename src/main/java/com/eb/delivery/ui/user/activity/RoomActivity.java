/*
 * Shows one rentable room, lets the guest pick a stay, prices it through the server and turns it
 * into an order. Each onResume calls getRoomInfo, which fills the page from the room record. It
 * then calls calculationPrice, and only a successful price makes the booking bar clickable and
 * fills the bottom price label. Date pickers, the invoice checkbox and the month-length picker all
 * write the shared fields mStartTime, mEndTime and isFapiao and then reprice. The value of operate
 * decides whether the nightly date-range picker or the monthly start-plus-duration picker is
 * shown. Booking runs login and identity checks, then submitOrder, which opens the payment screen.
 */
package com.eb.delivery.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.adapter.FitmentAdapter;
import com.eb.delivery.adapter.hodler.BannerViewHotelHolder;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.HotelRoomInfoBean;
import com.eb.delivery.bean.OrderBean;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.RegularUtils;
import com.eb.delivery.utils.StringUtils;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.utils.ViewUtils;
import com.eb.delivery.view.CustomDialog;
import com.eb.delivery.view.ShareDialog;
import com.eb.delivery.view.dataSelected.DateInfo;
import com.eb.delivery.view.dataSelected.DatePopupWindow;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 民宿详情
 */
public class RoomActivity extends BaseActivity {
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.img_tile)
    MZBannerView imgTile;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_room_month_total)
    TextView tvRoomMonthTotal;
    @BindView(R.id.ll_select_month_date)
    LinearLayout llSelectMonthDate;
    @BindView(R.id.ll_destine)
    LinearLayout llDestine;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_landlord_name)
    TextView tvLandlordName;
    @BindView(R.id.ll_connection_landlord)
    LinearLayout llConnectionLandlord;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_appraisal_num)
    TextView tvAppraisalNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_details)
    TextView tvPriceDetails;
    @BindView(R.id.rl_submit_order)
    RelativeLayout rlSubmitOrder;
    @BindView(R.id.fl_room_info)
    FrameLayout flRoomInfo;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_room_habitable_total)
    TextView tvRoomHabitableTotal;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.bt_look_room_details)
    Button btLookRoomDetails;
    @BindView(R.id.tv_room_appraisal_num)
    TextView tvRoomAppraisalNum;
    @BindView(R.id.tv_real_name_authentication)
    TextView tvRealNameAuthentication;
    @BindView(R.id.tv_room_supply_num)
    TextView tvRoomSupplyNum;
    @BindView(R.id.tv_unsubscribe)
    TextView tvUnsubscribe;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Facility icons: index j holds the icon for facility code j+1. The string array loaded into
     * fitment is indexed the same way, so both must stay in the same order and that array must be
     * at least this long.
     */
    private int[] fitmentImg =new int[]{
            R.mipmap.icon1_room_wifi,
            R.mipmap.icon1_room_ershisixiaoshiruzhu,
            R.mipmap.icon1_room_zizhuruzhu,
            R.mipmap.icon1_room_xishuyongpin,
            R.mipmap.icon1_room_chuangpinmeikegenghuan,
            R.mipmap.icon1_room_menjinxitong,
            R.mipmap.icon1_room_majiang,
            R.mipmap.icon1_room_pukepai,
            R.mipmap.icon1_room_nuanqi,
            R.mipmap.icon1_room_yugang,
            R.mipmap.icon1_room_hongganji,
            R.mipmap.icon1_room_chuju,
            R.mipmap.icon1_room_weibolu,
            R.mipmap.icon1_room_xiyiji,
            R.mipmap.icon1_room_ganjiyi,
            R.mipmap.icon1_room_tiaoliao,
            R.mipmap.icon1_room_reshuihu,
            R.mipmap.icon1_room_reshuilinyu,
            R.mipmap.icom_room_yujin,
            R.mipmap.icon1_room_dianshi,
            R.mipmap.icon1_room_kongtiao,
            R.mipmap.icon1_room_bingxiang,
            R.mipmap.icon1_room_chuifengji,
            R.mipmap.icon1_room_diannao,
            R.mipmap.icon1_room_yinshuiji,
            R.mipmap.icon1_room_kongqijinghuaqi,
            R.mipmap.icon1_room_touying,
            R.mipmap.icon1_room_xingyongpin,
    };
    /**
     * Feeds the two-column facility grid, which holds at most four entries built in getRoomInfo.
     */
    private  FitmentAdapter  fitmentAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_promotion)
    View viewPromotion;
    @BindView(R.id.ll_promotion)
    LinearLayout llPromotion;
    @BindView(R.id.tv_price_bottom)
    TextView tvPriceBottom;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    @BindView(R.id.cb_fapiao)
    CheckBox cbFapiao;

    @BindView(R.id.tv_price_explain)
    TextView tvPriceExplain;
    @BindView(R.id.ll_start_month_date)
    LinearLayout llStartMonthDate;
    @BindView(R.id.ll_end_month_date)
    LinearLayout llEndMonthDate;
    @BindView(R.id.tv_start_month_date)
    TextView tvStartMonthDate;
    @BindView(R.id.tv_end_month_date)
    TextView tvEndMonthDate;

    /**
     * Used only in monthly mode. startDate is the base that selectMonth adds durations to, and it
     * stays null until getRoomInfo sets a default or the start picker runs.
     */
    private Date startDate, endDate;
    private String[] fitment;
    /**
     * Range sent to both the price and order requests. The monthly pickers and the date popup
     * write it as yyyy-MM-dd; initData fills it from TimeUtils.
     */
    private String mStartTime, mEndTime;
    private String mServiceDate; // 当前日期，用于日期选择弹窗
    private SearchHotelBean searchHotelBean;
    /**
     * roomId identifies the room in every request. operate comes from the room record: 0 means a
     * nightly range, any other value means a monthly range.
     */
    private int roomId, operate, price;
    private ShareDialog shareDialog;
    private CustomDialog customDialog;
    private HotelRoomInfoBean.DataBean roomInfoBean;
    private int isSelectDate = 1; // 默认进入后可以修改日期
    /**
     * Rebuilt from scratch on every load, so reloads never append to an old list.
     */
    private List<FacilitiesBean.DataBean> facilitiesData;
    /**
     * Invoice flag sent with price and order requests: 2 when the box is checked, 1 when
     * unchecked, and 0 until the box is first toggled.
     */
    private int isFapiao;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_room);
    }

    @Override
    protected void initData() {
        // The search screen passes a SearchHotelBean under "bundleObj" inside the "entity" bundle.
        // Other callers pass only an int "roomId", and a missing one gives 0.
        Bundle bundle1 = getIntent().getBundleExtra("entity"); //接受bundle传值
        llPromotion.setVisibility(View.GONE);
        viewPromotion.setVisibility(View.GONE);
        imgTile.setIndicatorVisible(false);

        // 1. 判断用户从那种途径到当前页面（首页点击民宿、从搜索页面点击当前条目）
        // 2. 不同途径获取不同的数据源
        if (bundle1 != null) {
            // A bundle without "bundleObj" leaves searchHotelBean null, so control falls through
            // to the plain roomId path.
            searchHotelBean = (SearchHotelBean) bundle1.getSerializable("bundleObj");
        }
        if (null != searchHotelBean) {
            roomId = searchHotelBean.getRoomId();

            // The search path already carries both forms of each date: year-style strings for
            // requests and week-style labels for display.
            mStartTime = searchHotelBean.getStartDateYear();
            mEndTime = searchHotelBean.getEndDateYear();

            tvStartDate.setText(searchHotelBean.getStartDateWeek());
            tvEndDate.setText(searchHotelBean.getEndDateWeek());
            tvRoomHabitableTotal.setText(searchHotelBean.getDateSum());
        } else {
            // 获取当前跳转的id
            roomId = getIntent().getIntExtra("roomId", 0);

            // The week-style strings go only to the labels. The two fields are then overwritten
            // with year-style strings for the requests, so this order of assignments matters.
            mStartTime = TimeUtils.getDateWeek();
            mEndTime = TimeUtils.getDateTomorrowWeek();

            tvStartDate.setText(mStartTime);
            tvEndDate.setText(mEndTime);

            mStartTime = TimeUtils.getDateYear();
            mEndTime = TimeUtils.getDateTomorrowYear();
        }

        // Today's date, which the date popup uses as its reference point.
        mServiceDate = TimeUtils.getDateYear();

        shareDialog = new ShareDialog(this);
        // Reused by submitOrder's error handler in nightly mode, which attaches its own listeners
        // and message before showing it.
        customDialog = new CustomDialog(this);
        customDialog.setTitle(getString(R.string.room_hint));
        customDialog.setNegativeButton(getString(R.string.select_tiem));
        customDialog.setPositiveButton(getString(R.string.select_room));

        // Facility names, looked up by the same index as fitmentImg.
        fitment = getResources().getStringArray(R.array.public_room_fitment);
        fitmentAdapter = new FitmentAdapter(R.layout.item_fitment);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(fitmentAdapter);

        //监听toolbar背景，文字颜色变化
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction of the collapse, from 0 when fully expanded to 1 when fully
                // collapsed. For example, offset -150 with a scroll range of 300 gives 0.5, so the
                // toolbar gets a half-opaque theme color.
                float alphaF = Math.abs(verticalOffset * 1.0f) / (appBarLayout.getTotalScrollRange());
                toolBar.setBackgroundColor(ViewUtils.changeAlpha(getResources().getColor(R.color.app_theme_color), alphaF));

                // (int) alphaF is 0 for any partial collapse and 1 only when fully collapsed.
                // Offset 0 sets color 0, and any other offset sets the theme color.
                if (verticalOffset != 0) {
                    StatusBarUtil.setColor(RoomActivity.this, getResources().getColor(R.color.app_theme_color), (int) alphaF);
                } else {
                    StatusBarUtil.setColor(RoomActivity.this, 0, (int) alphaF);
                }
            }
        });

        // Each toggle reprices at once with the current range, so the bottom price always reflects
        // the invoice choice.
        cbFapiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isFapiao = 2;
                    calculationPrice(mStartTime, mEndTime,isFapiao);
                }else {
                    isFapiao = 1;
                    calculationPrice(mStartTime, mEndTime,isFapiao);
                }
            }
        });

    }

    /**
     * 获取民宿详情
     */
    private void getRoomInfo() {
        // Booking stays disabled until calculationPrice succeeds. The loading dialog started here
        // is stopped by calculationPrice, or by onError below.
        llDestine.setClickable(false);
        startLoadingDialog();
        new ServerRequest().getHotelRoomInfo(roomId).setListener(new ServerRequestListener<HotelRoomInfoBean>() {
            @Override
            protected void onSuccess(HotelRoomInfoBean hotelRoomInfoBean) {
                super.onSuccess(hotelRoomInfoBean);
                // Restores the content views, because an earlier network error may have hidden
                // them and this load may come from the reload button.
                ivBack.setImageResource(R.mipmap.icon_white_back);
                llNetworkError.setVisibility(View.GONE);
                flRoomInfo.setVisibility(View.VISIBLE);
                rlSubmitOrder.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.VISIBLE);

                roomInfoBean = hotelRoomInfoBean.getData();
                setBannerData(roomInfoBean); //设置banner图

                // Nightly rooms show the check-in/check-out picker, and monthly rooms show the
                // start-date and duration picker.
                operate = roomInfoBean.getP_operate();
                if (operate == 0) {
                    llSelectDate.setVisibility(View.VISIBLE);
                    tvNotice.setText(R.string.room_user_day);
                } else {
                    llSelectMonthDate.setVisibility(View.VISIBLE);
                    tvNotice.setText(R.string.room_user_month);
                    // The null check keeps a month range the user already chose when onResume
                    // reloads the room. The default runs from today to 30 days later, so a start
                    // on day 1 of a 31-day month ends on day 31.
                    if (startDate == null) {
                        // 按月获取当前时间
                        Calendar calendar = Calendar.getInstance();
                        startDate = calendar.getTime();
                        tvStartMonthDate.setText(dateToStringDate(startDate));
                        mStartTime = calendarToStringDate(calendar);

                        calendar.add(Calendar.DAY_OF_YEAR, 30);
                        endDate = calendar.getTime();
                        tvEndMonthDate.setText(dateToStringDate(endDate));
                        mEndTime = calendarToStringDate(calendar);
                        tvRoomMonthTotal.setText("一个月");
                    }

                }
                // Only p_fapiao_class 2 offers the invoice checkbox.
                if(roomInfoBean.getP_fapiao_class()==2){
                    llFapiao.setVisibility(View.VISIBLE);
                }else {
                    llFapiao.setVisibility(View.GONE);
                }

                //用户头像名称
                Glide.with(BaseApplication.getInstance())
                        .load("http://www.roomhost.example/upload/pic/mainfaces/" + roomInfoBean.getManagerFace())
                        .error(R.mipmap.icon_default_head)
                        .into(ivHead);



                // An empty or missing name clears the label instead of leaving the layout's text.
                if (!TextUtils.isEmpty(roomInfoBean.getManagerName())) {
                    tvLandlordName.setText(roomInfoBean.getManagerName());
                } else {
                    tvLandlordName.setText("");
                }

                tvRoomName.setText(roomInfoBean.getP_title());
                tvLevel.setText(roomInfoBean.getP_quyStr());
                tvScore.setText(String.format(getString(R.string.mark), roomInfoBean.getP_quy()));
                // Each space-separated praise tag is put on its own line.
                tvLabel.setText(roomInfoBean.getP_praise().replace(" ", "\n"));
                tvAppraisalNum.setText(String.format(getString(R.string.comment_num), roomInfoBean.getP_sumpl()));
                tvPrice.setText(String.format("￥%s", roomInfoBean.getP_price_day()));
                // 是否是实名
                if (roomInfoBean.getManagerProgress() == 3) {
                    tvRealName.setVisibility(View.VISIBLE);
                    tvRealNameAuthentication.setText(R.string.room_real_name);
                } else {
                    tvRealName.setVisibility(View.GONE);
                    tvRealNameAuthentication.setText(R.string.room_real_name_false);
                }

                tvRoomSupplyNum.setText("" + roomInfoBean.getManageRSUM());
                tvRoomAppraisalNum.setText("" + roomInfoBean.getP_sumpl());

                // 退订规则
                String[] unsubscribe = getResources().getStringArray(R.array.room_unsubscribe);
                if (roomInfoBean.getP_unsubscribe() == 1) {
                    tvUnsubscribe.setText(unsubscribe[0]);
                } else if (roomInfoBean.getP_unsubscribe() == 2) {
                    tvUnsubscribe.setText(unsubscribe[1]);
                }

                tvPriceDetails.setText(String.format(getString(R.string.room_price_detail), roomInfoBean.getP_price_before(), roomInfoBean.getP_price_after(),
                        roomInfoBean.getP_price_time(), roomInfoBean.getP_price_clean()));

                //民宿配套
                String[] fitmentTp = roomInfoBean.getP_data().split(",",0);
                facilitiesData = new ArrayList<FacilitiesBean.DataBean>();
                if(fitmentTp.length!=0){
                    for(int j=0; j<fitmentImg.length;j++){
                        for(String fitment:fitmentTp){
                            if(!TextUtils.isEmpty(fitment)){
                                if(RegularUtils.isInteger(fitment.trim())){
                                    if(j+1 == Integer.valueOf(fitment.trim())){
                                        FacilitiesBean.DataBean dataBean = new FacilitiesBean.DataBean();
                                        dataBean.setImgId(fitmentImg[j]);
                                        dataBean.setName(RoomActivity.this.fitment[j]);
                                        dataBean.setPosition(j+1);
                                        if(facilitiesData.size()<4){
                                            facilitiesData.add(dataBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    fitmentAdapter.setNewData(facilitiesData);
                }

                // 获取租金信息
                calculationPrice(mStartTime, mEndTime, isFapiao);
                isSelectDate = 0;
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                stopLoadingDialog();
                // Code -1 counts as a network failure: the content is hidden and the reload panel
                // is shown. Any other code keeps the page visible and only shows the message.
                if (code == -1) {
                    ivBack.setImageResource(R.mipmap.icon_left_arrow);
                    llNetworkError.setVisibility(View.VISIBLE);
                    flRoomInfo.setVisibility(View.INVISIBLE);
                    rlSubmitOrder.setVisibility(View.INVISIBLE);
                    nestedScrollView.setVisibility(View.INVISIBLE);
                } else {
                    ivBack.setImageResource(R.mipmap.icon_white_back);
                    llNetworkError.setVisibility(View.GONE);
                    flRoomInfo.setVisibility(View.VISIBLE);
                    rlSubmitOrder.setVisibility(View.VISIBLE);
                    nestedScrollView.setVisibility(View.VISIBLE);

                    ToastUtils.show(msg);
                }

            }
        });
    }

    /**
     * 设置banner图
     */
    private void setBannerData(final HotelRoomInfoBean.DataBean dataBean) {
        // p_imgs is split on comma-plus-space, and each name gets the server image path in front.
        // When p_imgs is empty, the single p_img is used as-is without that path, and with neither
        // the banner gets an empty list.
        List<String> bannerImList = new ArrayList<>();
        if (TextUtils.isEmpty(dataBean.getP_imgs())) {
            if (!TextUtils.isEmpty(dataBean.getP_img())) {
                bannerImList.add(dataBean.getP_img());
            }
        } else {
            String[] imgGroup = dataBean.getP_imgs().split(", ");
            if (imgGroup.length > 0) {
                for (String img : imgGroup) {
                    if (!TextUtils.isEmpty(img)) {
                        bannerImList.add("http://www.roomhost.example/upload/pic/main/" + img);
                    }
                }
            }
        }

        // Every page is drawn by a BannerViewHotelHolder.
        imgTile.setPages(bannerImList, new MZHolderCreator<BannerViewHotelHolder>() {
            @Override
            public BannerViewHotelHolder createViewHolder() {
                return new BannerViewHotelHolder();
            }
        });
    }


    @OnClick({R.id.bt_look_room_details, R.id.tv_appraisal_num, R.id.tv_reload, R.id.ll_destine,
            R.id.iv_back, R.id.iv_share, R.id.ll_select_date, R.id.ll_connection_landlord, R.id.tv_room_month_total,
            R.id.ll_start_month_date,R.id.ll_end_month_date})
    public void onViewClicked(View view) {
        // ButterKnife sends every click in the @OnClick list here, and the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.bt_look_room_details:
                // Passes the whole room record to the detail screen.
                ActivityUtil.startActivityForObj(this, RoomDetailActivity.class, roomInfoBean);
                break;
            case R.id.tv_appraisal_num:
                // The comment list needs the loaded grade, so taps before the room loads are
                // ignored.
                if (roomInfoBean == null) {
                    break;
                }
                Map<String, String> map = new HashMap<>();
                map.put("type", "roomid");
                map.put("id", String.valueOf(roomId));
                map.put("grade", String.valueOf(roomInfoBean.getP_quy()));
                ActivityUtil.startActivityWithStringData(this, CommentListActivity.class, map);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_destine:
                // An empty bottom price means no price request has succeeded yet, so booking is
                // ignored.
                if (TextUtils.isEmpty(tvPriceBottom.getText().toString())) {
                    return;
                }

                // Monthly rooms also need both month labels filled before confirming.
                if (operate == 1) {
                    if (TextUtils.isEmpty(tvStartMonthDate.getText().toString()) || TextUtils.isEmpty(tvEndMonthDate.getText().toString())) {
                        ToastUtils.show("请选择时间");
                        return;
                    }
                }

                // A new local dialog, separate from the field customDialog, asks for confirmation.
                // Its true listener runs the checks below.
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("确认订单");
                customDialog.setNegativeButton("是");
                customDialog.setPositiveButton("否");
                customDialog.setContent("是否提交订单？");
                customDialog.setOnTrueListener(new CustomDialog.OnTrueListener() {
                    @Override
                    public void onClick(View v) {
                        // With no login key, the user is sent to login. With the key present but
                        // not "true", nothing happens.
                        if (BaseApplication.spUtils.contains("user_is_Login")) {
                            if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                                // If the stored address contains Chinese characters, only a room
                                // record with u_progress 3 goes straight to submitOrder, and the
                                // other branches open authentication. Without Chinese characters,
                                // the order is submitted directly.
                                if(StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address"))){
                                    if(roomInfoBean.getU_progress() ==3 ){
                                        // 获取民宿id，开始、结束日期，日期间隔天数
                                        submitOrder();
                                    }else if(roomInfoBean.getU_progress() >=3 && roomInfoBean.getU_progress()<-1){
                                        submitOrder();
                                    }else {
                                        // 跳转到实名认证界面
                                        ActivityUtil.startActivity(RoomActivity.this, AuthenticationActivity.class);
                                    }
                                }else {
                                    submitOrder();
                                }
                            }
                        } else {
                            ToastUtils.show("请先登录");
                            ActivityUtil.startActivity(RoomActivity.this, LoginActivity.class);
                        }
                    }
                });
                customDialog.show();
                break;
            case R.id.tv_reload:
                // Retries the whole load after the network-error panel.
                getRoomInfo();
                break;
            case R.id.ll_select_date:
                showDatePopupWindow(view);
                break;
            case R.id.iv_share:
                // The share dialog built in initData is shown as a fragment.
                shareDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_connection_landlord:
                /**
                 * 联系房东
                 */
                // 获取房东的talkAlias:
                String talkAlias = String.valueOf(roomInfoBean.getP_manager());
                // 开启聊天
                if (!TextUtils.isEmpty(talkAlias)) {
                    Intent intent = null;

                    if (talkAlias.equals(EMClient.getInstance().getCurrentUser())) {
                        ToastUtils.show("不能和自己聊天");
                        return;
                    }

                    intent = new Intent(this, ChatActivity.class);

                    // The chat screen gets the one-to-one chat type plus the landlord's id, name
                    // and full avatar URL.
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    intent.putExtra("userId", talkAlias);

                    intent.putExtra("to_nick_name", roomInfoBean.getManagerName());
                    intent.putExtra("to_avatar", "http://www.roomhost.example/upload/pic/mainfaces/" + roomInfoBean.getManagerFace());

                    Log.e(getClass().getSimpleName(), "我的头像和昵称：" + BaseApplication.spUtils.getString("user_call") + "--" + BaseApplication.spUtils.getString("user_image") +
                            "好友的头像和昵称：" + roomInfoBean.getManagerName() + "---" + "http://www.roomhost.example/upload/pic/mainfaces/" + roomInfoBean.getManagerFace());

                    startActivity(intent);
                } else {
                    ToastUtils.show("Username 不能为空");
                }
                break;
            case R.id.tv_room_month_total:
                // The duration label and the end-date row both open the duration picker.
                selectMonth();
                break;
            case R.id.ll_end_month_date:
                selectMonth();
                break;
            case R.id.ll_start_month_date:
                // These local Calendars hide the startDate and endDate fields. The selectable
                // range is today up to the same day next year.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // 可选范围：今天起一年内
                int year = startDate.get(Calendar.YEAR);
                int month = startDate.get(Calendar.MONTH);
                int day = startDate.get(Calendar.DATE);
                endDate.set(year+1, month, day);
                new TimePickerBuilder(RoomActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end is cleared and then set right away to 30 days after the chosen
                        // start. Picking a new start always resets the stay to one month and
                        // reprices.
                        tvEndMonthDate.setText("");
                        tvEndMonthDate.setHint("请选择离开时间");

                        // The RoomActivity.this qualifier is needed because the local Calendar
                        // variables hide the fields of the same names.
                        RoomActivity.this.startDate = date;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(RoomActivity.this.startDate);
                        tvStartMonthDate.setText(dateToStringDate(date));
                        mStartTime = calendarToStringDate(calendar);

                        calendar.add(Calendar.DAY_OF_YEAR, 30);
                        RoomActivity.this.endDate = calendar.getTime();
                        tvEndMonthDate.setText(dateToStringDate(RoomActivity.this.endDate));
                        mEndTime = calendarToStringDate(calendar);
                        tvRoomMonthTotal.setText("一个月");
                        // 计算租金
                        if(TextUtils.isEmpty(tvStartMonthDate.getText().toString())||TextUtils.isEmpty(tvEndMonthDate.getText().toString())){
                            ToastUtils.show("请选择时间");
                        }else {
                            calculationPrice(mStartTime, mEndTime, isFapiao);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("请选择开始日期")//标题文字
                        .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)// 是否循环滚动
                        .setTitleColor(0xFF000000)// 标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.app_theme_color))// 确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.app_theme_color))// 取消按钮文字颜色
                        .setTitleBgColor(0xFFFFFFFF)// 标题背景颜色
                        .setBgColor(0xFFFFFFFF)// 滚轮背景颜色
                        .setDate(Calendar.getInstance())// 默认当前日期
                        .setRangDate(startDate, endDate)// 起始终止年月日设定
                        .setLabel("年", "月", "日", "", "", "")// 年月日标签
                        .build()
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Chinese-style label used for display, for example "yyyy年MM月dd日".
     */
    private String dateToStringDate(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
    }

    /**
     * Request format yyyy-MM-dd, matching the strings the date popup produces.
     */
    private String calendarToStringDate(Calendar date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime());
    }

    /**
     * 选择月份
     */
    private void selectMonth() {
        // The start label and startDate are set together, so this check keeps startDate from being
        // null below.
        if (TextUtils.isEmpty(tvStartMonthDate.getText().toString())) {
            ToastUtils.show("请选择开始时间");
            return;
        }

        final List<String> options1Items = new ArrayList<>();
        // Options are one to twelve months, and option index k means k+1 months.
        for (int i = 1; i <= 12; i++) {
            options1Items.add(i + "个月");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RoomActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                // A month counts as 30 days from startDate. For example, index 2 ("3个月") puts the
                // end 90 days after the start. mStartTime is left unchanged.
                calendar.add(Calendar.DAY_OF_YEAR, (options1 + 1) * 30);
                Date newDate = calendar.getTime();
                tvEndMonthDate.setText(dateToStringDate(newDate));
                tvRoomMonthTotal.setText(options1Items.get(options1));
                endDate = calendar.getTime();
                mEndTime = calendarToStringDate(calendar);

                if(TextUtils.isEmpty(tvStartMonthDate.getText().toString())||TextUtils.isEmpty(tvEndMonthDate.getText().toString())){
                    ToastUtils.show("请选择时间");
                }else {
                    // 计算租金
                    calculationPrice(mStartTime, mEndTime, isFapiao);
                }
            }
        }).setTitleText("请选择入住时长")
                .setCancelColor(getResources().getColor(R.color.app_theme_color))
                .setSubmitColor(getResources().getColor(R.color.app_theme_color))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Shown until the order request returns and is stopped on both success and error.
        startLoadingDialog();

        // Drops the first character, the currency sign, from the bottom label. "￥600.0" becomes
        // "600.0", which includes the deposit added in calculationPrice.
        final String price = tvPriceBottom.getText().toString().substring(1, tvPriceBottom.getText().toString().length());

        new ServerRequest().submitOrder(roomId, isFapiao, mStartTime, mEndTime, price).setListener(new ServerRequestListener<OrderBean>() {
            @Override
            protected void onSuccess(OrderBean orderBean) {
                super.onSuccess(orderBean);
                // The payment screen gets everything as strings: the new order id from the
                // response, the price, room type, range and the stay-length label.
                Map<String, String> map = new HashMap<>();
                map.put("orderId", String.valueOf(orderBean.getData()));
                map.put("price", price);
                map.put("roomId", String.valueOf(roomId));
                map.put("roomType", roomInfoBean.getP_classID());
                map.put("startDate", mStartTime);
                map.put("endDate", mEndTime);
                map.put("dateSum", tvRoomHabitableTotal.getText().toString());

                ActivityUtil.startActivityWithStringData(RoomActivity.this, PayOrderActivity.class, map);

                stopLoadingDialog();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                stopLoadingDialog();
                // In nightly mode the shared dialog shows the server message. Its true action
                // reopens the date picker anchored on the date row, and its false action closes
                // the screen. The listeners are replaced on every error. Monthly mode only shows a
                // toast.
                if (operate == 0) {
                    customDialog.setContent(msg);
                    customDialog.setOnTrueListener(new CustomDialog.OnTrueListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePopupWindow(llSelectDate);
                        }
                    });
                    customDialog.setOnFalseListener(new CustomDialog.OnFalseListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    customDialog.show();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 选择入住、离店日期
     */
    private void showDatePopupWindow(View view) {
        // Marks the dates as open for change again. getRoomInfo sets this back to 0 after a load.
        isSelectDate = 1;

        DatePopupWindow window = new DatePopupWindow(this,mServiceDate);
        // Restores the previous selection only when all four positions are set. -1 marks an unset
        // position, and the popup otherwise falls back to its default selection.
        if (searchHotelBean != null) {
            if (searchHotelBean.getStartGroup() != -1 && searchHotelBean.getStartChild() != -1
                    && searchHotelBean.getEndGroup() != -1 && searchHotelBean.getEndChild() != -1) {
                window.setInit(searchHotelBean.getStartGroup(), searchHotelBean.getStartChild(),
                        searchHotelBean.getEndGroup(), searchHotelBean.getEndChild());
            } else {
                window.setDefaultSelect();
            }
        } else {
            window.setDefaultSelect();
        }

        window.setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
            @Override
            public void getDate(List<DateInfo> dateList, int startPosition, int startChildPosition,
                                int endPosition, int endChildPosition, int allDay) {
                // 页面数据操作
                if (searchHotelBean == null) {
                    searchHotelBean = new SearchHotelBean();
                }
                searchHotelBean.setStartGroup(startPosition);
                searchHotelBean.setStartChild(startChildPosition);
                searchHotelBean.setEndGroup(endPosition);
                searchHotelBean.setEndChild(endChildPosition);

                // Parses each chosen yyyy-MM-dd date and shows it as month, day and weekday in the
                // device locale. If parsing fails, the labels keep their old text but the range
                // below is still updated.
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateList.get(startPosition).getList()
                            .get(startChildPosition).getDate());
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 E");
                    tvStartDate.setText(sdf.format(date));

                    Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateList.get(endPosition).getList()
                            .get(endChildPosition).getDate());
                    SimpleDateFormat endSdf = new SimpleDateFormat("MM月dd日 E");
                    tvEndDate.setText(endSdf.format(endDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // allDay is the number of nights, shown for example as "3晚".
                tvRoomHabitableTotal.setText(allDay + "晚");
                mStartTime = dateList.get(startPosition).getList().get(startChildPosition).getDate();
                mEndTime = dateList.get(endPosition).getList().get(endChildPosition).getDate();

                // 计算租金
                calculationPrice(mStartTime, mEndTime, isFapiao);

            }
        });

        window.create(view);
    }

    /**
     * 计算租金
     */
    private void calculationPrice(String startTime, String endTime, int isFapiao) {
        // The server computes the rent for roomId, the range and the invoice flag. The total shown
        // is rent plus the room's p_price_translate deposit: data "500" with deposit "100" shows
        // "￥600.0", and the explanation reads "(500+100" followed by the deposit text.
        new ServerRequest().calculationPrice(roomId, isFapiao, startTime, endTime).setListener(new ServerRequestListener<OrderBean>() {
            @Override
            protected void onSuccess(OrderBean orderBean) {
                super.onSuccess(orderBean);
                tvPriceBottom.setText("￥"+(Double.valueOf(orderBean.getData()) + Double.valueOf(roomInfoBean.getP_price_translate())));
                tvPriceExplain.setText("("+orderBean.getData()+"+"+roomInfoBean.getP_price_translate()+getString(R.string.room_cash_pledge));
                // This success is the only place that makes the booking bar clickable.
                llDestine.setClickable(true);
                stopLoadingDialog();
            }

            @Override
            protected void onError(int code, String msg) {
                // On failure the previous price stays, and booking stays disabled if it was
                // disabled by the last load.
                super.onError(code, msg);
                ToastUtils.show(msg);
                stopLoadingDialog();
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the room on every resume, so coming back from login, authentication or detail
        // screens refreshes it. The chosen range stays because mStartTime and mEndTime are kept.
        getRoomInfo();
        // Banner autoplay starts here and pauses in onPause.
        imgTile.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        imgTile.pause();
    }
}
