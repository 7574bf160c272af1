/*
 * Drives the login screen, which has two modes: asking the server to send a verification code to a
 * phone number, or signing in with an account and password. initData restores cached values from
 * BaseApplication.spUtils and attaches one CustomTextWatcher per field. Those watchers, the mode
 * toggle in onViewClicked and initData together keep the delete icons and btNext's enabled look in
 * step with the field contents and the current loginMethod. btNext runs either
 * getVerificationCode, which hands off to VerificationCodeActivity, or accountLogin, which saves
 * the session and then chains into IMLogin and a JPush tag. The static loginActivity reference and
 * the EventBus subscription are held from bindLayout/initData until onDestroy.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.GetCodeBean;
import com.eb.delivery.bean.LoginBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.RegularUtils;
import com.eb.delivery.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    /**
     * Points at the most recently bound instance; onDestroy clears it only while it still points
     * at the instance being destroyed.
     */
    public static LoginActivity loginActivity;

    /**
     * May return null before bindLayout runs or after the referenced instance is destroyed.
     */
    public static LoginActivity getLoginActivity() {
        return loginActivity;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_country_num)
    TextView tvCountryNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_stipulation)
    TextView tvStipulation;
    @BindView(R.id.ll_phone_home)
    LinearLayout llPhoneHome;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.cb_display)
    CheckBox cbDisplay;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_login_method)
    TextView tvLoginMethod;
    @BindView(R.id.iv_del_account)
    ImageView ivDelAccount;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        // Published before setContentView, so the reference already exists while the layout is
        // being inflated.
        loginActivity = LoginActivity.this;
        setContentView(R.layout.activity_login);
    }

    /**
     * 登录方式：0，手机验证码 1 ，本地账号密码
     */
    private int loginMethod;

    /**
     * Set after the first chat-server login failure, so IMLogin makes at most one extra attempt:
     * one account creation plus one more login. It is reset on success and on the second failure.
     */
    private boolean imLoginRetried;

    @Override
    protected void initData() {
        // Registers for MessageEvent; the matching unregister is in onDestroy, and EventBus
        // rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        //读取本地手机缓存
        etPhone.setText(BaseApplication.spUtils.getString("user_account"));
        // The one cached user_account value fills both the phone and the account field, because
        // both login paths write that key.
        etAccount.setText(BaseApplication.spUtils.getString("user_account"));
        etPassword.setText(BaseApplication.spUtils.getString("user_password"));
        // Only the phone field decides the starting button state, since loginMethod defaults to 0
        // (phone mode). An empty phone leaves btNext greyed and unclickable.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_text_color));
            btNext.setClickable(false);
        } else {
            ivDel.setVisibility(View.VISIBLE);
        }
        // A cached password starts in plain text with the checkbox ticked; with none cached, the
        // box starts unticked and the field keeps its masking.
        if (!TextUtils.isEmpty(etPassword.getText().toString())) {
            cbDisplay.setChecked(true);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            cbDisplay.setChecked(false);
        }
        tvTitle.setText(R.string.login);
        //设置协议
        tvStipulation.setText(Html.fromHtml(getResources().getString(R.string.login_stipulation)));
        // The watchers are attached after the cached values are set, so the restoring setText
        // calls above do not trigger them.
        etPhone.addTextChangedListener(new CustomTextWatcher(etPhone));
        etAccount.addTextChangedListener(new CustomTextWatcher(etAccount));
        etPassword.addTextChangedListener(new CustomTextWatcher(etPassword));
    }

    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.tv_country, R.id.iv_del, R.id.bt_next, R.id.tv_login_method, R.id.iv_del_account, R.id.iv_delete, R.id.cb_display, R.id.tv_stipulation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // btNext is only clickable once the active mode's fields have passed the checks in
            // CustomTextWatcher or the mode toggle, so the fields are sent here as typed.
            case R.id.bt_next:
                if (loginMethod == 0) {
                    //手机验证码方式登录
                    getVerificationCode(etPhone.getText().toString());
                } else {
                    //账号密码方式方式登录
                    accountLogin(etAccount.getText().toString(), etPassword.getText().toString());
                }
                break;
            case R.id.cb_display:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // gives the new state: ticked shows the password, unticked masks it.
                if (cbDisplay.isChecked()) {
                    cbDisplay.setChecked(true);
                    //显示密码
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    cbDisplay.setChecked(false);
                    //隐藏密码
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_stipulation:
                //跳转协议页面
                ActivityUtil.startActivity(LoginActivity.this, StipulationActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del:
                etPhone.setText("");
                break;
            case R.id.iv_del_account:
                etAccount.setText("");
                break;
            case R.id.iv_delete:
                etPassword.setText("");
                break;
            case R.id.tv_login_method:
                // Swaps the visible field group and flips loginMethod. The button label and state
                // are recomputed from the fields of the mode being entered; for example, an empty
                // account with a saved password leaves btNext disabled.
                if (loginMethod == 0) {
                    llAccount.setVisibility(View.VISIBLE);
                    llPassword.setVisibility(View.VISIBLE);
                    llPhoneHome.setVisibility(View.GONE);
                    llPhone.setVisibility(View.GONE);
                    tvLoginMethod.setText(R.string.login_code_method);
                    btNext.setText(R.string.login);
                    if (!TextUtils.isEmpty(etAccount.getText().toString())) {
                        ivDelAccount.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(etPassword.getText().toString())) {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(etAccount.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString())) {
                        btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                        btNext.setClickable(true);
                    } else {
                        btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_text_color));
                        btNext.setClickable(false);
                    }
                    loginMethod = 1;
                } else {
                    llPhoneHome.setVisibility(View.VISIBLE);
                    llPhone.setVisibility(View.VISIBLE);
                    llAccount.setVisibility(View.GONE);
                    llPassword.setVisibility(View.GONE);
                    tvLoginMethod.setText(R.string.login_account_method);
                    btNext.setText(R.string.login_next);
                    // Entering phone mode checks only that the phone is non-empty, not its format;
                    // the format check runs on the next edit in CustomTextWatcher.
                    if (TextUtils.isEmpty(etPhone.getText().toString())) {
                        ivDel.setVisibility(View.GONE);
                        btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_text_color));
                        btNext.setClickable(false);
                    } else {
                        ivDel.setVisibility(View.VISIBLE);
                        btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                        btNext.setClickable(true);
                    }
                    loginMethod = 0;
                }
                break;
        }
    }

    /**
     * 登录实例
     *
     * @param account
     * @param password
     */
    private void accountLogin(String account, String password) {
        // On success the loading dialog stays up until IMLogin finishes; only the error path below
        // closes it here.
        startLoadingDialog();
        ServerRequest request = new ServerRequest();
        request.accountLogin(account, password)
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        super.onSuccess(loginBean);
                        // Session values are written before IMLogin, which reads user_uid back
                        // from spUtils and uses it as both user name and password.
                        BaseApplication.spUtils.putString("user_uid", loginBean.getData().getUid() + "");
                        BaseApplication.spUtils.putString("user_account", etAccount.getText().toString());
                        BaseApplication.spUtils.putString("user_password", etPassword.getText().toString());
                        BaseApplication.spUtils.putString("user_is_Login", "true");
                        IMLogin();
                        Set<String> set = new HashSet<>();
                        // The tag is the uid with a fixed prefix, e.g. uid 42 gives tag_a_42; the
                        // callback only logs the result.
                        set.add("tag_a_" + (String.valueOf(loginBean.getData().getUid())));
                        JPushInterface.setTags(LoginActivity.this, set, new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                LogUtils.e(LoginActivity.class.getSimpleName(), "i:" + i + "   s:    set:" + set.iterator().next());
                            }
                        });
                    }

                    @Override
                    protected void onError(int i, String msg) {
                        super.onError(i, msg);
                        ToastUtils.show(msg);
                        stopLoadingDialog();
                    }
                });
    }

    /**
     * Logs into the chat server with the saved uid. After a first failure it tries to create that
     * account and logs in again, whether creation returned or threw. A second failure just closes
     * the dialog and leaves this screen open, while success closes the dialog and finishes the
     * activity.
     */
    private void IMLogin() {
        EMClient.getInstance().login(BaseApplication.spUtils.getString("user_uid"), BaseApplication.spUtils.getString("user_uid"), new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.e("登录聊天服务器成功！");
                imLoginRetried = false;
                finish();
                stopLoadingDialog();
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.e(i + "：登录聊天服务器失败！" + "," + s);
                // Second failure in a row: stop, and reset the flag so a later login attempt gets
                // its own retry.
                if (imLoginRetried) {
                    imLoginRetried = false;
                    stopLoadingDialog();
                    return;
                }
                imLoginRetried = true;
                //注册
                try {
                    // The retry login runs in both branches; imLoginRetried is already true, so
                    // whatever that retry's outcome, no further attempt follows.
                    EMClient.getInstance().createAccount(BaseApplication.spUtils.getString("user_uid"), BaseApplication.spUtils.getString("user_uid"));
                    IMLogin();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    IMLogin();
                    LogUtils.e(e.getErrorCode() + ":" + e.getDescription());
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    /**
     * 验证码登陆
     *
     * @param phone
     */
    private void getVerificationCode(String phone) {
        // The dialog is closed in both callbacks below.
        startLoadingDialog();
        ServerRequest request = new ServerRequest();
        request.getVerificationCode(phone)
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(GetCodeBean getCodeBean) {
                        super.onSuccess(getCodeBean);
                        // The phone is cached under user_account, the key the account path also
                        // uses, so it prefills both fields next time.
                        BaseApplication.spUtils.putString("user_account", etPhone.getText().toString());
                        // The next screen gets the dialling code shown in tvCountryNum, the phone
                        // as typed, and the server's returned data converted to text by string
                        // concatenation.
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("country_num", tvCountryNum.getText().toString());
                        stringMap.put("phone_num", etPhone.getText().toString());
                        stringMap.put("v_code", getCodeBean.getData() + "");
                        ActivityUtil.startActivityWithStringData(LoginActivity.this, VerificationCodeActivity.class, stringMap);
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int i, String msg) {
                        super.onError(i, msg);
                        ToastUtils.show(msg);
                        stopLoadingDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Comparing first means that destroying an older instance cannot clear a newer instance's
        // reference.
        if (loginActivity == this) {
            loginActivity = null;
        }
    }

    /**
     * Delivered on the main thread because it writes TextViews. msg becomes the country name, and
     * content goes into tvCountryNum, which getVerificationCode later passes on as country_num.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            tvCountry.setText(event.getMsg());
            tvCountryNum.setText(event.getContent());
        }
    }

    /**
     * EditText监听器
     */
    private class CustomTextWatcher implements TextWatcher {
        //保存编辑框
        private EditText mEditText;

        public CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        //编辑框的内容发送改变之前的回调方法
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        //编辑框的内容正在发送改变时的回调方法 >>用户正在输入
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same checks run whichever field changed, re-reading the fields of the active
            // mode. In phone mode btNext is enabled only when RegularUtils.isMobileExact accepts
            // the number, while the delete icon needs only non-empty text.
            if (loginMethod == 0) {
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
                if (!RegularUtils.isMobileExact(etPhone.getText().toString())) {
                    btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_text_color));
                    btNext.setClickable(false);
                } else {
                    btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    btNext.setClickable(true);
                }
            } else {
                // In account mode each delete icon follows its own field, and btNext needs both
                // account and password to be non-empty; no format is checked.
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    ivDelAccount.setVisibility(View.GONE);
                } else {
                    ivDelAccount.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(etAccount.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString())) {
                    btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    btNext.setClickable(true);
                } else {
                    btNext.setBackgroundColor(getResources().getColor(R.color.app_theme_text_color));
                    btNext.setClickable(false);
                }
            }
        }

        //编辑框的内容改变以后,用户没有继续输入时 的回调方法
        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
