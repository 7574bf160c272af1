/*
 * Shows one hotel's details. It reads a SearchHotelBean from the launching intent, then requests
 * the hotel info, the room types and a paged room list, and fills a banner, the header texts and a
 * RecyclerView from the replies. The room list query is built from shared fields (page, minPrice,
 * maxPrice, selectRoomType). The type and price popups reset page to 1 and clear the list before
 * refetching, while the adapter's load-more callback advances the page. An info request failing
 * with code -1 replaces the content with a reload panel whose button repeats all three requests.
 * The collect icon toggles a server-side favourite and keeps isCollected in step with it.
 */
package com.eb.delivery.ui.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.RoomListAdapter;
import com.eb.delivery.adapter.hodler.BannerViewHotelHolder;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.HotelInfoBean;
import com.eb.delivery.bean.HotelRoomListBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.RoomTypeBean;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.utils.ViewUtils;
import com.eb.delivery.view.RoomTypePopupWindow;
import com.eb.delivery.view.ShareDialog;
import com.eb.delivery.view.PostListViewPopupWindow;
import com.jaeger.library.StatusBarUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe : 酒店详情
 */
public class HotelActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.img_tile)
    MZBannerView imgTile;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_position)
    TextView tvHotelPosition;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_appraisal_num)
    TextView tvAppraisalNum;
    @BindView(R.id.tv_hotel_detail)
    TextView tvHotelDetail;
    @BindView(R.id.fl_hotel_info)
    FrameLayout flHotelInfo;
    @BindView(R.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    /**
     * Created in initData before getRoomType runs, so the type request's success callback always
     * finds a window to fill.
     */
    private RoomTypePopupWindow roomTypePopupWindow;
    //选中的价格
    private int selectRoomPrice;
    private PostListViewPopupWindow pricePopupWindow;
    private List<String> roomPriceList;
    /**
     * Both are null until the first price choice, so the first room list request passes null
     * bounds. After choosing index 0 they become empty strings.
     */
    private String minPrice, maxPrice;
    //选中的房间类型
    private String selectRoomType;
    private String[] roots = {"总统", "山景", "海景", "园景", "其他"};
    private List<List<RoomTypeBean.DataBean.ListBean>> roomTypeList;
    /**
     * One-based page of the room list. onLoadMoreRequested increments it before requesting, and a
     * failed load-more decrements it again.
     */
    private int page = 1;

    private RoomListAdapter roomListAdapter;
    private int hotelId;
    /**
     * Stays null until getHotelInfo succeeds. The map, comment and detail clicks test it and do
     * nothing while it is null.
     */
    private HotelInfoBean.DataBean hotelInfo;
    //是否收藏
    private boolean isCollected;
    /**
     * The room click handler mutates this object with the chosen room id before passing it on to
     * RoomActivity.
     */
    private SearchHotelBean searchHotelBean;
    private ShareDialog shareDialog;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel);
    }

    @Override
    protected void initData() {
        // Only the getHotelInfo callbacks stop this dialog, so it covers the info request but not
        // the other two.
        startLoadingDialog();
        roomPriceList = Arrays.asList(getResources().getStringArray(R.array.price_array));
        // Expects a bundle extra "entity" holding a Serializable under "bundleObj". Without it,
        // getBundleExtra returns null and this line throws NullPointerException.
        searchHotelBean = (SearchHotelBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        hotelId = searchHotelBean.getHotelId();
        imgTile.setIndicatorVisible(false);

        shareDialog = new ShareDialog(this);
        //获取酒店详情
        getHotelInfo(hotelId);
        //获取酒店房间列表
        roomListAdapter = new RoomListAdapter(R.layout.item_room_list_item);
        // The adapter must be attached before getHotelRoomList is called, because that request's
        // success handler appends to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(roomListAdapter);
        getHotelRoomList();
        roomListAdapter.setOnLoadMoreListener(this);
        roomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击事件
                searchHotelBean.setRoomId(roomListAdapter.getData().get(position).getRid());
                ActivityUtil.startActivityForObj(HotelActivity.this, RoomActivity.class, searchHotelBean);
            }
        });

        //透明度
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The collapse ratio runs from 0 when fully expanded to 1 when fully collapsed.
                // For example, a scroll range of 300 at offset -150 gives 0.5, so the toolbar
                // background fades in with the scroll.
                float alpha = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
                toolBar.setBackgroundColor(ViewUtils.changeAlpha(getResources().getColor(R.color.app_theme_color), alpha));
                if (verticalOffset != 0) {
                    //有透明度
                    StatusBarUtil.setColor(HotelActivity.this, getResources().getColor(R.color.app_theme_color), (int) alpha);
                } else {
                    //无透明度
                    StatusBarUtil.setColor(HotelActivity.this, Color.TRANSPARENT, (int) alpha);
                }
            }
        });
        initRoomTypePopWindow();
        //获取房间类型
        getRoomType();
    }

    private void initRoomTypePopWindow() {
        roomTypePopupWindow = new RoomTypePopupWindow(this) {
            @Override
            protected void getItemData(RoomTypeBean.DataBean.ListBean dataBean) {
                tvType.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvType.setText(dataBean.getC_title());
                page = 1;
                roomListAdapter.clearData();
                // Classid 0 is the synthetic "all" entry that getRoomType puts at the front.
                // Picking it clears the filter and restores the default label and colour.
                if (dataBean.getClassid() == 0) {
                    //全部类型
                    selectRoomType = "";
                    tvType.setTextColor(getResources().getColor(R.color.app_theme_text_color));
                    tvType.setText(getString(R.string.type));
                } else {
                    selectRoomType = String.valueOf(dataBean.getClassid());
                }
                getHotelRoomList();
            }
        };
    }

    /*
     * 获取房间类型
     * */
    private void getRoomType() {
        new ServerRequest().getRoomType().setListener(new ServerRequestListener<RoomTypeBean>() {
            @Override
            protected void onSuccess(RoomTypeBean bean) {
                super.onSuccess(bean);
                // Builds an "all" entry with classid 0 and inserts it at index 0, so the first row
                // means no type filter. This relies on the returned list accepting insertion.
                RoomTypeBean.DataBean.ListBean listBean = new RoomTypeBean.DataBean.ListBean();
                listBean.setC_title(getString(R.string.all));
                listBean.setClassid(0);
                bean.getData().getList().add(0, listBean);
                roomTypePopupWindow.setData(bean.getData().getList());
                roomTypePopupWindow.setSelectedPosition(0);
            }
        });
    }

    /*
     * 获取酒店旗下房间列表
     * */
    private void getHotelRoomList() {
        // Sends the current page together with whatever price and type filters are set. Every
        // caller prepares page and the filters before calling this.
        new ServerRequest().getHotelRoomList(page, hotelId, minPrice, maxPrice, selectRoomType).setListener(new ServerRequestListener<HotelRoomListBean>() {
            @Override
            protected void onSuccess(HotelRoomListBean bean) {
                super.onSuccess(bean);
                // zpage is treated as the page count. With zpage 3, page 3 still appends and
                // completes loading. Page 4 falls through and ends load-more, but only when a
                // load-more is in progress.
                if (page <= bean.getData().getZpage()) {
                    roomListAdapter.addData(bean.getData().getList());
                    roomListAdapter.loadMoreComplete();
                } else {
                    if (roomListAdapter.isLoading()) {
                        roomListAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                if (roomListAdapter.isLoading()) {
                    // Rolls the page back so the next load-more retries the same page instead of
                    // skipping it.
                    page--;
                    roomListAdapter.loadMoreFail();
                }
            }
        });
    }

    /*
     * 获取酒店详情
     * */
    private void getHotelInfo(int hotelId) {
        new ServerRequest().getHotelInfo(hotelId).setListener(new ServerRequestListener<HotelInfoBean>() {
            @Override
            protected void onSuccess(HotelInfoBean bean) {
                super.onSuccess(bean);
                // The white back icon sits over the banner; the error branch swaps it for the
                // plain arrow shown on the reload panel.
                ivBack.setImageResource(R.mipmap.icon_white_back);
                llNetworkError.setVisibility(View.GONE);
                flHotelInfo.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.VISIBLE);
                stopLoadingDialog();

                hotelInfo = bean.getData();
                //轮播图
                setBannerData(hotelInfo);
                //酒店名字
                tvHotelName.setText(hotelInfo.getH_title());
                //位置
                tvHotelPosition.setText(hotelInfo.getH_address());
                //星级
                tvLevel.setText(hotelInfo.getH_quyStr());
                //评分
                tvScore.setText(String.format(getString(R.string.mark), String.valueOf(hotelInfo.getH_quy())));
                //标签
                tvLabel.setGravity(Gravity.CENTER);
                // Praise tags arrive space-separated and are shown centred, one tag per line. For
                // example, "clean quiet" becomes two lines.
                tvLabel.setText(hotelInfo.getH_praise().replace(" ", "\n"));
                //评价人数
                tvAppraisalNum.setText(String.format(getString(R.string.comment_num), hotelInfo.getH_sumpl()));
                //是否收藏
                if (hotelInfo.getIslike() != 0) {
                    //已收藏
                    ivCollect.setImageResource(R.mipmap.icon_collect_select);
                    isCollected = true;
                } else {
                    //未收藏
                    ivCollect.setImageResource(R.mipmap.icon_collect);
                    isCollected = false;
                }
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                stopLoadingDialog();
                // Only code -1 is treated as a network failure and shows the reload panel. Any
                // other error code keeps the normal content visible.
                if (code == -1) {
                    //网络异常
                    ivBack.setImageResource(R.mipmap.icon_left_arrow);
                    llNetworkError.setVisibility(View.VISIBLE);
                    flHotelInfo.setVisibility(View.INVISIBLE);
                    nestedScrollView.setVisibility(View.GONE);
                } else {
                    ivBack.setImageResource(R.mipmap.icon_white_back);
                    llNetworkError.setVisibility(View.GONE);
                    flHotelInfo.setVisibility(View.VISIBLE);
                    nestedScrollView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /*
     * 设置轮播图
     * */
    private void setBannerData(HotelInfoBean.DataBean bean) {
        List<String> bannerDataList = new ArrayList<>();
        // If h_imgs is empty, the single h_img value is used as it is. If both are empty, the
        // banner gets an empty list.
        if (TextUtils.isEmpty(bean.getH_imgs())) {
            if (!TextUtils.isEmpty(bean.getH_img())) {
                bannerDataList.add(bean.getH_img());
            }
        } else {
            // h_imgs is split on comma plus space, and each non-empty piece is prefixed with a
            // fixed base path. For example, "a.jpg, b.jpg" yields two pages and "a.jpg, " yields
            // one.
            String[] imgArray = bean.getH_imgs().split(", ");
            if (imgArray.length > 0) {
                for (String aImgArray : imgArray) {
                    if (!TextUtils.isEmpty(aImgArray)) {
                        bannerDataList.add("http://www.hotel-images.example/upload/pic/main/" + aImgArray);
                    }
                }
            }
        }
        // The creator is asked for a fresh BannerViewHotelHolder for each banner page.
        imgTile.setPages(bannerDataList, new MZHolderCreator<BannerViewHotelHolder>() {
            @Override
            public BannerViewHotelHolder createViewHolder() {
                return new BannerViewHotelHolder();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_type, R.id.tv_map, R.id.tv_price, R.id.iv_share,
            R.id.iv_collect, R.id.tv_appraisal_num, R.id.tv_hotel_detail, R.id.tv_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_map:
                //地图
                if (hotelInfo == null) {
                    break;
                }
                ActivityUtil.startActivityForObj(this, HotelMapActivity.class, hotelInfo);
                break;
            case R.id.tv_type:
                //房间类型
                roomTypePopupWindow.showPopupWindow();
                roomTypePopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_price:
                //价格
                showPricePopupWindow(view);
                break;
            case R.id.iv_share:
                //分享
                shareDialog.show(getFragmentManager(), "");
                break;
            case R.id.iv_collect:
                //收藏
                collectHotel();
                break;
            case R.id.tv_appraisal_num:
                //评论
                if (hotelInfo == null) {
                    break;
                }
                // The comment screen receives its arguments as strings: the fixed type "hotelid",
                // the hotel id and the h_quy score as the grade.
                Map<String, String> commentMap = new HashMap<>();
                commentMap.put("type", "hotelid");
                commentMap.put("id", String.valueOf(hotelId));
                commentMap.put("grade", String.valueOf(hotelInfo.getH_quy()));
                ActivityUtil.startActivityWithStringData(this, CommentListActivity.class, commentMap);
                break;
            case R.id.tv_hotel_detail:
                //酒店详情
                if (hotelInfo == null) {
                    break;
                }
                ActivityUtil.startActivityForObj(this, HotelDetailActivity.class, hotelInfo);
                break;
            case R.id.tv_reload:
                //重新请求
                getHotelInfo(hotelId);
                getHotelRoomList();
                getRoomType();
                break;
        }
    }

    /*
     * 展示价格
     * */
    private void showPricePopupWindow(View view) {
        // The price popup is built lazily on first use and reused afterwards, so its data is set
        // only once.
        if (pricePopupWindow == null) {
            pricePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String str, int index) {
                    selectRoomPrice = index;
                    tvPrice.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvPrice.setText(str);
                    // Maps the chosen index to price bounds: 1 gives 0–100, 2 gives 100–200, 3
                    // gives 200–300 and 4 gives 300–10000. Index 0 clears both bounds. Any other
                    // index leaves the previous bounds in place.
                    if (selectRoomPrice == 0) {
                        maxPrice = "";
                        minPrice = "";
                        tvPrice.setTextColor(getResources().getColor(R.color.app_theme_text_color));
                        tvPrice.setText(getString(R.string.price));
                    } else if (selectRoomPrice == 1) {
                        minPrice = "0";
                        maxPrice = "100";
                    } else if (selectRoomPrice == 2) {
                        minPrice = "100";
                        maxPrice = "200";
                    } else if (selectRoomPrice == 3) {
                        minPrice = "200";
                        maxPrice = "300";
                    } else if (selectRoomPrice == 4) {
                        minPrice = "300";
                        maxPrice = "10000";
                    }
                    // Like a type change, a price change restarts the list from page 1 on an empty
                    // adapter.
                    page = 1;
                    roomListAdapter.clearData();
                    getHotelRoomList();
                }
            };
            pricePopupWindow.setData(roomPriceList);
        }
        // Re-highlights the stored choice each time, because the popup instance outlives each
        // showing.
        pricePopupWindow.setSelectedPosition(selectRoomPrice);
        pricePopupWindow.showPopupWindow();
        pricePopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /*
     * 收藏
     * */
    private void collectHotel() {
        // isCollected picks between the cancel and the collect request. The flag and icon change
        // only when the server reports success. On error the message is shown and the state is
        // kept.
        if (isCollected) {
            //取消收藏
            new ServerRequest().cancelHotelCollect(hotelId).setListener(new ServerRequestListener<JsonBean>() {
                @Override
                protected void onSuccess(JsonBean bean) {
                    super.onSuccess(bean);
                    isCollected = false;
                    ivCollect.setImageResource(R.mipmap.icon_collect);
                }

                @Override
                protected void onError(int code, String msg) {
                    super.onError(code, msg);
                    ToastUtils.show(msg);
                }
            });
        } else {
            //收藏
            new ServerRequest().collectHotel(hotelId).setListener(new ServerRequestListener<JsonBean>() {
                @Override
                protected void onSuccess(JsonBean bean) {
                    super.onSuccess(bean);
                    isCollected = true;
                    ivCollect.setImageResource(R.mipmap.icon_collect_select);
                }

                @Override
                protected void onError(int code, String msg) {
                    super.onError(code, msg);
                    ToastUtils.show(msg);
                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request. getHotelRoomList's error handler undoes this if
        // the load fails.
        page++;
        getHotelRoomList();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停轮播
        imgTile.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        imgTile.start();
    }

}
