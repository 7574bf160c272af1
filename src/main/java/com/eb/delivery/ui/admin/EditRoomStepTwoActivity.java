/*
 * Lets the user edit the second page of a room's details: sales class, unsubscribe rule, invoice
 * class, commission rate, landlord phone, manager and cleaner. initData reads a room bean from the
 * intent and fills the labels, and bottom popup lists let the user change each choice. The manager
 * list is requested first, and only its success triggers the cleaner request, which closes the
 * loading dialog. Both lists are requested again on every onResume. saveData writes the chosen
 * positions, staff ids and commission back into the same bean, which is then sent by the save
 * action or passed to step three.
 */
package com.eb.delivery.ui.admin;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.bean.SweepersListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.PostListViewPopupWindow;
import com.eb.delivery.view.TipDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：编辑房屋第二步界面
 */

public class EditRoomStepTwoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_manager_selected)
    LinearLayout llManagerSelected;
    @BindView(R.id.tv_manager_selected)
    TextView tvManagerSelected;
    @BindView(R.id.ll_cleaner_selected)
    LinearLayout llCleanerSelected;
    @BindView(R.id.tv_cleaner_selected)
    TextView tvCleanerSelected;
    @BindView(R.id.ll_commission_selected)
    LinearLayout llCommissionSelected;
    @BindView(R.id.tv_commission_selected)
    TextView tvCommissionSelected;
    @BindView(R.id.ll_landlord_phone)
    LinearLayout llLandlordPhone;
    @BindView(R.id.et_landlord_phone)
    EditText etLandlordPhone;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_invoice_selected)
    LinearLayout llInvoiceSelected;
    @BindView(R.id.tv_invoice_selected)
    TextView tvInvoiceSelected;
    @BindView(R.id.ll_marketing_selected)
    LinearLayout llMarketingSelected;
    @BindView(R.id.tv_marketing_selected)
    TextView tvMarketingSelected;
    @BindView(R.id.bt_room_next)
    Button btRoomNext;
    @BindView(R.id.view_landlord)
    View viewLandlord;
    @BindView(R.id.ll_unsubscribe_selected)
    LinearLayout llUnsubscribeSelected;
    @BindView(R.id.tv_unsubscribe_selected)
    TextView tvUnsubscribeSelected;
    private String roomMarketingText;
    private String roomUnsubscribeText;
    private String roomInvoiceText;
    private String roomCleanerText;
    private String roomManagerText;
    private String roomCommissionText;
    private String roomLandlordPhoneText;
    private PostListViewPopupWindow roomMarketingPopupWindow;
    private PostListViewPopupWindow roomInvoicePopupWindow;
    private PostListViewPopupWindow roomUnsubscribePopupWindow;
    private PostListViewPopupWindow roomCleanerPopupWindow;
    private PostListViewPopupWindow roomManagerPopupWindow;
    private PostListViewPopupWindow roomCommissionPopupWindow;
    /**
     * Zero-based positions in the matching popup list, where -1 means nothing is chosen. saveData
     * stores position + 1, so -1 reaches the bean as 0.
     */
    private int roomMarketingSelectId = -1;
    private int roomUnsubscribeSelectId = -1;
    private int roomInvoiceSelectId = -1;
    private int roomCleanerSelectId = -1;
    private int roomManagerSelectId = -1;
    /**
     * Position 0 is treated as no commission: the landlord phone row is hidden and saveData blanks
     * both the landlord and the rate. It can also be -1 when the room's stored rate matches no
     * array label.
     */
    private int roomCommissionSelectId = -1;
    /**
     * Staff ids rather than list positions, written to p_mg and p_clearner by saveData.
     */
    private int roomManagerId;
    private int roomCleanerId;
    /**
     * Static lists shared by all instances and replaced from string arrays each time initData
     * runs. The commission, marketing, unsubscribe and invoice popups use these lists as their
     * entries.
     */
    private static List<String> roomMarketing;
    private static List<String> roomUnsubscribe;
    private static List<String> roomInvoice;
    private static List<String> roomCommission;
    /**
     * The bean taken from the intent. saveData changes it in place, and the same object goes to
     * editRoom or to step three.
     */
    private RoomInfoBean.DataBean roomInfoBean;
    /**
     * Stays null until a request returns a non-empty list. The click handlers use null to choose
     * between opening the popup and showing the add-employee tip dialog.
     */
    private List<SweepersListBean.DataBean.ListBean> roomCleanerList;
    private List<SweepersListBean.DataBean.ListBean> roomManagerList;
    /**
     * Built once in initData and shown each time a staff list is still null when its row is
     * tapped.
     */
    private Dialog tipDialog;
    private View parent;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_two);
        // The first child of android.R.id.content is the root of the layout just set. Every popup
        // uses it as the anchor for showAtLocation.
        parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    protected void initData() {
        // The dialog stays open until getCleanerList finishes or either staff request fails,
        // because getManagerList only starts the cleaner request after it succeeds.
        startLoadingDialog();
        tvTitle.setText(R.string.edit_room_step_two);
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvCustom.setText(R.string.edit_room_save);
        roomCommission = Arrays.asList(getResources().getStringArray(R.array.room_commission));
        roomMarketing = Arrays.asList(getResources().getStringArray(R.array.room_marketing));
        roomUnsubscribe = Arrays.asList(getResources().getStringArray(R.array.room_unsubscribe));
        roomInvoice = Arrays.asList(getResources().getStringArray(R.array.room_invoice));
        // The caller must supply a Bundle extra "entity" that holds the room under "bundleObj". If
        // the extra is missing, getBundleExtra returns null and this line throws.
        roomInfoBean = (RoomInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        // keep the room's current manager and cleaner until another one is picked
        roomManagerId = roomInfoBean.getP_mg();
        roomCleanerId = roomInfoBean.getP_clearner();
        tipDialog = TipDialog.onCreateDialog(this, getString(R.string.dialog_hint), getString(R.string.add_employed), getString(R.string.no), getString(R.string.yes));
        // Stored classes are 1-based, so subtracting 1 gives the list position. For example,
        // p_sala_class 2 becomes index 1, the second room_marketing entry, and a stored 0 gives -1
        // and leaves the placeholder label.
        roomMarketingSelectId = roomInfoBean.getP_sala_class() - 1;
        if (roomMarketingSelectId >= 0) {
            tvMarketingSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvMarketingSelected.setText(roomMarketing.get(roomMarketingSelectId));
        }

        // Same 1-based to 0-based mapping as the marketing class, here for the unsubscribe rule.
        roomUnsubscribeSelectId = roomInfoBean.getP_unsubscribe() - 1;
        if (roomUnsubscribeSelectId >= 0) {
            tvUnsubscribeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvUnsubscribeSelected.setText(roomUnsubscribe.get(roomUnsubscribeSelectId));
        }

        // Same mapping again, for the invoice class.
        roomInvoiceSelectId = roomInfoBean.getP_fapiao_class() - 1;
        if (roomInvoiceSelectId >= 0) {
            tvInvoiceSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvInvoiceSelected.setText(roomInvoice.get(roomInvoiceSelectId));
        }
        etLandlordPhone.setText(roomInfoBean.getP_landlord());
        // The "0%" pattern multiplies by 100 and rounds to a whole percent, so a stored "0.2" is
        // shown as "20%".
        DecimalFormat decimalFormat = new DecimalFormat("0%");
        BigDecimal yjbl = new BigDecimal(roomInfoBean.getP_yjbl());
        String commissionText = decimalFormat.format(yjbl);
        // The truncation to int only decides whether the rate counts as zero. For example, "0"
        // gives 0 and selects entry 0, while "0.2" gives 20 and looks up "20%" in room_commission.
        // If that label is not in the array, indexOf gives -1.
        int selected = (int) (Double.parseDouble(roomInfoBean.getP_yjbl()) * 100);
        roomCommissionSelectId = selected == 0 ? 0 : roomCommission.indexOf(commissionText);
        if (roomCommissionSelectId == 0) {
            llLandlordPhone.setVisibility(View.GONE);
            viewLandlord.setVisibility(View.GONE);
            tvCommissionSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvCommissionSelected.setText(roomCommission.get(roomCommissionSelectId));
        } else {
            llLandlordPhone.setVisibility(View.VISIBLE);
            viewLandlord.setVisibility(View.VISIBLE);
            tvCommissionSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvCommissionSelected.setText(commissionText);
        }
        initManagerAndCleanerPopWindow();
        getManagerList();
    }

    /**
     * Both popups are created before any data arrives and filled later by setData. Entries have
     * the form "id,name". The part before the first comma is parsed as the staff id, and the split
     * limit of 2 keeps any later commas in the name. For example, "12,Li, A" gives id 12 and shows
     * "Li, A".
     */
    private void initManagerAndCleanerPopWindow() {
        roomCleanerPopupWindow = new PostListViewPopupWindow(this) {
            @Override
            public void getTextAndPosition(String text, int position) {
                roomCleanerText = text.split(",", 2)[1];
                roomCleanerId = Integer.parseInt(text.split(",")[0]);
                roomCleanerSelectId = position;
                tvCleanerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvCleanerSelected.setText(roomCleanerText);
            }
        };

        roomManagerPopupWindow = new PostListViewPopupWindow(this) {
            @Override
            public void getTextAndPosition(String text, int position) {
                roomManagerText = text.split(",", 2)[1];
                roomManagerId = Integer.parseInt(text.split(",")[0]);
                roomManagerSelectId = position;
                tvManagerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvManagerSelected.setText(roomManagerText);
            }
        };
    }

    /**
     * Requests staff with arguments (1, 1) and loads the result into the manager popup. It also
     * highlights the name whose id equals the room's p_mg. After any successful response, even an
     * empty one, it goes on to getCleanerList.
     */
    private void getManagerList() {
        new ServerRequest().getSweepersList(1, 1).setListener(new ServerRequestListener<SweepersListBean>() {
            @Override
            protected void onSuccess(SweepersListBean data) {
                super.onSuccess(data);
                // A null or empty list leaves roomManagerList as it was, so on the first load a
                // tap on the row shows the tip dialog instead of the popup.
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    roomManagerList = data.getData().getList();
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < roomManagerList.size(); i++) {
                        int id = roomManagerList.get(i).getId();
                        String content = roomManagerList.get(i).getS_name();
                        strings.add(id + "," + content);
                        // A p_mg of 0 or less means no manager is assigned, so no row is
                        // highlighted and the label keeps its default.
                        if (roomInfoBean.getP_mg() > 0 && roomInfoBean.getP_mg() == roomManagerList.get(i).getId()) {
                            tvManagerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                            tvManagerSelected.setText(roomManagerList.get(i).getS_name());
                        }
                    }
                    roomManagerPopupWindow.setData(strings);
                }
                getCleanerList();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                // On failure the cleaner request is never made, so roomCleanerList keeps its
                // previous value.
                stopLoadingDialog();
            }
        });
    }

    /**
     * Same flow as getManagerList, with arguments (1, 2), matching on p_clearner and filling the
     * cleaner popup. It is called both at the end of the manager request and directly from
     * onResume.
     */
    public void getCleanerList() {
        new ServerRequest().getSweepersList(1, 2).setListener(new ServerRequestListener<SweepersListBean>() {
            @Override
            protected void onSuccess(SweepersListBean data) {
                super.onSuccess(data);
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    roomCleanerList = data.getData().getList();
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < roomCleanerList.size(); i++) {
                        int id = roomCleanerList.get(i).getId();
                        String content = roomCleanerList.get(i).getS_name();
                        strings.add(id + "," + content);
                        if (roomInfoBean.getP_clearner() > 0 && roomInfoBean.getP_clearner() == roomCleanerList.get(i).getId()) {
                            tvCleanerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                            tvCleanerSelected.setText(roomCleanerList.get(i).getS_name());
                        }
                    }
                    roomCleanerPopupWindow.setData(strings);
                }
                // Last step of the initial request chain, so the loading dialog from initData is
                // closed here.
                stopLoadingDialog();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                stopLoadingDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_manager_selected, R.id.ll_cleaner_selected, R.id.ll_commission_selected, R.id.ll_invoice_selected, R.id.ll_marketing_selected, R.id.tv_custom, R.id.bt_room_next, R.id.ll_unsubscribe_selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_manager_selected:
                // The listener's onSure opens AddEmployeeActivity. When that screen closes,
                // onResume requests both lists again.
                if (roomManagerList != null) {
                    roomManagerPopupWindow.showPopupWindow();
                    roomManagerPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    tipDialog.show();
                    new TipDialog().setOnItemSureListener(new TipDialog.OnItemSureListener() {
                        @Override
                        public void onSure(View view) {
                            ActivityUtil.startActivity(EditRoomStepTwoActivity.this, AddEmployeeActivity.class);
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                }
                break;
            case R.id.ll_cleaner_selected:
                // Same handling as the manager row, for the cleaner list.
                if (roomCleanerList != null) {
                    roomCleanerPopupWindow.showPopupWindow();
                    roomCleanerPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    tipDialog.show();
                    new TipDialog().setOnItemSureListener(new TipDialog.OnItemSureListener() {
                        @Override
                        public void onSure(View view) {
                            ActivityUtil.startActivity(EditRoomStepTwoActivity.this, AddEmployeeActivity.class);
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                }
                break;
            case R.id.ll_commission_selected:
                showCommissionPopupWindow();
                break;
            case R.id.ll_invoice_selected:
                showInvoicePopupWindow();
                break;
            case R.id.ll_marketing_selected:
                showMarketingPopupWindow();
                break;
            case R.id.ll_unsubscribe_selected:
                showUnsubscribePopupWindow();
                break;
            // saveData copies the current choices into the bean before it is sent. On success,
            // step one is destroyed through ActivityManager and this screen finishes, ending the
            // edit flow. On failure, the server message is shown and the user stays here.
            case R.id.tv_custom:
                startLoadingDialog();
                saveData();
                new ServerRequest().editRoom(roomInfoBean).setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean data) {
                        super.onSuccess(data);
                        stopLoadingDialog();
                        ActivityManager.destoryActivity(EditRoomStepOneActivity.class.getName());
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
            case R.id.bt_room_next:
                // Any commission other than entry 0, including an unmatched -1, requires a
                // landlord phone before moving on.
                if (roomCommissionSelectId != 0 && TextUtils.isEmpty(etLandlordPhone.getText())) {
                    ToastUtils.show("请填写房东账号");
                } else {
                    saveData();
                    // Step three receives the same bean that saveData just updated.
                    ActivityUtil.startActivityForObj(this, EditRoomStepThreeActivity.class, roomInfoBean);
                }

                break;
        }
    }

    /**
     * The popup is created on first use and reused afterwards. Picking entry 0 hides the landlord
     * phone row and its divider, and any other entry shows them.
     */
    private void showCommissionPopupWindow() {
        if (roomCommissionPopupWindow == null) {
            roomCommissionPopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomCommissionText = text;
                    roomCommissionSelectId = position;
                    tvCommissionSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvCommissionSelected.setText(roomCommissionText);
                    if (position == 0) {
                        llLandlordPhone.setVisibility(View.GONE);
                        viewLandlord.setVisibility(View.GONE);
                    } else {
                        llLandlordPhone.setVisibility(View.VISIBLE);
                        viewLandlord.setVisibility(View.VISIBLE);
                    }
                }
            };
            // Entry text is taken as-is from the room_commission array. saveData later parses the
            // label back into a fraction.
            roomCommissionPopupWindow.setData(roomCommission);
        }
        // Applied on every open so the highlight follows roomCommissionSelectId, including the
        // value derived in initData.
        roomCommissionPopupWindow.setSelectedPosition(roomCommissionSelectId);
        roomCommissionPopupWindow.showPopupWindow();
        roomCommissionPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same lazy create-and-reuse pattern as the commission popup, for the marketing class. The
     * chosen position is kept for saveData.
     */
    private void showMarketingPopupWindow() {
        if (roomMarketingPopupWindow == null) {
            roomMarketingPopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomMarketingText = text;
                    roomMarketingSelectId = position;
                    tvMarketingSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvMarketingSelected.setText(roomMarketingText);
                }
            };
            roomMarketingPopupWindow.setData(roomMarketing);
        }
        roomMarketingPopupWindow.setSelectedPosition(roomMarketingSelectId);
        roomMarketingPopupWindow.showPopupWindow();
        roomMarketingPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Lazy popup for the unsubscribe rule. Its position is stored as p_unsubscribe + 1 by
     * saveData.
     */
    private void showUnsubscribePopupWindow() {
        if (roomUnsubscribePopupWindow == null) {
            roomUnsubscribePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomUnsubscribeText = text;
                    roomUnsubscribeSelectId = position;
                    tvUnsubscribeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvUnsubscribeSelected.setText(roomUnsubscribeText);
                }
            };
            roomUnsubscribePopupWindow.setData(roomUnsubscribe);
        }
        roomUnsubscribePopupWindow.setSelectedPosition(roomUnsubscribeSelectId);
        roomUnsubscribePopupWindow.showPopupWindow();
        roomUnsubscribePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Lazy popup for the invoice class. Its position is stored as p_fapiao_class + 1 by saveData.
     */
    private void showInvoicePopupWindow() {
        if (roomInvoicePopupWindow == null) {
            roomInvoicePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomInvoiceText = text;
                    roomInvoiceSelectId = position;
                    tvInvoiceSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvInvoiceSelected.setText(roomInvoiceText);
                }
            };
            roomInvoicePopupWindow.setData(roomInvoice);
        }
        roomInvoicePopupWindow.setSelectedPosition(roomInvoiceSelectId);
        roomInvoicePopupWindow.showPopupWindow();
        roomInvoicePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Converts screen state back into bean fields. For example, marketing position 1 becomes
     * p_sala_class 2, and an unset -1 becomes 0. Manager and cleaner are written as ids, keeping
     * the room's original ids unless a popup pick replaced them.
     */
    private void saveData() {
        roomInfoBean.setP_sala_class(roomMarketingSelectId + 1);
        roomInfoBean.setP_unsubscribe(roomUnsubscribeSelectId + 1);
        roomInfoBean.setP_fapiao_class(roomInvoiceSelectId + 1);
        roomInfoBean.setP_mg(roomManagerId);
        roomInfoBean.setP_clearner(roomCleanerId);
        // Entry 0 means no commission, so the landlord and the rate are both set to empty strings.
        if (roomCommissionSelectId == 0) {
            roomInfoBean.setP_landlord("");
            roomInfoBean.setP_yjbl("");
        } else {
            roomInfoBean.setP_landlord(etLandlordPhone.getText().toString().trim());
            // The rate is parsed from the displayed label rather than by array index, so a rate
            // shown by initData that matched no array entry is still saved. For example, "20%"
            // becomes 20, then 0.2f, then BigDecimal scaled to one decimal (half up), saved as
            // "0.2". The label must be a number with an optional "%", or Float.valueOf throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(tvCommissionSelected.getText().toString().trim())) {
                Float comm = Float.valueOf(tvCommissionSelected.getText().toString().trim().replace("%", "")) / 100;
                BigDecimal b = new BigDecimal(comm.floatValue()).setScale(1, BigDecimal.ROUND_HALF_UP);
                roomInfoBean.setP_yjbl(String.valueOf(b));
            }
        }
    }

    /**
     * Requests both lists on every resume, so staff added in AddEmployeeActivity appear on return.
     * Because getManagerList chains to getCleanerList, the cleaner list is requested twice here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCleanerList();
        getManagerList();
    }
}
