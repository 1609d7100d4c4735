/*
 * Runs the search hint screen: a search bar, a suggestion list, search history labels and hot
 * tags. onCreateView builds the view model and binding only once, then starts the first hot tag
 * load. onViewCreated then wires the suggestion list and both label adapters, each behind a null
 * guard so that repeated calls reuse them. onResume reloads the history, focuses the input and
 * attaches the text watcher, and onPause detaches it again. A keyboard search saves the text,
 * refreshes the history, passes the keyword to the OnSearchListener and records a statistic event.
 */
package com.cylavik.biz_auctioncar.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.SearchHintBaseBinding;
import com.cylavik.biz_auctioncar.search.a.SearchRecommendAdapter;
import com.cylavik.biz_auctioncar.search.b.SearchHintViewModel;
import com.cylavik.biz_common.base.FilterLabelAdapter;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.SearchHistory;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;
import com.cylavik.statistic.StatisticTrack;
import app.ui.ToastUtil;

import java.util.Collection;
import java.util.Map;
import java.util.TreeSet;

/**
 * 搜索历史提示界面
 */
public class SearchHintFragment extends Fragment implements  View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Created on the first onCreateView and kept afterwards, so later calls return the same view
     * hierarchy instead of inflating a new one.
     */
    SearchHintBaseBinding binding;
    /**
     * Built directly around the repository from ComponentHolder; the fragment uses it to read and
     * write history and to load hot tags.
     */
    public SearchHintViewModel viewModel;

    /**
     * 搜索历史
     */
    private FilterLabelAdapter<SearchHistory> historyList;
    /**
     * Created lazily by initHotTags, so it is null until onViewCreated has run.
     */
    FilterLabelAdapter<SearchHotTagModel.HotTag> hotTagList;
    /**
     * Also acts as the marker that the suggestion list and the editor action listener are already
     * wired.
     */
    SearchRecommendAdapter recommendAdapter;

    /**
     * 搜索回调
     */
    OnSearchListener searchListener;
    /**
     * 清空历史提示框
     */
    Dialog dialog;
    /**
     * 热门标签批次
     */
    int batch = 1;
    /**
     * 加载进度
     */
    private Animation rotateAnimation;

    /**
     * 输入文字改变
     */
    TextWatcher textWatcher = new SuggestTextWatcher(this);

    /**
     * 热门标签回调
     */
    ResponseObserver<SearchHotTagModel> hotTagCallback = new HotTagRequestCallback(this);

    /**
     * 设置View
     */
    private void setupViews() {
        // The null check makes this wiring run once, because onViewCreated can run again on the
        // retained binding.
        if (recommendAdapter == null) {
            // Shares the view model's repository, so each row model it creates can save a tapped
            // suggestion to history.
            recommendAdapter = new SearchRecommendAdapter(viewModel.getRepository());
            // SearchDelegate, built around this fragment, becomes the adapter's OnSearchListener
            // for suggestion taps.
            recommendAdapter.setListener(new SearchDelegate(this));
            binding.searchHintList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
            binding.searchHintList.setAdapter(recommendAdapter);
            // Sends keyboard actions from the search field to onEditorAction.
            binding.searchHeader.searchView.editText.setOnEditorActionListener(this);
        }
        // Both calls return early once their adapters exist, so calling setupViews repeatedly is
        // harmless.
        initHistory();
        initHotTags();
    }

    private void initHistory() {
        if (historyList != null) {
            return;
        }
        // The adapter renders history labels into historyContainer and is capped at 10 entries.
        historyList = new SearchHistoryAdapter(this, getContext(), binding.historyContainer);
        historyList.setMaxCount(10);
        historyList.setListener(new HistoryItemClickListener(this));
    }

    private void initHotTags() {
        if (hotTagList != null) {
            return;
        }
        hotTagList = new HotTagAdapter(this, getContext(), binding.hotContainer);
        hotTagList.setListener(new HotTagClickListener(this));
    }

    private void initAnimation() {
        // Besides building the spinner animation, this shows the header hint and routes three
        // views' clicks to onClick; it must run before loadHotTags, which starts rotateAnimation.
        binding.searchHeader.hintText.setVisibility(View.VISIBLE);
        binding.searchHeader.hintText.setOnClickListener(this);
        binding.historyIcon.setOnClickListener(this);
        binding.emptyHint.setOnClickListener(this);
        // One full turn about the view's own centre (pivot 0.5, 0.5) every 500 ms, restarting
        // until the animation is stopped.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * 显示清空历史对话框
     */
    private void showClearHistoryDialog() {
        // The activity supplies the dialog context and the tab name, so nothing is shown while
        // detached.
        if (getActivity() == null) return;
        StatisticTrack statisticTrack = new PageStatisticTrack(PageType.SEARCH, "93566608");
        // The cast assumes the host activity is SearchActivity.
        statisticTrack.putParam("source", ((SearchActivity)getActivity()).getTabName());
        statisticTrack.commit();
        DialogManager.Builder builder = new DialogManager.Builder(getActivity());
        builder.setType(2);
        builder.setMessage(getString(R.string.search_delete_text));
        TreeSet<SearchHistory> set = viewModel.getHistory();
        // Joins every history entry, each followed by ';' (for example "a;b;"); the same text goes
        // to both button listeners.
        StringBuilder sb = new StringBuilder();
        for (SearchHistory history : set) {
            sb.append(history.getHistory()+";");
        }
        builder.setMessageLeftAligned(true);
        builder.setRightButton(getString(R.string.search_hint_confirm), new ClearHistoryClickListener(this, sb));
        builder.setLeftButton(getString(R.string.search_hint_cancel)
                , new CancelClickListener(this,  sb));
        // builder.show() returns the Dialog, which is stored in the dialog field.
        dialog = builder.show();
        dialog.show();
    }

    final void refreshHistory() {
        // Always rebuilds from the repository. hotVisible becomes true only when at least one
        // history entry exists, and the adapter then gets a freshly loaded set.
        TreeSet<SearchHistory> set = viewModel.getHistory();
        viewModel.hotVisible.set(set.size() != 0);
        historyList.setItems(viewModel.getHistory());
    }

    /**
     * 加载热门标签
     */
    private void loadHotTags() {
        viewModel.loading.set(false);
        // The empty-hint icon spins while the request is pending.
        binding.emptyHintIcon.startAnimation(rotateAnimation);
        // Observing with the fragment as lifecycle owner means hotTagCallback is only called while
        // the fragment is active, and it is removed once the fragment is destroyed.
        viewModel.loadHotTags(batch).observe(this, hotTagCallback);
    }

    @Override
    public void onClick(View v) {
        // Handles three ids: cancel finishes the activity, the history icon opens the clear
        // dialog, and the hot icon reloads tags and logs the current batch.
        int id = v.getId();
        if (id == R.id.tv_cancel_search) {
            getActivity().finish();
        } else if (id == R.id.search_hint_history_icon) {
            showClearHistoryDialog();
        } else if (id == R.id.search_hint_hot_icon) {
            loadHotTags();
            // Reads whatever tags the adapter holds right after the reload is requested; if there
            // are none, an empty string is logged.
            Collection<SearchHotTagModel.HotTag> tags = hotTagList.getItems();
            StringBuilder sb = new StringBuilder();
            if (tags != null && tags.size() > 0) {
                for (SearchHotTagModel.HotTag tag : tags){
                    sb.append(tag.word + ";");
                }
            }
            StatisticTrack track = new PageStatisticTrack(PageType.SEARCH, "93931934");
            track.putParam("batch", batch+"");
            track.putParam("batch_search_term", sb.toString());
            track.putParam("source", ((SearchActivity)getActivity()).getTabName());
            track.commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call creates the view model, binding and animation and starts the first hot
        // tag load; later calls only return the kept root.
        if (binding == null) {
            viewModel = new SearchHintViewModel(ComponentHolder.getComponent().getSearchRepository());
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_hint, container, false);
            viewModel.getConfig().enabled.set(false);
            binding.setViewModel(viewModel);
            initAnimation();
            loadHotTags();
        }
        return binding.getRoot();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is consumed (returns true); every other action returns false, so
        // the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Input that is empty after trimming, such as "   ", only shows a toast, and nothing
            // is saved or searched.
            if (TextUtils.isEmpty(v.getText().toString().trim())) {
                ToastUtil.makeSimpleToast(v.getContext(), getString(R.string.search_empty_text)).show();
            } else {
                String key = v.getText().toString().trim();
                // submitSearch saves the search bar config's text, and refreshHistory runs after
                // it so the new entry appears at once.
                viewModel.submitSearch();
                refreshHistory();
                // 搜索提交
                if (searchListener != null) searchListener.showSearchResult(key, null);
                toggleKeyboard(false);
                StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SUBMIT, PageType.SEARCH,"93062446");
                track.putParam("keyword", key);
                track.putParam("source", ((SearchActivity)getActivity()).getTabName());
                track.commit();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume, so the watcher is attached once per resume and never
        // stacked.
        binding.searchHeader.searchView.editText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHistory();
        binding.searchHeader.searchView.editText.requestFocus();
        // Moving the cursor is delayed by 300 ms and posted to the field itself, so it runs on the
        // UI thread after the focus request.
        binding.searchHeader.searchView.editText.postDelayed(new MoveCursorToEndRunnable(this), 300);
        binding.searchHeader.searchView.editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * 更新页面
     */
    public void refreshLayout() {
        // Posting to the root view defers the work to the UI thread's queue instead of running it
        // during the caller's frame.
        binding.getRoot().post(new ClearInputRunnable(this));
    }

    /**
     * 设置回调
     */
    public void setSearchListener(OnSearchListener listener) {
        // Needed for keyboard searches; with null, onEditorAction still saves and logs but shows
        // no result.
        this.searchListener = listener;
    }

    /**
     * 切换输入法
     */
    private void toggleKeyboard(boolean visible) {
        // Does nothing when detached or when no input method service is returned.
        if (getActivity() == null) return;
        InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (m != null) {
            if (visible) {
                m.showSoftInput(binding.searchHeader.searchView.editText, 0);
            } else {
                // Hiding works through the field's window token, so the field must be attached for
                // this to take effect.
                m.hideSoftInputFromWindow(binding.searchHeader.searchView.editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * 搜索结果回调
     */
    public interface OnSearchListener {
        /**
         * extraParams may be null, and every caller shown here passes null.
         */
        void showSearchResult(String search, Map<String, String> extraParams);
    }
}
