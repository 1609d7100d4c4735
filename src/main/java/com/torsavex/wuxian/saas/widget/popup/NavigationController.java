/*
 * Keeps the condition check's navigation state in one process-wide singleton: the detect parts,
 * the page being checked (current ids) and the part being browsed in the popup (selected ids).
 * showPopupWindow builds a full-screen dropdown with two lists: a part list whose selection feeds
 * the group list, and a group list whose click closes the popup and reports the pick to the
 * callback. Closing the popup in any way resets the selected part to the current one. clear drops
 * the model and the callback, so state from one check does not carry into the next.
 */
package com.torsavex.wuxian.saas.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.databinding.PopupNavigationBinding;
import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.widget.popup.adapter.NavigationItemAdapter;
import com.torsavex.wuxian.saas.widget.popup.adapter.NavigationParamsAdapter;
import com.torsavex.wuxian.saas.widget.popup.listener.OnNavigationCallback;
import com.torsavex.wuxian.saas.widget.popup.model.NavigationModel;

import java.util.List;

/**
 * The condition check's navigation: the detect parts and their project groups, the page being
 * checked (current module/tab), and the popup to jump to another part and group. A group picked in
 * the popup is reported as (part name, part index, group name, group index).
 */
public class NavigationController {

    private static final NavigationController INSTANCE = new NavigationController();

    /**
     * The current ids name the page being checked. The selected ids name what the popup is
     * showing. Only setCurrentIndex moves both sets together.
     */
    private NavigationModel model = new NavigationModel();
    private OnNavigationCallback onNavigationCallback;
    private PopupWindow popupWindow;

    public static NavigationController getInstance() {
        return INSTANCE;
    }

    public void initNavigationModel(List<DetectPart> detectParts) {
        model.setNavigationItems(detectParts);
    }

    /** The page being checked: part id and group id. The popup opens on this part. */
    public void setCurrentIndex(String moduleId, String tabId) {
        model.currentModuleId = moduleId;
        model.currentTabId = tabId;
        model.selectedModuleId = moduleId;
        model.selectedTabId = tabId;
    }

    /** The part whose groups the popup lists. */
    public void setCurrentModule(String moduleId) {
        model.selectedModuleId = moduleId;
    }

    public void setCurrentTab(DetectProjectGroup group) {
        // Selects a group's part and the group itself, but leaves the current page unchanged.
        model.selectedModuleId = group.detectPartId;
        model.selectedTabId = group.getId();
    }

    public boolean isCurrentModule(String moduleId) {
        // Compares with the selected part, not the current one. A null or empty id never matches.
        return !TextUtils.isEmpty(moduleId) && moduleId.equals(model.selectedModuleId);
    }

    public boolean isSelectedTab(DetectProjectGroup group) {
        // Compares with the page being checked (the current ids), unlike isCurrentModule.
        // TextUtils.equals lets a null part id match a null current part id.
        return group != null && !TextUtils.isEmpty(group.getId()) && group.getId().equals(model.currentTabId)
                && TextUtils.equals(group.detectPartId, model.currentModuleId);
    }

    public OnNavigationCallback getOnNavigationCallback() {
        return onNavigationCallback;
    }

    public void setOnNavigationCallback(OnNavigationCallback onNavigationCallback) {
        this.onNavigationCallback = onNavigationCallback;
    }

    public void clear() {
        dismiss();
        model = new NavigationModel();
        onNavigationCallback = null;
    }

    public void showPopupWindow(Context context, View anchor) {
        // Any popup that is already open is closed first, so at most one is held at a time.
        dismiss();
        final List<DetectPart> parts = model.getNavigationItems();
        PopupNavigationBinding binding = PopupNavigationBinding.inflate(LayoutInflater.from(context));
        final NavigationItemAdapter itemAdapter = new NavigationItemAdapter(context);
        final NavigationParamsAdapter paramsAdapter = new NavigationParamsAdapter(context);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(context));
        binding.rvParams.setLayoutManager(new LinearLayoutManager(context));
        binding.rvItem.setAdapter(itemAdapter);
        binding.rvParams.setAdapter(paramsAdapter);
        // The selected part's row reports itself with a null group on every bind: show its groups.
        itemAdapter.setOnNavigationItemClicked((position, group) -> paramsAdapter.setData(itemAdapter.getSelectedTabs()));
        paramsAdapter.setOnNavigationItemClicked((position, group) -> {
            // Dismissing first runs the dismiss listener, which resets selectedModuleId to the
            // current part before the callback decides where to navigate.
            dismiss();
            int partIndex = itemAdapter.getSelectedIndex();
            // An empty part list gives a null part. The callback then gets an empty part name, and
            // the callback fires only when a group was actually clicked.
            DetectPart part = itemAdapter.getData().isEmpty() ? null : itemAdapter.getData().get(partIndex);
            if (onNavigationCallback != null && group != null) {
                onNavigationCallback.onNavigation(part == null ? "" : part.getName(), partIndex, group.getName(), position);
            }
        });
        binding.space.setOnClickListener(v -> dismiss());
        itemAdapter.setData(parts);
        // The group list is filled from the part adapter's selection right after the parts are
        // set, so it opens showing that part's groups.
        paramsAdapter.setData(itemAdapter.getSelectedTabs());

        // The last argument makes the window focusable, so a back press or an outside touch closes
        // it. The transparent background keeps the content below visible around the lists.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        // Closing without a pick goes back to the part being checked.
        popupWindow.setOnDismissListener(() -> model.selectedModuleId = model.currentModuleId);
        popupWindow.showAsDropDown(anchor);
    }

    private void dismiss() {
        // The reference is cleared even when the popup is not showing, so a later show starts from
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
