/*
 * Runs a two-step subscription setup screen. The loading base calls fetch, and onDataLoaded shows
 * list1. Tapping submit in step 1 moves to step 2, which shows list2 followed by the more block,
 * and tapping again posts the selection map to the server. Back, from the title bar or the system
 * key, returns from step 2 to step 1 before it closes the page. With a groupId in the intent,
 * loadSettings fills the selection map with that group's saved values; without one, a successful
 * submit asks for the new group's name. onCreate, onBackPressed and onDestroy run their real
 * bodies through the trace aspect's advice, and a flow counter lets calls made inside the advice
 * run directly.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.LoadingListBaseBinding;
import com.cylavik.biz_auctioncar.subscription.settings.utils.SelectedUtils;
import com.cylavik.biz_auctioncar.subscription.ui.SubscribeTitleDialog;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.dialog.DialogController;
import com.cylavik.biz_common.other.event.ParamsEvent;
import com.cylavik.biz_common.other.event.SubscribeStateEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.SubscribeSettingsModel;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.statistic.StatisticTrack;
import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户可选择可选值来使用订阅
 */
@Route(name = "订阅条件设置页", path = "/bizauctioncar/subscriber/settings")
public class SubscribeSettingsActivity extends LoadingActivity<SubscribeSettingsModel> {

    /**
     * Created in onCreateBody; its selection map is the shared state that the map callback, submit
     * and event handling all read or change.
     */
    SubscribeAdapter adapter;

    /**
     * Set from the content view in onCreateBody; package-visible so SettingsMapCallback can toggle
     * the submit button.
     */
    LoadingListBaseBinding binding;

    /**
     * 1 shows list1 with a next button; 2 shows list2 and the more block with a confirm button.
     */
    int step = 1;

    /**
     * Empty for a new subscription, otherwise the edited group from the intent; it picks tracking
     * ids, the toast text and whether a naming dialog follows a submit.
     */
    String groupId = "";

    private SubscribeSettingsModel settingsModel;

    /**
     * Also read from the intent; when it is empty, the page-view and confirm-state tracking is
     * skipped.
     */
    private String source = "";

    /**
     * Cleared again by the dismiss that follows a confirm, so a later dismiss counts as a cancel.
     */
    private boolean mTitleEdited = false;

