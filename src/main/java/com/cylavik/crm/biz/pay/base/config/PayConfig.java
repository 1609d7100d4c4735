package com.cylavik.crm.biz.pay.base.config;

/** The UMS terminal the cashier pays on: its merchant and terminal numbers, given with each payment. */
public final class PayConfig {
    public static String billsMid;
    public static String billsTid;

    private PayConfig() {
    }
}
