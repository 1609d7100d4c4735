/*
 * Maps the 43 layouts of this module to their data binding classes and answers the lookups the
 * data binding runtime asks of a mapper. A layout resource id becomes a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId maps
 * a tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps a
 * BR id to a property name through InnerBrLookup. collectDependencies builds the list of mappers
 * for the libraries this module uses. The tables are static, filled once by static initializers
 * and only read afterwards, so no setup call is needed first.
 */
package com.cylavik.biz_liveshow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.databinding.ActivityBookingBindingImpl;
import com.cylavik.biz_liveshow.databinding.ActivityCheckCarCloseBindingImpl;
import com.cylavik.biz_liveshow.databinding.ActivityCheckcarBookingBindingImpl;
import com.cylavik.biz_liveshow.databinding.ActivityLiveCloseBindingImpl;
import com.cylavik.biz_liveshow.databinding.ActivityLivingCheckCarBindingImpl;
import com.cylavik.biz_liveshow.databinding.ActivitySeriousBookingBindingImpl;
import com.cylavik.biz_liveshow.databinding.ActivityWaitReceiveCallBindingImpl;
import com.cylavik.biz_liveshow.databinding.DialogBuyerListBindingImpl;
import com.cylavik.biz_liveshow.databinding.DialogCheckCarExitBindingImpl;
import com.cylavik.biz_liveshow.databinding.DialogCheckCarInfoBindingImpl;
import com.cylavik.biz_liveshow.databinding.DialogNormalWebviewBindingImpl;
import com.cylavik.biz_liveshow.databinding.DialogSyncSaleBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemBuyerOperateBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemCarTagBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemClientBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemGptButtonBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemQuestionListBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemSaleTagBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemSyncSaleBindingImpl;
import com.cylavik.biz_liveshow.databinding.ItemTopCredLineBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutApplyChatItemBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutApplyChatListBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutObraVikItemBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutObraVikItemTitleBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutObraVikListBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutDialogOperationBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutEmptyPageBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutItemLiveCommentBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutItemLiveRebotCommentBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutLiveBottomButtonBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutLiveBuyerEntryBadgeBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutLiveCarInfoBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutLivingCloudBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutQuestionListBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutSellerinfoBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutTabItemLocalBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutTopCommentItemBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutWindowBuyerCallInBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutWindowBuyerCallOutBindingImpl;
import com.cylavik.biz_liveshow.databinding.LayoutWindowLivingBindingImpl;
import com.cylavik.biz_liveshow.databinding.LiveActivityStreamingBindingImpl;
import com.cylavik.biz_liveshow.databinding.LiveFragmentDialogBindingImpl;
import com.cylavik.biz_liveshow.databinding.SmallWindowBookingBindingImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state and reads only the static tables, so every instance behaves the same.
 * Each public method wraps its body in AppMethodBeat.i and AppMethodBeat.o calls that share one
 * argument per method, and it calls o before every return and every throw so the two calls stay
 * paired.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local layout numbers run from 1 to 43, and no number is used twice. 0 is left free
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder takes 0 to mean
     * the layout does not belong to this module.
     */
    private static final int LAYOUT_ACTIVITYBOOKING = 1;

    /**
     * The constants are declared out of numeric order: this one is 3 and the next is 2. Only
     * uniqueness matters, because each value is a switch case label, and two equal constant labels
     * would stop the switch from compiling.
     */
    private static final int LAYOUT_ACTIVITYCHECKCARBOOKING = 3;

    /**
     * The value 2 follows the order of the puts in the static block, where
     * activity_check_car_close comes before activity_checkcar_booking, even though this
     * declaration comes after 3.
     */
    private static final int LAYOUT_ACTIVITYCHECKCARCLOSE = 2;

    private static final int LAYOUT_ACTIVITYLIVECLOSE = 4;

    private static final int LAYOUT_ACTIVITYLIVINGCHECKCAR = 5;

    private static final int LAYOUT_ACTIVITYSERIOUSBOOKING = 6;

    private static final int LAYOUT_ACTIVITYWAITRECEIVECALL = 7;

    /**
     * Numbers 8 to 12 cover the dialog_* layouts, and they are registered in the same order in
     * both lookup tables and in the switch.
     */
    private static final int LAYOUT_DIALOGBUYERLIST = 8;

    private static final int LAYOUT_DIALOGCHECKCAREXIT = 9;

    private static final int LAYOUT_DIALOGCHECKCARINFO = 10;

    private static final int LAYOUT_DIALOGNORMALWEBVIEW = 11;

    private static final int LAYOUT_DIALOGSYNCSALE = 12;

    /**
     * Numbers 13 to 20 cover the item_* layouts, which are used with the same
     * tag-check-then-construct path as the activity and dialog layouts.
     */
    private static final int LAYOUT_ITEMBUYEROPERATE = 13;

    private static final int LAYOUT_ITEMCARTAG = 14;

    private static final int LAYOUT_ITEMCLIENT = 15;

    private static final int LAYOUT_ITEMGPTBUTTON = 16;

    private static final int LAYOUT_ITEMQUESTIONLIST = 17;

    private static final int LAYOUT_ITEMSALETAG = 18;

    private static final int LAYOUT_ITEMSYNCSALE = 19;

    private static final int LAYOUT_ITEMTOPCREDLINE = 20;

    private static final int LAYOUT_LAYOUTAPPLYCHATITEM = 21;

    private static final int LAYOUT_LAYOUTAPPLYCHATLIST = 22;

    /**
     * Constants 23 to 25 belong to the layout_car_source_* layouts, but in getDataBinder they
     * build LayoutObraVik* binding classes. The pairing lives only in those switch cases, so
     * renaming either side means editing the case.
     */
    private static final int LAYOUT_LAYOUTCARSOURCEITEM = 23;

    private static final int LAYOUT_LAYOUTCARSOURCEITEMTITLE = 24;

    private static final int LAYOUT_LAYOUTCARSOURCELIST = 25;

    private static final int LAYOUT_LAYOUTDIALOGOPERATION = 26;

    private static final int LAYOUT_LAYOUTEMPTYPAGE = 27;

    private static final int LAYOUT_LAYOUTITEMLIVECOMMENT = 28;

    private static final int LAYOUT_LAYOUTITEMLIVEREBOTCOMMENT = 29;

    private static final int LAYOUT_LAYOUTLIVEBOTTOMBUTTON = 30;

    private static final int LAYOUT_LAYOUTLIVEBUYERENTRYBADGE = 31;

    private static final int LAYOUT_LAYOUTLIVECARINFO = 32;

    private static final int LAYOUT_LAYOUTLIVINGCLOUD = 33;

    private static final int LAYOUT_LAYOUTQUESTIONLIST = 34;

    private static final int LAYOUT_LAYOUTSELLERINFO = 35;

    private static final int LAYOUT_LAYOUTTABITEMLOCAL = 36;

    private static final int LAYOUT_LAYOUTTOPCOMMENTITEM = 37;

    private static final int LAYOUT_LAYOUTWINDOWBUYERCALLIN = 38;

    private static final int LAYOUT_LAYOUTWINDOWBUYERCALLOUT = 39;

    private static final int LAYOUT_LAYOUTWINDOWLIVING = 40;

    /**
     * Numbers 41 to 43 cover the live_* and small_window layouts, whose names do not start with
     * activity, dialog, item or layout.
     */
    private static final int LAYOUT_LIVEACTIVITYSTREAMING = 41;

    private static final int LAYOUT_LIVEFRAGMENTDIALOG = 42;

    /**
     * 43 is both the highest local number and the count of layouts. The SparseIntArray and the
     * HashMap below are both created with capacity 43 to fit that count.
     */
    private static final int LAYOUT_SMALLWINDOWBOOKING = 43;

    /**
     * Maps R.layout resource ids, which are large and not contiguous, to the dense local numbers 1
     * to 43 so getDataBinder can switch on a small int. It is written only in the static block
     * below and only read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // This AppMethodBeat.i call and the AppMethodBeat.o call at the end of the block share one
        // argument, so the 43 puts sit between one enter mark and one exit mark.
        AppMethodBeat.i(52968);
        // The initial capacity of 43 equals the number of put calls below, so the backing arrays
        // already have room for every entry and do not grow during the fill.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);
        // Each put pairs one resource id with its local constant. A new layout needs a constant, a
        // put here, a case in the getDataBinder switch and a tag entry in InnerLayoutIdLookup.
        // Without the put, getDataBinder reads 0 for it and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
        // The order of the puts does not change lookup results, because SparseIntArray keeps its
        // keys sorted on insert. Here the close layout gets 2 and the checkcar booking layout on
        // the next line gets 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_car_close, LAYOUT_ACTIVITYCHECKCARCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkcar_booking, LAYOUT_ACTIVITYCHECKCARBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_close, LAYOUT_ACTIVITYLIVECLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_check_car, LAYOUT_ACTIVITYLIVINGCHECKCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serious_booking, LAYOUT_ACTIVITYSERIOUSBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_receive_call, LAYOUT_ACTIVITYWAITRECEIVECALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buyer_list, LAYOUT_DIALOGBUYERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_car_exit, LAYOUT_DIALOGCHECKCAREXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_car_info, LAYOUT_DIALOGCHECKCARINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_webview, LAYOUT_DIALOGNORMALWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_sale, LAYOUT_DIALOGSYNCSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_operate, LAYOUT_ITEMBUYEROPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_tag, LAYOUT_ITEMCARTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client, LAYOUT_ITEMCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gpt_button, LAYOUT_ITEMGPTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_list, LAYOUT_ITEMQUESTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_tag, LAYOUT_ITEMSALETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sync_sale, LAYOUT_ITEMSYNCSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_cred_line, LAYOUT_ITEMTOPCREDLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_chat_item, LAYOUT_LAYOUTAPPLYCHATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_chat_list, LAYOUT_LAYOUTAPPLYCHATLIST);
        // The three car_source layouts are registered under their resource names, while the
        // bindings they lead to are the LayoutObraVik* classes chosen in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_source_item, LAYOUT_LAYOUTCARSOURCEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_source_item_title, LAYOUT_LAYOUTCARSOURCEITEMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_source_list, LAYOUT_LAYOUTCARSOURCELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_operation, LAYOUT_LAYOUTDIALOGOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_page, LAYOUT_LAYOUTEMPTYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_live_comment, LAYOUT_LAYOUTITEMLIVECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_live_rebot_comment, LAYOUT_LAYOUTITEMLIVEREBOTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_bottom_button, LAYOUT_LAYOUTLIVEBOTTOMBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_buyer_entry_badge, LAYOUT_LAYOUTLIVEBUYERENTRYBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_car_info, LAYOUT_LAYOUTLIVECARINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_living_cloud, LAYOUT_LAYOUTLIVINGCLOUD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_list, LAYOUT_LAYOUTQUESTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sellerinfo, LAYOUT_LAYOUTSELLERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_item_local, LAYOUT_LAYOUTTABITEMLOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_comment_item, LAYOUT_LAYOUTTOPCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_window_buyer_call_in, LAYOUT_LAYOUTWINDOWBUYERCALLIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_window_buyer_call_out, LAYOUT_LAYOUTWINDOWBUYERCALLOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_window_living, LAYOUT_LAYOUTWINDOWLIVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_streaming, LAYOUT_LIVEACTIVITYSTREAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_dialog, LAYOUT_LIVEFRAGMENTDIALOG);
        // This is the last of the 43 puts, and it uses value 43, the highest local number, which
        // matches the final switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_window_booking, LAYOUT_SMALLWINDOWBOOKING);
        // Closes the enter/exit pair opened at the start of the static block, once the table holds
        // all 43 entries.
        AppMethodBeat.o(52968);
    }

    /**
     * Returns the other mappers the data binding runtime should also consult, so that bindings and
     * BR ids from the modules this one depends on can be resolved too. A new list is built on
     * every call, and nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(52960);
        // The capacity of 4 is the most entries the list can hold: the base adapters mapper, up to
        // two mappers found by class name, and the biz_common mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base adapters mapper from the data binding library goes first. It is created
        // directly with new, so its class has to be present when this file compiles, unlike the
        // two mappers loaded by name below.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The RN modules' mappers join when their bindings are in the build (loaded by name, as the
        // app's mapper loads the modules').
        for (String name : new String[] {"com.torsavex.awesome.grn.DataBinderMapperImpl", "com.torsavex.awesome.grn.core.DataBinderMapperImpl"}) {
            // Each class name is tried in its own try block, so if the first is absent the second
            // is still tried. If neither loads, the list ends with only two entries: base adapters
            // and biz_common.
            try {
                // Class.forName loads and initializes the class, and the declared no-argument
                // constructor is then called by reflection. A missing class, a missing or
                // inaccessible constructor, or a constructor that throws all surface as
                // ReflectiveOperationException subtypes. A failed class load or static initializer
                // surfaces as a LinkageError subtype. Every one of these lands in the catch below,
                // and that mapper is then left out.
                result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                // not in the build
            }
        }
        // The biz_common mapper is created directly and always added last, after any mappers that
        // were found by name.
        result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
        AppMethodBeat.o(52960);
        // The list order is base adapters, then the optional mappers in the order their names
        // appear in the array, then biz_common.
        return result;
    }

    /**
     * Turns a BR field id into the name of the property it stands for by reading
     * InnerBrLookup.sKeys. Ids outside 0 to 118 give null, because SparseArray.get returns null
     * for a missing key, and no fallback string is built here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(52957);
        // For example, id 64 gives "onClick" while id 1 gives "OnClick", and 115 and 116 give
        // "viewModel" and "viewmodel". The lookup is exact per id, so names that differ only in
        // case stay separate results.
        String localizedName = InnerBrLookup.sKeys.get(localId);
        AppMethodBeat.o(52957);
        return localizedName;
    }

    /**
     * Builds the binding for one inflated root view in four steps: resource id, then local number,
     * then tag check, then constructor. It returns null only when layoutId is not one of this
     * module's 43 layouts. For a known layout it either returns a newly built binding or throws,
     * and it never returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        AppMethodBeat.i(52952);
        // An unknown id comes back as 0. For example, a layout id that belongs to another module
        // gives 0, skips the whole block and reaches the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every value in the table is from 1 to 43, so any positive result matches exactly one
        // case below.
        if (localizedLayoutId > 0) {
            // The tag is read once, before a case is chosen, because every case compares against
            // it. Only the tag of the view passed in is checked, never the tags of its children.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag throws a RuntimeException instead of
            // returning null. An untagged root for one of these 43 layouts therefore never looks
            // the same as a layout this mapper does not handle.
            if (tag == null) {
                final RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(52952);
                throw e;
            }
            // There is no default branch. Since the lookup only gives 0 or 1 to 43, and 0 never
            // gets this far, every value that reaches the switch has a case. Each case returns or
            // throws, so no case falls through into the next.
            switch (localizedLayoutId) {
                // Local number 1 means the layoutId was R.layout.activity_booking.
                case LAYOUT_ACTIVITYBOOKING: {
                    // The literal is the receiver of equals, so a tag that is not a String fails
                    // the test and leads to the IllegalArgumentException. For example, a root
                    // tagged "layout/activity_booking_0" gets a new ActivityBookingBindingImpl,
                    // while a root tagged "layout/item_client_0" throws with a message naming
                    // activity_booking and the tag it received.
                    if ("layout/activity_booking_0".equals(tag)) {
                        // Each call builds a new binding from the caller's component and view, and
                        // nothing here keeps or reuses earlier bindings.
                        ActivityBookingBindingImpl activityBookingBindingImpl = new ActivityBookingBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return activityBookingBindingImpl;
                    }
                    // On a mismatch the method exits through this exception. AppMethodBeat.o is
                    // called just before the throw so the enter/exit pair stays balanced on this
                    // path too.
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // Case 2 comes before case 3 here, following the order of the puts. The order of
                // the case labels does not affect which case runs.
                case LAYOUT_ACTIVITYCHECKCARCLOSE: {
                    if ("layout/activity_check_car_close_0".equals(tag)) {
                        ActivityCheckCarCloseBindingImpl activityCheckCarCloseBindingImpl = new ActivityCheckCarCloseBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return activityCheckCarCloseBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for activity_check_car_close is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // The tag must be exactly "layout/activity_checkcar_booking_0". A root tagged for
                // activity_check_car_close, the layout with a similar name in case 2, does not
                // match, because equals compares the whole string.
                case LAYOUT_ACTIVITYCHECKCARBOOKING: {
                    if ("layout/activity_checkcar_booking_0".equals(tag)) {
                        ActivityCheckcarBookingBindingImpl activityCheckcarBookingBindingImpl = new ActivityCheckcarBookingBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return activityCheckcarBookingBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for activity_checkcar_booking is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ACTIVITYLIVECLOSE: {
                    if ("layout/activity_live_close_0".equals(tag)) {
                        ActivityLiveCloseBindingImpl activityLiveCloseBindingImpl = new ActivityLiveCloseBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return activityLiveCloseBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for activity_live_close is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ACTIVITYLIVINGCHECKCAR: {
                    if ("layout/activity_living_check_car_0".equals(tag)) {
                        ActivityLivingCheckCarBindingImpl activityLivingCheckCarBindingImpl = new ActivityLivingCheckCarBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return activityLivingCheckCarBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for activity_living_check_car is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // Every case repeats the same three steps: compare the tag, build the binding on a
                // match, otherwise throw an IllegalArgumentException that names the layout and
                // echoes the tag it received.
                case LAYOUT_ACTIVITYSERIOUSBOOKING: {
                    if ("layout/activity_serious_booking_0".equals(tag)) {
                        ActivitySeriousBookingBindingImpl activitySeriousBookingBindingImpl = new ActivitySeriousBookingBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return activitySeriousBookingBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for activity_serious_booking is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ACTIVITYWAITRECEIVECALL: {
                    if ("layout/activity_wait_receive_call_0".equals(tag)) {
                        ActivityWaitReceiveCallBindingImpl activityWaitReceiveCallBindingImpl = new ActivityWaitReceiveCallBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return activityWaitReceiveCallBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for activity_wait_receive_call is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // The dialog layouts, numbers 8 to 12, follow the same pattern. Each message names
                // the layout by its resource name, not by its binding class.
                case LAYOUT_DIALOGBUYERLIST: {
                    if ("layout/dialog_buyer_list_0".equals(tag)) {
                        DialogBuyerListBindingImpl dialogBuyerListBindingImpl = new DialogBuyerListBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return dialogBuyerListBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_buyer_list is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_DIALOGCHECKCAREXIT: {
                    if ("layout/dialog_check_car_exit_0".equals(tag)) {
                        DialogCheckCarExitBindingImpl dialogCheckCarExitBindingImpl = new DialogCheckCarExitBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return dialogCheckCarExitBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_check_car_exit is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_DIALOGCHECKCARINFO: {
                    if ("layout/dialog_check_car_info_0".equals(tag)) {
                        DialogCheckCarInfoBindingImpl dialogCheckCarInfoBindingImpl = new DialogCheckCarInfoBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return dialogCheckCarInfoBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_check_car_info is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_DIALOGNORMALWEBVIEW: {
                    if ("layout/dialog_normal_webview_0".equals(tag)) {
                        DialogNormalWebviewBindingImpl dialogNormalWebviewBindingImpl = new DialogNormalWebviewBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return dialogNormalWebviewBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_normal_webview is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_DIALOGSYNCSALE: {
                    if ("layout/dialog_sync_sale_0".equals(tag)) {
                        DialogSyncSaleBindingImpl dialogSyncSaleBindingImpl = new DialogSyncSaleBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return dialogSyncSaleBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_sync_sale is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // The item_* cases, numbers 13 to 20, start here. The expected tag is always the
                // resource name with a "layout/" prefix and a "_0" suffix.
                case LAYOUT_ITEMBUYEROPERATE: {
                    if ("layout/item_buyer_operate_0".equals(tag)) {
                        ItemBuyerOperateBindingImpl itemBuyerOperateBindingImpl = new ItemBuyerOperateBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemBuyerOperateBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_buyer_operate is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ITEMCARTAG: {
                    if ("layout/item_car_tag_0".equals(tag)) {
                        ItemCarTagBindingImpl itemCarTagBindingImpl = new ItemCarTagBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemCarTagBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_car_tag is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ITEMCLIENT: {
                    if ("layout/item_client_0".equals(tag)) {
                        ItemClientBindingImpl itemClientBindingImpl = new ItemClientBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemClientBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_client is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ITEMGPTBUTTON: {
                    if ("layout/item_gpt_button_0".equals(tag)) {
                        ItemGptButtonBindingImpl itemGptButtonBindingImpl = new ItemGptButtonBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemGptButtonBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_gpt_button is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ITEMQUESTIONLIST: {
                    if ("layout/item_question_list_0".equals(tag)) {
                        ItemQuestionListBindingImpl itemQuestionListBindingImpl = new ItemQuestionListBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemQuestionListBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ITEMSALETAG: {
                    if ("layout/item_sale_tag_0".equals(tag)) {
                        ItemSaleTagBindingImpl itemSaleTagBindingImpl = new ItemSaleTagBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemSaleTagBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_sale_tag is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ITEMSYNCSALE: {
                    if ("layout/item_sync_sale_0".equals(tag)) {
                        ItemSyncSaleBindingImpl itemSyncSaleBindingImpl = new ItemSyncSaleBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemSyncSaleBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_sync_sale is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_ITEMTOPCREDLINE: {
                    if ("layout/item_top_cred_line_0".equals(tag)) {
                        ItemTopCredLineBindingImpl itemTopCredLineBindingImpl = new ItemTopCredLineBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return itemTopCredLineBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for item_top_cred_line is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTAPPLYCHATITEM: {
                    if ("layout/layout_apply_chat_item_0".equals(tag)) {
                        LayoutApplyChatItemBindingImpl layoutApplyChatItemBindingImpl = new LayoutApplyChatItemBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutApplyChatItemBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_apply_chat_item is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTAPPLYCHATLIST: {
                    if ("layout/layout_apply_chat_list_0".equals(tag)) {
                        LayoutApplyChatListBindingImpl layoutApplyChatListBindingImpl = new LayoutApplyChatListBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutApplyChatListBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_apply_chat_list is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // Local number 23 pairs the tag "layout/layout_car_source_item_0" with
                // LayoutObraVikItemBindingImpl. The binding class name does not echo the layout
                // name, so this case is where that pairing is defined.
                case LAYOUT_LAYOUTCARSOURCEITEM: {
                    if ("layout/layout_car_source_item_0".equals(tag)) {
                        LayoutObraVikItemBindingImpl layoutObraVikItemBindingImpl = new LayoutObraVikItemBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutObraVikItemBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_car_source_item is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // Local number 24 handles the title layout of the car_source group and builds
                // LayoutObraVikItemTitleBindingImpl after the exact tag match.
                case LAYOUT_LAYOUTCARSOURCEITEMTITLE: {
                    if ("layout/layout_car_source_item_title_0".equals(tag)) {
                        LayoutObraVikItemTitleBindingImpl layoutObraVikItemTitleBindingImpl = new LayoutObraVikItemTitleBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutObraVikItemTitleBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_car_source_item_title is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // Local number 25 handles the car_source list layout, and its error message uses
                // the resource name layout_car_source_list.
                case LAYOUT_LAYOUTCARSOURCELIST: {
                    if ("layout/layout_car_source_list_0".equals(tag)) {
                        LayoutObraVikListBindingImpl layoutObraVikListBindingImpl = new LayoutObraVikListBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutObraVikListBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_car_source_list is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTDIALOGOPERATION: {
                    if ("layout/layout_dialog_operation_0".equals(tag)) {
                        LayoutDialogOperationBindingImpl layoutDialogOperationBindingImpl = new LayoutDialogOperationBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutDialogOperationBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_dialog_operation is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTEMPTYPAGE: {
                    if ("layout/layout_empty_page_0".equals(tag)) {
                        LayoutEmptyPageBindingImpl layoutEmptyPageBindingImpl = new LayoutEmptyPageBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutEmptyPageBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTITEMLIVECOMMENT: {
                    if ("layout/layout_item_live_comment_0".equals(tag)) {
                        LayoutItemLiveCommentBindingImpl layoutItemLiveCommentBindingImpl = new LayoutItemLiveCommentBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutItemLiveCommentBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_item_live_comment is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // The tag literal and the binding class both use the name
                // layout_item_live_rebot_comment as it stands, so renaming the layout means
                // editing both this case and the tag table.
                case LAYOUT_LAYOUTITEMLIVEREBOTCOMMENT: {
                    if ("layout/layout_item_live_rebot_comment_0".equals(tag)) {
                        LayoutItemLiveRebotCommentBindingImpl layoutItemLiveRebotCommentBindingImpl = new LayoutItemLiveRebotCommentBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutItemLiveRebotCommentBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_item_live_rebot_comment is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTLIVEBOTTOMBUTTON: {
                    if ("layout/layout_live_bottom_button_0".equals(tag)) {
                        LayoutLiveBottomButtonBindingImpl layoutLiveBottomButtonBindingImpl = new LayoutLiveBottomButtonBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutLiveBottomButtonBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_live_bottom_button is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTLIVEBUYERENTRYBADGE: {
                    if ("layout/layout_live_buyer_entry_badge_0".equals(tag)) {
                        LayoutLiveBuyerEntryBadgeBindingImpl layoutLiveBuyerEntryBadgeBindingImpl = new LayoutLiveBuyerEntryBadgeBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutLiveBuyerEntryBadgeBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_live_buyer_entry_badge is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTLIVECARINFO: {
                    if ("layout/layout_live_car_info_0".equals(tag)) {
                        LayoutLiveCarInfoBindingImpl layoutLiveCarInfoBindingImpl = new LayoutLiveCarInfoBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutLiveCarInfoBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_live_car_info is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTLIVINGCLOUD: {
                    if ("layout/layout_living_cloud_0".equals(tag)) {
                        LayoutLivingCloudBindingImpl layoutLivingCloudBindingImpl = new LayoutLivingCloudBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutLivingCloudBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_living_cloud is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTQUESTIONLIST: {
                    if ("layout/layout_question_list_0".equals(tag)) {
                        LayoutQuestionListBindingImpl layoutQuestionListBindingImpl = new LayoutQuestionListBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutQuestionListBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_question_list is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTSELLERINFO: {
                    if ("layout/layout_sellerinfo_0".equals(tag)) {
                        LayoutSellerinfoBindingImpl layoutSellerinfoBindingImpl = new LayoutSellerinfoBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutSellerinfoBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_sellerinfo is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTTABITEMLOCAL: {
                    if ("layout/layout_tab_item_local_0".equals(tag)) {
                        LayoutTabItemLocalBindingImpl layoutTabItemLocalBindingImpl = new LayoutTabItemLocalBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutTabItemLocalBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_tab_item_local is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTTOPCOMMENTITEM: {
                    if ("layout/layout_top_comment_item_0".equals(tag)) {
                        LayoutTopCommentItemBindingImpl layoutTopCommentItemBindingImpl = new LayoutTopCommentItemBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutTopCommentItemBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_top_comment_item is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // call_in and call_out differ only in their last word. Because equals compares the
                // whole string, a root tagged for one of them never builds the binding of the
                // other.
                case LAYOUT_LAYOUTWINDOWBUYERCALLIN: {
                    if ("layout/layout_window_buyer_call_in_0".equals(tag)) {
                        LayoutWindowBuyerCallInBindingImpl layoutWindowBuyerCallInBindingImpl = new LayoutWindowBuyerCallInBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutWindowBuyerCallInBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_window_buyer_call_in is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTWINDOWBUYERCALLOUT: {
                    if ("layout/layout_window_buyer_call_out_0".equals(tag)) {
                        LayoutWindowBuyerCallOutBindingImpl layoutWindowBuyerCallOutBindingImpl = new LayoutWindowBuyerCallOutBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutWindowBuyerCallOutBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_window_buyer_call_out is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LAYOUTWINDOWLIVING: {
                    if ("layout/layout_window_living_0".equals(tag)) {
                        LayoutWindowLivingBindingImpl layoutWindowLivingBindingImpl = new LayoutWindowLivingBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return layoutWindowLivingBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for layout_window_living is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // Local number 41 builds LiveActivityStreamingBindingImpl for a root tagged
                // "layout/live_activity_streaming_0".
                case LAYOUT_LIVEACTIVITYSTREAMING: {
                    if ("layout/live_activity_streaming_0".equals(tag)) {
                        LiveActivityStreamingBindingImpl liveActivityStreamingBindingImpl = new LiveActivityStreamingBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return liveActivityStreamingBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for live_activity_streaming is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                case LAYOUT_LIVEFRAGMENTDIALOG: {
                    if ("layout/live_fragment_dialog_0".equals(tag)) {
                        LiveFragmentDialogBindingImpl liveFragmentDialogBindingImpl = new LiveFragmentDialogBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return liveFragmentDialogBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for live_fragment_dialog is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
                // This is the last case, for value 43, the highest number
                // INTERNAL_LAYOUT_ID_LOOKUP holds.
                case LAYOUT_SMALLWINDOWBOOKING: {
                    if ("layout/small_window_booking_0".equals(tag)) {
                        SmallWindowBookingBindingImpl smallWindowBookingBindingImpl = new SmallWindowBookingBindingImpl(bindingComponent, view);
                        AppMethodBeat.o(52952);
                        return smallWindowBookingBindingImpl;
                    }
                    final IllegalArgumentException e = new IllegalArgumentException("The tag for small_window_booking is invalid. Received: " + tag);
                    AppMethodBeat.o(52952);
                    throw e;
                }
            }
        }
        // Reached only when INTERNAL_LAYOUT_ID_LOOKUP gave 0, because every case inside the switch
        // returns or throws.
        AppMethodBeat.o(52952);
        return null;
    }

    /**
     * Looks up the R.layout id for a root view tag string in InnerLayoutIdLookup. It returns 0
     * when the tag is null or is not one of the 43 known strings.
     */
    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(52955);
        // This check returns 0 for a null tag without calling the map. HashMap.get(null) would
        // find nothing anyway, since no null key is ever put.
        if (tag == null) {
            AppMethodBeat.o(52955);
            return 0;
        }
        // For example, "layout/item_client_0" gives R.layout.item_client, while
        // "layout/item_client_1" or "item_client" give null, because the keys must match exactly.
        Integer localizedLayoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before the Integer is unboxed, because unboxing a null Integer
        // would throw a NullPointerException. A missing tag therefore ends as 0.
        int localizedLayoutIdInteger = localizedLayoutId != null ? localizedLayoutId : 0;
        AppMethodBeat.o(52955);
        return localizedLayoutIdInteger;
    }

    /**
     * Handles layouts inflated as several root views. For a known layout it only checks that
     * views[0] has a tag and throws if it does not. Every path that does not throw returns null,
     * including a known layout whose first view is tagged, because no binding is built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        AppMethodBeat.i(52954);
        // A null or empty array returns null before views[0] is read, since that read would throw
        // on either.
        if (views == null || views.length == 0) {
            AppMethodBeat.o(52954);
            return null;
        }
        // The same 0-means-unknown rule as the single-view method applies. A layout from another
        // module skips the tag check and goes straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read, and the other views in the array are never
            // examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                final RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(52954);
                throw e;
            }
        }
        // Reached both for unknown layouts and for known layouts whose first view has a tag, so
        // callers get null from this method in either case.
        AppMethodBeat.o(52954);
        return null;
    }

    /**
     * Static table from BR id to property name, read by convertBrIdToString. Because it is a
     * separate nested class, its static block runs the first time sKeys is used, not when the
     * outer class initializes. Since sKeys is public, other code can read it directly.
     */
    public static class InnerBrLookup {
        /**
         * The keys run from 0 to 118 with no gaps, 119 entries in all, and the values are
         * case-sensitive property names.
         */
        public static final SparseArray<String> sKeys;

        static {
            AppMethodBeat.i(52860);
            // The initial capacity of 119 equals the number of put calls below, so the table has
            // room for every entry from the start.
            sKeys = new SparseArray<String>(119);
            // Id 1 is put before id 0. SparseArray keeps its keys sorted on insert, so the order
            // of the puts does not change any lookup result.
            sKeys.put(1, "OnClick");
            // Id 0 holds "_all", which convertBrIdToString returns like any other entry.
            sKeys.put(0, "_all");
            sKeys.put(2, "adIcon");
            sKeys.put(3, "basicInfo");
            sKeys.put(4, "bottomImgUrl");
            sKeys.put(5, "buttonText");
            sKeys.put(6, "canConfirm");
            sKeys.put(7, "carCard");
            sKeys.put(8, "carConfig");
            sKeys.put(9, "checkBg");
            sKeys.put(10, "choiceStatus");
            sKeys.put(11, "clientName");
            sKeys.put(12, "closeMessage");
            sKeys.put(13, "closeTitleText");
            sKeys.put(14, "closeType");
            sKeys.put(15, "clueId");
            sKeys.put(16, "content");
            sKeys.put(17, "context");
            sKeys.put(18, "count");
            sKeys.put(19, "currentClueId");
            sKeys.put(20, "currentFeature");
            sKeys.put(21, "currentTime");
            sKeys.put(22, "darkMode");
            sKeys.put(23, "data");
            sKeys.put(24, "desc");
            sKeys.put(25, "device");
            sKeys.put(26, "displayBottomAd");
            sKeys.put(27, "displayRight");
            sKeys.put(28, "displayTopAd");
            sKeys.put(29, "drawable");
            sKeys.put(30, "entries");
            sKeys.put(31, "evaluateFail");
            sKeys.put(32, "faqModel");
            sKeys.put(33, "hideImage");
            sKeys.put(34, "hideRetry");
            sKeys.put(35, "holder");
            sKeys.put(36, "icon");
            sKeys.put(37, "imageWidth");
            sKeys.put(38, "index");
            sKeys.put(39, "inputType");
            sKeys.put(40, "isAgreementChecked");
            sKeys.put(41, "isCheckCar");
            sKeys.put(42, "isChecked");
            sKeys.put(43, "isEdit");
            sKeys.put(44, "isInBooking");
            sKeys.put(45, "isOnlySummary");
            sKeys.put(46, "isOpen");
            sKeys.put(47, "isPrivate");
            sKeys.put(48, "isSelectedPrivacy");
            sKeys.put(49, "item");
            sKeys.put(50, "itemTitle");
            sKeys.put(51, "key");
            sKeys.put(52, "loginBg");
            sKeys.put(53, "marginBottom");
            sKeys.put(54, "marginRight");
            sKeys.put(55, "message");
            sKeys.put(56, "mode");
            sKeys.put(57, "model");
            sKeys.put(58, "name");
            sKeys.put(59, "needSearch");
            sKeys.put(60, "neturl");
            sKeys.put(61, "noDataHolder");
            sKeys.put(62, "noSearchData");
            sKeys.put(63, "onCheckChanged");
            // "onClick" at 64 and "OnClick" at 1 are two separate entries. Each id returns its own
            // spelling, and a lookup never folds the case of these names.
            sKeys.put(64, "onClick");
            sKeys.put(65, "onClickListener");
            sKeys.put(66, "onConfirmClickListener");
            sKeys.put(67, "onDelete");
            sKeys.put(68, "onItemClicked");
            sKeys.put(69, "onLongClick");
            sKeys.put(70, "onResetClickListener");
            sKeys.put(71, "paramName");
            sKeys.put(72, "phone");
            sKeys.put(73, "photoUrl");
            sKeys.put(74, "position");
            sKeys.put(75, "process");
            sKeys.put(76, "progressTitle");
            sKeys.put(77, "promptText");
            sKeys.put(78, "qujHolder");
            sKeys.put(79, "receivePrice");
            sKeys.put(80, "refuse");
            sKeys.put(81, "refuseContent");
            sKeys.put(82, "rightText");
            sKeys.put(83, "series");
            sKeys.put(84, "showAdvantage");
            sKeys.put(85, "showCall");
            sKeys.put(86, "showContent");
            sKeys.put(87, "showDelete");
            sKeys.put(88, "showGuide");
            sKeys.put(89, "showLeftIcon");
            sKeys.put(90, "showLoading");
            sKeys.put(91, "showMic");
            sKeys.put(92, "showPrivacy");
            sKeys.put(93, "showProblem");
            sKeys.put(94, "showRightText");
            sKeys.put(95, "showState");
            sKeys.put(96, "showSupplement");
            sKeys.put(97, "showSwitch");
            sKeys.put(98, "showTitleIcon");
            sKeys.put(99, "showWarning");
            // Ids 100 to 118 continue in alphabetical order of the names, as the earlier ids do,
            // apart from the 0 and 1 pair at the top.
            sKeys.put(100, "slogan");
            sKeys.put(101, "state");
            sKeys.put(102, "stateText");
            sKeys.put(103, "status");
            sKeys.put(104, "summary");
            sKeys.put(105, "switchText");
            sKeys.put(106, "tip");
            sKeys.put(107, "tips");
            sKeys.put(108, "title");
            sKeys.put(109, "titleDefaultColor");
            sKeys.put(110, "topImgUrl");
            sKeys.put(111, "unReadCount");
            sKeys.put(112, "url");
            sKeys.put(113, "value");
            sKeys.put(114, "viewHolder");
            // "viewModel" at 115 and "viewmodel" at 116 differ only in case and have different
            // ids, so binding code must use the exact id for the spelling it needs.
            sKeys.put(115, "viewModel");
            sKeys.put(116, "viewmodel");
            sKeys.put(117, "warning");
            // This is the last entry, 118, so any id from 119 up gives null from
            // convertBrIdToString.
            sKeys.put(118, "width");
            AppMethodBeat.o(52860);
        }
    }

    /**
     * Table from tag string to R.layout id, read by getLayoutId. Like InnerBrLookup, it fills
     * itself the first time sKeys is used, separately from the outer class's static block that
     * builds INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Holds the same 43 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings
         * the getDataBinder switch compares against. Adding a layout to one table and not the
         * other leaves a tag that resolves here while getDataBinder returns null for its id.
         */
        public static final HashMap<String, Integer> sKeys;

        static {
            AppMethodBeat.i(52880);
            // HashMap(43) rounds its table up to 64 slots, with a resize threshold of 48 at the
            // default load factor of 0.75. All 43 puts therefore fit without a rehash.
            sKeys = new HashMap<String, Integer>(43);
            // For example, "layout/activity_booking_0" maps to R.layout.activity_booking.
            // getDataBinder uses that id to reach local number 1, and case 1 expects this very
            // tag.
            sKeys.put("layout/activity_booking_0", R.layout.activity_booking);
            sKeys.put("layout/activity_check_car_close_0", R.layout.activity_check_car_close);
            sKeys.put("layout/activity_checkcar_booking_0", R.layout.activity_checkcar_booking);
            sKeys.put("layout/activity_live_close_0", R.layout.activity_live_close);
            sKeys.put("layout/activity_living_check_car_0", R.layout.activity_living_check_car);
            sKeys.put("layout/activity_serious_booking_0", R.layout.activity_serious_booking);
            sKeys.put("layout/activity_wait_receive_call_0", R.layout.activity_wait_receive_call);
            sKeys.put("layout/dialog_buyer_list_0", R.layout.dialog_buyer_list);
            sKeys.put("layout/dialog_check_car_exit_0", R.layout.dialog_check_car_exit);
            sKeys.put("layout/dialog_check_car_info_0", R.layout.dialog_check_car_info);
            sKeys.put("layout/dialog_normal_webview_0", R.layout.dialog_normal_webview);
            sKeys.put("layout/dialog_sync_sale_0", R.layout.dialog_sync_sale);
            sKeys.put("layout/item_buyer_operate_0", R.layout.item_buyer_operate);
            sKeys.put("layout/item_car_tag_0", R.layout.item_car_tag);
            sKeys.put("layout/item_client_0", R.layout.item_client);
            sKeys.put("layout/item_gpt_button_0", R.layout.item_gpt_button);
            sKeys.put("layout/item_question_list_0", R.layout.item_question_list);
            sKeys.put("layout/item_sale_tag_0", R.layout.item_sale_tag);
            sKeys.put("layout/item_sync_sale_0", R.layout.item_sync_sale);
            sKeys.put("layout/item_top_cred_line_0", R.layout.item_top_cred_line);
            sKeys.put("layout/layout_apply_chat_item_0", R.layout.layout_apply_chat_item);
            sKeys.put("layout/layout_apply_chat_list_0", R.layout.layout_apply_chat_list);
            // The car_source tags use the resource names here, while getDataBinder builds the
            // LayoutObraVik* classes for these same three layouts.
            sKeys.put("layout/layout_car_source_item_0", R.layout.layout_car_source_item);
            sKeys.put("layout/layout_car_source_item_title_0", R.layout.layout_car_source_item_title);
            sKeys.put("layout/layout_car_source_list_0", R.layout.layout_car_source_list);
            sKeys.put("layout/layout_dialog_operation_0", R.layout.layout_dialog_operation);
            sKeys.put("layout/layout_empty_page_0", R.layout.layout_empty_page);
            sKeys.put("layout/layout_item_live_comment_0", R.layout.layout_item_live_comment);
            sKeys.put("layout/layout_item_live_rebot_comment_0", R.layout.layout_item_live_rebot_comment);
            sKeys.put("layout/layout_live_bottom_button_0", R.layout.layout_live_bottom_button);
            sKeys.put("layout/layout_live_buyer_entry_badge_0", R.layout.layout_live_buyer_entry_badge);
            sKeys.put("layout/layout_live_car_info_0", R.layout.layout_live_car_info);
            sKeys.put("layout/layout_living_cloud_0", R.layout.layout_living_cloud);
            sKeys.put("layout/layout_question_list_0", R.layout.layout_question_list);
            sKeys.put("layout/layout_sellerinfo_0", R.layout.layout_sellerinfo);
            sKeys.put("layout/layout_tab_item_local_0", R.layout.layout_tab_item_local);
            sKeys.put("layout/layout_top_comment_item_0", R.layout.layout_top_comment_item);
            sKeys.put("layout/layout_window_buyer_call_in_0", R.layout.layout_window_buyer_call_in);
            sKeys.put("layout/layout_window_buyer_call_out_0", R.layout.layout_window_buyer_call_out);
            sKeys.put("layout/layout_window_living_0", R.layout.layout_window_living);
            sKeys.put("layout/live_activity_streaming_0", R.layout.live_activity_streaming);
            sKeys.put("layout/live_fragment_dialog_0", R.layout.live_fragment_dialog);
            // This is the last of the 43 puts, and it must stay paired with the
            // small_window_booking entry in INTERNAL_LAYOUT_ID_LOOKUP and with case 43.
            sKeys.put("layout/small_window_booking_0", R.layout.small_window_booking);
            AppMethodBeat.o(52880);
        }
    }
}
