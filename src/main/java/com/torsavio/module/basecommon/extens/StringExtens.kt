/*
 * String helpers shared by the modules.
 */
package com.torsavio.module.basecommon.extens

/**
 * The string, or "" for null.
 */
fun orEmptyString(text: String?): String = text ?: ""

/**
 * Makes the speech engine read every digit on its own ("尾号1234" is read digit by digit, not as
 * a number); 1 is read as "幺", as in phone numbers.
 */
fun formatForSpeech(text: String): String {
    val digits = "零幺二三四五六七八九"
    val builder = StringBuilder(text.length)
    for (c in text) {
        if (c in '0'..'9') builder.append(digits[c - '0']) else builder.append(c)
    }
    return builder.toString()
}
