/*
 * Rounds numbers half-up via BigDecimal, going through decimal strings so that values round as
 * they print.
 */
package com.evdevia.caigou.action;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * 数据归档,取小数点后的位数
     */
    public static String formatScale(String number, int decimalPlaces) {
        // For example, "2.345" with 2 places gives "2.35". toPlainString avoids exponent notation,
        // and a non-numeric string throws NumberFormatException.
        return new BigDecimal(number).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 数字格式化
     * 
     * @param number 要格式化的数字
     * @param decimalPlaces 保留的小数位
     */
    public static String formatNumber(Number number, int decimalPlaces) {
        return formatScale(String.valueOf(number), decimalPlaces);
    }

    /**
     * 浮点型四舍五入
     */
    public static double roundDouble(double data, int decimalPlaces) {
        // valueOf uses the double's string form, so 2.675 rounds to 2.68 rather than 2.67.
        BigDecimal b = BigDecimal.valueOf(data);
        return b.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 浮点型四舍五入
     */
    public static float roundFloat(float data, int decimalPlaces) {
        BigDecimal b = new BigDecimal(String.valueOf(data));
        return b.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 金额格式化
     */
    public static String formatMoney(double number) {
        // Groups by thousands and always shows two decimals: in an English locale 1234567.891
        // gives "1,234,567.89" and 0.5 gives "0.50". Rounding is DecimalFormat's default
        // half-even.
        DecimalFormat df = new DecimalFormat("##,###,###,###,##0.00");
        return df.format(number);
    }

}
