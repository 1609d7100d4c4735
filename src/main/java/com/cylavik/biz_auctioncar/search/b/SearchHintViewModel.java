/*
 * Gives the search screen access to SearchRepository: reading, saving and clearing history,
 * loading hot tags in batches and loading search results. It also holds the observable flags that
 * the layout binds to, and a SearchBarViewModel config whose searchText is the source for
 * submitSearch. None of the repository results are cached here, so every call goes back to the
 * repository.
 */
package com.cylavik.biz_auctioncar.search.b;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cylavik.biz_common.other.event.SearchBarViewModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.SearchHistory;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.SearchRepository;

import java.util.HashMap;
import java.util.TreeSet;

public class SearchHintViewModel extends ViewModel{
    /**
     * Shared with the adapter through getRepository, so the history saved by the rows and by this
     * class goes to the same place.
     */
    private SearchRepository repository;
    /**
     * 历史建议显示控制
     */
    public ObservableBoolean historyVisible = new ObservableBoolean(true);

    /**
     * 热点标签显示控制
     */
    public ObservableBoolean hotVisible = new ObservableBoolean(true);

    /**
     * 热点标签加载中
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    private SearchBarViewModel config;

    public SearchHintViewModel(SearchRepository repository) {
        this.repository = repository;
        // Built once per view model; the fragment then changes its enabled flag before binding.
        config = new SearchBarViewModel(true, false, true, -1);
    }

    /**
     * 加载接口
     */
    public LiveData<BaseResponse<ListSourceModel>> loadSearchResult(HashMap<String, String> params){
        return this.repository.searchList(params);
    }

    public void clearSearchHistory(){
        this.repository.clearHistory();
    }


    public SearchBarViewModel getConfig() {
        return config;
    }

    /**
     * 读取历史记录
     */
    public TreeSet<SearchHistory> getHistory() {
        // A fresh empty TreeSet is handed to the repository and the result is cast back, so
        // entries come out ordered and de-duplicated by SearchHistory's comparison.
        return (TreeSet<SearchHistory>) repository.loadHistory(new TreeSet<SearchHistory>());
    }

    public SearchRepository getRepository() {
        return repository;
    }

    /**
     * 提交搜索
     */
    public void submitSearch() {
        // A null or empty text saves nothing; otherwise the trimmed text is saved.
        if (!TextUtils.isEmpty(config.searchText.get())) repository.saveHistory(config.searchText.get().trim());
    }

    /**
     * 获取热点搜索
     */
    public LiveData<BaseResponse<SearchHotTagModel>> loadHotTags(int batch){
        // The batch number is passed through unchanged; the fragment starts with 1.
        return this.repository.getHotTags(batch);
    }

    /**
     * 保存历史记录
     */
    public void saveHistory(String keyword){
        // Unlike submitSearch, the keyword is saved without trimming.
        if (!TextUtils.isEmpty(keyword)){
            this.repository.saveHistory(keyword);
        }
    }
}
