/*
 * Holds a tips bean and a toast string for a reserve price response.
 */
package com.cylavik.cspsdk.model.gson;

public class ReservePriceModel {

    public TipBean tips;

    public String toast;

    
}
