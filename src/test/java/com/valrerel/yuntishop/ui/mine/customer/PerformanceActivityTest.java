/*
 * Runs PerformanceActivity under Robolectric against a StubServer that setUp starts with member 1
 * signed in, and tearDown stops it after every test. Each test waits for the screen to fill its
 * member header and total profit. It then follows a tap into CustomerProfitActivity, using the
 * intent that the tap recorded.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import static com.valrerel.yuntishop.ServerSupport.loaded;
import static com.valrerel.yuntishop.ServerSupport.text;
import static com.valrerel.yuntishop.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerformanceActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = ServerSupport.startSignedIn(1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the view and starts the profit screen with the intent the tap sent. */
    private static Activity openProfit(Activity a, int tapped) {
        a.findViewById(tapped).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomerProfitActivity.class.getName(), next.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(CustomerProfitActivity.class, next).setup().get();
        assertEquals("累计粉丝收益", text(p, R.id.title_view));
        return p;
    }

    @Test
    public void showsMemberAndFansProfitAndOpensIt() throws Exception {
        Activity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        ImageView logo = a.findViewById(R.id.user_logo);
        // Both conditions must hold in the same check, so the header assertions below run only
        // after the logo has loaded and the total reads ￥88.89.
        waitFor(() -> loaded(logo) && text(a, R.id.total_profit).equals("￥88.89"));
        assertEquals("小云", text(a, R.id.user_name));
        assertEquals("爱逛街的小云", text(a, R.id.user_desc));
        Activity p = openProfit(a, R.id.check_detail);
        // When the screen is entered through check_detail, layout_profit is shown with the same
        // total. The other test expects layout_profit to be GONE when the screen is entered
        // through layout_total_profit.
        assertEquals(View.VISIBLE, p.findViewById(R.id.layout_profit).getVisibility());
        assertEquals("￥88.89", text(p, R.id.total_profit));
    }

    @Test
    public void unknownMemberKeepsTotalAndOpensTitleOnly() throws Exception {
        // The member JSON is replaced before the activity is built, so this activity is created
        // while that member is signed in.
        ServerSupport.signIn("{\"id\":99,\"nickName\":\"路人\"}");
        Activity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        // No event marks the reply here, so the test waits a fixed second and then checks that the
        // total still reads ￥0.00.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("￥0.00", text(a, R.id.total_profit));
        // This test enters through layout_total_profit rather than check_detail. The profit screen
        // still shows its title, which openProfit asserts, but layout_profit is hidden.
        assertEquals(View.GONE, openProfit(a, R.id.layout_total_profit).findViewById(R.id.layout_profit).getVisibility());
    }
}
