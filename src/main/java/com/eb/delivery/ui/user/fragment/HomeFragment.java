/*
 * Runs the home screen of a hotel search app. It keeps one SearchHotelBean of search state, which
 * initData creates and fills with today and tomorrow. After that, the location handler, the city
 * picker, the date popup and taps on the hotel grid all write into the same bean. The bean object
 * itself is then passed to the search, list and hotel screens. Taps that need account data first
 * set the type field, then call getUserInfo, and its reply chooses the next screen. The banner and
 * the recommended-hotel grid are filled by two separate server requests started in initData.
 */
package com.eb.delivery.ui.user.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.HotListAdapter;
import com.eb.delivery.adapter.hodler.BannerViewHolder;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.base.BaseLazyFragment;
import com.eb.delivery.bean.BannerBean;
import com.eb.delivery.bean.RecommendBean;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.admin.PublicHotelActivity;
import com.eb.delivery.ui.user.activity.AuthenticationActivity;
import com.eb.delivery.ui.user.activity.BecomeVipActivity;
import com.eb.delivery.ui.user.activity.HotelActivity;
import com.eb.delivery.ui.user.activity.HotelListActivity;
import com.eb.delivery.ui.user.activity.LoginActivity;
import com.eb.delivery.ui.user.activity.SearchHotelActivity;
import com.eb.delivery.ui.user.activity.ShareActivity;
import com.eb.delivery.ui.user.activity.UserAssetsActivity;
import com.eb.delivery.ui.user.activity.WebViewActivity;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.StringUtils;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.EIdDialog;
import com.eb.delivery.view.TelDialog;
import com.eb.delivery.view.cityPicker.CityPicker;
import com.eb.delivery.view.cityPicker.adapter.OnPickListener;
import com.eb.delivery.view.cityPicker.model.City;
import com.eb.delivery.view.cityPicker.model.HotCity;
import com.eb.delivery.view.cityPicker.model.LocatedCity;
import com.eb.delivery.view.dataSelected.DateInfo;
import com.eb.delivery.view.dataSelected.DatePopupWindow;
import com.hyphenate.easeui.utils.MapLocationUtil;
import com.jaeger.library.StatusBarUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A lazily loaded fragment that is also the item-click listener of its own recommended-hotel grid,
 * so onItemClick here handles taps on grid cells.
 */
