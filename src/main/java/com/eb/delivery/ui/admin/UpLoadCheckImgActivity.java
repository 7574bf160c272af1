/*
 * Collects a bed photo and a washroom photo for a room check, previews them and submits them. A
 * pick button records the slot in checkType and opens the picker; onActivityResult passes the
 * returned Uris to setImage, which resolves, compresses and displays each one. Submit checks that
 * both photos exist and then uses uploadPosition to drive a chain through one shared listener: the
 * bed upload, then the washroom upload, then checkPass with both server names. Success closes this
 * screen and two earlier screens of the check flow. One ServerRequest with a single listener
 * carries all three calls.
 */
package com.eb.delivery.ui.admin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.eb.delivery.bean.UpLoadImageBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.BitmapUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.PictureSelectorUtils;
import com.eb.delivery.utils.ToastUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpLoadCheckImgActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_bed)
    ImageView ivBed;
    @BindView(R.id.tv_bed)
    TextView tvBed;
    @BindView(R.id.iv_wc)
    ImageView ivWC;
    @BindView(R.id.tv_wc)
    TextView tvWc;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Check id from the intent extra "p_checkimgid", sent unchanged to checkPass; it is null if
     * the extra is absent.
     */
    private String ckId;
    /**
     * Preview captions for index 0 (bed) and index 1 (washroom); viewPluImg searches them to find
     * the starting page.
     */
    private String[] imageArray = {"床", "卫生间"};
    /**
     * Reused for each preview; viewPluImg clears it before filling it.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Upload stage: -1 before the first submit, 0 while the bed photo uploads and 1 while the
     * washroom photo uploads.
     */
    private int uploadPosition = -1;
    /**
     * Slot that the next picker result fills: 0 for bed, 1 for washroom, -1 until a pick button is
     * pressed.
     */
    private int checkType = -1;
    /**
     * These hold the local compressed file paths. The bed upload's server name is kept apart in
     * bedImgName, so a submit that fails half-way can be pressed again.
     */
    private String bedRealFilePath,wcRealFilePath;
    private String bedImgName;
    private ServerRequest serverRequest;

    /**
     * The result arrives in the CheckRoomBean overload of the shared listener.
     */
    private void checkPass(String id, String bed, String wc){
        serverRequest.checkPass(id, bed, wc);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_upload_check_img);
    }

    @Override
    protected void initData() {

        ckId = getIntent().getStringExtra("p_checkimgid");
        tvTitle.setText(R.string.check_room);

        serverRequest = new ServerRequest();

        // The listener is set once here, so every later upload and checkPass call reports back
        // through it.
        serverRequest.setListener(serverRequestListener);

    }
    private ArrayList<String> paths = new ArrayList<>();

    ServerRequestListener serverRequestListener = new ServerRequestListener(){
        @Override
        protected void onSuccess(UpLoadImageBean result) {
            super.onSuccess(result);
            // The uploads are chained: bed, then wc, then checkPass with both server names.
            switch (uploadPosition){
                case 0:
                    bedImgName = result.getData();
                    uploadPosition = 1;
                    List<File> wcList = new ArrayList<>();
                    wcList.add(new File(wcRealFilePath));
                    // The second upload reuses the same request object, so this listener is called
                    // again with uploadPosition now 1.
                    serverRequest.upLoadImage(wcList);
                    break;
                case 1:
                    checkPass(ckId, bedImgName, result.getData());
                    break;
            }
        }

        @Override
        protected void onSuccess(CheckRoomBean result) {
            super.onSuccess(result);
            // Closes the loading dialog opened by submit before the screen finishes.
            stopLoadingDialog();
            finish();
            // 关闭验房流程中的页面
            ActivityManager.destoryActivity(CheckRoomActivity.class.getName());
            ActivityManager.destoryActivity(CheckRoomStartActivity.class.getName());
        }
    };

    @OnClick({R.id.iv_back, R.id.iv_bed, R.id.tv_bed, R.id.tv_wc, R.id.iv_wc, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_bed:
                // Tapping an image opens the preview only after a photo has been picked for that
                // slot.
                if (!TextUtils.isEmpty(bedRealFilePath)) {
                    viewPluImg(0);
                }
                break;
            case R.id.tv_bed:
                checkType = 0;
                // The picker is opened allowing one image; checkType tells setImage which slot the
                // result fills.
                PictureSelectorUtils.initMultiConfig(this, 1);
                break;
            case R.id.tv_wc:
                checkType = 1;
                PictureSelectorUtils.initMultiConfig(this, 1);
                break;
            case R.id.iv_wc:
                if (!TextUtils.isEmpty(wcRealFilePath)) {
                    viewPluImg(1);
                }
                break;
            case R.id.bt_submit:
                // Submit requires both photos, and the bed photo is checked first.
                if (TextUtils.isEmpty(bedRealFilePath)) {
                    ToastUtils.show(R.string.room_clear_select_after_bed_img);
                    return;
                }
                if (TextUtils.isEmpty(wcRealFilePath)) {
                    ToastUtils.show(R.string.room_clear_select_after_wc_img);
                    return;
                }
                startLoadingDialog();
                // The stage is set before the request so the upload callback knows the bed result
                // has arrived.
                uploadPosition = 0;
                List<File> bedList = new ArrayList<>();
                bedList.add(new File(bedRealFilePath));
                serverRequest.upLoadImage(bedList);
                break;
        }
    }

    /**
     * Builds the preview list from only the photos that are set, keeping captions aligned with
     * paths. With only the washroom photo set and index 1, the list is [wc] and the start position
     * is 0.
     */
    private void viewPluImg(int index) {
        imageList.clear();
        ArrayList<String> desList = new ArrayList<>();
        if (!TextUtils.isEmpty(bedRealFilePath)) {
            imageList.add(bedRealFilePath);
            desList.add(imageArray[0]);
        }
        if (!TextUtils.isEmpty(wcRealFilePath)) {
            imageList.add(wcRealFilePath);
            desList.add(imageArray[1]);
        }
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", imageList);
        intent.putExtra("position", desList.indexOf(imageArray[index]));
        intent.putStringArrayListExtra("imageDes", desList);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择器返回
                case PictureSelectorUtils.REQUEST_CODE_CHOOSE:
                    setImage(Matisse.obtainResult(data));
                    break;
            }
        }
    }

    private void setImage(List<Uri> images) {
        // Each Uri overwrites the slot, so with several results the last one wins.
        for (Uri uri : images) {
            switch (checkType) {
                case 0:
                    LogUtils.e("local: " + uri.toString());
                    bedRealFilePath = PictureSelectorUtils.getRealFilePath(this, uri);
                    // The path is replaced by the path returned from compression, which is the
                    // file that gets previewed and uploaded.
                    bedRealFilePath = BitmapUtil.compressImage(bedRealFilePath);
                    LogUtils.e("cleaningBeforeBed: " + bedRealFilePath);

                    Glide.with(BaseApplication.getInstance()).load(bedRealFilePath).into(ivBed);
                    // The pick button's label changes to the retake text once a photo is set.
                    tvBed.setText(R.string.check_room_again_bed);
                    break;

                case 1:
                    LogUtils.e("local: " + uri.toString());
                    wcRealFilePath = PictureSelectorUtils.getRealFilePath(this, uri);
                    wcRealFilePath = BitmapUtil.compressImage(wcRealFilePath);
                    LogUtils.e("cleaningAfterBed: " + wcRealFilePath);
                    Glide.with(BaseApplication.getInstance()).load(wcRealFilePath).into(ivWC);
                    tvWc.setText(R.string.check_room_again_wc);
                    break;
            }
        }

    }

}
