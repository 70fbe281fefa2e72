/*
 * Binds VoucherListActivity's title, right text and list view by id. Each is required, so a
 * missing id makes bind fail with the quoted field.
 */
package com.valrerel.yuntishop.ui.mine.voucher;

import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

/**
 * Binds the title bar and the list of VoucherListActivity by id.
 */
public class VoucherListActivity$$ViewBinder<T extends VoucherListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Looks up the shared title bar view first. The list is bound last.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rightTxt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.rightTxt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.voucher_list, "field 'voucherList'");
    target.voucherList = finder.castView(view, R.id.voucher_list, "field 'voucherList'");
  }

  /**
   * Only the references are cleared. Any adapter set on the list stays attached.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.rightTxt = null;
    target.voucherList = null;
  }
}
