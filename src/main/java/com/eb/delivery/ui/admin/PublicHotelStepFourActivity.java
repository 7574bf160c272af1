/*
 * Screen that completes publishing a hotel: it reads the values saved by earlier steps from
 * BaseApplication.spHotelUtils, lets the user pick one cover image and any number of other images,
 * and submits everything. Pressing publish fills publicHotelBean, checks the required fields, then
 * uploads the cover image. Each upload reply in serverRequestListener starts the next upload, one
 * at a time, and after the last other image the bean goes to serverRequest.publicHotel. initData
 * must run before any click, because it creates serverRequest, attaches the listener and computes
 * fitmentIds.
 */
package com.eb.delivery.ui.admin;

import android.app.Activity;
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
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.ImageBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.Loader;
import com.eb.delivery.bean.PublicHotelBean;
import com.eb.delivery.bean.UpLoadImageBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.BitmapUtil;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.PictureSelectorUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerBean;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerListener;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerView;
import com.zhihu.matisse.Matisse;

import java.util.List;

/**
 * 发布酒店第四步
 */

public class PublicHotelStepFourActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.bt_jump)
    Button btJump;
    @BindView(R.id.bt_public)
    Button btPublic;
    @BindView(R.id.upload_video)
    ImageShowPickerView uploadVideo;
    @BindView(R.id.upload_cover_image)
    ImageShowPickerView uploadCoverImage;
    @BindView(R.id.upload_image)
    ImageShowPickerView uploadOtherImage;

    /**
     * Created once in initData; publicHotel overwrites its fields on every press, so retries reuse
     * the same object.
     */
    private PublicHotelBean publicHotelBean;
    private String otherImageNames = "";
    /**
     * Upload cursor: -1 means the pending reply is for the cover image, and 0..n-1 means it is for
     * that index of uploadOtherImage's list. It is reset to -1 on every publish press.
     */
    private int submitImagePosition = -1;
    private static final int REQUEST_CODE_CHOOSE_COVER = 233;//封面图的请求码
    private static final int REQUEST_CODE_CHOOSE_OTHER = 244;//其他图的请求码
    private String coverImageName;
    private ServerRequest serverRequest;
    /**
     * Facility items kept by an earlier step under "hotel_fitment"; only the checked ones count.
     */
    private List<FacilitiesBean.DataBean> fitmentData;
    private String fitmentIds;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_hotel_step_four);
    }

    @Override
    protected void initData() {
        publicHotelBean = new PublicHotelBean();
        tvTitle.setText(R.string.public_hotel_step_four);
        serverRequest = new ServerRequest();
        serverRequest.setListener(serverRequestListener);
        // Must come after the listener is set, because later calls use serverRequest.
        fitmentData = BaseApplication.spHotelUtils.getFitmentList("hotel_fitment");
        getFitmentIds(fitmentData);
        initCoverImages();
        initOtherImages();

    }

    /**
     * Joins the positions of checked items with commas into fitmentIds. For example, checked
     * positions 2 and 5 build "2,5," and become "2,5"; with nothing checked the result is "".
     */
    private void getFitmentIds(List<FacilitiesBean.DataBean> facilitiesList) {
        StringBuilder fitmentIdsBuilder = new StringBuilder();
        for (FacilitiesBean.DataBean dataBean : facilitiesList) {
            if (dataBean.isCheck()) {
                fitmentIdsBuilder.append(dataBean.getPosition()).append(",");
            }
        }
        // Cuts off the trailing comma that the loop appends after every id.
        fitmentIds = fitmentIdsBuilder.length() == 0 ? "" : fitmentIdsBuilder.toString().substring(0, fitmentIdsBuilder.toString().length() - 1);
    }

    private void initOtherImages() {
        uploadOtherImage.setImageLoaderInterface(new Loader());
        uploadOtherImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void delOnClickListener(int cid, int index) {

            }

            @Override
            public void addOnClickListener(int cid) {
                // The request code tells onActivityResult to add the chosen pictures to the
                // other-images picker.
                PictureSelectorUtils.initMultiConfig(PublicHotelStepFourActivity.this, cid + 1, REQUEST_CODE_CHOOSE_OTHER);
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> dataList, int cid, int index) {

            }
        });
        uploadOtherImage.show();
    }

    private void initCoverImages() {
        uploadCoverImage.setImageLoaderInterface(new Loader());
        // Limits the cover picker to one image, which publicHotel reads as index 0.
        uploadCoverImage.setMaxNum(1);
        uploadCoverImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void delOnClickListener(int cid, int index) {

            }

            @Override
            public void addOnClickListener(int cid) {
                PictureSelectorUtils.initMultiConfig(PublicHotelStepFourActivity.this, cid + 1, REQUEST_CODE_CHOOSE_COVER);

            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> dataList, int cid, int index) {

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
                // Resets the upload cursor and the collected names, so a press after a failed run
                // starts again with the cover upload.
                submitImagePosition = -1;
                otherImageNames = "";
                //发布酒店
                publicHotel();
                break;
            default:
                break;
        }
    }

    private void publicHotel() {
        //商户ID
        publicHotelBean.setH_pid(1);
        //酒店类型
        publicHotelBean.setH_leixing(BaseApplication.spHotelUtils.getInt("hotel_type_id") + 1);
        //锁的类型
        publicHotelBean.setH_suoxing(BaseApplication.spHotelUtils.getInt("hotel_door_lock_type_id") + 1);
        //酒店名称
        publicHotelBean.setH_Title(BaseApplication.spHotelUtils.getString("hotel_name"));
        //营业执照编号
        publicHotelBean.setH_number(BaseApplication.spHotelUtils.getString("hotel_num"));
        //经营许可证编号
        publicHotelBean.setH_spe(BaseApplication.spHotelUtils.getString("hotel_accredit_num"));
        //省
        publicHotelBean.setH_province(BaseApplication.spHotelUtils.getString("hotel_province"));
        //市
        publicHotelBean.setH_city(BaseApplication.spHotelUtils.getString("hotel_city"));
        //区
        publicHotelBean.setH_district(BaseApplication.spHotelUtils.getString("hotel_district"));
        //街道
        publicHotelBean.setH_address(BaseApplication.spHotelUtils.getString("HOTEL_ADDRESS"));
        //纬度
        publicHotelBean.setH_lat(BaseApplication.spHotelUtils.getString("hotel_latitude"));
        //经度
        publicHotelBean.setH_lng(BaseApplication.spHotelUtils.getString("hotel_longitude"));
        //价格
        publicHotelBean.setH_price(BaseApplication.spHotelUtils.getString("hotel_price"));
        //周边景点
        publicHotelBean.setH_scenic(BaseApplication.spHotelUtils.getString("hotel_scenic_spot"));
        //酒店中介
        publicHotelBean.setH_zhongjie(BaseApplication.spHotelUtils.getString("hotel_agency"));
        //配套设施
        publicHotelBean.setH_data(fitmentIds);
        //酒店简述
        publicHotelBean.setH_des(BaseApplication.spHotelUtils.getString("hotel_description"));


        // Checks run in this order and stop at the first failure with a toast, before any network
        // call: name, address, coordinates, cover image, then at least one other image.
        if (TextUtils.isEmpty(publicHotelBean.getH_Title())) {
            ToastUtils.show(R.string.fill_in_the_hotel_name);
            return;
        }
        if (TextUtils.isEmpty(publicHotelBean.getH_address())) {
            ToastUtils.show(R.string.select_hotel_location);
            return;
        }
        if (TextUtils.isEmpty(publicHotelBean.getH_lat()) || TextUtils.isEmpty(publicHotelBean.getH_lng())) {
            ToastUtils.show(R.string.select_hotel_location);
            return;
        }
        if (uploadCoverImage.getDataList().size() <= 0) {
            ToastUtils.show(R.string.select_the_first_figure);
            return;
        }
        if (uploadOtherImage.getDataList().size() <= 0) {
            ToastUtils.show(R.string.select_image);
            return;
        }
        // Starts the upload chain with the cover image. Every later step runs from
        // serverRequestListener's replies.
        serverRequest.upLoadImage(uploadCoverImage.getDataList().get(0).getImageShowPickerUrl());
        startLoadingDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns here and adds nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE_COVER) {
            List<Uri> imagePath = Matisse.obtainResult(data);
            // Only the first chosen URI is used for the cover. Each file path is compressed before
            // it is shown and later uploaded.
            String imageUri = PictureSelectorUtils.getRealFilePath(this, imagePath.get(0));
            uploadCoverImage.addData(new ImageBean(BitmapUtil.compressImage(imageUri)));
        } else if (requestCode == REQUEST_CODE_CHOOSE_OTHER) {
            List<Uri> imagePath = Matisse.obtainResult(data);
            for (Uri uri : imagePath) {
                String imageUri = PictureSelectorUtils.getRealFilePath(this, uri);
                uploadOtherImage.addData(new ImageBean(BitmapUtil.compressImage(imageUri)));
            }
        }
    }

    /**
     * Drives the upload chain: the UpLoadImageBean reply handles image names, the JsonBean reply
     * handles the final publish, and onError stops the chain.
     */
    ServerRequestListener serverRequestListener = new ServerRequestListener() {
        @Override
        protected void onSuccess(UpLoadImageBean images) {
            super.onSuccess(images);

            // A reply received while the cursor is -1 belongs to the cover upload.
            if (submitImagePosition == -1) {
                publicHotelBean.setH_img(images.getData());//结果封面图名
            }
            if (submitImagePosition != -1) {
                // Names before the last one get a ", " separator. With two other images named a
                // and b, the list becomes "a, " and then "a, b".
                if (submitImagePosition < uploadOtherImage.getDataList().size() - 1) {
                    otherImageNames += images.getData() + ", ";
                } else if (submitImagePosition == uploadOtherImage.getDataList().size() - 1) {
                    otherImageNames += images.getData();
                }
            }
            // Moves the cursor to the next other image. The loop matches at most one index, so
            // only one upload is in flight at a time.
            submitImagePosition++;
            for (int i = 0; i < uploadOtherImage.getDataList().size(); i++) {
                if (i == submitImagePosition) {
                    serverRequest.upLoadImage(uploadOtherImage.getDataList().get(i).getImageShowPickerUrl());
                }
            }
            // The cursor equals the list size only after the last other image's reply (or the
            // cover's reply when the list is empty), and then the hotel is submitted.
            if (submitImagePosition == uploadOtherImage.getDataList().size()) {
                publicHotelBean.setH_imgs(otherImageNames);//结果轮播图名

                LogUtils.e(publicHotelBean.toString());
                serverRequest.publicHotel(publicHotelBean);
            }
        }

        @Override
        protected void onSuccess(JsonBean result) {
            super.onSuccess(result);
            stopLoadingDialog();
            ToastUtils.show(R.string.release_success);
            // Closes the earlier steps of the flow so the user does not return to them after
            // publishing.
            ActivityManager.destoryActivity(PublicHotelStepThreeActivity.class.getName());
            ActivityManager.destoryActivity(PublicHotelStepTwoActivity.class.getName());
            ActivityManager.destoryActivity(PublicHotelStepOneActivity.class.getName());
            ActivityManager.destoryActivity(PublicHotelActivity.class.getName());
            // If the hotel list screen is already open, finishing returns to it; otherwise it is
            // started first.
            if (AdminHotelListActivity.getInstance() != null) {
                finish();
            } else {
                ActivityUtil.startActivity(PublicHotelStepFourActivity.this, AdminHotelListActivity.class);
                finish();
            }
        }

        // Any failed upload or publish ends the chain here. The user must press publish again,
        // which restarts from the cover image.
        @Override
        protected void onError(int error_code, String error_msg) {
            super.onError(error_code, error_msg);
            ToastUtils.show(error_msg);
            stopLoadingDialog();
        }
    };
}
