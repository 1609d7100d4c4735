/*
 * Represents one field or photo of the basic-info form, mapped from JSON keys such as code,
 * content and is_force. Completion and requirement checks combine the item's own flags with state
 * read from the current report through ReportManager. isForce consults the transfer_num item for
 * last_transfer_date, and isCompleted consults the model's extra info for data_query. saveData is
 * the editing entry point: it may warn and clear quota_type, resets filter data for fuel_types,
 * then calls update from the base model.
 */
package com.torsavex.wuxian.saas.report.model.basicInfo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.ICheckCompleted;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.utils.FilterProjectUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

public class BasicInfoItem extends BaseUpdateModel implements ISerializable<BasicInfoItem>, ICheckCompleted {

  /**
   * Text for plain fields and the image URL for photo items; null and "" both count as not filled.
   */
  @JSONField(name = "content")
  public String content;

  @JSONField(name = "code")
  private String infoCode;

  @JSONField(name = "id")
  private int infoId;

  @JSONField(name = "name")
  private String infoName;

  @JSONField(name = "is_check")
  public int isCheck;

  @JSONField(name = "is_force")
  public int isForce;

  @JSONField(name = "is_modify")
  public int isModify;

  @JSONField(name = "is_vivid")
  public int needLimpid;

  @JSONField(name = "need_alter")
  public boolean needAlter = false;

  @JSONField(name = "isVisible")
  public boolean isVisible = true;

  @JSONField(name = "is_private")
  public int isPrivate = 0;

  @JSONField(name = "isAddImage")
  public boolean isAddImage = false;

  public String temp;

  public boolean canZero = true; //是否可以填写0

  /**
   * 是否可以在比对页面 提供修改入口(合格证照片项，如果服务端需要修复则直接可以修改，如果不需要修复则需要处理修复完才能修改)
   *
   * @return
   */
  public boolean canModifyImageInCheck() {
    //服务端要求修复|或者新增照片|或者合格证照片项还没有新增照片才能修改
    return needAlter || TextUtils.isEmpty(content) || isAddImage;
  }

  /**
   * 清空数据
   */
  public void clearQUOTA() {
    // Looks quota_type up through the current report's map. Nothing happens when there is no
    // report, no model, or no such item. Setting the content to null makes that item count as not
    // completed.
    DetectReport model = ReportManager.getInstance().getCurrentReport();
    if (model != null) {
      if (model.getBaseInfoModel() != null && model.getBaseInfoModel().getInfoItemByCode("quota_type") != null) {
        model.getBaseInfoModel().getInfoItemByCode("quota_type").content = null;
      }
    }
  }

  /**
   * content为null时获取""
   *
   * @return
   */
  public String getContent() {
    return content == null ? "" : content;
  }

  public String getInfoCode() {
    return infoCode;
  }

  public int getInfoId() {
    return infoId;
  }

  public String getInfoName() {
    return infoName;
  }

  public int getIsForce() {
    return isForce;
  }

  public int getIsModify() {
    return isModify;
  }

  @JSONField(serialize = false)
  @Override
  public String getKey() {
    return infoCode;
  }

  @JSONField(serialize = false)
  @Override
  public boolean isCompleted() {
    // Starts from non-empty content. For data_query the content is ignored: with data-query
    // entries present, every entry must have isClick set, and one false entry makes the result
    // false; with no extra info or an empty list the item counts as done. A hidden or optional
    // item never counts as completed.
    boolean completed = !TextUtils.isEmpty(content);
    //车型数据要查询加版配置数据(外观、加配、选装是否都点击过)
    if ("data_query".equals(this.infoCode)) {
      ExtraInfo extraInfo = loadExtraInfo();
      if (extraInfo != null && !SaasUtil.isEmpty(extraInfo.dataQuery)) {
        completed = true;
        for (ExtraInfo.Item item : extraInfo.dataQuery) {
          completed &= item.isClick;
        }
      } else {
        completed = true;
      }
    }
    return isVisible && isForce() && completed;
  }

  /**
   * 是否强制填写
   *
   * @return
   */
  @JSONField(serialize = false)
  public boolean isForce() {
    // Every other code uses the plain flag. For last_transfer_date the item is required only when
    // the flag is 1 and transfer_num parses above 0; e.g. transfer_num "2" gives true, while "0"
    // or a missing item gives false.
    if (!"last_transfer_date".equals(this.infoCode)) {
      return isForce == 1;
    }
    //过户日期特殊处理，有过户次数时才需要填写
    BasicInfoItem infoItem0 = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("transfer_num");
    if (infoItem0 != null
            && SaasUtil.safeParseInt(infoItem0.getContent()) > 0
            && isForce == 1) {
      return true;
    }
    return false;
  }

  @JSONField(serialize = false)
  public boolean isModify() {
    return isModify == 1;
  }

  public boolean isPrivateImage() {
    return isPrivate == 1;
  }

  @JSONField(serialize = false)
  @Override
  public boolean isSame(String tag) {
    // A null or empty code never matches, even against an empty tag.
    return !TextUtils.isEmpty(infoCode) && infoCode.equals(tag);
  }

  @JSONField(serialize = false)
  public ExtraInfo loadExtraInfo() {
    // Null when there is no current report or it has no basic-info model.
    DetectReport model = ReportManager.getInstance().getCurrentReport();
    if (model == null) {
      return null;
    }
    if (model.getBaseInfoModel() == null) {
      return null;
    }
    return model.getBaseInfoModel().getExtraInfo();
  }

  public void saveData(String content) {
    // The toast and the quota_type clear happen only when a non-empty pledge or car_owner value
    // changes to different text; a first entry or re-saving the same text does not trigger them.
    // This check has to run before content is overwritten, because it compares the old value with
    // the new one.
    if (!TextUtils.isEmpty(this.content) && !TextUtils.equals(this.content, content) && ("pledge".equals(this.infoCode) || "car_owner".equals(this.infoCode))) {
      //修改了抵押信息/车主需要提醒上传证明照片
      ToastUtil.show("修改" + this.infoName + "必须提供证明照片，请上传至登记证补充栏内");
      clearQUOTA();
    }
    this.content = content;
    //改变了燃油类型,需要重置filter数据
    if ("fuel_types".equals(this.infoCode)) {
      FilterProjectUtil.reset();
    }
    // Runs last, after the new content and any filter reset are in place.
    update();
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setInfoCode(String infoCode) {
    this.infoCode = infoCode;
  }

  public void setInfoId(int infoId) {
    this.infoId = infoId;
  }

  public void setInfoName(String infoName) {
    this.infoName = infoName;
  }

  public void setIsForce(int force) {
    this.isForce = force;
  }

  public void setIsModify(int modify) {
    this.isModify = modify;
  }
}
