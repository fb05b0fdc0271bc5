package com.lp.st.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Mobile number checks per calling code (given without "+").
 */
public final class RegexUtils {

    /** Mainland China: 11 digits starting with 13-19. */
    private static final Pattern MOBILE_CN = Pattern.compile("^1[3-9]\\d{9}$");
    /** Hong Kong and Macau: 8 digits. */
    private static final Pattern MOBILE_HK_MO = Pattern.compile("^\\d{8}$");
    /** Taiwan: 9 digits starting with 9, or with the leading 0. */
    private static final Pattern MOBILE_TW = Pattern.compile("^0?9\\d{8}$");
    /** Vietnam: 9 digits (after an optional leading 0) starting with 3, 5, 7, 8 or 9. */
    private static final Pattern MOBILE_VN = Pattern.compile("^0?[35789]\\d{8}$");
    /** Any other region: 7 to 12 digits. */
    private static final Pattern MOBILE_OTHER = Pattern.compile("^\\d{7,12}$");

    private RegexUtils() {
    }

    public static boolean isMobileValid(String areaCode, String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        String code = areaCode == null ? "" : areaCode.trim().replace("+", "");
        String number = phone.trim();
        switch (code) {
            case "86":
                return MOBILE_CN.matcher(number).matches();
            case "852":
            case "853":
                return MOBILE_HK_MO.matcher(number).matches();
            case "886":
                return MOBILE_TW.matcher(number).matches();
            case "84":
                return MOBILE_VN.matcher(number).matches();
            default:
                return MOBILE_OTHER.matcher(number).matches();
        }
    }
}
