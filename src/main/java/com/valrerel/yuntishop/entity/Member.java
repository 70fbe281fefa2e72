/*
 * The logged-in member together with the shop's name, intro, images and twoCode. Gson fills it
 * from responses such as saveEditInfo and from preferences. It has getters only, so a change comes
 * from replacing the whole object.
 */
package com.valrerel.yuntishop.entity;

import java.io.Serializable;

/**
 * 功能：会员（含店铺信息） <br/>
 */
public class Member implements Serializable {
    private int id;
    private String mobile;
    private String logo;
    private String nickName;
    private String remark;
    private String levelName;
    private String shopName;
    private String shopInfo;
    private String shopLogo;
    private String shopImage;
    private String twoCode;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopInfo() {
        return shopInfo;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getTwoCode() {
        return twoCode;
    }
}
