/*
 * Total fan earnings as a BigDecimal. It is Serializable so it can travel as the fansProfit intent
 * extra.
 */
package com.valrerel.yuntishop.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 功能：累计粉丝收益 <br/>
 */
public class FansProfit implements Serializable {
    private BigDecimal total;

    public BigDecimal getTotal() {
        return total;
    }
}
