/*
 * Shows a full-screen popup listing facility rows, each built from paired image ids and names,
 * where tapping a row toggles its checked flag. The constructor inflates and binds the layout,
 * fills the recycler view, then sizes the window. That order is required because the list needs
 * the bound recycler view. Save hands the adapter's current rows to the subclass through
 * getDataList and dismisses, while the delete icon only dismisses. After setCheckData swaps in a
 * caller's rows, toggles and saving act on that list.
 */
package com.eb.delivery.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.delivery.R;
import com.eb.delivery.adapter.FitmentCheckAdapter;
import com.eb.delivery.bean.FacilitiesBean;
import com.eb.delivery.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class FitmentPopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private int[] fitmentImg;
    private String[] fitment;

    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bt_save)
    Button btSave;

    private FitmentCheckAdapter fitmentCheckAdapter;
    private List<FacilitiesBean.DataBean> dataBeans;


    /**
     * The two arrays are paired by index, and fitment must have at least as many entries as
     * fitmentImg.
     */
    protected FitmentPopupWindow(Context context, int[] fitmentImg, String[] fitment) {
        this.context = context;
        this.fitmentImg = fitmentImg;
        this.fitment = fitment;
        initView();
        initData(fitmentImg, fitment);
        initWindow();
    }


    private void initView() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_fitment_popupwindow, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Builds one row per image id. A names array shorter than the image array throws
     * ArrayIndexOutOfBoundsException, and empty arrays give an empty list.
     */
    private void initData(int[] housePublicImg, String[] facilities) {
        dataBeans = new ArrayList<>();
        int i = 0;
        while (i < housePublicImg.length) {
            FacilitiesBean.DataBean dataBean = new FacilitiesBean.DataBean();
            dataBean.setImgId(housePublicImg[i]);
            dataBean.setName(facilities[i]);
            // Incrementing before setPosition makes positions one-based: index 0 gets position 1,
            // index 2 gets position 3.
            i++;
            // 位置从 1 开始
            dataBean.setPosition(i);
            dataBeans.add(dataBean);
        }
        fitmentCheckAdapter = new FitmentCheckAdapter(R.layout.item_child_list_item, dataBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(fitmentCheckAdapter);
        // This popup itself receives row taps through onItemClick.
        fitmentCheckAdapter.setOnItemClickListener(this);
    }

    private void initWindow() {
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);//设置此参数获得焦点，否则无法点击
        // Together with focusable, this makes a touch outside the popup close it.
        setOutsideTouchable(true);
        // update applies the size and flags set above to the showing window.
        update();
    }

    @OnClick({R.id.iv_del, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.bt_save:
                // Every row is passed, checked or not, so filtering by isCheck is left to the
                // subclass.
                List<FacilitiesBean.DataBean> dataList = fitmentCheckAdapter.getData();
                getDataList(dataList);
                dismiss();
                break;
        }
    }

    /**
     * Receives the full row list on save, and is called before the popup dismisses.
     */
    protected abstract void getDataList(List<FacilitiesBean.DataBean> dataList);//获取选中的数据

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current rows, which may be the list given to
        // setCheckData. The toggle is stored there and those rows are refreshed.
        List<FacilitiesBean.DataBean> data = fitmentCheckAdapter.getData();
        if (data.get(position).isCheck()) {
            data.get(position).setCheck(false);
        } else {
            data.get(position).setCheck(true);
        }
        // Passing the same list back refreshes the rows so the new check state shows.
        fitmentCheckAdapter.setNewData(data);
    }

    /**
     * The given list becomes the adapter's data, so onItemClick toggles flags on the caller's
     * objects and save returns those objects.
     */
    public void setCheckData(List<FacilitiesBean.DataBean> dataBeans) {
        fitmentCheckAdapter.setNewData(dataBeans);
    }
}
