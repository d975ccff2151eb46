/*
 * Static helpers for display text: masking phone numbers, grouping bank numbers, fixing price and
 * count strings, and building SpannableStrings that colour or style one part of a joined text. The
 * price helpers delegate to the shared NumFormat singleton, so they inherit its rounding: floor
 * when the value string has at most five fractional digits, half-up beyond that. The "#.##"
 * variants drop trailing zeros, while the "0.00" variants always show two decimals.
 */
package com.bralevex.library.util.format;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.span.SDTextSizeSpan;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class SDLangHelper {

    public static String formatPhone(String phone) {
        return formatPhone(phone, "****");
    }

    /**
     * Keeps characters 0 to 2 and 7 to 10 and puts middle in place of 3 to 6, so "13812345678"
     * becomes "138****5678". Any exception, such as from a null input or one shorter than 11
     * characters, is swallowed and the input is returned unchanged.
     */
    public static String formatPhone(String phone,String middle) {
        try {
            phone = phone.substring(0, 3)+middle + phone.substring(7, 11);
        } catch (Exception e) {

        }
        return phone;
    }


    /**
     * A null argument is ignored, and an IOException is logged rather than thrown.
     */
    public static void close(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (IOException e) {
            LogUtil.e(e);
        }
    }

    /**
     * Always gives two decimals with String.format rounding, e.g. 3.456f gives "3.46".
     */
    public static String regularizePrice(float price) {
        return String.format(Locale.CHINESE, "%.2f", price);
    }

    public static String regularizePrice(double price) {
        return String.format(Locale.CHINESE, "%.2f", price);
    }

    /**
     * Counts decimal digits through log10: for 999, 2.9996 + 1 truncates to 3; for 1000 the result
     * is 4. Zero and negative numbers give 0.
     */
    public static int getNumberDigits(int number) {
        return number <= 0 ? 0 : (int) (Math.log10(number) + 1);
    }

    public static int getNumberDigits(long number) {
        return number <= 0 ? 0 : (int) (Math.log10(number) + 1);
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return null == str || 0 == str.length();
    }

    /**
     * The text is front followed by rear, and only front is coloured; an empty front returns the
     * text without spans.
     */
    public static SpannableString appendLeftText(String rear, String front, int backColor) {
        SpannableString rearString = new SpannableString(front + rear);
        if (TextUtils.isEmpty(front)) {
            return rearString;
        }
        rearString.setSpan(new ForegroundColorSpan(backColor), 0, front.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return rearString;
    }

    public static SpannableString appendRightText(String front, String back, int backColor) {
        SpannableString backString = new SpannableString(back + front);
        if (TextUtils.isEmpty(back)) {
            return backString;
        }
        // The colour covers indices 0 to back.length() of the combined text, which is back itself.
        backString.setSpan(new ForegroundColorSpan(backColor), 0,
                back.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return backString;
    }

    /**
     * Front is always drawn red and bold; backColor and size go only to SDTextSizeSpan, which
     * covers the same range.
     */
    public static SpannableString appendLeftText(String rear, String front, int backColor, int size) {
        SpannableString rearString = new SpannableString(front + rear);
        if (TextUtils.isEmpty(front)) {
            return rearString;
        }
        rearString.setSpan(new ForegroundColorSpan(Color.RED), 0, front.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        rearString.setSpan(new StyleSpan(Typeface.BOLD), 0, front.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        rearString.setSpan(new SDTextSizeSpan(backColor, size), 0, front.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return rearString;
    }

    public static SpannableString appendMiddleText(String rear, String front, String middle, int middleColor) {
        // The text is rear, middle, front in that order, and the middle part is coloured from
        // rear.length() to rear.length() + middle.length(). Nothing is coloured when middle or
        // rear is empty.
        SpannableString middleString = new SpannableString(rear + middle + front);
        if (TextUtils.isEmpty(middle) || TextUtils.isEmpty(rear)) {
            return middleString;
        }

        middleString.setSpan(new ForegroundColorSpan(middleColor), rear.length(),
                rear.length() + middle.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return middleString;
    }

    /**
     * The "#.##" pattern drops zeros, so 12.5f gives "¥12.5", while getPriceFormat0 gives
     * "¥12.50".
     */
    public static String getPriceFormat(float price) {
        return "¥" + NumFormat.get().format("#.##", price);
    }

    public static String getPriceFormat0(float price) {
        return "¥" + NumFormat.get().format("0.00", price);
    }

    public static String getPriceFormat0No¥(double price) {
        return NumFormat.get().format("0.00", price);
    }

    public static String getPriceFormatNo¥0(float price) {
        return NumFormat.get().format("0.00", price);
    }

    public static String getPriceFormat(String price) {
        return "¥" + NumFormat.get().format("#.##", price);
    }

    public static String getPriceFormatNo¥(String price) {
        return NumFormat.get().format("#.##", price);
    }

    public static String getPriceFormat0(String price) {
        return "¥" + NumFormat.get().format("0.00", price);
    }

    public static String getPriceFormat0No¥(String price) {
        return NumFormat.get().format("0.00", price);
    }

    public static String getPriceFormat(double price) {
        return "¥" + NumFormat.get().format("#.##", price);
    }

    public static String getPriceFormat0(double price) {
        return "¥" + NumFormat.get().format("0.00", price);
    }

    public static String getPriceFormatNo¥(double price) {
        return NumFormat.get().format("#.##", price);
    }

    public static String getPriceFormatNo¥(float price) {
        return NumFormat.get().format("#.##", price);
    }


    public static SpannableString appendLeft¥(String rear, int backColor) {
        // Prefixes "¥ " in red and bold, passing backColor and a size of 0 on to SDTextSizeSpan.
        return appendLeftText(rear, "¥ ", backColor, 0);
    }

    /**
     * When min exceeds max, a value below min still returns min, because that test runs first.
     */
    public static float constrain(float value, float min, float max) {
        float result = value;
        if (value < min) {
            result = min;
        } else if (value > max) {
            result = max;
        }
        return result;
    }

    /**
     * 确保值在合法范围内
     *
     * @param value 当前值
     * @param min   合法最小值
     * @param max   合法最大值
     * @return <code>value</code>，如果 <code>value</code> 在 <code>min</code> 到 <code>max</code> 范围内；<br/>
     * <code>min</code>，如果 <code>value</code> 小于 <code>min</code>；<br/>
     * <code>max</code>，如果 <code>value</code> 大于 <code>max</code>
     */
    public static int constrain(int value, int min, int max) {
        int result = value;
        if (value < min) {
            result = min;
        } else if (value > max) {
            result = max;
        }
        return result;
    }

    /**
     * 比较两个对象是否相等
     *
     * @param o1 对象一
     * @param o2 对象二
     * @return true, 如果两个对象相等；
     * false, 两个对象至少有一个不相等
     */
    public static boolean objectEquals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * Adds a space after every fourth character, including the last one when the length is a
     * multiple of four: "12345678" gives "1234 5678 ". Null or empty input gives "".
     */
    public static String formatBankNo(String bankNo) {
        if (TextUtils.isEmpty(bankNo)) return "";
        StringBuffer bf = new StringBuffer();
        char[] chars = bankNo.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            bf.append(chars[i]);
            if ((i + 1) % 4 == 0) bf.append(" ");
        }
        return bf.toString();
    }

    public static String getNumberFormatW(int num) {
        // From 10000 up, the count is shown in units of ten thousand with a "w" suffix: 12345
        // becomes 1.2345, which floors to "1.23w". Smaller values, negatives included, print as
        // plain integers.
        return num >= 10000 ? NumFormat.get().format("#.##", num / 10000f) + "w" : ("" + num);
    }
}
