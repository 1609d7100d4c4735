/*
 * Checkout details: product, amount, bank gateways, pay modes, excess time and user name.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PayInfoData {
	public String product;
	public long amount;
	public List<CashierGwData> cashierGw;
	public List<PayModeData> payMode;
	public long excessTime;
	public String userName;
}
