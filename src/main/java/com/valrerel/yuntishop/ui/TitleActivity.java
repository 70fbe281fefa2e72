/*
 * Screens that show only a title bar. The title is taken from the activity's own title.
 */
package com.valrerel.yuntishop.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrerel.common.base.BaseActivity;
import com.valrerel.yuntishop.R;

/**
 * 功能：只有标题栏的界面，标题为清单中的 label <br/>
 */
public class TitleActivity extends BaseActivity {
    @Bind(R.id.title_view)
    protected TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        ButterKnife.bind(this);
        // titleView is bound only after super.onCreate has run. A subclass that changes it, as
        // VipProductListActivity does, must do so after calling super.
        titleView.setText(getTitle());
    }
}
