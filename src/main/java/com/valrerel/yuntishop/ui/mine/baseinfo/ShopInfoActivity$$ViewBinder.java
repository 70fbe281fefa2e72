/*
 * Connects ShopInfoActivity to its layout. bind looks up eleven views by id and casts each into
 * the matching field. It gives the five menu rows a click listener that forwards to the activity's
 * onClick. unbind nulls all eleven fields, but the listeners stay set on the views themselves.
 */
package com.valrerel.yuntishop.ui.mine.baseinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrerel.yuntishop.R;

public class ShopInfoActivity$$ViewBinder<T extends com.valrerel.yuntishop.ui.mine.baseinfo.ShopInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails with its quoted description if the id is missing from source. For
     * the menu rows the description names both the field and the method, because the same view
     * serves both.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
        target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
        view = finder.findRequiredView(source, R.id.menu_shop_name, "field 'menuShopName' and method 'onClick'");
        // castView checks that the found view fits the field type, here LinearLayout, and reports
        // the quoted field on a mismatch.
        target.menuShopName = finder.castView(view, R.id.menu_shop_name, "field 'menuShopName'");
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
        // open two editors or pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // All five rows share one handler, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shop_desc, "field 'shopDesc'");
        target.shopDesc = finder.castView(view, R.id.shop_desc, "field 'shopDesc'");
        view = finder.findRequiredView(source, R.id.menu_shop_desc, "field 'menuShopDesc' and method 'onClick'");
        target.menuShopDesc = finder.castView(view, R.id.menu_shop_desc, "field 'menuShopDesc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shop_logo, "field 'shopLogo'");
        target.shopLogo = finder.castView(view, R.id.shop_logo, "field 'shopLogo'");
        view = finder.findRequiredView(source, R.id.menu_shop_logo, "field 'menuShopLogo' and method 'onClick'");
        target.menuShopLogo = finder.castView(view, R.id.menu_shop_logo, "field 'menuShopLogo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shop_welcome_logo, "field 'shopWelcomeLogo'");
        target.shopWelcomeLogo = finder.castView(view, R.id.shop_welcome_logo, "field 'shopWelcomeLogo'");
        view = finder.findRequiredView(source, R.id.menu_shop_welcome_logo, "field 'menuShopWelcomeLogo' and method 'onClick'");
        target.menuShopWelcomeLogo = finder.castView(view, R.id.menu_shop_welcome_logo, "field 'menuShopWelcomeLogo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shop_wechat_logo, "field 'shopWechatLogo'");
        target.shopWechatLogo = finder.castView(view, R.id.shop_wechat_logo, "field 'shopWechatLogo'");
        view = finder.findRequiredView(source, R.id.menu_shop_wechat, "field 'menuShopWechat' and method 'onClick'");
        target.menuShopWechat = finder.castView(view, R.id.menu_shop_wechat, "field 'menuShopWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared. The menu views keep their listeners, which still capture the
     * target until the views themselves are released.
     */
    @Override public void unbind(T target) {
        target.titleView = null;
        target.shopName = null;
        target.menuShopName = null;
        target.shopDesc = null;
        target.menuShopDesc = null;
        target.shopLogo = null;
        target.menuShopLogo = null;
        target.shopWelcomeLogo = null;
        target.menuShopWelcomeLogo = null;
        target.shopWechatLogo = null;
        target.menuShopWechat = null;
    }
}
