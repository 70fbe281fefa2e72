package com.valrerel.yuntishop.ui.mine;

import com.valrerel.yuntishop.ui.TitleActivity;

/**
 * 功能：累计盈利 <br/>
 */
public class TotalProfitActivity extends TitleActivity {
}
