/*
 * Collects name, sex, ID number and issuing authority, checks them, and submits them as the first
 * step of identity verification. A successful response opens UploadCardActivity. A failure only
 * hides the loading dialog and leaves the inputs in place. Only the name and ID number are
 * validated; the authority text is sent as entered, trimmed.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.AuthenticationBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.RegularUtils;
import com.eb.delivery.utils.ToastUtils;

/**
 * 实名认证第一步：姓名、性别、身份证号、签发机关；提交后上传身份证照片（UploadCardActivity，成功后关闭本页）
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_card_jg)
    EditText etCardJg;
    @BindView(R.id.bt_next)
    Button btNext;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_authentication);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.authentication_title);
    }

    @OnClick({R.id.iv_back, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_next:
                String name = etName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                // The name is checked before the ID number, so only the first failing field's
                // message shows.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(R.string.edit_info_name_error_hint);
                } else if (!RegularUtils.isCard(idCard)) {
                    ToastUtils.show(R.string.edit_info_id_card_error_hint);
                } else {
                    // Any state other than the woman button being checked, including nothing
                    // checked, is sent as "男".
                    String sex = rgSex.getCheckedRadioButtonId() == R.id.rb_woman ? "女" : "男";
                    authenticationOne(name, sex, idCard, etCardJg.getText().toString().trim());
                }
                break;
        }
    }

    private void authenticationOne(String name, String sex, String idCard, String cardJg) {
        startLoadingDialog();
        // The response body is not read; success only moves on to the upload screen.
        new ServerRequest().authenticationOne(name, sex, idCard, cardJg).setListener(new ServerRequestListener<AuthenticationBean>() {
            @Override
            protected void onSuccess(AuthenticationBean bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                ActivityUtil.startActivity(AuthenticationActivity.this, UploadCardActivity.class);
            }

            @Override
            protected void onError(int code, String msg) {
                // No message of its own is shown here; the screen stays open with the inputs
                // intact.
                super.onError(code, msg);
                stopLoadingDialog();
            }
        });
    }
}
