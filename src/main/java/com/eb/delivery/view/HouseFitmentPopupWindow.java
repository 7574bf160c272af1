/*
 * Shows a full-screen popup whose expandable list groups room facilities under titles from a
 * string array resource. Five child lists are built by pairing a string array resource of names
 * with a local array of image ids, appended in a fixed order, and all groups start expanded. The
 * constructor binds the views, then initData fills the list, and the window is sized last. Save
 * passes the adapter's child lists to the subclass through getSelectedList and then dismisses.
 * setSelectedData replaces those child lists with a caller's.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.adapter.ExpandableAdapter;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房源室内设施
 */
public abstract class HouseFitmentPopupWindow extends PopupWindow {


    private Context context;
    /**
     * Each image array pairs by index with the string array passed to addList alongside it. The
     * arrays hold 15, 10, 9, 9 and 6 ids, and the matching name arrays must not be longer.
     */
    private int[] facilitiesImg = {
            R.mipmap.icon_wifi,
            R.mipmap.icon_wirednetwork,
            R.mipmap.icon_heat,
            R.mipmap.icon_elevator,
            R.mipmap.icon_access_control,
            R.mipmap.icon_desk,
            R.mipmap.icon_parkingspace,
            R.mipmap.icon_balcony,
            R.mipmap.icon_treadmill,
            R.mipmap.icon_park,
            R.mipmap.icon_vegetable_market,
            R.mipmap.icon_games_console,
            R.mipmap.icon_playing_card,
            R.mipmap.icon_werewolf,
            R.mipmap.icon_mahjong,
    };

    private int[] homeAppliancesImg = {
            R.mipmap.icon_tv,
            R.mipmap.icon_shadow,
            R.mipmap.icon_air_con,
            R.mipmap.icon_air_cleaner,
            R.mipmap.icon_computer,
            R.mipmap.icon_waterdispenser,
            R.mipmap.icon_washing_machine,
            R.mipmap.icon_dryer,
            R.mipmap.icon_blower,
            R.mipmap.icon_cooler
    };
    private int[] sanitaryBathImg = {
            R.mipmap.icon_hot_shower,
            R.mipmap.icon_bathtub,
            R.mipmap.icon_dental_appliance,
            R.mipmap.icon_soap,
            R.mipmap.icon_slippers,
            R.mipmap.icon_bog_paper,
            R.mipmap.icon_towel,
            R.mipmap.icon_bath_towel,
            R.mipmap.icon_shampoo,
    };
    private int[] kitchenImg = {
            R.mipmap.icon_cutlery,
            R.mipmap.icon_kitchen_utensils,
            R.mipmap.icon_microwave,
            R.mipmap.icon_oven,
            R.mipmap.icon_induction_furnace,
            R.mipmap.icon_dressing,
            R.mipmap.icon_hot_kettle,
            R.mipmap.icon_red_wine,
            R.mipmap.icon_beer,

    };
    private int[] roomServiceImg = {
            R.mipmap.icon_24_hours,
            R.mipmap.icon_self_help,
            R.mipmap.icon_breakfast,
            R.mipmap.icon_free_parking,
            R.mipmap.icon_bedding,
            R.mipmap.icon_transfer_machine,
    };
    /**
     * Group headers, one per title, each carrying only its title.
     */
    private List<FacilitiesBean> facilitiesBeans;
    /**
     * Child lists are stored in the order addList is called, so index 0 is the facilities list and
     * index 4 the room service list.
     */
    private List<List<FacilitiesBean.DataBean>> dataBeans;

    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.expand_able_list_view)
    ExpandableListView expandAbleListView;
    @BindView(R.id.bt_save)
    Button btSave;

    private ExpandableAdapter expandableAdapter;


    /**
     * The order matters, because initData needs the list view that initView binds.
     */
    public HouseFitmentPopupWindow(Context context) {
        this.context = context;
        initView();
        initData();
        initWindow();
    }

    private void initView() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_room_popupwindow, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    private void initData() {
        facilitiesBeans = new ArrayList<>();
        // Titles become groups in array order. Nothing here ties a title to a child list except
        // their positions in the two lists.
        String[] titles = context.getResources().getStringArray(R.array.public_hotel_facilities_title);//标题
        for (String title : titles) {
            FacilitiesBean facilitiesBean = new FacilitiesBean();
            facilitiesBean.setTitle(title);
            facilitiesBeans.add(facilitiesBean);
        }
        //进行分类
        dataBeans = new ArrayList<>();
        // Each call builds a fresh child list and appends it to dataBeans.
        addList(context.getResources().getStringArray(R.array.public_hotel_facilities),
                new ArrayList<>(),
                facilitiesImg);
        addList(context.getResources().getStringArray(R.array.public_hotel_home_appliances),
                new ArrayList<>(),
                homeAppliancesImg);
        addList(context.getResources().getStringArray(R.array.public_hotel_sanitary_bath),
                new ArrayList<>(),
                sanitaryBathImg);
        addList(context.getResources().getStringArray(R.array.public_hotel_kitchen),
                new ArrayList<>(),
                kitchenImg);
        addList(context.getResources().getStringArray(R.array.public_hotel_room_service),
                new ArrayList<>(),
                roomServiceImg);
        expandableAdapter = new ExpandableAdapter(context, facilitiesBeans, dataBeans);
        expandAbleListView.setAdapter(expandableAdapter);

        //展开 listview
        int groupCount = expandAbleListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandAbleListView.expandGroup(i);
        }

    }

    /**
     * @param names 名称
     * @param list  子列表
     * @param img   图片
     */
    private void addList(String[] names, List<FacilitiesBean.DataBean> list, int[] img) {
        // The loop runs over names, so a names array longer than img throws
        // ArrayIndexOutOfBoundsException, and extra image ids are ignored.
        for (int i = 0; i < names.length; i++) {
            FacilitiesBean.DataBean dataBean = new FacilitiesBean.DataBean();
            dataBean.setName(names[i]);
            dataBean.setImgId(img[i]);
            list.add(dataBean);
        }
        // Appending puts this list at the next group index.
        dataBeans.add(list);
    }

    private void initWindow() {
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);//设置此参数获得焦点，否则无法点击
        // Together with focusable, this makes a touch outside the popup close it.
        setOutsideTouchable(true);
        update();
    }

    @OnClick({R.id.iv_del, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.bt_save:
                // The adapter's child lists are passed as the adapter holds them, one list per
                // group, before the popup dismisses.
                List<List<FacilitiesBean.DataBean>> childList = expandableAdapter.getChildStrings();
                getSelectedList(childList);
                dismiss();
                break;
        }
    }

    /**
     * 获取选中的数据
     */
    protected abstract void getSelectedList(List<List<FacilitiesBean.DataBean>> selectedList);

    /**
     * Replaces the adapter's child lists, so a later save returns what the adapter then holds.
     */
    public void setSelectedData(List<List<FacilitiesBean.DataBean>> selectedList){
        expandableAdapter.setChildStrings(selectedList);
    }


}
