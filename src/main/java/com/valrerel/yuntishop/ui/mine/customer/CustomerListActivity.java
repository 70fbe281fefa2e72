package com.valrerel.yuntishop.ui.mine.customer;

import com.valrerel.yuntishop.ui.TitleActivity;

/**
 * 功能：粉丝列表 <br/>
 */
public class CustomerListActivity extends TitleActivity {
}
