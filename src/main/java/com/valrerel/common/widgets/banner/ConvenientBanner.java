/*
 * A plain FrameLayout that adds no behaviour beyond what its children provide.
 */
package com.valrerel.common.widgets.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 功能：首页头部的广告区域 <br/>
 */
public class ConvenientBanner extends FrameLayout {
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
