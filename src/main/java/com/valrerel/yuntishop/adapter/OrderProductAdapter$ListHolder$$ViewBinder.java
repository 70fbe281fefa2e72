/*
 * Fills the three TextView fields of an OrderProductAdapter row holder from the inflated row. The
 * holder's constructor runs this through ButterKnife.bind. unbind clears the fields again.
 */
package com.valrerel.yuntishop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

/**
 * Binds the three text views of an order_product_item row.
 */
public class OrderProductAdapter$ListHolder$$ViewBinder<T extends OrderProductAdapter.ListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the row
    // layout. castView then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.product_price, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.product_price, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.product_count, "field 'productCount'");
    target.productCount = finder.castView(view, R.id.product_count, "field 'productCount'");
  }

  /**
   * Clears only the holder's references. The views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.productName = null;
    target.productPrice = null;
    target.productCount = null;
  }
}
