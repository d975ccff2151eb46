/*
 * Formats numeric strings, floats and doubles with DecimalFormat patterns through one process-wide
 * instance. get() creates the singleton on first use, and its constructor also creates the single
 * shared DecimalFormat. Every format overload turns its number into a decimal string and passes it
 * to formatDetail, which reapplies the pattern only when it changes and picks the rounding mode on
 * each call.
 */
package com.bralevex.library.util.format;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumFormat {
    private static volatile NumFormat instance;
    private static volatile DecimalFormat decimalFormat;
    /**
     * Pattern last applied to decimalFormat; when a call uses the same pattern, formatDetail skips
     * applyPattern.
     */
    private static String lastPattern = "";

    private NumFormat() {
        decimalFormat = new DecimalFormat();
    }

    public static NumFormat get() {
        if (instance == null) {
            synchronized (NumFormat.class) {
                if (instance == null) {
                    instance = new NumFormat();
                }
            }
        }
        return instance;
    }

    private String formatDetail(String pattern, String num) {
        if (TextUtils.isEmpty(pattern)) {
            return num;
        }
        if (TextUtils.isEmpty(num)) {
            return pattern.equals("0.00") ? "0.00" : "0";
        }
        if (!pattern.equals(lastPattern)) {
            lastPattern = "";
            try {
                decimalFormat.applyPattern(pattern);
                lastPattern = pattern;
            } catch (IllegalArgumentException e) {
                return num;
            }
        }
        String[] split = num.split("\\.");
        // More than five fractional digits round half-up, otherwise the value is floored: with
        // "#.##", "1.2399999" gives "1.24" but "1.239" gives "1.23".
        if (split.length > 1 && split[1].length() > 5) {
            if (decimalFormat.getRoundingMode() != RoundingMode.HALF_UP) {
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            }
        } else {
            if (decimalFormat.getRoundingMode() != RoundingMode.FLOOR) {
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            }
        }
        // Text that is not a number makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(num);
        return decimalFormat.format(bigDecimal);
    }

    public String format(String pattern, float data) {
        return formatDetail(pattern, String.valueOf(data));
    }

    public String format(String pattern, double data) {
        return formatDetail(pattern, String.valueOf(data));
    }

    public String format(String pattern, String data) {
        return formatDetail(pattern, data);
    }

    /**
     * Returns the shared formatter itself, so pattern or rounding changes made through it carry
     * into later format calls.
     */
    public DecimalFormat getDF(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            return decimalFormat;
        }
        decimalFormat.applyPattern(pattern);
        lastPattern = pattern;
        return decimalFormat;
    }

}
