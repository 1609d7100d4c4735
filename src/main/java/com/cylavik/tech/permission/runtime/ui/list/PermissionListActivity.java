/*
 * Lists the app's permission groups and the notification setting with their current grant state.
 * The rows are built from sections returned by a remote list request and filtered to the groups
 * found in PermissionUtils' permission list. Lifecycle methods are routed through the
 * TraceActivity aspect: each builds a join point and either hands its body to an invoker for the
 * advice or runs it inline. onCreateBody sets up the views and the adapter, then calls
 * loadPermissionList, and buildItems turns the model into rows. Tapping a group records statistics
 * and opens a settings request. onResumeBody rechecks the groups when needsRefresh is set.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.check.DefaultPermissionChecker;
import com.cylavik.tech.permission.check.PermissionChecker;
import com.cylavik.tech.permission.page.impl.NotificationSettingPage;
import com.cylavik.tech.permission.runtime.Permission;
import com.cylavik.tech.permission.runtime.PermissionUtils;
import com.cylavik.tech.permission.runtime.ui.detail.PermissionDetailActivity;
import com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionHeaderItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionListModel;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionService;
import com.cylavik.tech.permission.runtime.widget.PageStateView;
import com.cylavik.tech.permission.statistic.PermissionStatistics;
import com.cylavik.tech.permission.util.IntentExtras;
import com.cylavik.tech.permission.util.JsonConverter;
import com.cylavik.tech.permission.util.StatusBar;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 权限列表页面
 */
public class PermissionListActivity extends FragmentActivity {

    //当前权限检测方式
    private static final PermissionChecker permissionChecker = new DefaultPermissionChecker();

    // 当前App ID
    private int appId;
    // 当前App登录账号
    private String userToken;
    /**
     * Group codes from Permission.getGroupCodes over PermissionUtils.getPermissionList, replaced
     * in onCreateBody. It starts empty, so contains never runs on null.
     */
    private List<String> allowedPermissions = new ArrayList<>();

    protected PermissionListAdapter adapter;

    protected PageStateView pageState;

    /**
     * Read and cleared only by onResumeBody, which skips the grant recheck while this is false.
     */
    boolean needsRefresh = false;

    TextView titleView;

    /**
     * Receives message 1 each time a group is clicked. onDestroyBody removes its pending messages
     * so none reaches a destroyed activity.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new PermissionListHandler(this);


    /**
     * Empty by default; a subclass can override it, and the same holds for onItemLongClick.
     */
    protected void onItemClick(PermissionListAdapter adapter, View view, int position){}

    protected void onItemLongClick(PermissionListAdapter adapter, View view, int position){}


    /**
     * Must run after setContentView and before loadPermissionList, because the list result fills
     * this adapter. The two forwarders receive the adapter's switch clicks and child clicks.
     */
    private void initList(){
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.permissionAcList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new PermissionItemSpacingDecoration(this));
        this.adapter = new PermissionListAdapter();
        this.adapter.setSwitchClickListener(new SwitchItemClickForwarder(this));
        this.adapter.setItemChildClickListener(new ItemChildClickForwarder(this));
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Shows loading, then enqueues the list request with appId and userToken;
     * PermissionListCallback handles the response.
     */
    final void loadPermissionList() {

        pageState.showLoading();
        PermissionService.getApi().fetchPermissionList(this.appId, this.userToken)
                .enqueue(new PermissionListCallback(this));
    }

    /**
     * Rows appended after all server sections. The list is empty by default, and a subclass can
     * supply its own rows.
     */
    protected List<ListItemWrapper> getExtraItems(){

        return new ArrayList<>();
    }

    /**
     * Turns server sections into rows, keeping their order. Template 1 gives at most one header
     * row, template 2 gives one row per shown permission, and any other template is skipped.
     * Example: sections with templates [1, 2, 5], where section 2 holds three codes, one of them
     * not allowed, give a header, two permission rows (if both resolve to a group), then the
     * getExtraItems rows.
     */
    protected List<ListItemWrapper> buildItems(PermissionListModel model){

        List<ListItemWrapper> items = new ArrayList<>();
        List<PermissionListModel.Segment> segments = model.segments;
        // Null sections return an empty list at once, so getExtraItems is skipped too.
        if(segments == null){
            return items;
        }
        for(int i=0,size =segments.size(); i<size; i++){
            PermissionListModel.Segment segment = model.segments.get(i);
            // 1: 头部段落, 2: 权限段落
            switch (segment.template){
                case 1:
                    // JsonConverter rebuilds the typed section from the raw data. A null result or
                    // a missing header adds no row.
                    PermissionListModel.HeaderSegment headerSegment = JsonConverter.convert(segment.data, PermissionListModel.HeaderSegment.class);
                    if(headerSegment != null && headerSegment.header != null){
                        items.add(buildHeaderItem(headerSegment));
                    }
                    break;
                case 2:
                    PermissionListModel.PermissionSegment permissionSegment = JsonConverter.convert(segment.data, PermissionListModel.PermissionSegment.class);
                    // A null converted segment is handled by buildPermissionItems, which then
                    // returns an empty list.
                    items.addAll(buildPermissionItems(permissionSegment));
                    break;
            }
        }
        items.addAll(getExtraItems());
        return items;
    }

