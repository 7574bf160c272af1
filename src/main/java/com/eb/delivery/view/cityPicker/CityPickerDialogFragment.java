/*
 * Full-screen picker fragment that shows the located city in a text view and the hot cities in a
 * grid. setData must run before the view is created, because onCreateView reads the stored city
 * and list. Tapping the located city picks it at position 0, or asks for a location through
 * onLocate when no city is known yet; locationChanged later updates the text. Hot cities are
 * picked at positions 1 and up. Every pick calls onPick and then dismisses, while the cancel
 * button, back or an outside tap report onCancel.
 */
package com.eb.delivery.view.cityPicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.view.cityPicker.adapter.OnPickListener;
import com.eb.delivery.view.cityPicker.model.City;
import com.eb.delivery.view.cityPicker.model.HotCity;
import com.eb.delivery.view.cityPicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择器的界面：当前定位城市和热门城市，点中即回调 onPick 并关闭
 */
public class CityPickerDialogFragment extends DialogFragment {

    /**
     * locateComplete 传入的定位成功状态
     */
    static final int LOCATE_SUCCESS = 132;

    /**
     * Null until setData or a successful locationChanged supplies a city.
     */
    private LocatedCity locatedCity;
    /**
     * Starts empty so that the grid can still be built when setData receives null.
     */
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_located_city)
    TextView tvLocatedCity;
    @BindView(R.id.gv_hot_city)
    GridView gvHotCity;
    /**
     * True while a location request is pending; further taps then do not call onLocate again.
     */
    private boolean locating;

    void setData(LocatedCity locatedCity, List<HotCity> hotCities, OnPickListener listener) {
        this.locatedCity = locatedCity;
        // A null list keeps the empty default instead of replacing it.
        if (hotCities != null) {
            this.hotCities = hotCities;
        }
        this.onPickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_city_picker, container, false);
        ButterKnife.bind(this, view);

        showLocatedCity();

        List<String> names = new ArrayList<>();
        for (HotCity city : hotCities) {
            names.add(city.getName());
        }
        // The adapter shows only names; positions match hotCities because names was built in the
        // same order.
        gvHotCity.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        gvHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adds one because position 0 is reserved for the located city, so the third grid
                // item (index 2) is reported as 3.
                pick(position + 1, hotCities.get(position));
            }
        });
        return view;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_located_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The cancel button reports onCancel itself, because dismiss does not go through
                // onCancel(DialogInterface).
                if (onPickListener != null) {
                    onPickListener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_located_city:
                // A known city is picked at position 0.
                if (locatedCity != null) {
                    pick(0, locatedCity);
                } else if (!locating) {
                    // 还没有定位城市时点击即请求定位
                    locating = true;
                    tvLocatedCity.setText(R.string.view_city_locating);
                    if (onPickListener != null) {
                        onPickListener.onLocate();
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Stretches the window to fill the screen; the dialog's window exists by onStart.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 返回键或点击外部关闭
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // A pick or the cancel button closes through dismiss, which does not reach this method, so
        // onCancel is reported once per close.
        super.onCancel(dialog);
        if (onPickListener != null) {
            onPickListener.onCancel();
        }
    }

    /**
     * 定位结果：成功时显示并可选中该城市；失败且没有定位城市时提示点击重试
     */
    void locationChanged(LocatedCity city, int state) {
        locating = false;
        // A failed or empty result keeps any earlier city, so a failure after a success still
        // shows the old city.
        if (state == LOCATE_SUCCESS && city != null) {
            locatedCity = city;
        }
        // tvLocatedCity is null until onCreateView binds it, so a result that arrives earlier only
        // updates the stored city.
        if (tvLocatedCity != null) {
            if (locatedCity != null) {
                showLocatedCity();
            } else {
                // The failure text replaces the locating text, and since locating was reset above,
                // another tap requests a location again.
                tvLocatedCity.setText(R.string.view_city_locate_failed);
            }
        }
    }

    private void showLocatedCity() {
        if (locatedCity != null) {
            tvLocatedCity.setText(locatedCity.getName());
        } else {
            tvLocatedCity.setText(R.string.view_city_click_locate);
        }
    }

    private void pick(int position, City city) {
        if (onPickListener != null) {
            onPickListener.onPick(position, city);
        }
        dismiss();
    }
}
