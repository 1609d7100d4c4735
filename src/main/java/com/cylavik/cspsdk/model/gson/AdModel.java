/*
 * Describes one ad with a title, an image URL and a link, plus a string display flag.
 */
package com.cylavik.cspsdk.model.gson;

public class AdModel {
    public String isDisplay;
    public String title;
    public String imgUrl;
    public String link;

    /**
     * Only the exact string "1" shows the ad; null, "0" or "true" all give false.
     */
    public boolean isDisplay() {
        return "1".equals(isDisplay);
    }
}
