package hotsearch;

import android.text.TextUtils;

import app.auction.list.AuctionListFragment;
import app.obravik.list.CarListAdapter;

import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The hot-search page's car list: the cars of one hot word (its mixKey), page by page, from the
 * car list API. Shown without the filter bar; the first page loads when its view is made.
 */
public class HotListFragment extends AuctionListFragment implements AuctionListFragment.DataLoader {

    private static final int PAGE_SIZE = 20;

    private String mixKey;
    private String referId;
    private String mtiKey;
    private String tabName;
    private String tabKey;

    public HotListFragment() {
        setDataLoader(this);
        setFilterVisible(false);
        setSortKey("hot_search");
        setNeedsRefresh(true);
    }

    public void setArgs(String mixKey, String referId, String mtiKey) {
        this.mixKey = mixKey;
        this.referId = referId;
        this.mtiKey = mtiKey;
    }

    /** The tab shown: its name and key (the page source of the list's rows). */
    public void setTab(String name, String key) {
        this.tabName = name;
        this.tabKey = key;
        setPageSource(name);
    }

    /** The next load starts again from the first page. */
    public void resetPage() {
        refreshing = true;
    }

    public void loadData() {
        reloadData(false, true);
    }

    public CarListAdapter getAdapter() {
        return getCarAdapter();
    }

    @Override
    public void onDataRequested(boolean isPullToRefresh, boolean isRefresh, int pageIndex, LinkedHashMap<String, NValue> filterParams) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mixKey", TextUtils.isEmpty(mixKey) ? "" : mixKey);
        if (!TextUtils.isEmpty(referId)) {
            params.put("referId", referId);
        }
        params.put("page", String.valueOf(pageIndex));
        params.put("page_size", String.valueOf(PAGE_SIZE));
        ApiClient.getInstance().searchCarSources(params, new ResponseCallback<BaseResponse<ListSourceModel>>() {
            @Override
            protected void onSuccess(BaseResponse<ListSourceModel> body) {
                if (!isAdded() || body.data == null) {
                    return;
                }
                ListSourceModel list = body.data;
                onDataLoaded(list.getSourceItems(), list.totalNum, list.currentPage < list.totalPage);
            }

            @Override
            protected void onFail(int code, String message) {
                if (isAdded()) {
                    onLoadError(code, message);
                }
            }
        });
    }
}
