/*
 * Runs the search and hot-tag requests as LiveData and keeps a search history in SecureStorage.
 * Each entry is a SearchHistory serialized to JSON with fastjson, and the whole set is stored as
 * one string with a separator after every entry. readHistory and serializeHistory convert between
 * that string and a set of JSON strings. saveHistory, removeHistory and clearHistory rewrite the
 * whole stored string each time, and saveHistory evicts one entry once ten are stored.
 */
package com.cylavik.cspsdk.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.SearchHistory;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.spsecured.SecureStorage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class SearchRepository {
    /**
     * SecureStorage key under which the whole history string is kept.
     */
    private static final String KEY_HISTORY = "key_histories";
    /**
     * Delimiter appended after each entry; the JSON of an entry must not contain it, or that entry
     * would split apart on read.
     */
    private static final String SEPARATED_HISTORY = "23cd32cad";
    private ApiClient api;

    public SearchRepository(Context context, ApiClient api) {
        this.api = api;
    }

    /**
     * Puts the separator after every entry, so entries a and b become a, separator, b, separator;
     * split in readHistory then drops the trailing empty piece. An empty set gives the empty
     * string.
     */
    private String serializeHistory(Set<String> histories) {
        StringBuilder sb = new StringBuilder();
        for (String s : histories) {
            sb.append(s).append(SEPARATED_HISTORY);
        }
        return sb.toString();
    }

    /**
     * params go to getFilteredSources as given, and ListSourceCallback2 posts either the server
     * response or a code-and-message failure.
     */
    public LiveData<BaseResponse<ListSourceModel>> searchList(HashMap<String, String> params) {
        MutableLiveData<BaseResponse<ListSourceModel>> liveData = new MutableLiveData<>();
        api.getFilteredSources(params, new ListSourceCallback2(this, liveData));
        return liveData;
    }

    /**
     * windowMode goes to getSearchHotTags unchanged, and SearchHotTagCallback fills the returned
     * LiveData.
     */
    public LiveData<BaseResponse<SearchHotTagModel>> getHotTags(int windowMode) {
        MutableLiveData<BaseResponse<SearchHotTagModel>> liveData = new MutableLiveData<>();
        api.getSearchHotTags(windowMode, new SearchHotTagCallback(this, liveData));
        return liveData;
    }

    //-------------------------------search history----------------------------------


    public Set<SearchHistory> loadHistory(Set<SearchHistory> histories) {
        // Adds the parsed entries to the caller's set and returns that same set, so the caller
        // chooses the order (a HashSet or a TreeSet). If histories is null, the loop throws as
        // soon as there is one entry; with no entries it returns null.
        try {
            Set<String> set = readHistory();
            for (String s : set) {
                histories.add(JSON.parseObject(s, SearchHistory.class));
            }
        } catch (Exception e) {
            // Any parse or add failure lands here. The set is cleared and the stored history
            // erased, so one bad entry wipes the whole history.
            if (histories == null) {
                histories = new HashSet<>();
            }
            histories.clear();
            clearHistory();
        }
        return histories;
    }

    public void removeHistory(String history) {
        Set<String> historySet = readHistory();
        Iterator<String> iterator = historySet.iterator();
        while (iterator.hasNext()) {
            String string = iterator.next();
            // A parse failure here is not caught, unlike in loadHistory.
            SearchHistory saved = JSON.parseObject(string, SearchHistory.class);
            // Matches by history text only, so every entry with that text is removed whatever its
            // timestamp; TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(saved.getHistory(), history)) {
                iterator.remove();
            }
        }
        // Writes the whole string back even when nothing matched.
        SecureStorage.put(KEY_HISTORY, serializeHistory(historySet));
    }

    private Set<String> readHistory() {
        String serialized = SecureStorage.get(KEY_HISTORY, "");
        // An empty stored string splits into one empty element, which is removed below.
        String[] splits = serialized.split(SEPARATED_HISTORY);
        // HashSet keeps no order, so the stored order of entries is arbitrary, and only identical
        // JSON strings are merged.
        Set<String> set = new HashSet<>(Arrays.asList(splits));
        set.remove("");
        return set;
    }

    public void saveHistory(String string) {
        // Tagged with the current time in milliseconds.
        SearchHistory history = new SearchHistory(System.currentTimeMillis(), string);
        // Whether an existing entry counts as equal depends on SearchHistory's equals and
        // hashCode. If one does, every stored entry with the same text is removed before the new
        // one is added.
        if (containsHistory(history)) {
            removeHistory(history.getHistory());
        }
        Set<String> historySet = readHistory();
        // The test is for exactly ten: with ten stored, one is evicted and adding the new entry
        // brings the count back to ten.
        if (historySet.size() == 10) {
            // At capacity: evict the entry that sorts last
            Set<SearchHistory> set = new TreeSet<SearchHistory>();
            // Filling a TreeSet orders the entries by SearchHistory's natural ordering, and last()
            // needs at least one entry to succeed.
            loadHistory(set);
            SearchHistory last = ((TreeSet<SearchHistory>) set).last();
            removeHistory(last.getHistory());
            // Read again because removeHistory wrote the shortened string to storage, while the
            // local historySet still holds the evicted entry.
            historySet = readHistory();
        }
        // Stored as a JSON string, so the same text with a different timestamp is a different
        // string in the set.
        historySet.add(JSON.toJSONString(history));
        SecureStorage.put(KEY_HISTORY, serializeHistory(historySet));
    }

    public void clearHistory() {
        // readHistory reads an empty string as no entries.
        SecureStorage.put(KEY_HISTORY, "");
    }

    private boolean containsHistory(SearchHistory history) {
        // Loads into a throwaway HashSet; remove returns true only if an equal SearchHistory was
        // present, so this works as a membership test.
        return loadHistory(new HashSet<SearchHistory>()).remove(history);
    }
}
