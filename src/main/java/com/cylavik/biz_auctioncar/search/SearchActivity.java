/*
 * Hosts the search screen reached through its route, switching a single container between a hint
 * fragment and a result fragment. Both fragments report back through listener interfaces this
 * activity implements: onKeyword returns to the hint page and search shows results.
 * showHomeFragment and showSearchResult each hide the other fragment and add their own on first
 * use, tagged with its class simple name. onCreate uses that same tag to find the fragments again
 * after recreation. onCreate also opens the shared CarSearchDatabase.
 */
package com.cylavik.biz_auctioncar.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.other.event.SerializableMap;

import java.util.Map;

@Route(path = "/bizauctioncar/search", name = "搜索页")
public class SearchActivity extends BaseActivity implements SearchHintFragment.OnSearchListener, SearchFragment.SearchListener {

    /**
     * Both stay null until first shown or restored by tag after recreation.
     */
    private SearchHintFragment searchHomeFragment;
    private SearchFragment searchResultFragment;

    private String tabName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // After recreation the FragmentManager restores the fragments itself. Looking them up by
        // tag avoids adding duplicates, and the listeners must be set again on the restored
        // instances.
        if (savedInstanceState != null) {
            searchHomeFragment = (SearchHintFragment) getSupportFragmentManager()
                    .findFragmentByTag(SearchHintFragment.class.getSimpleName());
            searchResultFragment = (SearchFragment) getSupportFragmentManager()
                    .findFragmentByTag(SearchFragment.class.getSimpleName());
            if (searchHomeFragment != null) {
                searchHomeFragment.setSearchListener(this);
            }
            if (searchResultFragment != null) {
                searchResultFragment.setSearchListener(this);
            }
        }
        // Only when no hint fragment was restored, so a restored fragment keeps the visibility
        // state the manager saved.
        if (searchHomeFragment == null) {
            showHomeFragment();
        }
        if (getIntent() != null) {
            // A "0" extra maps to "home_page", and any other value or a missing extra maps to
            // "pat_page". AuctionViewModel.onSearchClick sends "1", giving "pat_page".
            tabName = "0".equals(getIntent().getStringExtra("tab_index")) ? "home_page" : "pat_page";
        }
        // openDatabase returns early once a database is held, so this copies the resource only
        // once per process.
        CarSearchDatabase.getInstance().openDatabase(this);
    }

    public String getTabName() {
        return tabName;
    }

    public void showHomeFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (searchResultFragment != null) {
            ft.hide(searchResultFragment);
        }
        if (searchHomeFragment == null) {
            searchHomeFragment = new SearchHintFragment();
            searchHomeFragment.setSearchListener(this);
            ft.add(R.id.id_content, searchHomeFragment, SearchHintFragment.class.getSimpleName());
        } else {
            ft.show(searchHomeFragment);
        }
        // commit runs asynchronously, so the fragment switch takes effect on a later main-thread
        // pass.
        ft.commit();
    }

    @Override
    public void onKeyword(String keyword) {
        showHomeFragment();
        // Only an empty-string keyword also refreshes the hint layout. null or non-empty keywords
        // just switch back to the hint page.
        if (keyword != null && keyword.equals("")) {
            searchHomeFragment.refreshLayout();
        }
    }

    @Override
    public void search(String keyword, Map<String, String> sortFilter) {
        showSearchResult(keyword, sortFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result is forwarded to the result fragment only while it is visible.
        if (resultCode == RESULT_OK && searchResultFragment != null && searchResultFragment.isVisible()) {
            searchResultFragment.onActivityResult(requestCode, resultCode, data);
        }

        // Request code 3003 additionally opens subscriber settings with an empty SerializableMap,
        // type 2 and source "search_result". Both branches can run for the same result.
        if (resultCode == RESULT_OK && requestCode == 3003) {
            ARouter.getInstance().build("/bizauctioncar/subscriber/settings")
                    .withSerializable("key_data", new SerializableMap())
                    .withInt("key_type", 2)
                    .withString("key_source", "search_result")
                    .navigation(this);
        }
    }

    public void showSearchResult(String keyword, Map<String, String> sortFilter) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (searchHomeFragment != null) {
            ft.hide(searchHomeFragment);
        }
        if (searchResultFragment == null) {
            searchResultFragment = new SearchFragment();
            searchResultFragment.setSearchListener(this);
            ft.add(R.id.id_content, searchResultFragment, SearchFragment.class.getSimpleName());
        } else {
            ft.show(searchResultFragment);
        }
        // search is requested before the asynchronous commit. A newly created fragment therefore
        // receives the keyword and sort filter before it is attached to the activity.
        searchResultFragment.search(keyword, sortFilter);
        ft.commit();
    }

}
