/*
 * One order line: name, BigDecimal unit price and count, as shown per row by OrderProductAdapter.
 */
package com.valrerel.yuntishop.entity;

import java.math.BigDecimal;

/**
 * 功能：订单中的商品 <br/>
 */
public class OrderProduct {
    private String name;
    private BigDecimal price;
    private int count;

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
}
