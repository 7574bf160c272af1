/*
 * Lets a hotel admin review one cleaning record by showing its before and after photos of bed and
 * toilet, then approve or reject it. initData takes the record id from the intent and loads the
 * photos through getRoomClearInfo behind a loading dialog. Approving hands the same id to
 * UpLoadCheckImgActivity. Rejecting calls checkNoPass, which on success closes this screen and the
 * CheckRoomStartActivity that led here.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CheckRoomBean;
import com.eb.delivery.bean.CleanDetailsBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 酒店管理界面，查房审核
 **/
public class CheckRoomActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_before_bed)
    ImageView ivBeforeBed;
    @BindView(R.id.iv_before_wc)
    ImageView ivBeforeWc;
    @BindView(R.id.iv_after_bed)
    ImageView ivAfterBed;
    @BindView(R.id.iv_after_wc)
    ImageView ivAfterWc;
    @BindView(R.id.bt_no_pass)
    Button btNoPass;
    @BindView(R.id.bt_pass)
    Button btPass;
    /**
     * Cleaning record id from the "ckid" string extra; used for the photo lookup, the rejection
     * request and the approval screen.
     */
    private String ckId;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_room);
    }

    @Override
    protected void initData() {
        ckId = getIntent().getStringExtra("ckid");

        tvTitle.setText(R.string.room_check);

        // The dialog is closed in both the success and error callbacks of getRoomCheckInfo.
        startLoadingDialog();

        getRoomCheckInfo();
    }

    /**
     * 获取某个打扫记录的打扫前后的图片信息
     */
    private void getRoomCheckInfo() {
        ServerRequest request = new ServerRequest();
        request.getRoomClearInfo(ckId)
                .setListener(new ServerRequestListener<CleanDetailsBean>() {
                    @Override
                    protected void onSuccess(CleanDetailsBean bean) {
                        super.onSuccess(bean);
                        // Each value is a file name appended to one fixed upload path to form the
                        // image address.
                        String c_beforec_bedr = bean.getData().getC_beforec_bedr();
                        String c_beforec_toilet = bean.getData().getC_beforec_toilet();
                        String c_afterc_bedr = bean.getData().getC_afterc_bedr();
                        String c_afterc_toilet = bean.getData().getC_afterc_toilet();
                        // Glide is given the application context, so these loads are tied to the
                        // application rather than to this activity's lifecycle.
                        Glide.with(BaseApplication.getInstance())
                                .load("http://www.hotel-admin.example/upload/pic/main/" + c_beforec_bedr)
                                .into(ivBeforeBed);
                        Glide.with(BaseApplication.getInstance())
                                .load("http://www.hotel-admin.example/upload/pic/main/" + c_beforec_toilet)
                                .into(ivBeforeWc);
                        Glide.with(BaseApplication.getInstance())
                                .load("http://www.hotel-admin.example/upload/pic/main/" + c_afterc_bedr)
                                .into(ivAfterBed);
                        Glide.with(BaseApplication.getInstance())
                                .load("http://www.hotel-admin.example/upload/pic/main/" + c_afterc_toilet)
                                .into(ivAfterWc);
                        // The dialog closes once all four loads have been started, not when the
                        // images arrive, since Glide loads them asynchronously.
                        stopLoadingDialog();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtils.show(message);
                        stopLoadingDialog();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.bt_pass, R.id.bt_no_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_pass:
                // Approval sends no request here; the record id goes on under the key
                // "p_checkimgid" to UpLoadCheckImgActivity.
                Map<String, String> map = new HashMap<>();
                map.put("p_checkimgid", ckId);
                ActivityUtil.startActivityWithStringData(this, UpLoadCheckImgActivity.class, map);
                break;
            case R.id.bt_no_pass:
                // The dialog is opened before checkNoPass and closed in either of its callbacks.
                startLoadingDialog();
                checkNoPass();
                break;
        }
    }

    /**
     * 不通过审核
     */
    private void checkNoPass() {
        ServerRequest request = new ServerRequest();
        request.checkNoPass(ckId)
                .setListener(new ServerRequestListener<CheckRoomBean>() {
                    @Override
                    protected void onSuccess(CheckRoomBean bean) {
                        super.onSuccess(bean);
                        stopLoadingDialog();
                        // Besides finishing itself, a successful rejection removes
                        // CheckRoomStartActivity by class name through ActivityManager, so the
                        // admin does not land back on the start screen.
                        finish();
                        ActivityManager.destoryActivity(CheckRoomStartActivity.class.getName());
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // On failure the screen stays open with the server message shown, so the
                        // admin can try again.
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
    }
}
