/*
 * Holds one auction tab's fields and, through parseFromJSONProtocol, a list of tabs that Gson
 * parses from a JSON array into the list field. parseFromJSONProtocol sets only list, so an
 * instance used as the parser keeps its own tab fields unset.
 */
package com.cylavik.cspsdk.model.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylavik.cspsdk.network.base.JSONProtocol;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Auction tabs entity
 */
public class AuctionTabsEntity implements Serializable, JSONProtocol {
    public static final String TAB_ALL_TIME_AUCTION = "search_auction";
    public int key;
    public String auction_tab;
    public String name;
    public String type;
    public String url;
    public String mixkey;
    public String order;
    public String tabkey;
    public boolean defaultIndex;
    public String tabDesc;
    public String tabDescImageUrl;
    public String ruleDescUrl;
    /**
     * Set by parseFromJSONProtocol. Each element is a tab whose own list stays null unless its
     * JSON object nests one.
     */
    public List<AuctionTabsEntity> list;

    @Override
    public boolean parseFromJSONProtocol(String json) {
        // Null or empty input returns false and leaves list as it was. Any other text goes to
        // Gson, and malformed JSON throws from Gson rather than returning false.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AuctionTabsEntity elements instead of generic maps.
        Type typeList = new TypeToken<List<AuctionTabsEntity>>() {
        }.getType();
        list = new Gson().fromJson(json, typeList);
        return true;
    }
}
