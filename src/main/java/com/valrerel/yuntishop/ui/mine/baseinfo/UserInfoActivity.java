package com.valrerel.yuntishop.ui.mine.baseinfo;

import com.valrerel.yuntishop.ui.TitleActivity;

/**
 * 功能：用户信息 <br/>
 */
public class UserInfoActivity extends TitleActivity {
}
