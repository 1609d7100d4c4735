/*
 * Turns a list of source items into RecyclerView rows. Car rows are mixed with banner, hot city,
 * hot search and recommend blocks, plus an optional filter header at position 0, a search-entry
 * row and a trailing load footer. getItemCount, getItemViewType, onBindViewHolder and
 * getItemPosition must agree on how positions shift around the header and the search entry, which
 * sits at position 6 or right after a shorter list. In edit mode, car rows report checkbox changes
 * back, and selectedItems, keyed by clueId, tracks the checked cars alongside each model's mSelect
 * flag. addItems either replaces the list or appends to it with a range insert.
 */
package app.obravik.list;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.promo.BannerHolder;
import app.list.promo.ObraVikViewHolder;
import app.list.promo.FooterViewHolder;
import app.list.promo.HotCityHolder;
import app.list.promo.HotKeyHolder;
import app.list.promo.OrderFilterViewHolder;
import app.list.promo.SinglePicViewHolder;
import app.ui.CollectionUtils;

import com.cylavik.biz_common.list.adapter.BaseListAdapter;
import com.cylavik.biz_common.other.event.ScrollEvent;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CarListAdapter extends BaseListAdapter {

    /**
     * When true, position 0 is the header row and every data position shifts by one, and the
     * search entry is suppressed because hasSearchEntry requires no header.
     */
    private boolean showHeader;

    private boolean allSelected;

    /**
     * Text passed to the search row (a FooterViewHolder of type 1) and to the no-result row; it is
     * set independently of the list contents.
     */
    private String footerText;

    /**
     * Adapter positions to highlight when there is no header; isSelectedPosition expects them in
     * ascending order.
     */
    private List<Integer> selectedPositions;

    public boolean getAllSelected() {
        return allSelected;
    }

    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * With a header, only position 1 counts as selected, whatever selectedPositions holds.
     * Otherwise the scan stops at the first entry above position, so the list must be ascending:
     * with [2, 5, 9], position 5 matches at the second entry and position 3 returns false on
     * reaching 5.
     */
    private boolean isSelectedPosition(int position) {
        if (getShowHeader()) {
            return position == 1;
        }

        if (selectedPositions == null) return false;

        for (int i = 0; i < selectedPositions.size(); i++) {
            int selectedPosition = selectedPositions.get(i);
            if (selectedPosition > position) {
                return false;
            }

            if (selectedPosition == position) {
                return true;
            }
        }

        return false;
    }

    /**
     * Passed as the title of every car row when it is bound.
     */
    private String pageTag;

    /**
     * View type ids; onCreateViewHolder branches on them, so each must stay distinct, and 7 to 11
     * carry the same meanings as in SourceAdapter.
     */
    protected static final int VIEW_TYPE_HEADER = 1;

    protected static final int VIEW_TYPE_LIST_ITEM = 6;

    /**
     * Chooses in addItems between replacing the list, which is the default, and appending to it.
     */
    private boolean clearOnRefresh = true;

    /**
     * Holds a copy of the caller's filters without the "order" key; when it is empty, a search
     * list with a header shows the search row instead of the filter header.
     */
    private LinkedHashMap<String, NValue> filters = new LinkedHashMap<>();

    private boolean hasHeader() {
        return getShowHeader();
    }

    /**
     * Last value given to addItems, handed to each car row when it is bound.
     */
    private boolean hasMore;

    /**
     * Adds one trailing row to getItemCount; addItems clears it, so the footer stays hidden until
     * setFooter shows it again.
     */
    protected boolean footerVisible = false;

    /**
     * Passed to each car row as its select mode; selection callbacks do nothing while it is false.
     */
    protected boolean editMode;

    /**
     * Checked car items keyed by clueId, so a car checked twice is stored once.
     */
    private final Map<String, ListSourceModel.SourceItem> selectedItems = new HashMap<>();

    private String selectedIds;

    /**
     * The search entry is an extra row that exists only for a "search" list with no header while
     * UserSession is not ready. When present, it adds one to getItemCount and shifts the later
     * data rows by one.
     */
    private boolean hasSearchEntry() {
        return listType.equals("search") && !getShowHeader() && !UserSession.getInstance().isReady();
    }

    private static final int VIEW_TYPE_NO_RESULT = 4;

    /**
     * State code used when the footer holder is created and, for footers other than type 1, each
     * time it is bound.
     */
    protected int footerState;

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedIds(String selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setClearOnRefresh(boolean clear) {
        this.clearOnRefresh = clear;
    }

    public boolean getShowHeader() {
        return showHeader;
    }

    public boolean getClearOnRefresh() {
        return clearOnRefresh;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows even if a header or footer is requested. Example: a header
        // plus a visible footer over 20 items gives 22; a search entry instead of the header also
        // gives 22.
        if (sourceItems == null) {
            return 0;
        } else {
            int count = sourceItems.size();
            if (hasHeader()) {
                count++;
            }

            if (hasSearchEntry()) {
                count++;
            }

            if (footerVisible) {
                count++;
            }

            return count;
        }
    }

    private static final int VIEW_TYPE_HOT_CITY = 8;

    private static final int VIEW_TYPE_FOOTER = 5;

    /**
     * Only the value "search" changes the row layout here; it is also passed to the holders as the
     * current page.
     */
    private String listType = KEY_DEFAULT;

    private static final int VIEW_TYPE_HOT_SEARCH = 9;

    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so a search list with a header and no filters besides "order" shows
        // the search row at position 0 instead of the filter header.
        if (listType.equals("search") && getShowHeader() && position == 0 && filters.size() == 0) {
            return VIEW_TYPE_SEARCH;
        }
        if (getShowHeader() && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // The footer is matched before the data rows, so while it shows, the last position never
        // indexes sourceItems.
        if (footerVisible && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        // The search entry needs no header, so positions equal list indices up to it. Example:
        // with 10 items it is position 6, with 4 items it is position 4 right after the last car,
        // and with exactly 6 items it is position 6.
        if (hasSearchEntry() && (position == 6 || (sourceItems.size() < 6 && position == sourceItems.size()))) {
            return VIEW_TYPE_NO_RESULT;
        }
        // Maps the adapter position back to a list index. Example: with no header and a search
        // entry present, position 8 reads item 7.
        int pos = position;
        if (hasHeader())
            pos--;

        if (hasSearchEntry() && position > 6)
            pos--;

        ListSourceModel.SourceItem item = sourceItems.get(pos);

        // Type strings not listed below, such as "car", fall through to a car row.
        if (TextUtils.equals(item.type, "activity")) {
            return VIEW_TYPE_ACTIVITY;
        }

        if (TextUtils.equals(item.type, "city")) {
            return VIEW_TYPE_HOT_CITY;
        }

        if (TextUtils.equals(item.type, "search")) {
            return VIEW_TYPE_HOT_SEARCH;
        }

        if (TextUtils.equals(item.type, "banner")) {
            return VIEW_TYPE_BANNER;
        }

        if (TextUtils.equals(item.type, "recommend")) {
            return VIEW_TYPE_RECOMMEND;
        }

        return VIEW_TYPE_LIST_ITEM;
    }

    protected static final int VIEW_TYPE_SEARCH = 3;

    /**
     * Matches only "car" items, by clueId; every "car" item must carry a ObraVikModel.
     */
    public ListSourceModel.SourceItem findItem(ObraVikModel obraVikModel) {
        for (ListSourceModel.SourceItem i : sourceItems) {
            if (TextUtils.equals(i.type, "car") &&
                    TextUtils.equals(((ObraVikModel) i.item).clueId, obraVikModel.clueId)) {
                return i;
            }
        }
        // Null when no car item carries the clueId; the select callback checks for this before
        // storing anything.
        return null;
    }

    public boolean isAllSelected() {
        // Starts true, so an empty list or one without car items counts as all selected; it reads
        // each model's mSelect flag rather than selectedItems.
        boolean isAll = true;
        for (ListSourceModel.SourceItem i : sourceItems) {
            if (TextUtils.equals(i.type, "car") && ((ObraVikModel) i.item).mSelect == false) {
                isAll = false;
            }
        }
        return isAll;
    }

    protected static final int VIEW_TYPE_ACTIVITY = 7;

    public boolean isFooterVisible() {
        return footerVisible;
    }

    public void clearSelection() {
        // Removes every checked car from the list itself, not just its check. The iterator's
        // remove drops each key as it goes, where calling selectedItems.remove inside a keySet
        // loop would throw ConcurrentModificationException.
        if (selectedItems.isEmpty()) return;

        Iterator<String> iterator = selectedItems.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // removeItem matches by equals, so an entry no longer in the list is skipped without
            // error.
            removeItem(selectedItems.get(key));
            iterator.remove();
        }
        notifyDataSetChanged();
    }

    private static final int VIEW_TYPE_BANNER = 10;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ObraVikViewHolder) {
            ObraVikViewHolder obraVikViewHolder = (ObraVikViewHolder) holder;
            obraVikViewHolder.setOnItemClickListener(itemClickListener);
            obraVikViewHolder.setSelectMode(editMode);
            // A new listener is set on every bind. In edit mode it stores the item while the model
            // is checked and drops its clueId otherwise, then posts a ScrollEvent on the default
            // EventBus.
            obraVikViewHolder.setSelectListener(new CarSelectListener() {
                @Override
                public void onCarSelected(ObraVikModel obraVikModel) {
                    if (editMode) {
                        if (obraVikModel.mSelect) {
                            ListSourceModel.SourceItem item = findItem(obraVikModel);
                            if (item != null) {
                                selectItem(item);
                            }
                        } else {
                            deselectItem(obraVikModel.clueId);
                        }
                        EventBus.getDefault().post(new ScrollEvent());
                    }
                }
            });
            // Same position-to-index mapping as getItemViewType; position >= 7 is the same test as
            // position > 6.
            int pos = position;
            if (hasHeader())
                pos--;
            if (hasSearchEntry() && position >= 7) {
                pos--;
            }
            obraVikViewHolder.setTitle(pageTag);
            // isSelectedPosition receives the adapter position, not the list index.
            obraVikViewHolder.bindModelFull(
                    (ObraVikModel) sourceItems.get(pos).item,
                    position,
                    hasMore,
                    getListType(),
                    getShowHeader(),
                    isSelectedPosition(position)
            );
            // No divider when the next item is a hot city or hot search block
            boolean showDivider = false;
            // The last item, and an item whose next entry is null, always show a divider.
            if (pos != sourceItems.size() - 1) {
                int next = pos + 1;
                if (sourceItems.get(next) != null) {
                    String nextType = sourceItems.get(next).type;
                    if (!"city".equals(nextType) && !"search".equals(nextType)) {
                        showDivider = true;
                    }
                } else {
                    showDivider = true;
                }
            } else {
                showDivider = true;
            }
            obraVikViewHolder.setDividerVisible(showDivider);
        } else if (holder instanceof BannerHolder) {
            // Both banner and activity rows reach here, so the item must be a
            // ListSourceModel.AdActivity; its type string is passed along with it.
            int pos = position;
            if (hasHeader())
                pos--;
            if (hasSearchEntry() && position >= 7) {
                pos--;
            }
            BannerHolder bh = (BannerHolder) holder;
            bh.bind((ListSourceModel.AdActivity) sourceItems.get(pos).item, position, sourceItems.get(pos).type);
            bh.setCurrentPage(getListType());
        } else if (holder instanceof HotCityHolder) {
            // Hot city and recommend rows share this holder, so both must carry a
            // ListSourceModel.HotCity; the page flag is passed as the string "false".
            int pos = position;
            if (hasHeader()) {
                pos--;
            }
            if (hasSearchEntry() && position >= 7) {
                pos--;
            }
            HotCityHolder hh = (HotCityHolder) holder;
            hh.bind((ListSourceModel.HotCity) sourceItems.get(pos).item, position, sourceItems.get(pos).type);
            hh.setPage(getListType(), String.valueOf(false));
        } else if (holder instanceof HotKeyHolder) {
            int pos = position;
            if (hasHeader()) {
                pos--;
            }
            if (hasSearchEntry() && position >= 7) {
                pos--;
            }
            HotKeyHolder hh = (HotKeyHolder) holder;
            hh.bind((ListSourceModel.HotSearchKey) sourceItems.get(pos).item);
            hh.setCurrentPage(getListType());
        } else if (holder instanceof OrderFilterViewHolder) {
            // The header row gets the filter copy without "order".
            OrderFilterViewHolder ofh = (OrderFilterViewHolder) holder;
            ofh.bindFilters(filters, getListType(), UserSession.getInstance().isReady());
        } else if (holder instanceof SinglePicViewHolder) {
            SinglePicViewHolder singlePicViewHolder = (SinglePicViewHolder) holder;
            // The no-result row receives the current item count and footerText.
            singlePicViewHolder.setSearchInfo(sourceItems.size(), footerText);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Footer type 1 is the search row built for VIEW_TYPE_SEARCH. Any other footer takes
            // the current footerState on each bind, so a reused holder picks up changes made by
            // setFooter.
            if (footerViewHolder.getFooterType() == 1) {
                footerViewHolder.bindFooter(footerText, UserSession.getInstance().isReady());
            } else {
                footerViewHolder.setFooterType(footerState);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_TYPE_SEARCH and VIEW_TYPE_FOOTER both build a FooterViewHolder, told apart by the
        // type passed in: 1 for the search row and footerState for the footer. Any unmatched type,
        // including VIEW_TYPE_LIST_ITEM, builds a car row.
        if (viewType == VIEW_TYPE_HEADER) {
            return new OrderFilterViewHolder.OrderFilterViewHolderFactory().createHolder(parent);
        } else if (viewType == VIEW_TYPE_SEARCH) {
            return new FooterViewHolder.FooterViewHolderFactory().createHolder(parent.getContext(), parent, 1);
        } else if (viewType == VIEW_TYPE_NO_RESULT) {
            return new SinglePicViewHolder.SinglePicViewHolderFactory().createHolder(parent.getContext(), parent);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder.FooterViewHolderFactory().createHolder(parent.getContext(), parent, footerState);
        } else if ((viewType == VIEW_TYPE_ACTIVITY || viewType == VIEW_TYPE_BANNER)) {
            return new BannerHolder.Factory().create(parent.getContext(), parent, true);
        } else if (viewType == VIEW_TYPE_HOT_CITY || viewType == VIEW_TYPE_RECOMMEND) {
            return new HotCityHolder.Factory().create(parent.getContext(), parent, false);
        } else if (viewType == VIEW_TYPE_HOT_SEARCH) {
            return new HotKeyHolder.Factory().create(parent.getContext(), parent, false);
        }
        return new ObraVikViewHolder.ObraVikViewHolderFactory().createHolder(parent.getContext());
    }

    protected static final int VIEW_TYPE_RECOMMEND = 11;

    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getListType() {
        return listType;
    }

    private void selectItem(ListSourceModel.SourceItem item) {
        // Keyed by clueId, so selecting the same car again replaces its entry.
        selectedItems.put(((ObraVikModel) item.item).clueId, item);
    }

    public void setFilters(LinkedHashMap<String, NValue> filters) {
        // Copies the entries rather than keeping the caller's map, so later changes to that map
        // don't reach the adapter. "order" is dropped so it never counts toward the filters-empty
        // test.
        this.filters.clear();
        this.filters.putAll(filters);
        this.filters.remove("order");
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public interface CarSelectListener {
        void onCarSelected(ObraVikModel obraVikModel);
    }

    private void removeItem(ListSourceModel.SourceItem item) {
        sourceItems.remove(item);
    }

    public Map<String, ListSourceModel.SourceItem> getSelectedItems() {
        // Returns null, not an empty map, when the list is empty. Otherwise it adds every checked
        // car but removes nothing, and returns the adapter's own map, so changes made by the
        // caller affect later selection state.
        if (CollectionUtils.isEmpty(sourceItems)) return null;

        for (ListSourceModel.SourceItem i : sourceItems) {
            if (TextUtils.equals(i.type, "car") && ((ObraVikModel) i.item).mSelect) {
                selectedItems.put(((ObraVikModel) i.item).clueId, i);
            }
        }
        return selectedItems;
    }

    public void deselectItem(String clueId) {
        selectedItems.remove(clueId);
    }

    public void addItems(ArrayList<ListSourceModel.SourceItem> items, boolean hasMore) {
        // Each load hides the footer; hasMore is kept for car rows bound later.
        footerVisible = false;
        this.hasMore = hasMore;
        if (getClearOnRefresh()) {
            sourceItems.clear();
            sourceItems.addAll(items);
            notifyDataSetChanged();
        } else {
            // Inserts after the rows shown so far (the footer is hidden). Example: 20 items plus 10
            // new, with no header, gives the range 20 to 29.
            int shift = getItemCount();
            sourceItems.addAll(items);
            notifyItemRangeInserted(shift, items.size());
        }
    }

    private void toggleItem(ListSourceModel.SourceItem item) {
        // Brings selectedItems in line with the model's mSelect flag, which the caller sets first.
        if (((ObraVikModel) item.item).mSelect) {
            selectItem(item);
        } else {
            deselectItem(((ObraVikModel) item.item).clueId);
        }
    }

    public void setEditMode(boolean editMode) {
        // Entering or leaving edit mode unchecks every car and removes its selectedItems entry
        // before the redraw.
        this.editMode = editMode;
        selectAll(false);
        notifyDataSetChanged();
    }

    public ArrayList<ListSourceModel.SourceItem> getItems() {
        return sourceItems;
    }

    public void setFooter(boolean visible, int state) {
        this.footerVisible = visible;
        this.footerState = state;
        notifyItemRangeChanged(sourceItems.size(), 1);
    }

    @Override
    public int getItemPosition(ListSourceModel.SourceItem item) {
        // Reverses the index mapping in getItemViewType: one is added for the header, and one for
        // the search entry past position 6. Example: with no header and a search entry present,
        // index 9 gives position 10. An item not in the list gives -1, or 0 with a header.
        int position;
        if (hasHeader()) {
            position = sourceItems.indexOf(item) + 1;
        } else {
            position = sourceItems.indexOf(item);
        }

        if (hasSearchEntry() && position >= 7) {
            position++;
        }

        return position;
    }

    private static final String KEY_DEFAULT = "default";

    /**
     * Only "car" items are marked; banner, hot city and other rows are skipped. toggleItem then
     * adds or removes each clueId to match the new flag.
     */
    public void selectAll(boolean check) {
        // allSelected only records the last bulk choice and is not updated by single checks;
        // isAllSelected rescans the actual flags instead.
        allSelected = check;
        for (ListSourceModel.SourceItem item : sourceItems) {
            if (!TextUtils.equals(item.type, "car")) {
                continue;
            }
            ((ObraVikModel) item.item).mSelect = check;
            toggleItem(item);
        }
        notifyDataSetChanged();
    }
}
