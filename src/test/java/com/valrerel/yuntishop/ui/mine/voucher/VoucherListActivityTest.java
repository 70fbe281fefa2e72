/*
 * Opens VoucherListActivity once for each type (1 titled 优惠券, 2 titled 云币) against a stub server
 * and compares every row with an expected line. Each line is built from the row's texts, its
 * background drawable and its flag. open registers an adapter observer before the activity starts,
 * and waits for it before returning. As a result, assertRows reads the laid-out children only
 * after the adapter has reported a change.
 */
package com.valrerel.yuntishop.ui.mine.voucher;

import static com.valrerel.yuntishop.ServerSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoucherListActivityTest {
    @Test
    public void listsVouchersOfTheTypeByStatus() throws Exception {
        StubServer server = ServerSupport.startSignedIn(1);
        try {
            // Each expected row holds the name, money, threshold and date range, then the
            // background's resource name, then the flag drawable's name, or gone when the flag is
            // hidden.
            assertRows(open(1), "满百优惠券 ￥12.35 满100元使用 2026-01-01至2026-12-31 voucher_shape1 gone",
                    "新人优惠券 ￥5.00 满50元使用 2025-06-01至2025-12-31 voucher_shape3 used",
                    "周年庆优惠券 ￥20.01 满200元使用 2024-01-01至2024-12-31 voucher_shape3 expired");
            assertRows(open(2), "签到云币 ￥10.00 满0元使用 2026-03-01至2026-12-01 voucher_shape2 gone",
                    "分享云币 ￥5.56 满30元使用 2025-05-01至2025-11-30 voucher_shape3 used",
                    "活动云币 ￥2.00 满21元使用 2024-10-01至2024-10-31 voucher_shape3 expired");
            // After signing in as member 2, using the JSON the stub server produces for that id,
            // the type-1 list is expected to be empty. assertRows then gets no rows and only
            // checks for a child count of zero.
            ServerSupport.signIn(server.memberJson(2));
            assertRows(open(1));
        } finally {
            server.stop();
        }
    }

    /** Starts the list and waits for the reply to reach the adapter. */
    private static RecyclerView open(int type) throws InterruptedException {
        // Only create() runs here, so the observer below is attached before start, resume or
        // visible can trigger the request. The title is already set after create.
        ActivityController<VoucherListActivity> c = Robolectric.buildActivity(VoucherListActivity.class, new Intent().putExtra("type", type)).create();
        assertEquals(type == 1 ? "优惠券" : "云币", text(c.get(), R.id.title_view));
        RecyclerView list = c.get().findViewById(R.id.voucher_list);
        // The one-element array lets the anonymous observer set a flag that the waitFor lambda can
        // read. Only onChanged is overridden, so a notification that arrives as a range event
        // would not end the wait.
        boolean[] replied = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replied[0] = true;
            }
        });
        c.start().resume().visible();
        ServerSupport.waitFor(() -> replied[0]);
        return list;
    }

    private static void assertRows(RecyclerView list, String... rows) {
        // getChildCount counts only the rows that are laid out, so it equals the expected count
        // only while every row fits on screen.
        assertEquals(rows.length, list.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            String shown = "";
            for (int id : new int[] {R.id.voucher_name, R.id.voucher_money, R.id.voucher_extra, R.id.voucher_time}) {
                shown += ((TextView) row.findViewById(id)).getText() + " ";
            }
            ImageView flag = row.findViewById(R.id.img_flag);
            // layout1 and layout2 must have the same background, which is why only layout1's name
            // goes into the compared line.
            assertEquals(bg(row, R.id.layout1), bg(row, R.id.layout2));
            assertEquals(rows[i], shown + bg(row, R.id.layout1) + " "
                    + (flag.getVisibility() == View.VISIBLE ? name(shadowOf(flag.getDrawable()).getCreatedFromResId()) : "gone"));
        }
    }

    /**
     * Returns the entry name, such as voucher_shape1, of the resource that Robolectric recorded as
     * the source of this view's background drawable.
     */
    private static String bg(View row, int id) {
        return name(shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId());
    }

    private static String name(int resId) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId);
    }
}
