package com.valrerel.yuntishop.event;

/**
 * 功能：店铺资料已保存，重新显示 <br/>
 */
public class UpdateBaseInfo {
}
