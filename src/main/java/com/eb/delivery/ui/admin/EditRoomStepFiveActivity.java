/*
 * Second edit screen for an existing room's photos: it shows the stored cover and gallery images,
 * lets the user add local pictures, uploads only the local ones, and then submits the edited room.
 * initData loads the room passed in the intent and fills both pickers. editRoom checks the input
 * and turns already-hosted URLs back into bare file names, then starts a chain of uploads. Each
 * upload success in serverRequestListener records the returned name and starts the next upload, in
 * order: cover first, then gallery images by index. The last success calls editRoom on the server,
 * and that result closes the earlier edit steps.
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

import com.eb.delivery.R;
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.ImageBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.Loader;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.bean.UpLoadImageBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.BitmapUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.PictureSelectorUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerBean;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerListener;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditRoomStepFiveActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_public)
    Button btPublic;
    @BindView(R.id.upload_cover_image)
    ImageShowPickerView uploadCoverImage;
    @BindView(R.id.upload_video)
    ImageShowPickerView uploadVideo;
    @BindView(R.id.upload_image)
    ImageShowPickerView uploadImage;
    /**
     * Backing lists for the cover and gallery pickers; editRoom replaces both with the pickers'
     * own data lists, so the view is the source at submit time.
     */
    private List<ImageShowPickerBean> coverImages;
    private List<ImageShowPickerBean> otherImages;
    /**
     * Distinct request codes that route a picker result to the cover or the gallery branch of
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_COVER = 0X0E9;
    private static final int REQUEST_CODE_CHOOSE_OTHER = 0X0F4;
    /**
     * Room being edited, received from the previous step and sent to the server once all uploads
     * finish.
     */
    private RoomInfoBean.DataBean roomInfoBean;
    private ServerRequest serverRequest;
    /**
     * File name or local path of the cover, set in editRoom; it is uploaded only when it is a
     * local path.
     */
    private String coverImage;
    /**
     * Accumulates gallery file names joined by ", ", matching the separator initOtherImages splits
     * on.
     */
    private String otherImageNames = "";
    /**
     * Upload cursor: -1 means the cover upload is in flight, 0..n-1 is the index in otherImages of
     * the gallery image being uploaded.
     */
    private int submitImagePosition = -1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_five);
    }


    @Override
    protected void initData() {
        tvTitle.setText(R.string.edit_room_step_five);
        // The room arrives as a Serializable under "bundleObj" inside the "entity" bundle extra; a
        // missing extra throws here.
        roomInfoBean = (RoomInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        serverRequest = new ServerRequest();
        serverRequest.setListener(serverRequestListener);
        initCoverImages();
        initOtherImages();
    }

    private void initCoverImages() {
        coverImages = new ArrayList<>();
        // A stored cover name is shown by prefixing it with the image host path; editRoom strips
        // that prefix again.
        if (roomInfoBean.getP_img() != null) {
            ImageBean imageBean = new ImageBean("http://www.images.example/upload/pic/main/" + roomInfoBean.getP_img());
            coverImages.add(imageBean);
        }
        // Only one cover may be picked.
        uploadCoverImage.setMaxNum(1);
        uploadCoverImage.setNewData(coverImages);
        uploadCoverImage.setImageLoaderInterface(new Loader());
        uploadCoverImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int position) {
                // Passes position + 1 and the cover request code to the picker.
                PictureSelectorUtils.initMultiConfig(EditRoomStepFiveActivity.this, position + 1, REQUEST_CODE_CHOOSE_COVER);
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> data, int position, int type) {

            }

            @Override
            public void delOnClickListener(int position, int type) {
                // Keeps the backing list in step with the view when the cover is deleted.
                coverImages.remove(position);
            }
        });
        uploadCoverImage.show();
    }

    private void initOtherImages() {
        otherImages = new ArrayList<>();
        if (roomInfoBean.getP_imgs() != null) {
            // Stored gallery names are a single ", "-separated string; each becomes a full URL for
            // display.
            for (String imageUrl : roomInfoBean.getP_imgs().split(", ")) {
                ImageBean imageBean = new ImageBean("http://www.images.example/upload/pic/main/" + imageUrl);
                otherImages.add(imageBean);
            }
        }
        uploadImage.setNewData(otherImages);
        uploadImage.setImageLoaderInterface(new Loader());
        uploadImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int position) {
                PictureSelectorUtils.initMultiConfig(EditRoomStepFiveActivity.this, position + 1, REQUEST_CODE_CHOOSE_OTHER);
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> data, int position, int type) {

            }

            @Override
            public void delOnClickListener(int position, int type) {

            }
        });
        uploadImage.show();
    }


    @OnClick({R.id.iv_back, R.id.bt_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_public:
                editRoom();
                break;
        }
    }

    private void editRoom() {

        // Read the pickers' current lists so additions and deletions made in the view are counted.
        coverImages = uploadCoverImage.getDataList();
        otherImages = uploadImage.getDataList();
        // Checks run in order and stop at the first failure, each with its own toast: title, then
        // cover, then at least one gallery image.
        if (TextUtils.isEmpty(roomInfoBean.getP_title())) {
            ToastUtils.show(R.string.fill_in_the_room_name);
        } else if (coverImages == null || coverImages.size() <= 0) {
            ToastUtils.show(R.string.select_the_first_figure);
        } else if (otherImages == null || otherImages.size() <= 0) {
            ToastUtils.show(R.string.select_image);
        } else {
            for (ImageShowPickerBean imageShowPickerBean : coverImages) {
                // A URL starting with "http" is an image already on the server, so only its file
                // name is kept; anything else is a local file that must be uploaded.
                if ("http".equals(imageShowPickerBean.getImageShowPickerUrl().substring(0, 4))) {
                    coverImage = imageShowPickerBean.getImageShowPickerUrl().replace("http://www.images.example/upload/pic/main/", "");
                    roomInfoBean.setP_img(coverImage);
                } else {
                    coverImage = imageShowPickerBean.getImageShowPickerUrl();
                }
            }
            // Already hosted gallery images go straight into otherImageNames and are removed, so
            // otherImages keeps only the local files the listener will upload.
            Iterator<ImageShowPickerBean> iterator = otherImages.iterator();
            while (iterator.hasNext()) {
                ImageShowPickerBean imageShowPickerBean = iterator.next();
                if ("http".equals(imageShowPickerBean.getImageShowPickerUrl().substring(0, 4))) {
                    String imageUrl = imageShowPickerBean.getImageShowPickerUrl().replace("http://www.images.example/upload/pic/main/", "");
                    otherImageNames += imageUrl + ", ";
                    iterator.remove();
                }
            }
            LogUtils.e(otherImages.size() + "");
            startLoadingDialog();
            // Upload chain start: a local cover is uploaded first with the cursor at -1; otherwise
            // the first local gallery image starts at 0; with nothing to upload the room is
            // submitted at once.
            if (!coverImages.get(0).getImageShowPickerUrl().substring(0, 4).contains("http")) {
                serverRequest.upLoadImage(coverImage);
            } else {
                if (otherImages != null && otherImages.size() > 0) {
                    submitImagePosition = 0;
                    serverRequest.upLoadImage(otherImages.get(0).getImageShowPickerUrl());
                } else {
                    roomInfoBean.setP_imgs(otherImageNames);
                    serverRequest.editRoom(roomInfoBean);
                }
            }
        }
    }

    /* 上传图片请求监听 */
    ServerRequestListener serverRequestListener = new ServerRequestListener() {
        @Override
        protected void onSuccess(UpLoadImageBean upLoadImageBean) {
            super.onSuccess(upLoadImageBean);
            // 封面图片上传返回
            if (submitImagePosition == -1) {
                roomInfoBean.setP_img(upLoadImageBean.getData());
            }
            if (submitImagePosition != -1) {
                // Every name except the last gets the ", " separator.
                if (submitImagePosition < otherImages.size() - 1) {
                    otherImageNames += upLoadImageBean.getData() + ", ";
                } else if (submitImagePosition == otherImages.size() - 1) {
                    otherImageNames += upLoadImageBean.getData();
                }
            }
            submitImagePosition++;
            // Starts the upload whose index now equals the cursor; past the end nothing is
            // started.
            for (int i = 0; i < otherImages.size(); i++) {
                if (i == submitImagePosition) {
                    serverRequest.upLoadImage(otherImages.get(i).getImageShowPickerUrl());
                }
            }
            // Once the cursor passes the last gallery image, the collected names are stored and
            // the room edit request is sent.
            if (submitImagePosition == otherImages.size()) {
                roomInfoBean.setP_imgs(otherImageNames);
                LogUtils.e(roomInfoBean.toString());
                serverRequest.editRoom(roomInfoBean);
            }
        }

        @Override
        protected void onSuccess(JsonBean jsonBean) {
            super.onSuccess(jsonBean);
            stopLoadingDialog();
            // 成功编辑房源
            ActivityManager.destoryActivity(EditRoomStepFourActivity.class.getName());
            ActivityManager.destoryActivity(EditRoomStepThreeActivity.class.getName());
            ActivityManager.destoryActivity(EditRoomStepTwoActivity.class.getName());
            ActivityManager.destoryActivity(EditRoomStepOneActivity.class.getName());
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_COVER) {
                List<Uri> photoList = Matisse.obtainResult(data);
                coverImages.add(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, photoList.get(0)))));
                uploadCoverImage.addData(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, photoList.get(0)))));
            } else if (requestCode == REQUEST_CODE_CHOOSE_OTHER) {
                List<Uri> photoList = Matisse.obtainResult(data);
                for (Uri photo : photoList) {
                    otherImages.add(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, photo))));
                    uploadImage.addData(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, photo))));
                }
            }
        }
    }
}
