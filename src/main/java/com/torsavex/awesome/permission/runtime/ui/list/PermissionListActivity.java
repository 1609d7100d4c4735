/*
 * Shows the app's permission groups as a list built from a server response. loadData fetches the
 * page, and translate turns its segments into header rows and permission rows. Only the
 * notification entry and groups declared in the manifest are kept, and each kept row is tagged
 * with its current grant status. Tapping a status opens the system settings screen and, through a
 * handler message, sets hasStartNativeSetting; onResume then re-checks every row and refreshes the
 * list if any status changed. onCreate must fill the manifest group codes, app id and version and
 * build the adapter before loadData runs. Subclasses can add rows and react to clicks through the
 * public hooks.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import settings.PermissionSettings;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;
import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.runtime.Permission;
import com.torsavex.awesome.permission.runtime.ui.detail.PermissionDetailActivity;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionGroupItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionSwitchItem;
import com.torsavex.awesome.permission.runtime.ui.remote.PermissionListModel;

import checker.DefaultPermissionChecker;
import checker.PermissionChecker;

import manifest.TableResultCallback;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityUtils;
import utils.AppUtils;
import utils.DisplayUtils;
import utils.JsonUtils;

import loading.LoadingLayoutHelper;

import items.PermissionListItem;

import notification.NotificationUtils;

import api.PermissionApi;

import tracker.PermissionTracker;

/**
 * 权限列表页
 */
public class PermissionListActivity extends FragmentActivity {
    /**
     * One static checker is shared by every instance of this page; it decides the status of both
     * the initial rows and the rows re-checked in onResume.
     */
    private static final PermissionChecker PERMISSION_CHECKER = new DefaultPermissionChecker();

    protected PermissionAdapter mAdapter;
    protected LoadingLayoutHelper mLayoutLoadingHelper;
    private TextView mTitleView;
    private int mAppId;
    private String mAppVersion;
    /**
     * Group codes declared in the manifest, filled in onCreate before loadData.
     * translatePermissionSegment drops any non-notification row whose code is not in this list, so
     * an empty list leaves only the notification row.
     */
    private List<String> registerPermissionGroupCodes = new ArrayList<>();
    /**
     * Set only through the handler message sent from onPermissionStatusClick, and read and cleared
     * in onResume, so the status re-check runs only after the user has gone to a settings screen.
     */
    private boolean hasStartNativeSetting = false;

