/*
 * Runs one screen for a person to look at. Runner decides once, at class load, whether
 * Robolectric's native graphics exists for this machine. start then starts the stub server signed
 * in, builds the named activity, lets it run for two seconds and prints every visible text
 * depth-first. Only with native graphics does it draw the decor view into a PNG, and it stops the
 * server on both paths.
 */
package com.valrerel.yuntishop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrerel.yuntishop.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs a screen (-Dscreen=ui.main.MainActivity by default) against the stub server on
 * stubs/data.json, signed in as its member (-Dmember=1), prints the visible texts and, where
 * Robolectric's native graphics runs, writes target/screen.png. The plain `mvn test` leaves it out; see the README.
 */
@RunWith(StartApp.Runner.class)
public class StartApp {
    /** Robolectric with its native graphics where its library has a build for this machine. */
    public static class Runner extends RobolectricTestRunner {
        /**
         * Looks for a classpath folder native/<mac or linux>/<arch>/, with amd64 renamed, so
         * 64-bit Linux on amd64 looks for native/linux/x86_64/. Any non-Mac system is treated as
         * linux.
         */
        static final boolean NATIVE = Runner.class.getClassLoader().getResource("native/"
                + (System.getProperty("os.name").startsWith("Mac") ? "mac/" : "linux/")
                + System.getProperty("os.arch").replace("amd64", "x86_64") + "/") != null;

        static {
            // Set in the static block when Runner loads, so the mode is in place before the runner
            // starts Robolectric.
            if (NATIVE) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        // Integer.getInteger reads -Dmember and falls back to 1 when it is absent.
        StubServer server = ServerSupport.startSignedIn(Integer.getInteger("member", 1));
        // The name is relative to com.valrerel.yuntishop, for example ui.main.MainActivity;
        // asSubclass throws if the class is not an Activity.
        Class<?> screen = Class.forName("com.valrerel.yuntishop." + System.getProperty("screen", "ui.main.MainActivity"));
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        long end = System.currentTimeMillis() + 2000;
        // The condition is only the clock, so this just runs the looper for two seconds to let
        // replies and images arrive; waitFor's 10-second limit never triggers.
        ServerSupport.waitFor(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName() + " ==");
        printTexts(root);
        if (!Runner.NATIVE) {
            System.out.println("no PNG: Robolectric's native graphics has no build for this machine");
            server.stop();
            return;
        }
        // The bitmap takes the decor view's laid-out size, so it captures the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * A view that is not VISIBLE is skipped along with its whole subtree; TextViews with empty
     * text print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
