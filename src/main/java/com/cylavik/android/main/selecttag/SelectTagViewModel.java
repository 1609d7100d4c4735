/*
 * Holds the tag picker's state for an activity. load turns a SelectTagModel, once, into two
 * section lists: a city page (header plus type-3 cities) and a filter page (header, then price 4,
 * age 5 and brand 2 when present), with each tag wrapped in a SelectableItem. Views toggle those
 * items directly; hasAnySelection and hasCitySelection scan them, and applyValue resets the cities
 * from an NValue. submitFilters collects the selected ids of each section into comma-joined
 * parameters for MainInitService.
 */
package com.cylavik.android.main.selecttag;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.AndroidViewModel;

import com.cylavik.android.main.main.MainInitService;
import com.cylavik.android.main.selecttag.SelectTagAdapter.SelectableItem;
import com.cylavik.android.main.selecttag.SelectTagAdapter.TagSection;
import com.cylavik.android.main.selecttag.tags.TagValueCodec;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.SelectTagModel;
import com.cylavik.cspsdk.model.gson.SelectTagModel.AgeTag;
import com.cylavik.cspsdk.model.gson.SelectTagModel.BrandTag;
import com.cylavik.cspsdk.model.gson.SelectTagModel.CityTag;
import com.cylavik.cspsdk.model.gson.SelectTagModel.PriceTag;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.repository.SelectTagRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTagViewModel extends AndroidViewModel {
    /**
     * Taken from the DI component at construction and only exposed through getApiService.
     */
    private SelectTagRepository apiService;

    private boolean isFromHome;

    private SelectTagModel model;
    private List<SelectTagAdapter.TagSection> filterSections;
    private List<SelectTagAdapter.TagSection> citySections;
    /**
     * The city section itself, kept so clearCitySelections and applyValue can reach it without
     * searching citySections.
     */
    private TagSection<SelectableItem> cityTagSection;

    public SelectTagViewModel(Application app) {
        super(app);
        apiService = ComponentHolder.getComponent().getSelectTagRepository();
    }

    private void buildFilterSections() {
        // Created even when model is null, so getFilterSections returns an empty list rather than
        // null after load.
        filterSections = new ArrayList<>();

        if (model == null)
            return;

        // TitleViewHolder shows these two strings as title and subtitle, in this order.
        SelectTagAdapter.TagSection<String> header = new SelectTagAdapter.TagSection<>(1);
        header.items = new ArrayList<>();
        header.items.add("老板，您想收什么样的车？");
        header.items.add("选择喜好，为您精准推荐");
        filterSections.add(header);

        //价格
        if (model.priceTags != null) {
            // A missing tag group is left out, so the page shows only the groups the model
            // carries.
            SelectTagAdapter.TagSection<SelectableItem> price = new SelectTagAdapter.TagSection<>(4);

            for (PriceTag priceTag : model.priceTags) {
                SelectableItem item = new SelectableItem<>(priceTag.price, priceTag);
                price.items.add(item);
            }
            filterSections.add(price);
        }

        //车龄
        if (model.ageTags != null) {
            SelectTagAdapter.TagSection<SelectableItem> age = new SelectTagAdapter.TagSection<>(5);

            for (AgeTag ageTag : model.ageTags) {
                SelectableItem item = new SelectableItem<>(ageTag.age, ageTag);
                age.items.add(item);
            }
            filterSections.add(age);
        }

        //品牌
        if (model.boardTags != null) {
            SelectTagAdapter.TagSection<SelectableItem> brand = new SelectTagAdapter.TagSection<>(2);
            for (BrandTag brandTag : model.boardTags) {
                SelectableItem<BrandTag> item = new SelectableItem<>(brandTag.name, brandTag);
                brand.items.add(item);
            }

            filterSections.add(brand);
        }
    }

    private void buildCitySections() {
        // With no cities the list stays empty and cityTagSection stays null.
        citySections = new ObservableArrayList<>();

        if (model == null || model.cityTags == null)
            return;

        SelectTagAdapter.TagSection<String> header = new SelectTagAdapter.TagSection<>(1);
        header.items.add("老板，您想收哪里的车？");
        header.items.add("选择城市，为您精准推荐");
        citySections.add(header);

        cityTagSection = new SelectTagAdapter.TagSection<>(3);

        for (CityTag cityTag : model.cityTags) {
            SelectableItem<CityTag> item = new SelectableItem<>(cityTag.name, cityTag);
            cityTagSection.items.add(item);
        }

        citySections.add(cityTagSection);
    }

    private void buildSections() {
        // Cities are built before filters, and each build replaces its earlier list.
        buildCitySections();
        buildFilterSections();
    }

    public void load(SelectTagModel model, boolean isFromHome) {
        // Only the first model is used; later calls return at once, so selections made on the
        // existing items are kept.
        if (this.model != null) return;

        this.isFromHome = !isFromHome;
        this.model = model;
        buildSections();
    }

    public void clearCitySelections() {
        if (cityTagSection != null && cityTagSection.items != null) {
            for (int i = cityTagSection.items.size() - 1; i >= 0; i --) {
                cityTagSection.items.get(i).selected.set(false);
            }
        }
    }

    public List<TagSection> getFilterSections() {
        return filterSections;
    }

    public List<TagSection> getCitySections() {
        return citySections;
    }

    public SelectTagRepository getApiService() {
        return apiService;
    }

    /**
     * Checks filters first, then cities. Returns false before load because filterSections is still
     * null; after load both lists exist.
     */
    public boolean hasAnySelection() {
        if (filterSections == null) return false;

        return hasSelected(filterSections) || hasSelected(citySections);
    }

    public boolean hasCitySelection() {
        if (citySections == null) return false;
        return hasSelected(citySections);
    }

    /**
     * 是否来自首页
     */
    public boolean isFromHome() {
        return isFromHome;
    }

    /**
     * Each section of a known type writes one key whose value is its selected ids joined by
     * commas; for example, cities 12 and 30 give carCitys=12,30. A key is written even when
     * nothing in its section is selected.
     */
    public void submitFilters() {
        Map<String, String> params = new HashMap<>();

        if (citySections != null) {
            for (TagSection section : citySections) {
                if (section.type == 3) {

                    List<Object> objects = new ArrayList<>();

                    for (SelectableItem item : (List<SelectableItem>)section.items) {
                        if (item.selected.get()) {
                            // The casts expect item data to match the section type as built above.
                            objects.add(((CityTag)item.data).id);
                        }
                    }

                    objects.toArray();
                    params.put("carCitys", TextUtils.join(",", objects));
                }
            }
        }

        if (filterSections != null) {
            for (TagSection section : filterSections) {
                if (section.type == 4) {

                    List<Object> objects = new ArrayList<>();

                    for (SelectableItem item : (List<SelectableItem>)section.items) {
                        if (item.selected.get()) {
                            objects.add(((PriceTag)item.data).id);
                        }
                    }

                    params.put("priceIntervals", TextUtils.join(",", objects));
                }

                if (section.type == 5) {

                    List<Object> objects = new ArrayList<>();

                    for (SelectableItem item : (List<SelectableItem>)section.items) {
                        if (item.selected.get()) {
                            objects.add(((AgeTag)item.data).id);
                        }
                    }

                    params.put("carAges", TextUtils.join(",", objects));
                }

                if (section.type == 2) {

                    List<Object> objects = new ArrayList<>();

                    for (SelectableItem item : (List<SelectableItem>)section.items) {
                        if (item.selected.get()) {
                            objects.add(((BrandTag)item.data).id);
                        }
                    }

                    params.put("boards", TextUtils.join(",", objects));
                }
            }
        }
        // Hands the collected map to MainInitService.
        MainInitService.getInstance().setTabParams(params);
    }

    /**
     * Clearing first means the city selection afterwards holds only what restoreCityTags sets from
     * value.
     */
    public void applyValue(NValue value) {
        clearCitySelections();
        TagValueCodec.restoreCityTags(value, cityTagSection);
    }

    /**
     * Returns true on the first selected item in any section of type 2 to 5; header sections are
     * skipped.
     */
    private boolean hasSelected(List<SelectTagAdapter.TagSection> sections) {
        for (TagSection section : sections) {
            if (section.type == 4 || section.type == 5 || section.type == 2 || section.type == 3) {
                List<SelectableItem> list = section.items;
                if (list == null) return false;
                for (SelectableItem item : list) {
                    if (item.selected.get()) return true;
                }
            }
        }

        return false;
    }
}
