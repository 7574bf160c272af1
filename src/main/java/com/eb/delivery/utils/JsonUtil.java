/*
 * Converts between JSON text and objects through one shared Gson instance.
 */
package com.eb.delivery.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 功能描述：json 与对象互相转换
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * json 转对象，解析失败返回 null
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        // Malformed JSON or a type mismatch raises JsonParseException, which becomes a null result
        // here, so callers must check for null.
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对象转 json
     */
    public static String objectToJson(Object obj) {
        return gson.toJson(obj);
    }
}
