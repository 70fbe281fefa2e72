package com.valrerel.yuntishop;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.http.ApiClient;
import com.valrerel.yuntishop.stub.StubServer;

import java.util.function.BooleanSupplier;

/** Shared by the tests and the start: the stub server, the signed-in member, waiting for replies. */
public class ServerSupport {
    /** Starts the stub server on stubs/data.json, points ApiClient at it and signs in as the member. */
    public static StubServer startSignedIn(int memberId) {
        StubServer server = StubServer.fromDataFile().start();
        System.setProperty(ApiClient.BASE_URL_KEY, server.url());
        signIn(server.memberJson(memberId));
        return server;
    }

    public static void signIn(String memberJson) {
        BaseApp.getInstance().setMember(new Gson().fromJson(memberJson, Member.class));
    }

    /** Runs the main looper until the condition holds; replies and images arrive there. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
