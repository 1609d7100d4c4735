/*
 * Shows a permission explanation list built from the model in PermissionConstants. loadData turns
 * its segments into ListItemWrapper rows: type 1 for the header, type 2 for each permission group,
 * then any rows a subclass adds. It hands these rows to LiveShowPermissionAdapter and switches
 * PageStateView between loading, content and error. A type-1 header row shows the long-connection
 * state text, which is set on load and again on each LongConnStateEvent delivered through
 * EventBus. Tapping a group that is not yet granted opens a flow chosen by its code. onResume
 * re-checks every group, so coming back from a settings screen redraws the rows.
 */
package com.cylavik.liveshow.permission;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.view.ConfirmDialog2;
import com.cylavik.biz_liveshow.R;
import com.cylavik.im.wrapper.service.MarsServiceProxy;
import com.cylavik.liveshow.utils.BackgroundRunningHelper;
import com.cylavik.liveshow.utils.LiveShowPermissionUtils;
import com.cylavik.liveshow.utils.NotificationHelper;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.check.DefaultPermissionChecker;
import com.cylavik.tech.permission.check.PermissionChecker;
import com.cylavik.tech.permission.host.ActivityRequestHost;
import com.cylavik.tech.permission.page.impl.NotificationSettingPage;
import com.cylavik.tech.permission.runtime.Permission;
import com.cylavik.tech.permission.runtime.PermissionUtils;
import com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionListModel;
import com.cylavik.tech.permission.runtime.widget.PageStateView;
import com.cylavik.tech.permission.util.IntentExtras;
import com.cylavik.tech.permission.util.JsonConverter;
import com.cylavik.tech.permission.util.StatusBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.ui.DisplayUtils;
import liveevents.LongConnStateEvent;
import nk.PermissionEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 权限说明页
 */
public class CHMLiveShowPermissionActivity extends BaseActivity {
    private static final int MSG_WHAT_ENTER_NATIVE_SETTING = 1;
    /**
     * Shared by every instance and used only by checkGroupPermission.
     */
    private static final PermissionChecker PERMISSION_CHECKER = new DefaultPermissionChecker();

    private TextView mTitleView;

    protected PageStateView mLayoutLoadingHelper;

    protected LiveShowPermissionAdapter mAdapter;
    private String mAppVersion;
    /**
     * Starts empty and is replaced in onCreate with the group codes derived from the permissions
     * the app declares.
     */
    private List<String> registerPermissionGroupCodes = new ArrayList<>();

    private int mAppId;

    /**
     * Only results carrying this code are handled in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE = 112;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //使用沉浸状态栏
        StatusBar.setTransparent(this);

        setContentView(R.layout.permissionsdk_activity_permission_list);

        findViewById(R.id.permissionTitleBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result rule as onBackPressed, so the caller sees one outcome whichever way
                // the page is left.
                setResult(PermissionConstants.isAllowed() ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });

        mTitleView = findViewById(R.id.permissionTitleTV);

        // The three ids are the list, error and loading layouts that PageStateView toggles
        // between; retry from the error view simply reruns loadData.
        mLayoutLoadingHelper = new PageStateView(getWindow().getDecorView(),
                R.id.permissionAcList, R.id.permissionAcErrorLayout, R.id.permissionAcLoadingLayout,
                new PageStateView.RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadData();
                    }
                });

        registerPermissionGroupCodes = loadPermissionGroupsFromManifest();
        mAppId = PermissionFacade.getAppId();
        mAppVersion = IntentExtras.getAppVersion(this);
        // Must run before loadData, which calls mAdapter.setData; mTitleView is also found above
        // because loadData sets the title.
        initRecyclerView();
        loadData();
        // Registered after the first load, so the header text already exists before any connection
        // event can update it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLongConnectionStatus(LongConnStateEvent event) {
        try {
            // Treats row 0 as the header. A cast failure or an empty list throws, the empty catch
            // swallows it, and the list stays untouched.
            ListItemWrapper header = (ListItemWrapper) mAdapter.getItem(0);
            if (header.type == 1) {
                header.payload = MarsServiceProxy.getInstance().isConnected() ? "当前链接正常" : "当前链接异常，请重新登录";
            }
            // Row 0 is redrawn even when it is not a type-1 header.
            mAdapter.notifyItemChanged(0);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page and is also called directly from the foreground-service
        // dialog after statuses are cleared.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                Object object = mAdapter.getItem(i);
                if (object instanceof PermissionGroupItem) {
                    PermissionGroupItem item = (PermissionGroupItem) object;
                    // Status is queried by group code, so returning from a settings screen picks
                    // up changes made there.
                    boolean status = LiveShowPermissionUtils.checkStatus(item.code);
                    if (item.status != status) {
                        item.status = status;
                    }
                }
            }
            // The whole range is redrawn even when no status changed.
            mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
        }
    }

    @Override
    public void onBackPressed() {
        setResult(PermissionConstants.isAllowed() ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.permissionAcList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 6dp gap under every row, including the last.
                outRect.bottom = DisplayUtils.dpToPx(CHMLiveShowPermissionActivity.this, 6.0F);
            }
        });

        mAdapter = new LiveShowPermissionAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击整行区域的回调
            onCustomItemClick(adapter, view, position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();

            Object obj = adapter.getItem(position);

            // Each branch requires both the view id and the row's model type to match; taps on
            // other child views fall through to the custom hook only.
            if (id == R.id.permissionStatusTv && obj instanceof PermissionGroupItem) {
                //申请权限
                PermissionGroupItem item = (PermissionGroupItem) obj;
                onPermissionStatusClick(item);

            } else if (id == R.id.permissionSwitchStatusIv && obj instanceof PermissionSwitchItem) {
                //切换开关
                PermissionSwitchItem item = (PermissionSwitchItem) obj;
                onSwitchClick(adapter, position, item);

            } else if (id == R.id.permissionSwitchEnterDetailTv || id == R.id.permissionEnterDetailTv) {
                //点击进入权限详情
                onEnterDetailClick(adapter, position, obj);
            }

            // Subclass hook runs after the built-in handling, for every child click, including ids
            // already handled above.
            onCustomItemChildClick(adapter, view, position);
        });

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 点击进入权限详情
     */
    private void onEnterDetailClick(LiveShowPermissionAdapter adapter, int position, Object obj) {
    }