    /**
     * Header row of view type 1, with the header code as its tag and the content as its payload.
     * The caller has already checked that header is non-null.
     */
    protected ListItemWrapper buildHeaderItem(PermissionListModel.HeaderSegment segment){
        PermissionHeaderItem item = segment.header;
        return  new ListItemWrapper(1, item.code, item.content);
    }

    /**
     * Each shown row has view type 2, is tagged with the item code and carries the item itself,
     * whose status is set in place. Null items and items with an empty code are skipped.
     */
    protected List<ListItemWrapper> buildPermissionItems(PermissionListModel.PermissionSegment segment){
        List<ListItemWrapper> items = new ArrayList<>();
        if(segment == null || segment.list == null) {
            return items;
        }
        for(int i=0,size=segment.list.size(); i<size; i++){
            PermissionGroupItem item = segment.list.get(i);
            if( item == null || TextUtils.isEmpty(item.code) ){
                continue;
            }
            // The notification entry is matched without regard to case and skips the allowed-list
            // check. Its state comes from the system notification setting.
            if(item.code.equalsIgnoreCase("notification")){
                item.status = NotificationSettingPage.areNotificationsEnabled(this);
                items.add(new ListItemWrapper(2, item.code, item));
            } else if(allowedPermissions.contains(item.code)){
                item.groupModel = Permission.PermissionGroup.getGroupBasedOnCode(item.code);
                if(item.groupModel != null){
                    item.status = isGroupGranted(item.groupModel);
                    items.add(new ListItemWrapper(2, item.code, item));
                }
            }
        }
        return items;
    }

    /**
     * Delegates the grant decision for the whole group to the shared DefaultPermissionChecker.
     */
    private boolean isGroupGranted(Permission.PermissionGroup groupItem){
        return permissionChecker.hasGroupPermission(this, groupItem);
    }

    /**
     * Flips the switch state on the item first, so the partial rebind with payload 1 draws the new
     * value. The change is then reported.
     */
    void onSwitchToggled(PermissionListAdapter adapter, int position, PermissionSwitchItem item){
        item.selected = !item.selected;
        adapter.notifyItemChanged(position, 1);
        PermissionStatistics.reportSwitchChange(this, item);
    }

    /**
     * Reports the clicked object's string form, then opens the detail page with the row tag as
     * permission_code, which PermissionDetailActivity reads back.
     */
    void openDetail(PermissionListAdapter adapter, int position, Object clicked){
        PermissionStatistics.reportSettingEnterDetail(this, clicked.toString());
        Intent intent = new Intent(this, PermissionDetailActivity.class);
        intent.putExtra("permission_code", adapter.getItemTag(position));
        startActivity(intent);
    }

    /**
     * 权限点击处理
     */
    void onGroupItemClicked(PermissionGroupItem item){

        // The report and message 1 happen for every click. A group with a resolved model opens the
        // permission settings request, notification opens the notification settings request, and
        // any other item gets nothing more.
        PermissionStatistics.reportSettingClick(this, item);
        mHandler.sendEmptyMessage(1);
        //跳转到权限设置页面
        if(item.groupModel != null){
            PermissionFacade.forActivity(this).createRequest("permission_setting_page").execute();
        } else if("notification".equalsIgnoreCase(item.code)){
            //通知设置页面
            PermissionFacade.forActivity(this).createRequest("notify_setting_page").execute();
        }
    }

    /**
     * Static bridges that let other classes in this package call the instance handlers with an
     * explicit activity.
     */
    static void access$18800(PermissionListActivity activity, PermissionGroupItem item) {
        activity.onGroupItemClicked(item);
    }

    static void access$19900(PermissionListActivity activity, PermissionListAdapter adapter, int position, PermissionSwitchItem item) {
        activity.onSwitchToggled(adapter, position, item);
    }

    static void access$28800(PermissionListActivity activity, PermissionListAdapter adapter, int position, Object clicked) {
        activity.openDetail(adapter, position, clicked);
    }

