/*
 * Final step of editing a hotel, covering the cover image and the gallery images. It shows the
 * images already on the server, lets the user delete them or add new ones from the gallery,
 * uploads the new local files one at a time, and then submits the edited hotel record. Server
 * images are recognised by an "http" prefix and turned back into bare file names; each local file
 * is uploaded and the name the server returns is used instead. editHotel and serverRequestListener
 * share coverImage, otherImageNames and submitImagePosition to drive the upload chain. On final
 * success it closes steps one to three and itself.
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
import com.eb.delivery.bean.EditHotelBean;
import com.eb.delivery.bean.ImageBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.Loader;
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

/**
 * 编辑酒店４
 */
public class EditHotelStepFourActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.upload_video)
    ImageShowPickerView uploadVideo;
    @BindView(R.id.upload_cover_image)
    ImageShowPickerView uploadCoverImage;
    @BindView(R.id.upload_image)
    ImageShowPickerView uploadOtherImage;
    @BindView(R.id.bt_jump)
    Button btJump;
    @BindView(R.id.bt_public)
    Button btPublic;

    /**
     * Backing lists for the two pickers; editHotel reassigns them to the pickers' current lists
     * before submitting.
     */
    private List<ImageShowPickerBean> coverImages;
    private List<ImageShowPickerBean> otherImages;
    /**
     * Request codes telling onActivityResult which picker a gallery result belongs to.
     */
    private static final int REQUEST_CODE_CHOOSE_COVER = 233;
    private static final int REQUEST_CODE_CHOOSE_OTHER = 244;
    /**
     * Hotel record carried from earlier steps; image names are written into it and the whole
     * object is sent.
     */
    private EditHotelBean.DataBean editHotelBean;
    /**
     * After editHotel, holds either a bare server file name or a local path that still needs
     * uploading.
     */
    private String coverImage;
    /**
     * One request object with one listener, so every upload response and the final edit response
     * come back through serverRequestListener.
     */
    private ServerRequest serverRequest;
    /**
     * Image names joined by ", ", e.g. "a.jpg, b.jpg", which is the same format initOtherImages
     * splits on load.
     */
    private String otherImageNames = "";

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_four);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_hotel_step_four);
        // The "entity" bundle must be present; initCoverImages and initOtherImages dereference
        // this bean directly.
        editHotelBean = (EditHotelBean.DataBean) getIntent().getBundleExtra("entity")
                .getSerializable("bundleObj");
        serverRequest = new ServerRequest();
        serverRequest.setListener(serverRequestListener);
        initCoverImages();
        initOtherImages();
    }

    private void initOtherImages() {
        otherImages = new ArrayList<>();
        if (editHotelBean.getH_imgs() != null) {
            // Splits the stored ", "-joined names and prefixes each with the server image path so
            // the loader can fetch it; e.g. "a.jpg, b.jpg" gives two entries.
            String[] images = editHotelBean.getH_imgs().split(", ");
            for (String image : images) {
                ImageBean bean = new ImageBean("http://www.hotel-host.example/upload/pic/main/" + image);
                otherImages.add(bean);
            }
        }

        uploadOtherImage.setImageLoaderInterface(new Loader());
        uploadOtherImage.setNewData(otherImages);
        uploadOtherImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void picOnClickListener(List<ImageShowPickerBean> imageShowDataList, int currentPosition, int maxNum) {
            }

            @Override
            public void delOnClickListener(int position, int maxNum) {
                // Mirrors the picker's deletion in the local list.
                otherImages.remove(position);
            }

            @Override
            public void addOnClickListener(int maxNum) {
                // The picked files arrive in onActivityResult under REQUEST_CODE_CHOOSE_OTHER.
                PictureSelectorUtils.initMultiConfig(EditHotelStepFourActivity.this, maxNum + 1,
                        REQUEST_CODE_CHOOSE_OTHER);
            }
        });
        uploadOtherImage.show();
    }


    private void initCoverImages() {
        coverImages = new ArrayList<>();
        if (editHotelBean.getH_img() != null) {
            ImageBean bean = new ImageBean("http://www.hotel-host.example/upload/pic/main/" + editHotelBean.getH_img());
            coverImages.add(bean);
        }
        // The cover picker holds a single image.
        uploadCoverImage.setMaxNum(1);
        uploadCoverImage.setNewData(coverImages);
        uploadCoverImage.setImageLoaderInterface(new Loader());
        uploadCoverImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void picOnClickListener(List<ImageShowPickerBean> imageShowDataList, int currentPosition, int maxNum) {
            }

            @Override
            public void delOnClickListener(int position, int maxNum) {
            }

            @Override
            public void addOnClickListener(int maxNum) {
                // Results come back under the cover code, where only the first selected file is
                // used.
                PictureSelectorUtils.initMultiConfig(EditHotelStepFourActivity.this, maxNum + 1,
                        REQUEST_CODE_CHOOSE_COVER);
            }
        });
        uploadCoverImage.show();
    }


    @OnClick({R.id.iv_back, R.id.bt_jump, R.id.bt_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_jump:
                break;
            case R.id.bt_public:
                editHotel();
                break;
        }
    }

    private void editHotel() {
        // Re-reads both pickers so deletions and additions made since launch are included.
        coverImages = uploadCoverImage.getDataList();
        otherImages = uploadOtherImage.getDataList();
        if (TextUtils.isEmpty(editHotelBean.getH_title())) {
            ToastUtils.show(R.string.fill_in_the_hotel_name);
            return;
        }
        if (TextUtils.isEmpty(editHotelBean.getH_address())) {
            ToastUtils.show(R.string.select_hotel_location);
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(editHotelBean.getH_lat())) || TextUtils.isEmpty(String.valueOf(editHotelBean.getH_lng()))) {
            ToastUtils.show(R.string.select_hotel_location);
            return;
        }
        if (coverImages == null || coverImages.size() <= 0) {
            ToastUtils.show(R.string.select_the_first_figure);
            return;
        }
        if (uploadOtherImage.getDataList().size() <= 0) {
            ToastUtils.show(R.string.select_image);
            return;
        }
        // A server image is stripped back to its bare name and written to the bean directly; a
        // local path is kept for upload. If several entries exist, the last one wins.
        for (ImageShowPickerBean image : coverImages) {
            // substring(0, 4) assumes every picker URL is at least four characters long.
            if ("http".equals(image.getImageShowPickerUrl().substring(0, 4))) {
                coverImage = image.getImageShowPickerUrl().replace("http://www.hotel-host.example/upload/pic/main/", "");
                editHotelBean.setH_img(coverImage);
            } else {
                coverImage = image.getImageShowPickerUrl();
            }
        }


        // Moves server images out of otherImages and appends their names to otherImageNames, so
        // only local paths remain to upload; iterator.remove allows removal during the loop.
        for (Iterator<ImageShowPickerBean> iterator = otherImages.iterator(); iterator.hasNext(); ) {
            ImageShowPickerBean image = iterator.next();
            if ("http".equals(image.getImageShowPickerUrl().substring(0, 4))) {
                String other = image.getImageShowPickerUrl().replace("http://www.hotel-host.example/upload/pic/main/", "");
                otherImageNames += other + ", ";
                iterator.remove();
            }
        }

        LogUtils.e(otherImages.size() + "");
        startLoadingDialog();
        // Uploads run in a fixed order: a local cover goes first, then the gallery images starting
        // at index 0; if nothing is local, the record is submitted directly.
        if (!coverImages.get(0).getImageShowPickerUrl().substring(0, 4).contains("http")) {//先上传图片
            serverRequest.upLoadImage(coverImage);
        } else if (otherImages != null && otherImages.size() > 0) {
            // Index 0 tells the listener the gallery phase has begun, so its response is treated
            // as a gallery name.
            submitImagePosition = 0;
            serverRequest.upLoadImage(otherImages.get(0).getImageShowPickerUrl());
        } else {
            // Nothing new to upload, so the edit is submitted directly with the kept names, without
            // the trailing ", ".
            editHotelBean.setH_imgs(otherImageNames.substring(0, otherImageNames.length() - 2));
            serverRequest.editHotel(editHotelBean);
        }
    }

    /**
     * -1 means the pending upload is the cover; otherwise it is the index, in the other-image
     * picker's list, of the gallery image being uploaded.
     */
    private int submitImagePosition = -1;

    ServerRequestListener serverRequestListener = new ServerRequestListener() {
        @Override
        protected void onSuccess(UpLoadImageBean bean) {
            super.onSuccess(bean);
            if (submitImagePosition == -1) {
                editHotelBean.setH_img(bean.getData());
            }
            if (submitImagePosition != -1) {
                if (submitImagePosition < uploadOtherImage.getDataList().size() - 1) {
                    otherImageNames = otherImageNames + bean.getData() + ", ";
                } else if (submitImagePosition == uploadOtherImage.getDataList().size() - 1) {
                    otherImageNames = otherImageNames + bean.getData();
                }
            }
            submitImagePosition++;
            // Starts at most one upload per response, the item whose index equals the new
            // position; once the position passes the last index, none is started.
            for (int i = 0; i < uploadOtherImage.getDataList().size(); i++) {
                if (i == submitImagePosition) {
                    serverRequest.upLoadImage(uploadOtherImage.getDataList()
                            .get(i).getImageShowPickerUrl());
                }
            }


            if (submitImagePosition == uploadOtherImage.getDataList().size()) {
                editHotelBean.setH_imgs(otherImageNames);
                LogUtils.e(editHotelBean.toString());
                serverRequest.editHotel(editHotelBean);
            }
        }

        @Override
        protected void onSuccess(JsonBean bean) {
            super.onSuccess(bean);
            stopLoadingDialog();
            ActivityManager.destoryActivity(EditHotelStepThreeActivity.class.getName());
            ActivityManager.destoryActivity(EditHotelStepTwoActivity.class.getName());
            ActivityManager.destoryActivity(EditHotelStepOneActivity.class.getName());
            finish();
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_COVER:
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    // Only the first selected image is compressed and added to the cover picker.
                    uploadCoverImage.addData(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, mSelected.get(0)))));
                    break;
                case REQUEST_CODE_CHOOSE_OTHER:
                    List<Uri> otherSelected = Matisse.obtainResult(data);
                    for (Uri uri : otherSelected) {
                        // Each selected image is compressed and appended to the gallery picker in
                        // selection order.
                        uploadOtherImage.addData(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, uri))));
                    }
                    break;
            }
        }
    }
}
