/*
 * Shows a paged, pull-to-refresh list of hotels for the search held in the SearchHotelBean that
 * arrives in the intent's "entity" bundle. A four-tab drop-down sits above the list for location,
 * price, sort and type filter. initData builds the tab pages and the list container, then issues
 * the first request. Every later reload goes through getHotelList, which reads the search text,
 * the city label, filterPosition, sortStr and the shared page counter at the moment of the call.
 * Callers reset page to 1 before a full reload and raise it before a load-more. The same bean is
 * changed by the date, city, location and item pickers and is passed to the map, search and hotel
 * screens.
 */
package com.eb.delivery.ui.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.GridDropDownAdapter;
import com.eb.delivery.adapter.HotelListAdapter;
import com.eb.delivery.adapter.ListDropDownAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.HotelListBean;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.view.DropDownMenu;
import com.eb.delivery.view.cityPicker.CityPicker;
import com.eb.delivery.view.cityPicker.adapter.OnPickListener;
import com.eb.delivery.view.cityPicker.model.City;
import com.eb.delivery.view.cityPicker.model.HotCity;
import com.eb.delivery.view.cityPicker.model.LocatedCity;
import com.eb.delivery.view.dataSelected.DateInfo;
import com.eb.delivery.view.dataSelected.DatePopupWindow;
import com.hyphenate.easeui.utils.MapLocationUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The adapter's item-click and load-more callbacks, the swipe-refresh callback and the
 * search-field text watcher are all implemented here, so each routes to a method of this class.
 */
