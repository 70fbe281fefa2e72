/*
 * Shows the member's profile header and three profit totals, and routes taps on its menu entries
 * to other screens. The member comes from BaseApp and is re-read on creation and on every resume;
 * initView copies it into the bound views. The totals come from one network request, made once
 * when the activity is created and again for each UpdateProfit event received while the fragment
 * is registered with EventBus. Binding in onCreateView must come first, because both initView and
 * the response handler write to the bound fields.
 */
package com.valrerel.yuntishop.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valrerel.common.base.BaseFragment;
import com.valrerel.common.event.EventBus;
import com.valrerel.common.model.ResultDO;
import com.valrerel.common.widgets.CircleImageView;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.entity.ProfitAll;
import com.valrerel.yuntishop.event.UpdateProfit;
import com.valrerel.yuntishop.http.ApiClient;
import com.valrerel.yuntishop.ui.cart.CartActivity;
import com.valrerel.yuntishop.ui.mine.SettingActivity;
import com.valrerel.yuntishop.ui.mine.TotalProfitActivity;
import com.valrerel.yuntishop.ui.mine.baseinfo.UserInfoActivity;
import com.valrerel.yuntishop.ui.mine.vip.VipProductListActivity;
import com.valrerel.yuntishop.ui.mine.voucher.VoucherListActivity;
import com.valrerel.yuntishop.ui.mine.withdraw.WithDrawActivity;

import java.math.RoundingMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：个人中心 <br/>
 */
public class MineFragment extends BaseFragment {

    @Bind(R.id.money)
    TextView canApplyMoney;
    @Bind(R.id.available_profit)
    TextView availableProfit;
    @Bind(R.id.total_profit)
    TextView totalProfit;
    @Bind(R.id.user_logo)
    CircleImageView userLogo;
    @Bind(R.id.shop_number)
    TextView shopLevel;
    @Bind(R.id.shop_name)
    TextView shopName;
    @Bind(R.id.left_menu)
    ImageView leftMenu;

    /**
     * initView and getProfits both dereference this, so it must be non-null before either runs.
     */
    private Member member;
    /**
     * Values sent as the "type" extra to VipProductListActivity for the three menu_order entries.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private final int TYPE_THREE = 3;



    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_fragment_mine, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registering here makes UpdateProfit posts reach onEvent, and each such post starts a
        // fresh profit request, until onDestroyView unregisters the fragment.
        EventBus.getDefault().register(this);

        member = BaseApp.getInstance().getMember();
        initView();
        getProfits();
    }


    /**
     * Refetches only and does not re-read member, so the request uses the id cached at the last
     * create or resume.
     */
    public void onEvent(UpdateProfit updateProfit) {
        getProfits();
    }


    private void initView() {
        // TextUtils.isEmpty covers both null and "", and in either case userLogo keeps whatever
        // image it already shows; otherwise Picasso loads the logo scaled to 120 by 120 pixels.
        if (!TextUtils.isEmpty(member.getLogo()))
            Picasso.with(mContext).load(member.getLogo()).resize(120, 120).into(userLogo);
        shopName.setText(member.getNickName());
        // A null level name is shown as the text "null".
        shopLevel.setText(String.valueOf(member.getLevelName()));
        leftMenu.setVisibility(View.VISIBLE);
        leftMenu.setImageResource(R.mipmap.message);
    }


    private void getProfits() {
        // Runs asynchronously; Retrofit on Android delivers the callback on the main thread, which
        // is why the views are set directly.
        Call<ResultDO<ProfitAll>> call = ApiClient.getApiAdapter().getMyProfit(member.getId());
        call.enqueue(new Callback<ResultDO<ProfitAll>>() {
            @Override
            public void onResponse(Call<ResultDO<ProfitAll>> call, Response<ResultDO<ProfitAll>> response) {
                // isFinish is not declared in this class; when it is true the response is ignored
                // and no view is touched.
                if (isFinish) return;
                // Views change only for a non-null body whose code is 0 and whose result is
                // present; any other reply leaves the amounts last shown.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getResult() != null) {
                    ProfitAll profitAll = response.body().getResult();
                    // Each amount is rounded half-up to two decimals, so 12.345 shows as 12.35 and
                    // 7 as 7.00; a null amount would throw here.
                    canApplyMoney.setText(String.format("%s", profitAll.getWithdrawAmount().setScale(2, RoundingMode.HALF_UP)));
                    availableProfit.setText(String.format("%s", profitAll.getWaitAmount().setScale(2, RoundingMode.HALF_UP)));
                    totalProfit.setText(String.format("%s", profitAll.getTotalProfit().setScale(2, RoundingMode.HALF_UP)));
                }
            }

            // On network failure the three amounts keep their previous text.
            @Override
            public void onFailure(Call<ResultDO<ProfitAll>> call, Throwable t) {

            }
        });
    }


    @OnClick({R.id.balance_layout, R.id.setting, R.id.layout_user_logo, R.id.right_menu1,
            R.id.layout_total_profit, R.id.layout_wait_profit, R.id.menu_order_1, R.id.menu_order_2, R.id.menu_order_3, R.id.check_yunbi, R.id.check_coupon})
    void onClick(View v) {
        // Each case matches one id listed in @OnClick; the intent field is not declared in this
        // class and is overwritten on every click.
        switch (v.getId()) {
            case R.id.menu_order_1:     //  1：钻石精选
                intent = new Intent(mContext, VipProductListActivity.class);
                intent.putExtra("type", TYPE_ONE);
                intent.putExtra("title", "钻石精选");
                startActivity(intent);
                break;
            case R.id.menu_order_2:     //  2：低价专区
                intent = new Intent(mContext, VipProductListActivity.class);
                intent.putExtra("type", TYPE_TWO);
                intent.putExtra("title", "低价专区");
                startActivity(intent);
                break;
            case R.id.menu_order_3:     //  3：每周必BUY
                intent = new Intent(mContext, VipProductListActivity.class);
                intent.putExtra("type", TYPE_THREE);
                intent.putExtra("title", "每周必BUY");
                startActivity(intent);
                break;
            case R.id.right_menu1:      //  购物车列表
                intent = new Intent(mContext, CartActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.balance_layout:       //  提现
                intent = new Intent(mContext, WithDrawActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_user_logo:     //  用户信息
                intent = new Intent(mContext, UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_total_profit:  //  累计盈利
                intent = new Intent(mContext, TotalProfitActivity.class);
                startActivity(intent);
                break;
            case R.id.check_coupon:         //  优惠券
                intent = new Intent(mContext, VoucherListActivity.class);
                // The same activity shows two lists, chosen by type: 1 here for coupons, 2 below
                // for check_yunbi.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.check_yunbi:          //  云币列表
                intent = new Intent(mContext, VoucherListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }



    /**
     * Also runs after the first onActivityCreated, so initView runs twice when the fragment first
     * appears; profits are not refetched here.
     */
    @Override
    public void onResume() {
        super.onResume();
        member = BaseApp.getInstance().getMember();
        initView();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onActivityCreated, so UpdateProfit posts stop reaching a
        // fragment whose views are being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
