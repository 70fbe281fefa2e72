/*
 * Shows a list of orders in a RecyclerView, one order_list_item row per Order. onBindViewHolder
 * fills each row from the order at that position: a nested product list, the totals, a buy/sell
 * flag, a status label and up to two action buttons. Clicks on the row area and on both buttons go
 * to a single listener set through setOnClickListener. Each of those views carries its row
 * position as a tag, so the listener can find the order in the same list.
 */
package com.valrerel.yuntishop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrerel.common.utils.SpannalbeStringUtils;
import com.valrerel.common.widgets.NoScrollListview;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.entity.Order;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter{
	private Context mContext;
    /**
     * The list is stored as given rather than copied, so getItemCount and binding see later
     * changes once the caller notifies the adapter.
     */
    private List<Order> dataSet;
    /**
     * Holds only the nested adapter created by the latest bind; each row's list keeps its own
     * adapter.
     */
    private OrderProductAdapter adapter;
    /**
     * Read at bind time, so it must be set before rows are bound; rows bound earlier keep the
     * listener they got then.
     */
    private View.OnClickListener onClickListener;

	public OrderAdapter(Context mContext, List<Order> dataSet) {
		this.mContext = mContext;
        this.dataSet = dataSet;
    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.order_list_item, null);
        return new ListHolder(view);
	}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListHolder listHolder = (ListHolder) holder;
        final Order item = dataSet.get(position);
        // A new nested adapter is only set when the order has at least one product. A null or
        // empty list clears the nested list, so a recycled row shows no other order's products.
        if(item.getList() != null && item.getList().size() > 0){
            adapter = new OrderProductAdapter(mContext, item.getList());
            listHolder.listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            listHolder.listview.setAdapter(null);
        }
        listHolder.shopName.setText("示例店铺");
        listHolder.totalMoney.setText(SpannalbeStringUtils.setTextColor("应付款:", mContext.getResources().getColor(R.color.black_3)));
        // Totals are rounded half up to two places, so 12.345 shows as ￥12.35 and 8 shows as
        // ￥8.00.
        listHolder.totalMoney.append(SpannalbeStringUtils.setTextColor(String.format("￥%s", item.getTotalMoney().setScale(2, RoundingMode.HALF_UP)), mContext.getResources().getColor(R.color.colorPrimary)));
        // Only negative fees are skipped, so a fee of 0 still prints as (运费￥0), and the fee is not
        // rounded like the total.
        if(item.getExpressFee().compareTo(BigDecimal.ZERO) >= 0) {
            listHolder.expressMoney.setText(String.format("(运费￥%s)", item.getExpressFee()));
        }
        // An isBuy of 1 marks the order with 买 and any other value marks it with 卖. The status
        // switch below sets both buttons in every case, so the status decides which buttons
        // finally show.
        if(item.getIsBuy() == 1){
            listHolder.orderBtn1.setVisibility(View.GONE);
            listHolder.orderBtn2.setVisibility(View.GONE);
            listHolder.buyFlag.setText("买");
        }else{
            listHolder.orderBtn1.setVisibility(View.VISIBLE);
            listHolder.orderBtn2.setVisibility(View.VISIBLE);
            listHolder.buyFlag.setText("卖");
        }
        // Status picks the label and the buttons: 0 offers pay and cancel, 1 shows no buttons, 2
        // offers confirm receipt and tracking, and -1 or any other value shows only the delete
        // button.
        switch (item.getStatus()){
            case 0:
                listHolder.tvStatus.setText("待付款");
                listHolder.orderBtn1.setVisibility(View.VISIBLE);
                listHolder.orderBtn2.setVisibility(View.VISIBLE);
                listHolder.orderBtn1.setText("立即支付");
                listHolder.orderBtn2.setText("取消订单");
                break;
            case 1:
                listHolder.tvStatus.setText("待发货");
                listHolder.orderBtn1.setVisibility(View.GONE);
                listHolder.orderBtn2.setVisibility(View.GONE);
                break;
            case 2:
                listHolder.tvStatus.setText("待收货");
                listHolder.orderBtn1.setVisibility(View.VISIBLE);
                listHolder.orderBtn2.setVisibility(View.VISIBLE);
                listHolder.orderBtn1.setText("确认收货");
                listHolder.orderBtn2.setText("查看物流");
                break;
            case -1:
                listHolder.tvStatus.setText("已取消");
                listHolder.orderBtn1.setVisibility(View.VISIBLE);
                listHolder.orderBtn2.setVisibility(View.GONE);
                listHolder.orderBtn1.setText("删除订单");
                break;
            default:
                listHolder.tvStatus.setText("已完成");
                listHolder.orderBtn1.setVisibility(View.VISIBLE);
                listHolder.orderBtn2.setVisibility(View.GONE);
                listHolder.orderBtn1.setText("删除订单");
                break;
        }
        // itemView here is the holder's LinearLayout field from R.id.item_view, not the inherited
        // root view, because that field hides ViewHolder.itemView.
        listHolder.itemView.setOnClickListener(onClickListener);
        listHolder.orderBtn1.setOnClickListener(onClickListener);
        listHolder.orderBtn2.setOnClickListener(onClickListener);

        // The tags are reset on every bind, so a recycled row reports its current position rather
        // than the one it was first bound at.
        listHolder.itemView.setTag(position);
        listHolder.orderBtn1.setTag(position);
        listHolder.orderBtn2.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

	/**
	 * The matching binder class fills these ten fields, and ButterKnife.bind finds that class by
	 * this holder's name, so renaming the holder or a field needs the binder to match.
	 */
	class ListHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.shop_name)
        TextView shopName;
        @Bind(R.id.buy_flag)
        TextView buyFlag;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.no_scroll_list_view)
        NoScrollListview listview;
        @Bind(R.id.total_money)
        TextView totalMoney;
        @Bind(R.id.express_money)
        TextView expressMoney;
        @Bind(R.id.rl_total_layout)
        RelativeLayout rlTotalLayout;
        @Bind(R.id.order_btn2)
        Button orderBtn2;
        @Bind(R.id.order_btn1)
        Button orderBtn1;
        @Bind(R.id.item_view)
        LinearLayout itemView;

        public ListHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
