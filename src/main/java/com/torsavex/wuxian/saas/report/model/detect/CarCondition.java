/*
 * Models the car condition module: parts hold groups that hold project items, and init() flattens
 * them into one map keyed by item id that the image, progress and click methods read through
 * loadProjectsMap(). init() must run first; it makes groups and waterAndMeterList share one
 * instance per item id and moves the items with ids 8000090 and 8000043 out of groups into that
 * list. filterAllProjectMap() can then narrow both the map view and each group's filterItemModels
 * by fuel type, and while the filtered map is non-empty every map-based method sees only it.
 */
package com.torsavex.wuxian.saas.report.model.detect;

import android.util.ArrayMap;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.report.ICanModify;
import com.torsavex.wuxian.saas.report.IGetPercentage;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.ReportCheckUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车况
 */
public class CarCondition implements IGetPercentage, ICanModify, ISerializable<CarCondition> {

    /**
     * '是否已经拉取过数据，没有返回update_time就不放这里['false', 'true']'
     */
    @JSONField(name = "has_pull")
    public boolean hasPullData;

    @JSONField(name = "module_code")
    private String moduleCode;
    @JSONField(name = "module_name")
    private String moduleName;

    // 所有的项目都在这了.
    @JSONField(name = "item_info_list")
    private List<DetectPart> detectParts = new ArrayList<>();

    /**
     * Combined with the SDK parameters and the module status in canModify(); setting it false
     * blocks edits even when both of those allow them.
     */
    public boolean canModify = true;

    // 水表里面的项目都在这了.
    @JSONField(name = "water_and_meter")
    public List<DetectProjectItem> waterAndMeterList = new ArrayList<>();    //调表车项目

    /**
     * Starts empty and is replaced with a HashMap by init(), keyed by item id.
     */
    private Map<Integer, DetectProjectItem> allProjectsMap = new ArrayMap<>();
    /**
     * Filled only by filterAllProjectMap; while non-empty, loadProjectsMap returns it instead of
     * allProjectsMap.
     */
    private Map<Integer, DetectProjectItem> filterProjectMap = new ArrayMap<>();


    @Override
    public boolean canModify() {
        // No SDK parameters means editing is allowed; otherwise the params, this flag and the
        // CAR_CHECK module status must all permit it.
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        return params == null || ( params.canModify() && canModify && ReportManager.getInstance().moduleStatusCanModify(WorkOrderCode.CAR_CHECK));
    }

    /**
     * 收集全部的图片、收集该车况内所有图片. 需要在 init 方法后使用
     *
     * @return 全部的图片实体对象.
     */
    @JSONField(serialize = false)
    public List<ImageEntity> collectImages(int itemId, int resultId) {
        // Always returns a list, empty when the item or result id is unknown; the item is looked
        // up in the current map view, so an item left out by the filter gives nothing.
        List<ImageEntity> images = new ArrayList<>();

        DetectProjectItem projectItem = loadProjectsMap().get(itemId);
        if (projectItem == null) {
            return images;
        }
        DetectResultItem resultItem = projectItem.findResult(resultId);
        if(resultItem == null)return images;

        List<ImageEntity> imageEntityList = resultItem.getImages();
        if (imageEntityList != null) {
            for (ImageEntity entity : imageEntityList) {
                // Clears the selection flag on the image objects themselves, so any other holder
                // of these entities sees it cleared too.
                entity.selected = false;
            }
            images.addAll(imageEntityList);
        }
        return images;
    }


