/*
 * Menu screen for one lodging that opens the price, discount and custom-time pages. initData reads
 * the lodging object from the intent's "entity" bundle and then registers for EventBus events, and
 * onDestroy undoes that. A MessageEvent received on the main thread copies two sale values into
 * that object. The event itself is kept for the price page, so the discount and custom-time pages
 * open with the updated object.
 */
package com.eb.delivery.ui.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.AdminHotelListBean;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简介：民宿管理页面
 */
public class SettingAdminHotelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Lodging from the intent. The two sale values from events are written onto it, and the
     * custom-time page opens only when it is non-null.
     */
    private AdminHotelListBean.DataBean.ListBean bean;
    private MessageEvent messageEvent;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_admin_hotel);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.set_admin_hotel);
        Intent intent = getIntent();
        // The intent must carry a bundle under "entity" that holds the object under "bundleObj"; a
        // missing bundle throws here, before registration.
        Bundle bundle = intent.getBundleExtra("entity");
        bean = (AdminHotelListBean.DataBean.ListBean) bundle.getSerializable("bundleObj");
        // Registration comes after bean is read, so any event delivered later finds it set.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_set_price, R.id.ll_set_discounts, R.id.ll_set_custom_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_set_price:
                //设置房价页面
                ActivityUtil.startActivityForObj(this, SettingPriceActivity.class,messageEvent);
                break;
            case R.id.ll_set_discounts:
                //设置折扣页面
                ActivityUtil.startActivityForObj(this, SettingDiscountsActivity.class, bean);
                break;
            case R.id.ll_set_custom_time:
                //自定义时间页面
                if (bean == null) {
                    return;
                }
                ActivityUtil.startActivityForObj(this, SettingHotelPriceActivity.class, bean);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // While this screen is registered, each event overwrites sale values 1 and 2 on bean and
        // replaces the stored event.
        if (messageEvent != null) {
            bean.setH_sale2(messageEvent.getH_sale2());
            bean.setH_sale1(messageEvent.getH_sale1());
            this.messageEvent = messageEvent;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to the destroyed activity, which the event bus would
        // otherwise keep holding.
        EventBus.getDefault().unregister(this);
    }

}
