/*
 * Root of the basic-info module: the JSON list of column groups plus extra info whose strategyList
 * turns optional checks on. init must run after deserialization to fill allInfoItemMap, which JSON
 * leaves out. Code lookups, getPercentage and isEmpty read only that map, so before init they
 * behave as if the module had no items. Photo items sit under the certificate_images group and are
 * keyed by numeric id, while other items are keyed by code. The image collectors turn certificate
 * photo items into ImageEntity objects.
 */
package com.torsavex.wuxian.saas.report.model.basicInfo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.report.ICanModify;
import com.torsavex.wuxian.saas.report.IGetPercentage;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicInfoModel implements IGetPercentage, ICanModify, ISerializable<BasicInfoModel> {
  @JSONField(name = "has_pull")
  public boolean hasPullData;  // 是否从接口拉过数据
  /**
   * Filled only by init and never cleared there; calling init again re-puts the same keys, and an
   * item with a duplicate key replaces the earlier one.
   */
  @JSONField(serialize = false)
  public Map<String, BasicInfoItem> allInfoItemMap = new HashMap<>(); //所有的Item
  @JSONField(name = "base_info_list")
  private List<BasicInfoGroup> basicInfoItems;
  @JSONField(name = "extra_info")
  private ExtraInfo extraInfo;
  @JSONField(name = "module_code")
  private String moduleCode;
  @JSONField(name = "module_name")
  private String moduleName;
  @JSONField(name = "rejectReason")
  private String rejectReason;

  /**
   * Every strategy check in this class follows this pattern: false when extra info or its strategy
   * list is missing or empty, otherwise true only if the list holds the exact code.
   */
  public boolean canAppendImage() {
    if (extraInfo == null) {
      return false;
    }
    if (SaasUtil.isEmpty(extraInfo.strategyList)) {
      return false;
    }
    if (extraInfo.strategyList.contains("item_image_append_c2b")) {
      return true;
    }
    return false;
  }

  /**
   * 是否能修改，业务方注入
   *
   * @return
   */
  @Override
  @JSONField(serialize = false)
  public boolean canModify() {
    // All three must hold: SDK params are present, the params allow edits, and the report manager
    // reports the BASIC_INFO module status as editable.
    SaasParams params = SaasSDK.getInstance().getSaasParams();
    if (params == null) {
      return false;
    }
    if (!params.canModify()) {
      return false;
    }
    return ReportManager.getInstance().moduleStatusCanModify(WorkOrderCode.BASIC_INFO);
  }

  /**
   * 是否需要对合格证照片检测清晰度
   *
   * @return
   */
  public boolean checkImage() {
    if (extraInfo == null) {
      return false;
    }
    if (SaasUtil.isEmpty(extraInfo.strategyList)) {
      return false;
    }
    if (extraInfo.strategyList.contains("image_definition_c2b_check")) {
      return true;
    }
    return false;
  }

  /**
   * 是否需要铭牌遮挡检测
   *
   * @return
   */
  public boolean checkMask() {
    if (extraInfo == null) {
      return false;
    }
    if (SaasUtil.isEmpty(extraInfo.strategyList)) {
      return false;
    }
    if (extraInfo.strategyList.contains("nameplate_mask_c2b")) {
      return true;
    }
    return false;
  }

  /**
   * 是否校验过户次数
   *
   * @return
   */
  public boolean checkTransferNum() {
    if (extraInfo == null) {
      return false;
    }
    if (SaasUtil.isEmpty(extraInfo.strategyList)) {
      return false;
    }
    if (extraInfo.strategyList.contains("transfer_num_c2b_check")) {
      return true;
    }
    return false;
  }

  /**
   * 合格证照片中某一组的照片信息
   *
   * @param found    是否只要待修复的照片,true:只要待修复
   * @param partCode 多组照片中标识其中一组照片的部件编码code
   * @return
   */
  @JSONField(serialize = false)
  public List<ImageEntity> collectImages(boolean found, String partCode) {
    // Returns an empty list, never null, when the certificate container or the requested subgroup
    // is missing.
    List<ImageEntity> imageEntityList = new ArrayList<>();
    BasicInfoGroup basicInfoGroup = getBasicInfoGroup("certificate_images");
    if (basicInfoGroup == null) {
      return imageEntityList;
    }
    BasicInfoGroup group = basicInfoGroup.findImageGroup(partCode);
    if (group == null) {
      return imageEntityList;
    }


    for (BasicInfoItem item : group.getBasicInfoItems()) {
      // With found true, an item is kept only when canModifyImageInCheck holds: the server asked
      // for a redo, there is no image yet, or the image was newly added.
      if (found) {
        if (!item.canModifyImageInCheck()) {  //不需要修复的照片项跳过
          continue;
        }
      }
      ImageEntity imageEntity = new ImageEntity();
      imageEntity.setPhotoId(item.getInfoId());
      imageEntity.isPrivate = item.isPrivate;
      imageEntity.setPhotoName(item.getInfoName());
      imageEntity.setUrl(item.getContent());
      // The boolean needAlter becomes 1 or 0 on the entity; isForce is copied here but not by the
      // other two collectors.
      imageEntity.setNeedAlter(item.needAlter ? 1 : 0);
      imageEntity.needLimpid = item.needLimpid;
      imageEntity.isForce = item.isForce;
      imageEntityList.add(imageEntity);
    }
    return imageEntityList;
  }

  /**
   * 获取所有照片实体list(转换imageEntity->用于上传)
   *
   * @return
   */
  @JSONField(serialize = false)
  public List<ImageEntity> getAllImageEntityList() {
    // Flattens every certificate subgroup in order without filtering. The entities are new
    // objects, so changing them does not update the items.
    List<ImageEntity> imageEntityList = new ArrayList<>();

    BasicInfoGroup basicInfoGroup = getBasicInfoGroup("certificate_images");
    if (basicInfoGroup == null) {
      return imageEntityList;
    }
    List<BasicInfoGroup> imageGroupList = basicInfoGroup.getImageInfoList();
    if (SaasUtil.isNotEmpty(imageGroupList)) {
      for (BasicInfoGroup imageGroup : imageGroupList) {
        for (BasicInfoItem item : imageGroup.getBasicInfoItems()) {
          ImageEntity imageEntity = new ImageEntity();
          imageEntity.setPhotoId(item.getInfoId());
          imageEntity.isPrivate = item.isPrivate;
          imageEntity.setPhotoName(item.getInfoName());
          imageEntity.setUrl(item.getContent());
          imageEntity.setNeedAlter(item.needAlter ? 1 : 0);
          imageEntity.needLimpid = item.needLimpid;
          imageEntityList.add(imageEntity);
        }
      }
    }

    return imageEntityList;
  }

  /**
   * 获取所有照片实体与对应照片项的map
   *
   * @return
   */
  @JSONField(serialize = false)
  public Map<ImageEntity, Object> getAllImageEntityMap() {
    // Keys are freshly built entities and values are their source items, so a caller can write
    // back to the item that produced an entity. Finding an entry with another ImageEntity instance
    // depends on how ImageEntity defines equals and hashCode.
    Map<ImageEntity, Object> imageEntityMap = new HashMap<>();

    BasicInfoGroup basicInfoGroup = getBasicInfoGroup("certificate_images");
    if (basicInfoGroup == null) {
      return imageEntityMap;
    }
    List<BasicInfoGroup> imageGroupList = basicInfoGroup.getImageInfoList();
    if (SaasUtil.isNotEmpty(imageGroupList)) {
      for (BasicInfoGroup imageGroup : imageGroupList) {
        for (BasicInfoItem item : imageGroup.getBasicInfoItems()) {
          ImageEntity imageEntity = new ImageEntity();
          imageEntity.setPhotoId(item.getInfoId());
          imageEntity.isPrivate = item.isPrivate;
          imageEntity.setPhotoName(item.getInfoName());
          imageEntity.setUrl(item.getContent());
          imageEntity.setNeedAlter(item.needAlter ? 1 : 0);
          imageEntity.needLimpid = item.needLimpid;

          imageEntityMap.put(imageEntity, item);
        }
      }
    }
    return imageEntityMap;
  }

  /**
   * 获取BasicInfoGroup
   *
   * @param columnCode
   * @return
   */
  @JSONField(serialize = false)
  public BasicInfoGroup getBasicInfoGroup(String columnCode) {
    // Returns the first group whose code equals columnCode; null when the list is unset, the code
    // is null, or no group matches.
    if (this.basicInfoItems == null || columnCode == null) {
      return null;
    }

    for (BasicInfoGroup item : this.basicInfoItems) {
      if (item.getColumnCode().equals(columnCode)) {
        return item;
      }
    }
    return null;
  }

  public List<BasicInfoGroup> getBasicInfoItems() {
    return basicInfoItems == null ? new ArrayList<BasicInfoGroup>() : basicInfoItems;
  }

  public ExtraInfo getExtraInfo() {
    return extraInfo;
  }

  /**
   * map infoItemByCode，找到对应info
   *
   * @param code
   * @return
   */
  @JSONField(serialize = false)
  public BasicInfoItem getInfoItemByCode(String code) {
    if (allInfoItemMap == null)
      return null;
    LogUtil.d("base_info", "map infoItem地址=" + allInfoItemMap.get(code));
    // Plain fields are keyed by code and photos by id as a string, e.g. a photo with id 12 is
    // found with "12".
    return allInfoItemMap.get(code);
  }

  public String getModuleCode() {
    return moduleCode;
  }

  public String getModuleName() {
    return moduleName;
  }

  @Override
  @JSONField(serialize = false)
  public int getPercentage() {
    // An empty map, including one read before init, reports 100. Only forced, visible items count,
    // and integer division rounds down; e.g. 2 of 3 done gives 66.
    if (allInfoItemMap.size() == 0) {
      return 100;
    }
    int markValue = 0;
    int markLevel = 0;
    for (BasicInfoItem item : allInfoItemMap.values()) {
      if (item.isForce() && item.isVisible) {
        markLevel++;
        if (item.isCompleted()) {
          markValue++;
        }
      }
    }
    return markLevel == 0 ? 100 : markValue * 100 / markLevel;
  }

  public String getRejectReason() {
    return rejectReason;
  }

  /**
   * 初始化：map需要的数据
   */
  public void init() {
    // A group with a non-null child list is treated as a photo container, and only its children's
    // items are indexed, by id; the container's own flat items are skipped. Other groups index
    // their items by code, so a null code becomes the HashMap's null key.
    if (this.basicInfoItems != null) {
      for (BasicInfoGroup infoGroup : this.basicInfoItems) {
        LogUtil.d("base_info", "group = " + infoGroup.getColumnName());
        if (infoGroup.getImageInfoList() != null) { //current_group is img
          LogUtil.d("base_info", "group 有图 ");
          for (BasicInfoGroup imgInfoGroup : infoGroup.getImageInfoList()) {
            LogUtil.d("base_info", "imageItem name = " + imgInfoGroup.getColumnName());
            for (BasicInfoItem imgInfoItem : imgInfoGroup.getBasicInfoItems()) {
              allInfoItemMap.put(imgInfoItem.getInfoId() + "", imgInfoItem);
            }
          }
        } else { //current_group not img
          LogUtil.d("base_info", "group wu图");
          for (BasicInfoItem infoItem : infoGroup.getBasicInfoItems()) {
            allInfoItemMap.put(infoItem.getInfoCode(), infoItem);

            LogUtil.d("base_info", "infoItem名字=" + infoItem.getInfoName());
            LogUtil.d("base_info", "infoItem地址=" + infoItem);
            LogUtil.d("base_info", "map infoItem地址=" + allInfoItemMap.get(infoItem.getInfoCode()));
          }
        }
      }
    }

  }

  /**
   * Matches only the whole entry "c2b", since List.contains uses equals; entries such as
   * "transfer_num_c2b_check" do not count.
   */
  public boolean isC2b() {
    if (extraInfo == null) {
      return false;
    }
    if (SaasUtil.isEmpty(extraInfo.strategyList)) {
      return false;
    }
    if (extraInfo.strategyList.contains("c2b")) {
      return true;
    }
    return false;
  }

  @JSONField(serialize = false)
  public boolean isEmpty() {
    if (allInfoItemMap == null) {
      return true;
    }

    // Emptiness is judged by the vin item alone: if it is missing from the map or has blank
    // content, the module counts as not filled, whatever the other items hold.
    BasicInfoItem item = allInfoItemMap.get("vin"); //vin为空，表示基础信息未填写
    if (item == null || TextUtils.isEmpty(item.content)) {
      return true;
    }

    return false;
  }

  public void setBasicInfoItems(List<BasicInfoGroup> basicInfoItems) {
    this.basicInfoItems = basicInfoItems;
  }

  public void setExtraInfo(ExtraInfo extraInfo) {
    this.extraInfo = extraInfo;
  }

  public void setModuleCode(String moduleCode) {
    this.moduleCode = moduleCode;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }

  public void setRejectReason(String rejectReason) {
    this.rejectReason = rejectReason;
  }

  public boolean showUploadRecord() {
    if (extraInfo == null) {
      return false;
    }
    if (SaasUtil.isEmpty(extraInfo.strategyList)) {
      return false;
    }
    if (extraInfo.strategyList.contains("abnormal_record_upload_c2b")) { //需要展示异常描述、视频
      return true;
    }
    return false;
  }

}
