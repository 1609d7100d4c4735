/*
 * Shows a flat list of banner, activity, hot city, hot search and recommend items with no header,
 * footer or position shift, so each adapter position is the list index. getItemViewType turns an
 * item's type string into a view type, onCreateViewHolder picks the holder for that type, and
 * onBindViewHolder casts the item to the model that holder expects. The view type ids match
 * CarListAdapter's.
 */
package app.obravik.list;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.promo.BannerHolder;
import app.list.promo.HotCityHolder;
import app.list.promo.HotKeyHolder;

import com.cylavik.cspsdk.model.ListSourceModel;

import java.util.ArrayList;
import java.util.List;

public class SourceAdapter extends RecyclerView.Adapter {

    /**
     * Owned list, filled only by setItems.
     */
    private ArrayList<ListSourceModel.SourceItem> items = new ArrayList<>();

    /**
     * Private and never reassigned in this class, so getType and the hot city rows always see
     * "default".
     */
    private String type = DEFAULT;

    public String getType() {
        return type;
    }

    protected static final int VIEW_TYPE_ACTIVITY = 7;

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected static final String DEFAULT = "default";

    protected static final String KEY_ACTIVITY = "activity";

    protected static final int VIEW_TYPE_HOT_SEARCH = 9;

    protected static final String KEY_CITY = "city";

    @Override
    public int getItemViewType(int position) {
        ListSourceModel.SourceItem item = items.get(position);
        if (TextUtils.equals(item.type, KEY_ACTIVITY)) {
            return VIEW_TYPE_ACTIVITY;
        } else if (TextUtils.equals(item.type, KEY_CITY)) {
            return VIEW_TYPE_CITY;
        } else if (TextUtils.equals(item.type, KEY_SEARCH)) {
            return VIEW_TYPE_HOT_SEARCH;
        } else if (TextUtils.equals(item.type, KEY_BANNER)) {
            return VIEW_TYPE_BANNER;
        } else if (TextUtils.equals(item.type,KEY_RECOMMEND)){
            return VIEW_TYPE_RECOMMEND;
        }
        // Unknown type strings, including a null type, fall back to the activity view type and so
        // to a banner holder.
        return VIEW_TYPE_ACTIVITY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Activity and banner items must carry a ListSourceModel.AdActivity, and city and
        // recommend items a ListSourceModel.HotCity; a mismatch fails the cast here.
        if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder)holder;
            bannerHolder.bind((ListSourceModel.AdActivity) items.get(position).item, position, items.get(position).type);
        } else if (holder instanceof HotCityHolder) {
            HotCityHolder hotCityHolder = (HotCityHolder) holder;
            hotCityHolder.bind((ListSourceModel.HotCity) items.get(position).item, position, items.get(position).type);
            // Hot city rows here get the page flag "true", while CarListAdapter passes "false".
            hotCityHolder.setPage(getType(),String.valueOf(true));
        } else if (holder instanceof HotKeyHolder) {
            HotKeyHolder hotKeyHolder = (HotKeyHolder) holder;
            hotKeyHolder.bind((ListSourceModel.HotSearchKey) items.get(position).item);
        }
    }

    private static final String KEY_RECOMMEND = "recommend";

    private static final int VIEW_TYPE_CITY = 8;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Activity and banner rows share a BannerHolder created with true; city and recommend rows
        // share a HotCityHolder.
        if (viewType == VIEW_TYPE_ACTIVITY || viewType == VIEW_TYPE_BANNER) {
            return new BannerHolder.Factory().create(parent.getContext(), parent, true);
        } else if (viewType == VIEW_TYPE_CITY || viewType == VIEW_TYPE_RECOMMEND) {
            return new HotCityHolder.Factory().create(parent.getContext(), parent, false);
        } else if (viewType == VIEW_TYPE_HOT_SEARCH) {
            return new HotKeyHolder.Factory().create(parent.getContext(), parent, false);
        }
        return new BannerHolder.Factory().create(parent.getContext(), parent, false);
    }

    protected static final int VIEW_TYPE_RECOMMEND = 11;

    protected static final int VIEW_TYPE_BANNER = 10;

    protected static final String KEY_SEARCH = "search";

    protected static final String KEY_BANNER = "banner";

    public void setItems(List<ListSourceModel.SourceItem> data, boolean hasMore) {
        // Copies the data into the owned list, so later changes to the caller's list don't show
        // until the next call.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
