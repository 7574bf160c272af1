/*
 * Edits a list of intermediary entries that starts from a JSON array passed in the intent. It
 * fetches the selectable platforms into a grid. The user can add an entry from the chosen
 * platform, a number and a percentage, or remove an entry from the list. On confirm it posts the
 * whole list as JSON on the default EventBus and closes; back closes without posting anything.
 * platformId is the state shared between the grid tap and the add button.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.IntermediaryAdapter;
import com.eb.delivery.adapter.IntermediarySelectAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.IntermediaryBean;
import com.eb.delivery.bean.IntermediarySelectBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.ui.MessageEvent;
import com.eb.delivery.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 中介：已选的中介列表（intermediary 传入的 JSON 数组），选平台、填中介号和佣金比例添加，
 * 确定后以 MessageEvent 的 msg 送回 JSON 数组
 */
public class IntermediaryActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_prop)
    EditText etProp;
    @BindView(R.id.bt_add)
    Button btAdd;

    /**
     * The working list. It is filled from the intent, grows when the user adds an entry, shrinks
     * on row child clicks, and is serialised on confirm.
     */
    private IntermediaryAdapter intermediaryAdapter;
    /**
     * Null until the platform request succeeds. Until then the grid has no adapter, so it has no
     * items to tap.
     */
    private IntermediarySelectAdapter selectAdapter;
    /**
     * Stays 0 until a platform is tapped, and bt_add refuses to add while it is 0.
     */
    private int platformId;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_intermediary);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.admin_l_agency);
        tvCustom.setText(R.string.view_confirm);
        List<IntermediaryBean> list = null;
        String json = getIntent().getStringExtra("intermediary");
        // A missing or empty extra skips parsing, and a parse that yields null is replaced below.
        // The adapter therefore always starts with a non-null list.
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<IntermediaryBean>>() {
            }.getType());
        }
        intermediaryAdapter = new IntermediaryAdapter(this, list == null ? new ArrayList<IntermediaryBean>() : list);
        intermediaryAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(intermediaryAdapter);
        gridView.setOnItemClickListener(this);
        getIntermediary();
    }

    private void getIntermediary() {
        new ServerRequest().getIntermediary().setListener(new ServerRequestListener<IntermediarySelectBean>() {
            @Override
            protected void onSuccess(IntermediarySelectBean bean) {
                super.onSuccess(bean);
                // The adapter is created once the platform list arrives. It is requested only from
                // initData.
                selectAdapter = new IntermediarySelectAdapter(IntermediaryActivity.this, bean.getData().getList());
                gridView.setAdapter(selectAdapter);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                ToastUtils.show(errorMsg);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 选中的平台
        platformId = selectAdapter.getData().get(position).getId();
        // Sets every grid child currently laid out to 0.4 alpha and the tapped one to full
        // opacity, which marks the selection.
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).setAlpha(parent.getChildAt(i) == view ? 1f : 0.4f);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click anywhere in a row removes that row; the id of the tapped view is not
        // checked.
        intermediaryAdapter.remove(position);
    }

    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.bt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_add:
                // The platform is checked first and the number second. The percentage is optional.
                if (platformId == 0) {
                    ToastUtils.show(R.string.intermediary_select_platform);
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.show(R.string.intermediary_input_number);
                    return;
                }
                IntermediaryBean bean = new IntermediaryBean();
                // The platform id is stored as a string in the entry.
                bean.setZjid(String.valueOf(platformId));
                bean.setZjnum(etPhone.getText().toString().trim());
                // 佣金按百分比填写，保存为小数，如 5 → 0.05
                String prop = etProp.getText().toString().trim();
                String zjyj;
                try {
                    // Example: "12.5" becomes 12.5 / 100, stored as "0.125"; a blank field is
                    // stored as "0". Text that does not parse throws NumberFormatException, which
                    // is handled below.
                    zjyj = TextUtils.isEmpty(prop) ? "0" : String.valueOf(Double.valueOf(prop) / 100);
                } catch (NumberFormatException e) {
                    // Nothing is added and both inputs keep their text, so the user can correct
                    // the percentage.
                    etProp.requestFocus();
                    return;
                }
                bean.setZjyj(zjyj);
                // The single new entry is wrapped in a list for addData and appended at the end.
                intermediaryAdapter.addData(Collections.singletonList(bean));
                // Only the inputs are cleared. platformId and the grid's alpha are kept, so
                // another entry for the same platform needs only a new number.
                etPhone.setText("");
                etProp.setText("");
                break;
            case R.id.tv_custom:
                MessageEvent event = new MessageEvent(0);
                // The whole current list is serialised, including the entries passed in, so the
                // receiver gets a full replacement list and not just the new entries.
                event.setMsg(new Gson().toJson(intermediaryAdapter.getData()));
                EventBus.getDefault().post(event);
                // The screen closes only after the event has been posted.
                finish();
                break;
        }
    }
}
