/*
 * Extends the permission list page, routed at /car/permission, with server-side switch settings
 * passed in the intent. onCreate reads them before the base setup runs, and getExtraItems turns
 * each switch-mode setting into a row. A tap on a row's switch icon commits the flipped value
 * through ApiClient, and SwitchCallback reports the outcome.
 */
package com.cylavik.android.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.SettingItemModel;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.tech.permission.runtime.ui.list.PermissionListActivity;
import com.cylavik.tech.permission.runtime.ui.list.PermissionListAdapter;
import com.cylavik.tech.permission.runtime.ui.list.model.ListItemWrapper;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/permission", name = "权限设置页面")
public class PermissionActivity extends PermissionListActivity {

    private List<SettingItemModel> settingItems;

    @Override
    protected List<ListItemWrapper> getExtraItems() {
        // Without settings, the base class's extra items are used unchanged.
        if (settingItems == null || settingItems.isEmpty()) {
            return super.getExtraItems();
        }

        final List<ListItemWrapper> result = new ArrayList<>();
        for (SettingItemModel model : settingItems) {
            // Null and non-switch settings are skipped, so the row count matches the switch count
            // that findSwitchModel relies on.
            if (model == null || !model.isSwitchMode()) {
                continue;
            }

            final PermissionSwitchItem item = new PermissionSwitchItem(model.code, model.title, model.subTitle, model.isSwitchOpen(), false);
            // Row type 3, keyed by the setting's code.
            result.add(new ListItemWrapper(3, model.code, item));
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        if (intent != null) {
            // settingItems is set before super.onCreate so it is ready for any list building the
            // base class does during creation.
            settingItems = (ArrayList<SettingItemModel>) intent.getSerializableExtra("permissionSwitchList");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onItemClick(PermissionListAdapter adapter, View view, int position) {
        final int id = view.getId();
        // Taps anywhere on the row except the switch status icon are ignored.
        if (id != R.id.permissionSwitchStatusIv) {
            return;
        }

        final PermissionSwitchItem item = (PermissionSwitchItem) adapter.getItem(position);
        // Maps the adapter position onto the switch-mode models in settingItems by counting from the end of the list.
        // Example: 7 rows and 3 switch settings put position 5 at switch index 5 - (7 - 3) = 1.
        final SettingItemModel model = findSwitchModel(position, adapter.getItemCount());
        if (item == null || model == null) {
            return;
        }

        // Sends 0 when the item is currently selected and 1 when it is not. SwitchCallback keeps
        // the item, adapter and position to update the row later.
        ApiClient.getInstance().getService().commitGeneralSetting(model.subType, model.code, item.selected ? 0 : 1)
                .observe(this, new SwitchCallback(this, item, adapter, position));
    }

    /**
     * Rebuilds the switch list on each call; the result is null when the computed index falls
     * outside it.
     */
    private SettingItemModel findSwitchModel(int position, int itemCount) {
        final List<SettingItemModel> switches = new ArrayList<>();
        for (SettingItemModel model : settingItems) {
            if (model != null && model.isSwitchMode()) {
                switches.add(model);
            }
        }
        final int index = position - (itemCount - switches.size());
        return index < 0 || index >= switches.size() ? null : switches.get(index);
    }
}
