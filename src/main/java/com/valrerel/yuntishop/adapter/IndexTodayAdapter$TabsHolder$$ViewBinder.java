/*
 * Gives a tabs row's holder its nested RecyclerView: bind finds the tabs_list view in source and
 * casts it into recyclerView, and unbind sets that field to null.
 */
package com.valrerel.yuntishop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

public class IndexTodayAdapter$TabsHolder$$ViewBinder<T extends IndexTodayAdapter.TabsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.tabs_list, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
