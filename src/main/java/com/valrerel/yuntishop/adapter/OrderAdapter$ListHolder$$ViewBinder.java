/*
 * Fills an order row's holder with its ten views: shop name and status, the nested product list,
 * the money totals, two action buttons and the buy flag. bind finds each id inside source and
 * casts it to the field's declared type, and unbind nulls all ten so the holder drops the row's
 * views.
 */
package com.valrerel.yuntishop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrerel.common.widgets.NoScrollListview;
import com.valrerel.yuntishop.R;

public class OrderAdapter$ListHolder$$ViewBinder<T extends OrderAdapter.ListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Any id missing from the inflated layout makes findRequiredView throw with the quoted field
    // name.
    View view;
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    // The view is cast to NoScrollListview, the widget that OrderAdapter later gives a nested
    // product adapter.
    view = finder.findRequiredView(source, R.id.no_scroll_list_view, "field 'listview'");
    target.listview = finder.castView(view, R.id.no_scroll_list_view, "field 'listview'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.express_money, "field 'expressMoney'");
    target.expressMoney = finder.castView(view, R.id.express_money, "field 'expressMoney'");
    view = finder.findRequiredView(source, R.id.rl_total_layout, "field 'rlTotalLayout'");
    target.rlTotalLayout = finder.castView(view, R.id.rl_total_layout, "field 'rlTotalLayout'");
    view = finder.findRequiredView(source, R.id.order_btn2, "field 'orderBtn2'");
    target.orderBtn2 = finder.castView(view, R.id.order_btn2, "field 'orderBtn2'");
    view = finder.findRequiredView(source, R.id.order_btn1, "field 'orderBtn1'");
    target.orderBtn1 = finder.castView(view, R.id.order_btn1, "field 'orderBtn1'");
    // target.itemView here is the holder's own LinearLayout field for R.id.item_view. It hides the
    // inherited ViewHolder.itemView of the same name, so the row's root view is left as it is.
    view = finder.findRequiredView(source, R.id.item_view, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.item_view, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.buy_flag, "field 'buyFlag'");
    target.buyFlag = finder.castView(view, R.id.buy_flag, "field 'buyFlag'");
  }

  @Override public void unbind(T target) {
    target.shopName = null;
    target.tvStatus = null;
    target.listview = null;
    target.totalMoney = null;
    target.expressMoney = null;
    target.rlTotalLayout = null;
    target.orderBtn2 = null;
    target.orderBtn1 = null;
    target.itemView = null;
    target.buyFlag = null;
  }
}
