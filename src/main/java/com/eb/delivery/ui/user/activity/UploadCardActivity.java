/*
 * Collects three identity pictures (front, back, and a third picture) and uploads each one as soon
 * as it is picked. It then submits the three stored values together with a base64 copy of the
 * third picture. The shared field type records which slot opened the picker, so onActivityResult
 * and the upload callbacks put their results into the matching path field and image view. A slot's
 * path holds the local compressed file until its upload answers, and then holds the server's value
 * or null. Saving goes ahead only when all three paths are non-empty, and a successful submission
 * finishes this activity.
 */
package com.eb.delivery.ui.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.eb.delivery.bean.AuthenticationBean;
import com.eb.delivery.bean.UpLoadImageBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.BitmapUtil;
import com.eb.delivery.utils.ConvertUtils;
import com.eb.delivery.utils.LogUtils;
import com.eb.delivery.utils.PictureSelectorUtils;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.UpLoadCardDialog;
import com.zhihu.matisse.Matisse;

import java.util.List;

/**
 * 上传身份证
 */
public class UploadCardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_bottom)
    ImageView imgBottom;
    @BindView(R.id.tv_front)
    TextView tvFront;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_user_card)
    TextView tvUserCard;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.img_p_and_c)
    ImageView imgPAndC;

    /**
     * Each path first holds the local compressed file and is then replaced by the value from the
     * upload response, or cleared if the upload fails. Saving needs all three to be non-empty.
     */
    private String imgHeadPath;
    private String imgBottomPath;
    private String imgPandCPath;
    /**
     * Selects the slot for the next picked picture: 1 is the front (imgHead), 2 is the back
     * (imgBottom), and any other value is the third picture (imgPAndC). It starts at 1, is set in
     * onClick before the picker opens, and is read again in onActivityResult and in the upload
     * callbacks.
     */
    private int type = 1;
    /**
     * Set only when the third slot's picture is chosen, from the compressed local file rather than
     * the uploaded value; it is passed as the second argument of uploadCardInfo.
     */
    private String base64;//人机拍照的base64
    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_upload_card);
    }

    @Override
    protected void initData() {
        tvTitle.setText(this.getString(R.string.up_load_id_card));
    }

    @OnClick({R.id.iv_back, R.id.tv_front, R.id.tv_back, R.id.tv_user_card, R.id.tv_save, R.id.img_head
            ,R.id.img_bottom,R.id.img_p_and_c})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_head:
                // The slot number must be stored before the picker opens, because the result
                // arrives later in onActivityResult, which has no other way to tell which picture
                // was chosen.
                type = 1;
                PictureSelectorUtils.initMultiConfig(this,1);
                break;
            case R.id.img_bottom:
                type = 2;
                PictureSelectorUtils.initMultiConfig(this,1);
                break;
            case R.id.img_p_and_c:
                type = 3;
                PictureSelectorUtils.initMultiConfig(this,1);
                break;
            case R.id.tv_front:
                // These three links only show a dialog with a sample image. They change no paths
                // and no slot number.
                UpLoadCardDialog frontDialog = new UpLoadCardDialog(this);
                frontDialog.setImgId(R.mipmap.pic_lietu1);
                frontDialog.show();
                break;
            case R.id.tv_back:
                UpLoadCardDialog bottomDialog = new UpLoadCardDialog(this);
                bottomDialog.setImgId(R.mipmap.pic_lietu2);
                bottomDialog.show();
                break;
            case R.id.tv_user_card:
                UpLoadCardDialog userCard = new UpLoadCardDialog(this);
                userCard.setImgId(R.mipmap.pic_lietu3);
                userCard.show();
                break;
            case R.id.tv_save:
                // TextUtils.isEmpty treats null and "" alike, so a slot that was never chosen, or
                // whose upload failed and was set to null, blocks saving with a toast.
                if(TextUtils.isEmpty(imgHeadPath)||TextUtils.isEmpty(imgBottomPath)||TextUtils.isEmpty(imgPandCPath)){
                    ToastUtils.show(R.string.picture_for_add);
                    return;
                }
                startLoadingDialog();
                // The values are joined with a comma and a space, so the values a, b and c are
                // sent as "a, b, c".
                uploadCardInfo(imgHeadPath + ", " + imgBottomPath +", "+ imgPandCPath,base64);
                break;
                default:
                    break;
        }
    }

    /**
     * 上传身份证
     * @param headImg  三张证件图片的路径，以逗号分隔
     * @param bottomImg  人机拍照的base64
     */
    private void uploadCardInfo(String headImg, String bottomImg) {
        ServerRequest request = new ServerRequest();
        // The loading dialog started in onClick is closed by whichever callback runs.
        request.authenticationTwo(headImg,bottomImg).setListener(new ServerRequestListener<AuthenticationBean>(){
            @Override
            protected void onSuccess(AuthenticationBean bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                ToastUtils.show(R.string.send_success);
                // After a success, ActivityManager is asked to destroy the activity registered
                // under AuthenticationActivity's class name, and then this screen closes. On error
                // only the dialog closes and all three paths stay as they were.
                ActivityManager.destoryActivity(AuthenticationActivity.class.getName());
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                stopLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, which is any result other than RESULT_OK, leaves the slot, its preview
        // and its path unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureSelectorUtils.REQUEST_CODE_CHOOSE:
                    List<Uri> selectList = Matisse.obtainResult(data);
                    // Only a selection of exactly one picture is handled. An empty or larger list
                    // starts no dialog and changes nothing.
                    if(selectList.size()==1) {
                        // This loading dialog is closed by upLoadImg's callbacks, on success or error.
                        startLoadingDialog();
                        String path = PictureSelectorUtils.getRealFilePath(this, selectList.get(0));
                        // The compressed file, not the original, is previewed, uploaded and, for
                        // the third slot, base64-encoded.
                        String compressImg = BitmapUtil.compressImage(path);
                        if (type == 1) {
                            imgHeadPath = compressImg;
                            Glide.with(BaseApplication.getInstance()).load(imgHeadPath).into(imgHead);
                        } else if(type == 2){
                            imgBottomPath = compressImg;
                            Glide.with(BaseApplication.getInstance()).load(imgBottomPath).into(imgBottom);
                        }else{
                            imgPandCPath = compressImg;
                            Glide.with(BaseApplication.getInstance()).load(imgPandCPath).into(imgPAndC);
                            base64 = ConvertUtils.file2Base64(imgPandCPath);
                            LogUtils.e(base64);
                        }
                        // The slot's path now holds the local compressed file, and upLoadImg
                        // replaces it once the server answers.
                        upLoadImg(compressImg);
                    }
                    break;
            }
        }
    }

    /**
     * Sends one compressed picture. On success the matching slot's path becomes bean.getData(); on
     * error it becomes null, so the save check fails until that picture is picked again. The slot
     * is chosen by the value of type when the response arrives.
     */
    private void upLoadImg(String path) {
        ServerRequest request = new ServerRequest();
        request.upLoadImage(path).setListener(new ServerRequestListener<UpLoadImageBean>() {
            @Override
            protected void onSuccess(UpLoadImageBean bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                if (type == 1) {
                    imgHeadPath = bean.getData();
                }else if(type == 2) {
                    imgBottomPath = bean.getData();
                }else{
                    imgPandCPath = bean.getData();
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                stopLoadingDialog();
                if (type == 1) {
                    imgHeadPath = null;
                }else if(type == 2) {
                    imgBottomPath = null;
                }else{
                    imgPandCPath = null;
                }
            }
        });
    }

}
