/*
 * Fills a product row's holder with its image, title, two price views and buy button: bind looks
 * each up by id in source and casts it to the field's type, while unbind clears the same fields.
 */
package com.valrerel.yuntishop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

public class IndexTodayAdapter$ListHolder2$$ViewBinder<T extends IndexTodayAdapter.ListHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The main_img and btn_buy ids are also used by the brand row binder, but each binder only
    // searches its own source, so the two never read each other's views.
    view = finder.findRequiredView(source, R.id.main_img, "field 'mainImg'");
    target.mainImg = finder.castView(view, R.id.main_img, "field 'mainImg'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.price_now, "field 'priceNow'");
    target.priceNow = finder.castView(view, R.id.price_now, "field 'priceNow'");
    view = finder.findRequiredView(source, R.id.price_old, "field 'priceOld'");
    target.priceOld = finder.castView(view, R.id.price_old, "field 'priceOld'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
  }

  @Override public void unbind(T target) {
    target.mainImg = null;
    target.productTitle = null;
    target.priceNow = null;
    target.priceOld = null;
    target.btnBuy = null;
  }
}
