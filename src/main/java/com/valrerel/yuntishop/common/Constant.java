/*
 * Holds shared integer type codes plus account settings for the Alipay and WeChat payment
 * services.
 */
package com.valrerel.yuntishop.common;

public class Constant {
    /**
     * Two separate code groups, 1–3 and 11/22/33, so values never collide across groups.
     */
    public final static int TYPE_SELECT = 1;
    public final static int TYPE_ADDCART = 2;
    public final static int TYPE_BUY_NOW = 3;

    public final static int TYPE_NORMAL=11;
    public final static int TYPE_GROUP=22;
    public final static int TYPE_OPEN_SHOP = 33;

    //定义支付宝账户信息
    public static String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    public static String SELLER = "";
    public static String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";

    //微信
    public static  String APP_ID="YOUR_WECHAT_APP_ID";
    public static  String APPSecret="YOUR_WECHAT_APP_SECRET";
    public static  String PARTER_ID="YOUR_WECHAT_PARTNER_ID";
}