    public void filterAllProjectMap(List<Integer> waterIds) {
        LogUtil.d("FilterProjectUtil", "filterAllProjectMap");
        // The given ids are matched against each item's getFuelType(), not its item id; an empty
        // id list, or an empty allProjectsMap because init has not run, returns before anything
        // changes and leaves any earlier filter in place.
        Map<Integer, Integer> watersMap = new HashMap<>();
        for (Integer key : waterIds) {
            LogUtil.d("FilterProjectUtil", "filterAllProjectMap key = " + key);
            watersMap.put(key, key);
        }
        if (watersMap.isEmpty() || allProjectsMap == null || allProjectsMap.isEmpty() || filterProjectMap == null)
            return;
        // Cleared before refilling so items from an earlier filter do not linger; if no item
        // matches, the map stays empty and loadProjectsMap falls back to every item.
        filterProjectMap.clear();
        //先过滤到filterProjectMap
        for (DetectProjectItem item : allProjectsMap.values()) {
            if (watersMap.containsKey(item.getFuelType())) {
                filterProjectMap.put(item.getItemId(), item);
            }
        }
        //分组层
        if (detectParts == null) return;
        for (DetectPart part : detectParts) {
            if (part.getProjectGroups() == null) continue;
            for (DetectProjectGroup group : part.getProjectGroups()) {

                if (group.getProjectItemModels() == null) continue;
                // Each group's filtered list is rebuilt from its full list by the same fuel-type
                // test.
                group.filterItemModels.clear();
                for (DetectProjectItem item : group.getProjectItemModels()) {
                    if (watersMap.containsKey(item.getFuelType())) {
                        group.filterItemModels.add(item);
                    }
                }
            }
        }

    }


    /**
     * 收集照片
     *
     * @return ImageEntity map对象
     */
    @JSONField(serialize = false)
    public Map<ImageEntity, Object> getAllImageEntityMap() {
        // Keys are image entities and values the project item that owns them.
        Map<ImageEntity, Object> mImageMap = new HashMap<ImageEntity, Object>();

        for (Map.Entry<Integer, DetectProjectItem> entry : loadProjectsMap().entrySet()) {

            DetectProjectItem item = entry.getValue();

            //多次拍照
            if (SaasUtil.isNotEmpty(item.records)) {
                for (ImageEntity entity : item.records) {
                    // Sets the photo name on the entity as a side effect, so each call rewrites
                    // names: record images get the item name plus a fixed record suffix, result
                    // images the item name plus the result name.
                    entity.setPhotoName(item.getItemName() + "-" + "照片记录");
                    mImageMap.put(entity, item);
                }
            }

            //单次拍照
            if (SaasUtil.isNotEmpty(item.getResultList())) {
                for (DetectResultItem resultItem : item.getResultList()) {
                    // Only images of selected results are collected; unselected results are
                    // skipped even if they hold images.
                    if (resultItem.isSelected()) {
                        if (SaasUtil.isNotEmpty(resultItem.getImages())) {
                            for (ImageEntity entity : resultItem.getImages()) {
                                entity.setPhotoName(item.getItemName() + "-" + resultItem.getResultName());
                                mImageMap.put(entity, item);
                            }
                        }
                    }
                }
            }
        }
        return mImageMap;
    }