    /**
     * Runs on every resume but rechecks only when needsRefresh is set and the adapter has rows.
     * The flag is cleared before the loop, so a later resume skips the check unless it is set
     * again. Each group row's state is read again, only changes are reported, and the list redraws
     * once if anything changed. Example: notification was false and is now enabled, so its status
     * becomes true, the result is reported, and notifyDataSetChanged runs once.
     */
    static final void onResumeBody(PermissionListActivity activity, JoinPoint ajc$thisJoinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The framework onResume runs before the early return, so it is never skipped.
            activity.callSuperOnResume();
            if(!activity.needsRefresh || activity.adapter == null || activity.adapter.getItemCount()<=0){
                return;
            }
            activity.needsRefresh = false;
            boolean changed = false;
            for(int i=0,size=activity.adapter.getItemCount(); i<size; i++){
                Object clicked = activity.adapter.getItem(i);
                // Header rows and other non-group rows are skipped; a group with neither
                // notification code nor model is also left unchanged.
                if(!(clicked instanceof PermissionGroupItem) ){
                    continue;
                }
                PermissionGroupItem groupItem = (PermissionGroupItem)clicked;
                //如果是通知权限
                if("notification".equalsIgnoreCase(groupItem.code)){
                    boolean afterGranted = NotificationSettingPage.areNotificationsEnabled(activity);
                    if(groupItem.status == afterGranted){
                        continue;
                    }
                    changed = true;
                    groupItem.status = afterGranted;
                    PermissionStatistics.reportSettingNotifyResult(activity, groupItem, afterGranted);
                } else if(groupItem.groupModel != null){
                    boolean afterGranted = activity.isGroupGranted(groupItem.groupModel);
                    if(afterGranted == groupItem.status){
                        continue;
                    }
                    groupItem.status = afterGranted;
                    changed = true;
                    PermissionStatistics.reportSettingRequestResult(activity, groupItem, afterGranted);
                }
            }
            if(changed){
                activity.adapter.notifyDataSetChanged();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Maps PermissionUtils' permission list to group codes; onCreateBody calls it once.
     */
    private List<String> getAllowedPermissions(){

        return Permission.getGroupCodes(PermissionUtils.getPermissionList(this));
    }


    /**
     * After the framework onDestroy, removes every pending message and callback from the handler,
     * since a null token matches all of them.
     */
    static final void onDestroyBody(PermissionListActivity activity, JoinPoint ajc$thisJoinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.callSuperOnDestroy();
            activity.mHandler.removeCallbacksAndMessages(null);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * The order matters: super comes first, then the layout, views and page state, then
     * allowedPermissions and the ids, then initList and loadPermissionList. Building rows and
     * sending the request both read those fields.
     */
    static final void onCreateBody(PermissionListActivity activity, Bundle savedInstanceState, JoinPoint ajc$thisJoinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.callSuperOnCreate(savedInstanceState);
            StatusBar.setTransparent(activity);
            activity.setContentView(R.layout.permissionsdk_activity_permission_list);
            View close = activity.findViewById(R.id.permissionTitleBackIV);
            close.setOnClickListener(new FinishClickListener(activity));
            activity.titleView = (TextView) activity.findViewById(R.id.permissionTitleTV);
            // The content view here is the RecyclerView itself, so the loading and error states
            // hide the list.
            activity.pageState = new PageStateView(activity.getWindow().getDecorView(), R.id.permissionAcList, R.id.permissionAcErrorLayout,
                    R.id.permissionAcLoadingLayout, new PermissionChangeListener(activity));

            activity.allowedPermissions = activity.getAllowedPermissions();
            activity.appId = PermissionFacade.getAppId();
            activity.userToken = IntentExtras.getAppVersion(activity);
            activity.initList();
            activity.loadPermissionList();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }




    /**
     * Static parts for the onCreate, onResume and onDestroy join points, set once by the static
     * initializer.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1 = null;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PermissionListActivity.java", PermissionListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.tech.permission.runtime.ui.list.PermissionListActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 70);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.cylavik.tech.permission.runtime.ui.list.PermissionListActivity", "", "", "", "void"), 132);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.cylavik.tech.permission.runtime.ui.list.PermissionListActivity", "", "", "", "void"), 169);
    }

    @Override // androidx.fragment.app.FragmentActivity
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this);
            // When isValid() is false, the body goes to the TraceActivity advice inside an invoker and
            // this method returns. Otherwise it runs inline. onCreate and onResume follow the same
            // pattern.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                aspectOf.activityOnXXXAdvice(new PermissionListOnDestroyInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroyBody(this, joinPoint);
        } catch (Throwable undeclared$) {
            // rethrow$ passes the throwable on unchanged, checked or not; onCreate and onResume do
            // the same.
            throw rethrow$(undeclared$);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, bundle);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                aspectOf.activityOnXXXAdvice(new PermissionListOnCreateInvoker(new Object[]{this, bundle, joinPoint}).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreateBody(this, bundle, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity
    protected void onResume() {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                aspectOf.activityOnXXXAdvice(new PermissionListOnResumeInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
                return;
            }
            onResumeBody(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because of erasure the cast does nothing at run time, so the original throwable escapes
     * unwrapped. The return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These three wrappers give the static bodies access to the FragmentActivity lifecycle
     * methods, which a static method cannot call through super.
     */
    private void callSuperOnResume() {
        super.onResume();
    }

    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void callSuperOnDestroy() {
        super.onDestroy();
    }
}
