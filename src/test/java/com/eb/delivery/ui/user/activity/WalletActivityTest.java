/*
 * Walks through the wallet and asset screens under Robolectric against the backend replacement.
 * logIn only writes the uid and account preferences, so switching user means calling it before a
 * screen is built. next() turns the intent a screen started into that started screen, and click()
 * idles the main looper after each click. toastAfter and ledger use Backend.await to wait for the
 * toast or list rows that a reply brings. addCorporateAccount creates new users entirely through
 * ServerRequest calls.
 */
package com.eb.delivery.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.LoginBean;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.admin.CostDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.HotelServer;

/** Wallet, assets with their ledgers, top-ups, withdrawals, bonus, membership, sharing and info pages. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        logIn("1", "13800000001");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static void logIn(String uid, String account) {
        BaseApplication.spUtils.putString("user_uid", uid);
        BaseApplication.spUtils.putString("user_account", account);
    }

    /** Starts the screen that the given one asked for, as Android would. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Fails at once when the started screen is not of the expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife lets the next click through only after this
    }

    /**
     * Clears the toast record, clicks and returns the first toast that appears, so each call reads
     * only its own click's toast.
     */
    private static String toastAfter(android.view.View button) throws Exception {
        ShadowToast.reset();
        click(button);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * WalletActivity reads an entity bundle holding a user bean under bundleObj. An empty bean is
     * passed, and the screen's own load fills tvCash, which the wait watches.
     */
    private static WalletActivity wallet() throws Exception {
        Bundle entity = new Bundle();
        entity.putSerializable("bundleObj", new UserInfoBean.DataBean());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                new Intent().putExtra("entity", entity)).setup().get();
        Backend.await(() -> wallet.tvCash.getText().length() > 0);
        return wallet;
    }

    /**
     * Opens an asset screen's detail list and waits for at least one row.
     */
    private static RecyclerView ledger(Activity assets) throws Exception {
        click(assets.findViewById(R.id.bt_detail));
        CostDetailActivity detail = next(assets, CostDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void walletShowsAssetsAndEachLedger() throws Exception {
        WalletActivity wallet = wallet();
        // User 1's seeded cash and points. The cash screen repeats the cash figure, and its ledger
        // has one row.
        assertEquals("500.00", wallet.tvCash.getText().toString());
        assertEquals("300.00", wallet.tvIntegration.getText().toString());
        click(wallet.layoutCash);
        UserAssetsActivity cash = next(wallet, UserAssetsActivity.class);
        assertEquals("500.00", cash.tvAssetsNum.getText().toString());
        assertEquals(1, ledger(cash).getAdapter().getItemCount());
    }

    @Test
    public void companyCashAndItsLedger() throws Exception {
        // User 2 has a company balance of 1288.00 with two ledger rows.
        logIn("2", "13900000002");
        WalletActivity wallet = wallet();
        click(wallet.layoutCoCash);
        CorporateAssetsActivity company = next(wallet, CorporateAssetsActivity.class);
        assertEquals("1288.00", company.tvAssetsNum.getText().toString());
        assertEquals(2, ledger(company).getAdapter().getItemCount());
    }

    @Test
    public void topUpIsUnpaidAndPointsBuyShares() throws Exception {
        TopUpActivity topUp = Robolectric.setupActivity(TopUpActivity.class);
        click(topUp.findViewById(R.id.tv_top_up_cash));
        PayAssetsActivity pay = next(topUp, PayAssetsActivity.class);
        pay.etAssetsNum.setText("100");
        // Without a pay method, the button only prompts. With Alipay chosen, it reports that
        // payment is unsupported, and the screen stays open.
        assertEquals("请选择支付方式", toastAfter(pay.btPay));
        click(pay.llAliPay);
        assertEquals("未支付：暂不支持微信、支付宝支付", toastAfter(pay.btPay));
        assertFalse(pay.isFinishing());

        // Shares start at 0 and are bought with points. Two shares cost 200 points, so one costs
        // 100, and 5 would need 500, more than user 1's 300.00 points.
        UserAssetsActivity stock = Robolectric.buildActivity(UserAssetsActivity.class,
                new Intent().putExtra("assets_type", "stock").putExtra("assets_num", "0")).setup().get();
        click(stock.btPay);
        PayAssetsActivity shares = next(stock, PayAssetsActivity.class);
        shares.etAssetsNum.setText("5");
        assertEquals("积分不足", toastAfter(shares.btPay));
        shares.etAssetsNum.setText("2");
        assertEquals("应付：200积分", shares.tvPrice.getText().toString());
        toastAfter(shares.btPay);
        // The purchase closes the pay screen, and the shares screen now shows 2.
        assertTrue(shares.isFinishing());
        assertEquals("2", stock.tvAssetsNum.getText().toString());
        android.view.View row = ledger(stock).findViewHolderForAdapterPosition(0).itemView;   // 股份明细记下这次兑换
        // The row shows the change, +2, and the new total, 2 (0 + 2).
        assertEquals("+2", ((android.widget.TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.tv_remaining_sum)).getText().toString());
    }

    @Test
    public void withdrawChecksAccountAmountAndBalance() throws Exception {
        UserAssetsActivity cash = Robolectric.buildActivity(UserAssetsActivity.class,
                new Intent().putExtra("assets_type", "cash").putExtra("assets_num", "500.00")).setup().get();
        // User 1 has no personal payout account yet, so the first attempt is refused for the
        // missing account.
        click(cash.btWithdrawDeposit);
        UserWithdrawDepositActivity first = next(cash, UserWithdrawDepositActivity.class);
        Backend.await(() -> first.tvCanWithdrawCash.getText().length() > 0);
        first.etCashSum.setText("100");
        assertEquals("提现账号不能为空", toastAfter(first.btCommit));

        JsonBean[] saved = new JsonBean[1];
        new ServerRequest(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean bean) {
                saved[0] = bean;
            }
        }).upDataUserInfo("u_zfb", "me@example.com");
        Backend.await(() -> saved[0] != null);
        // A new withdraw screen loads the saved account into etAccount, and the wait makes sure it
        // is there before amounts are tried.
        UserWithdrawDepositActivity screen = Robolectric.buildActivity(UserWithdrawDepositActivity.class).setup().get();
        Backend.await(() -> screen.etAccount.getText().length() > 0);
        // Amounts are checked in turn: text that is not a number, then 600, which is above the
        // 500.00 balance, then 100, which goes through.
        screen.etCashSum.setText("abc");
        assertEquals("请输入正确的金额", toastAfter(screen.btCommit));
        screen.etCashSum.setText("600");
        assertEquals("可提现余额不足", toastAfter(screen.btCommit));
        screen.etCashSum.setText("100");
        assertEquals("提现申请已提交", toastAfter(screen.btCommit));
    }

    @Test
    public void bonusList() throws Exception {
        UserBonusActivity bonus = Robolectric.setupActivity(UserBonusActivity.class);
        Backend.await(() -> bonus.recyclerView.getAdapter().getItemCount() > 0);
        // The bonus list has one entry for user 1.
        assertEquals(1, bonus.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void membershipShownAndBuyingItIsUnpaid() throws Exception {
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        Backend.await(() -> info.tvVipState.getText().length() > 0);
        // User 1 is not a member. Picking WeChat marks it selected, and paying reports it as
        // unsupported.
        assertEquals("您还不是会员", info.tvVipState.getText().toString());
        click(info.findViewById(R.id.bt_become_vip));
        BecomeVipActivity vip = next(info, BecomeVipActivity.class);
        click(vip.findViewById(R.id.ll_wechat_pay));
        assertTrue(vip.ivWechatPay.isSelected());
        assertEquals("未支付：暂不支持微信、支付宝支付", toastAfter(vip.findViewById(R.id.bt_pay)));
    }

    @Test
    public void inviteFriendsAndOpenAnInfoPage() {
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        click(share.findViewById(R.id.bt_share));
        // The invite button adds a fragment tagged share.
        assertNotNull(share.getFragmentManager().findFragmentByTag("share"));

        // The info page takes its title and URL from the intent and loads that URL into its
        // WebView.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("url", "http://www.hotel-app.example/app/hotel_join.html").putExtra("title", "公安联网")).setup().get();
        assertEquals("公安联网", web.tvTitle.getText().toString());
        assertEquals("http://www.hotel-app.example/app/hotel_join.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void landlordComparesCorporateAccounts() throws Exception {
        for (int i = 0; i < 10; i++)   // 连同种子里的 1 个共 11 个：一页 10 个，翻到第二页
            addCorporateAccount("1310000000" + i);
        // The accounts are added as new users, so user 2 is logged in again afterwards to view
        // them.
        logIn("2", "13900000002");
        CorporateAccountActivity accounts = Robolectric.setupActivity(CorporateAccountActivity.class);
        RecyclerView.Adapter<?> adapter = accounts.recyclerView.getAdapter();
        Backend.await(() -> adapter.getItemCount() == 10);
        // Scrolling to the tenth row, the last of the first page, makes the list load the next
        // page, which holds the one remaining account.
        accounts.recyclerView.scrollToPosition(9);
        Backend.await(() -> adapter.getItemCount() > 10);
        assertEquals(11, adapter.getItemCount());
    }

    /** A new user by SMS code, with a company payout account set. */
    private static void addCorporateAccount(String phone) throws Exception {
        // Asks for a code, waits until the backend holds it, then logs in with it as a new user.
        new ServerRequest().getVerificationCode(phone);
        Backend.await(() -> HotelServer.smsCode(phone) != null);
        LoginBean[] login = new LoginBean[1];
        new ServerRequest(new ServerRequestListener<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean bean) {
                login[0] = bean;
            }
        }).codeLogin(phone, HotelServer.smsCode(phone));
        Backend.await(() -> login[0] != null);
        // The uid from the login reply is stored, so the next update applies to this new user.
        logIn(String.valueOf(login[0].getData().getUid()), phone);
        // Sets the company payout account to an address built from the phone and waits for the
        // reply.
        JsonBean[] saved = new JsonBean[1];
        new ServerRequest(new ServerRequestListener<JsonBean>() {
            @Override
            protected void onSuccess(JsonBean bean) {
                saved[0] = bean;
            }
        }).upDataUserInfo("u_zfb_in", phone + "@example.com");
        Backend.await(() -> saved[0] != null);
    }
}
