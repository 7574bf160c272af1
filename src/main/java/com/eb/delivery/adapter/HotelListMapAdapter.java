/*
 * Pages hotel summary cards in a PagerAdapter. For each position, instantiateItem inflates a fresh
 * card, fills it from the matching list entry, adds it to the container and returns the view
 * itself as the page object. destroyItem removes that view again. Tapping a card passes the
 * hotel's hid to the OnHotelItemClick callback, so setOnHotelItemClick has to be called before any
 * card can be tapped. The constructor's list is kept by reference, and getDta returns that same
 * list.
 */
package com.eb.delivery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eb.delivery.R;
import com.eb.delivery.bean.HotelListBean;
import com.eb.delivery.utils.RegularUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HotelListMapAdapter extends PagerAdapter {

    private Context context;
    /**
     * Held by reference and read by getCount and instantiateItem on every call, so it must be
     * non-null.
     */
    private List<HotelListBean.DataBean.ListBean> listBeans;
    private OnHotelItemClick onHotelItemClick;

    public HotelListMapAdapter(Context context, List<HotelListBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    public List<HotelListBean.DataBean.ListBean> getDta() {
        return listBeans;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view as the page key, so an identity check is
        // enough to match them.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView done at the end of instantiateItem.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final HotelListBean.DataBean.ListBean listBean = listBeans.get(position);

        // Each page gets a newly inflated view with no parent; it is attached only by the addView
        // call at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_list_item, null, false);
        TextView htvHotelName = view.findViewById(R.id.tv_name);
        TextView hotelHotelGrade = view.findViewById(R.id.tv_grade);
        TextView htvHotelUserNumber = view.findViewById(R.id.tv_user_num);
        TextView hotelHotelGradeTotal = view.findViewById(R.id.tv_grade_total);
        TextView htvHotelType = view.findViewById(R.id.tv_type);
        TextView htvHotelLocation = view.findViewById(R.id.tv_location);
        TextView htvHotelPrice = view.findViewById(R.id.tv_price);
        TextView htvHotelDiscount = view.findViewById(R.id.tv_discount);
        TextView hotelPreferentialPrice = view.findViewById(R.id.tv_preferential_price);
        TextView htvHotelFacilities = view.findViewById(R.id.tv_hotel_facilities);
        RoundedImageView rivHotelImg = view.findViewById(R.id.iv_img);
        final View hotelStartLine = view.findViewById(R.id.hotel_line);
        // The separator line is always hidden on cards shown in this pager.
        hotelStartLine.setVisibility(View.GONE);

        LinearLayout ll_hotel_item = view.findViewById(R.id.ll_hotel_item);
        ll_hotel_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback field is read when the click happens, so a listener set after the
                // page was built still receives it.
                onHotelItemClick.onItemClick(listBean.getHid());
            }
        });
        /**
         * 房间设施数据获取
         */
        final String[] fitment = context.getResources().getStringArray(R.array.public_hotel_fitment);
        // Builds the facility text. Array entry j matches id j+1 in the comma-separated h_data, so
        // "1,3" with an array of A, B, C gives "A  C  ". Output follows the array order, not the
        // id order. Blank, non-integer or out-of-range ids add nothing, and a repeated id adds its
        // name twice.
        String h_data = "";
        if (listBean.getH_data() != null) {
            // A limit of 0 drops trailing empty pieces, so "1,2," yields two ids.
            String[] hotel_fitment = listBean.getH_data().split(",", 0);

            for (int j = 0; j < fitment.length; j++) {
                for (String id : hotel_fitment) {
                    if (!TextUtils.isEmpty(id) && RegularUtils.isInteger(id.trim())) {
                        if (j + 1 == Integer.valueOf(id.trim())) {
                            h_data += fitment[j] + "  ";
                        }
                    }
                }
            }
        }
        htvHotelName.setText(listBean.getH_title());
        // Concatenating with "" makes the argument a String, so the grade shows as text and is
        // never taken as a string resource id.
        hotelHotelGrade.setText(listBean.getH_quy() + "");
        htvHotelUserNumber.setText(listBean.getH_ddsum() + context.getString(R.string.people_expenditure));
        hotelHotelGradeTotal.setText(listBean.getH_sumpl() + context.getString(R.string.comment));
        // Only h_operate 0 and 1 set a label; any other value leaves the type text as inflated.
        if (listBean.getH_operate() == 0) {
            htvHotelType.setText(R.string.daily_rental_monthly_rent);
        } else if (listBean.getH_operate() == 1) {
            htvHotelType.setText(R.string.monthly_rent);
        }
        // An empty or null location leaves the layout's default text in place.
        if (!TextUtils.isEmpty(listBean.getH_scenic())) {
            htvHotelLocation.setText(listBean.getH_scenic().trim());
        }
        htvHotelPrice.setText("￥" + listBean.getH_price_day());
        // h_sale1 must split on comma-plus-space into exactly two parts. For example, "3, 8" fills
        // in 3 as the days and 8 as the discount. Any other count, or an empty value, hides the
        // view.
        if (!TextUtils.isEmpty(listBean.getH_sale1())) {
            String[] H_saleDay = listBean.getH_sale1().split(", ");
            if (H_saleDay.length == 2) {
                htvHotelDiscount.setText("连住" + H_saleDay[0] + "天打" + H_saleDay[1] + "折");
            } else {
                htvHotelDiscount.setVisibility(View.GONE);
            }
        } else {
            htvHotelDiscount.setVisibility(View.GONE);
        }
        // h_sale2 follows the same two-part rule for the spend-and-reduce text; for example, "100,
        // 20" gives 100 and 20.
        if (!TextUtils.isEmpty(listBean.getH_sale2())) {
            String[] H_saleFull = listBean.getH_sale2().split(", ");
            if (H_saleFull.length == 2) {
                hotelPreferentialPrice.setText("满" + H_saleFull[0] + "减" + H_saleFull[1]);
            } else {
                hotelPreferentialPrice.setVisibility(View.GONE);
            }
        } else {
            hotelPreferentialPrice.setVisibility(View.GONE);
        }
        // h_data starts empty and only grows, so it is empty when there is no h_data or no id
        // matched; the not_have string is shown then.
        if (TextUtils.isEmpty(h_data) || h_data.equals("")) {
            htvHotelFacilities.setText(R.string.not_have);
        } else {
            htvHotelFacilities.setText(h_data);
        }

        // The image path is a fixed base folder followed by h_img.
        Glide.with(context).load("http://www.images.example/upload/pic/main/" + listBean.getH_img()).into(rivHotelImg);
        // The pager needs the page added to the container before it is returned.
        container.addView(view);
        return view;
    }

    /**
     * Receives the hid of the tapped card.
     */
    public interface OnHotelItemClick {
        void onItemClick(int hid);
    }

    public void setOnHotelItemClick(OnHotelItemClick onHotelItemClick) {
        this.onHotelItemClick = onHotelItemClick;
    }
}
