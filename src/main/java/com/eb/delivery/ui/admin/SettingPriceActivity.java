/*
 * Edits five merchant fee values for a hotel and submits them to the server. initData fills the
 * fields from a MessageEvent passed in the intent bundle, if one is present, and reads the hotel
 * id from the room preferences. The title-bar action calls setPrice, which sends the field texts
 * as typed. On success it closes the screen and posts a new MessageEvent with the same five values
 * on the default EventBus, so a subscriber can show the new fees. On failure it stops the loading
 * dialog and shows the server's message.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置商家费用
 */
public class SettingPriceActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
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


    /**
     * Read from the room preferences in initData; it is not taken from the passed MessageEvent.
     */
    private int hotelId;//酒店id
    /**
     * Only used to prefill the fields; the event posted after saving is a new object.
     */
    private MessageEvent messageEvent;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_price);
    }

    @Override
    protected void initData() {
        Bundle entityBundle = getIntent().getBundleExtra("entity");
        // Without a bundle or event the fields stay empty and the screen works as a first-time
        // entry.
        if (entityBundle != null) {
            messageEvent = (MessageEvent) entityBundle.getSerializable("bundleObj");
            if (messageEvent != null) {
                etBeforePrice.setText(messageEvent.getBeforePrice());
                etAfterPrice.setText(messageEvent.getAfterPrice());
                etCurrentPrice.setText(messageEvent.getCurrentPrice());
                etCleanPrice.setText(messageEvent.getCleanPrice());
                etDepositPrice.setText(messageEvent.getDepositPrice());
            }
        }
        tvTitle.setText(R.string.set_price);
        tvCustom.setText(R.string.set_price_success);
        // The right-hand title-bar text is turned into the save action, coloured with the app
        // theme.
        tvCustom.setTextColor(getResources().getColor(R.color.app_theme_color));
        hotelId = BaseApplication.spRoomUtils.getInt("room_hotel_id");
    }

    @OnClick({R.id.iv_back, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_custom:
                startLoadingDialog();
                // The loading dialog is started here, and setPrice's listener stops it on success
                // or on error.
                setPrice();
                break;
        }
    }

    /**
     * Sends the field texts as typed, with no check for empty or non-numeric values.
     */
    private void setPrice() {
        // The arguments run after, current, deposit, before, clean: ServerRequest's parameter order.
        new ServerRequest().setHotelRoomPrice(hotelId, etAfterPrice.getText().toString(), etCurrentPrice.getText().toString(),
                etDepositPrice.getText().toString(), etBeforePrice.getText().toString(), etCleanPrice.getText().toString()).setListener(
                new ServerRequestListener() {
                    @Override
                    protected void onSuccess(JsonBean jsonBean) {
                        super.onSuccess(jsonBean);
                        // finish only schedules closing, so the field reads and the event post
                        // below still run in this callback.
                        finish();
                        stopLoadingDialog();
                        MessageEvent event = new MessageEvent(-1);
                        event.setBeforePrice(etBeforePrice.getText().toString());
                        event.setCurrentPrice(etCurrentPrice.getText().toString());
                        event.setDepositPrice(etDepositPrice.getText().toString());
                        event.setAfterPrice(etAfterPrice.getText().toString());
                        event.setCleanPrice(etCleanPrice.getText().toString());
                        // Subscribers receive the five values just saved as strings, in the same
                        // form the fields held them.
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        stopLoadingDialog();
                        ToastUtils.show(message);
                    }
                });
    }
}
