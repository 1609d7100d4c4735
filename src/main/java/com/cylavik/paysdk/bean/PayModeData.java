/*
 * One payment option with its description, actual amount, URL, slogan, type, selection state and
 * recommend and fold values.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class PayModeData {

	public String payDesc;
	public long actualAmount;
	public String payUrl;
	public String slogan;
	public String payType;//支付类型
	public boolean isSelect;
	public int recommend;
	public int fold;

}
