/*
 * Renders the user profile page and routes its taps to other screens. On resume or
 * pull-to-refresh, getUserInfo checks the login flags stored in BaseApplication.spUtils. If the
 * user is logged in, it fetches the profile from ServerRequest, copies selected fields back into
 * spUtils, and shows or hides the login, profile, VIP and verification views. A three-tab
 * TabLayout chooses which icon/name arrays feed the grid adapter and stores the chosen index as
 * "user_role". onItemClick then uses that role and the tapped position to pick a screen.
 * networkState and userInfo are written by the request callbacks and read by both click handlers,
 * which refuse to act when networkState is -1 and, for some items, while userInfo is still null.
 */
package com.eb.delivery.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.eb.delivery.R;
import com.eb.delivery.adapter.UserRoleAdapter;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.base.BaseLazyFragment;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.admin.AddEmployeeActivity;
import com.eb.delivery.ui.admin.AdminHotelListActivity;
import com.eb.delivery.ui.admin.CleanRecordActivity;
import com.eb.delivery.ui.admin.CustomerOrderActivity;
import com.eb.delivery.ui.admin.PublicHotelActivity;
import com.eb.delivery.ui.user.activity.AuthenticationActivity;
import com.eb.delivery.ui.user.activity.CollectActivity;
import com.eb.delivery.ui.user.activity.CorporateAccountActivity;
import com.eb.delivery.ui.user.activity.EditInfoActivity;
import com.eb.delivery.ui.user.activity.EditUserInfoActivity;
import com.eb.delivery.ui.user.activity.LoginActivity;
import com.eb.delivery.ui.user.activity.SettingActivity;
import com.eb.delivery.ui.user.activity.ShareActivity;
import com.eb.delivery.ui.user.activity.TopUpActivity;
import com.eb.delivery.ui.user.activity.UserBonusActivity;
import com.eb.delivery.ui.user.activity.UserInfoActivity;
import com.eb.delivery.ui.user.activity.WalletActivity;
import com.eb.delivery.ui.user.activity.WithdrawDepositActivity;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.StringUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.LineGridView;
import com.eb.delivery.view.TelDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own listener for grid item taps, role tab changes and pull-to-refresh; all three are
 * registered at the end of initData.
 */
