/*
 * Checks strings against fixed patterns or by integer parsing, always over the whole string.
 */
package com.eb.delivery.utils;

import java.util.regex.Pattern;

/**
 * 功能描述：正则校验
 */
public class RegularUtils {

    //手机号
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    //身份证号 15位或18位(最后一位可为X)
    private static final String REGEX_ID_CARD = "^(\\d{15}|\\d{17}[\\dXx])$";
    //整数或小数
    private static final String REGEX_NUMBER = "^\\d+(\\.\\d+)?$";

    /**
     * 是否是 Integer.valueOf 能解析的整数
     */
    public static boolean isInteger(String str) {
        try {
            // Accepts an optional sign and values in int range only, so "2147483648" and "1.0"
            // return false, as does null.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 身份证号
     */
    public static boolean isCard(String str) {
        return Pattern.matches(REGEX_ID_CARD, str);
    }

    /**
     * 手机号
     */
    public static boolean isMobileExact(String str) {
        return Pattern.matches(REGEX_MOBILE_EXACT, str);
    }

    /**
     * 金额：整数或小数
     */
    public static boolean isNumber(String str) {
        // Needs digits on both sides of a dot: "12" and "0.5" pass, while ".5", "5." and "-1"
        // fail.
        return Pattern.matches(REGEX_NUMBER, str);
    }
}
