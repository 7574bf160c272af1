/*
 * Hosts four tab pages in one container. It switches between them by hiding and showing rather
 * than replacing, so each page keeps its views and state while hidden. initData adds the tabs
 * unselected, attaches every page hidden, and reuses any page the fragment manager already
 * restored under its tag. It then selects tab 0, which drives onTabSelected to show the first
 * page.
 */
package com.eb.delivery.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.ui.user.fragment.HomeFragment;
import com.eb.delivery.ui.user.fragment.MessageFragment;
import com.eb.delivery.ui.user.fragment.OrderListFragment;
import com.eb.delivery.ui.user.fragment.UserFragment;

/**
 * 启动页：首页、订单、消息、我的四个标签
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_main)
    TabLayout tabMain;

    private static final int[] TAB_TITLES = {R.string.main_tab_home, R.string.main_tab_order,
            R.string.main_tab_message, R.string.main_tab_user};
    //各标签的页面
    private final Fragment[] fragments = {new HomeFragment(), new OrderListFragment(), new MessageFragment(), new UserFragment()};
    private Fragment current;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initData() {
        for (int title : TAB_TITLES)
            tabMain.addTab(tabMain.newTab().setText(title), false);
        tabMain.addOnTabSelectedListener(this);
        //四个标签页一开始就都建好（“我的”写下管理角色），各自第一次显示时才加载
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, the manager already holds fragments tagged tab0 to
            // tab3. Adopting them instead of adding the new instances avoids two stacked copies of
            // a page.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) fragments[i] = restored;
            else transaction.add(R.id.fl_main, fragments[i], "tab" + i);
            transaction.hide(fragments[i]);
        }
        transaction.commit();
        // Selecting after the commit makes onTabSelected run its show in a later transaction than
        // the one that added the pages.
        tabMain.getTabAt(0).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment fragment = fragments[tab.getPosition()];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first selection current is still null, so only the show runs.
        if (current != null) transaction.hide(current);
        transaction.show(fragment).commit();
        current = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
