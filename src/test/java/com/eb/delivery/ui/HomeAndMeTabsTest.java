/*
 * Robolectric tests that open MainActivity on its Home tab (index 0) or its Me tab (index 3) and
 * check where each click leads. Backend is started before and stopped after each test. Login state
 * is written straight into BaseApplication.spUtils. open builds a fresh activity and returns the
 * selected fragment's view; click taps a view, idles the main looper and takes the next started
 * intent; Backend.await holds assertions until the replies arrive. Started intents are consumed
 * one at a time, so each test reads them in the order its clicks produced them.
 */
package com.eb.delivery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.ui.user.GuestTest;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.ui.admin.AddEmployeeActivity;
import com.eb.delivery.ui.admin.AdminHotelListActivity;
import com.eb.delivery.ui.admin.PublicHotelActivity;
import com.eb.delivery.ui.admin.CleanRecordActivity;
import com.eb.delivery.ui.admin.CustomerOrderActivity;
import com.eb.delivery.ui.user.activity.AuthenticationActivity;
import com.eb.delivery.ui.user.activity.CollectActivity;
import com.eb.delivery.ui.user.activity.CorporateAccountActivity;
import com.eb.delivery.ui.user.activity.EditInfoActivity;
import com.eb.delivery.ui.user.activity.EditUserInfoActivity;
import com.eb.delivery.ui.user.activity.HotelActivity;
import com.eb.delivery.ui.user.activity.HotelListActivity;
import com.eb.delivery.ui.user.activity.LoginActivity;
import com.eb.delivery.ui.user.activity.SearchHotelActivity;
import com.eb.delivery.ui.user.activity.SettingActivity;
import com.eb.delivery.ui.user.activity.ShareActivity;
import com.eb.delivery.ui.user.activity.TopUpActivity;
import com.eb.delivery.ui.user.activity.UserAssetsActivity;
import com.eb.delivery.ui.user.activity.UserBonusActivity;
import com.eb.delivery.ui.user.activity.UserInfoActivity;
import com.eb.delivery.ui.user.activity.WalletActivity;
import com.eb.delivery.ui.user.activity.WebViewActivity;
import com.eb.delivery.ui.user.activity.WithdrawDepositActivity;
import com.eb.delivery.ui.user.fragment.HomeFragment;
import com.eb.delivery.ui.user.fragment.UserFragment;
import com.eb.delivery.view.TelDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher's Home and Me tabs: each click reaches its screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMeTabsTest {
    /**
     * Set by every open call. click and the assertions read started intents from this instance, so
     * it must belong to the page being clicked.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static void logIn(String uid, String phone) {
        // Login is stored as the string "true", together with the uid and phone.
        BaseApplication.spUtils.putString("user_is_Login", "true");
        BaseApplication.spUtils.putString("user_uid", uid);
        BaseApplication.spUtils.putString("user_account", phone);
    }

    /** Opens the launcher on a tab and answers that tab's page. */
    private View open(int tab, Class<? extends Fragment> type) {
        // Builds a new activity on every call. executePendingTransactions attaches the selected
        // tab's fragment before the search, and if no fragment of the requested type is found the
        // test fails.
        activity = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.tab_main)).getTabAt(tab).select();
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName() + " is not on tab " + tab);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(View page, int id) {
        // Idling first lets posted click handling run; the method returns null when nothing was
        // started.
        page.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Returns the fully qualified class name, which the assertions compare with Class.getName.
        return intent.getComponent().getClassName();
    }

    /** The Me tab, logged in, once the user's info has come. */
    private View me(String uid, String phone) throws Exception {
        // Waits until the name field is non-empty, the sign that the user info reply has been
        // applied.
        logIn(uid, phone);
        View page = open(3, UserFragment.class);
        TextView name = page.findViewById(R.id.tv_name);
        Backend.await(() -> name.length() > 0);
        return page;
    }

    @Test
    public void homeShowsHotelsAndInfoPagesAndSearchesTheLocatedCity() throws Exception {
        View page = open(0, HomeFragment.class);
        RecyclerView hotels = page.findViewById(R.id.recycler_view);
        // Rows appear only after the backend reply.
        Backend.await(() -> hotels.getAdapter().getItemCount() > 0);
        assertEquals("杭州市", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
        // The stored address is written from the located position.
        assertTrue(BaseApplication.spUtils.getString("user_address").startsWith("浙江省杭州市"));

        // The first hotel row opens HotelActivity with a SearchHotelBean under the entity bundle's
        // bundleObj key.
        hotels.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent hotel = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelActivity.class.getName(), screen(hotel));
        assertTrue(((SearchHotelBean) hotel.getBundleExtra("entity").getSerializable("bundleObj")).getHotelId() > 0);

        Intent info = click(page, R.id.fl_introduce);
        assertEquals(WebViewActivity.class.getName(), screen(info));
        assertEquals("公安联网", info.getStringExtra("title"));
        assertEquals(SearchHotelActivity.class.getName(), screen(click(page, R.id.tv_search)));

        // 选城市：热门城市第二个是上海
        page.findViewById(R.id.ll_title_city).performClick();
        // The picker sits in HomeFragment's child fragment manager under the tag CityPicker, so it
        // is looked up there after idling.
        idle();
        DialogFragment picker = (DialogFragment) HomeFragment.getInstance().getChildFragmentManager().findFragmentByTag("CityPicker");
        ((GridView) picker.getView().findViewById(R.id.gv_hot_city)).performItemClick(null, 1, 1);
        idle();
        // 选日期：下月 10 号入住、12 号离店
        page.findViewById(R.id.tv_start_time).performClick();
        idle();
        // Uses the shared calendar helper; days 10 to 12 give the "2晚" that both searches carry.
        GuestTest.pickNextMonth("10", "12");
        Intent keyword = click(page, R.id.tv_search);   // 按关键字搜也带上选好的晚数
        assertEquals("2晚", ((SearchHotelBean) keyword.getBundleExtra("entity").getSerializable("bundleObj")).getDateSum());
        Intent search = click(page, R.id.bt_search);
        assertEquals(HotelListActivity.class.getName(), screen(search));
        SearchHotelBean bean = (SearchHotelBean) search.getBundleExtra("entity").getSerializable("bundleObj");
        assertEquals("上海", bean.getH_city());
        assertEquals("2晚", bean.getDateSum());
        // The start date ends in the chosen check-in day.
        assertTrue(bean.getStartDateYear().endsWith("-10"));
    }

    @Test
    public void homeTilesForARealNamedUser() throws Exception {
        logIn("2", "13900000002");
        View page = open(0, HomeFragment.class);
        // The banner's first child holds the page views, and the backend supplies two of them.
        ViewGroup pages = (ViewGroup) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        Backend.await(() -> pages.getChildCount() == 2);
        // Tapping both pages produces exactly one started intent.
        for (int i = 0; i < pages.getChildCount(); i++) pages.getChildAt(i).performClick();   // 只有第二个横幅有内容
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals("周末特惠", banner.getStringExtra("title"));
        // Null confirms that the other page started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("24小时入住", click(page, R.id.fl_merit).getStringExtra("title"));
        assertEquals(ShareActivity.class.getName(), screen(click(page, R.id.ll_invite_friend)));

        page.findViewById(R.id.fl_integral).performClick();
        // Called directly so the release tap lands while the integral request is still pending.
        HomeFragment.getInstance().onViewClicked(page.findViewById(R.id.bt_release));   // 积分的回复到来之前就点发布
        java.util.Map<String, Intent> started = new java.util.HashMap<>();
        // Drains started intents into the map until both screens have arrived, in whatever order
        // they come.
        Backend.await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) started.put(screen(next), next);
            return started.size() == 2;
        });
        assertEquals("integral", started.get(UserAssetsActivity.class.getName()).getStringExtra("assets_type"));
        assertTrue(started.containsKey(PublicHotelActivity.class.getName()));
        // fl_integral is enabled again once its reply has been handled.
        assertTrue(page.findViewById(R.id.fl_integral).isEnabled());
        assertEquals(0, BaseApplication.spUtils.getInt("user_role")); // “我的”未打开过，发布后的酒店列表也有角色
        click(page, R.id.fl_stock);
        // For uid 2, cancelling the dialog opened by fl_stock ends in the "已经领取" toast after the
        // reply.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        Backend.await(() -> "已经领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已经领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRoleOpensEachGridItem() throws Exception {
        BaseApplication.spUtils.putString("user_address", "浙江省杭州市");
        View page = me("2", "13900000002");
        TabLayout roles = page.findViewById(R.id.tab_layout);
        GridView grid = page.findViewById(R.id.line_grid_view);
        // One row per role tab. Each class is the screen expected for the next grid position. An
        // Integer after a class is that intent's expected "type" extra and takes no position of
        // its own. Role 0 therefore has seven items, with types 3, 1 and 2 on its three
        // AdminHotelListActivity entries; roles 1 and 2 each have three.
        Object[][] expected = {
                {AdminHotelListActivity.class, 3, CleanRecordActivity.class, AddEmployeeActivity.class, AdminHotelListActivity.class, 1,
                        CustomerOrderActivity.class, AdminHotelListActivity.class, 2, EditInfoActivity.class},
                {AdminHotelListActivity.class, 3, CustomerOrderActivity.class, CorporateAccountActivity.class},
                {AdminHotelListActivity.class, 3, CleanRecordActivity.class, CustomerOrderActivity.class}};
        for (int role = 0; role < 3; role++) {
            roles.getTabAt(role).select();
            // Selecting a role tab stores that role as user_role.
            assertEquals(role, BaseApplication.spUtils.getInt("user_role"));
            int position = 0;
            for (int k = 0; k < expected[role].length; k++, position++) {
                grid.performItemClick(null, position, position);
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(((Class<?>) expected[role][k]).getName(), screen(next));
                // Advancing k past the Integer leaves position unchanged, so the next class is
                // matched to the next grid item.
                if (k + 1 < expected[role].length && expected[role][k + 1] instanceof Integer)
                    assertEquals(expected[role][++k], next.getIntExtra("type", -1));
            }
            // The grid must hold exactly as many items as there are classes, so no item goes
            // unchecked.
            assertEquals(grid.getAdapter().getCount(), position);
        }
    }

    @Test
    public void gridWaitsForTheUsersInfo() throws Exception {
        BaseApplication.spUtils.putString("user_address", "浙江省杭州市");
        // uid 99 has no record on the backend.
        logIn("99", "13999999999");   // 服务端没有这个用户，用户信息取不到
        View page = open(3, UserFragment.class);
        android.support.v4.widget.SwipeRefreshLayout refresh = page.findViewById(R.id.swipe_refresh_layout);
        // Refreshing stops once the failed info request has been handled.
        Backend.await(() -> !refresh.isRefreshing());
        ((GridView) page.findViewById(R.id.line_grid_view)).performItemClick(null, 0, 0);
        // A grid click made before user info has arrived shows a toast and starts nothing.
        idle();
        assertEquals("检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void meReachesEveryScreenAndCallsTheService() throws Exception {
        View page = me("1", "13800000001");
        Class<?>[] screens = {SettingActivity.class, EditUserInfoActivity.class, WalletActivity.class, TopUpActivity.class,
                WithdrawDepositActivity.class, UserBonusActivity.class, UserInfoActivity.class, CollectActivity.class, ShareActivity.class};
        int[] ids = {R.id.iv_setting, R.id.ll_user_home, R.id.ll_wallet, R.id.ll_top_up, R.id.ll_withdraw, R.id.ll_user_bonus,
                R.id.ll_user_to_vip, R.id.ll_collect, R.id.ll_invite_friend};
        // Each of the nine ids must open the screen at the same index in screens.
        for (int i = 0; i < ids.length; i++) assertEquals(screens[i].getName(), screen(click(page, ids[i])));

        click(page, R.id.ll_service);
        // ll_service opens a TelDialog, and its call button dials the number shown in the dialog.
        Dialog tel = ShadowDialog.getLatestDialog();
        assertTrue(tel instanceof TelDialog);
        tel.findViewById(R.id.bt_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + ((TextView) tel.findViewById(R.id.tv_phone)).getText(), call.getDataString());
    }

    @Test
    public void notLoggedInSendsToLogin() {
        // This test writes no login keys, and the Me tab shows its login prompt.
        View me = open(3, UserFragment.class);
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_login).getVisibility());
        assertEquals(LoginActivity.class.getName(), screen(click(me, R.id.ll_login)));
        assertEquals(LoginActivity.class.getName(), screen(click(me, R.id.ll_wallet)));
        // Tapping the wallet also shows the login toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ((GridView) me.findViewById(R.id.line_grid_view)).performItemClick(null, 0, 0);
        assertEquals(LoginActivity.class.getName(), screen(shadowOf(activity).getNextStartedActivity()));
        View home = open(0, HomeFragment.class);
        // The release button on Home also sends the user to login.
        assertEquals(LoginActivity.class.getName(), screen(click(home, R.id.bt_release)));
    }

    @Test
    public void theRealNameGateAndTheEId() throws Exception {
        View page = me("1", "13800000001");   // 定位在国内，尚未实名
        ((GridView) page.findViewById(R.id.line_grid_view)).performItemClick(null, 0, 0);
        // For uid 1, grid item 0, the real-name row and the landlord button each lead to
        // AuthenticationActivity.
        assertEquals(AuthenticationActivity.class.getName(), screen(shadowOf(activity).getNextStartedActivity()));
        assertEquals(AuthenticationActivity.class.getName(), screen(click(page, R.id.ll_real_name)));
        assertEquals(AuthenticationActivity.class.getName(), screen(click(page, R.id.bt_to_be_landlord)));

        View home = open(0, HomeFragment.class);
        click(home, R.id.fl_stock);
        Dialog eId = ShadowDialog.getLatestDialog();
        // Confirming the dialog opened by fl_stock brings up a TelDialog.
        eId.findViewById(R.id.btn_sure).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TelDialog);
        click(home, R.id.fl_stock);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancelling leads to AuthenticationActivity only after a backend reply. peek waits
        // without consuming, so getNextStartedActivity then takes the intent.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AuthenticationActivity.class.getName(), screen(shadowOf(activity).getNextStartedActivity()));
    }
}
