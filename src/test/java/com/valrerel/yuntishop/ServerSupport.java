/*
 * Helpers shared by the tests and StartApp. startSignedIn starts the stub server, points ApiClient
 * at it through a system property and puts a member into BaseApp, so it must run before any screen
 * is built. waitFor drives Robolectric's main looper while polling, so replies from other threads
 * get delivered. text, loaded and layOut read views or lay out an adapter for checks.
 */
package com.valrerel.yuntishop;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.http.ApiClient;
import com.valrerel.yuntishop.stub.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared by the tests and the start: the stub server, the signed-in member, waiting for replies. */
public class ServerSupport {
    /** Starts the stub server on stubs/data.json, points ApiClient at it and signs in as the member. */
    public static StubServer startSignedIn(int memberId) {
        StubServer server = StubServer.fromDataFile().start();
        // Requests after this line go to the stub; MineFragmentTest resets the same property
        // mid-test to switch to a second server.
        System.setProperty(ApiClient.BASE_URL_KEY, server.url());
        // The member comes from the server's own data, so the ids the app sends match records the
        // stub holds.
        signIn(server.memberJson(memberId));
        return server;
    }

    public static void signIn(String memberJson) {
        BaseApp.getInstance().setMember(new Gson().fromJson(memberJson, Member.class));
    }

    /** Runs the main looper (and its clock, which Picasso's batching waits on) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10-second wall-clock limit: each round advances the looper clock by 10 ms, checks,
        // then sleeps 10 ms of real time so network threads can post their replies.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether Picasso has put its image into the view. */
    public static boolean loaded(ImageView view) {
        // Matches on the simple class name, so a placeholder or any other drawable fails the
        // check.
        return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    /** Shows the adapter in a RecyclerView, laid out tall enough for every row. */
    public static RecyclerView layOut(Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact 1080 by 100000 size makes RecyclerView bind every row, not just one screen's
        // worth; IndexTodayAdapterTest counts on all ten rows being children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list;
    }
}
