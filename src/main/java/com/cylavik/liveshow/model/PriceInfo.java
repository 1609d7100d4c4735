package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

/**
 * Buyer and dealer descriptions are separate, and either may be null when its key is absent.
 */
public class PriceInfo implements Serializable {
    @c_2("buyerPriceDesc")
    public String buyerPriceDesc;

    @c_2("dealerPriceDesc")
    public String dealerPriceDesc;
}
