/*
 * Keeps the running Application in a static field and caches the logged-in member in memory. On
 * first use the member is filled from the copy saved in preferences.
 */
package com.valrerel.yuntishop.common;

import android.app.Application;

import com.valrerel.common.utils.SharePerferenceUtils;
import com.valrerel.yuntishop.entity.Member;

/**
 * 功能：应用入口，保存登录的会员 <br/>
 */
public class BaseApp extends Application {
    private static BaseApp instance;
    private Member member;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApp getInstance() {
        return instance;
    }

    /** 内存中没有时取 SharePerferenceUtils.saveOAuth 保存的会员 */
    public Member getMember() {
        // Only a null cache triggers the read, so after setMember the stored copy is no longer
        // consulted. If nothing was ever saved, the read returns null and is tried again on the
        // next call.
        if (member == null) {
            member = SharePerferenceUtils.getIns(this).getOAuth(Member.class);
        }
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }
}
