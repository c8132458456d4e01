/*
 * Delegates the mobile-number check to Validator.isMobile; null gives false.
 */
package com.galvetor.lib.util;

/**
 * 同 Validator
 */
public class ValidateUtils {

    public static boolean isMobile(String text) {
        return Validator.isMobile(text);
    }
}
