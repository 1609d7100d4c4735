/*
 * Bank gateway entry with its slogan, icon, bank code, link, name, order and terminal type.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class CashierGwData {
	public String slogan;
	public String iconUrl;
	public String bankCode;
	public String bankUrl;
	public String bankName;
	public int order;
	public String terminalType;

}
