/*
 * Handles the second step of a phone login. It shows the number a code was sent to, waits for the
 * user to fill the CodeEditView, and submits the typed code with codeLogin. On success it stores
 * the uid, account and a logged-in flag in BaseApplication.spUtils and tags the device for JPush
 * with the uid. It then logs into the chat server with the uid as both name and password, creating
 * the account and retrying once on failure. A 60-second TimeCount keeps the resend link disabled
 * while showing the remaining seconds.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.GetCodeBean;
import com.eb.delivery.bean.LoginBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.lkx.library.CodeEditView;

import java.util.HashSet;
import java.util.Set;

public class VerificationCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.tv_login_method)
    TextView tvLoginMethod;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.verificationView)
    CodeEditView verificationView;

    /**
     * The current countdown. Each resend replaces it, and onDestroy cancels it.
     */
    private TimeCount timeCount;
    private String countryNum;
    private String phoneNum;
    private String vCode;
    /**
     * True while the single create-account-and-retry attempt is running, so a second failed chat
     * login ends instead of looping.
     */
    private boolean imLoginRetried;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verification_code);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.login);
        tvLoginMethod.setVisibility(View.GONE);

        countryNum = getIntent().getStringExtra("country_num");
        phoneNum = getIntent().getStringExtra("phone_num");
        vCode = getIntent().getStringExtra("v_code");

        String phone = getString(R.string.message_send) + countryNum + " " + phoneNum;
        // The countdown starts at once, so resending is blocked for the first 60 seconds.
        // TimeCount.onFinish makes the link clickable again.
        tvGetVerificationCode.setClickable(false);
        tvPhone.setText(phone);
        // Runs 60 * 1000 ms in total with 1000 ms ticks. onTick divides by 1000 and truncates, so
        // 42350 ms left shows as 42.
        timeCount = new TimeCount(60 * 1000, 1000);
        timeCount.start();
        verificationView.setOnInputEndCallBack(new CodeEditView.inputEndListener() {
            @Override
            public void input(String verifyCode) {
                startLoadingDialog();
                new ServerRequest()
                        .codeLogin(phoneNum, verifyCode)
                        .setListener(new ServerRequestListener<LoginBean>() {
                            @Override
                            protected void onSuccess(LoginBean loginBean) {
                                super.onSuccess(loginBean);
                                // IMLogin reads the uid back from spUtils for both chat
                                // credentials, so it must be written before IMLogin is called.
                                BaseApplication.spUtils.putString("user_uid", loginBean.getData().getUid()+"");
                                BaseApplication.spUtils.putString("user_account", phoneNum);
                                BaseApplication.spUtils.putString("user_is_Login", "true");
                                // The chat-login callbacks decide when this screen and the loading
                                // dialog close, so the success path does neither here.
                                IMLogin();
                                /**
                                 * 设置JPush标签
                                 */
                                Set<String> tags = new HashSet<>();
                                // The tag is tag_a_ followed by the uid, so uid 15 gives tag_a_15.
                                tags.add("tag_a_" + loginBean.getData().getUid());
                                JPushInterface.setTags(VerificationCodeActivity.this,tags,null);


                            }

                            @Override
                            protected void onError(int code, String message) {
                                super.onError(code, message);
                                stopLoadingDialog();
                                ToastUtils.show(message);
                            }
                        });
            }

            @Override
            public void afterTextChanged(String editText) {
            }
        });
    }


    /**
     * On the first failure this method creates the account synchronously and calls itself again.
     * On the second failure it only resets the flag and closes the dialog, leaving the user on
     * this screen.
     */
    private void IMLogin() {
        // 调用sdk登陆方法登陆聊天服务器
        EMClient.getInstance().login(BaseApplication.spUtils.getString("user_uid"), BaseApplication.spUtils.getString("user_uid"), new EMCallBack() {

            @Override
            public void onSuccess() {
                // Loads the stored groups and conversations into memory after a successful chat
                // login.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.e("登录聊天服务器成功！");
                imLoginRetried = false;
                // Finishes this screen and also the LoginActivity that
                // LoginActivity.getLoginActivity returns when it is not null, so back does not
                // return to the login flow.
                finish();
                if (LoginActivity.getLoginActivity() != null) {
                    LoginActivity.getLoginActivity().finish();
                }
                stopLoadingDialog();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(code + "：登录聊天服务器失败！," + message);
                if (imLoginRetried) {
                    imLoginRetried = false;
                    stopLoadingDialog();
                    return;
                }
                // The flag is set before the retry, so if the nested IMLogin fails it takes the
                // branch above and stops.
                imLoginRetried = true;
                // 登录失败时先注册账号，再重新登录一次
                try {
                    EMClient.getInstance().createAccount(BaseApplication.spUtils.getString("user_uid"), BaseApplication.spUtils.getString("user_uid"));
                    IMLogin();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    IMLogin();
                    LogUtils.e(e.getErrorCode() + ":" + e.getDescription());
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_get_verification_code, R.id.tv_login_method})
    public void onViewClicked(View view) {
        // The resend case restarts a fresh 60-second countdown before requesting a new code.
        // tv_login_method has no case here and is hidden in initData.
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                tvGetVerificationCode.setClickable(false);
                timeCount = new TimeCount(60 * 1000, 1000);
                timeCount.start();
                getVerificationCode(phoneNum);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getVerificationCode(String phone) {
        new ServerRequest()
                .getVerificationCode(phone)
                .setListener(new ServerRequestListener<GetCodeBean>() {
                    @Override
                    protected void onSuccess(GetCodeBean codeBean) {
                        super.onSuccess(codeBean);
                        // Stores the code the server returned as text. codeLogin still sends
                        // whatever the user typed.
                        vCode = String.valueOf(codeBean.getData());
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // cancel stops further ticks. onFinish is then called directly to restore the link's text
        // and make it clickable again.
        timeCount.cancel();
        timeCount.onFinish();
        super.onDestroy();
    }

    /**
     * An inner class, because its callbacks update tvGetVerificationCode and read strings through
     * the enclosing activity.
     */
    public class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerificationCode.setText((millisUntilFinished / 1000) + getString(R.string.retry));
        }

        @Override
        public void onFinish() {
            tvGetVerificationCode.setClickable(true);
            tvGetVerificationCode.setText(R.string.login_get_code);
        }
    }

}
