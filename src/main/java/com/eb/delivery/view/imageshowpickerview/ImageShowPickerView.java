/*
 * A self-contained image grid. The constructor adds a RecyclerView with four columns, and show()
 * attaches PickerAdapter. The adapter reads list, maxNum, imageLoader and pickerListener each time
 * it binds, so those setters keep working after show. The widget owns list: deleting a picture
 * removes it there before the listener hears of it, and getDataList exposes that same list.
 */
package com.eb.delivery.view.imageshowpickerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eb.delivery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：图片选择控件。每行 4 格显示已选图片，未满 maxNum 张时最后一格为"添加"，
 * 每张图片右上角可删除。先设置数据、加载方式和回调，最后调用 show()。
 */
public class ImageShowPickerView extends FrameLayout {

    private static final int SPAN_COUNT = 4;

    private RecyclerView recyclerView;
    /**
     * Cells 0..size-1 are pictures; cell size is the add cell when it is shown.
     */
    private List<ImageShowPickerBean> list = new ArrayList<>();
    /**
     * Also the cut-off for showing the add cell.
     */
    private int maxNum = 9;
    /**
     * While null, cells stay blank.
     */
    private ImageLoader imageLoader;
    private ImageShowPickerListener pickerListener;
    /**
     * Null until show; the data setters only refresh once it exists.
     */
    private PickerAdapter adapter;

    public ImageShowPickerView(Context context) {
        this(context, null);
    }

    public ImageShowPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        // Lets an enclosing scroll view do the scrolling, as the grid is wrap_content.
        recyclerView.setNestedScrollingEnabled(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setImageLoaderInterface(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setPickerListener(ImageShowPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    /**
     * 保存的是传入列表的副本，之后调用方改动自己的列表不会影响控件
     */
    public void setNewData(List<ImageShowPickerBean> list) {
        this.list = new ArrayList<>(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void addData(ImageShowPickerBean bean) {
        // No check against maxNum; once the count reaches maxNum, getItemCount drops the add cell.
        list.add(bean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 控件当前的图片列表（不是副本）
     */
    public List<ImageShowPickerBean> getDataList() {
        return list;
    }

    public void show() {
        // Each call attaches a new adapter, which rebinds all cells.
        adapter = new PickerAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 还能添加的张数减一
     */
    private int getRemainNum() {
        // With maxNum 9 and 3 pictures this gives 5.
        return maxNum - list.size() - 1;
    }

    private class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // 4dp margin and an 80dp-high cell, converted with the display density.
            int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(context);
            RecyclerView.LayoutParams cellParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (80 * context.getResources().getDisplayMetrics().density));
            cellParams.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(cellParams);

            ImageView picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The delete icon is added after the picture, so it draws on top of it, in the top-end
            // corner.
            cell.addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            ImageView delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_delete);
            cell.addView(delete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new Holder(cell, picture, delete);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // Only reached when getItemCount added the extra cell, that is while size < maxNum.
            if (position == list.size()) {
                // "添加"格子
                holder.delete.setVisibility(View.GONE);
                // CENTER shows the add icon unscaled, instead of cropping it like a picture.
                holder.picture.setScaleType(ImageView.ScaleType.CENTER);
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), R.mipmap.landlord_upload_pic_add, holder.picture);
                }
                // Listeners are set on every bind because holders are reused between the add cell
                // and picture cells.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pickerListener != null) {
                            pickerListener.addOnClickListener(getRemainNum());
                        }
                    }
                });
                return;
            }
            // Resets what an earlier binding as the add cell changed.
            holder.delete.setVisibility(View.VISIBLE);
            holder.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), list.get(position).getImageShowPickerUrl(), holder.picture);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pickerListener != null) {
                        // The position is read at click time, so it stays right after deletions
                        // shifted the cells.
                        pickerListener.picOnClickListener(list, holder.getAdapterPosition(), getRemainNum());
                    }
                }
            });
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    // The picture is removed before the listener runs, so the remaining count it
                    // receives is already one higher.
                    list.remove(index);
                    notifyDataSetChanged();
                    if (pickerListener != null) {
                        pickerListener.delOnClickListener(index, getRemainNum());
                    }
                }
            });
        }

        /**
         * 未满 maxNum 张时多一个"添加"格子
         */
        @Override
        public int getItemCount() {
            // With maxNum 9: 8 pictures give 9 cells, the last one being the add cell; 9 pictures
            // give 9 cells and no add cell.
            return list.size() < maxNum ? list.size() + 1 : list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView picture;
            ImageView delete;

            Holder(View itemView, ImageView picture, ImageView delete) {
                super(itemView);
                this.picture = picture;
                this.delete = delete;
            }
        }
    }
}
