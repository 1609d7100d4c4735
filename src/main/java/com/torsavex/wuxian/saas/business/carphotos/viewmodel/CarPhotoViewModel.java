/*
 * Holds screen state for the car-photo module of a detection report, drawing its data from the
 * ReportManager singleton. getDataFromReport posts the report's photo set and its groups to
 * LiveData and copies the brand and isCtb flag. The tab helpers instead read the imageArrays and
 * reportPhoto fields, which are filled only through their setters, so those setters must be called
 * before tab lookups return anything. loadCarContourFromNet fetches contour outlines for the
 * selected car type and writes them onto the matching image entities, or clears them on failure.
 */
package com.torsavex.wuxian.saas.business.carphotos.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.ContourModel;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.detect.ReportPhoto;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.PhotoRuleUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import contour.CarContourManager;

public class CarPhotoViewModel extends ViewModel {
    /**
     * Receives the photo groups from getDataFromReport, or null when the report has no photo set.
     */
    public MutableLiveData<List<ImageArray>> groups = new MutableLiveData<>();
    public MutableLiveData<ReportPhoto> data = new MutableLiveData<>();
    public MutableLiveData<String> confirmButtonText = new MutableLiveData<>();//上传按钮文案
    public MutableLiveData<Boolean> confirmButtonEnable = new MutableLiveData<>();//上传按钮是否可用
    public MutableLiveData<Object> itemChanged = new MutableLiveData<>();//某一项状态发生变化
    public int ALL = -99;
    public String carBrand = "";
    public boolean isCtb = true;

    /**
     * Index into imageArrays used by getCurrentGroupId; it is not range-checked here, and an
     * out-of-range value yields an empty id.
     */
    private int currentTab;
    private List<ImageArray> imageArrays;
    private ReportPhoto reportPhoto;

    /**
     * Returns false while no photo set has been given through setReportPhoto.
     */
    public boolean canModify() {
        return reportPhoto != null && reportPhoto.canModify();
    }

    public String getCurrentGroupId() {
        return getTabGroupId(currentTab);
    }

    /**
     * Uses postValue, so it can run off the main thread and observers get the values later; isCtb
     * and carBrand are set at once, before observers see the posted data. carBrand keeps its
     * previous value when there is no current report.
     */
    public void getDataFromReport() {
        final DetectReport report = ReportManager.getInstance().getCurrentReport();
        isCtb = ReportManager.getInstance().isCtb();
        ReportPhoto photo = ReportManager.getInstance().getPhotos();
        data.postValue(photo);
        groups.postValue(photo == null ? null : photo.getPhotoGroups());
        if (report != null) {
            carBrand = report.getCarBrandId();
        }
    }

    public List<ImageArray> getImageArrays() {
        return imageArrays;
    }

    public String getRefuseReason() {
        return ReportManager.getInstance().getModuleRefuseReason(WorkOrderCode.CAR_PHOTO.getName());
    }

    public ReportPhoto getReportPhoto() {
        return reportPhoto;
    }

    /**
     * true 该分类已完成
     * false 未完成
     */
    public boolean getSelectedItemState(int idx) {
        // The last index stands for the whole set: it counts as complete only when the overall
        // percentage is exactly 100. Any other index is complete when its group exists and
        // finishedAllForceItem returns null. With four groups, idx 3 checks the percentage and idx
        // 0 to 2 check their own group. A negative or too-large idx, a null photo set or an empty
        // list gives false.
        ReportPhoto gather = getReportPhoto();
        if (gather != null && !SaasUtil.isEmpty(imageArrays)) {
            if (idx >= 0 && idx <= imageArrays.size() - 1) {
                if (idx == imageArrays.size() - 1) {
                    return getReportPhoto().getPercentage() == 100;
                }
                ImageArray k = imageArrays.get(idx);
                return k != null && k.finishedAllForceItem() == null;

            }
        }
        return false;
    }

    /**
     * Returns an empty string, never null, for an empty or null list, an index outside 0..size-1
     * or a null entry; otherwise it returns the group's id.
     */
    public String getTabGroupId(int tabIndex) {
        if (SaasUtil.isEmpty(imageArrays)) {
            return "";
        }
        if (tabIndex >= 0 && tabIndex <= imageArrays.size() - 1) {
            ImageArray pictureBaseGroup = imageArrays.get(tabIndex);
            if (pictureBaseGroup == null) {
                return "";
            } else {
                return pictureBaseGroup.getId();
            }
        } else {
            return "";
        }
    }

