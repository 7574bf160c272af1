/*
 * Detects Han characters with one precompiled pattern.
 */
package com.eb.delivery.utils;

import java.util.regex.Pattern;

/**
 * 功能描述：字符串工具
 */
public class StringUtils {

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * 是否包含中文，null 或空字符串返回 false
     */
    public static boolean isContainChinese(String str) {
        if (str == null) {
            return false;
        }
        // find needs only one matching character anywhere, so "ab中" is true.
        return CHINESE.matcher(str).find();
    }
}
