/*
 * Shows a list of OrderProduct items, one row each with name, price and count. Each row's three
 * TextViews live in a ListHolder stored as the row's tag, so a recycled row reuses its holder
 * instead of looking its views up again. The list is used as passed in, not copied.
 */
package com.valrerel.yuntishop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.entity.OrderProduct;

import java.math.RoundingMode;
import java.util.List;

/**
 * 功能：订单中的商品列表，每个商品一行 <br/>
 */
public class OrderProductAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderProduct> dataSet;

    public OrderProductAdapter(Context mContext, List<OrderProduct> dataSet) {
        this.mContext = mContext;
        this.dataSet = dataSet;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListHolder holder;
        // A new row is inflated without attaching it to the parent, as an adapter row must be. A
        // recycled row already carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_product_item, parent, false);
            holder = new ListHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListHolder) convertView.getTag();
        }
        OrderProduct product = dataSet.get(position);
        holder.productName.setText(product.getName());
        // The price is rounded to two places half-up. 12.345 shows as ￥12.35 and 8 shows as ￥8.00.
        holder.productPrice.setText(String.format("￥%s", product.getPrice().setScale(2, RoundingMode.HALF_UP)));
        // A count of 3 shows as x3.
        holder.productCount.setText(String.format("x%d", product.getCount()));
        return convertView;
    }

    class ListHolder {
        @Bind(R.id.product_name)
        TextView productName;
        @Bind(R.id.product_price)
        TextView productPrice;
        @Bind(R.id.product_count)
        TextView productCount;

        ListHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
