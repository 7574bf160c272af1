/*
 * A two-level picker in a popup: a root list of category names, and a sub list whose rows are the
 * entries of sub_items at the selected root index. setData must run before any selection call or
 * click, because it creates both adapters that every other method uses. Tapping a root row only
 * updates highlights, restoring the earlier sub choice when the earlier root is tapped again.
 * Tapping a sub row reports the root and the entry to the abstract callbacks, then dismisses.
 * showPopupWindow sizes and styles the window and dims the host Activity until dismissal.
 */
package com.eb.delivery.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eb.delivery.R;
import com.eb.delivery.adapter.RootPopListViewAdapter;
import com.eb.delivery.adapter.SubPopListViewAdapter;
import com.eb.delivery.bean.RoomTypeBean;
import com.eb.delivery.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {
    private Context context;

    @BindView(R.id.root_listview)
    ListView rootListview;
    @BindView(R.id.root_popupwindow)
    FrameLayout rootPopupwindow;
    @BindView(R.id.sub_listview)
    ListView subListview;
    @BindView(R.id.sub_popupwindow)
    FrameLayout subPopupwindow;
    @BindView(R.id.popupwindow)
    LinearLayout popupwindow;

    /**
     * Default root names, replaced by setData. Index i here pairs with sub_items.get(i).
     */
    private String[] roots = {"总统", "山景", "海景", "园景", "其他"};

    /**
     * Current root index. It starts at 0, so if setData runs before setRootAndsubPosition, both
     * adapters are built for root 0.
     */
    private int rootSelectedPosition;
    /**
     * Root and sub indexes of the last confirmed choice, set through setRootAndsubPosition. -1
     * means none.
     */
    private int oldRootSelectedPosition;

    private int oldSubSelectedPosition;

    private List<List<RoomTypeBean.DataBean.ListBean>> sub_items = new ArrayList<>();

    private RootPopListViewAdapter rootPopListViewAdapter;
    private SubPopListViewAdapter subPopListViewAdapter;


    /**
     * Called on a sub-row tap with the current root index and its name, before getSubData.
     */
    public abstract void getRootsData(int oldRootSelectedPosition, String rootName);

    public abstract void getSubData(int oldSubSelectedPosition, RoomTypeBean.DataBean.ListBean bean);


    /**
     * Inflates and binds the layout at once, so the list fields are usable once construction ends.
     * showPopupWindow later casts the context to Activity.
     */
    public CustomPopupWindow(Context context) {
        this.context = context;
        initView();
    }


    private void initView() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_popupwindow, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setData(String[] roots, List<List<RoomTypeBean.DataBean.ListBean>> sub_items) {
        this.roots = roots;
        this.sub_items = sub_items;
        rootPopListViewAdapter = new RootPopListViewAdapter(context, roots, rootSelectedPosition);
        subPopListViewAdapter = new SubPopListViewAdapter(context, sub_items, rootSelectedPosition);
        subListview.setAdapter(subPopListViewAdapter);
        rootListview.setAdapter(rootPopListViewAdapter);
        rootListview.setOnItemClickListener(this);
        subListview.setOnItemClickListener(this);
    }

    /**
     * Sets size, focus, background and animation, but does not itself display the window.
     */
    public void showPopupWindow() {
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ScreenUtils.getScreenWidth(context));
        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置背景透明度
        backgroundAlpha((Activity) context, 0.8f);
        //关闭时恢复背景透明度
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity, undoing the 0.8 set just above.
                backgroundAlpha((Activity) context, 1f);
            }
        });
        //设置窗体的样式
        setAnimationStyle(R.style.popup_window_anim_style);
    }

    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(Activity context, float alpha) {
        // lp.alpha scales the opacity of the whole host window, so 0.8 makes the Activity partly
        // see-through behind the popup.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.root_listview://点击主布局，更新副布局
                rootSelectedPosition = position;
                // Example: the last choice is root 2, sub 3. Tapping root 2 again re-highlights
                // sub 3. Tapping root 1 shows root 1's entries with no sub row highlighted (-1).
                if (oldRootSelectedPosition == position) {
                    rootPopListViewAdapter.setSelectedPosition(oldRootSelectedPosition);
                    subPopListViewAdapter.setRoot_position(oldRootSelectedPosition);
                    subPopListViewAdapter.setSelectedPosition(oldSubSelectedPosition);

                } else {
                    rootPopListViewAdapter.setSelectedPosition(rootSelectedPosition);
                    subPopListViewAdapter.setRoot_position(rootSelectedPosition);
                    subPopListViewAdapter.setSelectedPosition(-1);
                }
                break;
            case R.id.sub_listview:
                subPopListViewAdapter.setSelectedPosition(position);

                // The root is reported with rootSelectedPosition, which a root tap or
                // setRootAndsubPosition may have changed.
                getRootsData(rootSelectedPosition, roots[rootSelectedPosition]);
                // Skipped when the root adapter reports no selection (-1). Otherwise the entry is
                // taken from sub_items at the root adapter's selection and the tapped row.
                if (rootPopListViewAdapter.getSelectedPosition() != -1) {
                    getSubData(position, sub_items.get(rootPopListViewAdapter.getSelectedPosition()).get(position));
                }
                // If showPopupWindow set the dismiss listener, dismissing restores the host
                // window's alpha.
                dismiss();
                break;
        }

    }


    /**
     * Restores a previous choice, with -1 meaning none, and needs setData first. A -1 root leaves
     * rootSelectedPosition unchanged but still sets the root highlight to -1, and the sub list's
     * root is switched only when a sub index is given. For example, (1, -1) highlights root 1,
     * keeps the sub list on its current root and highlights no sub row.
     */
    public void setRootAndsubPosition(int oldRootPosition, int oldSubPosition) {
        this.oldRootSelectedPosition = oldRootPosition;
        this.oldSubSelectedPosition = oldSubPosition;
        if (oldRootPosition != -1) {
            rootSelectedPosition = oldRootPosition;
        }
        rootPopListViewAdapter.setSelectedPosition(oldRootSelectedPosition);
        if (oldSubPosition != -1) {
            subPopListViewAdapter.setRoot_position(oldRootPosition);
        }
        subPopListViewAdapter.setSelectedPosition(oldSubPosition);
    }
}
