/*
 * Binds PerformanceActivity's annotated fields to the views of its layout, and sends clicks from
 * the detail link and the total-profit row to its onClick. bind resolves each id, casts the view
 * to the field's type and stores it. unbind clears the seven stored fields.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrerel.yuntishop.R;

public class PerformanceActivity$$ViewBinder<T extends PerformanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rightTxt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.rightTxt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.user_logo, "field 'userLogo'");
    target.userLogo = finder.castView(view, R.id.user_logo, "field 'userLogo'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_desc, "field 'userDesc'");
    target.userDesc = finder.castView(view, R.id.user_desc, "field 'userDesc'");
    // This view is both stored and clicked, so one lookup serves the field and the listener.
    view = finder.findRequiredView(source, R.id.check_detail, "field 'checkDetail' and method 'onClick'");
    target.checkDetail = finder.castView(view, R.id.check_detail, "field 'checkDetail'");
    // Both listeners call the same onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.total_profit, "field 'totalProfit'");
    target.totalProfit = finder.castView(view, R.id.total_profit, "field 'totalProfit'");
    // layout_total_profit has no field, only a click listener, which is why unbind has nothing to
    // clear for it. A missing view still stops binding here.
    view = finder.findRequiredView(source, R.id.layout_total_profit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.rightTxt = null;
    target.userLogo = null;
    target.userName = null;
    target.userDesc = null;
    target.checkDetail = null;
    target.totalProfit = null;
  }
}
