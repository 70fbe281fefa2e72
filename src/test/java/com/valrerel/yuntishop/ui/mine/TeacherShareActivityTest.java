/*
 * Opens TeacherShareActivity as member 1, checks its title and waits until Picasso has put an
 * image into its imgView. The server is stopped in finally.
 */
package com.valrerel.yuntishop.ui.mine;

import static com.valrerel.yuntishop.ServerSupport.loaded;
import static com.valrerel.yuntishop.ServerSupport.text;
import static com.valrerel.yuntishop.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherShareActivityTest {
    @Test
    public void showsTitleAndRecommendationCode() throws Exception {
        StubServer server = ServerSupport.startSignedIn(1);
        try {
            TeacherShareActivity a = Robolectric.buildActivity(TeacherShareActivity.class).setup().get();
            assertEquals("我的培训老师", text(a, R.id.title_view));
            // Fails after waitFor's ten seconds if the image never loads.
            waitFor(() -> loaded(a.imgView));
        } finally {
            server.stop();
        }
    }
}