    private static final int MSG_WHAT_ENTER_NATIVE_SETTING = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == MSG_WHAT_ENTER_NATIVE_SETTING) {
                hasStartNativeSetting = true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.initActivity(this);
        setContentView(R.layout.permissionsdk_activity_permission_list);
        findViewById(R.id.permissionTitleBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleView = findViewById(R.id.permissionTitleTV);
        // The helper switches the page between the list, the error layout and the loading layout;
        // a retry from the error layout simply reruns loadData.
        mLayoutLoadingHelper = new LoadingLayoutHelper(getWindow().getDecorView(), R.id.permissionAcList
                , R.id.permissionAcErrorLayout, R.id.permissionAcLoadingLayout, new LoadingLayoutHelper.OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
        // These steps must come before loadData: the request reads mAppId and mAppVersion,
        // translate reads the group codes, and the response callbacks write to mAdapter, which
        // initRecyclerView creates.
        registerPermissionGroupCodes = loadPermissionGroupsFromManifest();
        mAppId = PermissionSettings.getAppId();
        mAppVersion = AppUtils.getVersionName(this);
        initRecyclerView();
        loadData();
    }

    /**
     * 子类可以重写此方法定制 item 点击事件
     */
    public void onCustomItemClick(@NonNull PermissionAdapter adapter, @NonNull View view, int position) {

    }

    /**
     * 子类可以重写此方法定制 child item 点击事件
     */
    public void onCustomItemChildClick(PermissionAdapter adapter, View view, int position) {

    }

    /**
     * 子类可以重写此方法定制 item 展示，增加自定义模板的item
     */
    public List<PermissionListItem> appendCustomList() {
        // The default adds no rows, because translate appends whatever this returns after the
        // server rows.
        return new ArrayList<>();
    }

    /**
     * Appends rows straight to the adapter outside translate, so it needs mAdapter, which exists
     * only after onCreate has called initRecyclerView.
     */
    public void appendCustomList(List<PermissionListItem> items) {
        mAdapter.appendData(items);
    }

    private void initRecyclerView() {
        RecyclerView list = findViewById(R.id.permissionAcList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every row a 6 dp gap below it, converted to pixels for the current screen
                // density.
                outRect.bottom = DisplayUtils.dpToPx(PermissionListActivity.this, 6.0F);
            }
        });
        mAdapter = new PermissionAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCustomItemClick(adapter, view, position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Dispatches child clicks by view id, and the instanceof checks keep a row of the
            // wrong type from being cast.
            final int itemId = view.getId();
            final Object item = adapter.getItem(position);
            if (itemId == R.id.permissionStatusTv) {
                if (item instanceof PermissionGroupItem) {
                    onPermissionStatusClick((PermissionGroupItem) item);
                }
            } else if (itemId == R.id.permissionSwitchStatusIv) {
                if (item instanceof PermissionSwitchItem) {
                    onSwitchClick(adapter, position, (PermissionSwitchItem) item);
                }
            } else if (itemId == R.id.permissionSwitchEnterDetailTv || itemId == R.id.permissionEnterDetailTv) {
                onEnterDetailClick(adapter, position, item); // 这里传递还是原对象
            }
            // The subclass hook runs after the built-in handling for every child click, including
            // ids that match none of the branches above.
            onCustomItemChildClick(adapter, view, position);
        });
        list.setAdapter(mAdapter);
    }

    private boolean checkGroupPermission(Permission.PermissionGroup group) {
        return PERMISSION_CHECKER.checkPermission(this, group);
    }

    private List<String> loadPermissionGroupsFromManifest() {
        return Permission.getGroupCodes(TableResultCallback.getManifestPermissions(this));
    }

    private void onEnterDetailClick(PermissionAdapter adapter, int position, Object item) {
        PermissionTracker.trackEnterDetail(this, item.toString());
        Intent intent = new Intent(this, PermissionDetailActivity.class);
        // The detail page gets the code the adapter reports for this position under the key
        // permission_code, while tracking uses the item's toString.
        intent.putExtra("permission_code", adapter.getItemCode(position));
        startActivity(intent);
    }

    private void onPermissionStatusClick(PermissionGroupItem item) {
        // 跳转原生
        PermissionTracker.trackStatusClick(this, item);
        // The flag message goes out before the settings screen opens, so onResume re-checks on
        // return. It is also sent when the item has no group model and is not notification, and in
        // that case no screen opens.
        mHandler.sendEmptyMessage(MSG_WHAT_ENTER_NATIVE_SETTING);
        if (item.groupModel != null) {
            PermissionSettings.openGroupSettings(this, 40);
        } else if ("notification".equalsIgnoreCase(item.code)) {
            PermissionSettings.openNotificationSettings(this, 41);
        }
    }

    private void onSwitchClick(PermissionAdapter adapter, int position, PermissionSwitchItem item) {
        // 这里做简单地交互，将当前的状态取反
        item.selected = !item.selected;
        // A non-null payload lets the adapter rebind just this row partially instead of redrawing
        // it fully.
        adapter.notifyItemChanged(position, 1);
        PermissionTracker.trackSwitchClick(this, item);
    }

    private void loadData() {
        // The loading layout stays up until the async callback swaps in error, empty or content.
        mLayoutLoadingHelper.showLoading();
        PermissionApi.getInstance().getPermissionList(mAppId, mAppVersion).enqueue(new ResponseCallback<BaseResponse<PermissionListModel>>() {
            @Override
            public void onFail(int httpStatus, String errorMsg) {
                // On failure the title falls back to the default page string, and the error layout
                // shows the server's message text.
                mTitleView.setText(getString(R.string.permission_page_list));
                mLayoutLoadingHelper.showError(errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<PermissionListModel> response) {
                if (response.data == null) {
                    mTitleView.setText(getString(R.string.permission_page_list));
                    mLayoutLoadingHelper.showError(response.message);
                } else {
                    // An empty or null server title also falls back to the default string.
                    mTitleView.setText(TextUtils.isEmpty(response.data.pageTitle)
                            ? getString(R.string.permission_page_list)
                            : response.data.pageTitle);
                    List<PermissionListItem> datas = translate(response.data);
                    mAdapter.setData(datas);
                    // The emptiness check runs after appendCustomList has been added in translate,
                    // so rows added by a subclass are enough to avoid the empty state.
                    if (datas.isEmpty()) {
                        mLayoutLoadingHelper.showEmpty(getString(R.string.permission_page_no_data));
                    } else {
                        mLayoutLoadingHelper.showContent();
                    }
                }
            }
        });
    }

    /**
     * 服务端数据 转化为 模板数据
     */
    public List<PermissionListItem> translate(PermissionListModel data) {
        // 转化
        List<PermissionListItem> datas = new ArrayList<>();
        List<PermissionListModel.Segment> segments = data.segments;
        // Returning early here also skips appendCustomList, so custom rows appear only when the
        // response has a segment list.
        if (segments == null) {
            return datas;
        }
        int size = segments.size();
        // For example, a header segment followed by a permission segment with three entries, one
        // of them not in the manifest, gives one header row, then two permission rows, then the
        // custom rows.
        for (int i = 0; i < size; i++) {
            PermissionListModel.Segment segment = data.segments.get(i);
            // Template 1 adds at most one header row, and template 2 adds zero or more permission rows.
            // Other template values are ignored.
            switch (segment.template) {
                case 1:
                    PermissionListModel.HeaderSegment headerSegment = JsonUtils.parseObject(segment.data, PermissionListModel.HeaderSegment.class);
                    if (headerSegment != null && headerSegment.header != null) {
                        datas.add(translateHeaderSegment(headerSegment));
                    }
                    break;
                case 2:
                    // parseObject can yield null here; translatePermissionSegment handles that
                    // case by returning an empty list.
                    datas.addAll(translatePermissionSegment(JsonUtils.parseObject(segment.data, PermissionListModel.PermissionSegment.class)));
                    break;

            }
        }
        datas.addAll(appendCustomList());
        return datas;
    }

    /**
     * Expects data.header to be non-null, which translate checks before calling this; the result
     * is a type 1 row.
     */
    public PermissionListItem translateHeaderSegment(PermissionListModel.HeaderSegment data) {
        // 转化
        return new PermissionListItem(1, data.header.code, data.header.content);
    }

    public List<PermissionListItem> translatePermissionSegment(PermissionListModel.PermissionSegment data) {
        // 转化
        List<PermissionListItem> datas = new ArrayList<>();
        if (data == null || data.list == null) {
            return datas;
        }
        int size = data.list.size();
        for (int i = 0; i < size; i++) {
            PermissionGroupItem item = data.list.get(i);
            // Entries with no code are skipped, since the code drives both the manifest match and
            // the detail page.
            if (item == null || TextUtils.isEmpty(item.code)) {
                continue;
            }
            // Notification is matched case-insensitively and bypasses the manifest check; its
            // status comes from the system notification setting.
            if (item.code.equalsIgnoreCase("notification")) {
                item.status = NotificationUtils.isNotificationEnabled(this);
                // The row wraps the same item object, so onResume can later update its status in
                // place.
                datas.add(new PermissionListItem(2, item.code, item));
            } else if (registerPermissionGroupCodes.contains(item.code)) {
                // 代码中有对应的分组
                item.groupModel = Permission.PermissionGroup.getGroupBasedOnCode(item.code);
                // A code that is in the manifest but maps to no known group is dropped.
                if (item.groupModel != null) {
                    item.status = checkGroupPermission(item.groupModel);
                    datas.add(new PermissionListItem(2, item.code, item));
                }
            }

        }
        return datas;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 权限状态更新
        if (hasStartNativeSetting) {
            // The flag is cleared only when the list has rows; with an empty or missing adapter it
            // stays set for the next resume.
            if (mAdapter != null && mAdapter.getItemCount() > 0) {
                hasStartNativeSetting = false;
                boolean isChanged = false;
                // A status is tracked and updated only when it differs from the stored value, so
                // an unchanged row produces no tracking event.
                for (int index = 0; index < mAdapter.getItemCount(); index++) {
                    Object item = mAdapter.getItem(index);
                    if (item instanceof PermissionGroupItem) {
                        PermissionGroupItem groupItem = (PermissionGroupItem) item;
                        if ("notification".equalsIgnoreCase(groupItem.code)) {
                            boolean enable = NotificationUtils.isNotificationEnabled(this);
                            if (groupItem.status != enable) {
                                groupItem.status = enable;
                                isChanged = true;
                                PermissionTracker.trackNotificationStatus(this, groupItem, enable);
                            }

                        } else if (groupItem.groupModel != null) {
                            boolean enable = checkGroupPermission(groupItem.groupModel);
                            if (groupItem.status != enable) {
                                groupItem.status = enable;
                                isChanged = true;
                                PermissionTracker.trackGroupStatus(this, groupItem, enable);
                            }
                        }
                    }
                }
                if (isChanged) {
                    // One full refresh covers all changed rows, and none happens if nothing
                    // changed.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending flag message so the handler does not run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
