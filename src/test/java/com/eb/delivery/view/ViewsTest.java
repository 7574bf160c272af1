/*
 * Drives the app's custom views under Robolectric: a drop-down tab menu, an image picker grid, a
 * check-in/check-out date popup and the city picker dialog. Each test wires listeners that append
 * short strings to the shared events list, acts through performClick on views found by child index
 * or resource id, then checks events.toString() and view state. Every RecyclerView row lookup runs
 * idle() first, because findViewHolderForAdapterPosition only finds rows that a layout pass has
 * bound.
 */
package com.eb.delivery.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.eb.delivery.R;
import com.eb.delivery.bean.ImageBean;
import com.eb.delivery.view.cityPicker.CityPicker;
import com.eb.delivery.view.cityPicker.adapter.OnPickListener;
import com.eb.delivery.view.cityPicker.model.City;
import com.eb.delivery.view.cityPicker.model.HotCity;
import com.eb.delivery.view.cityPicker.model.LocatedCity;
import com.eb.delivery.view.dataSelected.DatePopupWindow;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerBean;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerListener;
import com.eb.delivery.view.imageshowpickerview.ImageShowPickerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** view/ 的规则（日期范围、城市、对话框、弹窗、下拉菜单、图片选择）与布局 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ViewsTest {
    /**
     * Built per test instance; JUnit creates a fresh instance for each test method, so neither the
     * activity nor events carries over between tests.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /**
     * Runs every task queued on the main looper: layout passes, fragment transactions and posted
     * callbacks. Without it, the view holders and the CityPicker fragment that the tests look up
     * may not exist yet.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dropDownMenuTabs() {
        DropDownMenu menu = new DropDownMenu(activity, null);
        ListView first = new ListView(activity), second = new ListView(activity);
        menu.setDropDownMenu(Arrays.asList("位置", "价格"), Arrays.<View>asList(first, second), new View(activity));
        // Child 0 of the menu is used as the tab strip, and tab i opens the content view at index
        // i of the list given to setDropDownMenu.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, second.getVisibility());
        tabs.getChildAt(0).performClick();
        assertEquals(View.GONE, second.getVisibility());
        // With tab 0 open, setTabText renames tab 0 to 3km. After closeMenu the same call leaves
        // the text alone, which the final 3km价格 check shows.
        menu.setTabText("3km");
        menu.closeMenu();
        menu.setTabText("不变");
        assertEquals(View.GONE, first.getVisibility());
        assertEquals("3km价格", ((TextView) tabs.getChildAt(0)).getText() + "" + ((TextView) tabs.getChildAt(1)).getText());
    }

    @Test
    public void imagePickerRemainAndOwnList() {
        ImageShowPickerView picker = new ImageShowPickerView(activity, null);
        List<ImageShowPickerBean> mine = new ArrayList<>();
        mine.add(new ImageBean("http://a/1.jpg"));
        // With a maximum of 3 and two images after addData, the grid holds the images at positions
        // 0 and 1 and the add cell at position 2.
        picker.setMaxNum(3);
        picker.setNewData(mine);
        picker.setPickerListener(new ImageShowPickerListener() {
            public void addOnClickListener(int n) { events.add("add" + n); }
            public void picOnClickListener(List<ImageShowPickerBean> list, int position, int n) { }
            public void delOnClickListener(int position, int n) { events.add("del" + position); }
        });
        picker.show();
        picker.addData(new ImageBean("/sdcard/2.jpg"));
        activity.setContentView(picker);
        idle();
        RecyclerView rv = (RecyclerView) picker.getChildAt(0);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        assertEquals("[add0, del0]", events.toString());
        assertEquals("/sdcard/2.jpg", picker.getDataList().get(0).getImageShowPickerUrl());
        // The picker keeps its own list: deleting from it leaves the caller's list mine with its
        // one entry.
        assertEquals(1, mine.size());
    }

    // 2024-01-31 周三：1 月 d 号下标 d；2 月 1 号周四，d 号下标 3+d
    private DatePopupWindow openDates(boolean byDefault) {
        // Today is fixed at 2024-01-31, so January cells 1 to 30 lie in the past and cell 31 is
        // the first day that can be picked.
        DatePopupWindow popup = new DatePopupWindow(activity, "2024-01-31");
        // setInit takes the month row and cell index of check-in, then of check-out. By the 3+d
        // mapping, (1,5,1,8) marks 2024-02-02 and 2024-02-05.
        if (byDefault) popup.setDefaultSelect(); else popup.setInit(1, 5, 1, 8);
        // The listener gets the month list, the start row and cell, the end row and cell, and a
        // count. For 02-03 to 02-06 the count is 3.
        popup.setDateOnClickListener((l, sg, sc, eg, ec, n) -> events.add(
                l.get(sg).getList().get(sc).getDate() + "~" + l.get(eg).getList().get(ec).getDate() + " " + n));
        popup.create(activity.findViewById(android.R.id.content));
        return popup;
    }

    private View cell(DatePopupWindow p, int g, int c) {
        idle();
        RecyclerView months = p.getContentView().findViewById(R.id.recycler_view);
        // Month row g holds its own day grid rv_date. c is a cell index in that grid, counting the
        // blank cells before the 1st.
        RecyclerView days = months.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.rv_date);
        return days.findViewHolderForAdapterPosition(c).itemView;
    }

    private String status(DatePopupWindow p, int g, int c) {
        return ((TextView) cell(p, g, c).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void dateRangeDefaultAndRestore() {
        DatePopupWindow p = openDates(true);
        // The default range starts today, Jan 31 at cell 31, and ends on the next day.
        assertEquals("入住", status(p, 0, 31));
        assertEquals("离店", status(p, 1, 4)); // 下月 1 号
        p = openDates(false);
        assertEquals("入住", status(p, 1, 5));
        assertEquals("离店", status(p, 1, 8));
    }

    @Test
    public void dateRangeSelection() {
        DatePopupWindow p = openDates(true);
        cell(p, 0, 30).performClick(); // 已过去
        cell(p, 0, 0).performClick(); // 空格
        cell(p, 1, 10).performClick(); // 新的入住 2-07，旧范围清除
        assertEquals("|入住", status(p, 0, 31) + "|" + status(p, 1, 10));
        cell(p, 1, 6).performClick(); // 早于入住：改为入住 2-03
        cell(p, 1, 6).performClick(); // 等于入住：仍是入住
        assertTrue(events.isEmpty());
        // Feb 6 at cell 9, after check-in Feb 3, completes the range: the listener fires once and
        // the popup dismisses itself.
        cell(p, 1, 9).performClick();
        assertEquals("[2024-02-03~2024-02-06 3]", events.toString());
        assertFalse(p.isShowing());
    }

    private DialogFragment showCities() {
        // Called while no picker is shown, so the test needs it to finish without a dialog to
        // update.
        CityPicker.from(activity).locateComplete(new LocatedCity("无", "", ""), 132); // 没有弹出的选择器
        CityPicker.from(activity).setLocatedCity(null)
                .setHotCities(Arrays.asList(new HotCity("北京", "北京", "1"), new HotCity("杭州", "浙江", "2")))
                .setOnPickListener(new OnPickListener() {
                    public void onPick(int position, City data) { events.add(position + data.getName()); }
                    public void onLocate() { events.add("locate"); }
                    public void onCancel() { events.add("cancel"); }
                }).show();
        // Lets the fragment transaction started by show() run, so the lookup by the tag CityPicker
        // finds the dialog.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CityPicker");
    }

    @Test
    public void cityLocateThenPick() {
        TextView located = showCities().getView().findViewById(R.id.tv_located_city);
        // Tapping the located-city view before any result arrives reports onLocate, not a pick.
        located.performClick();
        idle();
        CityPicker.from(activity).locateComplete(new LocatedCity("上海市", "上海", "3"), 132);
        assertEquals("上海市", located.getText().toString());
        // Once the view shows 上海市, tapping it picks that city as position 0 and closes the dialog,
        // so the tag lookup returns null.
        located.performClick();
        idle();
        assertEquals("[locate, 0上海市]", events.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CityPicker"));
    }

    @Test
    public void cityHotPickOrCancel() {
        ((GridView) showCities().getView().findViewById(R.id.gv_hot_city)).performItemClick(null, 1, 1);
        showCities().getView().findViewById(R.id.tv_cancel).performClick();
        idle();
        // The hot-city tap at grid index 1 arrives as onPick(2, 杭州), one past the grid index. The
        // second, fresh picker's cancel view then reports cancel.
        assertEquals("[2杭州, cancel]", events.toString());
    }
}
