package com.galvetor.lib.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {

    /**
     * 11 digits starting with 1 and then 3 to 9, the mainland mobile form.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号; null is not.
     */
    public static boolean isMobile(String text) {
        // matches() must fit the whole text, so leading or trailing spaces fail. Null returns
        // false before the matcher is built.
        return text != null && MOBILE.matcher(text).matches();
    }

    /**
     * 同 isMobile
     */
    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }
}
