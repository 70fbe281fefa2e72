/*
 * Lists the signed-in member's coupons (type 1) or coins (type 2). onCreate reads the type, titles
 * the screen from it, hangs the adapter on the shared dataSet list and fires one request. The
 * reply refills that same list in place and tells the adapter to redraw.
 */
package com.valrerel.yuntishop.ui.mine.voucher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrerel.common.base.BaseActivity;
import com.valrerel.common.model.ResultDO;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.adapter.VoucherListAdapter;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Voucher;
import com.valrerel.yuntishop.http.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：优惠券（type 1）、云币（type 2）列表 <br/>
 */
public class VoucherListActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TextView titleView;
    @Bind(R.id.rightTxt)
    TextView rightTxt;
    @Bind(R.id.voucher_list)
    RecyclerView voucherList;

    /**
     * The adapter is built on this very list, so replies must clear and refill it rather than
     * assign a new list.
     */
    private List<Voucher> dataSet = new ArrayList<>();
    private VoucherListAdapter adapter;
    /**
     * Sent to the server as the list kind and used for the title: 1 gives 优惠券, any other value
     * gives 云币.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_list);
        ButterKnife.bind(this);
        // A missing extra falls back to 1, the coupon list.
        type = getIntent().getIntExtra("type", 1);
        titleView.setText(type == 1 ? "优惠券" : "云币");
        rightTxt.setVisibility(View.GONE);
        adapter = new VoucherListAdapter(mContext, dataSet);
        voucherList.setLayoutManager(new LinearLayoutManager(mContext));
        voucherList.setAdapter(adapter);
        // Runs only after the adapter is attached, so the reply always has an adapter to notify.
        getData();
    }

    private void getData() {
        // The member id comes from BaseApp, so a member must be signed in before this screen
        // starts; the tests arrange that with ServerSupport.
        Call<ResultDO<List<Voucher>>> call = ApiClient.getApiAdapter().getVoucherList(BaseApp.getInstance().getMember().getId(), type);
        call.enqueue(new Callback<ResultDO<List<Voucher>>>() {
            @Override
            public void onResponse(Call<ResultDO<List<Voucher>>> call, Response<ResultDO<List<Voucher>>> response) {
                // A finishing screen, an empty body, a non-zero code or a null result all leave
                // the list as it was, which is empty on the first load.
                if (isFinish || response.body() == null || response.body().getCode() != 0 || response.body().getResult() == null) {
                    return;
                }
                dataSet.clear();
                dataSet.addAll(response.body().getResult());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ResultDO<List<Voucher>>> call, Throwable t) {

            }
        });
    }
}
