/*
 * Renders the tag-picker list, where each TagSection becomes one row and its type picks the view
 * holder: 1 gives a two-line header, 2 gives a four-column brand grid, and any other type gives a
 * three-column grid of toggleable tags. Every tag is a SelectableItem whose ObservableBoolean is
 * bound to its cell, so click listeners flip that flag and the selection lives in the section
 * lists rather than in the views. Grids are emptied and rebuilt on each bind. Holders share one
 * static SelectionListener that is told after each selection change. The brand holder also
 * receives a BrandOptionPopup's result and then redraws its grid.
 */
package com.cylavik.android.main.selecttag;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.SelectTagItemBinding;
import com.cylavik.android.main.databinding.SelectTagItemHeaderBinding;
import com.cylavik.android.main.databinding.SelectTagSecBinding;
import com.cylavik.android.main.databinding.TagItemBinding;
import com.cylavik.android.main.databinding.TextItemBinding;
import com.cylavik.android.main.selecttag.tags.TagValueCodec;
import com.cylavik.biz_common.other.listener.StringListener;
import com.cylavik.cspsdk.model.gson.SelectTagModel.BrandTag;
import com.cylavik.cspsdk.model.gson.SelectTagModel.CityTag;
import com.cylavik.cspsdk.model.options.NValue;
import app.brand.popup.BrandOptionPopup;
import app.ui.DisplayUtils;
import app.base.init.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectTagAdapter extends RecyclerView.Adapter {

    /**
     * Static, so setListener on any adapter replaces the listener for every instance. Holders copy
     * it when they are created, so it must be set before the list creates its rows.
     */
    private static SelectionListener listener;
    /**
     * The adapter reads items and selection flags straight from these sections, and holders write
     * selection flags back into them.
     */
    private List<TagSection> sections;
    /**
     * When true, brand icons come from each tag's local drawable resource instead of its icon
     * field; BrandViewHolder.bindItem reads it through the enclosing adapter.
     */
    private boolean useLocalIcons;

    @Override
    public int getItemCount() {
        // Before setSections supplies a list, the RecyclerView shows nothing.
        if (sections == null) return 0;
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The section's type doubles as the view type, which onCreateViewHolder maps to a holder
        // class.
        return sections.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, and each bind redraws the whole section.
        if (holder instanceof TitleViewHolder)
            ((TitleViewHolder)holder).bind(sections.get(position));
        else if (holder instanceof TagViewHolder)
            ((TagViewHolder)holder).bind(sections.get(position));
        else if (holder instanceof BrandViewHolder)
            ((BrandViewHolder)holder).bind(sections.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the header and 2 is brand; every other value, such as 3 city, 4 price or 5
        // age, falls to the three-column tag holder.
        if (viewType == 1) {
            SelectTagItemHeaderBinding binding = SelectTagItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleViewHolder(binding);
        }

        else if (viewType == 2) {
            SelectTagSecBinding binding = SelectTagSecBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BrandViewHolder(binding, listener);
        }

        else {
            SelectTagSecBinding binding = SelectTagSecBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TagViewHolder(binding, listener);
        }
    }

    /**
     * Only the first list is kept. Later calls just update the icon-source flag and redraw the
     * stored sections, so content changes must happen inside that stored list.
     */
    public void setSections(List<TagSection> sections, boolean isFromLocal) {
        useLocalIcons = isFromLocal;

        if (this.sections == null) this.sections = sections;
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener listener) {
        SelectTagAdapter.listener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * Pairs a tag with its on/off state: label is the display text, and data is the model object,
     * which holders and the view model read by casting.
     */
    public static class SelectableItem<T> {

        /**
         * Observable, so the bound cell updates as soon as a listener flips it.
         */
        public ObservableBoolean selected = new ObservableBoolean();
        public String label;
        public T data;

        public SelectableItem(String label, T data) {
            this.label = label;
            this.data = data;
            selected.set(false);
        }

        @Override
        public String toString() {
            return "select=" + selected.get() + ", " + "data=" + (data == null ? "null" : data.toString());
        }
    }

    /**
     * One row of the list: type selects the holder, and items holds header strings for type 1 or
     * SelectableItems otherwise.
     */
    public static class TagSection<T> {
        public int type;
        public List<T> items;

        public TagSection(int type) {
            this(type, new ArrayList<T>());
        }

        public TagSection(int type, List<T> items) {
            this.type = type;
            this.items = items;
        }
    }

    /**
     * 第一部分 title
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        SelectTagItemHeaderBinding binding;

        public TitleViewHolder(SelectTagItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Needs at least two items: the first one's text becomes the title and the second's the
         * subtitle. Shorter lists leave the views unchanged.
         */
        public void bind(TagSection section) {
            if (section == null) return;
            List list = section.items;
            if (list == null || list.size() <= 1) return;

            String title = section.items.get(0).toString();
            String subtitle = section.items.get(1).toString();

            binding.title.setText(title);
            binding.subtitle.setText(subtitle);
        }
    }

    /**
     * 第二部分 tag
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {

        SelectTagSecBinding binding;
        TagSection<SelectableItem> section;
        SelectionListener listener;
        /**
         * The city tag whose id is -1, found while binding; TagItemClickListener turns it off when
         * any other tag is toggled.
         */
        SelectableItem defaultItem;

        public TagViewHolder(SelectTagSecBinding binding, SelectionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        /**
         * Clears and sizes the grid, then adds one fixed-size cell per item in row-major order
         * across three columns, plus a "more" cell for type 3. For example, 7 cities fill rows 0
         * and 1 plus row 2 column 0, and the more cell lands at row 2, column 1.
         */
        public void bind(TagSection section) {
            if (section == null || section.items == null) {
                return;
            }

            this.section = section;
            // setTitleText and configureGrid both read this.section, so it must be assigned first.
            setTitleText();
            configureGrid();

            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // Horizontal space outside the cells: 8dp twice plus the grid's 20dp side margins
            // twice.
            int padding = (int)DisplayUtils.dpToPx(8) * 2 + (int)DisplayUtils.dpToPx(20) * 2;
            // With a 1080 px screen and 168 px of padding, each cell is (1080 - 168) / 3 = 304 px.
            int singleItemWidth = (screenWidth - padding) / 3;

            List<SelectableItem> list = section.items;
            int count = list.size();

            for (int i = 0; i < count; i++) {
                TagItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                    R.layout.select_tag_item_tag, null, false);

                SelectableItem item = list.get(i);

                // If several city tags have id -1, the last one becomes defaultItem.
                if (item.data instanceof CityTag && ((CityTag)item.data).id == -1) {
                    defaultItem = item;
                }

                bindItem(itemBinding, item);

                itemBinding.rowContainer.setOnClickListener(new TagItemClickListener(this, item, itemBinding));

                GridLayout.Spec rowSpec = GridLayout.spec(i / 3);
                GridLayout.Spec columnSpec = GridLayout.spec(i % 3);

                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);

                // Column 0 hugs the left, column 1 is centred with an extra 8dp, and column 2 hugs
                // the right, so three cells span the grid width.
                switch (i % 3) {
                    case 0:
                        layoutParams.setGravity(Gravity.LEFT);
                        break;

                    case 1:
                        layoutParams.setGravity(Gravity.CENTER);
                        layoutParams.leftMargin = (int)DisplayUtils.dpToPx(8);
                        break;

                    case 2:
                        layoutParams.setGravity(Gravity.RIGHT);
                        break;
                }

                layoutParams.bottomMargin = (int)DisplayUtils.dpToPx(7);

                layoutParams.width = singleItemWidth;
                layoutParams.height = (int)DisplayUtils.dpToPx(36);

                binding.gridLayout.addView(itemBinding.rowContainer, layoutParams);
            }

            // City sections get one extra cell at index count, placed by the same row and column
            // rule as a tag, whose click opens the city picker.
            if (section.type == 3) {
                TextItemBinding descBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                    R.layout.select_tag_item_more, null, false);
                descBinding.rootLayout.setOnClickListener(new MoreClickListener(this));

                GridLayout.Spec rowSpec = GridLayout.spec(count / 3);
                GridLayout.Spec columnSpec = GridLayout.spec(count % 3);

                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);

                switch (count % 3) {
                    case 0:
                        layoutParams.setGravity(Gravity.LEFT);
                        break;

                    case 1:
                        layoutParams.setGravity(Gravity.CENTER);
                        layoutParams.leftMargin = (int)DisplayUtils.dpToPx(8);
                        break;

                    case 2:
                        layoutParams.setGravity(Gravity.RIGHT);
                        break;
                }

                layoutParams.bottomMargin = (int)DisplayUtils.dpToPx(7);

                layoutParams.width = singleItemWidth;
                layoutParams.height = (int)DisplayUtils.dpToPx(36);

                binding.gridLayout.addView(descBinding.rootLayout, layoutParams);
            }
        }

        /**
         * Applies 20dp side margins and empties the grid, so rebinding never stacks cells, then
         * sets the row count to the cell count divided by three, rounded up.
         */
        private void configureGrid() {
            LinearLayout.LayoutParams gLayoutParams = new LinearLayout.LayoutParams(binding.gridLayout.getLayoutParams());
            gLayoutParams.setMargins((int)DisplayUtils.dpToPx(20), 0, (int)DisplayUtils.dpToPx(20), 0);
            binding.gridLayout.setLayoutParams(gLayoutParams);
            binding.gridLayout.removeAllViews();

            int rows = 0;
            binding.gridLayout.setColumnCount(3);

            // 地区部分多加一个"更多"
            int extra = 0;
            if (section.type == 3) extra = 1;

            // Ceiling division: 7 cities plus the more cell give (7 + 1 + 2) / 3 = 3 rows.
            rows = (section.items.size() + extra + 2) / 3;
            binding.gridLayout.setRowCount(rows);
        }

        private void setTitleText() {
            // Types without a case keep whatever label the view already shows.
            switch (section.type) {
                case 3:
                    binding.label.setText(binding.getRoot().getContext().getResources().getString(R.string.biz_main_tag_city));
                    break;
                case 4:
                    binding.label.setText(binding.getRoot().getContext().getResources().getString(R.string.biz_main_tag_price));
                    break;
                case 5:
                    binding.label.setText(binding.getRoot().getContext().getResources().getString(R.string.biz_main_tag_age));
                    break;
            }
        }

        /**
         * Setting the item again refreshes the cell; the selected flag itself is observed by the
         * binding.
         */
        final void bindItem(TagItemBinding itemBinding, SelectableItem item) {
            itemBinding.setItem(item);
        }

        /**
         * Unselects every tag in the section, including the default. TagItemClickListener calls
         * this before it switches the default on.
         */
        final void clearSelections() {
            for (SelectableItem item : section.items) {
                item.selected.set(false);
            }
        }
    }

    /**
     * 第三部分 品牌
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder implements StringListener {

        SelectTagSecBinding binding;
        TagSection<SelectableItem> section;
        SelectableItem defaultItem;
        SelectionListener listener;

        public BrandViewHolder(SelectTagSecBinding binding, SelectionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        /**
         * There is no null check here, so section and its items must be non-null.
         */
        public void bind(TagSection section) {
            this.section = section;
            binding.label.setText(binding.getRoot().getContext().getResources().getString(R.string.biz_main_tag_brand));
            populateGrid();
        }

        private void configureGrid() {
            LinearLayout.LayoutParams gLayoutParams = new LinearLayout.LayoutParams(binding.gridLayout.getLayoutParams());
            gLayoutParams.setMargins((int)DisplayUtils.dpToPx(6), 0, (int)DisplayUtils.dpToPx(6), 0);
            binding.gridLayout.setLayoutParams(gLayoutParams);

            binding.gridLayout.setColumnCount(4);
            // Cells are the brands plus one trailing extra cell, rounded up to whole rows: 7
            // brands give (7 + 1 + 3) / 4 = 2 rows.
            int rows = (section.items.size() + 1 + 3) / 4;
            binding.gridLayout.setRowCount(rows);
        }

        public void populateGrid() {
            // Cleared first because onResult calls this again on the same holder.
            binding.gridLayout.removeAllViews();
            configureGrid();

            Resources resources = Resources.getSystem();
            int screenWidth = resources.getDisplayMetrics().widthPixels;
            float padding = DisplayUtils.dpToPx(6) * 2.0F;
            // Four cells share the width minus 6dp on each side, less 2 px per cell; for example,
            // (1080 - 36) / 4 - 2 = 259 px.
            int singleItemWidth = (int)((screenWidth - padding) / 4.0F - 2.0F);

            List<SelectableItem> items = section.items;
            for (int i = 0; i < items.size(); i++) {
                SelectTagItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                    R.layout.select_tag_item_brand, null, false);
                final SelectableItem item = items.get(i);

                // The cast expects every brand item to carry a BrandTag; the first one with id -1
                // is kept as defaultItem across redraws.
                if (defaultItem == null && ((BrandTag)item.data).id == -1) {
                    defaultItem = item;
                }

                bindItem(itemBinding, item);

                itemBinding.container.setOnClickListener(new BrandTagClickListener(this, item, itemBinding));

                GridLayout.Spec rowSpec = GridLayout.spec(i / 4);
                GridLayout.Spec columnSpec = GridLayout.spec(i % 4);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);

                // Columns 1 and 2 get a 6dp left gap; columns 0 and 3 get none.
                if (i % 4 == 1 || i % 4 == 2) {
                    layoutParams.leftMargin = (int)DisplayUtils.dpToPx(6);
                }
                layoutParams.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                layoutParams.width = singleItemWidth;
                layoutParams.bottomMargin = (int)DisplayUtils.dpToPx(16);
                layoutParams.height = (int)DisplayUtils.dpToPx(62);

                binding.gridLayout.addView(itemBinding.container, layoutParams);
            }

            // Reset on each redraw; showBrandPopup refills it from the section's current
            // selection.
            selectedValues = new HashMap<>();

            SelectTagItemBinding descBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                R.layout.select_tag_item_brand, null, false);
            // Extra last cell, with no data, placed right after the brands. Its left icon is
            // hidden and its right icon shown, and its click listener receives this holder.
            SelectableItem item = new SelectableItem("其他", null);
            descBinding.container.setOnClickListener(new AdapterClickListener(this));
            descBinding.leftIcon.setVisibility(View.GONE);
            descBinding.rightIcon.setVisibility(View.VISIBLE);
            bindItem(descBinding, item);

            int itemCount = items.size();
            GridLayout.Spec rowSpec = GridLayout.spec(itemCount / 4);
            GridLayout.Spec columnSpec = GridLayout.spec(itemCount % 4);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);

            if (itemCount % 4 == 1 || itemCount % 4 == 2) {
                layoutParams.leftMargin = (int)DisplayUtils.dpToPx(6);
            }
            layoutParams.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            layoutParams.width = singleItemWidth;
            layoutParams.bottomMargin = (int)DisplayUtils.dpToPx(16);
            layoutParams.height = (int)DisplayUtils.dpToPx(62);

            binding.gridLayout.addView(descBinding.container, layoutParams);
        }

        /**
         * Icons are set only for items with data, so the extra cell gets no icon. A failed local
         * drawable lookup is printed and leaves the icon unset.
         */
        final void bindItem(SelectTagItemBinding itemBinding, SelectableItem<BrandTag> item) {
            itemBinding.setSelectedTag(item);
            if (item != null && item.data != null) {
                if (!useLocalIcons) {
                    itemBinding.setIcon(item.data.icon);
                } else {
                    try {
                        itemBinding.setIcon(AppContext.get().getResources().getDrawable(item.data.defaultDrawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 品牌
         */
        private BrandOptionPopup popup;

        private HashMap<String, NValue> selectedValues;

        /**
         * Builds the popup's map from the section's selected brands and passes it in along with
         * any cached brand options. It then shows the popup at the bottom, with this holder as the
         * result callback.
         */
        final void showBrandPopup() {
            selectedValues = TagValueCodec.buildBrandMap(section);

            popup = new BrandOptionPopup(binding.getRoot().getContext(), BrandOptionPopup.cachedOptions == null
                ? null
                : BrandOptionPopup.cachedOptions.getBrandModel(), selectedValues, 3, true, binding.getRoot());

            popup.setListener(this);
            popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }

        /**
         * Unselects every brand in the section.
         */
        final void clearSelections() {
            for (SelectableItem item : section.items) {
                item.selected.set(false);
            }
        }

        /**
         * The string argument is not read. The method clears every brand, reapplies the map given
         * to the popup through TagValueCodec, redraws the grid and notifies the listener.
         */
        @Override
        public void onResult(String value) {
            for (int i = section.items.size() - 1; i >= 0; i--) {
                section.items.get(i).selected.set(false);
            }

            TagValueCodec.restoreBrandTags(selectedValues, section);

            populateGrid();

            if (listener != null) listener.onSelectionChanged();
        }
    }
}
