package com.valrerel.yuntishop.ui.mine.withdraw;

import com.valrerel.yuntishop.ui.TitleActivity;

/**
 * 功能：提现 <br/>
 */
public class WithDrawActivity extends TitleActivity {
}
