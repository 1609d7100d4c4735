/*
 * Holds the state of one detect-part editing screen: refreshBundle reads a part index and a
 * starting tab from a Bundle and picks that DetectPart from the report held by ReportManager, and
 * the getters expose the part's groups, ids and names. Pages register a PageNotifyCallback under
 * their position so that setAllIsNormal, notifyPosition and notifyAllPage can ask them to redraw.
 * When the part has a single group whose id is "1", isQuj caches that group, and checkQujData
 * sends its items to the server and turns the reply into a suggestion text for the caller.
 * jumpToNext either moves navigation to the next part or, on the last part, checks completion
 * before opening the confirm screen.
 */
package com.torsavex.wuxian.saas.business.carexamine.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.business.carexamine.QujResultCallback;
import com.torsavex.wuxian.saas.business.carexamine.model.QujResultModel;
import com.torsavex.wuxian.saas.form.adapter.PageNotifyCallback;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ConvertUtil;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.popup.NavigationController;
import com.torsavex.wuxian.saas.widget.popup.listener.OnNavigationCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineViewModel extends ViewModel {

    /**
     * Page callbacks keyed by page position; registering again for the same position replaces the
     * earlier callback, and clearAllPageCallback empties the map.
     */
    private Map<Integer, PageNotifyCallback> callbacks = new HashMap<>(); //Map中的Key = Position；

    /**
     * Set only as a side effect of isQuj, so checkQujData returns without doing anything until
     * isQuj has run on a part with exactly one group.
     */
    private DetectProjectGroup qujGroup;

    /**
     * The part being edited, chosen in refreshBundle; it stays null until then or when the report
     * has no part list, and getGroup returns an empty group in that case.
     */
    private DetectPart model;

    /**
     * Position of the part in the report's detect-part list; jumpToNext compares it with the last
     * index to choose between moving on and finishing.
     */
    private int moduleIndex;

    private int tabIndex;

    private int currentIndex;

    /**
     * Returns false when there is no current report or it has no car condition; otherwise the car
     * condition decides.
     */
    public boolean canModify() {
        if (ReportManager.getInstance().getCurrentReport() == null || ReportManager.getInstance().getCurrentReport().getCarCondition() == null) {
            return false;
        }
        return ReportManager.getInstance().getCurrentReport().getCarCondition().canModify();
    }

    /**
     * Builds a request from the report's clue and task ids plus one DetectItemParam per item of
     * the cached group, and asks the server which result each item should have. needWarning is
     * cleared on every item first, so afterwards only the items forced by this reply carry it.
     */
    public void checkQujData(Context context, QujResultCallback qujResultCallback) {
        if (qujGroup == null || SaasUtil.isEmpty(qujGroup.getProjectItemModels())) {
            return;
        }
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        ReportParams params = new ReportParams();
        params.clueId = report.getClueId();
        params.taskId = report.getTaskId();
        for (DetectProjectItem projectItem : qujGroup.getProjectItemModels()) {
            projectItem.needWarning = false;
            // Items that the converter turns into null are left out of the request.
            DetectItemParam item = ConvertUtil.convertProjectToItem(null, projectItem);
            if (item != null) {
                params.detectItems.add(item);
            }
        }
        ReportRequest.getInstance().calcResultByQuj(params.toJSON(false))
                .compose(RXLifeCycleUtil.httpRequestCompose((BaseActivity) context))
                .subscribe(new RXLifeCycleUtil.CommonObserver<QujResultModel>() {
                    @Override
                    public void error(ServerException e) {
                        // On failure the caller gets an empty text and a false force flag.
                        qujResultCallback.onQujResultNotify("", false);
                    }

                    @Override
                    public void success(@NonNull QujResultModel data) {
                        StringBuilder normalStr = new StringBuilder();
                        StringBuilder forceStr = new StringBuilder();
                        if (data.qujResultMap != null && !data.qujResultMap.isEmpty()) {
                            for (DetectProjectItem item : qujGroup.getProjectItemModels()) {
                                // The reply map is keyed by the item id as a string and holds the
                                // result id as a string; items without an entry are skipped.
                                String resultId = data.qujResultMap.get(String.valueOf(item.getItemId()));
                                if (TextUtils.isEmpty(resultId)) {
                                    continue;
                                }

                                int id = Integer.parseInt(resultId);
                                // A result id that is not among the item's own results is ignored.
                                DetectResultItem result = item.findResult(id);
                                if (result == null) {
                                    continue;
                                }

                                // Forced results go into forceStr and mark the item with
                                // needWarning; the rest go into normalStr, each line being the
                                // item name, a fixed label, the result name and a newline.
                                if (data.isForce(id)) {
                                    forceStr.append(item.getItemName()).append("需改为：").append(result.getResultName()).append("\n");
                                    item.needWarning = true;
                                } else {
                                    normalStr.append(item.getItemName()).append("建议为：").append(result.getResultName()).append("\n");
                                }
                            }
                        }
                        // A blank line separates the forced block from the suggestions, but only
                        // when at least one forced line exists.
                        if (!TextUtils.isEmpty(forceStr.toString())) {
                            forceStr.append("\n");
                        }
                        // Example: item A forced to x and item B suggested as y give the line for
                        // A, a blank line, then the line for B, with the flag true; with no forced
                        // items only the suggestion lines are sent and the flag is false.
                        qujResultCallback.onQujResultNotify(forceStr + "" + normalStr, !TextUtils.isEmpty(forceStr.toString()));
                    }
                });
    }

    public void clearAllPageCallback() {
        callbacks.clear();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public String getFirstCode() {
        return model.getId();
    }

    /**
     * Falls back to a new empty group when no part is loaded or the index is at or past the end of
     * the group list, so a non-negative index always yields a group.
     */
    public DetectProjectGroup getGroup(int index) {
        if (model == null) {
            return new DetectProjectGroup();
        }
        if (!SaasUtil.isEmpty(model.getProjectGroups()) && model.getProjectGroups().size() > index) {
            return model.getProjectGroups().get(index);
        }
        return new DetectProjectGroup();
    }

    public List<DetectProjectGroup> getGroups() {
        return model.getProjectGroups();
    }

    public int getInitTabIndex() {
        return tabIndex;
    }

    public DetectPart getModel() {
        return model;
    }

    public int getModuleIndex() {
        return moduleIndex;
    }

    public DetectProjectGroup getQujGroup() {
        return qujGroup;
    }

    /**
     * A negative index, such as "no tab selected", gives an empty string; otherwise the index must
     * lie within the group list.
     */
    public String getSecondCode(int index) {
        if (index < 0) {
            return "";
        }
        return model.getProjectGroups().get(index).getId();
    }

    public String getTitleName() {
        return model.getName();
    }

    public String getWorkName() {
        return ReportManager.getInstance().getCurrentReport().getCarCondition().getModuleName();
    }

    /**
     * Only a part with exactly one group can qualify; that group is cached in qujGroup even when
     * its id is not "1", and the answer is true only for an id of exactly "1".
     */
    public boolean isQuj() {
        if (model.getProjectGroups() != null && model.getProjectGroups().size() == 1) {
            qujGroup = model.getProjectGroups().get(0);
            return "1".equals(qujGroup.getId());
        }
        return false;
    }

    public void jumpToNext(BaseActivity activity) {
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null || report.getCarCondition() == null || SaasUtil.isEmpty(report.getCarCondition().getDetectParts())) {
            ToastUtil.show("报告数据出错，请清除缓存后重进");
            return;
        }

        // The last index comes from ReportManager's filtered part list when it returns one,
        // otherwise from the full list; e.g. 5 filtered parts give last = 4, so moduleIndex 4 or
        // more counts as the final part.
        List<DetectPart> finalList = ReportManager.getInstance().getFilterDetectParts();
        int last = 0;
        if (finalList != null) {
            last = finalList.size() - 1;
        } else {
            if (report.getCarCondition().getDetectParts() != null) {
                last = report.getCarCondition().getDetectParts().size() - 1;
            }
        }
        if (getModuleIndex() >= last) {
            boolean mCanJump = true;

            // Completion is checked over every part of the car condition, not just the filtered
            // ones; one incomplete part blocks the confirm screen.
            for (DetectPart part : ReportManager.getInstance().getCurrentReport().getCarCondition().getDetectParts()) {
                if (!part.isCompleted()) {
                    mCanJump = false;
                    break;
                }
            }
            if (mCanJump) {
                // Photos below 100 percent stop the flow: a message is shown and this activity is
                // finished so the user returns to the photo step.
                if (report.getPhotos() != null && report.getPhotos().getPercentage() != 100) {
                    ToastUtil.show("车辆照片未填写完成，请返回上传车辆照片");
                    activity.finish();
                    return;
                }

                RouteManager.getInstance().statCarConditionConfirmActivity(activity);
                activity.finish();
            } else {
                ToastUtil.show("还有检测项未填写完成");
            }

        } else {
            // Not yet on the last part: the registered navigation callback is asked to open the
            // part at moduleIndex + 1; nothing happens when none is registered.
            OnNavigationCallback callback = NavigationController.getInstance().getOnNavigationCallback();
            if (callback != null) {
                callback.onNavigation("", getModuleIndex() + 1, "", 0);
            }
        }
    }

    public void notifyAllPage() {
        for (Map.Entry<Integer, PageNotifyCallback> entry : callbacks.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onPageNotify();
            }
        }
    }

    public void notifyPosition(int position) {
        // Negative positions are clamped to 0, so they reach the first page's callback.
        PageNotifyCallback callback = callbacks.get(Math.max(0, position));
        if (callback != null) {
            callback.onPageNotify();
        }
    }

    public void refreshBundle(Bundle bundle) {
        try {
            // Missing keys read as -1 so they can be told apart from a real index 0.
            moduleIndex = bundle.getInt("moduleIndex", -1);
            tabIndex = bundle.getInt("tabIndex", -1);

            if (moduleIndex == -1) {
                // getInt returns 0 when form_info is absent as well, so the first part is then
                // used.
                moduleIndex = bundle.getInt("form_info");
            }

            if (tabIndex == -1) {
                tabIndex = 0;
            }
            // currentIndex always restarts at the initial tab, 0 when the bundle gave none.
            currentIndex = getInitTabIndex();
            if (ReportManager.getInstance().getCurrentReport() == null || ReportManager.getInstance().getCurrentReport().getCarCondition() == null || ReportManager.getInstance().getCurrentReport().getCarCondition().getDetectParts() == null) {
                return;
            }
            // An index outside the part list throws here; the catch below logs it and model keeps
            // its earlier value.
            model = ReportManager.getInstance().getCurrentReport().getCarCondition().getDetectParts().get(moduleIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the group at index, or the cached single group when isQuj is true, every filtered item
     * with results but no selected result gets its default: results that are default and
     * selectable become selected and all others are cleared. Items that already have a selection
     * are left as they are, then the page at index is asked to redraw.
     */
    public void setAllIsNormal(int index) {
        DetectProjectGroup mProjectGroup;
        if (isQuj()) {
            mProjectGroup = getQujGroup();
        } else {
            mProjectGroup = getGroups().get(index);
        }

        if (SaasUtil.isEmpty(mProjectGroup.getFilterItems())) {
            return;
        }

        for (DetectProjectItem item : mProjectGroup.getFilterItems()) {
            if (SaasUtil.isEmpty(item.getResultList())) {
                continue;
            }

            boolean flag = false;
            for (DetectResultItem resultItem : item.getResultList()) {
                if (resultItem.isSelected()) {
                    flag = true;
                    break;
                }

            }

            if (flag) {
                continue;
            }

            for (DetectResultItem resultItem : item.getResultList()) {
                if (resultItem.isDefault() && resultItem.canSelect) {
                    resultItem.setSelected(true);
                } else {
                    resultItem.setSelected(false);
                }
            }
        }
        PageNotifyCallback notifyCallback = callbacks.get(Math.max(0, index));
        if (notifyCallback != null) {
            notifyCallback.onPageNotify();
        }

    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageCallback(int position, PageNotifyCallback callback) {
        callbacks.put(position, callback);
    }
}
