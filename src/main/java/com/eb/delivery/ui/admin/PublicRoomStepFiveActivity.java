/*
 * This is the last step of room publishing: it gathers values that earlier steps saved in
 * spRoomUtils into a PublicRoomBean, checks that there is a room name, a cover image and at least
 * one other image, and then uploads the images one at a time before sending the room. Control runs
 * through serverRequestListener: publicRoom starts the cover upload, and each UpLoadImageBean
 * success stores the returned name and starts the next upload. When the last upload returns, the
 * listener sends publicRoom to the server. The JsonBean success that follows closes the earlier
 * step screens and opens the admin room list. submitImagePosition, otherImageNames and
 * publicRoomBean are shared between the click handler and these callbacks.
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
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.bean.ImageBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.Loader;
import com.eb.delivery.bean.PublicRoomBean;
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

import java.math.BigDecimal;
import java.util.List;

public class PublicRoomStepFiveActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.upload_cover_image)
    ImageShowPickerView uploadCoverImage;
    @BindView(R.id.upload_video)
    ImageShowPickerView uploadVideo;
    @BindView(R.id.upload_image)
    ImageShowPickerView uploadImage;
    @BindView(R.id.bt_public)
    Button btPublic;
    private ServerRequest serverRequest;
    private PublicRoomBean publicRoomBean;
    private List<FacilitiesBean.DataBean> fitmentData;
    private String fitmentIds;
    /**
     * Two distinct request codes tell onActivityResult whether the returned pictures go to the
     * cover picker or to the other-images picker.
     */
    private static final int REQUEST_CODE_CHOOSE_COVER = 0x000000e9;
    private static final int REQUEST_CODE_CHOOSE_OTHER = 0x000000f4;
    /**
     * Builds up the names the server returns for the other images, joined with ", ". It is reset
     * on each publish click.
     */
    private String otherImageNames = "";
    /**
     * -1 means the next upload response belongs to the cover image. Values from 0 to n-1 index the
     * other images, and n, the list size, means that every image has been uploaded.
     */
    private int submitImagePosition = -1;


    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_five);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.public_room_step_five);
        publicRoomBean = new PublicRoomBean();
        // The listener is attached before any request can be made, because all upload and publish
        // results arrive through serverRequestListener.
        serverRequest = new ServerRequest();
        serverRequest.setListener(serverRequestListener);
        fitmentData = BaseApplication.spRoomUtils.getFitmentList("room_fitment");
        // Reads the fitment list once, when the screen opens, so checks changed in spRoomUtils
        // later are not picked up until the screen is created again.
        getFitmentIds(fitmentData);
        initCoverImages();
        initOtherImages();
    }

    private void initCoverImages() {
        uploadCoverImage.setImageLoaderInterface(new Loader());
        // The cover picker is limited to a single image. onActivityResult also adds only the first
        // returned picture for this picker.
        uploadCoverImage.setMaxNum(1);
        uploadCoverImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int maxNum) {
                // The picker's maxNum is passed to the selector with one added, and the selector
                // reports back under REQUEST_CODE_CHOOSE_COVER.
                PictureSelectorUtils.initMultiConfig(PublicRoomStepFiveActivity.this, maxNum + 1, REQUEST_CODE_CHOOSE_COVER);
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> dataList, int position, int maxNum) {

            }

            @Override
            public void delOnClickListener(int position, int maxNum) {

            }
        });
        uploadCoverImage.show();
    }

    /**
     * Joins the positions of the checked items with commas, for example checked positions 2 and 5
     * give "2,5". When nothing is checked the result is a single space. The list must not be null,
     * because it is iterated directly.
     */
    private void getFitmentIds(List<FacilitiesBean.DataBean> fitmentData) {
        StringBuilder stringBuilder = new StringBuilder();
        for (FacilitiesBean.DataBean d : fitmentData) {
            if (d.isCheck()) {
                stringBuilder.append(d.getPosition()).append(",");
            }
        }
        // Drops the trailing comma that the loop appends after every entry.
        fitmentIds = stringBuilder.length() == 0 ? " " : stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }

    private void initOtherImages() {
        uploadImage.setImageLoaderInterface(new Loader());
        uploadImage.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int maxNum) {
                PictureSelectorUtils.initMultiConfig(PublicRoomStepFiveActivity.this, maxNum + 1, REQUEST_CODE_CHOOSE_OTHER);
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> dataList, int position, int maxNum) {

            }

            @Override
            public void delOnClickListener(int position, int maxNum) {

            }
        });
        uploadImage.show();
    }

    ServerRequestListener serverRequestListener = new ServerRequestListener() {
        @Override
        protected void onSuccess(UpLoadImageBean upLoadImageBean) {
            super.onSuccess(upLoadImageBean);
            if (submitImagePosition == -1) {
                publicRoomBean.setP_img(upLoadImageBean.getData());
            }
            if (submitImagePosition != -1){
                // With three other images, responses at positions 0 and 1 append "name, " and the
                // response at position 2 appends the bare name, so the result is "a, b, c". The
                // list size is read again on every response, so the picker's list must stay
                // unchanged while the uploads run.
                if (submitImagePosition < uploadImage.getDataList().size()-1){
                    otherImageNames += upLoadImageBean.getData() +", ";
                } else if (submitImagePosition == uploadImage.getDataList().size()-1){
                    otherImageNames += upLoadImageBean.getData();
                }
            }
            submitImagePosition ++;
            // upload the next image in sequence; publish once all are uploaded
            for (int i=0;i<uploadImage.getDataList().size();i++){
                if (i == submitImagePosition){
                    serverRequest.upLoadImage(uploadImage.getDataList().get(i).getImageShowPickerUrl());
                }
            }
            // Only the response for the last other image gets past this check. Earlier responses
            // return here and wait for the next upload.
            if (submitImagePosition == uploadImage.getDataList().size()){
                publicRoomBean.setP_imgs(otherImageNames);
            }  else {
                return;
            }
            LogUtils.e(publicRoomBean.toString());
            serverRequest.publicRoom(publicRoomBean);
        }

        @Override
        protected void onSuccess(JsonBean jsonBean) {
            super.onSuccess(jsonBean);
            stopLoadingDialog();
            //清空前面Activity
            ActivityManager.destoryActivity(PublicRoomStepFourActivity.class.getName());
            ActivityManager.destoryActivity(PublicRoomStepThreeActivity.class.getName());
            ActivityManager.destoryActivity(PublicRoomStepTwoActivity.class.getName());
            ActivityManager.destoryActivity(PublicRoomStepOneActivity.class.getName());
            ActivityUtil.startActivity(PublicRoomStepFiveActivity.this, AdminRoomListActivity.class);
            finish();
        }

        @Override
        protected void onError(int code, String msg) {
            // On any failure the loading dialog is closed and the server message is shown. The
            // upload chain stops, and the next publish click restarts it from the cover image.
            super.onError(code, msg);
            stopLoadingDialog();
            ToastUtils.show(msg);
        }
    };

    @OnClick({R.id.iv_back, R.id.bt_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_public:
                // Resets the chain state so that a retry after a failure starts again from the
                // cover image with an empty name list.
                submitImagePosition = -1;
                otherImageNames = "";
                publicRoom();
                break;
        }
    }

    private void publicRoom() {
        publicRoomBean.setP_pid(BaseApplication.spRoomUtils.getInt("room_hotel_id"));
        // The lock, refund-deposit, marketing, unsubscribe and invoice values are sent as the
        // stored int plus one, while the other ids are sent as stored.
        publicRoomBean.setP_suoxing(BaseApplication.spRoomUtils.getInt("room_lock_type_id") + 1);
        publicRoomBean.setP_leixing(BaseApplication.spRoomUtils.getInt("room_type_class_id"));
        publicRoomBean.setP_classID(BaseApplication.spRoomUtils.getInt("room_type_class_id"));
        publicRoomBean.setP_operate(BaseApplication.spRoomUtils.getInt("hotel_hire_type_id"));
        publicRoomBean.setP_join(BaseApplication.spRoomUtils.getInt("room_replacement_id"));
        publicRoomBean.setP_deposit_class(BaseApplication.spRoomUtils.getInt("room_refund_deposit_id") + 1);
        publicRoomBean.setP_data(fitmentIds);
        publicRoomBean.setP_sala_class(BaseApplication.spRoomUtils.getInt("room_marketing_id") + 1);
        publicRoomBean.setP_unsubscribe(BaseApplication.spRoomUtils.getInt("room_unsubscribe_id") + 1);
        publicRoomBean.setP_fapiao_class(BaseApplication.spRoomUtils.getInt("room_invoice_id") + 1);
        publicRoomBean.setP_clearner(BaseApplication.spRoomUtils.getInt("room_cleaner_id"));
        publicRoomBean.setP_mg(BaseApplication.spRoomUtils.getInt("room_manager_id"));
        publicRoomBean.setP_landlord(BaseApplication.spRoomUtils.getString("room_landlord_phone"));

        // The commission is set only when its id is non-zero and its text is not empty. The text
        // has any "%" removed, is divided by 100 and is rounded half-up to one decimal place, so
        // "25%" gives 0.25 and is sent as "0.3".
        if (BaseApplication.spRoomUtils.getInt("room_commission_id") != 0) {
            if (!TextUtils.isEmpty(BaseApplication.spRoomUtils.getString("room_commission"))) {
                Float f = Float.valueOf(BaseApplication.spRoomUtils.getString("room_commission").replace("%", "")) / 100f;
                BigDecimal bd = new BigDecimal(f).setScale(1, BigDecimal.ROUND_HALF_UP);
                publicRoomBean.setP_yjbl(String.valueOf(bd));
            }
        }
        publicRoomBean.setP_title(BaseApplication.spRoomUtils.getString("room_name"));
        publicRoomBean.setP_number(BaseApplication.spRoomUtils.getString("room_num"));
        publicRoomBean.setP_des(BaseApplication.spRoomUtils.getString("room_description"));
        publicRoomBean.setP_price4(BaseApplication.spRoomUtils.getString("room_before_two_hours_price"));
        publicRoomBean.setP_price(BaseApplication.spRoomUtils.getString("room_after_two_hours_price"));
        publicRoomBean.setP_price1(BaseApplication.spRoomUtils.getString("room_current_price"));
        publicRoomBean.setP_price5(BaseApplication.spRoomUtils.getString("room_cleaning_costs"));
        publicRoomBean.setP_price2(BaseApplication.spRoomUtils.getString("room_deposit"));

        // The bean is filled before validation, so a failed check still leaves the fields set.
        // Nothing is uploaded until the room name, the cover image and at least one other image
        // are all present.
        if (TextUtils.isEmpty(publicRoomBean.getP_title())) {
            ToastUtils.show(R.string.fill_in_the_room_name);
            return;
        }
        //upload image
        if (uploadCoverImage.getDataList().size() <= 0) {
            ToastUtils.show(R.string.select_the_first_figure);
            return;
        } else if (uploadImage.getDataList().size() <= 0) {
            ToastUtils.show(R.string.select_image);
            return;
        } else {
            // Only the cover upload is started here. Its response in serverRequestListener begins
            // the uploads of the other images.
            serverRequest.upLoadImage(uploadCoverImage.getDataList().get(0).getImageShowPickerUrl());
        }
        // The dialog is shown only after every check has passed. The returns above skip it, so no
        // dialog stays open after a validation message.
        startLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than RESULT_OK, such as a cancelled selection, are ignored. Each chosen
        // picture is converted to a real file path and compressed before it is added to its
        // picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_COVER) {
                List<Uri> coverResult = Matisse.obtainResult(intent);
                uploadCoverImage.addData(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, coverResult.get(0)))));
            } else if (requestCode == REQUEST_CODE_CHOOSE_OTHER) {
                List<Uri> otherResult = Matisse.obtainResult(intent);
                for (Uri uri : otherResult) {
                    uploadImage.addData(new ImageBean(BitmapUtil.compressImage(PictureSelectorUtils.getRealFilePath(this, uri))));
                }
            }
        }

    }
}
