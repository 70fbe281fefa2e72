/*
 * Opens CustomerManageActivity as member 1 and checks the title and the mobile number shown. It
 * checks that the copy button puts that number on the clipboard and toasts, and that the fans row
 * opens CustomerListActivity titled 粉丝列表.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import static android.os.Looper.getMainLooper;
import static com.valrerel.yuntishop.ServerSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;

import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerManageActivityTest {
    @Test
    public void showsMobileCopiesItAndOpensFans() {
        StubServer server = ServerSupport.startSignedIn(1);
        try {
            Activity activity = Robolectric.buildActivity(CustomerManageActivity.class).setup().get();
            assertEquals("客户管理", text(activity, R.id.title_view));
            // Member 1's mobile number in the stub data.
            assertEquals("13800000001", text(activity, R.id.text_code));
            activity.findViewById(R.id.btn_copy).performClick();
            // Reads the first item of the primary clip, which the copy button must have set.
            assertEquals("13800000001", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
            // Runs posted work left by the copy before the next tap.
            shadowOf(getMainLooper()).idle();
            activity.findViewById(R.id.layout_fans).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(CustomerListActivity.class.getName(), started.getComponent().getClassName());
            // Built from the started intent, as the app would start it.
            Activity fans = Robolectric.buildActivity(CustomerListActivity.class, started).setup().get();
            assertEquals("粉丝列表", text(fans, R.id.title_view));
        } finally {
            server.stop();
        }
    }
}
