/*
 * Shows the total fan earnings passed in the fansProfit extra as a Serializable FansProfit. It
 * makes no server call of its own. Without the extra, the profit row is hidden and only the title
 * bar remains.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrerel.common.base.BaseActivity;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.entity.FansProfit;

import java.math.RoundingMode;

/**
 * 功能：累计粉丝收益，显示传入的 fansProfit；没有传入时只显示标题栏 <br/>
 */
public class CustomerProfitActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TextView titleView;
    @Bind(R.id.rightTxt)
    TextView rightTxt;
    @Bind(R.id.layout_profit)
    LinearLayout layoutProfit;
    @Bind(R.id.total_profit)
    TextView totalProfit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_profit);
        ButterKnife.bind(this);
        titleView.setText("累计粉丝收益");
        // The shared title layout's right text has no use on this screen.
        rightTxt.setVisibility(View.GONE);
        FansProfit fansProfit = (FansProfit) getIntent().getSerializableExtra("fansProfit");
        // A missing or differently named extra gives null here.
        if (fansProfit == null) {
            layoutProfit.setVisibility(View.GONE);
        } else {
            // Two places with half-up rounding, so a total of 3.456 shows as ￥3.46.
            totalProfit.setText(String.format("￥%s", fansProfit.getTotal().setScale(2, RoundingMode.HALF_UP)));
        }
    }
}
