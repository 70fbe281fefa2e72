/*
 * One voucher or coin entry from getVoucherList, filled by Gson. The dates stay as the server's
 * strings and are never parsed here. The two BigDecimal values are kept apart as they arrive.
 */
package com.valrerel.yuntishop.entity;

import java.math.BigDecimal;

/**
 * 功能：优惠券 / 云币 <br/>
 * useType：1 优惠券，2 云币；status：0 可用，1 已使用，2 已过期
 */
public class Voucher {
    private String name;
    private BigDecimal money;
    private BigDecimal amount;
    private String startDate;
    private String endDate;
    private int useType;
    private int status;

    public String getName() {
        return name;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getUseType() {
        return useType;
    }

    public int getStatus() {
        return status;
    }
}
