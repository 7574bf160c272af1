/*
 * Runs the second step of a multi-step room form. The user picks commission, marketing,
 * unsubscribe, invoice, cleaner and manager options from bottom popups and may enter a landlord
 * phone. The choices are then written through BaseApplication.spRoomUtils and
 * PublicRoomStepThreeActivity opens. initData reads back the same keys saveData writes, so the
 * screen reopens with earlier choices. The four fixed option lists come from string-array
 * resources. The cleaner and manager lists come from the server, and each popup's
 * getTextAndPosition callback updates the fields that saveData later reads.
 */
package com.eb.delivery.ui.admin;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.SweepersListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.CustomDialog;
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 公租房第二步
 */
public class PublicRoomStepTwoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commission_selected)
    TextView tvCommissionSelected;
    @BindView(R.id.ll_commission_selected)
    LinearLayout llCommissionSelected;
    @BindView(R.id.tv_marketing_selected)
    TextView tvMarketingSelected;
    @BindView(R.id.ll_marketing_selected)
    LinearLayout llMarketingSelected;
    @BindView(R.id.tv_unsubscribe_selected)
    TextView tvUnsubscribeSelected;
    @BindView(R.id.tv_unsubscribe_hint)
    TextView tvUnsubscribeHint;
    @BindView(R.id.ll_unsubscribe_selected)
    LinearLayout llUnsubscribeSelected;
    @BindView(R.id.tv_invoice_selected)
    TextView tvInvoiceSelected;
    @BindView(R.id.ll_invoice_selected)
    LinearLayout llInvoiceSelected;
    @BindView(R.id.tv_cleaner_selected)
    TextView tvCleanerSelected;
    @BindView(R.id.ll_cleaner_selected)
    LinearLayout llCleanerSelected;
    @BindView(R.id.tv_manager_selected)
    TextView tvManagerSelected;
    @BindView(R.id.ll_manager_selected)
    LinearLayout llManagerSelected;
    @BindView(R.id.bt_room_next)
    Button btRoomNext;
    @BindView(R.id.et_landlord_phone)
    EditText etLandlordPhone;
    @BindView(R.id.ll_landlord_phone)
    LinearLayout llLandlordPhone;
    @BindView(R.id.view_landlord)
    View viewLandlord;
    /**
     * The four fixed-list popups are built lazily on first tap. The cleaner and manager popups are
     * built up front in initManagerAndCleanerPopWindow, so the server callbacks always have a
     * popup to fill.
     */
    private PostListViewPopupWindow roomCommissionPopupWindow;
    private PostListViewPopupWindow roomMarketingPopupWindow;
    private PostListViewPopupWindow roomUnsubscribePopupWindow;
    private PostListViewPopupWindow roomInvoicePopupWindow;
    private PostListViewPopupWindow roomCleanerPopupWindow;
    private PostListViewPopupWindow roomManagerPopupWindow;
    /**
     * One dialog is shared by the manager and cleaner taps. Its OnTrueListener is set again before
     * each show and opens AddEmployeeActivity.
     */
    private CustomDialog tipDialog;

    /**
     * Selection fields hold a popup list position, with -1 meaning nothing selected yet. initData
     * overwrites them with the stored ids, and saveData writes only non-negative ones.
     */
    private int roomMarketingSelectId = -1;
    private int roomUnsubscribeSelectId = -1;
    private int roomInvoiceSelectId = -1;
    private int roomCleanerSelectId = -1;
    private int roomManagerSelectId = -1;
    private int roomCommissionSelectId = -1;

    /**
     * These are static, so all instances of this activity share them. Each initData reassigns them
     * from resources, but a lazily built popup receives its list through setData only once, when
     * it is created.
     */
    private static List<String> roomCommission;
    private static List<String> roomMarketing;
    private static List<String> roomUnsubscribe;
    private static List<String> roomInvoice;

    /**
     * These hold the display text of each current choice. saveData stores each one beside its
     * selection field, and initData reads it back to fill the labels.
     */
    private String roomMarketingText;
    private String roomInvoiceText;
    private String roomUnsubscribeText;
    private String roomManagerText;
    private String roomCommissionText;
    private String roomCleanerText;
    /**
     * These hold the employee id parsed from the "id,name" entry. They are kept apart from the
     * list positions in roomCleanerSelectId and roomManagerSelectId, and each pair is saved under
     * separate keys.
     */
    private int roomCleanerId;
    private int roomManagerId;
    private String roomLandlordPhoneText;
    /**
     * These stay null until a server reply brings a non-empty list. onViewClicked treats null as
     * "no employees" and shows the add-employee dialog instead of the popup.
     */
    private List<SweepersListBean.DataBean.ListBean> roomCleanerList;
    private List<SweepersListBean.DataBean.ListBean> roomManagerList;
    /**
     * Root view of the inflated layout. Every popup uses it as the anchor for showAtLocation.
     */
    private View parent;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_two);
        // This must follow setContentView, because the first child of the content frame is the
        // layout just inflated.
        parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_room_step_two);
        tipDialog = new CustomDialog(this);
        tipDialog.setTitle(getString(R.string.dialog_hint));
        tipDialog.setContent(getString(R.string.add_employed));
        tipDialog.setPositiveButton(getString(R.string.no));
        tipDialog.setNegativeButton(getString(R.string.yes));
        // Arrays.asList returns fixed-size lists backed by the resource arrays. The position a
        // popup reports for a choice is an index into these lists.
        roomCommission = Arrays.asList(getResources().getStringArray(R.array.room_commission));
        roomMarketing = Arrays.asList(getResources().getStringArray(R.array.room_marketing));
        roomUnsubscribe = Arrays.asList(getResources().getStringArray(R.array.room_unsubscribe));
        roomInvoice = Arrays.asList(getResources().getStringArray(R.array.room_invoice));

        // Each block reads the text and position written by saveData. A label is recoloured and
        // filled only when its text is non-empty, so a choice never saved keeps the label as the
        // layout defines it.
        roomMarketingText = BaseApplication.spRoomUtils.getString("room_marketing");
        roomMarketingSelectId = BaseApplication.spRoomUtils.getInt("room_marketing_id");
        if (!TextUtils.isEmpty(roomMarketingText)) {
            tvMarketingSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvMarketingSelected.setText(roomMarketingText);
        }


        roomUnsubscribeText = BaseApplication.spRoomUtils.getString("room_unsubscribe");
        roomUnsubscribeSelectId = BaseApplication.spRoomUtils.getInt("room_unsubscribe_id");
        // Position 0 of the unsubscribe options shows an extra hint. The popup callback applies
        // the same rule, so a restored choice and a fresh one look alike.
        if (roomUnsubscribeSelectId == 0) {
            tvUnsubscribeHint.setVisibility(View.VISIBLE);
        } else {
            tvUnsubscribeHint.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(roomUnsubscribeText)) {
            tvUnsubscribeSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvUnsubscribeSelected.setText(roomUnsubscribeText);
        }


        roomInvoiceText = BaseApplication.spRoomUtils.getString("room_invoice");
        roomInvoiceSelectId = BaseApplication.spRoomUtils.getInt("room_invoice_id");
        if (!TextUtils.isEmpty(roomInvoiceText)) {
            tvInvoiceSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvInvoiceSelected.setText(roomInvoiceText);
        }


        roomCleanerText = BaseApplication.spRoomUtils.getString("room_cleaner");
        roomCleanerId = BaseApplication.spRoomUtils.getInt("room_cleaner_id");
        // The cleaner and manager positions are restored, but those popups are never given
        // setSelectedPosition. These positions only feed the >= 0 check in saveData.
        roomCleanerSelectId = BaseApplication.spRoomUtils.getInt("room_cleaner_position");
        if (!TextUtils.isEmpty(roomCleanerText)) {
            tvCleanerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvCleanerSelected.setText(roomCleanerText);
        }


        roomManagerText = BaseApplication.spRoomUtils.getString("room_manager");
        roomManagerId = BaseApplication.spRoomUtils.getInt("room_manager_id");
        roomManagerSelectId = BaseApplication.spRoomUtils.getInt("room_manager_position");
        if (!TextUtils.isEmpty(roomManagerText)) {
            tvManagerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvManagerSelected.setText(roomManagerText);
        }


        roomLandlordPhoneText = BaseApplication.spRoomUtils.getString("room_landlord_phone");
        if (!TextUtils.isEmpty(roomLandlordPhoneText)) {
            etLandlordPhone.setText(roomLandlordPhoneText);
        }

        roomCommissionText = BaseApplication.spRoomUtils.getString("room_commission");
        roomCommissionSelectId = BaseApplication.spRoomUtils.getInt("room_commission_id");
        // Only position 0 hides the landlord phone row. Any other value, including -1, shows the
        // row, and the bt_room_next check then demands a phone.
        if (roomCommissionSelectId == 0) {
            llLandlordPhone.setVisibility(View.GONE);
            viewLandlord.setVisibility(View.GONE);
        } else {
            llLandlordPhone.setVisibility(View.VISIBLE);
            viewLandlord.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(roomCommissionText)) {
            tvCommissionSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
            tvCommissionSelected.setText(roomCommissionText);
        }

        // The popups must exist before the list requests start, because both onSuccess callbacks
        // call setData on them.
        initManagerAndCleanerPopWindow();
        getManagerList();
        getCleanerList();

    }

    private void initManagerAndCleanerPopWindow() {
        // Entries are "id,name"
        roomCleanerPopupWindow = new PostListViewPopupWindow(this) {
            @Override
            public void getTextAndPosition(String text, int position) {
                // Splitting with a limit of 2 keeps any commas inside the name. For example,
                // "12,A,B" gives the text "A,B" and the id 12. Integer.parseInt throws
                // NumberFormatException if the part before the first comma is not an integer.
                roomCleanerText = text.split(",", 2)[1];
                roomCleanerId = Integer.parseInt(text.split(",")[0]);
                // This stores the list position, not the employee id. saveData writes it under
                // "room_cleaner_position", separate from "room_cleaner_id".
                roomCleanerSelectId = position;
                tvCleanerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvCleanerSelected.setText(roomCleanerText);
            }
        };

        roomManagerPopupWindow = new PostListViewPopupWindow(this) {
            @Override
            public void getTextAndPosition(String text, int position) {
                // Same parsing as the cleaner callback: the text keeps everything after the first
                // comma, and the id is the part before it.
                roomManagerText = text.split(",", 2)[1];
                roomManagerId = Integer.parseInt(text.split(",")[0]);
                roomManagerSelectId = position;
                tvManagerSelected.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvManagerSelected.setText(roomManagerText);

            }
        };
    }

    /**
     * Requests the list with 1 as the second argument; getCleanerList passes 2. A reply with a
     * null or empty list leaves roomManagerList and the popup untouched. An earlier list therefore
     * stays in place, and if none arrived yet the tap still shows the add-employee dialog.
     */
    private void getManagerList() {
        ServerRequest request = new ServerRequest();
        request.getSweepersList(1, 1).setListener(new ServerRequestListener<SweepersListBean>() {

            @Override
            protected void onSuccess(SweepersListBean bean) {
                super.onSuccess(bean);
                if (!(bean.getData().getList() == null || bean.getData().getList().size() <= 0)) {
                    roomManagerList = bean.getData().getList();
                    List<String> manager = new ArrayList<>();
                    for (int i = 0; i < roomManagerList.size(); i++) {
                        // Each entry is built as "id,name", the exact form that getTextAndPosition
                        // splits apart again.
                        manager.add(roomManagerList.get(i).getId() + "," + roomManagerList.get(i).getS_name());
                    }
                    roomManagerPopupWindow.setData(manager);
                }

            }
        });
    }

    /**
     * Same flow as getManagerList but with 2 as the second argument. The results feed
     * roomCleanerList and roomCleanerPopupWindow.
     */
    public void getCleanerList() {
        ServerRequest request = new ServerRequest();
        request.getSweepersList(1, 2).setListener(new ServerRequestListener<SweepersListBean>() {

            @Override
            protected void onSuccess(SweepersListBean bean) {
                super.onSuccess(bean);
                if (!(bean.getData().getList() == null || bean.getData().getList().size() <= 0)) {
                    roomCleanerList = bean.getData().getList();
                    List<String> cleaner = new ArrayList<>();
                    for (int i = 0; i < roomCleanerList.size(); i++) {
                        cleaner.add(roomCleanerList.get(i).getId() + "," + roomCleanerList.get(i).getS_name());
                    }
                    roomCleanerPopupWindow.setData(cleaner);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_cleaner_selected, R.id.ll_manager_selected, R.id.ll_commission_selected,
            R.id.ll_invoice_selected, R.id.ll_unsubscribe_selected, R.id.ll_marketing_selected, R.id.bt_room_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes without calling saveData. Choices made since the last Next are
            // therefore not persisted.
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_manager_selected:
                // roomManagerList is non-null only after a non-empty reply, so the popup never
                // opens empty.
                if (roomManagerList != null) {
                    roomManagerPopupWindow.showPopupWindow();
                    roomManagerPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    // The listener is replaced on every tap. The manager and cleaner branches
                    // install the same action, so whichever tap came last makes no difference.
                    tipDialog.setOnTrueListener(new CustomDialog.OnTrueListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtil.startActivity(PublicRoomStepTwoActivity.this,
                                    AddEmployeeActivity.class);
                        }
                    });
                    tipDialog.show();
                }
                break;
            case R.id.ll_commission_selected:
                showCommissionPopupWindow();
                break;
            case R.id.ll_cleaner_selected:
                // Same rule as the manager branch: show the popup only once a non-empty cleaner
                // list has arrived, otherwise offer to add an employee.
                if (roomCleanerList != null) {
                    roomCleanerPopupWindow.showPopupWindow();
                    roomCleanerPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    tipDialog.setOnTrueListener(new CustomDialog.OnTrueListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtil.startActivity(PublicRoomStepTwoActivity.this,
                                    AddEmployeeActivity.class);
                        }
                    });
                    tipDialog.show();
                }
                break;
            case R.id.ll_invoice_selected:
                showInvoicePopupWindow();
                break;
            case R.id.ll_unsubscribe_selected:
                showUnsubscribePopupWindow();
                break;
            case R.id.ll_marketing_selected:
                showMarketingPopupWindow();
                break;
            case R.id.bt_room_next:
                // Only commission position 0 skips the phone check. With -1 (nothing picked) or
                // any other position, an empty phone field shows a toast and returns before
                // anything is saved.
                if (roomCommissionSelectId != 0) {
                    if (TextUtils.isEmpty(etLandlordPhone.getText())) {
                        ToastUtils.show("请填写房东账号");
                        return;
                    }
                }
                // Saving happens before the next step starts. This activity is not finished, so
                // going back from step three returns here.
                saveData();
                ActivityUtil.startActivity(this, PublicRoomStepThreeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The popup is built and given its list only once. setSelectedPosition runs on every call, so
     * the popup marks the current choice, including one restored by initData.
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
                    // This mirrors the landlord-row rule in initData, so tapping position 0 hides
                    // the phone row at once.
                    if (position == 0) {
                        llLandlordPhone.setVisibility(View.GONE);
                        viewLandlord.setVisibility(View.GONE);
                    } else {
                        llLandlordPhone.setVisibility(View.VISIBLE);
                        viewLandlord.setVisibility(View.VISIBLE);
                    }


                }
            };
            roomCommissionPopupWindow.setData(roomCommission);
        }
        // When nothing has been picked, -1 is passed here.
        roomCommissionPopupWindow.setSelectedPosition(roomCommissionSelectId);
        roomCommissionPopupWindow.showPopupWindow();
        roomCommissionPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same lazy-build-then-show pattern as the commission popup, without any extra view changes.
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
     * Same pattern as the commission popup. The callback also toggles tvUnsubscribeHint, using the
     * position-0 rule from initData.
     */
    private void showUnsubscribePopupWindow() {
        if (roomUnsubscribePopupWindow == null) {
            roomUnsubscribePopupWindow = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int position) {
                    roomUnsubscribeText = text;
                    roomUnsubscribeSelectId = position;
                    if (roomUnsubscribeSelectId == 0) {
                        tvUnsubscribeHint.setVisibility(View.VISIBLE);
                    } else {
                        tvUnsubscribeHint.setVisibility(View.GONE);
                    }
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
     * Same lazy-build-then-show pattern, backed by the roomInvoice list.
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
     * Each group is written only when its position is non-negative, so an untouched -1 choice
     * leaves what is already stored. Cleaner and manager write three keys each: text, employee id
     * and list position. Those are the keys initData reads back.
     */
    private void saveData() {
        if (roomMarketingSelectId >= 0) {
            BaseApplication.spRoomUtils.putString("room_marketing", roomMarketingText);
            BaseApplication.spRoomUtils.putInt("room_marketing_id", roomMarketingSelectId);
        }
        if (roomUnsubscribeSelectId >= 0) {
            BaseApplication.spRoomUtils.putString("room_unsubscribe", roomUnsubscribeText);
            BaseApplication.spRoomUtils.putInt("room_unsubscribe_id", roomUnsubscribeSelectId);
        }
        if (roomInvoiceSelectId >= 0) {
            BaseApplication.spRoomUtils.putString("room_invoice", roomInvoiceText);
            BaseApplication.spRoomUtils.putInt("room_invoice_id", roomInvoiceSelectId);
        }
        if (roomCleanerSelectId >= 0) {
            BaseApplication.spRoomUtils.putString("room_cleaner", roomCleanerText);
            BaseApplication.spRoomUtils.putInt("room_cleaner_id", roomCleanerId);
            BaseApplication.spRoomUtils.putInt("room_cleaner_position", roomCleanerSelectId);
        }
        if (roomManagerSelectId >= 0) {
            BaseApplication.spRoomUtils.putString("room_manager", roomManagerText);
            BaseApplication.spRoomUtils.putInt("room_manager_id", roomManagerId);
            BaseApplication.spRoomUtils.putInt("room_manager_position", roomManagerSelectId);
        }
        if (roomCommissionSelectId >= 0) {
            BaseApplication.spRoomUtils.putString("room_commission", roomCommissionText);
            BaseApplication.spRoomUtils.putInt("room_commission_id", roomCommissionSelectId);
        }
        // An empty field skips the write, so clearing the phone keeps the previously stored
        // number. A non-empty phone is saved even when commission position 0 has hidden the row.
        if (!TextUtils.isEmpty(etLandlordPhone.getText().toString())) {
            BaseApplication.spRoomUtils.putString("room_landlord_phone", etLandlordPhone.getText().toString());
        }
    }

    /**
     * Reloading both lists here lets employees added in AddEmployeeActivity appear on return. This
     * also runs on the first resume, so those requests follow the ones started in initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCleanerList();
        getManagerList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler. Until it
        // runs, those fields are null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
