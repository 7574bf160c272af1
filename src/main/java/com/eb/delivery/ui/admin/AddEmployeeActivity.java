/*
 * Collects an employee's post, phone number, name and password and sends them in one server
 * request. The post comes from a string-array resource through a drop-down popup, which writes the
 * chosen index into position. On confirm, onViewClicked checks the fields in screen order and
 * shows a toast for the first one missing. It then shows a loading dialog and sends the request.
 * Success finishes the screen; failure stays on it with the server's message.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.Arrays;
import java.util.List;

/**
 * 添加员工：岗位、手机号、姓名、登录密码；右上角进入员工列表
 */
public class AddEmployeeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.layout_type)
    LinearLayout layoutType;

    private List<String> employeePosts;
    private PostListViewPopupWindow employeePost;
    /**
     * Index of the chosen post within employeePosts; -1 means none chosen yet, which blocks
     * submission.
     */
    private int position = -1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_employee);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.add_employee);
        tvCustom.setText(R.string.employee_list_title);
        employeePosts = Arrays.asList(getResources().getStringArray(R.array.employee_post));
    }

    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.layout_type, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                ActivityUtil.startActivity(this, EmployeeListActivity.class);
                break;
            case R.id.layout_type:
                showPopupWindow();
                break;
            case R.id.bt_confirm:
                // The checks stop at the first gap, so only one hint toast appears at a time.
                // TextUtils.isEmpty does not trim, so a field holding only spaces passes.
                if (position == -1) {
                    ToastUtils.show(R.string.add_employee_post_hint);
                    return;
                }
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    ToastUtils.show(R.string.add_employee_phone_hint);
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(R.string.add_employee_name_hint);
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ToastUtils.show(R.string.add_employee_password_hint);
                    return;
                }
                startLoadingDialog();
                // The server receives the post as a 1-based number: the first array entry (index
                // 0) is sent as 1, and the third as 3.
                new ServerRequest().addEmployee(position + 1, etAccount.getText().toString(), etName.getText().toString(),
                        etPassword.getText().toString()).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean bean) {
                        super.onSuccess(bean);
                        stopLoadingDialog();
                        ToastUtils.show(R.string.edit_employee_success);
                        finish();
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        stopLoadingDialog();
                        ToastUtils.show(errorMsg);
                    }
                });
                break;
        }
    }

    private void showPopupWindow() {
        // The popup and its data are built once and reused. Later opens only re-mark the current
        // choice, which is nothing when position is -1.
        if (employeePost == null) {
            employeePost = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int mPosition) {
                    AddEmployeeActivity.this.position = mPosition;
                    tvType.setTextColor(getResources().getColor(R.color.app_theme_color));
                    tvType.setText(text);
                }
            };
            employeePost.setData(employeePosts);
        }
        employeePost.setSelectedPosition(position);
        employeePost.showPopupWindow();
        employeePost.showAsDropDown(layoutType);
    }
}
