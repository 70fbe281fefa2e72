/*
 * A ListView that measures itself tall enough for all its rows, so it can sit inside another
 * scrolling container without its own scrolling.
 */
package com.valrerel.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 功能：高度为全部行高之和的 ListView，可放在列表的行中 <br/>
 */
public class NoScrollListview extends ListView {
    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the list grow to its full content height. The shift keeps
        // the size inside the bits a MeasureSpec can hold beside its mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