public class HomeFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "HomeFragment";
    /**
     * Its text seeds h_city in initData, and it is rewritten whenever a location fix arrives or a
     * city is picked.
     */
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Holds the night-count label, whose text is copied into the bean as dateSum. Until a date is
     * picked, this is whatever the layout starts with.
     */
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rl_select_date)
    LinearLayout rlSelectDate;
    @BindView(R.id.tv_commend)
    TextView tvCommend;
    @BindView(R.id.tv_hot_hotel)
    TextView tvHotHotel;
    /**
     * Auto-play follows the fragment lifecycle: it starts in onResume and pauses in onPause.
     */
    @BindView(R.id.banner)
    MZBannerView banner;

    /**
     * Its collapse offset drives the status bar colour in the listener set up in initData.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_title_start_date)
    TextView tvTitleStartDate;
    @BindView(R.id.tv_title_end_date)
    TextView tvTitleEndDate;
    @BindView(R.id.ll_title_data)
    LinearLayout llTitleData;
    @BindView(R.id.tv_title_city)
    TextView tvTitleCity;
    @BindView(R.id.ll_title_city)
    LinearLayout llTitleCity;
    @BindView(R.id.bt_search)
    TextView btSearch;
    @BindView(R.id.ll_title_search)
    LinearLayout llTitleSearch;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.fl_integral)
    FrameLayout flIntegral;
    @BindView(R.id.bt_release)
    LinearLayout btRelease;

    @BindView(R.id.ll_invite_friend)
    LinearLayout llInviteFriend;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * This is the action the next getUserInfo request serves. Each tap that needs user data
     * overwrites it.
     */
    private int type;

    private Context context;
    private HotListAdapter hotListAdapter;
    /**
     * Set to the current fragment in initData, so getInstance returns null until the first
     * initData has run.
     */
    private static HomeFragment sInstance;
    private MapLocationUtil mapLocationUtil;
    /**
     * Today's date from TimeUtils.getDateYear. It is stored as the bean's start date and is also
     * the first day offered by the date popup.
     */
    private String mServiceDate;
    private String mCity;
    private String mCityNum;
    /**
     * Check-in label in week format. It is rebuilt from the popup selection in
     * showDatePopupWindow.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Shared search state, created once in initData. Every location, city, date and hotel choice
     * writes into this same object, so values set by one step stay until another step overwrites
     * them.
     */
    private SearchHotelBean searchHotelBean;
    /**
     * The four group/child indices stay at -1 until the first pick in the date popup, which sets
     * all four together. While any of them is -1, the popup opens with its default selection
     * instead.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    public static HomeFragment getInstance() {
        return sInstance;
    }

    /**
     * Returns the live bean rather than a copy, so a caller that changes it also changes what this
     * fragment sends to the next screen.
     */
    public SearchHotelBean getSearchHotelBean() {
        return searchHotelBean;
    }

    /**
     * Last located city. It stays null until the first fix, and it is handed to the city picker so
     * the picker can show the current position.
     */
    LocatedCity locatedCity;

    /**
     * Banner items in page order. Page index i in the click listener maps straight to list.get(i),
     * because setBannerData builds the pages from this same list in the same order.
     */
    private List<BannerBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Left empty: all setup happens in initData, which runs before any of the click handlers can
     * fire.
     */
    @Override
    public void doLazyBusiness() {

    }

    /**
     * Receives location results from MapLocationUtil. Only messages with what 11 are handled; any
     * other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                // For what 11, the message's obj is expected to be a BDLocation and is cast
                // without a check.
                BDLocation location = (BDLocation) msg.obj;
                LogUtils.e(location.getAddrStr());
                // Stores the full address under "user_address". Later, getCity and getUserInfo run
                // isContainChinese on this value to choose their branch, so the first fix decides
                // those flows.
                BaseApplication.spUtils.putString("user_address", location.getAddrStr());
                tvLocation.setText(location.getCity());
                tvTitleCity.setText(location.getCity());
                // A fix replaces the city, district and coordinates in the bean, overriding any
                // city picked by hand earlier.
                searchHotelBean.setH_city(location.getCity());
                searchHotelBean.setH_district(location.getDistrict());
                searchHotelBean.setH_lng(String.valueOf(location.getLongitude()));
                searchHotelBean.setH_lat(String.valueOf(location.getLatitude()));
                // Kept for the next time the picker opens. The next line also passes the fix to a
                // picker that may already be open, which completes its locate request.
                locatedCity = new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode());
                CityPicker.from(HomeFragment.this).locateComplete(new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode()), 132);
            }
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sInstance = this;
        mapLocationUtil = new MapLocationUtil(getContext());
        // A missing GPS only triggers the settings dialog. The location request on the next line
        // is made either way.
        if (!mapLocationUtil.isOpenGPS(getActivity())) {
            mapLocationUtil.showSetGPSDialog(getActivity(), 0);
        }

        mapLocationUtil.getLocalPoint(getContext(), handler);
        // The bean is created here, and every later step in initData and each callback writes into
        // it.
        searchHotelBean = new SearchHotelBean();
        //入住时间
        mServiceDate = TimeUtils.getDateYear();

        // Check-in is today and check-out is tomorrow, stored both in full form and as month
        // strings. The popup can later replace both.
        searchHotelBean.setStartDateYear(mServiceDate);
        searchHotelBean.setEndDateYear(TimeUtils.getDateTomorrowYear());
        searchHotelBean.setStartDateMonth(TimeUtils.getDateMonth());
        searchHotelBean.setEndDateMonth(TimeUtils.getDateTomorrowMonth());

        // The location label still holds its layout text at this point, so h_city stays
        // provisional until a fix or a pick overwrites it.
        searchHotelBean.setH_city(tvLocation.getText().toString().trim());
        mStartTime = TimeUtils.getDateWeek();
        tvStartTime.setText(mStartTime);
        tvTitleStartDate.setText(TimeUtils.getDateMonth());
        searchHotelBean.setStartDateWeek(mStartTime);
        mEndTime = TimeUtils.getDateTomorrowWeek();
        tvEndTime.setText(mEndTime);
        tvTitleEndDate.setText(TimeUtils.getDateTomorrowMonth());
        searchHotelBean.setEndDateWeek(mEndTime);
        // The night count is taken from the label's starting text, because no popup selection
        // exists yet.
        searchHotelBean.setDateSum(tvTotal.getText().toString());

        context = getContext();
        hotListAdapter = new HotListAdapter(R.layout.item_home_list_item);
        // Two columns with vertical scrolling turned off, so the surrounding NestedScrollView does
        // all the scrolling and the grid lays out every item.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(hotListAdapter);
        hotListAdapter.setOnItemClickListener(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // While the bar is offset at all, the status bar takes the theme colour. At offset
                // 0, when the bar is fully expanded, it is set to colour 0.
                if (verticalOffset != 0) {
                    StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.app_theme_color), (int) alpha);
                } else {
                    StatusBarUtil.setColor(getActivity(), 0, (int) alpha);
                }
            }
        });


        // The banner and recommendation requests run on their own and may finish in either order.
        // Neither depends on the other.
        getHomeBanner();

        getRecommendHotel();

        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // Before the banner reply arrives, list is empty and taps are ignored. Only items
                // with non-empty content open the web view, using the content as url and the item
                // title as title.
                if (list.size() > 0) {
                    BannerBean.DataBean.ListBean data = list.get(i);
                    if (!TextUtils.isEmpty(data.getI_content())) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("url", data.getI_content());
                        stringMap.put("title", data.getI_title());
                        ActivityUtil.startActivityWithStringData(context, WebViewActivity.class, stringMap);
                    }
                }
            }
        });
    }

    private void getRecommendHotel() {
        // On success the whole grid is replaced with the returned list. The cells' rid values are
        // later read by onItemClick.
        new ServerRequest().getRecommendHotel().setListener(new ServerRequestListener<RecommendBean>() {
            @Override
            protected void onSuccess(RecommendBean data) {
                super.onSuccess(data);
                hotListAdapter.setNewData(data.getData().getList());
            }

            @Override
            protected void onError(int code, String error) {
                // Errors are only passed to the base listener, so the grid keeps whatever data it
                // already had.
                super.onError(code, error);
            }
        });
    }


    private void getHomeBanner() {
        new ServerRequest().getHomeBanner().setListener(new ServerRequestListener<BannerBean>() {
            @Override
            protected void onSuccess(BannerBean data) {
                super.onSuccess(data);
                // The list field and the banner pages are updated only when both data and list are
                // present. Otherwise the old list and pages stay, which keeps page indices in step
                // with list.
                if (data.getData() != null) {
                    if (data.getData().getList() != null) {
                        list = data.getData().getList();
                        setBannerData(data.getData().getList());
                    }

                }
            }

            @Override
            protected void onError(int code, String error) {
                super.onError(code, error);
            }
        });
    }

    /**
     * Each page URL is a fixed upload path followed by the item's image name, in list order, so
     * page i shows item i.
     */
    private void setBannerData(List<BannerBean.DataBean.ListBean> list) {
        List<String> data = new ArrayList<>();
        for (BannerBean.DataBean.ListBean listBean : list) {
            data.add("http://www.hotel-app.example/upload/pic/main/" + listBean.getI_img());
        }
        // Every page is drawn by a new BannerViewHolder built by the creator.
        banner.setPages(data, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-play while the fragment is not visible. onResume restarts it.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }

    /**
     * Routes all bound taps by view id. Several ids share a branch, such as the title-bar and
     * in-page versions of the same control.
     */
    @OnClick({R.id.ll_position, R.id.ll_title_city, R.id.ll_title_data, R.id.tv_start_time, R.id.tv_end_time,
            R.id.ll_title_search, R.id.tv_search, R.id.rl_select_date, R.id.fl_integral, R.id.fl_merit,
            R.id.fl_stock, R.id.fl_introduce, R.id.bt_release, R.id.ll_invite_friend,
            R.id.ll_location, R.id.bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_position:
                // Asks for a fresh fix. The result comes back through the same handler and
                // overwrites the bean's location fields.
                new MapLocationUtil(context).getLocalPoint(context, handler);
                break;
            case R.id.ll_title_search:
            case R.id.tv_search:
                // Hands over the shared bean as it stands, including any dates, city and hotel id
                // set so far.
                ActivityUtil.startActivityForObj(context, SearchHotelActivity.class, searchHotelBean);
                break;
            case R.id.bt_search:
                // This refreshes the night count from the label.
                searchHotelBean.setDateSum(tvTotal.getText().toString());
                ActivityUtil.startActivityForObj(context, HotelListActivity.class, searchHotelBean);
                break;
            case R.id.ll_title_city:
            case R.id.ll_location:
                getCity();
                break;
            case R.id.ll_title_data:
            case R.id.rl_select_date:
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                showDatePopupWindow(view);
                break;
            // Type 2 must be set before getUserInfo, which captures it when the request is made.
            case R.id.fl_integral:
                type = 2;
                // Requires the login flag to exist. If it exists but is not "true", the tap does
                // nothing. If it is missing, the user goes to login.
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        // Disabled while the request is in flight, so repeated taps don't start
                        // more requests. It is re-enabled by the type 2 success branch or by
                        // onError.
                        flIntegral.setEnabled(false);
    
                        getUserInfo();
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }

                break;
            case R.id.fl_merit:
                // Opens a fixed web page in the web view, passing url and title as string extras.
                Map<String, String> merit = new HashMap<>();
                merit.put("url", "http://www.hotel-app.example/app/landlord_join.html");
                merit.put("title", "24小时入住");
                ActivityUtil.startActivityWithStringData(context, WebViewActivity.class, merit);
                break;
            case R.id.fl_stock:
                // Type 5 is set when the dialog opens, but the request is only made if the
                // dialog's cancel button is pressed while logged in.
                type = 5;
                EIdDialog eIdDialog = new EIdDialog(context, R.style.DialogThemeNoTitle);
                eIdDialog.show();
                eIdDialog.setOnCancelListener(new EIdDialog.OnCancelListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.spUtils.contains("user_is_Login")) {
                            if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                                getUserInfo();
                                eIdDialog.dismiss();
                            }
                        } else {
                            eIdDialog.dismiss();
                            ToastUtils.show("请先登录");
                            ActivityUtil.startActivity(context, LoginActivity.class);
                        }
                    }
                });

                // The sure button only closes this dialog and opens the phone dialog. It makes no
                // request.
                eIdDialog.setOnSureListener(new EIdDialog.OnSureListener() {
                    @Override
                    public void onClick(View view) {
                        eIdDialog.dismiss();
                        new TelDialog(context).show();
                    }
                });
                break;
            case R.id.fl_introduce:
                Map<String, String> introduce = new HashMap<>();
                introduce.put("url", "http://www.hotel-app.example/app/hotel_join.html");
                introduce.put("title", "公安联网");
                ActivityUtil.startActivityWithStringData(context, WebViewActivity.class, introduce);
                break;
            case R.id.bt_release:
                // Type 4 follows the same login check as type 2, and the publish button stays
                // disabled until the reply.
                type = 4;
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        btRelease.setEnabled(false);

                        getUserInfo();
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_invite_friend:
                ActivityUtil.startActivity(context, ShareActivity.class);
                break;
        }
    }

    /**
     * This reads the type field when the request is made, so a later tap that changes type before
     * the reply does not redirect the result.
     */
    private void getUserInfo() {
        // Captured here, so the reply uses the type that was set when the request started.
        final int requestType = type;
        new ServerRequest().getUserInfo(BaseApplication.spUtils.getString("user_account")).setListener(new ServerRequestListener<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                super.onSuccess(data);
                // Branches by requested action: 1 shows stock assets, 2 shows integral, 3 opens
                // the VIP screen, 4 publishes a hotel, and 5 handles the dialog from the stock
                // tile.
                if (requestType == 1) {
                    Map<String, String> stockMap = new HashMap<>();
                    stockMap.put("assets_type", "stock");
                    // The numeric stock value is turned into a string by appending an empty
                    // string, because extras go through a String map.
                    stockMap.put("assets_num", data.getData().getU_stock() + "");
                    ActivityUtil.startActivityWithStringData(context, UserAssetsActivity.class, stockMap);
                } else if (requestType == 2) {
                    flIntegral.setEnabled(true);
                    Map<String, String> integralMap = new HashMap<>();
                    integralMap.put("assets_type", "integral");
                    integralMap.put("assets_num", data.getData().getU_integral());
                    ActivityUtil.startActivityWithStringData(context, UserAssetsActivity.class, integralMap);
                } else if (requestType == 3) {
                    Map<String, String> vip = new HashMap<>();
                    vip.put("assets_type", "stock");
                    ActivityUtil.startActivityWithStringData(context, BecomeVipActivity.class, vip);
                } else if (requestType == 4) {
                    btRelease.setEnabled(true);
                    // With a stored address that contains Chinese, publishing requires u_progress
                    // equal to 3; any other value sends the user to authentication. Without one,
                    // publishing opens directly.
                    if (StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address"))) {
                        if (data.getData().getU_progress() == 3) {
                            ActivityUtil.startActivity(context, PublicHotelActivity.class);
                        } else {
                            ToastUtils.show(R.string.go_real_name);
                            ActivityUtil.startActivity(context, AuthenticationActivity.class);
                        }
                    } else {
                        ActivityUtil.startActivity(context, PublicHotelActivity.class);
                    }
                } else if (requestType == 5) {
                    // With a Chinese address, progress 3 only shows a toast and anything else
                    // opens authentication. Otherwise a different toast is shown.
                    if (StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address"))) {
                        if (data.getData().getU_progress() == 3) {
                            ToastUtils.show("已经领取");
                        } else {
                            ActivityUtil.startActivity(context, AuthenticationActivity.class);
                        }
                    } else {
                        ToastUtils.show("尚未开通");
                    }
                }
            }

            @Override
            protected void onError(int code, String error) {
                super.onError(code, error);
                // On error both buttons are re-enabled, whichever tap started the request, so
                // neither stays disabled.
                btRelease.setEnabled(true);
                flIntegral.setEnabled(true);
            }
        });
    }

    private void showDatePopupWindow(View view) {
        // The popup starts from today's date, as stored in initData.
        DatePopupWindow datePopupWindow = new DatePopupWindow(getActivity(), mServiceDate);
        // Restores the previous range only when all four indices were set by an earlier pick.
        if (startGroup != -1 && startChild != -1 && endGroup != -1 && endChild != -1) {
            datePopupWindow.setInit(startGroup, startChild, endGroup, endChild);
        } else {
            datePopupWindow.setDefaultSelect();
        }
        datePopupWindow.setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
            @Override
            public void getDate(List<DateInfo> dates, int checkInGroup, int checkInChild, int checkOutGroup, int checkOutChild, int judgeDateSum) {

                // The indices go to the fields, so the next popup can restore them, and to the
                // bean, so later screens get them.
                startGroup = checkInGroup;
                startChild = checkInChild;
                endGroup = checkOutGroup;
                endChild = checkOutChild;
                searchHotelBean.setStartGroup(startGroup);
                searchHotelBean.setStartChild(startChild);
                searchHotelBean.setEndGroup(endGroup);
                searchHotelBean.setEndChild(endChild);

                String startTime = dates.get(checkInGroup).getList().get(checkInChild).getDate();
                // Keeps everything from index 5 on. For a yyyy-MM-dd value this drops the year and
                // the dash, so 10 characters become a 5-character MM-dd string.
                String startDate = dates.get(checkInGroup).getList().get(checkInChild).getDate().substring(5, startTime.length());
                searchHotelBean.setStartDateYear(startTime);
                searchHotelBean.setStartDateMonth(startDate);
                tvTitleStartDate.setText(startDate);

                String endTime = dates.get(checkOutGroup).getList().get(checkOutChild).getDate();
                String endDate = dates.get(checkOutGroup).getList().get(checkOutChild).getDate().substring(5, endTime.length());
                searchHotelBean.setEndDateYear(endTime);
                searchHotelBean.setEndDateMonth(endDate);
                tvTitleEndDate.setText(endDate);

                // The chosen dates are re-parsed as yyyy-MM-dd and formatted again with a
                // month/day pattern followed by E, the weekday name in the default locale.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = formatter.parse(dates.get(checkInGroup).getList().get(checkInChild).getDate());
                    formatter = new SimpleDateFormat("MM月dd日 E");
                    mStartTime = formatter.format(date);
                    tvStartTime.setText(mStartTime);
                    searchHotelBean.setStartDateWeek(mStartTime);

                    formatter = new SimpleDateFormat("yyyy-MM-dd");
                    date = formatter.parse(dates.get(checkOutGroup).getList().get(checkOutChild).getDate());
                    formatter = new SimpleDateFormat("MM月dd日 E");
                    mEndTime = formatter.format(date);
                    tvEndTime.setText(mEndTime);
                    searchHotelBean.setEndDateWeek(mEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The night count from the popup is shown even when parsing failed, and goes into
                // the bean for every search.
                tvTotal.setText(judgeDateSum + getString(R.string.a_night));
                searchHotelBean.setDateSum(tvTotal.getText().toString());
            }
        });
        // The popup is shown only after its listener is set, so every pick reaches getDate.
        datePopupWindow.create(view);
    }

    /**
     * Opens the city picker with a hot-city list chosen by whether the stored address contains
     * Chinese. With no fix yet, that check runs on the stored value, if any.
     */
    public void getCity() {
        List<HotCity> hotCities = new ArrayList<>();
        if (StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address"))) {
            hotCities.add(new HotCity("北京", "北京", "101010100"));
            hotCities.add(new HotCity("上海", "上海", "101020100"));
            hotCities.add(new HotCity("广州", "广东", "101280101"));
            hotCities.add(new HotCity("深圳", "广东", "101280601"));
            hotCities.add(new HotCity("天津", "天津", "101030100"));
            hotCities.add(new HotCity("杭州", "浙江", "101210101"));
            hotCities.add(new HotCity("南京", "江苏", "101190101"));
            hotCities.add(new HotCity("成都", "四川", "101270101"));
            hotCities.add(new HotCity("武汉", "湖北", "101200101"));
        } else {
            hotCities.add(new HotCity("Toronto", "Ontario", "101010100"));
            hotCities.add(new HotCity("Alma", "Quebec", "101020100"));
            hotCities.add(new HotCity("Sandy Lake", "Ontario", "101280101"));
            hotCities.add(new HotCity("Nakina", "Ontario", "101280601"));
            hotCities.add(new HotCity("Ottawa", "Ontario", "101210101"));
        }

        // The located city may still be null here if no fix has arrived.
        CityPicker.from(this) //activity或者fragment
                .setLocatedCity(locatedCity)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // When the name ends with this suffix character, that last character is
                        // removed: a name of n characters becomes its first n - 1. The label,
                        // title and bean then all get the shortened name.
                        if (data.getName().endsWith("市")) {
                            String s = data.getName().substring(0, data.getName().length() - 1);
                            tvLocation.setText(s);
                            tvTitleCity.setText(s);
                            searchHotelBean.setH_city(s);
                        } else {
                            tvLocation.setText(data.getName());
                            tvTitleCity.setText(data.getName());
                            searchHotelBean.setH_city(data.getName());
                        }
                        // Clears district and coordinates, so a city picked by hand doesn't carry
                        // the coordinates of an earlier fix into the search.
                        searchHotelBean.setH_district("");
                        searchHotelBean.setH_lng("");
                        searchHotelBean.setH_lat("");

                    }

                    @Override
                    public void onLocate() {
                        // A new fix comes back through the handler, which also calls
                        // locateComplete on this picker.
                        new MapLocationUtil(context).getLocalPoint(context, handler);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the tapped hotel's rid in the shared bean and opens that hotel. The id stays in
        // the bean after the user returns.
        searchHotelBean.setHotelId(hotListAdapter.getData().get(position).getRid());
        ActivityUtil.startActivityForObj(context, HotelActivity.class, searchHotelBean);
    }
}
