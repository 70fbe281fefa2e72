/*
 * Wraps text in a SpannableString with one foreground colour span over the whole string. With
 * exclusive bounds, text later inserted at either end stays uncoloured.
 */
package com.valrerel.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 功能：带颜色的文字 <br/>
 */
public class SpannalbeStringUtils {
    public static SpannableString setTextColor(String text, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
