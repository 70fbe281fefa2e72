package com.valrerel.yuntishop.ui.mine;

import com.valrerel.yuntishop.ui.TitleActivity;

/**
 * 功能：设置 <br/>
 */
public class SettingActivity extends TitleActivity {
}
