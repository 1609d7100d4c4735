/*
 * Returns the generated data-binding object for this module's layouts, given a layout resource id
 * and its inflated root view, and turns a root tag string back into a layout id. The static table
 * layoutIds turns a resource id into a small local code, and that code picks a case in
 * getDataBinder. In each case the view's tag must equal that layout's expected tag string before a
 * binding is built, and any other tag throws. InnerLayoutIdLookup holds the reverse map, from
 * those same tag strings to resource ids, for getLayoutId. Layouts this class does not know give
 * null or 0, and collectDependencies returns the one other mapper the library should add.
 */
package com.cylavik.android.biz_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.databinding.CustomTitlebarBindingImpl;
import com.cylavik.android.biz_common.databinding.TitleBarBinding;
import com.cylavik.android.biz_common.databinding.LoadingDialogBinding;
import com.cylavik.android.biz_common.databinding.GlobalPopDialogBinding;
import com.cylavik.android.biz_common.databinding.SingleTextItemBinding;
import com.cylavik.android.biz_common.databinding.SingleTextBindingImpl;
import com.cylavik.android.biz_common.databinding.CouponBindingImpl;
import com.cylavik.android.biz_common.databinding.TextViewBindingImpl;
import com.cylavik.android.biz_common.databinding.LoadingTextBinding;
import com.cylavik.android.biz_common.databinding.MaintenanceItemBinding;
import com.cylavik.android.biz_common.databinding.OldListBinding;
import com.cylavik.android.biz_common.databinding.EntranceBindingImpl;
import com.cylavik.android.biz_common.databinding.FilterListBindingImpl;
import com.cylavik.android.biz_common.databinding.LocationSearchBinding;
import com.cylavik.android.biz_common.databinding.ImageSpaceBindingImpl;
import com.cylavik.android.biz_common.databinding.CarFlowAdBindingImpl;
import com.cylavik.android.biz_common.databinding.ObraVikItemBindingImpl;
import com.cylavik.android.biz_common.databinding.HotCityBindingImpl;
import com.cylavik.android.biz_common.databinding.HotSearchKeyBindingImpl;
import com.cylavik.android.biz_common.databinding.ItemCarBindingImpl;
import com.cylavik.android.biz_common.databinding.CarDefectBinding;
import com.cylavik.android.biz_common.databinding.PictureBindingImpl;
import com.cylavik.android.biz_common.databinding.ResetSubmitBindingImpl;
import com.cylavik.android.biz_common.databinding.FilterItemBindingImpl;
import com.cylavik.android.biz_common.databinding.SubOptionTextBindingImpl;
import com.cylavik.android.biz_common.databinding.LoadingImageBindingImpl;
import com.cylavik.android.biz_common.databinding.EmptyDataBindingImpl;
import com.cylavik.android.biz_common.databinding.PdfViewBindingImpl;
import com.cylavik.android.biz_common.databinding.BrandOptionItemBinding;
import com.cylavik.android.biz_common.databinding.BrandOptionClickItemBinding;
import com.cylavik.android.biz_common.databinding.BrandOptionBindingImpl;
import com.cylavik.android.biz_common.databinding.PopMenuBindingImpl;
import com.cylavik.android.biz_common.databinding.DetailItemBinding;
import com.cylavik.android.biz_common.databinding.ProgressBarLoadingBindingImpl;
import com.cylavik.android.biz_common.databinding.SearchPageBinding;
import com.cylavik.android.biz_common.databinding.SearchBindingImpl;
import com.cylavik.android.biz_common.databinding.RecommendSourceBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is written only in a static initializer, so all instances share
 * the same read-only lookups and an instance has no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are the local codes for the switch in getDataBinder. The static block below stores
     * literal numbers rather than these names, so each constant must equal the number put there
     * for its layout. Changing only one side sends that layout to the wrong case, or to no case at
     * all.
     */
    private static final int LAYOUT_CUSTOMTITLEBAR = 1;
    private static final int LAYOUT_DIALOGANYWHERE = 2;
    private static final int LAYOUT_DIALOGCOUPONFOOTERITEM = 3;
    private static final int LAYOUT_DIALOGCOUPONHEADERITEM = 4;
    private static final int LAYOUT_DIALOGCOUPONITEM = 5;
    private static final int LAYOUT_DIALOGCOUPONNOTICEITEM = 6;
    private static final int LAYOUT_DIALOGMAINTENANCEFOOTERITEM = 7;
    private static final int LAYOUT_DIALOGMAINTENANCEITEM = 8;
    private static final int LAYOUT_ERRORLAYOUT = 9;
    private static final int LAYOUT_FRIMENTRANCE = 10;
    private static final int LAYOUT_FRAGMENTCARSOURCELIST = 11;
    /**
     * The codes skip 12. A new layout can take any unused positive code as long as its constant,
     * its layoutIds entry and its switch case all agree.
     */
    private static final int LAYOUT_HEADERLOCATION = 13;
    private static final int LAYOUT_LAYOUTCARBUNDER = 14;
    private static final int LAYOUT_LAYOUTCARFLOWADS = 15;
    private static final int LAYOUT_LAYOUTCARFLOWITEM = 16;
    private static final int LAYOUT_LAYOUTCARHOTCITY = 17;
    private static final int LAYOUT_LAYOUTCARHOTKEY = 18;
    private static final int LAYOUT_LAYOUTCARITEM = 19;
    private static final int LAYOUT_LAYOUTSINGLEPICITEM = 20;
    private static final int LAYOUT_LAYOUTSUBMIT = 21;
    private static final int LAYOUT_LAYOUTTOSUBSCRIBEITEM = 22;
    private static final int LAYOUT_LISTLABELBUTTON = 23;
    private static final int LAYOUT_LOADINGLAYOUT = 24;
    private static final int LAYOUT_ORDERLAYOUT = 25;
    private static final int LAYOUT_PDFACTIVITY = 26;
    private static final int LAYOUT_PICTURELAYOUT = 27;
    private static final int LAYOUT_POPGRIDITEM = 28;
    private static final int LAYOUT_POPHISTORYBRANDITEM = 29;
    private static final int LAYOUT_POPLISTITEMLAYOUT = 30;
    private static final int LAYOUT_POPMENU = 31;
    private static final int LAYOUT_POPMENUITEM = 32;
    private static final int LAYOUT_PROGRESSBARLOADING = 33;
    private static final int LAYOUT_SEARCHHEADER = 34;
    private static final int LAYOUT_SEARCHLAYOUT = 35;
    private static final int LAYOUT_SIMPLECARCLIST = 36;

    /**
     * Maps a resource id to its local code. SparseIntArray.get returns 0 for an absent key, so 0
     * can never serve as a code, and getDataBinder tests for a value above 0. The capacity of 36
     * is above the 35 entries, so the array does not grow while it is filled.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(36);

    static {
        // Resource ids are not small consecutive numbers, so they go in a sparse map keyed by id
        // rather than in an array indexed by them.
        layoutIds.put(R.layout.custom_titlebar, 1);
        layoutIds.put(R.layout.dialog_any_where, 2);
        layoutIds.put(R.layout.dialog_coupon_footer_item, 3);
        layoutIds.put(R.layout.dialog_coupon_header_item, 4);
        layoutIds.put(R.layout.dialog_coupon_item, 5);
        layoutIds.put(R.layout.dialog_coupon_notice_item, 6);
        layoutIds.put(R.layout.dialog_maintenance_footer_item, 7);
        layoutIds.put(R.layout.dialog_maintenance_item, 8);
        layoutIds.put(R.layout.error_layout, 9);
        layoutIds.put(R.layout.fr_im_entrance, 10);
        layoutIds.put(R.layout.fragment_car_source_list, 11);
        layoutIds.put(R.layout.header_location, 13);
        layoutIds.put(R.layout.layout_car_bunder, 14);
        layoutIds.put(R.layout.layout_car_flow_ads, 15);
        layoutIds.put(R.layout.layout_car_flow_item, 16);
        layoutIds.put(R.layout.layout_car_hot_city, 17);
        layoutIds.put(R.layout.layout_car_hot_key, 18);
        layoutIds.put(R.layout.layout_car_item, 19);
        layoutIds.put(R.layout.layout_single_pic_item, 20);
        layoutIds.put(R.layout.layout_submit, 21);
        layoutIds.put(R.layout.layout_to_subscribe_item, 22);
        layoutIds.put(R.layout.list_label_button, 23);
        layoutIds.put(R.layout.loading_layout, 24);
        layoutIds.put(R.layout.order_layout, 25);
        layoutIds.put(R.layout.pdf_activity, 26);
        layoutIds.put(R.layout.picture_layout, 27);
        layoutIds.put(R.layout.pop_grid_item, 28);
        layoutIds.put(R.layout.pop_history_brand_item, 29);
        layoutIds.put(R.layout.pop_list_item_layout, 30);
        layoutIds.put(R.layout.pop_menu, 31);
        layoutIds.put(R.layout.pop_menu_item, 32);
        layoutIds.put(R.layout.progress_bar_loading, 33);
        layoutIds.put(R.layout.search_header, 34);
        layoutIds.put(R.layout.search_layout, 35);
        layoutIds.put(R.layout.simple_car_clist, 36);
    }

    /**
     * Builds the binding for a layout with a single root view. Example: for R.layout.pop_menu the
     * table gives 31, and the LAYOUT_POPMENU case runs. A root tagged "layout/pop_menu_0" then
     * yields a PopMenuBindingImpl, while a root tagged "layout/pop_menu_1" throws
     * IllegalArgumentException. An id absent from layoutIds returns null without touching the
     * view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero means the id is not one of the layouts listed here. For a known layout the view
        // must be non-null, because getTag is called on it.
        if (localizedLayoutId > 0) {
            // The tag is the only check that the view really came from the layout named by
            // layoutId.
            Object tag = view.getTag();
            // An untagged root fails for every known layout, before any case is chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, of the form layout/<name>_0. Any other
            // value throws IllegalArgumentException naming the layout and the tag received. The
            // literal's equals does the comparison, so a tag that is not a String also fails.
            switch (localizedLayoutId) {
                case LAYOUT_CUSTOMTITLEBAR: {
                    if ("layout/custom_titlebar_0".equals(tag)) {
                        // The layouts that include the title bar take it as IconLabelBinding.
                        return new TitleBarBinding(bindingComponent, view);
                    }
                    // The case is chosen by layout id, not by tag. A custom_titlebar root that
                    // carries another layout's tag ends here, instead of being built as that other
                    // layout.
                    throw new IllegalArgumentException("The tag for custom_titlebar is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGANYWHERE: {
                    if ("layout/dialog_any_where_0".equals(tag)) {
                        return new GlobalPopDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_any_where is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOUPONFOOTERITEM: {
                    if ("layout/dialog_coupon_footer_item_0".equals(tag)) {
                        return new SingleTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coupon_footer_item is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOUPONHEADERITEM: {
                    if ("layout/dialog_coupon_header_item_0".equals(tag)) {
                        return new SingleTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coupon_header_item is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOUPONITEM: {
                    if ("layout/dialog_coupon_item_0".equals(tag)) {
                        return new CouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coupon_item is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOUPONNOTICEITEM: {
                    if ("layout/dialog_coupon_notice_item_0".equals(tag)) {
                        return new TextViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coupon_notice_item is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGMAINTENANCEFOOTERITEM: {
                    if ("layout/dialog_maintenance_footer_item_0".equals(tag)) {
                        return new LoadingTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_maintenance_footer_item is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGMAINTENANCEITEM: {
                    if ("layout/dialog_maintenance_item_0".equals(tag)) {
                        return new MaintenanceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_maintenance_item is invalid. Received: " + tag);
                }
                // This case links error_layout to OldListBinding. Renaming either side means
                // updating the tag string, the constructor call and the error text together.
                case LAYOUT_ERRORLAYOUT: {
                    if ("layout/error_layout_0".equals(tag)) {
                        return new OldListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
                }
                case LAYOUT_FRIMENTRANCE: {
                    if ("layout/fr_im_entrance_0".equals(tag)) {
                        return new EntranceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_im_entrance is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCARSOURCELIST: {
                    if ("layout/fragment_car_source_list_0".equals(tag)) {
                        return new FilterListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_car_source_list is invalid. Received: " + tag);
                }
                case LAYOUT_HEADERLOCATION: {
                    if ("layout/header_location_0".equals(tag)) {
                        return new LocationSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for header_location is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCARBUNDER: {
                    if ("layout/layout_car_bunder_0".equals(tag)) {
                        return new ImageSpaceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_car_bunder is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCARFLOWADS: {
                    if ("layout/layout_car_flow_ads_0".equals(tag)) {
                        return new CarFlowAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_car_flow_ads is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCARFLOWITEM: {
                    if ("layout/layout_car_flow_item_0".equals(tag)) {
                        return new ObraVikItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_car_flow_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCARHOTCITY: {
                    if ("layout/layout_car_hot_city_0".equals(tag)) {
                        return new HotCityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_car_hot_city is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCARHOTKEY: {
                    if ("layout/layout_car_hot_key_0".equals(tag)) {
                        return new HotSearchKeyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_car_hot_key is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCARITEM: {
                    if ("layout/layout_car_item_0".equals(tag)) {
                        return new ItemCarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_car_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSINGLEPICITEM: {
                    if ("layout/layout_single_pic_item_0".equals(tag)) {
                        return new PictureBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_single_pic_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSUBMIT: {
                    if ("layout/layout_submit_0".equals(tag)) {
                        return new ResetSubmitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_submit is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTOSUBSCRIBEITEM: {
                    if ("layout/layout_to_subscribe_item_0".equals(tag)) {
                        return new FilterItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_to_subscribe_item is invalid. Received: " + tag);
                }
                case LAYOUT_LISTLABELBUTTON: {
                    if ("layout/list_label_button_0".equals(tag)) {
                        return new SubOptionTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_label_button is invalid. Received: " + tag);
                }
                case LAYOUT_LOADINGLAYOUT: {
                    if ("layout/loading_layout_0".equals(tag)) {
                        return new LoadingImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ORDERLAYOUT: {
                    if ("layout/order_layout_0".equals(tag)) {
                        return new EmptyDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_layout is invalid. Received: " + tag);
                }
                case LAYOUT_PDFACTIVITY: {
                    if ("layout/pdf_activity_0".equals(tag)) {
                        return new PdfViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pdf_activity is invalid. Received: " + tag);
                }
                case LAYOUT_PICTURELAYOUT: {
                    if ("layout/picture_layout_0".equals(tag)) {
                        return new CarDefectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for picture_layout is invalid. Received: " + tag);
                }
                case LAYOUT_POPGRIDITEM: {
                    if ("layout/pop_grid_item_0".equals(tag)) {
                        return new BrandOptionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_POPHISTORYBRANDITEM: {
                    if ("layout/pop_history_brand_item_0".equals(tag)) {
                        return new BrandOptionClickItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_history_brand_item is invalid. Received: " + tag);
                }
                case LAYOUT_POPLISTITEMLAYOUT: {
                    if ("layout/pop_list_item_layout_0".equals(tag)) {
                        return new BrandOptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_list_item_layout is invalid. Received: " + tag);
                }
                case LAYOUT_POPMENU: {
                    if ("layout/pop_menu_0".equals(tag)) {
                        return new PopMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_menu is invalid. Received: " + tag);
                }
                case LAYOUT_POPMENUITEM: {
                    if ("layout/pop_menu_item_0".equals(tag)) {
                        return new DetailItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_menu_item is invalid. Received: " + tag);
                }
                case LAYOUT_PROGRESSBARLOADING: {
                    if ("layout/progress_bar_loading_0".equals(tag)) {
                        // The layouts that include it take it as AbstractLoadingBinding.
                        return new LoadingDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_bar_loading is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHHEADER: {
                    if ("layout/search_header_0".equals(tag)) {
                        return new SearchPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHLAYOUT: {
                    if ("layout/search_layout_0".equals(tag)) {
                        return new SearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
                }
                case LAYOUT_SIMPLECARCLIST: {
                    if ("layout/simple_car_clist_0".equals(tag)) {
                        return new RecommendSourceBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_car_clist is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids absent from layoutIds, or for a code that no case handles. Every case
        // above either returns a binding or throws.
        return null;
    }

    /**
     * Handles layouts inflated as several root views. A null or empty array returns null at once.
     * Otherwise a known layout still needs a tag on its first view or a RuntimeException is
     * thrown. No layout in this table is built from several roots, so the method returns null
     * whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked; the other views in the array are not read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout resource id. A null tag, or one not in
     * InnerLayoutIdLookup, gives 0. For example "layout/search_layout_0" gives
     * R.layout.search_layout, while "layout/search_layout_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the first access to sKeys in this class. Java therefore initializes
        // InnerLayoutIdLookup, and builds its map, on the first call here rather than when
        // DataBinderMapperImpl loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing, because unboxing a missing entry would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list and a new mapper instance on each call. The single entry is the data
     * binding library's base adapters mapper, which the library adds alongside this one when it
     * gathers mappers. The capacity of 1 matches that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout map for getLayoutId. Every key must equal the tag string that its
     * case in getDataBinder accepts. Otherwise a layout found here by tag would fail that case's
     * check.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The requested capacity of 36 is above the 35 entries put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

        static {
            // These entries mirror layoutIds one for one, keyed by tag instead of resource id.
            // Adding a layout means a constant, an entry in both static blocks and a switch case.
            sKeys.put("layout/custom_titlebar_0", R.layout.custom_titlebar);
            sKeys.put("layout/dialog_any_where_0", R.layout.dialog_any_where);
            sKeys.put("layout/dialog_coupon_footer_item_0", R.layout.dialog_coupon_footer_item);
            sKeys.put("layout/dialog_coupon_header_item_0", R.layout.dialog_coupon_header_item);
            sKeys.put("layout/dialog_coupon_item_0", R.layout.dialog_coupon_item);
            sKeys.put("layout/dialog_coupon_notice_item_0", R.layout.dialog_coupon_notice_item);
            sKeys.put("layout/dialog_maintenance_footer_item_0", R.layout.dialog_maintenance_footer_item);
            sKeys.put("layout/dialog_maintenance_item_0", R.layout.dialog_maintenance_item);
            sKeys.put("layout/error_layout_0", R.layout.error_layout);
            sKeys.put("layout/fr_im_entrance_0", R.layout.fr_im_entrance);
            sKeys.put("layout/fragment_car_source_list_0", R.layout.fragment_car_source_list);
            sKeys.put("layout/header_location_0", R.layout.header_location);
            sKeys.put("layout/layout_car_bunder_0", R.layout.layout_car_bunder);
            sKeys.put("layout/layout_car_flow_ads_0", R.layout.layout_car_flow_ads);
            sKeys.put("layout/layout_car_flow_item_0", R.layout.layout_car_flow_item);
            sKeys.put("layout/layout_car_hot_city_0", R.layout.layout_car_hot_city);
            sKeys.put("layout/layout_car_hot_key_0", R.layout.layout_car_hot_key);
            sKeys.put("layout/layout_car_item_0", R.layout.layout_car_item);
            sKeys.put("layout/layout_single_pic_item_0", R.layout.layout_single_pic_item);
            sKeys.put("layout/layout_submit_0", R.layout.layout_submit);
            sKeys.put("layout/layout_to_subscribe_item_0", R.layout.layout_to_subscribe_item);
            sKeys.put("layout/list_label_button_0", R.layout.list_label_button);
            sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
            sKeys.put("layout/order_layout_0", R.layout.order_layout);
            sKeys.put("layout/pdf_activity_0", R.layout.pdf_activity);
            sKeys.put("layout/picture_layout_0", R.layout.picture_layout);
            sKeys.put("layout/pop_grid_item_0", R.layout.pop_grid_item);
            sKeys.put("layout/pop_history_brand_item_0", R.layout.pop_history_brand_item);
            sKeys.put("layout/pop_list_item_layout_0", R.layout.pop_list_item_layout);
            sKeys.put("layout/pop_menu_0", R.layout.pop_menu);
            sKeys.put("layout/pop_menu_item_0", R.layout.pop_menu_item);
            sKeys.put("layout/progress_bar_loading_0", R.layout.progress_bar_loading);
            sKeys.put("layout/search_header_0", R.layout.search_header);
            sKeys.put("layout/search_layout_0", R.layout.search_layout);
            sKeys.put("layout/simple_car_clist_0", R.layout.simple_car_clist);
        }
    }
}
