/*
 * Holds bid values as strings: sequence texts and title, amount, recommended price and text, and a
 * bid icon, reminder and link.
 */
package com.cylavik.cspsdk.model.gson;

public class BidMaxModel {
    public String current_sequence_text;
    public String recommend_price_text;
    public String sequence_text;
    public String amount;
    public String recommend_price;
    public String current_sequence;
    public String sequence_title;
    public String bidIconLink;
    public String bidReminderText;
    public String bidGoToLink;
}
