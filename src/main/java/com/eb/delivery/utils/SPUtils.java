/*
 * Wraps one private SharedPreferences file per instance. Writes use apply, and the facility list
 * round-trips through Gson as one JSON string.
 */
package com.eb.delivery.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eb.delivery.bean.FacilitiesBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：SharedPreferences 工具，一个实例对应一个文件
 */
public class SPUtils {

    private SharedPreferences sp;

    public SPUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 没有时返回 ""
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 没有时返回 -1
     */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    /**
     * 保存设施列表(json)
     */
    public void putFitmentList(String key, List<FacilitiesBean.DataBean> list) {
        sp.edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * 读取设施列表，没有时返回空列表
     */
    public List<FacilitiesBean.DataBean> getFitmentList(String key) {
        String json = sp.getString(key, "");
        if (json.length() == 0) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass carries the generic element type, so Gson builds
        // DataBean objects rather than maps.
        List<FacilitiesBean.DataBean> list = new Gson().fromJson(json, new TypeToken<List<FacilitiesBean.DataBean>>() {
        }.getType());
        // A list saved as null is stored as the text null, which Gson parses back to null; that
        // case also becomes an empty list.
        return list != null ? list : new ArrayList<FacilitiesBean.DataBean>();
    }
}
