/*
 * Binds EditInfoActivity's title, its right-hand text and its edit field, and routes clicks on the
 * right text to the activity's onClick.
 */
package com.valrerel.yuntishop.ui.mine.baseinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrerel.yuntishop.R;

/**
 * Binds EditInfoActivity's title bar and field; the title bar's right text is the save button.
 */
public class EditInfoActivity$$ViewBinder<T extends EditInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rightTxt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = finder.castView(view, R.id.rightTxt, "field 'rightTxt'");
    // The listener is the debouncing one from ButterKnife, which drops a second click that comes
    // in before the first has been handled, so one tap sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_info, "field 'editInfo'");
    target.editInfo = finder.castView(view, R.id.edit_info, "field 'editInfo'");
  }

  /**
   * The click listener stays on the view. Only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.rightTxt = null;
    target.editInfo = null;
  }
}
