/*
 * Brand picker popup sized to fill its parent. It shows an alphabetic sticky-header brand list, a
 * grid of hot brands as the list's first row and a letter sidebar, and writes the user's choice
 * into the shared params map. Types 2 and 3 let the user pick several brands and tags: selection
 * lives on each Car's Tag objects and is mirrored as parallel JSON strings in the "brandId"
 * NValue. Any other type takes one brand and tag and closes at once. applyModel must run before
 * setupList, because it builds carList, letterList and headerIndexMap, which setupList, the
 * sidebar and both adapters read. Tag taps come back from the floating BrandPopup through the
 * CarTagListener callbacks, which update both lists and params and then refresh both adapters.
 */
package app.brand.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.BaseBrandOptionBinding;
import com.cylavik.android.biz_common.databinding.BrandOptionBinding;
import com.cylavik.android.view.MyGridView;
import com.cylavik.android.view.SideBar;
import com.cylavik.biz_common.other.action.BrandFilterAction;
import com.cylavik.biz_common.other.event.ParamsEvent;
import com.cylavik.biz_common.other.listener.CarTagListener;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.model.options.BrandOptionModel;
import com.cylavik.cspsdk.model.options.BrandOptionModel.Car;
import com.cylavik.cspsdk.model.options.BrandOptionModel.Common;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.model.options.Tag;

