/*
 * Shows a hot-search page: a horizontal strip of hot-word tabs above a HotListFragment that lists
 * the results for the chosen tab. onCreate reads the intent extras, builds the views and the
 * fragment with those extras, then starts HotSearchViewModel loading. When the word list arrives,
 * onHotSearchResponse fills the tab strip, selects and scrolls to the tab whose mixKey matches the
 * intent, and passes that tab to the fragment. Tapping a tab re-points the fragment at the new key
 * and reloads it, and tab views and back clicks are reported through MtiTracker.
 */
package com.cylavik.biz_carlist.hot;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.utils.MtiPage;
import com.cylavik.cspsdk.model.HotWordModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import java.util.List;

import binding.ActivityHotListBinding;
import hotsearch.HotListFragment;
import hotsearch.HotSearchViewModel;
import hotsearch.HotWordAdapter;
import mti.MtiKeys;
import tracking.MtiTracker;

@MtiPage(mtiPageKey = "hot_search", mtiPageType = MtiPageType.HOT_SEARCH)
@Route(path = "/hot/search/list", name = "热门搜索页")
public class HotListActivity extends BaseActivity {

    private ActivityHotListBinding binding;
    /**
     * mixKey, referId and mtiKey come from the intent in initData and must be set before initViews
     * hands them to the fragment.
     */
    private String mixKey;
    private String referId;
    private String mtiKey;
    /**
     * Set from the matched hot word or the tapped tab, and otherwise null.
     */
    private String tabName;
    private HotSearchViewModel hotSearchViewModel;
    private HotListFragment hotListFragment;
    private HotWordAdapter hotWordAdapter;

