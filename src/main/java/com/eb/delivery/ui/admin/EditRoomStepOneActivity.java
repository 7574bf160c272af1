/*
 * Lets an admin edit the first step of a room's settings: door lock, room type, hire type,
 * replacement, refund-deposit class and facilities. initData fills the option lists from resources
 * and builds the facility list, then requests the room types and the stored room. The room's codes
 * are turned into list positions and shown as labels. Each picker popup writes its chosen position
 * back into a field. saveData copies those fields onto the loaded room, which is then either sent
 * to the server from the title-bar action or passed to the second step. Nothing can be saved or
 * passed on until the room has loaded.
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
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.bean.RoomTypeBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.RegularUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.CustomPopupWindow;
import com.eb.delivery.view.FitmentPopupWindow;
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen state lives in the fields below; the selection ids stay -1 until the loaded room or a
 * popup sets them.
 */
public class EditRoomStepOneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_door_lock)
    LinearLayout llDoorLock;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.tv_room_type_selected)
    TextView tvRoomTypeSelected;
    @BindView(R.id.ll_room_type_selected)
    LinearLayout llRoomTypeSelected;
    @BindView(R.id.tv_hire_type_selected)
    TextView tvHireTypeSelected;
    @BindView(R.id.ll_hire_type_selected)
    LinearLayout llHireTypeSelected;
    @BindView(R.id.tv_replacement_selected)
    TextView tvReplacementSelected;
    @BindView(R.id.ll_replacement_selected)
    LinearLayout llReplacementSelected;
    @BindView(R.id.tv_refund_deposit_selected)
    TextView tvRefundDepositSelected;
    @BindView(R.id.ll_refund_deposit_selected)
    LinearLayout llRefundDepositSelected;
    @BindView(R.id.tv_selected_facilities)
    TextView tvSelectedFacilities;
    @BindView(R.id.tv_facilities_selected)
    TextView tvFacilitiesSelected;
    @BindView(R.id.ll_facilities_selected)
    LinearLayout llFacilitiesSelected;
    @BindView(R.id.bt_room_next)
    Button btRoomNext;
    /**
     * First child of the content view, used as the anchor for every popup shown at the bottom of
     * the screen.
     */
    private View parent;
    private static List<String> roomDoorLock;// 门锁
    private CustomPopupWindow customPopupWindow;
    /**
     * Filled from string arrays in initData; getRoom and the pickers index into these lists, so
     * they must be loaded before either runs.
     */
    private static List<String> roomHireType;
    private static List<String> roomReplacement;
    private static List<String> roomRefundDeposit;
    private PostListViewPopupWindow roomLockPopupWindow;
    private String roomLockText;
    /**
     * Zero-based index into roomDoorLock; the room stores it one-based, so getRoom subtracts 1 and
     * saveData adds 1 back, and -1 means nothing chosen.
     */
    private int roomLockSelectId = -1;
    private PostListViewPopupWindow roomHireTypePopupWindow;
    private String roomHireTypeText;
    /**
     * Index into roomHireType; unlike the lock, it is read from and written to the room unchanged.
     */
    private int roomHireTypeSelectId = -1;
    private PostListViewPopupWindow roomReplacementPopupWindow;
    /**
     * Index into roomReplacement, kept unchanged both ways like the hire type.
     */
    private int roomReplacementSelectId = -1;
    private String roomReplacementText;
    private PostListViewPopupWindow roomRefundDepositPopupWindow;
    private String roomRefundDepositText;
    /**
     * Zero-based index into roomRefundDeposit, stored one-based on the room like the lock id.
     */
    private int roomRefundDepositSelectId = -1;

    /**
     * Root and child positions last picked in the room type popup; both stay -1 after loading a
     * room, because only the popup callbacks set them.
     */
    private int rootPosition = -1;
    private int subPosition = -1;
    /**
     * The room being edited; null until getRoom succeeds, and the save and next actions do nothing
     * while it is null.
     */
    private RoomInfoBean.DataBean roomInfoBean;
    /**
     * One child list per entry of roots, in the same order, so a root position picked in the popup
     * selects the matching bucket.
     */
    private List<List<RoomTypeBean.DataBean.ListBean>> roomTypeList;
    private RoomTypeBean.DataBean.ListBean selectRoomType;
    /**
     * Keywords used to sort room types into buckets by title; the last entry is the label for
     * types that match none of the first four.
     */
    private String[] roots = {"总统", "山景", "海景", "园景", "其他"};
    /**
     * Class id of the chosen room type, written to both type fields of the room by saveData.
     */
    private int roomTypeClassId;
    private FitmentPopupWindow fitmentPopupWindow;
    /**
     * One entry per facility, with the check flag marking the room's facilities; it is replaced by
     * the list the facility popup hands back.
     */
    private List<FacilitiesBean.DataBean> selected_Data;
    /**
     * Icons in facility order; fitment must hold at least as many names, since initData reads
     * fitment[i] for every icon index.
     */
    private int[] fitmentImg = {R.mipmap.icon_room_wifi,
            R.mipmap.icon_room_ershisixiaoshiruzhu, R.mipmap.icon_room_zizhuruzhu,
            R.mipmap.icon_room_mianfeixishuyongpin, R.mipmap.icon_room_chuangpinmeikegenghuan,
            R.mipmap.icon_room_menjinxitong, R.mipmap.icon_room_majiang,
            R.mipmap.icon_room_pukepai, R.mipmap.icon_room_nuanqi,
            R.mipmap.icon_room_yugang, R.mipmap.icon_room_hongganji,
            R.mipmap.icon_room_chuju, R.mipmap.icon_room_weibolu,
            R.mipmap.icon_room_xiyiji, R.mipmap.icon_room_ganjiyi,
            R.mipmap.icon_room_tiaoliao, R.mipmap.icon_room_reshuihu,
            R.mipmap.icon_room_reshuilinyu, R.mipmap.icom_room_yujin,
            R.mipmap.icon_room_dianshi, R.mipmap.icon_room_kongtiao,
            R.mipmap.icon_room_bingxiang, R.mipmap.icon_room_cuifengji,
            R.mipmap.icon_room_diannao, R.mipmap.icon_room_yinshuiji,
            R.mipmap.icon_room_kongqijinghuaqi, R.mipmap.icon_room_touying,
            R.mipmap.icon_room_xingyongpin
    };
    private String[] fitment;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_one);
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed only by getRoom's success or error callback.
        startLoadingDialog();
        tvTitle.setText(R.string.edit_room_step_one);
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvCustom.setText(R.string.edit_room_save);
        fitment = getResources().getStringArray(R.array.public_room_fitment);
        // Takes the first child of android.R.id.content as the popup anchor, since the popups are
        // shown relative to a view.
        ViewGroup ll = (ViewGroup) findViewById(android.R.id.content);
        parent = ll.getChildAt(0);
        roomDoorLock = Arrays.asList(getResources().getStringArray(R.array.public_room_lock_array));
        roomHireType = Arrays.asList(getResources().getStringArray(R.array.public_room_hire_type_array));
        roomReplacement = Arrays.asList(getResources().getStringArray(R.array.room_replacement));
        roomRefundDeposit = Arrays.asList(getResources().getStringArray(R.array.room_refund_deposit));
        selected_Data = new ArrayList<>();
        // Facility positions are one-based (index 0 gets position 1); the room's p_data list
        // stores these positions, and getRoom and setFitmentText both rely on that.
        for (int i = 0; i < fitmentImg.length; i++) {
            FacilitiesBean.DataBean dataBean = new FacilitiesBean.DataBean();
            dataBean.setImgId(fitmentImg[i]);
            dataBean.setName(fitment[i]);
            dataBean.setPosition(i + 1);
            selected_Data.add(dataBean);
        }
        // The room type popup must exist before getRoomType's callback calls setData on it.
        initPopWindow();
        getRoomType();
        getRoom();
    }

    /**
     * Loads the room whose id is stored under "room_id" and turns its fields into selection ids
     * and labels. Any stored value used as an index must fall inside the matching list, or get
     * throws.
     */
    private void getRoom() {
        new ServerRequest().getRoomInfo(BaseApplication.spRoomUtils.getInt("room_id")).
                setListener(new ServerRequestListener<RoomInfoBean>() {
                    @Override
                    protected void onSuccess(RoomInfoBean bean) {
                        roomInfoBean = bean.getData();
                        // The lock is stored one-based, so 0 becomes -1 and leaves the label
                        // untouched; a stored 2 selects roomDoorLock.get(1).
                        roomLockSelectId = roomInfoBean.getP_suoxing() - 1;
                        if (roomLockSelectId >= 0) {
                            tvLock.setTextColor(getResources().getColor(R.color.app_theme_color));
                            tvLock.setText(roomDoorLock.get(roomLockSelectId));
                        }
                        // The label comes from the room's own class title, so it does not wait for
                        // the room type list to load.
                        roomTypeClassId = roomInfoBean.getP_classID();
                        if (roomTypeClassId >= 0) {
                            tvRoomTypeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                            tvRoomTypeSelected.setText(roomInfoBean.getP_classTit());
                        }
                        roomHireTypeSelectId = roomInfoBean.getP_operate();
                        if (roomHireTypeSelectId >= 0) {
                            tvHireTypeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                            tvHireTypeSelected.setText(roomHireType.get(roomHireTypeSelectId));
                        }
                        roomReplacementSelectId = roomInfoBean.getP_join();
                        if (roomReplacementSelectId >= 0) {
                            tvReplacementSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                            tvReplacementSelected.setText(roomReplacement.get(roomReplacementSelectId));
                        }
                        roomRefundDepositSelectId = roomInfoBean.getP_deposit_class() - 1;
                        if (roomRefundDepositSelectId >= 0) {
                            tvRefundDepositSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                            tvRefundDepositSelected.setText(roomRefundDeposit.get(roomRefundDepositSelectId));
                        }
                        // p_data is a comma list of facility positions. For "2,5" the loop checks
                        // entries 2 and 5 (indexes 1 and 4) and builds their names joined by
                        // single spaces.
                        String[] dataIds = roomInfoBean.getP_data().split(",");
                        StringBuilder builder = new StringBuilder();
                        if (dataIds.length != 0) {
                            for (int i = 0; i < selected_Data.size(); i++) {
                                for (String dataId : dataIds) {
                                    // Blank pieces, for example from "2,,5" or an empty p_data,
                                    // and non-integer pieces are skipped rather than parsed.
                                    if (!TextUtils.isEmpty(dataId) && RegularUtils.isInteger(dataId.trim())) {
                                        if (i + 1 == Integer.valueOf(dataId.trim())) {
                                            selected_Data.get(i).setCheck(true);
                                            builder.append(selected_Data.get(i).getName()).append(" ");
                                        }
                                    }
                                }
                            }
                        }
                        tvSelectedFacilities.setTextColor(getResources().getColor(R.color.app_theme_color));
                        tvSelectedFacilities.setText(builder.toString());
                        stopLoadingDialog();
                    }

                    // On failure the fields keep their -1 defaults and roomInfoBean stays null, so
                    // save and next do nothing.
                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtils.show(msg);
                        stopLoadingDialog();
                    }
                });
    }

    /**
     * Creates the two-level room type picker; it gets its data later from getRoomType.
     */
    private void initPopWindow() {
        customPopupWindow = new CustomPopupWindow(EditRoomStepOneActivity.this) {
            // Picking a root only records its position; the room type itself changes in
            // getSubData.
            @Override
            public void getRootsData(int position, String rootTitle) {
                rootPosition = position;
            }

            // A child pick sets the class id that saveData writes to the room and shows the chosen
            // title.
            @Override
            public void getSubData(int position, RoomTypeBean.DataBean.ListBean listBean) {
                subPosition = position;
                selectRoomType = listBean;
                roomTypeClassId = listBean.getClassid();
                tvRoomTypeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvRoomTypeSelected.setText(selectRoomType.getC_title());
            }

        };
    }

    /**
     * Fetches all room types and sorts them into the five buckets that the room type popup shows.
     * No error handler is set here, so on failure the popup keeps no data.
     */
    private void getRoomType() {
        new ServerRequest().getRoomType()
                .setListener(new ServerRequestListener<RoomTypeBean>() {

                    @Override
                    protected void onSuccess(RoomTypeBean bean) {
                        super.onSuccess(bean);
                        roomTypeList = new ArrayList<>();
                        List<RoomTypeBean.DataBean.ListBean> presidential = new ArrayList<>();//总统
                        List<RoomTypeBean.DataBean.ListBean> mountains = new ArrayList<>();//山景
                        List<RoomTypeBean.DataBean.ListBean> sea = new ArrayList<>();//海景
                        List<RoomTypeBean.DataBean.ListBean> garden = new ArrayList<>();//园景
                        List<RoomTypeBean.DataBean.ListBean> others = new ArrayList<>();//其他

                        List<RoomTypeBean.DataBean.ListBean> list = bean.getData().getList();
                        // The first keyword found in the title wins, checked in roots order. A
                        // title holding both roots[0] and roots[2] goes to the first bucket, and a
                        // title with none of the first four goes to the last.
                        for (RoomTypeBean.DataBean.ListBean l : list) {
                            String classTitle = l.getC_title();
                            if (classTitle.contains(roots[0])) {
                                presidential.add(l);
                            } else if (classTitle.contains(roots[1])) {
                                mountains.add(l);
                            } else if (classTitle.contains(roots[2])) {
                                sea.add(l);
                            } else if (classTitle.contains(roots[3])) {
                                garden.add(l);
                            } else {
                                others.add(l);
                            }
                        }
                        // Buckets are added in roots order so list index and root index stay
                        // aligned.
                        roomTypeList.add(presidential);
                        roomTypeList.add(mountains);
                        roomTypeList.add(sea);
                        roomTypeList.add(garden);
                        roomTypeList.add(others);
                        customPopupWindow.setData(roots, roomTypeList);

                    }
                });
    }

    /**
     * One handler for the title bar, each picker row and the next button, routed by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.ll_door_lock, R.id.ll_room_type_selected, R.id.ll_hire_type_selected,
            R.id.ll_replacement_selected, R.id.ll_refund_deposit_selected, R.id.ll_facilities_selected, R.id.bt_room_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Copies the popup selections into roomInfoBean and sends it; the activity closes only
            // after the server reports success. On error the message is shown and the screen stays
            // open. Without a loaded room there is nothing to save or pass on.
            case R.id.tv_custom:
                if (roomInfoBean == null) {
                    break;
                }
                saveData();
                startLoadingDialog();
                new ServerRequest().editRoom(roomInfoBean).setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        stopLoadingDialog();
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        stopLoadingDialog();
                        ToastUtils.show(msg);
                    }
                });
                break;
            // The edited values go to the second step as an object; nothing is sent to the server
            // here.
            case R.id.bt_room_next:
                if (roomInfoBean == null) {
                    break;
                }
                // saveData must run first so the room passed on carries the current picks.
                saveData();
                ActivityUtil.startActivityForObj(EditRoomStepOneActivity.this, EditRoomStepTwoActivity.class, roomInfoBean);
                break;
            case R.id.ll_door_lock:
                showRoomLockPopupWindow();
                break;
            // The last root and child picks are passed back in, so reopening shows the previous
            // choice.
            case R.id.ll_room_type_selected:
                customPopupWindow.setRootAndsubPosition(rootPosition, subPosition);
                customPopupWindow.showPopupWindow();
                customPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_hire_type_selected:
                showRoomHireTypePopupWindow();
                break;
            case R.id.ll_replacement_selected:
                showReplacementPopupWindow();
                break;
            case R.id.ll_refund_deposit_selected:
                showRefundDepositPopupWindow();
                break;
            case R.id.ll_facilities_selected:
                showFitmentPopupWindow();
                break;
        }
    }

    /**
     * The lock picker is built and given its items only once; each opening sets the current
     * selection again, so it matches values loaded from the room.
     */
    private void showRoomLockPopupWindow() {
        if (roomLockPopupWindow == null) {
            roomLockPopupWindow = new PostListViewPopupWindow(EditRoomStepOneActivity.this) {

                @Override
                public void getTextAndPosition(String text, int position) {
                    roomLockSelectId = position;
                    roomLockText = text;
                    tvLock.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvLock.setText(roomLockText);
                }
            };
            roomLockPopupWindow.setData(roomDoorLock);
        }
        roomLockPopupWindow.setSelectedPosition(roomLockSelectId);
        roomLockPopupWindow.showPopupWindow();
        roomLockPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Built once like the lock picker; its position is written to the room unchanged.
     */
    private void showRoomHireTypePopupWindow() {
        if (roomHireTypePopupWindow == null) {
            roomHireTypePopupWindow = new PostListViewPopupWindow(EditRoomStepOneActivity.this) {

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
        roomHireTypePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Built once; the picked position is written to the room's p_join field as is.
     */
    private void showReplacementPopupWindow() {
        if (roomReplacementPopupWindow == null) {
            roomReplacementPopupWindow = new PostListViewPopupWindow(EditRoomStepOneActivity.this) {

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
        roomReplacementPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Built once; the picked zero-based position is saved one-based, like the lock.
     */
    private void showRefundDepositPopupWindow() {
        if (roomRefundDepositPopupWindow == null) {
            roomRefundDepositPopupWindow = new PostListViewPopupWindow(EditRoomStepOneActivity.this) {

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
        roomRefundDepositPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Shows the facility picker built from the icon and name arrays, first checking the facilities
     * already chosen.
     */
    private void showFitmentPopupWindow() {
        if (fitmentPopupWindow == null) {
            fitmentPopupWindow = new FitmentPopupWindow(EditRoomStepOneActivity.this, fitmentImg, fitment) {

                @Override
                protected void getDataList(List<FacilitiesBean.DataBean> list) {
                    selected_Data = list;
                    setFitmentText(selected_Data);
                }
            };
        }
        // Check flags are pushed into the popup each time it opens, so it reflects facilities
        // loaded from the room or picked earlier.
        if (selected_Data != null && selected_Data.size() > 0) {
            fitmentPopupWindow.setCheckData(selected_Data);
        }
        fitmentPopupWindow.setAnimationStyle(R.style.popup_window_anim_style);
        fitmentPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Rebuilds the facility label and the room's p_data from the checked entries. With positions 1
     * and 3 checked, posBuilder holds "1,3," and p_data becomes "1,3"; names are joined by two
     * spaces here.
     */
    private void setFitmentText(List<FacilitiesBean.DataBean> list) {
        StringBuilder builder = new StringBuilder();
        StringBuilder posBuilder = new StringBuilder();
        for (FacilitiesBean.DataBean dataBean : list) {
            if (dataBean.isCheck()) {
                builder.append(dataBean.getName()).append("  ");
                posBuilder.append(dataBean.getPosition()).append(",");
            }
        }
        String s = posBuilder.toString();
        // drop the trailing comma; nothing checked leaves an empty list
        if (roomInfoBean != null) {
            roomInfoBean.setP_data(s.isEmpty() ? "" : s.substring(0, s.length() - 1));
        }
        tvSelectedFacilities.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvSelectedFacilities.setText(builder.toString());
    }

    /**
     * Copies the picks onto roomInfoBean, so callers must check it is non-null first. A lock index
     * of 1 is stored as 2, and an unset -1 is stored as 0.
     */
    private void saveData() {
        roomInfoBean.setP_suoxing(roomLockSelectId + 1);
        // The one class id is written to both the p_leixing and p_classID fields.
        roomInfoBean.setP_leixing(roomTypeClassId);
        roomInfoBean.setP_classID(roomTypeClassId);
        // Hire type and replacement keep their raw indexes, matching how getRoom reads them.
        roomInfoBean.setP_operate(roomHireTypeSelectId);
        roomInfoBean.setP_join(roomReplacementSelectId);
        roomInfoBean.setP_deposit_class(roomRefundDepositSelectId + 1);
    }
}
