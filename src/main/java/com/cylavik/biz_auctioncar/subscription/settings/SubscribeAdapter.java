/*
 * Shows the subscription settings as a RecyclerView list made of a top spacer row, one row per
 * option group in mOutItems, and a bottom spacer row. Brand and city groups get a tag row whose
 * chips SelectedUtils builds from mSelectedMap. Every other group gets a nested three-column grid
 * whose adapter is handed the same map. That map is the shared selection state: replaceItems and
 * refresh copy its ids onto each InItem.isSelected before redrawing. A "show more" group splices
 * mMoreOutItems into the list and scrolls to them.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;
import app.brand.popup.BrandOptionPopup;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.AddLabelBinding;
import com.cylavik.biz_auctioncar.binding.ExpandableListBinding;
import com.cylavik.biz_auctioncar.subscription.settings.utils.SelectedUtils;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.cspsdk.model.gson.SubscribeSettingsModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.List;


/**
 * Rows are offset by one: list position p shows mOutItems.get(p - 1), because position 0 is the
 * top spacer.
 */
public class SubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the city tag row that was last bound or last opened the city picker. refreshSiteTags
     * draws into it, so a siteId row must have been bound before that call.
     */
    private BookViewHolder mBookViewHolder;
    private LinearLayoutManager mLayoutManager;
    private Handler mHandler;

    /**
     * Stays null until the first brand picker is shown. renderTags checks it to choose how a brand
     * chip's selection is removed.
     */
    private BrandOptionPopup mBrandOptionPopup;

    /**
     * The group decides which event id the expand tracking sends. Tracking only runs when mSource
     * is non-empty.
     */
    private String mSubscribeGroup = "";
    private String mSource = "";

    /**
     * Keyed by group key. For most keys the value is comma-joined ids and labels; for "brandId" it
     * is parallel JSON arrays, as described in SelectedUtils.
     */
    private ObservableLinkedHashMap<String, NValue> mSelectedMap = new ObservableLinkedHashMap<>();
    private List<SubscribeSettingsModel.OutItem> mOutItems = new ArrayList<>();
    /**
     * Holds the extra groups that the show-more toggle appends to or removes from mOutItems.
     */
    private List<SubscribeSettingsModel.OutItem> mMoreOutItems = new ArrayList<>();

    SubscribeAdapter(LinearLayoutManager layoutManager, Handler handler) {
        mLayoutManager = layoutManager;
        mHandler = handler;
    }

    /**
     * For each group with an entry in the map, marks every InItem whose id appears in the entry's
     * value. For example, a value of "3,7" selects the items with ids "3" and "7". Flags are only
     * set to true here and are never reset.
     */
    private void excuteSelectedMap() {
        if (mSelectedMap.size() > 0) {
            for (SubscribeSettingsModel.OutItem outItem : mOutItems) {
                NValue nValue = mSelectedMap.get(outItem.key);
                if (nValue == null || nValue.value == null) {
                    continue;
                }
                if (outItem.items != null) {
                    for (SubscribeSettingsModel.InItem inItem : outItem.items) {
                        // A value without a comma is compared whole, so "3" does not match an id
                        // of "33".
                        if (nValue.value.contains(",")) {
                            String[] values = nValue.value.split(",");
                            for (String value : values) {
                                if (value.equals(inItem.id)) {
                                    inItem.isSelected = true;
                                }
                            }
                        } else {
                            if (nValue.value.equals(inItem.id)) {
                                inItem.isSelected = true;
                            }
                        }
                    }
                }
            }
        }
    }

    public void setSubscribeGroup(String group) {
        mSubscribeGroup = group;
    }

    public void setSourceKey(String source) {
        mSource = source;
    }

    void refresh() {
        excuteSelectedMap();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two extra rows are always present: the top spacer and the bottom spacer. With three
        // groups the count is 5.
        return mOutItems.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 3 for the top spacer, 4 for the bottom spacer, 1 for the siteId or
        // brandId tag row, and 2 for any other group. With three groups, position 4 is type 4 and
        // position 2 reads mOutItems.get(1).
        if (position == 0) {
            return 3;
        }
        if (position == mOutItems.size() + 1) {
            return 4;
        }
        return "siteId".equals(mOutItems.get(position - 1).key) || "brandId".equals(mOutItems.get(position - 1).key) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Spacer positions have no group, so binding stops here for them.
        SubscribeSettingsModel.OutItem outItem = position <= 0 || position > mOutItems.size() ? null : mOutItems.get(position - 1);
        if (outItem == null) {
            return;
        }
        if (holder instanceof BookViewHolder) {
            BookViewHolder viewHolder = (BookViewHolder) holder;
            viewHolder.binding.tvAdd.setText(outItem.desc);
            // The title text is chosen by key, one text for brand and another for city.
            viewHolder.binding.tvTitle.setText("brandId".equals(outItem.key) ? "添加品牌车系" : "添加车源城市");
            final SubscribeSettingsModel.OutItem item = outItem;
            View.OnClickListener listener = v -> {
                if ("brandId".equals(item.key)) {
                    // The item view's context is cast to Activity, so the list must be hosted by
                    // an Activity context.
                    showBrandPicker(viewHolder.itemView, (Activity) viewHolder.itemView.getContext(), viewHolder);
                } else if ("siteId".equals(item.key)) {
                    openCityPicker((Activity) viewHolder.itemView.getContext(), viewHolder);
                }
            };
            viewHolder.binding.flPosition.setOnClickListener(listener);
            viewHolder.binding.flAdd.setOnClickListener(listener);
            bindSelector(viewHolder, outItem.key);
        } else if (holder instanceof OutItemViewHolder) {
            OutItemViewHolder viewHolder = (OutItemViewHolder) holder;
            viewHolder.binding.tvValue.setText(outItem.desc);
            // Groups from the "more" set and the toggle group itself are drawn grey and normal
            // weight. All other groups are drawn bold.
            viewHolder.binding.tvValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), outItem.isMoreItem || outItem.isShowMoreTop ? R.color.cylavik_grey_01 : R.color.text_login_focused));
            viewHolder.binding.tvValue.setTypeface(Typeface.defaultFromStyle(outItem.isMoreItem || outItem.isShowMoreTop ? Typeface.NORMAL : Typeface.BOLD));
            // A new grid adapter is created on every bind. It receives mSelectedMap, so taps in
            // the grid write into the same map this adapter reads.
            viewHolder.binding.rvList.setAdapter(new SubscribeItemAdapter(outItem.key, outItem.items, mSelectedMap));
            viewHolder.binding.llShowContent.setVisibility(outItem.isShowMoreTop ? View.VISIBLE : View.GONE);

            // On the show-more group, isSelected means expanded. While collapsed, its title row
            // llTop is hidden.
            if (outItem.isShowMoreTop && !outItem.isSelected) {
                viewHolder.binding.llTop.setVisibility(View.GONE);
            } else {
                viewHolder.binding.llTop.setVisibility(View.VISIBLE);
            }

            if (outItem.isShowMoreTop) {
                // The arrow turns 180 degrees while the group is expanded.
                viewHolder.binding.imgTip.setRotation(outItem.isSelected ? 180f : 0f);
                final SubscribeSettingsModel.OutItem item = outItem;
                viewHolder.binding.llShowContent.setOnClickListener(v -> {
                    item.isSelected = !item.isSelected;
                    // The size is captured before the list changes; the first appended item sits
                    // one row past it because of the top spacer.
                    final int itemCount = mOutItems.size();
                    if (item.isSelected) {
                        // Appends the same objects held in mMoreOutItems, so removeAll below can
                        // find them by equality.
                        mOutItems.addAll(mMoreOutItems);
                    } else {
                        // removeAll drops every list entry equal to any entry of mMoreOutItems.
                        mOutItems.removeAll(mMoreOutItems);
                    }
                    // Re-applies the map so the newly appended groups show their saved selections.
                    excuteSelectedMap();
                    notifyDataSetChanged();
                    if (!TextUtils.isEmpty(mSource)) {
                        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.SUBSCRIBE, TextUtils.isEmpty(mSubscribeGroup) ? "901545647337" : "901545647339");
                        track.putParams("key_source", mSource);
                        track.putParams("subscribe_group", mSubscribeGroup);
                        track.asyncCommit();
                    }
                    if (item.isSelected) {
                        // scroll so that the first of the appended items comes to the top
                        mHandler.postDelayed(() -> mLayoutManager.scrollToPositionWithOffset(itemCount + 1, DisplayUtils.dpToPx(viewHolder.itemView.getContext(), 0)), 150);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the tag layout. Types 3 and 4 become plain views 7 dp and 30 dp tall.
        // Any other type inflates the grid group layout.
        if (viewType == 1) {
            AddLabelBinding binding = (AddLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_book, parent, false);
            return new BookViewHolder(binding.getRoot(), binding);
        } else if (viewType == 3 || viewType == 4) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewType == 3 ? DisplayUtils.dpToPx(parent.getContext(), 7) : DisplayUtils.dpToPx(parent.getContext(), 30)));
            return new EmptyViewHolder(view);
        } else {
            ExpandableListBinding binding = (ExpandableListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_out_subscriber, parent, false);
            return new OutItemViewHolder(binding.getRoot(), binding);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any row leaving the window makes the popup reload its lists, if a popup has been
        // created.
        if (mBrandOptionPopup != null) {
            mBrandOptionPopup.refreshLists();
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach it. Selections are then reapplied before the redraw.
     */
    public void replaceItems(List<SubscribeSettingsModel.OutItem> items) {
        mOutItems.clear();
        mOutItems.addAll(items);
        excuteSelectedMap();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference. It must be set before the show-more group is toggled,
     * because both addAll and removeAll use it.
     */
    void setMoreItems(List<SubscribeSettingsModel.OutItem> moreItems) {
        mMoreOutItems = moreItems;
    }

    private void bindSelector(BookViewHolder viewHolder, String key) {
        if ("brandId".equals(key)) {
            renderTags(viewHolder, SelectedUtils.getBrandEntities(mSelectedMap), key);
        } else if ("siteId".equals(key)) {
            // Remembering the holder lets refreshSiteTags redraw this row later without a rebind.
            mBookViewHolder = viewHolder;
            refreshSiteTags();
        }
    }

    ObservableLinkedHashMap<String, NValue> getSelectedMap() {
        return mSelectedMap;
    }

    /**
     * Reads the city entry from the map and rebuilds the chips on mBookViewHolder. That holder
     * must be non-null at this point.
     */
    void refreshSiteTags() {
        List<SelectedUtils.Entity> entities = SelectedUtils.getSiteEntities(mSelectedMap);
        renderTags(mBookViewHolder, entities, "siteId");
    }

    private void openCityPicker(Activity activity, BookViewHolder binding) {
        mBookViewHolder = binding;
        String siteId = "";
        // Passes the current comma-joined city ids to the city screen, or "" when none are
        // selected.
        if (mSelectedMap != null && mSelectedMap.get("siteId") != null) {
            siteId = TextUtils.isEmpty(mSelectedMap.get("siteId").value) ? "" : mSelectedMap.get("siteId").value;
        }
        SelectCitySwitch.openSubscribeCity((Context) activity, siteId);
    }

    private void showBrandPicker(View view, Activity activity, BookViewHolder binding) {
        // Builds a new popup on every tap, using the cached brand model when one is loaded or null
        // otherwise, and hands it the shared selection map.
        mBrandOptionPopup = new BrandOptionPopup(activity, BrandOptionPopup.cachedOptions != null ? BrandOptionPopup.cachedOptions.getBrandModel() : null, mSelectedMap, 2, true, view);
        // When the popup reports tags, the brand chips are rebuilt from the map and the whole list
        // is redrawn.
        mBrandOptionPopup.setListener(tags -> {
            renderTags(binding, SelectedUtils.getBrandEntities(mSelectedMap), "brandId");
            notifyDataSetChanged();
        });
        mBrandOptionPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void renderTags(BookViewHolder binding, List<SelectedUtils.Entity> entities, final String key) {
        // With no entities, the add placeholder flPosition shows and the chip container is hidden.
        // Otherwise the reverse applies.
        binding.binding.flPosition.setVisibility(entities.size() == 0 ? View.VISIBLE : View.GONE);
        binding.binding.llContainer.setVisibility(entities.size() > 0 ? View.VISIBLE : View.GONE);
        if (entities.size() > 0) {
            // Chips are rebuilt from scratch each time, so repeated calls do not stack duplicates.
            binding.binding.flLabels.removeAllViews();
            for (final SelectedUtils.Entity entity : entities) {
                TextView textView = (TextView) LayoutInflater.from(binding.itemView.getContext()).inflate(R.layout.item_in_close_label, binding.binding.flLabels, false);
                textView.setText(entity.name);
                // Brand selections are removed through the popup; when none has been opened, they
                // are removed from the selection map directly.
                textView.setOnClickListener(v -> {
                    // The chip leaves the view at once, before its selection is removed from the
                    // map.
                    binding.binding.flLabels.removeView(textView);
                    if ("brandId".equals(key)) {
                        if (mBrandOptionPopup != null) {
                            mBrandOptionPopup.removeTagParams(entity.name, entity.id);
                            mBrandOptionPopup.clearTagById(entity.id);
                            mBrandOptionPopup.notifyDataChanged();
                        } else {
                            SelectedUtils.removeBrandSelection(mSelectedMap, entity.name, entity.id);
                        }
                    } else if ("siteId".equals(key)) {
                        SelectedUtils.removeSiteSelection(mSelectedMap, entity.id);
                    }
                    // Once the last chip is removed, the row falls back to the add placeholder.
                    if (binding.binding.flLabels.getChildCount() == 0) {
                        binding.binding.llContainer.setVisibility(View.GONE);
                        binding.binding.flPosition.setVisibility(View.VISIBLE);
                    }
                });
                binding.binding.flLabels.addView(textView);
            }
        }
    }

    static class OutItemViewHolder extends RecyclerView.ViewHolder {
        ExpandableListBinding binding;

        OutItemViewHolder(@NonNull View itemView, ExpandableListBinding binding) {
            super(itemView);
            this.binding = binding;
            // Uses three columns. The spacing decoration below relies on the same count of 3.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            binding.rvList.setLayoutManager(layoutManager);
            binding.rvList.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dpToPx(itemView.getContext(), 5)));
        }

        public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
            private int spacing;

            GridSpacingDecoration(int spacing) {
                this.spacing = spacing;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell gets spacing on its left and bottom edges, 5 dp as set above.
                outRect.left = spacing;
                outRect.bottom = spacing;
                // first column gets no left spacing
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = 0;
                }
            }
        }
    }

    static class BookViewHolder extends RecyclerView.ViewHolder {
        AddLabelBinding binding;

        BookViewHolder(@NonNull View itemView, AddLabelBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Holds the plain spacer views for view types 3 and 4.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
