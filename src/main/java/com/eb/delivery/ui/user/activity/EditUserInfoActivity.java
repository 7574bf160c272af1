/*
 * Shows the signed-in user's profile and starts each edit. Every onResume shows the loading dialog
 * and fetches the profile for the account stored under "user_account", keeping the result in
 * userInfoBean and filling the rows; the dialog is stopped when that fetch ends. Text fields are
 * edited in EditInfoActivity, chosen by an "infoType" key, and appear here once this screen
 * resumes and refetches. Birth date and avatar are sent from here through upDataUserInfo, whose
 * success triggers a new fetch. The avatar goes from picker to onActivityResult, then compression,
 * upLoadImg, and finally upDataUserInfo with the value the upload returns.
 */
package com.eb.delivery.ui.user.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.UpLoadImageBean;
import com.eb.delivery.bean.UserInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.BitmapUtil;
import com.eb.delivery.utils.PictureSelectorUtils;
import com.eb.delivery.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑基本信息
 */
public class EditUserInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_edit_head)
    RoundedImageView ivEditHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.ll_nick)
    LinearLayout llNick;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_birth_date)
    LinearLayout llBirthDate;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.tv_user_password)
    TextView tvUserPassword;
    @BindView(R.id.ll_user_password)
    LinearLayout llUserPassword;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.ll_pay_password)
    LinearLayout llPayPassword;
    @BindView(R.id.tv_company_account)
    TextView tvCompanyAccount;
    @BindView(R.id.ll_company_account)
    LinearLayout llCompanyAccount;
    @BindView(R.id.tv_personal_account)
    TextView tvPersonalAccount;
    @BindView(R.id.ll_personal_account)
    LinearLayout llPersonalAccount;
    @BindView(R.id.tv_eID_account)
    TextView tvEIDAccount;
    @BindView(R.id.ll_eID_account)
    LinearLayout llEIDAccount;

    /**
     * Starting values for the date picker, replaced from the fetched birthday; month is zero-based
     * as DatePicker expects, so a fetched month 5 is stored as 4.
     */
    private int year = 1919, month = -1, day = 1;
    /**
     * Null until the first fetch succeeds; the account rows read from it.
     */
    private UserInfoBean.DataBean userInfoBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_user_info);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.user_info_base_info_edit);
    }

    @OnClick({R.id.iv_back, R.id.iv_edit_head, R.id.ll_birth_date, R.id.ll_company_account, R.id.ll_gender, R.id.ll_id_card, R.id.ll_name, R.id.ll_nick
            , R.id.ll_pay_password, R.id.ll_personal_account, R.id.ll_user_password})
    public void onViewClicked(View view) {
        // A fresh map per click carries "infoType" and, for account rows, "account" to
        // EditInfoActivity.
        Map<String, String> hashMap = new HashMap<>();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit_head:
                //头像
                PictureSelectorUtils.initMultiConfig(this, 1);
                break;
            case R.id.ll_nick:
                //昵称
                hashMap.put("infoType", "u_call");
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
            case R.id.ll_name:
                //姓名
                hashMap.put("infoType", "u_name");
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
            case R.id.ll_gender:
                //性别
                hashMap.put("infoType", "u_sex");
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
            case R.id.ll_birth_date:
                //出生日期
                showDataSelect();
                break;
            case R.id.ll_id_card:
                //身份证
                hashMap.put("infoType", "u_id_card");
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
            case R.id.ll_user_password:
                //用户密码
                hashMap.put("infoType", "u_password");
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
            case R.id.ll_pay_password:
                //支付密码
                hashMap.put("infoType", "u_password_pay");
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
            case R.id.ll_company_account:
                //公司账户
                if (userInfoBean == null) {
                    break;
                }
                hashMap.put("infoType", "u_zfb_in");
                hashMap.put("account", userInfoBean.getU_zfb_in());
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
            case R.id.ll_personal_account:
                //个人账户
                hashMap.put("infoType", "u_zfb");
                // Unlike the company row, this one opens even without loaded data and passes a
                // null account.
                hashMap.put("account", userInfoBean == null ? null : userInfoBean.getU_zfb());
                ActivityUtil.startActivityWithStringData(this, EditInfoActivity.class, hashMap);
                break;
        }
    }

    private void showDataSelect() {
        // The picker opens on the year, month and day fields, which hold the last fetched
        // birthday.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                view.getMaxDate();
                int m_year = view.getYear();
                // DatePicker months are zero-based, so one is added for the upload: choosing 12
                // May 1990 gives month 4, sent as "1990-5-12" with no zero padding.
                int m_month = view.getMonth() + 1;
                int m_day = view.getDayOfMonth();
                // Sent at once; on success the profile is refetched, so tvDate shows the stored
                // value, not the picked one.
                upDataUserInfo("u_birthday", m_year + "-" + m_month + "-" + m_day);
            }
        }, year, month, day).show();
    }

    /**
     * 获取用户资料
     */
    private void getUserInfo() {
        // The account is read from shared preferences on every call, not cached in this activity.
        new ServerRequest().getUserInfo(BaseApplication.spUtils.getString("user_account"))
                .setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(UserInfoBean bean) {
                        super.onSuccess(bean);
                        userInfoBean = bean.getData();
                        if (!TextUtils.isEmpty(userInfoBean.getU_face())) {
                            //图片更新不获取缓存
                            String updateTime = String.valueOf(System.currentTimeMillis());
                            // Loading through the application context ties the request to the
                            // application's lifecycle rather than this activity's.
                            Glide.with(BaseApplication.getInstance())
                                    .load("http://www.app-host.example/upload/pic/mainfaces/" + userInfoBean.getU_face())
                                    .error(R.mipmap.icon_default_head)
                                    .signature(new StringSignature(updateTime))
                                    .into(ivEditHead);
                        }
                        // Each row is overwritten only for a non-empty value, so an empty field
                        // leaves the row's previous or layout text.
                        if (!TextUtils.isEmpty(userInfoBean.getU_name())) {
                            tvName.setText(userInfoBean.getU_name());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_call())) {
                            tvNick.setText(userInfoBean.getU_call());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_name())) {
                            tvName.setText(userInfoBean.getU_name());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_sex())) {
                            tvGender.setText(userInfoBean.getU_sex());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_birthday())) {
                            String birthday = userInfoBean.getU_birthday();
                            // Reads slash-separated year/month/day with an optional time after a
                            // space: "1990/5/12 0:00:00" gives year 1990, month 4 and day 12.
                            String[] split = birthday.split("/");
                            year = Integer.parseInt(split[0]);
                            month = Integer.parseInt(split[1]) - 1;
                            if (split[2].contains(" ")) {
                                String[] split1 = split[2].split(" ");
                                day = Integer.parseInt(split1[0]);
                            } else {
                                day = Integer.parseInt(split[2]);
                            }
                            tvDate.setText(userInfoBean.getU_birthday());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_id_card())) {
                            tvIdCard.setText(userInfoBean.getU_id_card());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_password())) {
                            // Only a mask is shown; the returned value is never displayed.
                            tvUserPassword.setText("******");
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_password())) {
                            tvPassword.setText("******");
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_zfb_in())) {
                            tvCompanyAccount.setText(userInfoBean.getU_zfb_in());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_zfb())) {
                            tvPersonalAccount.setText(userInfoBean.getU_zfb());
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getU_eid())) {
                            tvEIDAccount.setText(userInfoBean.getU_eid());
                        }
                        // The dialog is closed only after every row has been filled.
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so edits made in EditInfoActivity show up when the user returns
        // here.
        startLoadingDialog();
        getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureSelectorUtils.REQUEST_CODE_CHOOSE) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Anything other than exactly one selected image is ignored.
            if (mSelected.size() == 1) {
                startLoadingDialog();
                String realFilePath = PictureSelectorUtils.getRealFilePath(this, mSelected.get(0));
                //压缩保存
                String zipPath = BitmapUtil.compressImage(realFilePath);
                upLoadImg(zipPath);
            }
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImg(String path) {
        new ServerRequest().upLoadImage(path).setListener(new ServerRequestListener() {
            @Override
            protected void onSuccess(UpLoadImageBean bean) {
                super.onSuccess(bean);
                // The value returned by the upload is saved as u_face; the loading dialog stays up
                // until the follow-up fetch ends.
                upDataUserInfo("u_face", bean.getData());

            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                stopLoadingDialog();
                // On failure the dialog is closed and the server message is shown; the avatar is
                // left unchanged.
                ToastUtils.show(message);
            }
        });
    }


    /**
     * 更新信息
     */
    private void upDataUserInfo(String type, String value) {
        // type is the profile field key, such as "u_birthday" or "u_face", and value is its new
        // content.
        startLoadingDialog();
        new ServerRequest().upDataUserInfo(type, value).setListener(new ServerRequestListener() {
            @Override
            protected void onSuccess(JsonBean bean) {
                super.onSuccess(bean);
                // The refetch refreshes the rows and closes the dialog; on error the dialog is
                // closed here and the rows keep their old values.
                getUserInfo();
            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                stopLoadingDialog();
            }
        });
    }

}
