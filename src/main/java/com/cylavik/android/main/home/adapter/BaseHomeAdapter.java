/*
 * Lays out a home list as an optional header row, then the source items, then up to two footer
 * rows: a title row when a footer title is set and a phone row when the page data carries a phone
 * number. getItemCount and getItemViewType compute the same layout. toListPosition and
 * getItemPosition convert between adapter positions and list indices by removing or adding
 * headerCount(). Subclasses give each source item its view type through getCardType and bind those
 * items, while this class binds the header and footer holders. setFooterData fills the footer
 * fields, and addItems clears them when it replaces the list.
 */
package com.cylavik.android.main.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;
import com.cylavik.android.main.home2.BottomTitleViewHolder;
import com.cylavik.android.main.home2.HomeViewHolderFactory;
import com.cylavik.android.main.home2.MaybeLikeViewHolder;
import com.cylavik.android.main.home2.PhoneViewHolder;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.list.adapter.ListAdapter;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HomePageData;
import app.ui.CollectionUtils;

import java.util.ArrayList;

public abstract class BaseHomeAdapter extends ListAdapter {
    /**
     * Text of the header row; only deselectItem sets it, and addItems never clears it.
     */
    protected String header;
    /**
     * Footer title; a non-empty value adds the title row.
     */
    private String title;
    /**
     * Source of the phone footer row; hasCallPhone also reads it to decide whether that row
     * exists.
     */
    private HomePageData homePageData;
    /**
     * Handed to MaybeLikeViewHolder.bindClick; this adapter never uses it as a row position.
     */
    private int position;

    /**
     * The phone row exists when page data is present and either call_phone or phone is non-empty.
     */
    private boolean hasCallPhone() {
        return homePageData != null &&
                (!TextUtils.isEmpty(homePageData.call_phone) || !TextUtils.isEmpty(homePageData.phone));
    }

    @Override
    public void addItems(ArrayList<ListSourceModel.SourceItem> items, boolean needEmpty) {
        // An empty or null batch is ignored entirely, so it never clears the list, even in replace
        // mode.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // With needEmpty false the content is replaced: the items and both footer values are
        // dropped, while header and the stored footer position stay.
        if (!needEmpty) {
            this.sourceItems.clear();
            this.title = null;
            this.homePageData = null;
        }
        this.sourceItems.addAll(items);
        notifyDataSetChanged();
    }

    public void deselectItem(String title) {
        this.header = title;
    }

    @Override
    public int getItemPosition(ListSourceModel.SourceItem item) {
        // indexOf gives -1 for an item not in the list, so the result is then headerCount() - 1.
        return sourceItems.indexOf(item) + headerCount();
    }

    /**
     * Removes the header offset: with a header, adapter position 3 is list index 2.
     */
    protected int toListPosition(int i) {
        return i - headerCount();
    }

    @Override
    public int getItemCount() {
        // Header, items, title row and phone row are each counted only when present, and this must
        // stay in step with getItemViewType.
        return headerCount() + (CollectionUtils.isEmpty(sourceItems) ? 0 : sourceItems.size())
                + (TextUtils.isEmpty(title) ? 0 : 1) + (hasCallPhone() ? 1 : 0);
    }

    /**
     * With a header, three items, a title and a phone there are 6 rows: 0 gives 1004, 1 to 3 map
     * to getCardType(0..2), 4 gives 1005 and 5 gives 1003. Without a title the phone row sits at
     * 4, which is why the last-row test comes before the title-row test.
     */
    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty(header) && position == 0) {
            return 1004;
        } else if (toListPosition(position) < sourceItems.size()) {
            return getCardType(toListPosition(position));
        } else {
            if (hasCallPhone() && position == getItemCount() - 1) {
                return 1003;
            }
            if (position == headerCount() + sourceItems.size()) {
                return 1005;
            }
        }
        // Fallback for any position outside the rows computed above.
        return 300;
    }

    protected int headerCount() {
        // The header row exists only for a non-empty header string.
        return !TextUtils.isEmpty(header) ? 1 : 0;
    }

    protected abstract int getCardType(int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BottomTitleViewHolder) {
            ((BottomTitleViewHolder) holder).bind(header);
        } else if (holder instanceof MaybeLikeViewHolder) {
            MaybeLikeViewHolder maybeLikeViewHolder = (MaybeLikeViewHolder) holder;
            maybeLikeViewHolder.bind(title);
            // The holder gets the position stored by setFooterData, not this row's adapter
            // position.
            maybeLikeViewHolder.bindClick(this.position);
        } else if (holder instanceof PhoneViewHolder) {
            ((PhoneViewHolder) holder).bind(homePageData);
        }
    }

    /**
     * 创建卡片类型viewHolder
     *
     * @param parent   父容器
     * @param viewType viewType
     * @return 卡片holder
     */
    public TypedViewHolder createCardHolder(ViewGroup parent, int viewType) {
        TypedViewHolder holder = new HomeViewHolderFactory().createHolder(parent.getContext(), parent, viewType);
        if (holder instanceof BottomTitleViewHolder) {
            // Side padding of 20dp on the bottom title holder is applied only when getLayoutManager()
            // returns a LinearLayoutManager.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                int space = (int) DisplayUtils.dpToPx(20.0F);
                View itemView = holder.itemView;
                // Only the left and right padding change; top and bottom keep their inflated
                // values.
                itemView.setPadding(space, itemView.getPaddingTop(), space, holder.itemView.getPaddingBottom());
            }
        }
        return holder;
    }

    /**
     * Takes a list index, not an adapter position, and casts the item payload to ObraVikModel.
     */
    public ObraVikModel isSelectedPosition(int positionSelected) {
        return (ObraVikModel) sourceItems.get(positionSelected).item;
    }

    /**
     * Each of these can change the row count, so the whole list is refreshed.
     */
    public void setFooterData(String title, HomePageData pageData, int position) {
        this.title = title;
        this.homePageData = pageData;
        this.position = position;
        notifyDataSetChanged();
    }
}
