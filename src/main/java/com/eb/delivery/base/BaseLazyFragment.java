/*
 * Base class for tab fragments that defer loading. onCreateView inflates the layout, binds views,
 * calls initData and marks the view as prepared. Resume, visibility-hint and hidden changes all
 * lead into lazyLoad, which calls doLazyBusiness at most once per view, and only when the fragment
 * is prepared, visible, not hidden and resumed.
 */
package com.eb.delivery.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载的标签页基类：布局绑定后 initData，第一次对用户可见时 doLazyBusiness
 */
public abstract class BaseLazyFragment extends Fragment {
    private Unbinder unbinder;
    private boolean prepared;
    /**
     * Reset together with prepared in onDestroyView, so a recreated view loads again.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        prepared = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        // setUserVisibleHint can arrive before onCreateView. At that point prepared is still
        // false, so nothing runs until onResume checks again.
        if (prepared && !loaded && getUserVisibleHint() && !isHidden() && isResumed()) {
            loaded = true;
            doLazyBusiness();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
        loaded = false;
        unbinder.unbind();
    }

    public abstract int bindLayout();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void doLazyBusiness();
}