public class HotelListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.drop_down_menu)
    DropDownMenu dropDownMenu;//顶部菜单布局
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;

    /**
     * Tab titles in the order location, price, sort, filter. When a tab's first row is picked, its
     * header title is shown again instead of that row's label.
     */
    private String[] headers;

    private String[] positions;
    private String[] price;
    private String[] compositor;
    private String[] filter;

    private ListDropDownAdapter positionAdapter;
    private ListDropDownAdapter priceAdapter;
    private ListDropDownAdapter compositorAdapter;
    private GridDropDownAdapter filterAdapter;
    /**
     * One page per tab, added in the same order as headers; setDropDownMenu pairs the two lists by
     * index.
     */
    private List<View> popupViews = new ArrayList<>();

    private HotelListAdapter hotelListAdapter;
    private List<HotelListBean.DataBean.ListBean> hotelList;
    private String mServiceDate;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Search state from the launching screen. It is changed in place by the city, location, date
     * and row pickers and is handed to the next activity on navigation.
     */
    private SearchHotelBean searchHotelBean;
    private String hotelType;
    private String distanceStr;
    private String sortStr;
    /**
     * Type filter sent with each request: empty for "all", otherwise "1" to "3" to match the grid
     * row picked.
     */
    private String filterPosition = "";
    private String minPrice;
    private String maxPrice;

    /**
     * Raised by one in onLoadMoreRequested before its request; set back to 1 by sort, filter, city
     * pick, refresh and reload.
     */
    private int page = 1; // 当前页

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_list);
    }

    @Override
    protected void initData() {
        // The launching intent must carry a bundle under "entity" that holds the bean under
        // "bundleObj", because the getter chain and the cast assume both are present.
        searchHotelBean = (SearchHotelBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        headers = new String[]{getString(R.string.location), getString(R.string.price), getString(R.string.sort), getString(R.string.select)};

        // Row 0 of each option array is the "no choice" row, and the listeners below treat
        // position 0 as a reset.
        positions = new String[]{getString(R.string.all_city), "1km", "3km", "5km", "10km"};
        price = new String[]{getString(R.string.unlimited), "0~100", "100~200", "200~300"};
        compositor = new String[]{getString(R.string.sort), getString(R.string.distance_is_preferred), getString(R.string.praise_is_preferred),
                getString(R.string.low_priority), getString(R.string.high_priority)};
        filter = new String[]{getString(R.string.all), getString(R.string.hotel), getString(R.string.homestay), getString(R.string.house_for_rent)};


        tvLocation.setText(searchHotelBean.getH_city());
        etSearch.setText(searchHotelBean.getSearchStr());
        // The listener is attached after the initial setText, so the pre-filled search text does
        // not start a request of its own.
        etSearch.addTextChangedListener(this);

        // Passed to DatePopupWindow each time the date picker opens.
        mServiceDate = TimeUtils.getDateYear();
        tvStartDate.setText(searchHotelBean.getStartDateMonth());
        tvEndDate.setText(searchHotelBean.getEndDateMonth());
        LogUtils.e(searchHotelBean.toString());
        //init positionListView
        final ListView positionListView = new ListView(this);
        positionAdapter = new ListDropDownAdapter(this, Arrays.asList(positions));
        positionListView.setDividerHeight(0);
        positionListView.setAdapter(positionAdapter);

        // init priceListView
        final ListView priceListView = new ListView(this);
        priceAdapter = new ListDropDownAdapter(this, Arrays.asList(price));
        priceListView.setDividerHeight(0);
        priceListView.setAdapter(priceAdapter);

        //init compositorListView
        final ListView compositorListView = new ListView(this);
        compositorAdapter = new ListDropDownAdapter(this, Arrays.asList(compositor));
        compositorListView.setDividerHeight(0);
        compositorListView.setAdapter(compositorAdapter);

        //init filterView
        View filterView = getLayoutInflater().inflate(R.layout.view_filter, null);
        final GridView filterGridView = filterView.findViewById(R.id.filter);
        filterAdapter = new GridDropDownAdapter(this, Arrays.asList(filter));
        filterGridView.setAdapter(filterAdapter);

        //init popupViews
        popupViews.add(positionListView);
        popupViews.add(priceListView);
        popupViews.add(compositorListView);
        popupViews.add(filterView);

        //add item click event
        positionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                positionAdapter.setCheckItem(position);

                // For example, row 2 shows "3km" on the tab and stores it in distanceStr.
                dropDownMenu.setTabText(position == 0 ? headers[0] : positions[position]);
                if (position != 0) {
                    distanceStr = positions[position];
                }
                dropDownMenu.closeMenu();
            }
        });

        priceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                priceAdapter.setCheckItem(position);

                dropDownMenu.setTabText(position == 0 ? headers[1] : price[position]);
                dropDownMenu.closeMenu();
            }
        });

        compositorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                compositorAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[2] : compositor[position]);
                // Rows 1 to 4 map in the order of the compositor array, so row 3 gives "pricemin";
                // row 0 clears the sort to an empty string.
                if (position != 0) {
                    switch (position) {
                        case 1:
                            sortStr = "distance";
                            break;
                        case 2:
                            sortStr = "fenmax";
                            break;
                        case 3:
                            sortStr = "pricemin";
                            break;
                        case 4:
                            sortStr = "pricemax";
                            break;
                    }
                } else {
                    sortStr = "";
                }
                // swipeRefreshLayout is assigned only further down in initData. This listener can
                // still use it because it runs on a later click, after initData has finished.
                swipeRefreshLayout.setRefreshing(true);
                page = 1;
                getHotelList();
                dropDownMenu.closeMenu();
            }
        });

        filterGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filterAdapter.setCheckItem(position);
                // Grid row n maps to the string "n" for rows 1 to 3, and row 0 clears the filter;
                // the list then reloads from page 1.
                if (position == 0) {
                    filterPosition = "";
                } else
                if (position == 1) {
                    filterPosition = "1";
                } else
                if (position == 2) {
                    filterPosition = "2";
                } else
                if (position == 3) {
                    filterPosition = "3";
                }
                swipeRefreshLayout.setRefreshing(true);
                page = 1;
                getHotelList();
                dropDownMenu.closeMenu();
            }
        });

        // Built in code as the drop-down's content area: a 2-pixel divider line, then the swipe
        // layout with a 20-pixel top margin wrapping the RecyclerView.
        LinearLayout llContainer = new LinearLayout(this);
        llContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        llContainer.setOrientation(LinearLayout.VERTICAL);
        View line = new View(this);
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        line.setBackgroundColor(getResources().getColor(R.color.line_color));

        swipeRefreshLayout = new SwipeRefreshLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 20, 0, 0);
        swipeRefreshLayout.setLayoutParams(layoutParams);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        llContainer.addView(line);
        swipeRefreshLayout.addView(recyclerView);
        llContainer.addView(swipeRefreshLayout);


        // headers and popupViews are paired by index, so their orders must match.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, llContainer);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner for the first load started below; the success or error callback turns
        // it off.
        swipeRefreshLayout.setRefreshing(true);

        hotelListAdapter = new HotelListAdapter(R.layout.item_hotel_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotelListAdapter);

        getHotelList();

        hotelListAdapter.setOnItemClickListener(this);

        hotelListAdapter.setOnLoadMoreListener(this);
    }

    private void getHotelList() {
        // Captures the page number at request time, so the callback decides between replace and
        // append for the page it asked for, even if page changes before the response arrives.
        final int requestPage = page;
        // The search text and the city label are read from the views at call time, so whatever
        // they show is what gets searched.
        new ServerRequest().getHotelList(page, etSearch.getText().toString().trim(), "", tvLocation.getText().toString().trim(),
                "", filterPosition, sortStr, "", "", "", "")
                .setListener(new ServerRequestListener<HotelListBean>() {
                    @Override
                    protected void onSuccess(HotelListBean response) {
                        super.onSuccess(response);
                        llNetworkError.setVisibility(View.GONE);
                        // Page 1 replaces all rows, which is how refresh, sort, filter, city pick
                        // and reload clear the old results.
                        if (requestPage == 1) {
                            hotelListAdapter.setNewData(response.getData().getList());
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            // Later pages are appended while the requested page is at most
                            // getZpage(). For example, with getZpage() of 3, a request for page 4
                            // adds nothing and ends load-more.
                            if (requestPage <= response.getData().getZpage()) {
                                hotelListAdapter.addData(response.getData().getList());
                                hotelListAdapter.loadMoreComplete();
                            } else {
                                // loadMoreEnd is called only while a load-more is in progress, so
                                // a plain refresh never changes the load-more footer.
                                if (hotelListAdapter.isLoading()) {
                                    hotelListAdapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        // For errorCode -1 the network-error panel is shown and the spinner and
                        // load-more stop. The tv_reload button retries from page 1.
                        if (errorCode == -1) {
                            llNetworkError.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                            if (hotelListAdapter.isLoading()) {
                                hotelListAdapter.loadMoreEnd();
                            }
                        } else {
                            llNetworkError.setVisibility(View.GONE);
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (hotelListAdapter.isLoading()) {
                                hotelListAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_location, R.id.iv_position, R.id.ll_date, R.id.et_search})
    public void onViewClicked(View view) {
        // Back closes the screen. The map icon and the search field open other screens with the
        // current bean. The date row opens the date picker, and the city label opens the city
        // picker.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_position:
                ActivityUtil.startActivityForObj(this, HotelListMapActivity.class, searchHotelBean);
                break;
            case R.id.ll_date:
                showDatePopupWindow(view);
                break;
            case R.id.tv_location:
                getLocation();
                break;
            case R.id.et_search:
                ActivityUtil.startActivityForObj(this, SearchHotelActivity.class, searchHotelBean);
                break;
            default:
                break;
        }
    }

    private void getLocation() {
        List<HotCity> hotCities = new ArrayList<>();
        // Five fixed entries given to the picker as its hot-city list.
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        CityPicker.from(this)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City data) {
                tvLocation.setText(data.getName());
                // A city picked by hand carries no coordinates, so the district and position from
                // any earlier location fix are cleared from the bean.
                searchHotelBean.setH_district("");
                searchHotelBean.setH_lat("");
                searchHotelBean.setH_lng("");
                swipeRefreshLayout.setRefreshing(true);
                page = 1;
                getHotelList();
            }

            @Override
            public void onLocate() {
                MapLocationUtil mapLocationUtil = new MapLocationUtil(HotelListActivity.this);
                // The fix arrives later, asynchronously, as a message to the handler field below.
                mapLocationUtil.getLocalPoint(HotelListActivity.this, handler);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what equal to 11 are handled, and their obj must be a BDLocation.
            if (msg.what == 11) {
                BDLocation location = (BDLocation) msg.obj;
                LogUtils.e(location.getAddrStr());
                tvLocation.setText(location.getCity());

                // The label keeps the full city name, but the bean drops its last character; a
                // three-character name, for example, keeps its first two. The city name must be
                // non-null and non-empty.
                searchHotelBean.setH_city(location.getCity().substring(0, location.getCity().length() - 1));
                searchHotelBean.setH_district(location.getDistrict());
                searchHotelBean.setH_lng(String.valueOf(location.getLongitude()));
                searchHotelBean.setH_lat(String.valueOf(location.getLatitude()));

                // Reports the fix back to the picker, so the picker can show it as the located
                // city.
                CityPicker.from(HotelListActivity.this)
                        .locateComplete(new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode()), 132);
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so after appends it still matches the row
        // on screen. The chosen id stays in the shared bean.
        searchHotelBean.setHotelId(hotelListAdapter.getData().get(position).getHid());
        ActivityUtil.startActivityForObj(this, HotelActivity.class, searchHotelBean);
    }

    @Override
    public void onRefresh() {
        // The swipe layout shows its own spinner on a pull, so only the page reset and the reload
        // are needed here.
        page = 1;
        getHotelList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so getHotelList asks for the next page; the callback checks
        // it against getZpage().
        page++;
        getHotelList();
    }

    /**
     * 时间弹框
     */
    private void showDatePopupWindow(View view) {
        DatePopupWindow datePopupWindow = new DatePopupWindow(this, mServiceDate);//选择日期信息获取//
        // -1 in any of the four indices means no range has been picked yet, so the popup opens on
        // its default selection instead of the stored one.
        if (searchHotelBean.getStartGroup() != -1 && searchHotelBean.getStartChild() != -1 && searchHotelBean.getEndGroup() != -1 && searchHotelBean.getEndChild() != -1) {
            datePopupWindow.setInit(searchHotelBean.getStartGroup(), searchHotelBean.getStartChild(), searchHotelBean.getEndGroup(), searchHotelBean.getEndChild());
        } else {
            datePopupWindow.setDefaultSelect();
        }
        datePopupWindow.setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
            @Override
            public void getDate(List<DateInfo> dateInfoList, int selectGroup, int selectChild, int finalGroup, int finalChild, int number) {
                // The group and child indices are stored so that the next opening of the popup
                // restores this range.
                searchHotelBean.setStartGroup(selectGroup);
                searchHotelBean.setStartChild(selectChild);
                searchHotelBean.setEndGroup(finalGroup);
                searchHotelBean.setEndChild(finalChild);
                String chooseDate = dateInfoList.get(selectGroup).getList().get(selectChild).getDate();//选择的日期//
                // Dates come as "yyyy-MM-dd": the year and its dash fill indices 0 to 4, so
                // substring(5) leaves "MM-dd".
                String true_choose_date = dateInfoList.get(selectGroup).getList().get(selectChild).getDate().substring(5, chooseDate.length());//月-日//
                tvStartDate.setText(true_choose_date);
                searchHotelBean.setStartDateYear(chooseDate);
                searchHotelBean.setStartDateMonth(true_choose_date);
                String chooseDate1 = dateInfoList.get(finalGroup).getList().get(finalChild).getDate();//选择的日期//
                String true_choose_date1 = dateInfoList.get(finalGroup).getList().get(finalChild).getDate().substring(5, chooseDate1.length());//月-日//
                tvEndDate.setText(true_choose_date1);
                searchHotelBean.setEndDateYear(chooseDate1);
                searchHotelBean.setEndDateMonth(true_choose_date1);
                // Stores the night count followed by the a_night string; for example, a number of
                // 2 gives "2" plus that text.
                searchHotelBean.setDateSum(number + getString(R.string.a_night));
                try {
                    // "E" adds the short day-of-week name in the default locale. If parsing fails,
                    // the exception is only printed, and the week fields keep their previous
                    // values.
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateInfoList.get(selectGroup).getList().get(selectChild).getDate());
                    String goalDate = new SimpleDateFormat("MM月dd日 E").format(date);
                    searchHotelBean.setStartDateWeek(goalDate);

                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(dateInfoList.get(finalGroup).getList().get(finalChild).getDate());
                    String goalDate1 = new SimpleDateFormat("MM月dd日 E").format(date1);
                    searchHotelBean.setEndDateWeek(goalDate1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        datePopupWindow.create(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit of the search text issues a new request with the current filters and page.
        getHotelList();
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked() {
        // Bound to tv_reload on the network-error panel, which restarts the list from page 1 with
        // the spinner shown.
        page = 1;
        swipeRefreshLayout.setRefreshing(true);
        getHotelList();
    }
}
