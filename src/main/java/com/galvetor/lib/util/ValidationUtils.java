/*
 * Checks phone numbers through Validator.isMobile, so null yields false.
 */
package com.galvetor.lib.util;

/**
 * 同 Validator
 */
public class ValidationUtils {

    public static boolean isPhoneNumber(String text) {
        return Validator.isMobile(text);
    }
}
