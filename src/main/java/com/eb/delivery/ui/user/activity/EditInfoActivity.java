/*
 * Edits one user profile field, chosen by the "infoType" extra. initData sets the labels, hint and
 * input type for that field, or shows the sex checkboxes instead of the text box. save validates
 * the entry for the field, then upDataUserInfo sends infoType and the value in editType to the
 * server. editType is shared state: text fields copy their trimmed input into it at save time,
 * while the sex checkboxes set it on click. So a u_sex save depends on an earlier checkbox tap.
 * Success closes the screen; failure keeps it open and toasts the server's message.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.RegularUtils;
import com.eb.delivery.utils.ToastUtils;

public class EditInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_edit_type)
    TextView tvEditType;
    @BindView(R.id.tv_edit_type_hint)
    TextView tvEditTypeHint;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.cb_man)
    CheckBox cbMan;
    @BindView(R.id.cb_woman)
    CheckBox cbWoman;
    @BindView(R.id.ll_edit_sex)
    LinearLayout llEditSex;
    @BindView(R.id.et_edit_type)
    EditText etEditType;
    @BindView(R.id.ll_edit_text)
    LinearLayout llEditText;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_account_hint)
    TextView tvAccountHint;
    @BindView(R.id.fl_account)
    FrameLayout flAccount;

    /**
     * The field key from the intent. It selects the layout in initData and the validation in save,
     * and is sent as the type parameter.
     */
    private String infoType;
    /**
     * The existing account value from the intent, shown only for the two account types.
     */
    private String account;
    /**
     * The value to send. Checkbox clicks set it for u_sex; save sets it from the trimmed text for
     * every other type.
     */
    private String editType;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_info);
    }

    @Override
    protected void initData() {
        infoType = getIntent().getStringExtra("infoType");
        account = getIntent().getStringExtra("account");

        // The caller must supply "infoType": a switch on a null String throws
        // NullPointerException.
        switch (infoType) {
            default:
                break;
            case "u_name":
                tvTitle.setText(R.string.edit_info_name_title);
                tvEditType.setText(R.string.edit_info_name);
                etEditType.setHint(R.string.edit_info_name_input_hint);
                etEditType.setInputType(InputType.TYPE_CLASS_TEXT);
                tvEditTypeHint.setText(R.string.edit_info_name_hint);
                break;
            case "u_call":
                tvTitle.setText(R.string.edit_info_nick_title);
                tvEditType.setText(R.string.edit_info_nick);
                etEditType.setHint(R.string.edit_info_nick_input_hint);
                etEditType.setInputType(InputType.TYPE_CLASS_TEXT);
                tvEditTypeHint.setText(R.string.edit_info_nick_hint);
                break;
            case "u_sex":
                tvTitle.setText(R.string.edit_info_sex_title);
                tvEditTypeHint.setText(R.string.edit_info_sex_hint);
                llEditSex.setVisibility(View.VISIBLE);
                llEditText.setVisibility(View.GONE);
                break;
            case "u_id_card":
                tvTitle.setText(R.string.edit_info_ic_card_title);
                tvEditType.setText(R.string.edit_info_id_card);
                etEditType.setHint(R.string.edit_info_id_card_input_hint);
                etEditType.setInputType(48);
                tvEditTypeHint.setText(R.string.edit_info_id_card_hint);
                break;
            case "u_password":
                tvTitle.setText(R.string.edit_info_user_password_title);
                tvEditType.setText(R.string.edit_info_user_password);
                etEditType.setHint(R.string.edit_info_user_password_input_hint);
                // The password variation masks the typed characters on a text keyboard.
                etEditType.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tvEditTypeHint.setText(R.string.edit_info_user_password_hint);
                break;
            case "u_password_pay":
                tvTitle.setText(R.string.edit_info_password_title);
                tvEditType.setText(R.string.edit_info_password);
                etEditType.setHint(R.string.edit_info_password_input_hint);
                // The pay password uses a numeric keypad with masked digits.
                etEditType.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                tvEditTypeHint.setText(R.string.edit_info_password_hint);
                break;
            case "u_zfb_in":
                tvTitle.setText(R.string.edit_info_company_account_title);
                tvEditType.setText(R.string.edit_info_company_account);
                etEditType.setHint(R.string.edit_info_company_account_input_hint);
                tvEditTypeHint.setText(R.string.edit_info_company_account_hint);
                tvAccountHint.setVisibility(View.VISIBLE);
                flAccount.setVisibility(View.VISIBLE);
                // When an account already exists it is shown read-only, and the editor and save
                // button are hidden, so it cannot be changed here. A null or empty account shows a
                // fixed placeholder text and leaves the editor open.
                if (TextUtils.isEmpty(account)) {
                    tvAccount.setText("无");
                    btSave.setVisibility(View.VISIBLE);
                    llEditText.setVisibility(View.VISIBLE);
                } else {
                    tvAccount.setText(account);
                    btSave.setVisibility(View.GONE);
                    llEditText.setVisibility(View.GONE);
                }
                break;
            case "u_zfb":
                tvTitle.setText(R.string.edit_info_personal_account_title);
                tvEditType.setText(R.string.edit_info_personal_account);
                etEditType.setHint(R.string.edit_info_personal_account_input_hint);
                tvEditTypeHint.setText(R.string.edit_info_personal_account_hint);
                // Unlike u_zfb_in, this type always keeps the editor and save button and shows the
                // account alongside them.
                flAccount.setVisibility(View.VISIBLE);
                tvAccount.setText(account);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_save, R.id.cb_man, R.id.cb_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save:
                save();
                break;
            // The two checkboxes are set by hand so exactly one stays checked, like a radio pair.
            // Each click also stores that sex's fixed string in editType.
            case R.id.cb_man:
                editType="男";
                cbMan.setChecked(true);
                cbWoman.setChecked(false);
                break;
            case R.id.cb_woman:
                editType="女";
                cbMan.setChecked(false);
                cbWoman.setChecked(true);
                break;
        }
    }

    private void save() {
        switch (infoType) {
            default:
                break;
            case "u_name":
                // The entry is trimmed first, so input made only of spaces counts as empty.
                editType = etEditType.getText().toString().trim();
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_name_error_hint);
                } else {
                    startLoadingDialog();
                    upDataUserInfo(infoType);
                }
                break;
            case "u_call":
                editType = etEditType.getText().toString().trim();
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_nick_error_hint);
                } else {
                    startLoadingDialog();
                    upDataUserInfo(infoType);
                }
                break;
            case "u_sex":
                // This case reads no text: editType stays null until a checkbox is tapped, and
                // until then save only shows the sex hint.
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_sex_hint);
                } else {
                    startLoadingDialog();
                    upDataUserInfo(infoType);
                }
                break;
            case "u_id_card":
                editType = etEditType.getText().toString().trim();
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_id_card_empty_hint);
                } else {
                    // A non-empty ID number is sent only when RegularUtils.isCard accepts it;
                    // otherwise the format error is toasted.
                    if (RegularUtils.isCard(editType)) {
                        startLoadingDialog();
                        upDataUserInfo(infoType);
                    } else {
                        ToastUtils.show(R.string.edit_info_id_card_error_hint);
                    }
                }
                break;
            case "u_password":
                editType = etEditType.getText().toString().trim();
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_user_password_empty_hint);
                } else {

                    // The trimmed length must be at least 6: "12345" is rejected with a toast, and
                    // "123456" is sent.
                    if (editType.length() < 6) {
                        ToastUtils.show(R.string.edit_info_user_password_sum_hint);
                    } else {
                        startLoadingDialog();
                        upDataUserInfo(infoType);
                    }
                }
                break;

            case "u_password_pay":
                editType = etEditType.getText().toString().trim();
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_password_empty_hint);
                } else {
                    if (editType.length() < 6) {
                        ToastUtils.show(R.string.edit_info_password_sum_hint);
                    } else {
                        startLoadingDialog();
                        upDataUserInfo(infoType);
                    }
                }
                break;
            case "u_zfb_in":
                editType = etEditType.getText().toString().trim();
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_company_account_empty_hint);
                } else {
                    startLoadingDialog();
                    upDataUserInfo(infoType);
                }
                break;

            case "u_zfb":
                editType = etEditType.getText().toString().trim();
                if (TextUtils.isEmpty(editType)) {
                    ToastUtils.show(R.string.edit_info_personal_account_empty_hint);
                } else {
                    startLoadingDialog();
                    upDataUserInfo(infoType);
                }
                break;
        }
    }

    /**
     * type only names the field; the value always comes from editType as it stands when this is
     * called.
     */
    private void upDataUserInfo(String type) {
        new ServerRequest()
                .upDataUserInfo(type, editType)
                .setListener(new ServerRequestListener<JsonBean>() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        // save starts the loading dialog before each call, so both callbacks stop
                        // it.
                        stopLoadingDialog();
                        // On success the screen closes without a toast.
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        stopLoadingDialog();
                        // The server's message is shown, and the screen stays open for another
                        // attempt.
                        ToastUtils.show(msg);
                    }
                });
    }
}
