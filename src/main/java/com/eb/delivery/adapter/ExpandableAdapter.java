/*
 * Feeds an ExpandableListView with facility groups and, for each group, a list of facility items
 * with check flags. Group rows show the group title. Child rows show an icon, the name part of the
 * item's name, and a checkbox. Both the checkbox and a tap on the whole row write the checked
 * state back into the item held in childStrings, so callers read selections from getChildStrings.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eb.delivery.R;
import com.eb.delivery.bean.FacilitiesBean;

import java.util.List;

/**
 * ExpandableListView的数据适配器，主要是实现各种回调方法
 */
public class ExpandableAdapter extends BaseExpandableListAdapter { private List<FacilitiesBean> groupStrings; private List<List<FacilitiesBean.DataBean>> childStrings;
    private Context context;
    private LayoutInflater inflater;

    public List<List<FacilitiesBean.DataBean>> getChildStrings() {
        return childStrings;
    }

    /**
     * Replaces the whole child data and redraws. The new list needs one inner list per group, in
     * group order.
     */
    public void setChildStrings(List<List<FacilitiesBean.DataBean>> childStrings) {
        this.childStrings = childStrings;
        notifyDataSetChanged();
    }

    /**
     * The two lists are held, not copied. childStrings must have an entry at every group index, or
     * getChildrenCount throws.
     */
    public ExpandableAdapter(Context context, List<FacilitiesBean> groupStrings, List<List<FacilitiesBean.DataBean>> childStrings) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.groupStrings = groupStrings;
        this.childStrings = childStrings;
    }

    @Override
    public int getGroupCount() {
        return groupStrings.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childStrings.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupStrings.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childStrings.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_list_item, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The title is reset on every call, so a recycled group row shows the current group.
        holder.tvRootItemName.setText(groupStrings.get(groupPosition).getTitle());

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The item is final so the listeners below, built for this call, act on this exact item.
        final FacilitiesBean.DataBean bean = childStrings.get(groupPosition).get(childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_child_list_item, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final ChildViewHolder childViewHolder = holder;
        // The name is split on commas and the second piece is shown. A name with no comma throws
        // ArrayIndexOutOfBoundsException.
        childViewHolder.tvName.setText(bean.getName().split(",")[1]);
        childViewHolder.ivIcon.setImageResource(bean.getImgId());
        // The listener is replaced before setChecked. A recycled row's old listener, bound to the
        // previous item, would otherwise get the state change and overwrite that item's flag.
        childViewHolder.cbBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheck(isChecked);
            }
        });
        // The checkbox shows the stored flag; the new listener then writes the same value back to
        // this item.
        childViewHolder.cbBox.setChecked(bean.isCheck());
        // A tap anywhere on the row flips the checkbox and the stored flag together. For example,
        // a checked item becomes unchecked in both the view and childStrings.
        childViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isCheck()) {
                    childViewHolder.cbBox.setChecked(false);
                    childStrings.get(groupPosition).get(childPosition).setCheck(false);
                } else {
                    childViewHolder.cbBox.setChecked(true);
                    childStrings.get(groupPosition).get(childPosition).setCheck(true);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holder kept as the group row's tag so findViewById runs once per inflated view.
     */
    static class GroupViewHolder {

        @BindView(R.id.tv_root_item_name)
        TextView tvRootItemName;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Child holder, bound once per inflated row and reused through the view tag.
     */
    static class ChildViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb_box)
        CheckBox cbBox;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
