/*
 * Connects TeacherShareActivity to its layout: bind looks up three views by resource id through
 * the ButterKnife finder, casts each to the type of its field and stores it, and unbind clears
 * those fields again.
 */
package com.valrerel.yuntishop.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrerel.yuntishop.R;

public class TeacherShareActivity$$ViewBinder<T extends com.valrerel.yuntishop.ui.mine.TeacherShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails with the quoted description when the id is absent, so the layout
        // must contain all three ids.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.rightTxt, "field 'rightTxt'");
        target.rightTxt = finder.castView(view, R.id.rightTxt, "field 'rightTxt'");
        view = finder.findRequiredView(source, R.id.imgView, "field 'imgView'");
        target.imgView = finder.castView(view, R.id.imgView, "field 'imgView'");
    }

    @Override public void unbind(T target) {
        target.titleView = null;
        target.rightTxt = null;
        target.imgView = null;
    }
}
