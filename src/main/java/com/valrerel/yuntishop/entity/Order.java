/*
 * An order as Gson reads it: its product lines for OrderProductAdapter, BigDecimal totals and
 * express fee, and the integer flags described above.
 */
package com.valrerel.yuntishop.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 功能：订单 <br/>
 * isBuy：1 买入，其他 卖出；status：0 待付款，1 待发货，2 待收货，-1 已取消，其他 已完成
 */
public class Order {
    private List<OrderProduct> list;
    private BigDecimal totalMoney;
    private BigDecimal expressFee;
    private int isBuy;
    private int status;

    public List<OrderProduct> getList() {
        return list;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public BigDecimal getExpressFee() {
        return expressFee;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getStatus() {
        return status;
    }
}