    /**
     * Returns null in the same cases where getTabGroupId returns an empty string.
     */
    public ImageArray getTabImageGroup(int tabIndex) {
        if (SaasUtil.isEmpty(imageArrays)) {
            return null;
        }

        if (tabIndex >= 0 && tabIndex <= imageArrays.size() - 1) {
            return imageArrays.get(tabIndex);
        }
        return null;
    }

    /**
     * Treats an empty or unset list as being on the last tab. The parameter shadows the currentTab
     * field, so the stored tab is not consulted.
     */
    public boolean isLastTab(int currentTab) {
        return SaasUtil.isEmpty(imageArrays) || currentTab == imageArrays.size() - 1;
    }

    public boolean isModuleReject() {
        return ReportManager.getInstance().getModuleWorkOrderStatus(WorkOrderCode.CAR_PHOTO.getName()) == WorkOrderStatus.REJECT;
    }

    /**
     * Returns at once, without showing the loading dialog, when no car model is selected. Both
     * callbacks dismiss the dialog first. They then work on the report's photo set as it is at
     * callback time, looked up again rather than captured.
     */
    public void loadCarContourFromNet(BaseActivity activity) {
        BrandOptionModel.BrandDisplayModel carModel = PhotoRuleUtil.getCarModel();
        if (carModel == null)
            return;
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);
        ReportRequest.getInstance().getCarContour(carModel.carTypeId)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<ArrayList<ContourModel>>() {
                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        if (ReportManager.getInstance().getPhotos() == null)
                            return;
                        // On failure every entity's custom subline URL is cleared, so no outline
                        // from an earlier successful load remains on any entity.
                        Map<Integer, ImageEntity> entityMap = ReportManager.getInstance().getPhotos().getAllEntitys();
                        if (SaasUtil.isEmpty(entityMap))
                            return;

                        Iterator<Map.Entry<Integer, ImageEntity>> revertEntitorItar = entityMap.entrySet().iterator();
                        while (revertEntitorItar.hasNext()) {
                            Map.Entry<Integer, ImageEntity> entityMap2 = revertEntitorItar.next();//下一项
                            ImageEntity entity = entityMap2.getValue();
                            if (entity != null) {
                                entity.setCustomSublinUrl(null);
                            }
                        }
                    }

                    @Override
                    public void success(@NonNull ArrayList<ContourModel> list) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        if (ReportManager.getInstance().getPhotos() == null)
                            return;

                        Map<Integer, ImageEntity> entityMap = ReportManager.getInstance().getPhotos().getAllEntitys();
                        // Contours are matched to entities by using contour.id as the map key. A
                        // contour whose id has no entity is skipped, and entities without a
                        // matching contour keep their current values. An empty list leaves every
                        // entity untouched.
                        if (!SaasUtil.isEmpty(list) && !SaasUtil.isEmpty(entityMap)) {
                            Iterator<ContourModel> revertListItar = list.iterator();
                            int idx = 0;
                            // The iterator only decides when to stop; elements are read by idx.
                            // next() is called after each step so that idx and the iterator
                            // advance together.
                            while (revertListItar.hasNext()) {
                                ContourModel contour = list.get(idx);
                                ImageEntity entity = entityMap.get(contour.id);
                                if (entity != null) {
                                    entity.setCustomSublinUrl(contour.sublineUrl);
                                    entity.setPhotoInd(contour.ind);
                                }
                                revertListItar.next();
                                idx++;
                            }
                        }
                    }
                });
    }

    /**
     * Hands the selected car type id, as a string, to CarContourManager; it does nothing when no
     * car model is selected.
     */
    public void loadCarCounturJson() {
        BrandOptionModel.BrandDisplayModel carModel = PhotoRuleUtil.getCarModel();
        if (carModel == null)
            return;
        CarContourManager.getInstance().loadContourJson(String.valueOf(carModel.carTypeId));
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * getSelectedItemState, getTabGroupId, getTabImageGroup and isLastTab read only this field, so
     * it must be set before they are used.
     */
    public void setImageArrays(List<ImageArray> imageArrays) {
        this.imageArrays = imageArrays;
    }

    /**
     * Source for canModify and getSelectedItemState; the field stays null until set here.
     */
    public void setReportPhoto(ReportPhoto reportPhoto) {
        this.reportPhoto = reportPhoto;
    }
}
