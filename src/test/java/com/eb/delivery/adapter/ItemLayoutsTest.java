package com.eb.delivery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eb.delivery.R;
import com.eb.delivery.bean.FacilitiesBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** 条目布局含代码查找的 id 与类型；列表适配器能用它们生成每一行 */
@RunWith(RobolectricTestRunner.class)
public class ItemLayoutsTest {
    // 布局名，再列出代码查找的 id（不写类型即 TextView；root 指根视图）
    private static final String[] LAYOUTS = {
            "item_admin_room_list tv_name tv_grade tv_location tv_price tv_room_state bt_room_off_the_shelf"
                    + " iv_img:ImageView bt_room_edit:View bt_room_del:View",
            "item_child_list_item tv_name cb_box:CheckBox iv_icon:ImageView ll_item:LinearLayout",
            "item_clean_record tv_room tv_state tv_date tv_time",
            "item_comment_label tv_content",
            "item_commetn iv_head:ImageView tv_name tv_time tv_content rating_content:com.cb.ratingbar.CBRatingBar"
                    + " bt_reply:View tv_reply view_reply_line:View iv_reply:View",
            "item_corporate_account tv_name tv_account tv_corporate_account",
            "item_fitment tv_name iv_icon:ImageView",
            "item_group_list_item tv_root_item_name",
            "item_home_list_item iv_img:ImageView tv_name tv_grade tv_grade_total tv_location tv_price",
            "item_hotel_facilities tv_name iv_icon:ImageView",
            "item_hotel_list_item tv_name tv_grade tv_user_num tv_grade_total tv_type tv_location tv_price tv_discount"
                    + " tv_preferential_price tv_hotel_facilities iv_img:com.makeramen.roundedimageview.RoundedImageView"
                    + " hotel_line:View ll_hotel_item:LinearLayout",
            "item_hotel_map tv_content",
            "item_intermediary tv_phone tv_prop iv_del:View iv_platform:ImageView",
            "item_intermediary_select iv_platform:ImageView",
            "item_intermediary_setting root",
            "item_order tv_name tv_type tv_date tv_price tv_state bt_content bt_pay",
            "item_room_list_item tv_to_pay tv_room_name tv_room_type tv_price tv_location iv_img:ImageView",
            "item_root_popup_list_item tv_root_item_name root_item:LinearLayout",
            "item_search_record root",
            "item_select_date_group tv_date",
            "item_sub_popup_list_item tv_root_item_name root_item:LinearLayout",
            "item_tab tv_name iv_img:ImageView",
            "item_text_list_view tv_item",
            "item_user_role iv_icon:ImageView tv_name",
            "lanlord_adapter_publish_room_image pic_iv:ImageView pic_del:ImageView",
            "adapter_hotel_select_date rv_date:android.support.v7.widget.RecyclerView",
            "adapter_hotel_select_date_child tv_date tv_status ll_bg:View",
            "item_list_drop_down root",
            "item_grid_drop_down root",
    };

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyItemLayoutHoldsTheViewsItsCodeLooksUp() throws Exception {
        for (String spec : LAYOUTS) {
            String[] parts = spec.split(" ");
            View root = LayoutInflater.from(context).inflate(
                    R.layout.class.getField(parts[0]).getInt(null), new FrameLayout(context), false);
            for (int i = 1; i < parts.length; i++) {
                String[] p = (parts[i] + ":TextView").split(":");
                View v = p[0].equals("root") ? root : root.findViewById(R.id.class.getField(p[0]).getInt(null));
                String type = p[1].contains(".") ? p[1] : (p[1].equals("View") ? "android.view." : "android.widget.") + p[1];
                assertTrue(spec + " -> " + parts[i], Class.forName(type).isInstance(v));
            }
        }
    }

    @Test
    public void listAdaptersBuildEveryRow() {
        Gson gson = new Gson();
        FacilitiesBean.DataBean child = gson.fromJson("{name:'1,热水',check:true}", FacilitiesBean.DataBean.class);
        ExpandableAdapter expandable = new ExpandableAdapter(context,
                Collections.singletonList(gson.fromJson("{title:'卫浴'}", FacilitiesBean.class)),
                Collections.singletonList(Collections.singletonList(child)));
        FrameLayout parent = new FrameLayout(context);
        View group = expandable.getGroupView(0, true, null, parent);
        View row = expandable.getChildView(0, 0, true, null, parent);
        assertEquals("卫浴", ((TextView) group.findViewById(R.id.tv_root_item_name)).getText().toString());
        assertEquals("热水", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        List<String> labels = Arrays.asList("12xx", "3xx");
        Adapter[] adapters = {
                new ListDropDownAdapter(context, labels), new GridDropDownAdapter(context, labels),
                new CommentLabelAdapter(context, labels, Collections.singletonList("1xx")),
                new RootPopListViewAdapter(context, new String[]{"a"}, 0),
                new UploadImageAdapter(context, new ArrayList<>(labels), 9),
        };
        for (Adapter adapter : adapters) {
            for (int i = 0; i < adapter.getCount(); i++) {
                adapter.getView(i, null, parent);
            }
        }
    }

    @Test
    public void dropDownMarksOnlyTheCheckedRow() {
        int theme = context.getResources().getColor(R.color.app_theme_color);
        List<String> items = Arrays.asList("全部", "酒店", "民宿");
        for (Adapter adapter : new Adapter[]{new ListDropDownAdapter(context, items), new GridDropDownAdapter(context, items)}) {
            if (adapter instanceof ListDropDownAdapter) ((ListDropDownAdapter) adapter).setCheckItem(2);
            else ((GridDropDownAdapter) adapter).setCheckItem(2);
            for (int i = 0; i < 3; i++) {
                int color = ((TextView) adapter.getView(i, null, new FrameLayout(context))).getCurrentTextColor();
                assertEquals(adapter + " " + i, i == 2, color == theme);
            }
        }
    }
}