    public List<DetectPart> getDetectParts() {
        return detectParts;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    @JSONField(serialize = false)
    public DetectPart getPartById(String partId) {
        if (detectParts != null) {
            for (DetectPart part : detectParts) {
                // Returns the first part whose id equals partId, or null when none does or
                // detectParts is null.
                if (part.getId().equals(partId)) {
                    return part;
                }
            }
        }
        return null;
    }

    /**
     * 获取完成度, 在初始化后调用.
     *
     * @return 已完成项目的百分比, 不计泡水调表项目
     */
    @Override
    public int getPercentage() {
        int size = loadProjectsMap().size();

        if (size <= 0) return 0;

        int count = 0;
        for (Map.Entry<Integer, DetectProjectItem> entry : loadProjectsMap().entrySet()) {
            DetectProjectItem item = entry.getValue();
            // Both ids leave the denominator: with 10 items including both and 4 others complete,
            // size becomes 8 and the result is 4 * 100 / 8 = 50; integer division rounds down, so
            // 1 of 3 gives 33.
            if (item.getItemId() == 8000090 || item.getItemId() == 8000043) {
                size--;
            } else {
                if (item.isCompleted()) {
                    count++;
                }
            }
        }
        // A map holding only the two excluded ids gives 0 here rather than dividing by zero.
        if (size <= 0) return 0;
        return count * 100 / size;
    }

    /**
     * 车况初始化，降维. 将 项目父类与检测项结构扁平化, 将分组摘除.
     * 注意: 需要上层替换回来, 目前总体页面自己处理.
     */
    public void init() {
        // 总数
        allProjectsMap = new HashMap<>();

        // Items in waterAndMeterList enter the map first, so when a group holds an item with the
        // same id, its slot is replaced by this list's instance and both places share one object.
        if (SaasUtil.isNotEmpty(waterAndMeterList)) {
            for (int i = 0; i < waterAndMeterList.size(); i++) {
                DetectProjectItem item = waterAndMeterList.get(i);
                allProjectsMap.put(item.getItemId(), item);
            }
        }

        // Parts, groups and each group's item list are read without null checks, so they must be
        // present before init runs.
        for (DetectPart part : getDetectParts()) {
            LogUtil.d("car_condition", "部位 name = " + part.getName());
            for (DetectProjectGroup group : part.getProjectGroups()) {
                LogUtil.d("car_condition", "分组 name = " + group.getName());
                // Walks backwards so removing index i does not shift the items still to be
                // visited.
                for (int i = group.getProjectItemModels().size() - 1; i >= 0; i--) {
                    DetectProjectItem oldPro = group.getProjectItemModels().get(i);

                    DetectProjectItem newPro = allProjectsMap.get(oldPro.getItemId());
                    if (newPro == null) {
                        LogUtil.d("car_condition", "非公用检测项结果 project = " + oldPro.getItemName() + ",id=" + oldPro.getItemId());
                        allProjectsMap.put(oldPro.getItemId(), oldPro);
                    } else {
                        LogUtil.d("car_condition", "公用检测项结果 project = " + newPro.getItemName() + ",id=" + newPro.getItemId());
                        group.getProjectItemModels().set(i, newPro); // 使用第一个获取到的引用.
                    }

                    // These two ids are removed from the group after being mapped, so they stay in
                    // allProjectsMap but appear only in waterAndMeterList; the contains check
                    // keeps the same entry from being added twice.
                    if (oldPro.getItemId() == 8000090 || oldPro.getItemId() == 8000043) {
                        LogUtil.d("car_condition", "删除泡水调表 project = " + oldPro.getItemName());
                        DetectProjectItem item = group.getProjectItemModels().remove(i);
                        if (!waterAndMeterList.contains(item)) {
                            waterAndMeterList.add(item);
                        }
                    }
                }
            }
        }
    }


    /**
     * 获取项目检测点击状态
     *
     * @param reportKey 报告标识
     */
    public void initResultClick(String reportKey) {
        // For each saved detect item with results, calls initResultCanClick with each result id on
        // the matching project, only when that project has a non-empty mutexList; items missing
        // from the current map are skipped.
        ReportParams report = ReportCheckUtil.getReportData(reportKey);
        if (report != null && SaasUtil.isNotEmpty(report.detectItems)) {
            for (DetectItemParam param : report.detectItems) {
                if (SaasUtil.isEmpty(param.results)) {
                    continue;
                }

                for (DetectItemParam.ResultParam resultParam : param.results) {
                    DetectProjectItem oldPro = loadProjectsMap().get(param.id);

                    if (oldPro != null && !SaasUtil.isEmpty(oldPro.mutexList)) {
                        oldPro.initResultCanClick(resultParam.id);
                    }
                }

            }
        }
    }

    /**
     * 获取当前显示的map项目
     *
     * @return 过滤后的项目map不为空时返回它, 否则返回全部项目map
     */
    public Map<Integer, DetectProjectItem> loadProjectsMap() {
        // Before init runs both maps are empty, so callers get an empty map rather than null.
        if (filterProjectMap != null && !filterProjectMap.isEmpty()) {
            return filterProjectMap;
        } else {
            return allProjectsMap;
        }
    }

    public void setDetectParts(List<DetectPart> detectParts) {
        this.detectParts = detectParts;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
