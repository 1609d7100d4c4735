/*
 * Backs a search screen by holding search-bar state and visibility flags for the history, hot-tag
 * and hint sections. It routes hot-tag loading and history saving, loading and clearing to the
 * injected repository. Keywords are saved only when non-empty.
 */
package com.cylavik.biz_auctioncar.search.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.cylavik.biz_common.other.event.SearchBarViewModel;
import com.cylavik.cspsdk.model.SearchHistory;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.SearchRepository;

import java.util.TreeSet;

public class SearchViewModel extends ViewModel {
    private SearchRepository repository;
    private SearchBarViewModel searchState;// 搜索状态

    public ObservableBoolean historyVisible = new ObservableBoolean(true);// 历史记录
    public ObservableBoolean hotVisible = new ObservableBoolean(true);// 热搜
    public ObservableBoolean errorVisible = new ObservableBoolean(false);// 提示

    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
        // Created once and shared through getSearchState, so text typed into this search bar is
        // what saveCurrentKeyword later reads.
        searchState = new SearchBarViewModel(true, false, true, -1);
    }

    public LiveData<BaseResponse<SearchHotTagModel>> loadHotTags(int auctionType) {
        return repository.getHotTags(auctionType);
    }

    public void saveCurrentKeyword() {
        if (!TextUtils.isEmpty(searchState.searchText.get())) {
            // Trimmed before saving, whereas saveKeyword stores its argument as given.
            repository.saveHistory(searchState.searchText.get().trim());
        }
    }

    public TreeSet<SearchHistory> getHistory() {
        // An empty TreeSet is handed to the repository, and the returned value is cast back to
        // TreeSet.
        return (TreeSet<SearchHistory>) repository.loadHistory(new TreeSet<SearchHistory>());
    }

    public void saveKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            repository.saveHistory(keyword);
        }
    }

    public void clearHistory() {
        repository.clearHistory();
    }

    public SearchRepository getRepository() {
        return repository;
    }

    public SearchBarViewModel getSearchState() {
        return searchState;
    }
}
