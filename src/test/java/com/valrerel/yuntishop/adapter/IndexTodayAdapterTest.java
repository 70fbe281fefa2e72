/*
 * Checks that IndexTodayAdapter, laid out tall enough by ServerSupport.layOut, yields ten rows in
 * order. They are a header with banner and marquee text, the tabs row, the brand row, then seven
 * product rows.
 */
package com.valrerel.yuntishop.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.valrerel.common.widgets.MarqueeView;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexTodayAdapterTest {
    @Test
    public void laysOutHeaderTabsBrandAndProducts() {
        // A bare Activity is enough as host, because layOut makes the list its content.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = ServerSupport.layOut(activity, new IndexTodayAdapter(activity));
        // All ten rows are children only because layOut's 100000-pixel height lets every row be
        // bound.
        assertEquals(10, list.getChildCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.banner));
        assertEquals("欢迎来到云梯商城", ((MarqueeView) list.getChildAt(0).findViewById(R.id.marquee_view)).getText().toString());
        assertNotNull(list.getChildAt(1).findViewById(R.id.tabs_list));
        assertNotNull(list.getChildAt(2).findViewById(R.id.brand_title));
        for (int i = 3; i < 10; i++) {
            assertNotNull(list.getChildAt(i).findViewById(R.id.product_title));
        }
    }
}
