// Stand-in for the Baidu map SDK: place search. Without Baidu's place data nothing matches: every
// search ends "not found".
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored and every answer is "not found" with no places; the Baidu SDK asks its
     * server for matches.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult(Collections.<SuggestionResult.SuggestionInfo>emptyList());
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        main.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
