/*
 * Delegates to Android's TextUtils.isEmpty, which is true for null or a zero-length string.
 */
package com.weldatra.paysdk.utils;

public class TextUtils {

    public static boolean isEmpty(String text) {
        return android.text.TextUtils.isEmpty(text);
    }
}