    /**
     * Handed to the adapter; created with the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler();

    /**
     * Sends a page view only when a source was passed; the event id is one of two, chosen by
     * whether a group is being edited.
     */
    private void trackPageView() {
        if (TextUtils.isEmpty(source)) {
            return;
        }
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                PageType.SUBSCRIBE,
                TextUtils.isEmpty(groupId) ? "93207689" : "901545642956");
        track.putParam("key_source", source);
        track.putParam("subscribe_group", groupId);
        track.commit();
    }

    private void bindListeners() {
        // In step 1 the button advances without sending anything; in step 2 it submits and logs a
        // confirm event.
        binding.submit.setOnClickListener(view -> {
            if (step == 1) {
                step = 2;
                // A raw list, so the list2 entries and the more header can share it.
                List items = new ArrayList<>();
                List<SubscribeSettingsModel.OutItem> moreItems = new ArrayList<>();
                if (settingsModel.list2 != null) {
                    items.addAll(settingsModel.list2);
                }
                // The first more entry becomes a header flagged isShowMoreTop and unselected,
                // placed after list2; the rest, flagged isMoreItem, go to the adapter separately.
                // For example, a more list of 4 gives one header in items and 3 entries in
                // moreItems.
                if (settingsModel.more != null && settingsModel.more.size() > 0) {
                    SubscribeSettingsModel.OutItem moreTop = settingsModel.more.get(0);
                    moreTop.isShowMoreTop = true;
                    moreTop.isSelected = false;
                    items.add(moreTop);
                    for (int i = 1; i < settingsModel.more.size(); i++) {
                        SubscribeSettingsModel.OutItem item = settingsModel.more.get(i);
                        item.isMoreItem = true;
                        moreItems.add(item);
                    }
                }

                adapter.setMoreItems(moreItems);
                adapter.replaceItems(items);
                // Switches to the confirm text and enables the button only if a selection already
                // exists, for example one loaded from a saved group.
                updateButtonState();
            } else {
                submitSettings();
                StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                        PageType.SUBSCRIBE,
                        TextUtils.isEmpty(groupId) ? "93655849" : "901545642957");
                track.putParam("key_source", source);
                track.putParam("subscribe_group", groupId);
                track.commit();
            }
        });
        // Registered once here; from then on the callback sees every selection change for the
        // page's lifetime.
        adapter.getSelectedMap().addOnMapChangedCallback(new SettingsMapCallback(this));
    }

    /**
     * Step 1 always enables the next button. Any other step logs a tracking event when a source is
     * set, shows the confirm text and enables the button only when the selection map is not empty.
     */
    public void updateButtonState() {
        if (1 == step) {
            binding.submit.setEnabled(true);
            binding.submit.setText(R.string.biz_auctioncar_next);
        } else {
            if (!TextUtils.isEmpty(source)) {
                StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                        PageType.SUBSCRIBE,
                        TextUtils.isEmpty(groupId) ? "901545647336" : "901545647338");
                track.putParam("key_source", source);
                track.putParam("subscribe_group", groupId);
                track.commit();
            }
            binding.submit.setText(R.string.subscribe_edit_title_confirm);
            binding.submit.setEnabled(adapter.getSelectedMap().size() > 0);
        }
    }

    private void submitSettings() {
        // Turns the selection map into a list of entities, which is sent as one JSON string;
        // SubscribeUpdateCallback handles the reply.
        List<SelectedUtils.BrandEntity> list = SelectedUtils.toBrandEntities(adapter.getSelectedMap());
        ResponseObserver<SubscribeUpdateModel> responseObserver = new SubscribeUpdateCallback(this);
        // A null or empty groupId is sent as an empty string, which marks a new subscription.
        ApiClient.getInstance().getService().updateSubscribe(TextUtils.isEmpty(groupId) ? "" : groupId, JSON.toJSONString(list))
                .observe(this, responseObserver);
    }

    @Override
    protected void fetch(ResponseObserver<SubscribeSettingsModel> observer) {
        // Requests the option lists, tied to this activity's lifecycle and delivered to the
        // observer the base class passes in.
        ApiClient.getInstance().getService().getSettingsList().observe(this, observer);
    }

    @Override
    protected void onDataLoaded(SubscribeSettingsModel data) {
        // Kept for both steps: the back handlers reload list1 from it, and the step-1 submit reads
        // list2 and more, so it must be set before those run.
        settingsModel = data;
        if (settingsModel != null) {
            adapter.replaceItems(settingsModel.list1);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The join point records this activity as both the executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(joinPointOnBackPressed, this, this);
            // Route through the trace aspect unless already inside its control flow
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                Object[] state = {this, joinPoint};
                // The advice gets the closure and runs onBackPressedBody through it, so this
                // method returns without running the body itself.
                traceActivity.activityOnXXXAdvice(new OnBackPressedClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            // Already inside the aspect's flow, so the body runs directly and the advice is not
            // entered again.
            onBackPressedBody(this, joinPoint);
        } catch (Throwable throwable) {
            // Passes on anything the advice or body throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected LoadingView createRootView() {
        // Returns the loading view from the binding built in onCreateBody, so it is only usable
        // after that has run.
        return binding.loadingView;
    }

    @Override
    protected PageTrackable getTrackInfo() {
        // No track info goes to the base; page views are sent by trackPageView instead.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Same routing as onBackPressed, with the saved Bundle added to the closure state at
            // slot 1.
            JoinPoint joinPoint = Factory.makeJP(joinPointOnCreate, this, this, savedInstanceState);
            // Route through the trace aspect unless already inside its control flow
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                traceActivity.activityOnXXXAdvice(new OnCreateClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreateBody(this, savedInstanceState, joinPoint);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs only when editing an existing group: it merges the group's saved settings into the
     * selection map through SelectedUtils, then refreshes the adapter so the rows show them.
     */
    private void loadSettings(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        ApiClient.getInstance().getService().getSubscribeSettings(groupId).observe(this, response -> {
            SelectedUtils.applyResponse(response, adapter.getSelectedMap());
            adapter.refresh();
        });
    }

    @Override
    protected void onDestroy() {
        try {
            // Same routing as onBackPressed, ending in onDestroyBody.
            JoinPoint joinPoint = Factory.makeJP(joinPointOnDestroy, this, this);
            // Route through the trace aspect unless already inside its control flow
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                Object[] state = {this, joinPoint};
                traceActivity.activityOnXXXAdvice(new OnDestroyClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroyBody(this, joinPoint);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ends both the edit and the create flow: it posts a ParamsEvent with position 2 and a state
     * event carrying the group id and success flag, shows a toast, then closes the page.
     */
    void onSubscribeFinished(boolean success) {
        ParamsEvent event = new ParamsEvent(2);
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new SubscribeStateEvent(groupId, success, "set_subscribe"));
        // Editing always shows the edit toast; a new group shows the submit toast only while
        // DialogController reports this context as available.
        if (!TextUtils.isEmpty(groupId)) {
            ToastUtil.makeSimpleToast(getApplicationContext(), getString(R.string.subscribe_edit_success)).show();
        } else if (DialogController.isAvailable((Context) this)){
            ToastUtil.makeSimpleToast(getApplicationContext(), getString(R.string.subscribe_submit_success)).show();
        }

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChanged(ParamsEvent event) {
        // Handles only position-1 events once the adapter exists; this page posts position 2
        // itself, so its own events are ignored here.
        if (event == null || 1 != event.position || adapter == null) {
            return;
        }
        // An event without a cityId still refreshes the site tags below.
        if (event.params.containsKey("cityId")) {
            NValue city = event.params.get("cityId");
            if (city == null) {
                return;
            }
            // A city that matches the fixed name literal or has the value "-1" removes the siteId
            // filter; any other city is stored under siteId.
            if ("全国".equals(city.name) || "-1".equals(city.value)) {
                adapter.getSelectedMap().remove("siteId");
            } else {
                adapter.getSelectedMap().put("siteId", city);
            }
        }
        adapter.refreshSiteTags();
        // A full rebind, so every row shows the new tags and selection.
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks the user to name a newly created group. Confirm sends a rename and finishes with
     * success when the reply arrives; dismissing without confirming finishes with failure.
     */
    void showTitleDialog(String groupId, String groupName) {
        SubscribeTitleDialog dialog = new SubscribeTitleDialog(this, groupName);
        dialog.setTitle(getResources().getString(R.string.subscribe_edit_title_tip));
        dialog.setConfirmListener(title -> {
            // 防止dialog被触发onDismiss，重复请求onSubscribeFinished
            mTitleEdited = true;
            ApiClient.getInstance().getService().renameGroup(groupId, title).observe(this, response -> onSubscribeFinished(true));
        });
        dialog.setOnDismissListener(dialog1 -> {
            // Dismiss also fires after a confirm; in that case only the rename reply finishes the
            // page, and the flag is reset here.
            if (mTitleEdited) {
                mTitleEdited = false;
            } else {
                // The failure finish is posted to the root view 200 ms later rather than run
                // inside the dismiss callback.
                binding.getRoot().postDelayed(() -> onSubscribeFinished(false), 200);
            }
        });
        dialog.show();
    }

    static final void onCreateBody(SubscribeSettingsActivity subscribeSettingsActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Raises the flow counter for the whole body, so re-entrant lifecycle calls skip the
        // advice; the finally lowers it even when the body throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The base onCreate runs before the layout is bound, so the binding, adapter and
            // listeners are set up after the base setup.
            subscribeSettingsActivity.superOnCreate(savedInstanceState);
            subscribeSettingsActivity.binding = DataBindingUtil.setContentView(subscribeSettingsActivity, R.layout.activity_settings_subscribe);
            // Registered here and unregistered in onDestroyBody; onSubscribeChanged needs it.
            EventBus.getDefault().register(subscribeSettingsActivity);
            if (subscribeSettingsActivity.getIntent() != null) {
                // Either extra may be missing and come back null; the TextUtils.isEmpty checks
                // elsewhere treat null as empty.
                subscribeSettingsActivity.groupId = subscribeSettingsActivity.getIntent().getStringExtra("key_group_id");
                subscribeSettingsActivity.source = subscribeSettingsActivity.getIntent().getStringExtra("key_source");
            }

            subscribeSettingsActivity.binding.titleBar.setTitle("订阅");
            // Title-bar back matches onBackPressedBody, except that in step 1 it calls finish
            // instead of the base back handling.
            subscribeSettingsActivity.binding.titleBar.getBackBtn().setOnClickListener(v -> {
                if (subscribeSettingsActivity.step == 2) {
                    subscribeSettingsActivity.step = 1;
                    subscribeSettingsActivity.adapter.replaceItems(subscribeSettingsActivity.settingsModel.list1);
                    subscribeSettingsActivity.updateButtonState();
                } else {
                    subscribeSettingsActivity.finish();
                }
            });
            // The adapter must exist before bindListeners registers the callback on its selection
            // map.
            subscribeSettingsActivity.adapter = new SubscribeAdapter((LinearLayoutManager) subscribeSettingsActivity.binding.recyclerView.getLayoutManager(), subscribeSettingsActivity.handler);
            subscribeSettingsActivity.binding.recyclerView.setAdapter(subscribeSettingsActivity.adapter);
            subscribeSettingsActivity.adapter.setSubscribeGroup(subscribeSettingsActivity.groupId);
            subscribeSettingsActivity.adapter.setSourceKey(subscribeSettingsActivity.source);
            subscribeSettingsActivity.bindListeners();

            // Tracking is sent first, then the option lists are loaded, and then any saved
            // selections for the group.
            subscribeSettingsActivity.trackPageView();
            subscribeSettingsActivity.loadData();
            subscribeSettingsActivity.loadSettings(subscribeSettingsActivity.groupId);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final void onBackPressedBody(SubscribeSettingsActivity subscribeSettingsActivity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Step 2 goes back to step 1 by showing list1 again and resetting the button; only in
            // step 1 does the base back handling run.
            if (subscribeSettingsActivity.step == 2) {
                subscribeSettingsActivity.step = 1;
                subscribeSettingsActivity.adapter.replaceItems(subscribeSettingsActivity.settingsModel.list1);
                subscribeSettingsActivity.updateButtonState();
            } else {
                subscribeSettingsActivity.superOnBackPressed();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final void onDestroyBody(SubscribeSettingsActivity subscribeSettingsActivity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Unregisters from the event bus right after the base onDestroy, inside the same
            // counted flow.
            subscribeSettingsActivity.superOnDestroy();
            EventBus.getDefault().unregister(subscribeSettingsActivity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static {
        makeJp();
    }

    /**
     * Builds the static join-point data for the three advised lifecycle methods once, when the
     * class loads.
     */
    private static void makeJp() {
        Factory factory = new Factory("SubscribeSettingsActivity.java", SubscribeSettingsActivity.class);
        joinPointOnCreate = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.biz_auctioncar.subscription.settings.SubscribeSettingsActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 71);
        joinPointOnBackPressed = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.cylavik.biz_auctioncar.subscription.settings.SubscribeSettingsActivity", "", "", "", "void"), 158);
        joinPointOnDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.cylavik.biz_auctioncar.subscription.settings.SubscribeSettingsActivity", "", "", "", "void"), 235);
    }

    /**
     * These fields have no initializers, so the values set by the earlier static block stay in
     * place.
     */
    private static JoinPoint.StaticPart joinPointOnCreate;

    private static JoinPoint.StaticPart joinPointOnBackPressed;

    private static JoinPoint.StaticPart joinPointOnDestroy;

    // Rethrows a checked throwable from the aspect advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at call sites, so the throw
        // compiles; the declared return type is never produced.
        throw (T) thrown;
    }

    /**
     * These bridges let the static bodies reach the superclass methods, which they cannot call
     * with super directly.
     */
    void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void superOnDestroy() {
        super.onDestroy();
    }

    void superOnBackPressed() {
        super.onBackPressed();
    }
}
