package com.valrerel.yuntishop.ui.cart;

import com.valrerel.yuntishop.ui.TitleActivity;

/**
 * 功能：购物车 <br/>
 */
public class CartActivity extends TitleActivity {
}
