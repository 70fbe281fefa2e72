/*
 * Reuses TitleActivity's layout but takes the title from the title extra.
 */
package com.valrerel.yuntishop.ui.mine.vip;

import android.os.Bundle;

import com.valrerel.yuntishop.ui.TitleActivity;

/**
 * 功能：会员专区商品（type 1 钻石精选，2 低价专区，3 每周必BUY），标题为传入的 title <br/>
 */
public class VipProductListActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, the TextView shows no text.
        titleView.setText(getIntent().getStringExtra("title"));
    }
}
