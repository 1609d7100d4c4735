package com.cylavik.biz_auctioncar.search;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.auction.AbstractAuctionListFragment;
import com.cylavik.biz_common.other.event.SearchBarViewModel;

import java.util.Map;

/**
 * Results of a search: the car list for the keyword, with its sort and filter bar. Tapping the
 * search bar goes back to the hint page with the keyword; its clear button with an empty one;
 * 取消 closes the search page, as on the hint page.
 */
public class SearchFragment extends AbstractAuctionListFragment {

    /** The search page that shows this fragment. */
    public interface SearchListener {
        void onKeyword(String keyword);

        void search(String keyword, Map<String, String> sortFilter);
    }

    private SearchListener searchListener;
    private final SearchBarViewModel searchBar = new SearchBarViewModel(true, true, false, -1);

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    /** Shows the results for keyword; sortFilter, when given, is sent instead of the keyword. */
    public void search(String keyword, Map<String, String> sortFilter) {
        this.keyword = keyword == null ? "" : keyword;
        this.extraParams = sortFilter;
        searchBar.searchText.set(this.keyword);
        if (carListFragment != null && carListFragment.getView() != null) {
            refreshing = true;
            refreshList();
        }
    }

    @Override
    protected void bindHeaderView(View headerView) {
        // the page's binding hands the list model's bar to the header, so the bar goes there
        adapter.setFilter(searchBar);
        binding.searchHeader.searchView.editText.setFocusable(false);
        binding.searchHeader.searchView.editText.setOnClickListener(v -> {
            if (searchListener != null) {
                searchListener.onKeyword(keyword);
            }
        });
        searchBar.setSearchClickListener(v -> {
            if (searchListener != null) {
                searchListener.onKeyword("");
            }
        });
        binding.searchHeader.hintText.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    protected PageType getPageType() {
        return PageType.SEARCH;
    }

    @Override
    public String getSourceTag() {
        return getActivity() instanceof SearchActivity ? ((SearchActivity) getActivity()).getTabName() : "";
    }
}
