/*
 * Binds the title TextView for TitleActivity and its subclasses. A layout without R.id.title_view
 * makes bind fail.
 */
package com.valrerel.yuntishop.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

/**
 * Binds the title of TitleActivity; ButterKnife also uses it for the subclasses, which have no
 * binder of their own.
 */
public class TitleActivity$$ViewBinder<T extends TitleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
