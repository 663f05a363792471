// Stand-in for the xiaozhibo demo module's BigDecimalUtils: decimal-string arithmetic as this app calls it, written from its callers.
package com.tencent.qcloud.xiaozhibo.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on decimal strings. Results of add/sub/mul/discount carry two decimals, rounded
 * half up. A null, empty or non-numeric operand counts as zero.
 */
public class BigDecimalUtils {

    private static BigDecimal of(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String add(String a, String b) {
        return money(of(a).add(of(b)));
    }

    public static String sub(String a, String b) {
        return money(of(a).subtract(of(b)));
    }

    public static String mul(String a, String b) {
        return money(of(a).multiply(of(b)));
    }

    /** Applies a discount given in tenths ("8.5" means 85 percent of the price). */
    public static String discount(String price, String tenths) {
        return money(of(price).multiply(of(tenths)).divide(BigDecimal.TEN));
    }

    /** The sign of the value: -1, 0 or 1. */
    public static int compareZero(String value) {
        return of(value).compareTo(BigDecimal.ZERO);
    }

    /** Drops trailing zeros for display: "10.00" gives "10", "10.50" gives "10.5". */
    public static String doubleTrans(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            BigDecimal number = new BigDecimal(value.trim()).stripTrailingZeros();
            return number.compareTo(BigDecimal.ZERO) == 0 ? "0" : number.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
