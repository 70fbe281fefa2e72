/*
 * Runs MainActivity against the stub signed in as member 1 and checks the mine fragment. It covers
 * the member's name and level, the three profit amounts rounded to two decimals, a refetch when
 * UpdateProfit is posted, and unsubscribing from EventBus on destroy. A member the stub does not
 * know keeps the layout's zero amounts.
 */
package com.valrerel.yuntishop.ui.main;

import static com.valrerel.yuntishop.ServerSupport.loaded;
import static com.valrerel.yuntishop.ServerSupport.text;
import static com.valrerel.yuntishop.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.ImageView;

import com.valrerel.common.event.EventBus;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.event.UpdateProfit;
import com.valrerel.yuntishop.http.ApiClient;
import com.valrerel.yuntishop.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;
    /**
     * Only the event test starts this second server; tearDown stops it when set.
     */
    private StubServer other;

    @Before
    public void setUp() {
        server = ServerSupport.startSignedIn(1);
    }

    @After
    public void tearDown() {
        server.stop();
        if (other != null) {
            other.stop();
        }
    }

    private static String amounts(Activity a) {
        return text(a, R.id.money) + " " + text(a, R.id.available_profit) + " " + text(a, R.id.total_profit);
    }

    @Test
    public void showsMemberAndRoundedProfits() throws Exception {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView logo = a.findViewById(R.id.user_logo);
        // Waits for both the avatar and the money leaving its 0.00 layout default, since each
        // arrives on its own request.
        waitFor(() -> loaded(logo) && !text(a, R.id.money).equals("0.00"));
        assertEquals("小云", text(a, R.id.shop_name));
        assertEquals("钻石会员", text(a, R.id.shop_number));
        // The order is money, available profit, total profit, each shown with two decimals.
        assertEquals("12.35 67.90 1234.57", amounts(a));
    }

    @Test
    public void updateProfitFetchesProfitsAgainTillDestroyed() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = c.get();
        waitFor(() -> text(a, R.id.money).equals("12.35"));
        // This server knows member 1 with different profits; after the property switch the test
        // expects the next profit request to go here.
        other = new StubServer("[{\"id\":1,\"profit\":{\"withdrawAmount\":1,\"waitAmount\":2.004,\"totalProfit\":3.5}}]").start();
        System.setProperty(ApiClient.BASE_URL_KEY, other.url());
        EventBus.getDefault().post(new UpdateProfit());
        waitFor(() -> text(a, R.id.money).equals("1.00"));
        // withdrawAmount 1 shows as 1.00, waitAmount 2.004 as 2.00 and totalProfit 3.5 as 3.50.
        assertEquals("1.00 2.00 3.50", amounts(a));
        // The fragment is looked up before destroy so it can be sought in the subscriber list
        // afterwards.
        Object mine = a.getFragmentManager().findFragmentById(android.R.id.content);
        c.destroy();
        // Reads EventBus's private subscribers list by reflection to prove destroy removed the
        // fragment.
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        assertFalse(((List<?>) subscribers.get(EventBus.getDefault())).contains(mine));
    }

    @Test
    public void unknownMemberKeepsLayoutAmounts() throws Exception {
        // Id 99 is not in the stub data, so the name comes from the local member while no profits
        // arrive.
        ServerSupport.signIn("{\"id\":99,\"nickName\":\"路人\",\"levelName\":\"普通会员\"}");
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 1000;
        // There is no change to wait for, so it just runs the looper for a second before checking
        // that nothing changed.
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("路人", text(a, R.id.shop_name));
        assertEquals("0.00 0.00 0.00", amounts(a));
    }
}
