/*
 * Connects CustomerManageActivity's annotated fields to the views of its inflated layout, and
 * sends clicks on the copy button and the fans row to its onClick method. bind looks up each view
 * by id, casts it to the field's declared type and stores it on the target. unbind later sets the
 * same twelve fields back to null. bind has to run after the layout is set, because every lookup
 * is required.
 */
package com.valrerel.yuntishop.ui.mine.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrerel.yuntishop.R;

public class CustomerManageActivity$$ViewBinder<T extends CustomerManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.left_btn, "field 'leftBtn'");
    target.leftBtn = finder.castView(view, R.id.left_btn, "field 'leftBtn'");
    view = finder.findRequiredView(source, R.id.left_txt, "field 'leftTxt'");
    target.leftTxt = finder.castView(view, R.id.left_txt, "field 'leftTxt'");
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rightTxt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.rightTxt, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.common_header, "field 'commonHeader'");
    target.commonHeader = finder.castView(view, R.id.common_header, "field 'commonHeader'");
    view = finder.findRequiredView(source, R.id.right_arrow, "field 'rightArrow'");
    target.rightArrow = finder.castView(view, R.id.right_arrow, "field 'rightArrow'");
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    // One lookup serves both the field and the listener, which is why the description names both.
    // The listener is set on the same view that was just cast into btnCopy.
    view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'");
    // The debouncing listener drops clicks that arrive before the re-enable it posts after a
    // handled click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_code, "field 'layoutCode'");
    target.layoutCode = finder.castView(view, R.id.layout_code, "field 'layoutCode'");
    view = finder.findRequiredView(source, R.id.fans_num, "field 'fansNum'");
    target.fansNum = finder.castView(view, R.id.fans_num, "field 'fansNum'");
    view = finder.findRequiredView(source, R.id.layout_fans, "field 'layoutFans' and method 'onClick'");
    target.layoutFans = finder.castView(view, R.id.layout_fans, "field 'layoutFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.leftBtn = null;
    target.leftTxt = null;
    target.titleView = null;
    target.rightTxt = null;
    target.rightBtn = null;
    target.commonHeader = null;
    target.rightArrow = null;
    target.textCode = null;
    target.btnCopy = null;
    target.layoutCode = null;
    target.fansNum = null;
    target.layoutFans = null;
  }
}
