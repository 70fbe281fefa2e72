/*
 * Feeds OrderAdapter orders parsed from JSON, lays them out and reads each row back. It checks the
 * shop and status texts, the two-coloured total, the freight line, the inner product list and
 * which buttons show for each status. Clicks must hand back the row position through the view tag,
 * which the listener collects in clicked.
 */
package com.valrerel.yuntishop.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.entity.Order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderAdapterTest {
    /**
     * Receives each clicked view's tag, in click order.
     */
    private final List<Object> clicked = new ArrayList<>();

    private RecyclerView show(String ordersJson) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson reads leniently here, so the unquoted keys and single-quoted strings in the test
        // JSON parse.
        List<Order> orders = new Gson().fromJson(ordersJson, new TypeToken<List<Order>>() { }.getType());
        OrderAdapter adapter = new OrderAdapter(activity, orders);
        adapter.setOnClickListener(v -> clicked.add(v.getTag()));
        return ServerSupport.layOut(activity, adapter);
    }

    private static String text(View row, int id) {
        View view = row.findViewById(id);
        // Views that are not VISIBLE read as "-", so expected strings can record hidden fields.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "-";
    }

    @Test
    public void showsOrderWithProductsAndHandsOnPosition() {
        // The first order has no products and is used only for its button click; the second
        // carries two products.
        RecyclerView list = show("[{isBuy:0,status:0,totalMoney:1,expressFee:1,list:[]},"
                + "{isBuy:1,status:0,totalMoney:12.345,expressFee:0,list:[{name:'苹果',price:3.5,count:2},{name:'香蕉',price:1,count:1}]}]");
        View row = list.getChildAt(1);
        // The shop name is not in the JSON, so 示例店铺 is what the row shows without one.
        assertEquals("示例店铺 买 待付款", text(row, R.id.shop_name) + " " + text(row, R.id.buy_flag) + " " + text(row, R.id.tvStatus));
        Spanned total = (Spanned) ((TextView) row.findViewById(R.id.total_money)).getText();
        // totalMoney 12.345 shows rounded to two decimals, 12.35.
        assertEquals("应付款:￥12.35", total.toString());
        ForegroundColorSpan[] spans = total.getSpans(0, total.length(), ForegroundColorSpan.class);
        // The label and the amount are separate spans: label in black_3, amount in colorPrimary.
        assertEquals(row.getResources().getColor(R.color.black_3), spans[0].getForegroundColor());
        assertEquals(row.getResources().getColor(R.color.colorPrimary), spans[1].getForegroundColor());
        // The amount span starts at 4, right after the four characters of 应付款:.
        assertEquals(4, total.getSpanStart(spans[1]));
        // A fee of 0 still shows, as (运费￥0).
        assertEquals("(运费￥0)", text(row, R.id.express_money));
        ListView products = row.findViewById(R.id.no_scroll_list_view);
        assertEquals(2, products.getChildCount());
        // Price 1 is formatted as ￥1.00 and count 1 as x1.
        assertEquals("香蕉 ￥1.00 x1", text(products.getChildAt(1), R.id.product_name) + " "
                + text(products.getChildAt(1), R.id.product_price) + " " + text(products.getChildAt(1), R.id.product_count));

        row.findViewById(R.id.item_view).performClick();
        list.getChildAt(0).findViewById(R.id.order_btn1).performClick();
        // The second row's item_view reports tag 1 and the first row's order_btn1 reports tag 0,
        // giving [1, 0].
        assertEquals("[1, 0]", clicked.toString());
    }

    @Test
    public void statusDecidesTextAndButtons() {
        RecyclerView list = show("[{isBuy:0,status:0,totalMoney:1,expressFee:-1},{isBuy:1,status:1,totalMoney:1,expressFee:5},"
                + "{isBuy:1,status:2,totalMoney:1,expressFee:5},{isBuy:1,status:-1,totalMoney:1,expressFee:5},{isBuy:1,status:4,totalMoney:1,expressFee:5}]");
        // isBuy 0 shows 卖 and 1 shows 买. Status 0 gives pay and cancel, 1 no buttons, 2 confirm
        // and logistics, -1 and 4 delete only. expressFee -1 leaves the freight text empty but
        // visible, hence the trailing space.
        String[] expected = {"卖 待付款 立即支付 取消订单 ", "买 待发货 - - (运费￥5)", "买 待收货 确认收货 查看物流 (运费￥5)",
                "买 已取消 删除订单 - (运费￥5)", "买 已完成 删除订单 - (运费￥5)"};
        for (int i = 0; i < expected.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i], text(row, R.id.buy_flag) + " " + text(row, R.id.tvStatus) + " " + text(row, R.id.order_btn1)
                    + " " + text(row, R.id.order_btn2) + " " + text(row, R.id.express_money));
        }
    }
}
