/*
 * Runs the room-cleaning photo step: it loads the room's cleaning record, shows the
 * before-cleaning or after-cleaning section, lets the user pick bed and toilet photos, uploads the
 * picked ones and submits both image names. Every response reaches serverRequestListener, whose
 * overloaded onSuccess is chosen by response type. Picking starts in onViewClicked, which records
 * the slot in clearState, and ends in setImage via onActivityResult. While submitting,
 * uploadPosition tells each upload response which slot it answers and what to send next; clearType
 * tells the submit response whether to show the after section or close.
 */
package com.eb.delivery.ui.admin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CleanDetailsBean;
import com.eb.delivery.bean.UpLoadClearRoomImageBean;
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
import java.util.Arrays;
import java.util.List;

public class UploadClearImgActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.iv_before_bed)
    ImageView ivBeforeBed;
    @BindView(R.id.tv_before_bed)
    TextView tvBeforeBed;
    @BindView(R.id.iv_before_wc)
    ImageView ivBeforeWc;
    @BindView(R.id.tv_before_wc)
    TextView tvBeforeWc;
    @BindView(R.id.ll_clear_before)
    LinearLayout llClearBefore;
    @BindView(R.id.bt_before_submit)
    Button btBeforeSubmit;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.iv_after_bed)
    ImageView ivAfterBed;
    @BindView(R.id.tv_after_bed)
    TextView tvAfterBed;
    @BindView(R.id.iv_after_wc)
    ImageView ivAfterWc;
    @BindView(R.id.tv_after_wc)
    TextView tvAfterWc;
    @BindView(R.id.ll_clear_after)
    LinearLayout llClearAfter;
    @BindView(R.id.bt_after_submit)
    Button btAfterSubmit;

    /**
     * Cleaning record id from the "ckid" extra; it is passed to the info request and to both
     * submit calls.
     */
    private String ckId;
    private String roomName;
    /**
     * Slot chosen by the last pick button (0 before bed, 1 before toilet, 2 after bed, 3 after
     * toilet); setImage reads it to decide where a picked image goes. While it is still -1, a
     * picked image is stored nowhere.
     */
    private int clearState = -1;
    /**
     * Each image field holds a full server URL for an image already stored (or uploaded by this
     * submit) or a local compressed file path for a newly picked image. The URL prefix is the only
     * test that tells stored images from local ones; cleanBeforeUpload/cleanAfterUpload strip it.
     */
    private String cleaningBeforeBed;
    private String cleaningBeforeWc;
    private String cleaningAfterBed;
    private String cleaningAfterWc;
    /**
     * Slot of the image whose upload is in flight, using the same 0 to 3 numbering. It is set
     * before each upLoadImage call so the upload response can choose its case; at -1 an upload
     * response matches no case and does nothing.
     */
    private int uploadPosition = -1;
    /**
     * Set by a submit button before its first request and read only by the submit response
     * handler.
     */
    private int clearType = -1; //0 清扫前 1清扫后
    private ServerRequest serverRequest;
    /**
     * One listener instance serves every request of this screen; which onSuccess runs depends on
     * the bean type of the response.
     */
    ServerRequestListener serverRequestListener = new ServerRequestListener() {
        @Override
        protected void onSuccess(CleanDetailsBean cleanDetailsBean) {
            super.onSuccess(cleanDetailsBean);
            // Progress 0 and 1 take the same branch, showing the before section with any stored
            // before images, and progress 2 shows the after section. Any other value changes no
            // visibility, though the dialog is still dismissed below.
            if (cleanDetailsBean.getData().getC_progress() == 0) {
                // An empty stored name leaves the slot as it was, null on first load, so the
                // submit button will ask for a pick.
                if (!TextUtils.isEmpty(cleanDetailsBean.getData().getC_beforec_bedr())) {
                    // Prefixing the stored name marks the slot as already on the server, so submit
                    // will not upload it again.
                    cleaningBeforeBed = "http://www.img-server.example/upload/pic/main/" + cleanDetailsBean.getData().getC_beforec_bedr();
                    Glide.with(BaseApplication.getInstance()).load(cleaningBeforeBed).into(ivBeforeBed);
                }
                if (!TextUtils.isEmpty(cleanDetailsBean.getData().getC_beforec_toilet())) {
                    cleaningBeforeWc = "http://www.img-server.example/upload/pic/main/" + cleanDetailsBean.getData().getC_beforec_toilet();
                    Glide.with(BaseApplication.getInstance()).load(cleaningBeforeWc).into(ivBeforeWc);
                }
                tvBefore.setVisibility(View.VISIBLE);
                llClearBefore.setVisibility(View.VISIBLE);
                btBeforeSubmit.setVisibility(View.VISIBLE);
                tvAfter.setVisibility(View.GONE);
                llClearAfter.setVisibility(View.GONE);
                btAfterSubmit.setVisibility(View.GONE);
            } else if (cleanDetailsBean.getData().getC_progress() == 1) {
                if (!TextUtils.isEmpty(cleanDetailsBean.getData().getC_beforec_bedr())) {
                    cleaningBeforeBed = "http://www.img-server.example/upload/pic/main/" + cleanDetailsBean.getData().getC_beforec_bedr();
                    Glide.with(BaseApplication.getInstance()).load(cleaningBeforeBed).into(ivBeforeBed);
                }
                if (!TextUtils.isEmpty(cleanDetailsBean.getData().getC_beforec_toilet())) {
                    cleaningBeforeWc = "http://www.img-server.example/upload/pic/main/" + cleanDetailsBean.getData().getC_beforec_toilet();
                    Glide.with(BaseApplication.getInstance()).load(cleaningBeforeWc).into(ivBeforeWc);
                }
                tvBefore.setVisibility(View.VISIBLE);
                llClearBefore.setVisibility(View.VISIBLE);
                btBeforeSubmit.setVisibility(View.VISIBLE);
                tvAfter.setVisibility(View.GONE);
                llClearAfter.setVisibility(View.GONE);
                btAfterSubmit.setVisibility(View.GONE);
            } else if (cleanDetailsBean.getData().getC_progress() == 2) {
                // Only the after images are loaded here; the before slots stay unset because that
                // section is hidden.
                if (!TextUtils.isEmpty(cleanDetailsBean.getData().getC_afterc_bedr())) {
                    cleaningAfterBed = "http://www.img-server.example/upload/pic/main/" + cleanDetailsBean.getData().getC_afterc_bedr();
                    Glide.with(BaseApplication.getInstance()).load(cleaningAfterBed).into(ivAfterBed);
                }
                if (!TextUtils.isEmpty(cleanDetailsBean.getData().getC_afterc_toilet())) {
                    cleaningAfterWc = "http://www.img-server.example/upload/pic/main/" + cleanDetailsBean.getData().getC_afterc_toilet();
                    Glide.with(BaseApplication.getInstance()).load(cleaningAfterWc).into(ivAfterWc);
                }
                tvBefore.setVisibility(View.GONE);
                llClearBefore.setVisibility(View.GONE);
                btBeforeSubmit.setVisibility(View.GONE);
                tvAfter.setVisibility(View.VISIBLE);
                llClearAfter.setVisibility(View.VISIBLE);
                btAfterSubmit.setVisibility(View.VISIBLE);
            }
            // Dismisses the dialog started in initData.
            stopLoadingDialog();
        }

        @Override
        protected void onSuccess(UpLoadClearRoomImageBean upLoadClearRoomImageBean) {
            super.onSuccess(upLoadClearRoomImageBean);
            //0 清扫前 1清扫后
            if (clearType == 0) {
                // Before images accepted: switch to the after section in place; no new info
                // request is made.
                tvBefore.setVisibility(View.GONE);
                llClearBefore.setVisibility(View.GONE);
                btBeforeSubmit.setVisibility(View.GONE);
                tvAfter.setVisibility(View.VISIBLE);
                llClearAfter.setVisibility(View.VISIBLE);
                btAfterSubmit.setVisibility(View.VISIBLE);
            } else {
                // After images accepted: close this screen and also destroy the ClearRoomActivity
                // instance that ActivityManager tracks under that class name.
                finish();
                ActivityManager.destoryActivity(ClearRoomActivity.class.getName());
            }
            stopLoadingDialog();
        }

        @Override
        protected void onSuccess(UpLoadImageBean upLoadImageBean) {
            super.onSuccess(upLoadImageBean);
            // Upload chain: bed first, then toilet, then the submit call. Example with a new bed
            // image and a stored toilet image: upload bed at 0, case 0 then calls
            // cleanBeforeUpload. With both images new: 0 uploads bed, case 0 starts the
            // toilet upload at 1, and case 1 submits. The loading dialog stays up through the
            // chain until the submit response or onError.
            switch (uploadPosition) {
                case 0:
                    // 上传后记为服务器上的图片，提交失败再点提交时不会当本地文件重传
                    cleaningBeforeBed = "http://www.img-server.example/upload/pic/main/" + upLoadImageBean.getData();
                    // the toilet image may still be the one already stored on the server
                    if (cleaningBeforeWc.contains("http://www.img-server.example/upload/pic/main/")) {
                        cleanBeforeUpload(ckId, cleaningBeforeBed, cleaningBeforeWc);
                        break;
                    }
                    // Set before the request so that its response lands in case 1.
                    uploadPosition = 1;
                    List<File> list = new ArrayList<>();
                    list.add(new File(cleaningBeforeWc));
                    // The response comes back to this same listener.
                    serverRequest.upLoadImage(list);
                    break;
                case 1:
                    // Reached from case 0, or straight from the submit button when the bed image
                    // was already stored.
                    cleaningBeforeWc = "http://www.img-server.example/upload/pic/main/" + upLoadImageBean.getData();
                    cleanBeforeUpload(ckId, cleaningBeforeBed, cleaningBeforeWc);
                    break;
                // Cases 2 and 3 repeat the same chain for the after images and end in
                // cleanAfterUpload.
                case 2:
                    cleaningAfterBed = "http://www.img-server.example/upload/pic/main/" + upLoadImageBean.getData();
                    // the toilet image may still be the one already stored on the server
                    if (cleaningAfterWc.contains("http://www.img-server.example/upload/pic/main/")) {
                        cleanAfterUpload(ckId, cleaningAfterBed, cleaningAfterWc);
                        break;
                    }
                    uploadPosition = 3;
                    List<File> list2 = new ArrayList<>();
                    list2.add(new File(cleaningAfterWc));
                    serverRequest.upLoadImage(list2);
                    break;
                case 3:
                    cleaningAfterWc = "http://www.img-server.example/upload/pic/main/" + upLoadImageBean.getData();
                    cleanAfterUpload(ckId, cleaningAfterBed, cleaningAfterWc);
                    break;
            }
        }

        @Override
        protected void onError(int errorCode, String error) {
            super.onError(errorCode, error);
            // Any failure in the chain only hides the dialog. An image already uploaded keeps its
            // server URL, so submitting again uploads only the images still local.
            stopLoadingDialog();
        }
    };

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_upload_clear_img);
    }

    @Override
    protected void initData() {
        // The dialog stays up until the info response or an error hides it.
        startLoadingDialog();
        ckId = getIntent().getStringExtra("ckid");
        roomName = getIntent().getStringExtra("roomName");
        tvTitle.setText(R.string.room_clear);
        // A missing roomName extra would be formatted as the text null.
        tvName.setText(String.format(getString(R.string.began_to_clean_the), roomName));
        serverRequest = new ServerRequest();
        // The listener must be attached before the first request so that its response is handled.
        serverRequest.setListener(serverRequestListener);
        serverRequest.getRoomClearInfo(ckId);
    }

    /**
     * Reused for every viewer launch; viewPluImg clears it before refilling.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Captions in slot order, matching the four entries that viewPluImg puts in imageList.
     */
    private String[] imageArray = {"清扫前 床", "清扫前 卫生间", "清扫后 床", "清扫后 卫生间"};

    //loca : 0 清扫前床 1 清扫前卫生间 2 清扫后床 3清扫后卫生间
    private void viewPluImg(int loca) {
        // Clearing first keeps the list at exactly four entries in slot order, so loca indexes the
        // right image; slots never set go in as null.
        imageList.clear();
        imageList.add(cleaningBeforeBed);
        imageList.add(cleaningBeforeWc);
        imageList.add(cleaningAfterBed);
        imageList.add(cleaningAfterWc);
        Intent intent = new Intent(this, PlusImageActivity.class);
        // The cast holds because imageList is created as an ArrayList.
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) imageList);
        intent.putExtra("position", loca);
        intent.putStringArrayListExtra("imageDes", new ArrayList<>(Arrays.asList(imageArray)));
        startActivity(intent);
    }

    @OnClick({R.id.tv_before_bed, R.id.tv_before_wc, R.id.tv_after_bed, R.id.tv_after_wc, R.id.iv_before_bed,
            R.id.iv_before_wc, R.id.iv_after_bed, R.id.iv_after_wc, R.id.iv_back, R.id.bt_before_submit,
            R.id.bt_after_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_before_bed:
                clearState = 0;
                // Opens the picker for one image. The choice returns through onActivityResult and
                // is stored by setImage in the slot given by clearState, set on the line above.
                PictureSelectorUtils.initMultiConfig(this, 1);
                break;
            case R.id.tv_before_wc:
                clearState = 1;
                PictureSelectorUtils.initMultiConfig(this, 1);
                break;
            case R.id.tv_after_bed:
                clearState = 2;
                PictureSelectorUtils.initMultiConfig(this, 1);
                break;
            case R.id.tv_after_wc:
                clearState = 3;
                PictureSelectorUtils.initMultiConfig(this, 1);
                break;
            //查看大图
            case R.id.iv_before_bed:
                imageList.add(cleaningBeforeBed);
                imageList.add(cleaningBeforeWc);
                imageList.add(cleaningAfterBed);
                imageList.add(cleaningAfterWc);
                // The viewer opens only for a slot that has an image; the four entries added above
                // are dropped, since viewPluImg clears the list first.
                if (!TextUtils.isEmpty(cleaningBeforeBed)) {
                    viewPluImg(0);
                }
                break;
            case R.id.iv_before_wc:
                if (!TextUtils.isEmpty(cleaningBeforeWc)) {
                    viewPluImg(1);
                }
                break;
            case R.id.iv_after_bed:
                if (!TextUtils.isEmpty(cleaningAfterBed)) {
                    viewPluImg(2);
                }
                break;
            case R.id.iv_after_wc:
                if (!TextUtils.isEmpty(cleaningAfterWc)) {
                    viewPluImg(3);
                }
                break;
            case R.id.bt_before_submit:
                // Both before images are required; a missing one shows a hint and returns before
                // any dialog or request starts.
                if (TextUtils.isEmpty(cleaningBeforeBed)) {
                    ToastUtils.show(R.string.room_clear_select_before_bed_img);
                    return;
                }
                if (TextUtils.isEmpty(cleaningBeforeWc)) {
                    ToastUtils.show(R.string.room_clear_select_before_wc_img);
                    return;
                }
                // Set before any request so the submit response knows which section was sent.
                clearType = 0;
                startLoadingDialog();
                //上传清扫前的图片
                if (cleaningBeforeBed.contains("http://www.img-server.example/upload/pic/main/")) {
                    // With the bed already stored, a stored toilet goes straight to submit, while
                    // a local one is uploaded at slot 1 and case 1 then submits.
                    if (cleaningBeforeWc.contains("http://www.img-server.example/upload/pic/main/")) {
                        cleanBeforeUpload(ckId, cleaningBeforeBed, cleaningBeforeWc);
                    } else {
                        uploadPosition = 1;
                        List<File> list = new ArrayList<>();
                        list.add(new File(cleaningBeforeWc));
                        serverRequest.upLoadImage(list);
                    }
                } else {
                    // A local bed is uploaded first at slot 0, whatever the toilet holds; case 0
                    // then deals with the toilet.
                    uploadPosition = 0;
                    List<File> list = new ArrayList<>();
                    list.add(new File(cleaningBeforeBed));
                    serverRequest.upLoadImage(list);
                }
                break;
            case R.id.bt_after_submit:
                // Same checks and chain as the before submit, using slots 2 and 3 and
                // cleanAfterUpload.
                if (TextUtils.isEmpty(cleaningAfterBed)) {
                    ToastUtils.show(R.string.room_clear_select_after_bed_img);
                    return;
                }
                if (TextUtils.isEmpty(cleaningAfterWc)) {
                    ToastUtils.show(R.string.room_clear_select_after_wc_img);
                    return;
                }
                clearType = 1;
                startLoadingDialog();
                //上传清扫后的图片
                if (cleaningAfterBed.contains("http://www.img-server.example/upload/pic/main/")) {
                    if (cleaningAfterWc.contains("http://www.img-server.example/upload/pic/main/")) {
                        cleanAfterUpload(ckId, cleaningAfterBed, cleaningAfterWc);
                    } else {
                        uploadPosition = 3;
                        List<File> list = new ArrayList<>();
                        list.add(new File(cleaningAfterWc));
                        serverRequest.upLoadImage(list);
                    }
                } else {
                    uploadPosition = 2;
                    List<File> list = new ArrayList<>();
                    list.add(new File(cleaningAfterBed));
                    serverRequest.upLoadImage(list);
                }
                break;
        }
    }

    // 服务器只收文件名：提交时去掉地址前缀，字段本身保持完整地址
    private void cleanBeforeUpload(String ckId, String cleaningBeforeBed, String cleaningBeforeWc) {
        // The parameters shadow the fields, so only the sent values lose the prefix. Both
        // arguments carry it by this point; for example, the prefix followed by a.jpg is sent as
        // a.jpg.
        serverRequest.cleanBeforeUpload(ckId, cleaningBeforeBed.replace("http://www.img-server.example/upload/pic/main/", ""),
                cleaningBeforeWc.replace("http://www.img-server.example/upload/pic/main/", ""));
    }

    /**
     * Mirror of cleanBeforeUpload; its response is handled by the same UpLoadClearRoomImageBean
     * callback, which then branches on clearType.
     */
    private void cleanAfterUpload(String ckId, String cleaningAfterBed, String cleaningAfterWc) {
        serverRequest.cleanAfterUpload(ckId, cleaningAfterBed.replace("http://www.img-server.example/upload/pic/main/", ""),
                cleaningAfterWc.replace("http://www.img-server.example/upload/pic/main/", ""));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves every slot unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureSelectorUtils.REQUEST_CODE_CHOOSE) {
                setImage(Matisse.obtainResult(data));
            }
        }
    }

    /**
     * Each pick replaces the slot's value with the path of a compressed copy. Being local, with no
     * server prefix, it will be uploaded on the next submit. The picker is opened for one image,
     * but if the list held more, the last one would win.
     */
    private void setImage(List<Uri> list) {
        for (Uri uri : list) {
            switch (clearState) {
                case 0:
                    LogUtils.e("local: " + uri.toString());
                    String tempCleaningBeforeBed = PictureSelectorUtils.getRealFilePath(this, uri);
                    // The compressed file, not the picked original, is what later gets uploaded
                    // and shown.
                    cleaningBeforeBed = BitmapUtil.compressImage(tempCleaningBeforeBed);
                    LogUtils.e("cleaningBeforeBed: " + cleaningBeforeBed);
                    Glide.with(BaseApplication.getInstance()).load(cleaningBeforeBed).into(ivBeforeBed);
                    // Changes the pick button's label once the slot holds a picked image.
                    tvBeforeBed.setText(R.string.room_clear_again_select_img);
                    break;
                case 1:
                    LogUtils.e("local: " + uri.toString());
                    String tempCleaningBeforeWc = PictureSelectorUtils.getRealFilePath(this, uri);
                    cleaningBeforeWc = BitmapUtil.compressImage(tempCleaningBeforeWc);
                    LogUtils.e("cleaningBeforeWc: " + cleaningBeforeWc);
                    Glide.with(BaseApplication.getInstance()).load(cleaningBeforeWc).into(ivBeforeWc);
                    tvBeforeWc.setText(R.string.room_clear_again_select_img);
                    break;
                case 2:
                    LogUtils.e("local: " + uri.toString());
                    String tempCleaningAfterBed = PictureSelectorUtils.getRealFilePath(this, uri);
                    cleaningAfterBed = BitmapUtil.compressImage(tempCleaningAfterBed);
                    LogUtils.e("cleaningAfterBed: " + cleaningAfterBed);
                    Glide.with(BaseApplication.getInstance()).load(cleaningAfterBed).into(ivAfterBed);
                    tvAfterBed.setText(R.string.room_clear_again_select_img);
                    break;
                case 3:
                    LogUtils.e("local: " + uri.toString());
                    String tempCleaningAfterWc = PictureSelectorUtils.getRealFilePath(this, uri);
                    cleaningAfterWc = BitmapUtil.compressImage(tempCleaningAfterWc);
                    LogUtils.e("cleaningAfterWc: " + cleaningAfterWc);
                    Glide.with(BaseApplication.getInstance()).load(cleaningAfterWc).into(ivAfterWc);
                    tvAfterWc.setText(R.string.room_clear_again_select_img);
                    break;
            }
        }
    }
}
