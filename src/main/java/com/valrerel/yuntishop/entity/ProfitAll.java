/*
 * The three earnings figures returned by getMyProfit, all as BigDecimal so money keeps exact
 * decimals.
 */
package com.valrerel.yuntishop.entity;

import java.math.BigDecimal;

/**
 * 功能：我的收益（可提现、待结算、累计） <br/>
 */
public class ProfitAll {
    private BigDecimal withdrawAmount;
    private BigDecimal waitAmount;
    private BigDecimal totalProfit;

    public BigDecimal getWithdrawAmount() {
        return withdrawAmount;
    }

    public BigDecimal getWaitAmount() {
        return waitAmount;
    }

    public BigDecimal getTotalProfit() {
        return totalProfit;
    }
}
