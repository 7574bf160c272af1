/*
 * Shows a sample image for uploading an ID card, with one confirm button that dismisses the
 * dialog. The image resource comes from setImgId and is applied in onCreate.
 */
package com.eb.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;

/**
 * 上传身份证的示例图片，点"我知道了"关闭
 */
public class UpLoadCardDialog extends Dialog {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Stays 0 unless setImgId is called before onCreate.
     */
    private int imgId;

    public UpLoadCardDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 示例图片，在 show() 之前设置
     */
    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_load_card);
        ButterKnife.bind(this);
        // onCreate runs only once per dialog, so a later setImgId call does not change the image
        // already shown.
        ivImg.setImageResource(imgId);
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        dismiss();
    }
}
