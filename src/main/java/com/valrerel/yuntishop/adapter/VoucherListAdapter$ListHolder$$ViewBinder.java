/*
 * Binds the eight child views of a voucher list row to the matching fields of a
 * `VoucherListAdapter.ListHolder` and releases them again. `ButterKnife.bind` in the holder's
 * constructor reaches `bind`, which looks up each view by resource id in `source`, casts it to the
 * field's declared type and assigns it. `unbind` clears those same eight fields, so any view added
 * to one method must be added to the other.
 */
package com.valrerel.yuntishop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

public class VoucherListAdapter$ListHolder$$ViewBinder<T extends VoucherListAdapter.ListHolder> implements ButterKnife.ViewBinder<T>{

  /**
   * Every lookup uses `findRequiredView`, so a row layout lacking any of these ids fails at
   * binding time. The quoted field name goes into that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.voucher_name, "field 'voucherName'");
    target.voucherName = finder.castView(view, R.id.voucher_name, "field 'voucherName'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.voucher_money, "field 'voucherMoney'");
    target.voucherMoney = finder.castView(view, R.id.voucher_money, "field 'voucherMoney'");
    view = finder.findRequiredView(source, R.id.voucher_extra, "field 'voucherExtra'");
    target.voucherExtra = finder.castView(view, R.id.voucher_extra, "field 'voucherExtra'");
    view = finder.findRequiredView(source, R.id.voucher_time, "field 'voucherTime'");
    target.voucherTime = finder.castView(view, R.id.voucher_time, "field 'voucherTime'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.total_layout, "field 'totalLayout'");
    target.totalLayout = finder.castView(view, R.id.total_layout, "field 'totalLayout'");
    view = finder.findRequiredView(source, R.id.img_flag, "field 'imgFlag'");
    target.imgFlag = finder.castView(view, R.id.img_flag, "field 'imgFlag'");
  }

  /**
   * Nulling each field stops the holder from keeping references to the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.voucherName = null;
    target.layout1 = null;
    target.voucherMoney = null;
    target.voucherExtra = null;
    target.voucherTime = null;
    target.layout2 = null;
    target.totalLayout = null;
    target.imgFlag = null;
  }
}
