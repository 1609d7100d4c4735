/*
 * Gson-mapped pair of buyer and dealer price description strings.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceInfo implements Serializable {
    @SerializedName("buyerPriceDesc")
    public String buyerPriceDesc;

    @SerializedName("dealerPriceDesc")
    public String dealerPriceDesc;
}
