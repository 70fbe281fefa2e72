/*
 * Stores one object under a single key in the private user_info preferences, as Gson JSON, and
 * reads it back as a given class. BaseApp and EditInfoActivity use it for the logged-in member.
 */
package com.valrerel.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 功能：登录信息的本地保存 <br/>
 */
public class SharePerferenceUtils {
    private static final String KEY_OAUTH = "oauth";
    private final SharedPreferences preferences;

    private SharePerferenceUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static SharePerferenceUtils getIns(Context context) {
        // Each call makes a new wrapper. They all share the same preferences file through the
        // application context, so it makes no difference which instance wrote.
        return new SharePerferenceUtils(context);
    }

    /** 保存登录的会员 */
    public void saveOAuth(Object member) {
        preferences.edit().putString(KEY_OAUTH, new Gson().toJson(member)).apply();
    }

    /** 读取保存的会员，没有时为 null */
    public <T> T getOAuth(Class<T> cls) {
        // With nothing stored, the JSON string is null and Gson returns null.
        return new Gson().fromJson(preferences.getString(KEY_OAUTH, null), cls);
    }
}