import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BrandOptionPopup extends BaseOptionPopup implements View.OnClickListener, CarTagListener {

    /**
     * Flattened list of every brand from all common groups, in group order; row positions in the
     * sticky list and the values in headerIndexMap are counted against it.
     */
    private ArrayList<BrandOptionModel.Car> carList = new ArrayList<BrandOptionModel.Car>();
    StickyListHeadersListView stickyListView;
    /**
     * Selection map shared with the caller when one is passed in, so writes to "brandId", "tagId"
     * or "brand_result" are seen by whoever built this popup.
     */
    private HashMap<String, NValue> params;
    private BrandListAdapter listAdapter;
    private String selectedBrandName;
    /**
     * Lets getView open the tag popup for the preselected brand only the first time that row is
     * bound; it is then cleared so later rebinds do not reopen it.
     */
    private boolean autoScroll = true;
    /**
     * Created lazily by showCarTags or showSelectedCarTags and dropped on dismissAll, so each new
     * one is built with the current params map.
     */
    private BrandPopup floatingTagPopup;
    private ArrayList<Common> commonBrands;
    private ArrayList<BrandOptionModel.Car> hotBrands;
    /**
     * Filled in the constructor from the stored brand history; only entries that carry a "tags"
     * array are kept.
     */
    private ArrayList<BrandOptionModel.Car> rawBrandList;
    private MyGridView hotGrid;
    private HotBrandGridAdapter hotAdapter;
    private TextView hotAllTextView;
    private TextView hotTextView;
    private ImageView backView;
    private TextView titleText;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Maps a sidebar letter to the list position of the first brand under that letter; the hot
     * header, when present, occupies position 0.
     */
    private HashMap<String, Integer> headerIndexMap;
    LoadingView loadingView;
    private View view;
    private SideBar sidebar;
    private boolean useLimitedTags = true; // 使用限售标签
    /**
     * Chooses the mode: 2 and 3 are multi-select with a submit/reset bar, and 3 also toggles whole
     * brands instead of opening tag lists; any other value is single-select.
     */
    private int type = 1;
    private ArrayList<String> letterList;
    // 品牌筛选结果是否需要改变
    private boolean isCarResult = false;

    /**
     * Chains to the main constructor first, so the view and the data are fully built before the
     * result flag is set; the flag only matters later, when a tag is chosen.
     */
    public BrandOptionPopup(Context context, BrandOptionModel data, HashMap<String, NValue> map, int type, boolean brandResult, View view) {
        this(context, data, map, type, view);
        isCarResult = brandResult;
    }

    public BrandOptionPopup(Context context, BrandOptionModel data,
                            HashMap<String, NValue> map, int pageType, View view) {

        // A null map is replaced by an empty one, so later code can call params.remove and
        // params.put without null checks.
        if (map != null) {
            params = map;
        } else {
            params = new HashMap<String, NValue>();
        }

        this.view = view;
        this.context = context;
        // Must be set before initViews, which reads getType to decide whether the submit/reset bar
        // is shown.
        setType(pageType);
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingView = (LoadingView) inflater.inflate(R.layout.pop_brand, null);
        setContentView(loadingView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.anim_popwindow);
        setFocusable(true);
        // PopupWindow uses a non-null background to handle touches outside the window and the back
        // key while focusable.
        setBackgroundDrawable(new BitmapDrawable());

        initViews();

        // The history is a JSON array of objects with name, value, icon and tags. Each tag is
        // copied into a Tag that records its brand's value and display name.
        String brandStr = AppPrefs.getInstance().getHistoryBrand();
        if (!TextUtils.isEmpty(brandStr)) {
            rawBrandList = new ArrayList<BrandOptionModel.Car>();
            try {
                JSONArray array = new JSONArray(brandStr);
                for (int i = 0; i < array.length(); i++) {
                    BrandOptionModel.Car taho = new BrandOptionModel.Car();
                    taho.name = array.optJSONObject(i).optString("name");
                    taho.value = array.optJSONObject(i).optString("value");
                    taho.icon = array.optJSONObject(i).optString("icon");
                    // Entries without a "tags" array are skipped entirely rather than added with
                    // an empty tag list.
                    JSONArray tagsA = array.optJSONObject(i).optJSONArray("tags");
                    if (tagsA != null) {
                        taho.tags = tagsA;
                        for (int j = 0; j < tagsA.length(); j++) {
                            JSONObject json2 = tagsA.optJSONObject(j);
                            Tag tag = new Tag();
                            tag.name = json2.optString("name");
                            tag.value = json2.optString("value");
                            tag.carName = taho.value;
                            tag.cardisplayName = taho.name;
                            tag.icon = json2.optString("icon");
                            taho.tagList.add(tag);
                        }
                        rawBrandList.add(taho);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With a model in hand the list is built synchronously. Otherwise the loading state is
        // shown, and fetchOptions delivers the data later through BrandOptionObserver.
        if (data != null) {
            applyModel(data);
            setupList();
            loadingView.showContent();
        } else {
            loadOptions();
        }
    }

    /**
     * Wires the sidebar, adds the hot-brand header and attaches the list adapter. It then jumps to
     * the first brand whose name equals selectedBrandName, which applyModel sets only in
     * single-select mode.
     */
    final void setupList() {
        sidebar.setData(letterList);
        sidebar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
        stickyListView.setDrawingListUnderStickyHeader(true); // 设置标题浮动在list
        stickyListView.setAreHeadersSticky(true); // 如果为true，为sticky。否则为inline

        // Runs before the adapter is set, so the hot-brand grid becomes the first row of the list,
        // ahead of the brand rows.
        hotCarView();

        listAdapter = new BrandListAdapter();
        stickyListView.setAdapter(listAdapter);
        stickyListView.setOnScrollListener(new ListScrollListener(this));

        for (int i = 0; i < carList.size(); i++) {
            if (carList.get(i).name.equals(selectedBrandName)) {
                stickyListView.setSelection(i);
                break;
            }
        }

    }

    private void clearFilterPopup() {
        if (floatingTagPopup != null) {
            floatingTagPopup = null;
        }
    }

    /**
     * In type 3 a tap toggles the whole brand without opening tags. Otherwise the brand's tags are
     * stamped with the brand value and display name, so a tag chosen in the popup can be traced
     * back to its brand.
     */
    void showCarTags(BrandOptionModel.Car car) {
        if (getType() == 3) {
            toggleCar(car, true);
            return;
        }

        ArrayList<Tag> tags = car.tagList;
        for (int i = 0; i < tags.size(); i++) {
            tags.get(i).carName = car.value;
            tags.get(i).cardisplayName = car.name;
        }

        if (floatingTagPopup == null) {
            floatingTagPopup = new BrandPopup(inflater, params);
        }

        // When limited tags are turned off, the popup gets the tag list of a clone made by
        // cloneCarWithOutNonlimitTag; the stamping above was still done on the original tags.
        if (!useLimitedTags) {
            tags = BrandOptionModel.cloneCarWithOutNonlimitTag(car).tagList;
        }

        floatingTagPopup.setTags(tags);
        floatingTagPopup.setMode(getType());
        floatingTagPopup.setShowSecondary(true);
        floatingTagPopup.setSecondaryCars(carList);
        floatingTagPopup.setCars(hotBrands);
        floatingTagPopup.setListener(this);
        floatingTagPopup.setSelectedCar(car);
        floatingTagPopup.prepareView(view, null);
    }

    /**
     * Same setup as showCarTags, but used for the preselected brand when its row is first bound.
     * It hides the secondary list and has no type 3 shortcut.
     */
    void showSelectedCarTags(BrandOptionModel.Car car) {
        ArrayList<Tag> tags = car.tagList;
        for (int i = 0; i < tags.size(); i++) {
            tags.get(i).carName = car.value;
            tags.get(i).cardisplayName = car.name;
        }

        if (floatingTagPopup == null) {
            floatingTagPopup = new BrandPopup(inflater, params);
        }

        if (!useLimitedTags) {
            tags = BrandOptionModel.cloneCarWithOutNonlimitTag(car).tagList;
        }

        floatingTagPopup.setTags(tags);
        floatingTagPopup.setSelectedCar(car);
        floatingTagPopup.setShowSecondary(false);
        floatingTagPopup.setSecondaryCars(carList);
        floatingTagPopup.setCars(hotBrands);
        floatingTagPopup.setMode(getType());
        floatingTagPopup.setListener(this);
        floatingTagPopup.prepareView(view, null);
    }

    /**
     * Clears the selected flag on every tag of every car in the list; the params map is handled
     * separately by the caller.
     */
    private void clearTagSelection(ArrayList<Car> cars) {
        for (Car car : cars) {
            for (Tag tag : car.tagList) {
                if (tag.selected == 1) {
                    tag.selected = 0;
                }
            }
        }
    }

    /**
     * Inflates the hot-brand header, binds its grid adapter and click handlers, and sets the "all
     * brands" check mark for multi-select modes.
     */
    private void hotCarView() {

        View view = inflater.inflate(R.layout.pop_brand_hot_view, null);
        hotAllTextView = (TextView) view.findViewById(R.id.tv_brand_hot_all);
        hotTextView = (TextView) view.findViewById(R.id.tv_brand_hot);
        hotGrid = (MyGridView) view.findViewById(R.id.gv_brand);
        hotAdapter = new HotBrandGridAdapter();
        hotGrid.setAdapter(hotAdapter);
        stickyListView.addHeaderView(view);
        stickyListView.addOnAttachStateChangeListener(new StickyHeaderListener(this));
        bindHeaderClicks();

        // In multi-select modes the "all" entry starts checked only when no brand is already
        // stored in params.
        if (getType() == 2 || getType() == 3) {
            // 存在品牌的情况下全部品牌不高亮
            if (this.params != null && this.params.containsKey("brandId")) {
                clearHotTag();
            } else {
                setHotTag();
            }
        }
    }

    /**
     * Finds the list, title, back button and sidebar inside the loading view. The submit/reset bar
     * is shown only for types 2 and 3.
     */
    private void initViews() {

        loadingView.setLoadCommand(new LoadingRetryListener(this));
        loadingView.inflateLayouts(0);

        stickyListView = (StickyListHeadersListView) loadingView.findViewById(R.id.list_brand);
        backView = (ImageView) loadingView.findViewById(R.id.back);
        titleText = (TextView) loadingView.findViewById(R.id.title);
        titleText.setText(R.string.brand_pop);
        sidebar = (SideBar) loadingView.findViewById(R.id.sidebar);
        if (getType() == 2 || getType() == 3) {
            loadingView.findViewById(R.id.bottom).setVisibility(View.VISIBLE);
            loadingView.findViewById(R.id.tv_submit).setOnClickListener(this);
            loadingView.findViewById(R.id.tv_reset).setOnClickListener(this);
        } else {
            loadingView.findViewById(R.id.bottom).setVisibility(View.GONE);
        }
    }

    private void removeBrandParams() {
        params.remove("brandId");
        params.remove("tagId");
    }

    /**
     * The view tag "0" or "1" records whether "all brands" is checked; onClick reads it back to
     * decide which way to toggle.
     */
    private void clearHotTag() {
        if (hotAllTextView != null) {
            hotAllTextView.setTag("0");
            hotAllTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void setHotTag() {
        if (hotAllTextView != null) {
            hotAllTextView.setTag("1");
            Drawable drawable = hotAllTextView.getContext().getResources()
                    .getDrawable(R.drawable.bid_success);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            hotAllTextView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Both adapters read tag state directly from the shared Car objects, so both must be refreshed
     * after any selection change.
     */
    public void notifyDataChanged() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }

        if (hotAdapter != null) {
            hotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the "all brands" text, back, submit and reset buttons. The "all brands" branch
     * depends on the mode: single-select clears the brand params and closes, while multi-select
     * only toggles the check mark and wipes all selections.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_brand_hot_all) {
            if (getType() != 2
                    && getType() != 3) {
                removeBrandParams();
                notifyListener();
                dismissAll();
            } else {
                // In multi-select, "all brands" works as a toggle. The check mark flips, but
                // resetSelection clears the tag choices either way.
                if (v.getTag() != null && TextUtils.equals(v.getTag().toString(), "1")) {
                    clearHotTag();
                } else {
                    setHotTag();
                }
                resetSelection();
            }
        } else if (i == R.id.back) {
            dismissAll();
        } else if (i == R.id.tv_submit) {
            // Type 2 announces the result by posting a ParamsEvent on the default EventBus; every
            // other type calls notifyListener. Both then close everything.
            if (getType() == 2) {
                ParamsEvent event = new ParamsEvent(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            } else {
                notifyListener();
            }
            dismissAll();
        } else if (i == R.id.tv_reset) {
            setHotTag();
            resetSelection();
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Closes this window and any floating tag window. In type 3 it also clears every tag's
     * selected flag in both lists, so selections kept only on the Car objects do not carry over to
     * the next opening.
     */
    public void dismissAll() {
        if (isShowing()) {
            dismiss();
        }

        if (getType() == 3) {
            resetTagList(hotBrands);
            resetTagList(carList);
        }

        if (floatingTagPopup != null) {
            if (floatingTagPopup.getPopupWindow() != null
                    && floatingTagPopup.getPopupWindow().isShowing()) {
                floatingTagPopup.getPopupWindow().dismiss();
                // The reference is then dropped, so the next tag tap builds a new BrandPopup.
                floatingTagPopup.setPopupWindow(null);
            }

            clearFilterPopup();
        }
    }

    public void dismissPopup() {
        if (floatingTagPopup != null) {
            if (floatingTagPopup.getPopupWindow() != null) {
                floatingTagPopup.getPopupWindow().dismiss();
            }
        }
    }

    /**
     * True only while a floating tag popup exists and its window is currently shown.
     */
    public boolean isPopupShowing() {
        if (floatingTagPopup != null) {
            return floatingTagPopup.getPopupWindow().isShowing();
        }
        return false;
    }

    public void dismissAndReset() {
        dismissPopup();
        clearFilterPopup();
    }

    /**
     * 重制选择
     */
    public void resetSelection() {
        if (isPopupShowing()) {
            dismissPopup();
        }

        clearTagSelection(carList);
        clearTagSelection(hotBrands);
        notifyDataChanged();
        params.remove("brandId");
        params.remove("tagId");
    }

    protected void bindHeaderClicks() {
        hotAllTextView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    /**
     * Binds one row per brand in carList and groups rows under sticky headers built from each
     * brand's commonName.
     */
    public class BrandListAdapter extends BaseAdapter implements StickyListHeadersAdapter {
        final BrandOptionPopup popup = BrandOptionPopup.this;

        @Override
        public int getCount() {
            return carList == null ? 0 : carList.size();
        }

        @Override
        public Object getItem(int position) {
            return carList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BrandListHolder holder = null;
            View view = convertView;
            if (view == null) {
                holder = new BrandListHolder();
                holder.binding = DataBindingUtil.inflate(inflater, R.layout.pop_list_item_layout, parent, false);
                view = holder.binding.getRoot();
                view.setTag(holder);
            } else {
                holder = (BrandListHolder) view.getTag();
            }

            BrandOptionModel.Car car = carList.get(position);

            // Multi-select rows show how many tags are selected. Worked case: if exactly one
            // selected tag has value "-1", the brand counts as wholly selected and the limit label
            // is shown instead of a count. Selected tags with values "12" and "15" show "2". As a
            // side effect, isSeleted is recomputed from the tags on every bind.
            if (BrandOptionPopup.this.getType() == 2 || BrandOptionPopup.this.getType() == 3) {
                ArrayList<Tag> tags = car.tagList;
                String tagString = null;
                int count = 0;

                for (int i = 0, s = tags.size(); i < s; i++) {
                    Tag tag = tags.get(i);
                    if (tag != null && tag.selected == 1) {
                        count++;
                        tagString = tag.value;
                    }
                }

                if (count == 1 && TextUtils.equals("-1", tagString)) {
                    holder.binding.countText.setVisibility(View.GONE);
                    holder.binding.limitText.setVisibility(View.VISIBLE);
                    car.isSeleted = true;
                    // Type 3 keeps the limit label visible but clears its text.
                    if (BrandOptionPopup.this.getType() == 3) {
                        holder.binding.limitText.setText("");
                    }
                } else if (count > 0) {
                    holder.binding.countText.setText(count + "");
                    holder.binding.countText.setVisibility(View.VISIBLE);
                    holder.binding.limitText.setVisibility(View.GONE);
                    car.isSeleted = true;
                } else {
                    holder.binding.countText.setVisibility(View.GONE);
                    holder.binding.limitText.setVisibility(View.GONE);
                    car.isSeleted = false;
                }
            } else {
                // Single-select rows highlight the brand stored in selectedBrandName. The first
                // time that row is bound, its tag popup opens automatically.
                if (car.name.equals(selectedBrandName)) {
                    view.setBackgroundColor(0xffededed);
                    holder.binding.nameText.setBackgroundColor(0xffededed);
                    if (autoScroll) {
                        showSelectedCarTags(car);
                        autoScroll = false;
                    }
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    holder.binding.nameText.setBackgroundResource(R.drawable.brand_list_item_selector);
                }
            }

            holder.binding.setCar(car);
            // A new listener is attached on every bind, because recycled rows may now show a
            // different brand.
            view.setOnClickListener(new CarTypeClickListener(this, car));
            return view;
        }

        @Override
        public View getHeaderView(final int position, View convertView, ViewGroup parent) {
            HeaderHolder holder = null;
            View view = convertView;
            if (view == null) {
                holder = new HeaderHolder();
                view = inflater.inflate(R.layout.pop_brand_header, parent, false);
                holder.textView = (TextView) view.findViewById(R.id.text1);
                view.setTag(holder);
            } else {
                holder = (HeaderHolder) view.getTag();
            }
            holder.textView.setText(carList.get(position).commonName);
            return view;
        }

        /**
         * Rows share a header when their commonName starts with the same character, so "A" and
         * "Audi-group" would fall under one header.
         */
        @Override
        public long getHeaderId(int position) {
            return carList.get(position).commonName.charAt(0);
        }
    }

    /**
     * Binds the hot brands shown in the grid header. Its badge uses the same counting rule as the
     * list rows: a single "-1" tag shows the check drawable with no text, and N selected tags show
     * N.
     */
    class HotBrandGridAdapter extends BaseAdapter {
        final BrandOptionPopup popup = BrandOptionPopup.this;

        private HotBrandGridAdapter() {
        }

        @Override
        public int getCount() {
            return hotBrands == null ? 0 : hotBrands.size();
        }

        @Override
        public Object getItem(int position) {
            return hotBrands.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HotBrandHolder holder = null;
            View view = convertView;
            if (view == null) {
                holder = new HotBrandHolder();
                holder.binding = DataBindingUtil.inflate(inflater, R.layout.pop_grid_item, parent, false);
                view = holder.binding.getRoot();
                view.setTag(holder);
            } else {
                holder = (HotBrandHolder) view.getTag();
            }
            BrandOptionModel.Car car = hotBrands.get(position);
            holder.binding.setCar(car);

            ArrayList<Tag> tags = car.tagList;
            String tagString = null;
            int count = 0;
            for (int i = 0, s = tags.size(); i < s; i++) {
                Tag tag = tags.get(i);
                if (tag != null && tag.selected == 1) {
                    count++;
                    tagString = tag.value;
                }
            }

            if (count == 1 && TextUtils.equals("-1", tagString)) {
                holder.binding.countView.setText("");
                holder.binding.countView.setBackground(holder.binding.countView.getResources().getDrawable(R.drawable.bid_success));
                holder.binding.countView.setVisibility(View.VISIBLE);
            } else if (count > 0) {
                holder.binding.countView.setText(count + "");
                holder.binding.countView.setBackground(holder.binding.countView.getResources().getDrawable(R.drawable.bg_brand));
                holder.binding.countView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.countView.setVisibility(View.GONE);
            }
            holder.binding.rootLayout.setOnClickListener(new CarOptionClickListener(this, car));
            return view;
        }
    }

    /**
     * Multi-select callback from the floating tag popup. It unchecks "all brands", copies the
     * tag's new state onto the matching Car in the list it came from, and then adds the tag to or
     * removes it from the "brandId" JSON.
     */
    @Override
    public void onTagSelected(BrandOptionModel.Car car, Tag tag, boolean inCarList) {
        clearHotTag();

        if (inCarList) {
            updateTagSelection(carList, car, tag, tag.selected);
        } else {
            updateTagSelection(hotBrands, car, tag, tag.selected);
        }
        handleHotTag(tag);
        notifyDataChanged();
    }

    /**
     * Selecting adds the tag to params. Deselecting removes it by id and name; a whole-brand tag
     * has empty value, so its removal key is the brand's display name.
     */
    private void handleHotTag(Tag tag) {
        if (tag.selected == 1) {
            saveHotTagParams(tag);
        } else {
            String tagName = "";
            // 全部标签时value为“”
            if ("".equals(tag.value)) {
                tagName = tag.cardisplayName;
            } else {
                tagName = tag.name;
            }
            removeTagParams(tagName, tag.value);
        }
    }

    /**
     * Type 3 whole-brand toggle. It builds a tag with id "-1" and empty value and name, marks the
     * matching "-1" tag in both lists, and syncs params.
     */
    void toggleCar(BrandOptionModel.Car car, boolean inCarList) {
        clearHotTag();

        car.isSeleted = !car.isSeleted;

        Tag carTag = new Tag();
        // Here the brand is identified by car.id, whereas showCarTags stamps tags with car.value;
        // saveHotTagParams stores whichever carName the tag holds.
        carTag.carName = car.id;
        carTag.cardisplayName = car.name;
        carTag.id = "-1";
        carTag.value = "";
        carTag.name = "";
        carTag.icon = car.icon;
        carTag.selected = car.isSeleted ? 1 : 0;
        updateTagSelection(carList, car, carTag, carTag.selected);
        updateTagSelection(hotBrands, car, carTag, carTag.selected);

        handleHotTag(carTag);
        notifyDataChanged();
    }

    /**
     * Single-select callback. A null car or tag closes the popup without changing params.
     * Otherwise the choice is stored and the listener is notified before closing.
     */
    @Override
    public void onTagSelected(BrandOptionModel.Car car, Tag tag) {
        if (car == null || tag == null) {
            dismissAll();
            return;
        }
        if (isCarResult) {
            params.put("brand_result", new NValue("brand_result", BrandFilterAction.toBrandJson(car, tag)));
        } else {
            NValue value = new NValue();
            value.name = car.name;
            value.value = car.value;
            params.put("brandId", value);
            NValue value1 = new NValue();
            value1.name = tag.name;
            value1.value = tag.value;
            params.put("tagId", value1);
        }
        notifyListener();
        dismissAll();
    }

    /**
     * Finds the first car with the same id and sets the first tag with the same id to the given
     * state, then stops searching. A null or empty list is ignored.
     */
    private void updateTagSelection(ArrayList<Car> cars, Car car, Tag tag, int selected) {
        if (CollectionUtils.isEmpty(cars)) {
            return;
        }
        for (Car car1 : cars) {
            if (TextUtils.equals(car.id, car1.id)) {
                for (int i = 0; i < car1.tagList.size(); i++) {
                    if (TextUtils.equals(tag.id, car1.tagList.get(i).id)) {
                        car1.tagList.get(i).selected = selected;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Unselects, in each car of both lists, the first tag whose id matches; params are left
     * unchanged.
     */
    public void clearTagById(String id) {
        clearTagInList(carList, id);
        clearTagInList(hotBrands, id);
    }

    private void clearTagInList(ArrayList<Car> cars, String id) {
        if (cars != null && cars.size() > 0) {
            for (Car car : cars) {
                if (car != null && car.tagList != null && car.tagList.size() > 0) {
                    for (Tag tag : car.tagList) {
                        if (tag != null && TextUtils.equals(id, tag.id)) {
                            tag.selected = 0;
                            break;
                        }
                    }
                }
            }
        }
    }

    private void resetTagList(ArrayList<Car> cars) {
        if (cars != null && cars.size() > 0) {
            for (Car car : cars) {
                if (car != null && car.tagList != null && car.tagList.size() > 0) {
                    for (Tag tag : car.tagList) {
                        tag.selected = 0;
                    }
                }
            }
        }
    }

    /**
     * A "-1" tag id selects the whole-brand tag only in the car whose id equals brandId. Any other
     * tag id is matched on every car, setting the first matching tag in each.
     */
    private void selectTagInList(ArrayList<Car> cars, String brandId, String tagId) {
        if (cars != null && cars.size() > 0) {
            for (Car car : cars) {
                if (car != null && car.tagList != null && car.tagList.size() > 0) {
                    for (Tag tag : car.tagList) {
                        if (TextUtils.equals("-1", tagId)) {
                            if (TextUtils.equals(brandId, car.id) && TextUtils.equals(tagId, tag.id)) {
                                tag.selected = 1;
                                break;
                            }
                        } else {
                            if (TextUtils.equals(tagId, tag.id)) {
                                tag.selected = 1;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes one tag from the parallel arrays in the "brandId" NValue: value holds [{brandId,
     * tagId, icon}] and name holds [{brand_name, tag_name}] at the same indexes. Worked case:
     * tagId "12,15" with tagId "15" removed becomes "12", and tag_name "A,B" becomes "A".
     */
    public void removeTagParams(String tagName, String tagId) {
        // 删除参数
        if (params != null && params.containsKey("brandId") && params.get("brandId") != null) {
            // 参数不为空时修改标签参数
            NValue value = params.get("brandId");
            try {
                JSONArray jArray = new JSONArray();
                JSONArray jArray1 = new JSONArray();
                JSONArray srcJArray = new JSONArray(value.value);
                JSONArray srcJArray1 = new JSONArray(value.name);
                int size = srcJArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject json = srcJArray.getJSONObject(i);
                    JSONObject json1 = srcJArray1.getJSONObject(i);
                    // 不包含需要删除的标签原样添加到新数组中
                    if (!json.optString("tagId").contains(tagId) || !json1.getString("tag_name").contains(tagName)) {
                        jArray.put(json);
                        jArray1.put(json1);
                    } else {
                        // 包含需要删除的标签时，去除删除部分标签，剩余标签添加到新数组中
                        StringBuffer sb = new StringBuffer();
                        StringBuffer nameBuffer = new StringBuffer();

                        String[] tagArray = json.optString("tagId").split(",");
                        String[] nameArray = json1.optString("tag_name").split(",");

                        // A matching entry with only one tag is not re-added, so that brand drops
                        // out of both arrays. Worked case: tagId "12" with "12" removed leaves
                        // nothing for that brand.
                        if (tagId != null && nameArray != null && tagArray.length > 1) {
                            for (int j = 0; j < tagArray.length; j++) {
                                if (!TextUtils.equals(tagArray[j], tagId)) {
                                    sb.append(TextUtils.isEmpty(sb.toString()) ? tagArray[j] : "," + tagArray[j]);
                                    nameBuffer.append(TextUtils.isEmpty(nameBuffer.toString()) ? nameArray[j] : "," + nameArray[j]);
                                }
                            }

                            json.put("tagId", sb.toString());
                            json1.put("tag_name", nameBuffer.toString());
                            jArray.put(json);
                            jArray1.put(json1);
                        }
                    }
                }
                value.name = jArray1.toString();
                value.value = jArray.toString();
                // 当不再包含任何标签时，删除品牌参数
                if (jArray1.length() <= 0 || jArray.length() <= 0) {
                    params.remove("brandId");
                } else {
                    params.put("brandId", value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a selected tag to the "brandId" NValue, creating the two parallel JSON arrays if none
     * exist. A new brand gets a new entry at the end of both arrays.
     */
    private void saveHotTagParams(Tag tag) {
        try {
            JSONArray jArray;
            JSONArray jArray1;
            NValue value = new NValue();
            // 有品牌参数
            if (params != null && params.containsKey("brandId") && params.get("brandId") != null && params.get("brandId").value != null) {
                value = params.get("brandId");
                jArray = new JSONArray(value.value);
                jArray1 = new JSONArray(value.name);
                // 相同品牌只加入不同标签
                if (containsBrand(jArray, tag.carName)) {
                    int size = jArray.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject json = jArray.getJSONObject(i);
                        JSONObject json1 = jArray1.getJSONObject(i);
                        if (TextUtils.equals(tag.carName, json.optString("brandId"))) {
                            // A "-1" whole-brand tag replaces the brand's tag list, and a real tag
                            // replaces an existing "-1". Worked case: tagId "-1" plus tag "12"
                            // becomes "12", while "12" plus "15" becomes "12,15".
                            if (TextUtils.equals(tag.value, "-1") || TextUtils.equals(json.optString("tagId"), "-1")) {
                                json.put("tagId", tag.value);
                                json.put("icon", tag.icon);
                                jArray.put(i, json);
                                // For a whole-brand tag the stored tag name is the brand's display
                                // name, matching what handleHotTag later uses to remove it.
                                json1.put("tag_name", TextUtils.equals(tag.value, "-1") ? tag.cardisplayName : tag.name);
                                jArray1.put(i, json1);
                            } else {
                                json.put("tagId", json.optString("tagId") + "," + tag.value);
                                json.put("icon", tag.icon);
                                jArray.put(i, json);
                                json1.put("tag_name", json1.optString("tag_name") + "," + tag.name);
                                jArray1.put(i, json1);
                            }
                            break;
                        }
                    }
                } else {
                    // 不相同品牌添加品牌参数
                    JSONObject json = new JSONObject();
                    json.put("brandId", tag.carName);
                    json.put("tagId", tag.value);
                    json.put("icon", tag.icon);
                    jArray.put(json);

                    JSONObject json1 = new JSONObject();
                    json1.put("brand_name", tag.cardisplayName);
                    json1.put("tag_name", TextUtils.equals("-1", tag.value) ? tag.cardisplayName : tag.name);
                    jArray1.put(json1);
                }
            } else {
                // 无品牌参数添加品牌参数
                jArray = new JSONArray();
                JSONObject json = new JSONObject();
                json.put("brandId", tag.carName);
                json.put("tagId", tag.value);
                json.put("icon", tag.icon);
                jArray.put(json);

                jArray1 = new JSONArray();
                JSONObject json1 = new JSONObject();
                json1.put("brand_name", tag.cardisplayName);
                json1.put("tag_name", TextUtils.equals("-1", tag.value) ? tag.cardisplayName : tag.name);
                jArray1.put(json1);
            }

            // On JSONException this is skipped, so params keep their previous value.
            value.name = jArray1.toString();
            value.value = jArray.toString();
            params.put("brandId", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan comparing the "brandId" field of each entry.
     */
    private boolean containsBrand(JSONArray brands, String brandId) throws JSONException {
        for (int i = 0; i < brands.length(); i++) {
            if (TextUtils.equals(brandId, brands.getJSONObject(i).optString("brandId"))) {
                return true;
            }
        }
        return false;
    }

    public class HotBrandHolder {
        BaseBrandOptionBinding binding;
    }

    class BrandListHolder {
        BrandOptionBinding binding;
    }

    class HeaderHolder {
        TextView textView;
    }

    /**
     * Builds carList, letterList and headerIndexMap from the model, then restores tag selection
     * from params. Each brand is stamped with its group's commonName, so the header and sidebar
     * lookups work.
     */
    void applyModel(BrandOptionModel model) {
        key = model.getFieldName();
        commonBrands = model.getCommonList();
        hotBrands = model.getHotBrandList();
        headerIndexMap = new HashMap<String, Integer>();
        letterList = new ArrayList<String>();

        // index counts list positions. Worked case: with hot brands, "" and "*" map to 0 and
        // brands start at 1, so group A with two brands maps to 1 and group B to 3.
        int index = 0;
        // 没有热门品牌时不增加*
        if (hotBrands != null && hotBrands.size() > 0) {
            letterList.add("");
            headerIndexMap.put("", 0);
            letterList.add("*");
            headerIndexMap.put("*", 0);
            index++;
        }
        String lastName = null;
        for (int i = 0; i < commonBrands.size(); i++) {
            BrandOptionModel.Common common = commonBrands.get(i);

            // A letter is added only when commonName differs from the previous group's, so
            // consecutive groups with the same name share one sidebar entry.
            if (lastName == null || !lastName.equals(common.commonName)) {
                lastName = common.commonName;
                headerIndexMap.put(lastName, index);
                letterList.add(lastName);
            }

            ArrayList<BrandOptionModel.Car> cars = common.carList;
            if (cars != null && cars.size() > 0) {
                for (int j = 0; j < cars.size(); j++) {
                    BrandOptionModel.Car car = cars.get(j);
                    car.commonName = common.commonName;
                    carList.add(car);
                    index++;
                }
            }
        }

        // 根据存储选项选中选项
        if (params != null && params.containsKey("brandId") && params.get("brandId") != null) {
            NValue value = params.get("brandId");
            // Single-select only needs the stored brand name for highlighting. Multi-select parses
            // the stored JSON and re-marks each comma-separated tag id in both lists.
            if (getType() != 2 && getType() != 3) {
                selectedBrandName = value.name;
            } else if (!TextUtils.isEmpty(value.value)) {
                try {
                    JSONArray array = new JSONArray(value.value);
                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject json = (JSONObject) array.get(i);
                        if (json != null && !TextUtils.isEmpty(json.getString("brandId")) && !TextUtils.isEmpty(json.getString("tagId"))) {
                            // 以标签对车型标签进行选中
                            String brandId = json.getString("brandId");
                            String[] tagIdArray = json.getString("tagId").split(",");
                            if (tagIdArray != null && tagIdArray.length > 0) {
                                for (String tagId : tagIdArray) {
                                    selectTagInList(hotBrands, brandId, tagId);
                                    selectTagInList(carList, brandId, tagId);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing unless the context is a LifecycleOwner, because the repository result is
     * observed on that lifecycle.
     */
    final void loadOptions() {
        if (context instanceof LifecycleOwner) {
            loadingView.showLoading();
            fetchOptions((LifecycleOwner) context, null, new BrandOptionObserver(this));
        }
    }

    /**
     * Shared by every popup instance. Once a non-null result is cached, later calls answer
     * synchronously without touching the repository.
     */
    public static OptionModel cachedOptions;

    /**
     * Only non-null results are cached, so after a failed load the next call queries the
     * repository again.
     */
    public static void fetchOptions(LifecycleOwner owner, String carType, Observer<OptionModel> observer) {
        if (cachedOptions == null) {
            ComponentHolder.getComponent().getOptionRepository().getOptions(carType).observe(owner, result -> {
                if (result != null) {
                    cachedOptions = result;
                }
                // A failed load (null) reaches the observer too, which shows the error and its retry.
                if (observer != null) {
                    observer.onChanged(result);
                }
            });
        } else if (observer != null) {
            observer.onChanged(cachedOptions);
        }
    }

    /**
     * Returns -1 only when no model has been applied yet; otherwise it returns the position stored
     * for the letter.
     */
    int findHeaderIndex(String letter) {
        int selPos = -1;
        if (headerIndexMap != null) {
            selPos = headerIndexMap.get(letter);
        }
        return selPos;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Clears selected flags in both lists without touching params or redrawing the adapters.
     */
    public void refreshLists() {
        resetTagList(carList);
        resetTagList(hotBrands);
    }
}
