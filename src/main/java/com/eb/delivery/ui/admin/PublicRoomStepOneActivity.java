/*
 * Drives the first step of a room-publishing form. It restores earlier answers from
 * BaseApplication.spRoomUtils, lets the user change each one through a popup shown at the bottom
 * of the screen, and writes the chosen values back before opening PublicRoomStepTwoActivity.
 * initData loads stored values and resource arrays, builds the room-type popup, then requests room
 * types from the server and hands the grouped reply to that popup. Each single-choice field keeps
 * a selected position and its text; popup callbacks update them and saveData persists them under
 * fixed preference keys. Facility choices are different: they are stored as soon as the facility
 * popup returns a non-empty list.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.RoomTypeBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.view.CustomPopupWindow;
import com.eb.delivery.view.FitmentPopupWindow;
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fields marked BindView are filled by ButterKnife from the matching layout ids, and initData
 * already reads them, so binding has to happen before initData runs.
 */
public class PublicRoomStepOneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_door_lock)
    LinearLayout llDoorLock;
    @BindView(R.id.ll_room_type_selected)
    LinearLayout llRoomTypeSelected;
    @BindView(R.id.ll_hire_type_selected)
    LinearLayout llHireTypeSelected;
    @BindView(R.id.tv_lock)
    TextView tv_lock;
    @BindView(R.id.tv_room_type_selected)
    TextView tvRoomTypeSelected;
    @BindView(R.id.tv_hire_type_selected)
    TextView tvHireTypeSelected;
    @BindView(R.id.ll_facilities_selected)
    LinearLayout llFacilitiesSelected;
    @BindView(R.id.tv_selected_facilities)
    TextView tvSelectedFacilities;
    @BindView(R.id.tv_facilities_selected)
    TextView tvFacilitiesSelected;
    @BindView(R.id.bt_room_next)
    Button btRoomNext;
    @BindView(R.id.ll_replacement_selected)
    LinearLayout llReplacementSelected;
    @BindView(R.id.tv_replacement_selected)
    TextView tvReplacementSelected;
    @BindView(R.id.ll_refund_deposit_selected)
    LinearLayout llRefundDepositSelected;
    @BindView(R.id.tv_refund_deposit_selected)
    TextView tvRefundDepositSelected;

    /**
     * Two-level room-type picker, created in initPopWindow and given its data only when the
     * getRoomType request succeeds.
     */
    private CustomPopupWindow customPopupWindow;
    private PostListViewPopupWindow roomLockPopupWindow;
    private PostListViewPopupWindow roomHireTypePopupWindow;
    private PostListViewPopupWindow roomRefundDepositPopupWindow;
    private PostListViewPopupWindow roomReplacementPopupWindow;
    private FitmentPopupWindow fitmentPopupWindow;
    /**
     * First child of the activity's content view; every popup in this screen is anchored to it
     * through showAtLocation.
     */
    private View parent;

    /* 门锁*/
    private static List<String> roomDoorLock;
    /**
     * A value of -1 means nothing is chosen. initData replaces it with the stored int, and
     * saveData skips any negative id, so only real choices are persisted.
     */
    private int roomLockSelectId = -1;
    private String roomLockText;
    /**
     * Facility names from a string array, passed together with fitmentImg when the facility popup
     * is first built.
     */
    private String[] fitment;

    /* 酒店性质*/
    private static List<String> roomHireType;
    private int roomHireTypeSelectId = -1;
    private String roomHireTypeText;

    private static List<String> roomReplacement;
    private int roomReplacementSelectId = -1;
    private String roomReplacementText;

    /* 押金退还*/
    private static List<String> roomRefundDeposit;
    private int roomRefundDepositSelectId = -1;
    private String roomRefundDepositText;

    /** 房间类型按分类分组 */
    private List<List<RoomTypeBean.DataBean.ListBean>> roomTypeList;

    private int roomTypeClassId;
    /**
     * Stays null until a room type is picked in this session. saveData writes the room-type keys
     * only when it is set, so a restored room type is left in storage unchanged unless a new one
     * is chosen.
     */
    private RoomTypeBean.DataBean.ListBean selectRoomType;

    /**
     * Labels for the room-type groups. getRoomType adds its groups in this same order, index for
     * index. Only the first four entries are matched against titles; the fifth only labels the
     * catch-all group.
     */
    private String[] roots = new String[]{"总统", "山景", "海景",
            "园景", "其他",};

    private String roomTypeText;

    /* 所选设施列表*/

    private List<FacilitiesBean.DataBean> selected_Data;

    /**
     * Positions inside the room-type popup, restored from storage and passed back through
     * setRootAndsubPosition so the popup can reopen on the previous choice.
     */
    private int rootPosition = -1;
    private int subPosition = -1;

    /**
     * Facility icon resource ids, handed to FitmentPopupWindow alongside the fitment names.
     */
    private int[] fitmentImg = {
            R.mipmap.icon_room_wifi,
            R.mipmap.icon_room_ershisixiaoshiruzhu,
            R.mipmap.icon_room_zizhuruzhu,
            R.mipmap.icon_room_mianfeixishuyongpin,
            R.mipmap.icon_room_chuangpinmeikegenghuan,
            R.mipmap.icon_room_menjinxitong,
            R.mipmap.icon_room_majiang,
            R.mipmap.icon_room_pukepai,
            R.mipmap.icon_room_nuanqi,
            R.mipmap.icon_room_yugang,
            R.mipmap.icon_room_hongganji,
            R.mipmap.icon_room_chuju,
            R.mipmap.icon_room_weibolu,
            R.mipmap.icon_room_xiyiji,
            R.mipmap.icon_room_ganjiyi,
            R.mipmap.icon_room_tiaoliao,
            R.mipmap.icon_room_reshuihu,
            R.mipmap.icon_room_reshuilinyu,
            R.mipmap.icom_room_yujin,
            R.mipmap.icon_room_dianshi,
            R.mipmap.icon_room_kongtiao,
            R.mipmap.icon_room_bingxiang,
            R.mipmap.icon_room_cuifengji,
            R.mipmap.icon_room_diannao,
            R.mipmap.icon_room_yinshuiji,
            R.mipmap.icon_room_kongqijinghuaqi,
            R.mipmap.icon_room_touying,
            R.mipmap.icon_room_xingyongpin,
    };


    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_one);
    }

    @Override
    protected void initData() {
        // Resource arrays are read here and not in field initializers, because getResources needs
        // the activity's context to be attached.
        fitment = getResources().getStringArray(R.array.public_room_fitment);
        parent = ((ViewGroup) this.findViewById(android.R.id.content))
                .getChildAt(0);

        /* 顶部标题*/
        tvTitle.setText(R.string.public_room_step_one);

        /* 房间信息*/
        roomLockSelectId = BaseApplication.spRoomUtils.getInt("room_lock_type_id");
        // For each stored field, the label switches to the theme colour and the stored text only
        // when that text is non-empty; otherwise the layout's own text stays.
        roomLockText = BaseApplication.spRoomUtils.getString("room_lock_type");
        if (!TextUtils.isEmpty(roomLockText)) {
            tv_lock.setTextColor(getResources().getColor(R.color.app_theme_color));
            tv_lock.setText(roomLockText);
        }
        roomTypeClassId = BaseApplication.spRoomUtils.getInt("room_type_class_id");
        roomTypeText = BaseApplication.spRoomUtils.getString("room_type");
        rootPosition = BaseApplication.spRoomUtils.getInt("room_type_root_id");
        subPosition = BaseApplication.spRoomUtils.getInt("room_type_sub_id");
        if (!TextUtils.isEmpty(roomTypeText)) {
            tvRoomTypeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvRoomTypeSelected.setText(roomTypeText);
        }
        roomHireTypeSelectId = BaseApplication.spRoomUtils.getInt("hotel_hire_type_id");
        roomHireTypeText = BaseApplication.spRoomUtils.getString("hotel_hire_type");
        if (!TextUtils.isEmpty(roomHireTypeText)) {
            tvHireTypeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvHireTypeSelected.setText(roomHireTypeText);
        }
        roomReplacementSelectId = BaseApplication.spRoomUtils.getInt("room_replacement_id");
        roomReplacementText = BaseApplication.spRoomUtils.getString("room_replacement");
        if (!TextUtils.isEmpty(roomReplacementText)) {
            tvReplacementSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvReplacementSelected.setText(roomReplacementText);
        }
        roomRefundDepositSelectId = BaseApplication.spRoomUtils.getInt("room_refund_deposit_id");
        roomRefundDepositText = BaseApplication.spRoomUtils.getString("room_refund_deposit");
        if (!TextUtils.isEmpty(roomRefundDepositText)) {
            tvRefundDepositSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvRefundDepositSelected.setText(roomRefundDepositText);
        }
        // The stored facility list feeds setFitmentText, which walks it item by item to build the
        // facility summary.
        selected_Data = BaseApplication.spRoomUtils.getFitmentList("room_fitment");

        setFitmentText(selected_Data);

        /* 门锁*/
        roomDoorLock = Arrays.asList(getResources().getStringArray(
                R.array.public_room_lock_array));
        /* 酒店性质*/
        roomHireType = Arrays.asList(getResources().getStringArray(
                R.array.public_room_hire_type_array));

        // These lists are static and reassigned on every initData, and they become popup data the
        // first time each popup opens.
        roomReplacement = Arrays.asList(getResources().getStringArray(R.array.room_replacement));
        roomRefundDeposit = Arrays.asList(getResources().getStringArray(R.array.room_refund_deposit));

        // The popup must exist before the request starts, because the success callback calls
        // customPopupWindow.setData.
        initPopWindow();

        getRoomType();
    }

    private void initPopWindow() {
        customPopupWindow = new CustomPopupWindow(this) {
            @Override
            public void getRootsData(int rootPosition, String rootsTitleData) {
                // Only the group position is recorded here; the label and selectRoomType change
                // only when an item inside a group is picked.
                PublicRoomStepOneActivity.this.rootPosition = rootPosition;
            }

            @Override
            public void getSubData(int subPosition, RoomTypeBean.DataBean.ListBean data) {
                // The item's title becomes the visible room-type label, and selectRoomType is what
                // saveData later stores.
                PublicRoomStepOneActivity.this.subPosition = subPosition;
                selectRoomType = data;
                tvRoomTypeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvRoomTypeSelected.setText(selectRoomType.getC_title());
            }
        };
    }

    private void getRoomType() {
        new ServerRequest().getRoomType().setListener(new ServerRequestListener<RoomTypeBean>(){
            @Override
            protected void onSuccess(RoomTypeBean roomTypeBean) {
                super.onSuccess(roomTypeBean);
                // A new outer list is built on each successful reply, so the groups from an
                // earlier reply are replaced rather than added to.
                roomTypeList = new ArrayList<>();
                List<RoomTypeBean.DataBean.ListBean> presidential = new ArrayList<>();
                List<RoomTypeBean.DataBean.ListBean> mountain = new ArrayList<>();
                List<RoomTypeBean.DataBean.ListBean> sea = new ArrayList<>();
                List<RoomTypeBean.DataBean.ListBean> garden = new ArrayList<>();
                List<RoomTypeBean.DataBean.ListBean> other = new ArrayList<>();
                List<RoomTypeBean.DataBean.ListBean> allData = roomTypeBean.getData().getList();
                // Titles are tested against roots in order and stop at the first match. A title
                // containing both roots[0] and roots[2] lands only in the first group, and a title
                // matching none of the first four lands in other.
                for (RoomTypeBean.DataBean.ListBean bean : allData) {
                    String title = bean.getC_title();

                    if (title.contains(roots[0])) {
                        presidential.add(bean);
                    } else if (title.contains(roots[1])) {
                        mountain.add(bean);
                    } else if (title.contains(roots[2])) {
                        sea.add(bean);
                    } else if (title.contains(roots[3])) {
                        garden.add(bean);
                    } else {
                        other.add(bean);
                    }
                }
                // The order of these adds must stay aligned with roots, since both are handed to
                // setData together.
                roomTypeList.add(presidential);
                roomTypeList.add(mountain);
                roomTypeList.add(sea);
                roomTypeList.add(garden);
                roomTypeList.add(other);

                customPopupWindow.setData(roots, roomTypeList);
            }


        });
    }

    @OnClick({R.id.ll_door_lock, R.id.ll_hire_type_selected, R.id.iv_back, R.id.ll_facilities_selected, R.id.bt_room_next,
            R.id.ll_replacement_selected, R.id.ll_refund_deposit_selected, R.id.ll_room_type_selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_door_lock:
                showRoomLockPopupWindow();
                break;
            case R.id.ll_hire_type_selected:
                showRoomHireTypePopupWindow();
                break;
            case R.id.ll_facilities_selected:
                showFitmentPopupWindow();
                break;
            case R.id.ll_replacement_selected:
                showReplacementPopupWindow();
                break;
            case R.id.ll_refund_deposit_selected:
                showRefundDepositPopupWindow();
                break;
            // Preferences are written first, so the values are already stored when the next screen
            // is opened.
            case R.id.bt_room_next:
                saveData();
                ActivityUtil.startActivity(this, PublicRoomStepTwoActivity.class);
                break;
            case R.id.ll_room_type_selected:
                // Hands the last chosen positions to the picker before showing it, so the previous
                // choice is shown again.
                customPopupWindow.setRootAndsubPosition(rootPosition, subPosition);
                customPopupWindow.showPopupWindow();
                // Shows the picker anchored to the bottom centre of the content view, with no
                // offset.
                customPopupWindow.showAtLocation(parent,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    private void showRoomLockPopupWindow() {
        // Each list popup is created lazily on first use, and its option list is set only at that
        // moment.
        if (roomLockPopupWindow == null){
            roomLockPopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomLockSelectId = position;
                    roomLockText = text;
                    tv_lock.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tv_lock.setText(roomLockText);
                }
            };
            roomLockPopupWindow.setData(roomDoorLock);
        }
        // The current selection is applied again on every opening, so the popup reflects changes
        // made since it was created.
        roomLockPopupWindow.setSelectedPosition(roomLockSelectId);
        roomLockPopupWindow.showPopupWindow();
        roomLockPopupWindow.showAtLocation(parent,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same pattern as the lock popup, using the hire-type options and selection fields.
     */
    private void showRoomHireTypePopupWindow() {
        if (roomHireTypePopupWindow == null){
            roomHireTypePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomHireTypeText = text;
                    roomHireTypeSelectId = position;
                    tvHireTypeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvHireTypeSelected.setText(roomHireTypeText);
                }
            };
            roomHireTypePopupWindow.setData(roomHireType);
        }
        roomHireTypePopupWindow.setSelectedPosition(roomHireTypeSelectId);
        roomHireTypePopupWindow.showPopupWindow();
        roomHireTypePopupWindow.showAtLocation(parent,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same lazy-create-then-show pattern, backed by the room_replacement string array.
     */
    private void showReplacementPopupWindow() {
        if (roomReplacementPopupWindow == null) {
            roomReplacementPopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomReplacementText = text;
                    roomReplacementSelectId = position;
                    tvReplacementSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvReplacementSelected.setText(roomReplacementText);
                }
            };
            roomReplacementPopupWindow.setData(roomReplacement);
        }
        roomReplacementPopupWindow.setSelectedPosition(roomReplacementSelectId);
        roomReplacementPopupWindow.showPopupWindow();
        roomReplacementPopupWindow.showAtLocation(parent,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same pattern again, backed by the room_refund_deposit string array.
     */
    private void showRefundDepositPopupWindow() {
        if (roomRefundDepositPopupWindow == null) {
            roomRefundDepositPopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomRefundDepositText = text;
                    roomRefundDepositSelectId = position;
                    tvRefundDepositSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvRefundDepositSelected.setText(roomRefundDepositText);
                }
            };

            roomRefundDepositPopupWindow.setData(roomRefundDeposit);
        }
        roomRefundDepositPopupWindow.setSelectedPosition(roomRefundDepositSelectId);
        roomRefundDepositPopupWindow.showPopupWindow();
        roomRefundDepositPopupWindow.showAtLocation(parent,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds the facility popup once, with icons and names, and re-checks the current selection
     * before each display.
     */
    private void showFitmentPopupWindow() {
        if (fitmentPopupWindow == null) {
            fitmentPopupWindow = new FitmentPopupWindow(this, fitmentImg, fitment) {
                @Override
                protected void getDataList(List<FacilitiesBean.DataBean> list) {
                    // The returned list replaces the current selection and refreshes the summary.
                    // It is written to storage only when it has at least one entry, so an empty
                    // result leaves the stored list as it was.
                    selected_Data = list;
                    setFitmentText(selected_Data);

                    if (selected_Data != null && selected_Data.size() > 0) {
                        BaseApplication.spRoomUtils.putFitmentList("room_fitment", selected_Data);
                    }
                }
            };
        }

        // Previous choices are pushed into the popup only when there are some; with an empty or
        // null list the popup keeps whatever check state it already had.
        if (selected_Data != null && selected_Data.size() > 0) {
            fitmentPopupWindow.setCheckData(selected_Data);
        }
        // The animation style is set on every opening, just before the popup is shown.
        fitmentPopupWindow.setAnimationStyle(R.style.popup_window_anim_style);
        fitmentPopupWindow.showAtLocation(parent,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Joins the names of checked items, each followed by two spaces. For example, A checked, B
     * unchecked and C checked gives "A  C  ". Unchecked items are skipped.
     */
    private void setFitmentText(List<FacilitiesBean.DataBean> selected_Data) {
        StringBuilder builder = new StringBuilder();
        for (FacilitiesBean.DataBean data : selected_Data) {
            if (data.isCheck()){
                builder.append(data.getName());
                builder.append("  ");
            }
        }
        // The theme colour is applied even when no item is checked and the text is empty.
        tvSelectedFacilities.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvSelectedFacilities.setText(builder.toString());
    }

    /**
     * Persists each choice under its preference key only when it has been made. Text and id are
     * written as a pair so the labels and popup positions restore together in initData.
     */
    private void saveData(){

        if (roomLockSelectId >= 0) {
            BaseApplication.spRoomUtils.putInt("room_lock_type_id", roomLockSelectId);
            BaseApplication.spRoomUtils.putString("room_lock_type", roomLockText);
        }

        // Writes the title, the class id and both picker positions together, taking them from the
        // item picked in this session.
        if (selectRoomType != null) {
            BaseApplication.spRoomUtils.putString("room_type", selectRoomType.getC_title());
            BaseApplication.spRoomUtils.putInt("room_type_class_id", selectRoomType.getClassid());
            BaseApplication.spRoomUtils.putInt("room_type_root_id", rootPosition);
            BaseApplication.spRoomUtils.putInt("room_type_sub_id", subPosition);
        }

        // Saved under the hotel_hire_type keys that initData reads back for this field.
        if (roomHireTypeSelectId >= 0) {
            BaseApplication.spRoomUtils.putInt("hotel_hire_type_id", roomHireTypeSelectId);
            BaseApplication.spRoomUtils.putString("hotel_hire_type", roomHireTypeText);
        }
        // Stores the replacement choice's text together with its position.
        if (roomReplacementSelectId >= 0 ){
            BaseApplication.spRoomUtils.putString("room_replacement", roomReplacementText);
            BaseApplication.spRoomUtils.putInt("room_replacement_id", roomReplacementSelectId);
        }

        // Stores the refund-deposit choice's text together with its position.
        if (roomRefundDepositSelectId >= 0) {
            BaseApplication.spRoomUtils.putString("room_refund_deposit", roomRefundDepositText);
            BaseApplication.spRoomUtils.putInt("room_refund_deposit_id", roomRefundDepositSelectId);
        }
    }
}
