/*
 * Wires a head row's holder to its views: bind finds the banner and marquee views by id inside
 * source and casts each into the matching field, and unbind sets both fields back to null.
 */
package com.valrerel.yuntishop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.common.widgets.MarqueeView;
import com.valrerel.common.widgets.banner.ConvenientBanner;
import com.valrerel.yuntishop.R;

public class IndexTodayAdapter$HeadHolder$$ViewBinder<T extends IndexTodayAdapter.HeadHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is absent from source, so the head layout must contain both
   * views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.marquee_view, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marquee_view, "field 'marqueeView'");
  }

  @Override public void unbind(T target) {
    target.banner = null;
    target.marqueeView = null;
  }
}