public class UserFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener , TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.ll_user_home)
    LinearLayout llUserHome;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_user_to_vip)
    RelativeLayout llUserToVip;
    @BindView(R.id.line_grid_view)
    LineGridView lineGridView;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.ll_user_bonus)
    LinearLayout llUserBonus;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_invite_friend)
    LinearLayout llInviteFriend;
    @BindView(R.id.bt_to_be_landlord)
    Button btToBeLandlord;
    @BindView(R.id.tv_landlord_title)
    TextView tvLandlordTitle;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.ll_top_up)
    LinearLayout llTopUp;
    @BindView(R.id.ll_user_vip)
    LinearLayout llUserVip;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private Context context;
    /**
     * Grid labels for tab 0. Each entry lines up by index with iconIds and with the cases in
     * onItemClick's rolePosition 0 switch; there are seven of each.
     */
    private String[] names;
    /**
     * Grid labels for tab 1, paired index by index with roomIconIds; these three positions match
     * the rolePosition 1 switch in onItemClick.
     */
    private String[] roomNames;
    /**
     * Grid labels for tab 2, paired index by index with managerIconIds; these three positions
     * match the rolePosition 2 switch in onItemClick.
     */
    private String[] managerNames;
    /**
     * Tab titles, one per role, paired by index with rolesIcon; initData creates one tab per
     * entry.
     */
    private String[] rolesNames;
    private UserRoleAdapter userRoleAdapter;
    /**
     * Stays null until the first successful fetch. After a failed request it keeps the last
     * successful value, so a stale profile can still be used.
     */
    private UserInfoBean.DataBean userInfo;
    private int[] iconIds = {R.mipmap.icon_check, R.mipmap.icon_record, R.mipmap.icon_add_employee, R.mipmap.icon_public_room, R.mipmap.icon_order_record,
            R.mipmap.icon_calendar, R.mipmap.icon_order_record};
    private int[] roomIconIds = {R.mipmap.icon_check, R.mipmap.icon_order_record, R.mipmap.icon_order_record};
    private int[] managerIconIds = {R.mipmap.icon_check, R.mipmap.icon_record, R.mipmap.icon_order_record};

    /**
     * Index of the selected role tab (0, 1 or 2), set only in onTabSelected and read by
     * onItemClick to choose which switch runs.
     */
    private int rolePosition = 0;
    private int[] rolesIcon = {R.mipmap.icon_landlord, R.mipmap.icon_room_service, R.mipmap.icon_room_manager};
    /**
     * Starts at 0, is reset to 0 on a successful fetch and takes the server error code on failure;
     * the click handlers block only when it equals -1.
     */
    private int networkState = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stored once here and reused by every ActivityUtil call in this class.
        context = getContext();
        //初始化所有文字描述以及标题和图标等信息
        names = new String[]{getString(R.string.room_check), getString(R.string.clear_record), getString(R.string.add_employee), getString(R.string.public_hotel),
                getString(R.string.client_order), getString(R.string.setting_discounts), getString(R.string.corporate_account)};
        roomNames = new String[]{getString(R.string.room_check), getString(R.string.client_order), getString(R.string.comparison_of_public_households)};
        managerNames = new String[]{getString(R.string.room_check), getString(R.string.clear_record), getString(R.string.client_order)};
        rolesNames = new String[]{getString(R.string.general_manager), getString(R.string.landlord_reading), getString(R.string.rooms_manager)};
        //初始化数据
        ivHead.setImageResource(R.mipmap.icon_default_head);
        // Builds one tab per role name. rolesNames and rolesIcon must stay the same length, since
        // index i reads both arrays.
        for (int i = 0; i < rolesNames.length; i++) {
            // Passing true selects each tab as it is added. The tab listener is attached only
            // afterwards, so these selections do not reach onTabSelected.
            tabLayout.addTab(tabLayout.newTab(), true);
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.item_tab);
                // The item_tab layout must contain tv_name and iv_img, because both lookups cast
                // the result without a null check.
                TextView view = (TextView) tabAt.getCustomView().findViewById(R.id.tv_name);
                view.setText(rolesNames[i]);
                ImageView ivImg = (ImageView) tabAt.getCustomView().findViewById(R.id.iv_img);
                ivImg.setImageResource(rolesIcon[i]);
            }
        }
        // The adapter starts with the tab 0 arrays and must exist before the tab listener is
        // added, because onTabSelected calls setDatas on it.
        userRoleAdapter = new UserRoleAdapter(context, iconIds, names);
        lineGridView.setAdapter(userRoleAdapter);
        lineGridView.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        tabLayout.addOnTabSelectedListener(this);
        // After the loop the last tab is selected. Selecting tab 0 now, with the listener
        // attached, fires onTabSelected(0), which loads the tab 0 grid and stores "user_role" as
        // 0.
        tabLayout.getTabAt(0).select();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void doLazyBusiness() {
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R.id.iv_setting, R.id.ll_login, R.id.ll_user_home, R.id.ll_top_up, R.id.ll_wallet, R.id.ll_withdraw,
            R.id.ll_user_bonus, R.id.ll_collect, R.id.ll_service, R.id.ll_about, R.id.ll_invite_friend, R.id.ll_real_name,
            R.id.ll_user_vip, R.id.bt_to_be_landlord, R.id.ll_user_to_vip})
    public void onViewClicked(View view) {
        // Only the value -1 blocks taps; any other stored error code lets them through.
        if (networkState == -1) {
            ToastUtils.show("检查网络");
            return;
        }
        switch (view.getId()) {
            //设置页面
            case R.id.iv_setting:
                ActivityUtil.startActivity(context, SettingActivity.class);
                break;
            //登录页面
            case R.id.ll_login:
                ActivityUtil.startActivity(context, LoginActivity.class);
                break;
            // Both VIP rows share one handler. In each login-gated case, a missing "user_is_Login"
            // key shows the login prompt and opens LoginActivity, while a present key with a value
            // other than "true" does nothing.
            case R.id.ll_user_vip:
            case R.id.ll_user_to_vip:
                //会员，点时进入会员明细中心
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        ActivityUtil.startActivity(context, UserInfoActivity.class);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_real_name:
                //实名认证
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        // Authentication opens only when the stored "user_address" contains
                        // Chinese according to StringUtils.isContainChinese; otherwise the tap is
                        // ignored.
                        if (StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address"))) {
                            ActivityUtil.startActivity(context, AuthenticationActivity.class);
                        }
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.bt_to_be_landlord:
                //认证
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        // Same address test as the real-name row, but a non-matching address opens
                        // PublicHotelActivity instead of doing nothing.
                        if (StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address"))) {
                            ActivityUtil.startActivity(context, AuthenticationActivity.class);
                        } else {
                            ActivityUtil.startActivity(context, PublicHotelActivity.class);
                        }
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_user_home:
                //编辑个人中心
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        ActivityUtil.startActivity(context, EditUserInfoActivity.class);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_top_up:
                //充值
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        ActivityUtil.startActivity(context, TopUpActivity.class);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_wallet:
                //钱包
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        // userInfo exists only after a successful fetch. This break leaves the
                        // switch, so WalletActivity is not started.
                        if (userInfo == null) {
                            ToastUtils.show("检查网络");
                            break;
                        }
                        // WalletActivity reads the user info at once.
                        ActivityUtil.startActivityForObj(context, WalletActivity.class, userInfo);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_withdraw:
                //提现
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        ActivityUtil.startActivity(context, WithdrawDepositActivity.class);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_user_bonus:
                //用户红包
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        ActivityUtil.startActivity(context, UserBonusActivity.class);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_collect:
                //收藏
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        ActivityUtil.startActivity(context, CollectActivity.class);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case R.id.ll_service:
                //客户服务
                TelDialog telDialog = new TelDialog(getContext());
                telDialog.show();
                break;
            case R.id.ll_about:
                //关于
                ToastUtils.show("功能开发中。。。");
                break;
            case R.id.ll_invite_friend:
                //邀请
                if (BaseApplication.spUtils.contains("user_is_Login")) {
                    if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                        ActivityUtil.startActivity(context, ShareActivity.class);
                    }
                } else {
                    ToastUtils.show(R.string.go_login);
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否登录，和是否认证
     *
     * @param parent   parent
     * @param view     view
     * @param position position
     * @param id       id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Applies the same -1 network block as onViewClicked before any grid action runs.
        if (networkState == -1) {
            ToastUtils.show("检查网络");
            return;
        }
        //判断是否登录
        if (BaseApplication.spUtils.contains("user_is_Login")) {
            //判断是否需要认证
            if (StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address")) && userInfo == null) {
                ToastUtils.show("检查网络");
            } else if (StringUtils.isContainChinese(BaseApplication.spUtils.getString("user_address")) && userInfo.getU_progress() != 3) {
                //没有认证过
                ActivityUtil.startActivity(context, AuthenticationActivity.class);
            } else {
                //跳转对应界面
                if (rolePosition == 0) {
                    // Writes role 0 into "user_role" again before opening a screen; the other two
                    // role branches do not write it here.
                    BaseApplication.spUtils.putInt("user_role", rolePosition);
                    switch (position) {
                        case 0:
                            // Hotel-list screens differ only by the int "type" passed through
                            // startAdminHotelList: 3 here, 1 for position 3 and 2 for position 5.
                            startAdminHotelList(3);
                            break;
                        case 1:
                            //清洁记录
                            ActivityUtil.startActivity(context, CleanRecordActivity.class);
                            break;
                        case 2:
                            //添加员工
                            ActivityUtil.startActivity(context, AddEmployeeActivity.class);
                            break;
                        case 3:
                            startAdminHotelList(1);
                            break;
                        case 4:
                            //客单信息
                            ActivityUtil.startActivity(context, CustomerOrderActivity.class);
                            break;
                        case 5:
                            //折扣设置
                            startAdminHotelList(2);
                            break;
                        case 6:
                            //对公账号
                            if (userInfo == null) {
                                ToastUtils.show("检查网络");
                                break;
                            }
                            // EditInfoActivity receives the field key "u_zfb_in" under "infoType"
                            // and the current value under "account" as string extras.
                            Map<String, String> map = new HashMap<>();
                            map.put("infoType", "u_zfb_in");
                            map.put("account", userInfo.getU_zfb_in());
                            ActivityUtil.startActivityWithStringData(context, EditInfoActivity.class, map);
                            break;
                        default:
                            break;
                    }
                } else if (rolePosition == 1) {
                    //房东
                    switch (position) {
                        case 0:
                            //房态查看
                            startAdminHotelList(3);
                            break;
                        case 1:
                            //客单信息
                            ActivityUtil.startActivity(context, CustomerOrderActivity.class);
                            break;
                        case 2:
                            //对比同户型
                            ActivityUtil.startActivity(context, CorporateAccountActivity.class);
                            break;
                        default:
                            break;
                    }
                } else if (rolePosition == 2) {
                    //房间管理者
                    switch (position) {
                        case 0:
                            //房态查看
                            startAdminHotelList(3);
                            break;
                        case 1:
                            //清洁记录
                            ActivityUtil.startActivity(context, CleanRecordActivity.class);
                            break;
                        case 2:
                            //客单信息
                            ActivityUtil.startActivity(context, CustomerOrderActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            //跳转到登录界面
            ToastUtils.show(R.string.go_login);
            ActivityUtil.startActivity(context, LoginActivity.class);
        }
    }

    /**
     * 打开酒店列表
     */
    private void startAdminHotelList(int type) {
        // Single-entry map; ActivityUtil.startActivityWithIntData passes it to
        // AdminHotelListActivity under the key "type".
        Map<String, Integer> map = new HashMap<>();
        map.put("type", type);
        ActivityUtil.startActivityWithIntData(context, AdminHotelListActivity.class, map);
    }

    /**
     * 获取我的个人信息
     */
    private void getUserInfo() {
        // The spinner is turned on first, so every branch below must turn it off: the success and
        // error callbacks do, as do both non-"true" branches.
        swipeRefreshLayout.setRefreshing(true);
        if (BaseApplication.spUtils.contains("user_is_Login")) {
            if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                ServerRequest serverRequest = new ServerRequest();
                // The account sent to the server is the "user_account" value already stored in
                // spUtils.
                serverRequest.getUserInfo(BaseApplication.spUtils.getString("user_account")).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(UserInfoBean bean) {
                        super.onSuccess(bean);
                        // Resetting to 0 clears an earlier -1, so blocked taps work again after a
                        // successful refresh.
                        networkState = 0;
                        userInfo = bean.getData();
                        // Copies manager flag, verification progress, avatar path, name, call name
                        // and uid into spUtils. The avatar path uses the same base path as the
                        // Glide load below; uid is stored as a string.
                        BaseApplication.spUtils.putInt("user_employee", bean.getData().getU_manager());
                        BaseApplication.spUtils.putInt("user_progress", bean.getData().getU_progress());
                        BaseApplication.spUtils.putString("user_image", "http://www.stay-host.example/upload/pic/mainfaces/" + bean.getData().getU_face());
                        BaseApplication.spUtils.putString("user_name", bean.getData().getU_name());
                        BaseApplication.spUtils.putString("user_call", bean.getData().getU_call());
                        BaseApplication.spUtils.putString("user_uid", bean.getData().getUid() + "");
                        swipeRefreshLayout.setRefreshing(false);
                        llLogin.setVisibility(View.GONE);
                        llUserInfo.setVisibility(View.VISIBLE);
                        llUserHome.setVisibility(View.VISIBLE);
                        //等于2是会员
                        if (userInfo.getU_type() == 2) {
                            llUserVip.setVisibility(View.VISIBLE);
                            llUserToVip.setVisibility(View.GONE);
                        } else {
                            llUserVip.setVisibility(View.GONE);
                            llUserToVip.setVisibility(View.VISIBLE);
                        }
                        //填充数据，等于3是已实名认证
                        if (userInfo.getU_progress() == 3) {
                            tvId.setText(getString(R.string.have_real_name));
                        } else if (userInfo.getU_progress() == 2) {
                            tvId.setText(R.string.admin_hotel_audit);
                        } else {
                            tvId.setText(getString(R.string.no_real_name));
                        }
                        tvName.setText(bean.getData().getU_number());
                        tvNick.setText(bean.getData().getU_call());
                        // With an empty face value the current avatar is left as it is, which is
                        // the default head set in initData or by the logged-out branches.
                        if (!TextUtils.isEmpty(bean.getData().getU_face())) {
                            // A fresh timestamp signature gives Glide a new cache key on every
                            // load, so a changed avatar under the same path is fetched again
                            // instead of being served from cache.
                            String timestamp = String.valueOf(System.currentTimeMillis());
                            Glide.with(BaseApplication.getInstance())
                                    .load("http://www.stay-host.example/upload/pic/mainfaces/" + bean.getData().getU_face())
                                    .error(R.mipmap.icon_default_head)
                                    .signature(new StringSignature(timestamp))
                                    .into(ivHead);
                        }
                        // The landlord button is hidden only once verification progress reaches 3.
                        if (bean.getData().getU_progress() == 3) {
                            btToBeLandlord.setVisibility(View.GONE);
                        } else {
                            btToBeLandlord.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        // Keeps the server error code; this class blocks taps only when that code
                        // is -1. userInfo keeps its previous value.
                        networkState = errorCode;
                        swipeRefreshLayout.setRefreshing(false);
                    }

                });
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // With no login key at all, the page falls back to the default avatar and the login
            // row. Unlike onResume's logged-out branch, this one does not change the VIP row or
            // the landlord button.
            ivHead.setImageResource(R.mipmap.icon_default_head);
            llLogin.setVisibility(View.VISIBLE);
            llUserInfo.setVisibility(View.GONE);
            llUserHome.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position is the role index used by onItemClick. Writing it to spUtils at once lets
        // code that reads "user_role" see the current tab.
        rolePosition = tab.getPosition();
        //用户身份，0：员工，1：房东，2：房间管理者
        BaseApplication.spUtils.putInt("user_role", rolePosition);
        // Positions 0 to 2 swap the grid's icons and labels. There is no default case, so any
        // other position leaves the grid unchanged.
        switch (rolePosition) {
            //员工
            case 0:
                userRoleAdapter.setDatas(iconIds, names);
                break;
            //房东
            case 1:
                userRoleAdapter.setDatas(roomIconIds, roomNames);
                break;
            case 2:
                userRoleAdapter.setDatas(managerIconIds, managerNames);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh always goes through getUserInfo, which handles the logged-in, logged-out
        // and non-"true" cases and always stops the spinner.
        getUserInfo();
    }

    /**
     * 在其他页面返回时会走
     */
    @Override
    public void onResume() {
        super.onResume();
        // Rewrites "user_role" from the visible tab each time the page returns, so the stored role
        // matches the selected tab.
        BaseApplication.spUtils.putInt("user_role", tabLayout.getSelectedTabPosition());
        // A present login key whose value is not "true" neither fetches nor resets the views here.
        if (BaseApplication.spUtils.contains("user_is_Login")) {
            if (BaseApplication.spUtils.getString("user_is_Login").equals("true")) {
                getUserInfo();
            }
        } else {
            ivHead.setImageResource(R.mipmap.icon_default_head);
            llLogin.setVisibility(View.VISIBLE);
            llUserInfo.setVisibility(View.GONE);
            llUserHome.setVisibility(View.GONE);
            // When logged out, the upgrade row and the landlord button are shown, a reset that
            // getUserInfo's logged-out branch does not do.
            llUserToVip.setVisibility(View.VISIBLE);
            btToBeLandlord.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
