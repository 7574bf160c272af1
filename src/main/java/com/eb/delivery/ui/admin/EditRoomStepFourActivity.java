/*
 * Fourth edit screen, for a room's prices: it fills five price fields from the room passed in the
 * intent. It then either saves the room right away or passes it on to the photo step. Both actions
 * first copy the field text back into the room through saveData. A direct save sends the room to
 * the server; on success it closes steps one to three and this screen, and on failure it shows the
 * server message.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.ActivityManager;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.bean.RoomInfoBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ActivityUtil;
import com.eb.delivery.utils.ToastUtils;

public class EditRoomStepFourActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_before_price)
    EditText etBeforePrice;
    @BindView(R.id.et_after_price)
    EditText etAfterPrice;
    @BindView(R.id.et_current_price)
    EditText etCurrentPrice;
    @BindView(R.id.et_clean_price)
    EditText etCleanPrice;
    @BindView(R.id.et_deposit_price)
    EditText etDepositPrice;
    @BindView(R.id.bt_public_room_next)
    Button btPublicRoomNext;
    /**
     * Room received from the previous step; it is changed in place by saveData and then sent or
     * passed on.
     */
    private RoomInfoBean.DataBean roomInfoBean;
    /**
     * Price strings as loaded from the room; they are used only to decide which fields get
     * prefilled.
     */
    private String beforePrice, afterPrice, currentPrice, cleanPrice, depositPrice;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_public_room_step_four);
    }


    @Override
    protected void initData() {
        tvTitle.setText(R.string.edit_room_step_four);
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        tvCustom.setText(R.string.edit_room_save);
        initText();
    }

    private void initText() {
        // Reads the room from the "bundleObj" entry of the "entity" bundle extra.
        roomInfoBean = (RoomInfoBean.DataBean) getIntent().getBundleExtra("entity").getSerializable("bundleObj");
        beforePrice = roomInfoBean.getP_price_before();
        // Only non-empty prices are written and recoloured, so empty fields keep the layout's
        // default text and colour.
        if (!TextUtils.isEmpty(beforePrice)) {
            setColorAndText(etBeforePrice, beforePrice, R.color.app_theme_color);
        }
        afterPrice = roomInfoBean.getP_price_after();
        if (!TextUtils.isEmpty(afterPrice)) {
            setColorAndText(etAfterPrice, afterPrice, R.color.app_theme_color);
        }
        currentPrice = roomInfoBean.getP_price_time();
        if (!TextUtils.isEmpty(currentPrice)) {
            setColorAndText(etCurrentPrice, currentPrice, R.color.app_theme_color);
        }
        cleanPrice = roomInfoBean.getP_price_clean();
        if (!TextUtils.isEmpty(cleanPrice)) {
            setColorAndText(etCleanPrice, cleanPrice, R.color.app_theme_color);
        }
        depositPrice = roomInfoBean.getP_price_translate();
        if (!TextUtils.isEmpty(depositPrice)) {
            setColorAndText(etDepositPrice, depositPrice, R.color.app_theme_color);
        }
    }

    /**
     * Resolves the colour resource before applying it together with the text.
     */
    private void setColorAndText(TextView textView, String text, int color) {
        textView.setTextColor(getResources().getColor(color));
        textView.setText(text);
    }

    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.bt_public_room_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                // saveData must run before the request so the room carries the prices currently
                // typed in.
                saveData();
                startLoadingDialog();
                // The save button stops the flow here: it submits the room without going on to
                // step five.
                new ServerRequest().editRoom(roomInfoBean).setListener(new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        stopLoadingDialog();
                        // Closes the earlier edit steps by class name so the user does not return
                        // into them after saving.
                        ActivityManager.destoryActivity(EditRoomStepThreeActivity.class.getName());
                        ActivityManager.destoryActivity(EditRoomStepTwoActivity.class.getName());
                        ActivityManager.destoryActivity(EditRoomStepOneActivity.class.getName());
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        stopLoadingDialog();
                        ToastUtils.show(msg);
                    }
                });
                break;
            case R.id.bt_public_room_next:
                // Copies the typed prices into the room and hands the updated room to step five.
                saveData();
                ActivityUtil.startActivityForObj(this, EditRoomStepFiveActivity.class, roomInfoBean);
                break;
        }
    }


    /**
     * Copies the text of all five fields into the room, whether or not a field was prefilled, so
     * an empty field becomes an empty string.
     */
    private void saveData() {
        roomInfoBean.setP_price_before(etBeforePrice.getText().toString());
        roomInfoBean.setP_price_after(etAfterPrice.getText().toString());
        roomInfoBean.setP_price_time(etCurrentPrice.getText().toString());
        roomInfoBean.setP_price_clean(etCleanPrice.getText().toString());
        roomInfoBean.setP_price_translate(etDepositPrice.getText().toString());
    }
}