    /**
     * 切换开关回调
     */
    private void onSwitchClick(LiveShowPermissionAdapter adapter, int position, PermissionSwitchItem item) {
        //选中状态
        item.selected = !item.selected;

        // Passing payload 1 lets the bind step receive a non-empty payloads list and update the
        // row partially instead of fully rebinding it.
        adapter.notifyItemChanged(position, 1);
    }

    /**
     * 权限状态回调
     */
    private void onPermissionStatusClick(PermissionGroupItem item) {
        // Rows already granted ignore taps.
        if (item.status) {
            return;
        }
        // Only "notification" is compared ignoring case; the other codes must match exactly.
        if ("notification".equalsIgnoreCase(item.code)) {
            ActivityRequestHost host = new ActivityRequestHost(this);
            new NotificationSettingPage(host).launchSettingPage(host, 41);
        } else if ("bgRunning".equals(item.code)) {
            BackgroundRunningHelper.enable(this);
        } else if ("foregroundService".equals(item.code)) {
            new ConfirmDialog2.Builder(this)
                    .setMessage("确认允许车商客户端在消息栏展示？")
                    .setPositiveText("确定")
                    .setPositiveClickListener(view -> {
                        //清除状态后刷新列表，并通知状态变化
                        LiveShowPermissionUtils.clearStatus();
                        // Calling onResume directly re-checks statuses and redraws the list. The
                        // PermissionEvent(1) tells other subscribers that the state changed.
                        onResume();
                        EventBus.getDefault().post(new PermissionEvent(1));
                    })
                    .setNegativeText("取消")
                    .create().show();
        } else {
            // Groups with a runtime permission model request only when at least one of their
            // permissions is missing; an all-granted group does nothing here.
            if (item.groupModel != null) {
                if (!PermissionFacade.checkPermissions(this, item.groupModel.permissions.toArray(new String[0]))) {
                    requestPermissions(item.groupModel.permissions.toArray(new String[0]), REQUEST_CODE);
                }
            } else {
                // Groups with no runtime permission model go straight to the settings page.
                startSettingPage();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, leaves this true
            // and opens nothing. For example, {GRANTED, DENIED} breaks at index 1 and opens
            // settings.
            boolean hasPermission = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if (!hasPermission) {
                startSettingPage();
            }
        }
    }

    private void loadData() {
        mLayoutLoadingHelper.showLoading();
        PermissionListModel listModel = PermissionConstants.getPermissionListModel();
        // An empty or null page title falls back to the default string resource.
        mTitleView.setText(TextUtils.isEmpty(listModel.pageTitle) ? getString(R.string.permission_page_list) : listModel.pageTitle);
        List<ListItemWrapper> list = translate(listModel);
        if (!list.isEmpty()) {
            ListItemWrapper item = list.get(0);
            // Only the first row is checked, so a header placed later never gets the connection
            // text.
            if (item.type == 1) {
                boolean longConnection = MarsServiceProxy.getInstance().isConnected();
                item.payload = longConnection ? "当前链接正常" : "当前链接异常，请重新登录";
            }
        }
        mAdapter.setData(list);

        // setData runs even for an empty list, so old rows are cleared before the error view is
        // shown.
        if (list.isEmpty()) {
            mLayoutLoadingHelper.showError(getString(R.string.permission_page_no_data));
        } else {
            mLayoutLoadingHelper.showContent();
        }
    }

    private boolean checkGroupPermission(Permission.PermissionGroup model) {
        return PERMISSION_CHECKER.hasGroupPermission(this, model);
    }

    private List<String> loadPermissionGroupsFromManifest() {
        return Permission.getGroupCodes(PermissionUtils.getPermissionList(this));
    }

    private void startSettingPage() {
        NotificationHelper.Settings.open(this, 40);
    }

    /**
     * 在列表尾追加项
     */
    public void appendCustomList(List<ListItemWrapper> list) {
        // Adds rows after the initial load, separate from the rows appendCustomList contributes
        // during translate.
        mAdapter.appendData(list);
    }

    /**
     * 列表项点击
     *
     * @param adapter  adapter
     * @param view     view
     * @param position 序号
     */
    public void onCustomItemClick(@NonNull LiveShowPermissionAdapter adapter, @NonNull View view, int position) {

    }

    /**
     * 列表子项点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    public void onCustomItemChildClick(LiveShowPermissionAdapter adapter, View view, int position) {
    }

    /**
     * 将权限列表数据转换为列表项
     */
    public List<ListItemWrapper> translate(PermissionListModel listModel) {
        List<ListItemWrapper> items = new ArrayList<>();
        // With no segments, this returns early and appendCustomList is never consulted, so the
        // page shows the no-data error.
        if (listModel.segments == null) {
            return items;
        }
        int size = listModel.segments.size();
        for (int i = 0; i < size; i++) {
            PermissionListModel.Segment segment = listModel.segments.get(i);
            // Segment order is kept. Template 1 yields one header row, template 2 yields zero or
            // more group rows, and any other template is dropped.
            switch (segment.template) {
                case 1:
                    items.add(translateHeaderSegment(JsonConverter.convert(segment.data, PermissionListModel.HeaderSegment.class)));
                    break;
                case 2:
                    items.addAll(translatePermissionSegment(JsonConverter.convert(segment.data, PermissionListModel.PermissionSegment.class)));
                    break;
                default:
                    break;
            }
        }
        items.addAll(appendCustomList());
        return items;
    }

    public ListItemWrapper translateHeaderSegment(PermissionListModel.HeaderSegment headerSegment) {
        // The header's content becomes the row payload; loadData and onLongConnectionStatus later
        // overwrite it with the connection text.
        return new ListItemWrapper(1, headerSegment.header.code, headerSegment.header.content);
    }

    /**
     * 翻译传入的列表节点
     */
    public List<ListItemWrapper> translatePermissionSegment(PermissionListModel.PermissionSegment permissionSegment) {
        List<ListItemWrapper> items = new ArrayList<>();
        if (permissionSegment == null || permissionSegment.list == null) {
            return items;
        }
        int size = permissionSegment.list.size();
        for (int i = 0; i < size; i++) {
            PermissionGroupItem dmPermissionItem = permissionSegment.list.get(i);
            // Null entries and entries without a code are skipped, since the code drives both
            // status checks and click routing.
            if (dmPermissionItem == null || TextUtils.isEmpty(dmPermissionItem.code)) {
                continue;
            }
            // The group item itself is the payload, so onResume's status writes change the same
            // object the adapter draws.
            items.add(new ListItemWrapper(2, dmPermissionItem.code, dmPermissionItem));
        }
        return items;
    }

    /**
     * 在列表尾添加自定义的项，可覆写并编辑
     *
     * @return 返回的数组会被直接加入列表末尾
     */
    public List<ListItemWrapper> appendCustomList() {
        // Adds nothing by default; a subclass overrides this to put rows after the translated
        // segments.
        return new ArrayList<>();
    }
}
