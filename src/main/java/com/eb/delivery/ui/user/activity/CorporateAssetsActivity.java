/*
 * Shows one asset balance passed in by intent extras, with the title and label chosen by the
 * "assets_type" extra (cash, integral, voucher or stock). The detail button opens
 * CostDetailActivity with a cost type matching that asset. initData stores the type in a field
 * that getDetail switches on again, so both switches must use the same four keys. An unrecognised
 * type leaves the layout's default texts, and the detail button then does nothing.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.ui.admin.CostDetailActivity;
import com.eb.delivery.utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

public class CorporateAssetsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_assets_type)
    TextView tvAssetsType;
    @BindView(R.id.tv_assets_num)
    TextView tvAssetsNum;
    @BindView(R.id.bt_detail)
    Button btDetail;
    @BindView(R.id.tv_integral_hint)
    TextView tvIntegralHint;

    /**
     * Set from the intent in initData and read again by getDetail when the detail button is
     * pressed.
     */
    private String assetsType;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_corporate_assets);
    }

    @Override
    protected void initData() {
        // The caller must supply "assets_type": a switch on a null String throws
        // NullPointerException.
        assetsType = getIntent().getStringExtra("assets_type");
        // The amount is shown as passed in; only the four known types display it.
        String assetsNum = getIntent().getStringExtra("assets_num");
        btDetail.setText(R.string.user_assets_detail);
        switch (assetsType) {
            default:
                break;
            case "cash":
                tvTitle.setText(R.string.user_assets_cash);
                tvAssetsType.setText(R.string.user_assets_cash_usable);
                tvAssetsNum.setText(assetsNum);
                break;
            case "integral":
                tvTitle.setText(R.string.user_assets_integral);
                tvAssetsType.setText(R.string.user_assets_integral_usable);
                tvAssetsNum.setText(assetsNum);
                // The integral case is the only one that makes the hint visible.
                tvIntegralHint.setVisibility(View.VISIBLE);
                break;
            case "voucher":
                tvTitle.setText(R.string.user_assets_voucher);
                tvAssetsType.setText(R.string.user_assets_voucher_usable);
                tvAssetsNum.setText(assetsNum);
                break;
            case "stock":
                tvTitle.setText(R.string.user_assets_stock);
                tvAssetsType.setText(R.string.user_assets_stock_pay);
                tvAssetsNum.setText(assetsNum);
                break;
        }

    }

    @OnClick({R.id.iv_back, R.id.bt_detail})
    public void onViewClicked(View view) {
        // One handler serves both bound views and picks the action by view id.
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_detail:
                getDetail();
                break;
        }

    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        // "ifs" is set to "s" for every asset type before the type-specific entries are added.
        map.put("ifs", "s");
        switch (assetsType) {
            // An unrecognised type builds the map but starts no activity.
            default:
                break;
            case "cash":
                // The types map to cost types as strings: cash 1, integral 2, voucher 3, stock 4.
                // Each is sent together with its own title string.
                map.put("costType", "1");
                map.put("title", getString(R.string.user_assets_cash_title));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, map);
                break;
            case "integral":
                map.put("costType", "2");
                map.put("title", getString(R.string.user_assets_integral_tile));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, map);
                break;
            case "voucher":
                map.put("costType", "3");
                map.put("title", getString(R.string.user_assets_voucher_title));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, map);
                break;
            case "stock":
                map.put("costType", "4");
                map.put("title", getString(R.string.user_assets_stock_title));
                ActivityUtil.startActivityWithStringData(this, CostDetailActivity.class, map);
                break;
        }
    }
}
