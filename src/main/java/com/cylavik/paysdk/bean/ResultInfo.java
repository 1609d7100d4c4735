/*
 * Order summary sent with each outcome: transaction number, order id, formatted money and channel.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class ResultInfo {

  public String requestSn;
  public String orderId;
  public String money;
  public String channel;
}
