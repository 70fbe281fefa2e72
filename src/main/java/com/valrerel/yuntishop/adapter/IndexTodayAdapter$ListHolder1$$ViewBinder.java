/*
 * Wires a brand row's holder to its five views: bind finds each one by id inside source, casts it
 * to the field's declared type and stores it, and unbind nulls the same five fields so the holder
 * no longer refers to the row's views.
 */
package com.valrerel.yuntishop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

public class IndexTodayAdapter$ListHolder1$$ViewBinder<T extends IndexTodayAdapter.ListHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the field, so a missing view or a failed cast reports
   * which field could not be filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_img, "field 'mainImg'");
    target.mainImg = finder.castView(view, R.id.main_img, "field 'mainImg'");
    view = finder.findRequiredView(source, R.id.brand_img, "field 'brandImg'");
    target.brandImg = finder.castView(view, R.id.brand_img, "field 'brandImg'");
    view = finder.findRequiredView(source, R.id.brand_title, "field 'brandTitle'");
    target.brandTitle = finder.castView(view, R.id.brand_title, "field 'brandTitle'");
    view = finder.findRequiredView(source, R.id.brand_star, "field 'brandStar'");
    target.brandStar = finder.castView(view, R.id.brand_star, "field 'brandStar'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
  }

  @Override public void unbind(T target) {
    target.mainImg = null;
    target.brandImg = null;
    target.brandTitle = null;
    target.brandStar = null;
    target.btnBuy = null;
  }
}
