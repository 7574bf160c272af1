/*
 * Lets an admin edit an existing employee. It reads the serialized employee from the launching
 * intent and pre-fills the post, account, name and a masked password. The user can pick a post
 * from a drop-down popup; the form is then validated and the edit request is sent, and the screen
 * closes on success. The selected post is kept as a zero-based index into the employee_post string
 * array, and it is converted to the server's one-based class on load and on submit.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.eb.delivery.bean.EmployeeBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.PostListViewPopupWindow;

import java.util.Arrays;
import java.util.List;

/**
 * 编辑员工
 */
public class EditEmployeeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    /**
     * Zero-based index into employeePosts for the chosen post. -1 means nothing is chosen, and the
     * confirm handler refuses to submit in that state.
     */
    private int position = -1;
    private List<String> employeePosts;
    /**
     * Created on the first open of the post list, then reused so its data is set only once.
     */
    private PostListViewPopupWindow employeePost;
    /**
     * The employee being edited, deserialized from the "entity" bundle; its id is what the edit
     * request addresses.
     */
    private EmployeeBean.DataBean.ListBean employeeBean;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        // Reuses the add-employee layout; initData only swaps the title to the edit wording.
        setContentView(R.layout.activity_add_employee);
    }

    @Override
    protected void initData() {
        // The bundle itself is dereferenced at once, so the launching screen must always pass
        // "entity"; only a null object inside it is tolerated by the check below.
        employeeBean = (EmployeeBean.DataBean.ListBean) getIntent().getBundleExtra("entity")
                .getSerializable("bundleObj");
        tvTitle.setText(R.string.edit_employee_title);

        employeePosts = Arrays.asList(getResources().getStringArray(R.array.employee_post));

        if (employeeBean != null) {
            // s_class is one-based, e.g. class 2 becomes position 1, the second string in
            // employee_post; a class outside 1..array length makes the get below throw.
            position = employeeBean.getS_class() - 1;
            tvType.setText(employeePosts.get(position));
            etAccount.setText(employeeBean.getS_number());
            etName.setText(employeeBean.getS_name());
            etName.setText(employeeBean.getS_name());
            // The real password is never shown; a fixed six-asterisk placeholder only signals that
            // one is set.
            if (!TextUtils.isEmpty(employeeBean.getS_password())) {
                etPassword.setText("******");
            }

            // Any delete keypress wipes the whole field, so the placeholder cannot be partly
            // edited into a real password; returning false still lets the EditText handle the key.
            etPassword.setOnKeyListener(new View.OnKeyListener() {//删除时清空密码
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        etPassword.setText("");
                    }
                    return false;
                }
            });
        }
    }

    @OnClick({R.id.bt_confirm, R.id.iv_back, R.id.layout_type, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_type:
                showPopupWindow();
                break;
            case R.id.bt_confirm:
                // Checks run top to bottom and stop at the first failure, so only one hint toast
                // shows per tap.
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
                // The untouched placeholder means no new password was typed, and an edit must send
                // one.
                if (etPassword.getText().toString().equals("******")) {
                    ToastUtils.show(R.string.edit_employee_password);
                    return;
                }
                startLoadingDialog();
                // position + 1 turns the list index back into the server's one-based class,
                // mirroring the load step.
                editEmployee(employeeBean.getId(), (position + 1), etAccount.getText().toString(), etName.getText().toString(), etPassword.getText().toString());

                break;
        }
    }

    /**
     * 编辑员工
     *
     * @param id       id
     * @param s_class  职位类别
     * @param s_number 账号
     * @param s_name   姓名
     * @param password 密码
     */
    private void editEmployee(int id, int s_class, String s_number, String s_name, String password) {
        // Both callbacks close the loading dialog opened by the confirm handler; success toasts
        // and finishes, while failure keeps the form open for another try.
        new ServerRequest().editEmployee(id, s_class, s_number, s_name, password).setListener(
                new ServerRequestListener() {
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
                        // Code -1 gets an extra network hint on top of the server message.
                        if (errorCode == -1) {
                            ToastUtils.show("检查网络");
                        }
                    }
                }
        );
    }

    /**
     * Lazily builds the popup; its callback stores the picked index and recolors the post text to
     * the theme color so a choice looks set.
     */
    private void showPopupWindow() {
        if (employeePost == null) {
            employeePost = new PostListViewPopupWindow(this) {
                @Override
                public void getTextAndPosition(String text, int mPosition) {
                    EditEmployeeActivity.this.position = mPosition;
                    tvType.setTextColor(EditEmployeeActivity.this.getResources().getColor(R.color.app_theme_color));
                    tvType.setText(text);
                }
            };
            employeePost.setData(employeePosts);
        }
        // Passes the current index so the list opens on the existing choice.
        employeePost.setSelectedPosition(position);
        employeePost.showPopupWindow();
        // Anchored under the post row so the list drops below it.
        employeePost.showAsDropDown(layoutType);
    }
}
