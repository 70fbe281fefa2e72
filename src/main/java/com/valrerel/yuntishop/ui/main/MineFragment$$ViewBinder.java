/*
 * Wires a MineFragment to its inflated layout. bind looks up seven views by id and stores them in
 * the fragment's fields, then attaches a click listener to eleven more views, and every one of
 * those listeners forwards to the fragment's single onClick. unbind sets the seven fields back to
 * null. bind must run before the fragment reads any of those fields.
 */
package com.valrerel.yuntishop.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrerel.common.widgets.CircleImageView;
import com.valrerel.yuntishop.R;

/**
 * 功能：绑定类 <br/>
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through finder, so the same code serves whatever source object the caller
     * passes; the fragment passes its root view. The reused view variable holds only the latest
     * lookup, and nothing reads it after the line that uses it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the description string ("field
        // 'canApplyMoney'") when the id is absent. castView checks the view against the field's
        // declared type. So a layout that lacks or retypes any of these ids breaks here, at
        // binding time, rather than later.
        view = finder.findRequiredView(source, R.id.money, "field 'canApplyMoney'");
        target.canApplyMoney = finder.castView(view, R.id.money, "field 'canApplyMoney'");
        view = finder.findRequiredView(source, R.id.available_profit, "field 'availableProfit'");
        target.availableProfit = finder.castView(view, R.id.available_profit, "field 'availableProfit'");
        view = finder.findRequiredView(source, R.id.total_profit, "field 'totalProfit'");
        target.totalProfit = finder.castView(view, R.id.total_profit, "field 'totalProfit'");
        view = finder.findRequiredView(source, R.id.user_logo, "field 'userLogo'");
        target.userLogo = finder.castView(view, R.id.user_logo, "field 'userLogo'");
        view = finder.findRequiredView(source, R.id.shop_number, "field 'shopLevel'");
        target.shopLevel = finder.castView(view, R.id.shop_number, "field 'shopLevel'");
        view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
        target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
        view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu'");
        target.leftMenu = finder.castView(view, R.id.left_menu, "field 'leftMenu'");
        // Every click target gets its own DebouncingOnClickListener, but all of them call the same
        // target.onClick(v), which tells them apart by v.getId(). The debouncing listener ignores
        // further clicks until it re-enables itself on the main thread after the current one, so a
        // quick double tap does not open two screens.
        view = finder.findRequiredView(source, R.id.menu_order_1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.menu_order_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.menu_order_3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.balance_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.check_yunbi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.check_coupon, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_total_profit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_wait_profit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_user_logo, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.right_menu1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the seven bound fields are reset to null; the click listeners stay set on their views.
     */
    @Override
    public void unbind(T target) {
        target.canApplyMoney = null;
        target.availableProfit = null;
        target.totalProfit = null;
        target.userLogo = null;
        target.shopLevel = null;
        target.shopName = null;
        target.leftMenu = null;
    }
}
