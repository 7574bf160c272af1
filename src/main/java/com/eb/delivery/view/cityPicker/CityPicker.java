/*
 * Fluent builder for the city picker dialog. from records the host, and the setters store the
 * located city, the hot cities and the listener. show passes these to a new
 * CityPickerDialogFragment added under TAG. locateComplete looks that fragment up again by TAG in
 * the host's fragment manager and forwards the location result, so it must be called from a
 * CityPicker with the same host as the one that showed the picker.
 */
package com.eb.delivery.view.cityPicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.eb.delivery.view.cityPicker.adapter.OnPickListener;
import com.eb.delivery.view.cityPicker.model.HotCity;
import com.eb.delivery.view.cityPicker.model.LocatedCity;

import java.util.List;

/**
 * 城市选择器：from(...) 后链式设置定位城市、热门城市和回调，show() 弹出。
 * 定位结果用一个新的 CityPicker.from(...) 调 locateComplete 传给已弹出的选择器。
 */
public class CityPicker {

    /**
     * The shared tag that links show and locateComplete to the same fragment.
     */
    private static final String TAG = "CityPicker";

    private FragmentActivity activity;
    private Fragment fragment;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static CityPicker from(Fragment fragment) {
        // The fragment's activity is read at this point; when a fragment is given, only the
        // fragment is used afterwards to find a manager.
        return new CityPicker(fragment.getActivity(), fragment);
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity, null);
    }

    /**
     * 为 null 时选择器显示"点击定位"
     */
    public CityPicker setLocatedCity(LocatedCity city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        this.hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setData(locatedCity, hotCities, onPickListener);
        dialog.show(getFragmentManager(), TAG);
    }

    /**
     * 把定位结果交给已弹出的选择器；没有弹出的选择器时什么也不做
     */
    public void locateComplete(LocatedCity city, int state) {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        // If no fragment is under TAG, or a fragment of another type is, nothing is forwarded.
        Fragment shown = manager.findFragmentByTag(TAG);
        if (shown instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) shown).locationChanged(city, state);
        }
    }

    /**
     * A fragment host uses its child manager, or returns null when the fragment is not added; an
     * activity host uses its support manager.
     */
    private FragmentManager getFragmentManager() {
        if (fragment != null) {
            return fragment.isAdded() ? fragment.getChildFragmentManager() : null;
        }
        return activity.getSupportFragmentManager();
    }
}
