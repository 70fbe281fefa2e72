/*
 * Shows the logged-in member's avatar, nickname and remark on a performance screen, then requests
 * the member's sales record and displays its total rounded to two decimals. onCreate reads the
 * member before initView and the request, because both use it. The response arrives asynchronously
 * and is stored in fansProfit. updateView renders that value, and onClick forwards it to the
 * profit-detail screen.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valrerel.common.base.BaseActivity;
import com.valrerel.common.model.ResultDO;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.FansProfit;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.http.ApiClient;

import java.math.RoundingMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
界面功能：业绩管理
*/
public class PerformanceActivity extends BaseActivity{

    @Bind(R.id.title_view)
    TextView titleView;
    @Bind(R.id.rightTxt)
    TextView rightTxt;
    @Bind(R.id.user_logo)
    ImageView userLogo;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_desc)
    TextView userDesc;
    @Bind(R.id.check_detail)
    TextView checkDetail;
    @Bind(R.id.total_profit)
    TextView totalProfit;

    private Member member;

    private FansProfit fansProfit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        ButterKnife.bind(this);
        member= BaseApp.getInstance().getMember();
        initView();
        getCustomerProfit();
    }

    private void initView(){
        rightTxt.setVisibility(View.GONE);
        titleView.setText("业绩管理");
        // The avatar is loaded and scaled to 120 by 120 only when a logo URL exists; otherwise
        // userLogo is left untouched.
        if(!TextUtils.isEmpty(member.getLogo())) {
            Picasso.with(mContext).load(member.getLogo()).resize(120, 120).into(userLogo);
        }
        userName.setText(member.getNickName());
        userDesc.setText(member.getRemark());
    }

    /**看全部收益**/
    private void getCustomerProfit(){
        Call<ResultDO<FansProfit>> call= ApiClient.getApiAdapter().getSaleRecord(member.getId());
        call.enqueue(new Callback<ResultDO<FansProfit>>() {
            @Override
            public void onResponse(Call<ResultDO<FansProfit>> call, Response<ResultDO<FansProfit>> response) {
                // The result is ignored once isFinish is set, when the body is missing, or when
                // the returned code is not 0. In those cases fansProfit stays unchanged.
                if(isFinish || response.body()==null || response.body().getCode()!=0){
                    return;
                }
                fansProfit=response.body().getResult();
                updateView();
            }

            @Override
            public void onFailure(Call<ResultDO<FansProfit>> call, Throwable t) {

            }
        });
    }

    private void updateView(){
        if(fansProfit!=null){
            // The total is rounded half up to two places, so 12.345 shows as ￥12.35 and 7 shows as
            // ￥7.00.
            totalProfit.setText(String.format("￥%s",fansProfit.getTotal().setScale(2, RoundingMode.HALF_UP)));
        }
    }

    @OnClick({R.id.check_detail, R.id.layout_total_profit})
    void onClick(View view){
        switch(view.getId()){
            case R.id.check_detail://查看明细
            // Both ids fall through to the same branch. Before a successful response fansProfit is
            // still null, and that null is what gets passed as the extra.
            case R.id.layout_total_profit://累计粉丝收益
                intent=new Intent(mContext, CustomerProfitActivity.class);
                intent.putExtra("fansProfit",fansProfit);
                startActivity(intent);
                break;
        }
    }
}