    /**
     * Returns the position whose numeric mixKey, as a string, equals the intent's mixKey, or -1
     * for a null or empty list or no match; with mixKey "3" and keys [1, 3] the result is 1.
     */
    private int findMixKeyIndex(List<HotWordModel.HotSearchDTO> list) {
        if (list == null || list.size() == 0) {
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(mixKey, String.valueOf(list.get(i).mixKey))) {
                return i;
            }
        }
        return -1;
    }

    private void initViews() {
        binding.loadingView.inflateLayouts(0);

        // The retry command shows the loading state again and calls load again on the same view
        // model.
        binding.loadingView.setLoadCommand(this::retry);

        binding.backButton.setOnClickListener(this::onBackClick);

        LinearLayoutManager linearLayoutManager = new RecyclerViewLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        binding.recyclerView.setLayoutManager(linearLayoutManager);

        RecyclerView.ItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_hot_divider, null);
        // getDrawable may return null, in which case the divider keeps its default drawable.
        if (drawable != null) {
            ((DividerItemDecoration) divider).setDrawable(drawable);
        }
        binding.recyclerView.addItemDecoration(divider);

        hotWordAdapter = new HotWordAdapter(this);
        hotWordAdapter.setOnTabClickListener(this::onTabSelected);

        binding.recyclerView.setAdapter(hotWordAdapter);

        // The fragment starts with the intent's key and a null tab name; onHotSearchResponse and
        // onTabSelected re-point it later.
        hotListFragment = new HotListFragment();
        hotListFragment.setArgs(mixKey, referId, mtiKey);
        hotListFragment.setTab(tabName, mixKey);

        hotListFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are read from the fragment's adapter, so position indexes the fragment's
                // list.
                List<ListSourceModel.SourceItem> items = com.cylavik.biz_carlist.hot.HotListActivity.getFragment(HotListActivity.this).getAdapter().getItems();
                ListSourceModel.SourceItem item = items.get(position);

                if (item != null && item.item != null) {
                    if (TextUtils.equals(item.type, "car")) {
                    }
                }
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, hotListFragment)
                .commit();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initViewModel() {
        // Runs after initViews because the response handler uses hotWordAdapter and
        // hotListFragment.
        binding.loadingView.showLoading();
        hotSearchViewModel = ViewModelProviders.of(this).get(HotSearchViewModel.class);
        hotSearchViewModel.load();

        hotSearchViewModel.getResult().observe(this, result -> {

            onHotSearchResponse(result);
        });
    }

    private void retry() {
        binding.loadingView.showLoading();
        hotSearchViewModel.load();
    }


    private void onBackClick(View view) {
        MtiTracker.track(MtiPageType.HOT_SEARCH, "hot_search",
                new MtiModel().setModule("top").setAction("return").setPosition());
        finish();
    }

    private void onTabSelected(Integer key, String name) {
        if (key == null || TextUtils.isEmpty(name)) {
            return;
        }
        tabName = name;
        // The fragment is re-pointed before reloading: refresh is disabled, paging restarts at the
        // first page, and its args take the new key before loadData runs.
        hotListFragment.setTab(name, key.toString());
        hotListFragment.setRefreshEnabled(false);
        hotListFragment.resetPage();
        hotListFragment.setArgs(String.valueOf(key), referId, mtiKey);
        hotListFragment.loadData();
        MtiTracker.track(MtiPageType.HOT_SEARCH, "hot_search",
                new MtiModel().setModule("top").setAction("tab").setPosition().putExtraParam("tab_name", tabName));
    }

    private void onHotSearchResponse(BaseResponse<HotWordModel> result) {
        // A null response or null data shows the error view, whose retry command calls retry.
        if (result == null || result.data == null) {
            binding.loadingView.showDefaultError();
            return;
        }
        binding.loadingView.showContent();
        HotWordModel hotSearchListModel = result.data;
        if (hotSearchListModel.isEmpty()) {
            return;
        }
        hotWordAdapter.setData(hotSearchListModel.hotSearchList);
        hotWordAdapter.notifyDataSetChanged();

        // 计算 mixKey对应的index
        int index = findMixKeyIndex(hotSearchListModel.hotSearchList);
        // Stays 0 when the intent's mixKey matches no word, so the fragment is then given tab "0"
        // and the current tabName.
        int tabIndex = 0;

        if (index >= 0 && index < hotSearchListModel.hotSearchList.size()) {
            hotWordAdapter.setSelected(hotSearchListModel.hotSearchList.get(index));
            binding.recyclerView.scrollToPosition(index);
            tabName = hotSearchListModel.hotSearchList.get(index).name;
            tabIndex = hotSearchListModel.hotSearchList.get(index).mixKey;
        }

        if (hotListFragment != null) {
            hotListFragment.setTab(tabName, String.valueOf(tabIndex));
        }


        String tbTrackName;

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hotSearchListModel.hotSearchList.size(); i++) {
            builder.append(hotSearchListModel.hotSearchList.get(i).name).append(",");
        }
        // Drops the trailing comma, so names "A" and "B" give "A,B".
        tbTrackName = builder.substring(0, builder.length() - 1);

        MtiTracker.track(MtiPageType.HOT_SEARCH, "hot_search",
                new MtiModel().setModule("top").setAction("tab").setPosition().putExtraParam("tab_name", tbTrackName));
    }

    private void initData() {
        // 获取参数
        mixKey = getIntent().getStringExtra("key_mix_key");
        referId = getIntent().getStringExtra("key_refer_id");
        mtiKey = getIntent().getStringExtra("key_p_mti");
        if (TextUtils.isEmpty(mtiKey)) {
            // Falls back to a key built for the index page's diamond button when the caller passed
            // none.
            mtiKey = MtiKeys.getKey("index", new MtiModel().setModule("diamond").setAction("button").setPosition());
        }
    }

    /**
     * Static accessor used by the anonymous item click listener to reach the fragment.
     */
    static HotListFragment getFragment(HotListActivity activity) {
        return activity.hotListFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_list);
        initData();
        initViews();
        initViewModel();

        MtiTracker.track(MtiPageType.HOT_SEARCH, "hot_search", new MtiModel().setModule("").setAction("").setPosition());
    }
}
