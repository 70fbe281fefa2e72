package com.valrerel.yuntishop.event;

/**
 * 功能：收益有变化，个人中心重新获取收益 <br/>
 */
public class UpdateProfit {
}
