/*
 * A single-line TextView that scrolls its text sideways without end, with no focus handling needed
 * from the layout.
 */
package com.valrerel.common.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 功能：单行滚动文字 <br/>
 */
public class MarqueeView extends TextView {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // The marquee only runs on a selected or focused view, and the repeat limit of -1 means it
        // never stops.
        setSelected(true);
    }
}
