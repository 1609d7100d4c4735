/*
 * Holds the basic-info model from ReportManager and derives certificate data and permissions from
 * it for the basic-info pages. It also keeps a registry of PageNotifyCallback objects keyed by tab
 * position. setCurrentTabPos and notifyData look up that registry to tell one page to refresh.
 * processCertificateData writes each image group's switchEnable flag, based on whether the module
 * can be modified and whether the licence and registration groups are visible.
 */
package com.torsavex.wuxian.saas.business.basicinfo.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.form.adapter.PageNotifyCallback;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicInfoViewModel extends ViewModel {
    private BasicInfoModel model;
    private Map<Integer, PageNotifyCallback> callbacks = new HashMap<>();
    public MutableLiveData<Object> certificateChanged = new MutableLiveData<>();
    private int currentTabPos;

    public BasicInfoViewModel() {
        try {
            // If this call throws, the exception is printed and model stays null.
            // getCertificateData, canModify and getGroup check for that null.
            this.model = ReportManager.getInstance().getBasicInfoModel();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BasicInfoModel getModel() {
        return model;
    }

    public String getPageTiele() {
        return model.getModuleName();
    }

    public String getRefuseReason() {
        String reason = ReportManager.getInstance().getModuleRefuseReason(WorkOrderCode.BASIC_INFO.getName());
        return reason;
    }

    public List<BasicInfoGroup> getGroups() {
        return model.getBasicInfoItems();
    }

    /**
     * Returns the image list of the first group whose column code is "certificate_images", after
     * switchEnable has been set on each entry. It returns null when there is no model, no items or
     * no such group.
     */
    public List<BasicInfoGroup> getCertificateData() {
        if (model == null || SaasUtil.isEmpty(model.getBasicInfoItems())) {
            return null;
        }
        for (BasicInfoGroup group : model.getBasicInfoItems()) {
            if ("certificate_images".equals(group.getColumnCode())) {
                return processCertificateData(group.getImageInfoList());
            }

        }
        return null;
    }

    public boolean canModify() {
        return model != null && model.canModify();
    }


    public boolean isModuleReject() {
        return (ReportManager.getInstance().getModuleWorkOrderStatus(WorkOrderCode.BASIC_INFO.getName()) == WorkOrderStatus.REJECT) ;
    }

    /**
     * Negative positions are clamped to 0, so notifyData(-1) notifies the callback registered for
     * tab 0. Nothing happens if no callback is registered for that position.
     */
    public void notifyData(int position) {
        PageNotifyCallback notifyCallback = callbacks.get(Math.max(0, position));
        if (notifyCallback != null) {
            notifyCallback.onPageNotify();
        }
    }

    /**
     * A second registration for the same position replaces the first, because HashMap keeps one
     * value per key.
     */
    public void setPageCallback(int position, PageNotifyCallback callback) {
        callbacks.put(position, callback);
    }

    public PageNotifyCallback getPageCallback(int position) {
        if (callbacks == null) {
            return null;
        }
        return callbacks.get(position);
    }

    public void clearAllPageCallback() {
        callbacks.clear();
    }

    /**
     * Stores the new tab first and then notifies that tab's callback, so by the time the page
     * refreshes, getCurrentTabPos already returns the new position.
     */
    public void setCurrentTabPos(int pos) {
        currentTabPos = pos;
        if (callbacks.containsKey(pos)) {
            callbacks.get(pos).onPageNotify();
        }
    }

    public int getCurrentTabPos() {
        return currentTabPos;
    }

    /**
     * Out-of-range lookups return a fresh empty group rather than null. For example, with 3 items,
     * getGroup(3) gives a new BasicInfoGroup.
     */
    public BasicInfoGroup getGroup(int position) {
        if (model == null || SaasUtil.isEmpty(model.getBasicInfoItems()) || model.getBasicInfoItems().size() <= position) {
            return new BasicInfoGroup();
        }
        return model.getBasicInfoItems().get(position);
    }


    /**
     * Returns the isCertificateVisible value of the first group whose column code equals type. It
     * returns false when type is empty, the list is empty or no group matches.
     */
    private boolean isGroupVisible(String type, List<BasicInfoGroup> groups) {
        if (SaasUtil.isEmpty(groups)) {
            return false;
        }
        for (BasicInfoGroup group : groups) {
            if (!TextUtils.isEmpty(type) && type.equals(group.getColumnCode())) {
                return group.isCertificateVisible();
            }
        }
        return false;
    }

    /**
     * Mutates the given groups in place and returns the same list. Extra-info groups and groups
     * that are not visible get switchEnable = canModify(). A visible licence group is enabled only
     * if the registration group is also visible, and a visible registration group only if the
     * licence group is too. For example, with licence visible and registration hidden, licence
     * gets false and registration gets canModify(). Any other visible group keeps its existing
     * switchEnable.
     */
    public List<BasicInfoGroup> processCertificateData(List<BasicInfoGroup> groups) {
        if (SaasUtil.isEmpty(groups)) {
            return groups;
        }
        for (BasicInfoGroup group : groups) {
            if ("extra_info_images".equals(group.getColumnCode())) {
                group.switchEnable = canModify();
            } else if (!group.isCertificateVisible()) {
                group.switchEnable = canModify();
            } else if ("license_images".equals(group.getColumnCode())) {
                group.switchEnable = canModify() && isGroupVisible("registration_images", groups);
            } else if ("registration_images".equals(group.getColumnCode())) {
                group.switchEnable = canModify() && isGroupVisible("license_images", groups);
            }
        }
        return groups;
    }

}
