/*
 * Taps every entry on the mine screen and checks the activity each starts, the type extra it
 * carries and the title that activity shows when built from that intent. It then signs in another
 * member and pauses and resumes the main activity to check that the shown name is read again.
 */
package com.valrerel.yuntishop.ui.main;

import static android.os.Looper.getMainLooper;
import static com.valrerel.yuntishop.ServerSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.stub.StubServer;
import com.valrerel.yuntishop.ui.cart.CartActivity;
import com.valrerel.yuntishop.ui.mine.SettingActivity;
import com.valrerel.yuntishop.ui.mine.TotalProfitActivity;
import com.valrerel.yuntishop.ui.mine.baseinfo.UserInfoActivity;
import com.valrerel.yuntishop.ui.mine.vip.VipProductListActivity;
import com.valrerel.yuntishop.ui.mine.voucher.VoucherListActivity;
import com.valrerel.yuntishop.ui.mine.withdraw.WithDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineTapsTest {
    @Test
    public void tapsOpenTheirScreensAndResumeRereadsMember() throws Exception {
        StubServer server = ServerSupport.startSignedIn(1);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            Activity activity = main.get();
            // Each row holds the view to tap, the expected activity, the expected type extra (0
            // where none is sent, the default read below) and the expected title.
            Object[][] taps = {
                    {R.id.menu_order_1, VipProductListActivity.class, 1, "钻石精选"},
                    {R.id.menu_order_2, VipProductListActivity.class, 2, "低价专区"},
                    {R.id.menu_order_3, VipProductListActivity.class, 3, "每周必BUY"},
                    {R.id.check_coupon, VoucherListActivity.class, 1, "优惠券"},
                    {R.id.check_yunbi, VoucherListActivity.class, 2, "云币"},
                    {R.id.balance_layout, WithDrawActivity.class, 0, "提现"},
                    {R.id.layout_user_logo, UserInfoActivity.class, 0, "用户信息"},
                    {R.id.layout_total_profit, TotalProfitActivity.class, 0, "累计盈利"},
                    {R.id.setting, SettingActivity.class, 0, "设置"},
                    {R.id.right_menu1, CartActivity.class, 0, "购物车"}};
            for (Object[] tap : taps) {
                activity.findViewById((int) tap[0]).performClick();
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(((Class<?>) tap[1]).getName(), started.getComponent().getClassName());
                assertEquals(tap[2], started.getIntExtra("type", 0));
                // Building from the started intent lets the screen read its extras, so
                // VoucherListActivity with type 2 titles itself 云币.
                Activity screen = Robolectric.buildActivity((Class<Activity>) tap[1], started).setup().get();
                assertEquals(tap[3], text(screen, R.id.title_view));
                // Runs work the new screen posted before the next tap.
                shadowOf(getMainLooper()).idle();
            }
            // Member 2 comes from the stub data; resume must pick up BaseApp's new member and show
            // 阿梯.
            ServerSupport.signIn(server.memberJson(2));
            main.pause().resume();
            assertEquals("阿梯", text(activity, R.id.shop_name));
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
