/*
 * Binds CustomerProfitActivity's title, right text, profit row and total text. Each view must
 * exist in activity_customer_profit, or bind fails with the field named in its description.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

/**
 * Binds CustomerProfitActivity's title bar and its total row by id.
 */
public class CustomerProfitActivity$$ViewBinder<T extends CustomerProfitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // rightTxt has no click handler here, unlike the edit screen's binder. CustomerProfitActivity
    // hides it.
    view = finder.findRequiredView(source, R.id.rightTxt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.rightTxt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.layout_profit, "field 'layoutProfit'");
    target.layoutProfit = finder.castView(view, R.id.layout_profit, "field 'layoutProfit'");
    view = finder.findRequiredView(source, R.id.total_profit, "field 'totalProfit'");
    target.totalProfit = finder.castView(view, R.id.total_profit, "field 'totalProfit'");
  }

  /**
   * Clears the references in the same order they were bound. The views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.rightTxt = null;
    target.layoutProfit = null;
    target.totalProfit = null;
  }
}
