/*
 * Keeps a JSON backup of each report's parameters in shared preferences, keyed by clue id. It uses
 * that backup to check user edits to mileage and transfer count against the recorded values.
 * Mileage may only go up, and a change must be confirmed in a dialog. On confirm, the dialog marks
 * the value as accepted and clears one photo's stored paths. Transfer count may only go up, and a
 * raise just shows a toast. Also parses "yyyy-MM-dd" dates to epoch milliseconds and validates
 * plate-number format.
 */
package com.torsavex.wuxian.saas.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.params.BasicInfoParam;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.report.utils.SPManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportCheckUtil {

  /**
   * Allowed first characters of a plate number, checked by isCarNumberLegal.
   */
  public static String[] PROVINCE_ARRAY = new String [] { "京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂",
      "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新", "港", "澳", "台" };

  private static final String DEFAULT_PREF_FILE_NAME = "gz-saas-sdk-report";

  /**
   * Stores nothing when the params or their clueId are 0. The key comes from the clueId string
   * passed in, not from reportParams.clueId.
   */
  public static void backupReport(String clueId, ReportParams reportParams) {
    if (reportParams != null && reportParams.clueId != 0) {
      SPManager.getInstance().putString(buildKey(clueId), reportParams.toJSON(false));
    }
  }

  private static String buildKey(String clueId) {
    return DEFAULT_PREF_FILE_NAME + clueId;
  }

  /**
   * 个别校验
   */
  public static String checkInfo(BasicInfoItem itemModel, Context mContext, BasicInfoParam reportParams) {
    if (itemModel == null) {

      return null;
    }

    if (itemModel.isCheck != 1) {
      return null;
    }

    if (reportParams == null) {

      return null;
    }

    // 车辆档案
    if (reportParams.license != null && reportParams.license.roadHaul != null && "road_haul".equals(itemModel.getInfoCode())) {
      if (itemModel.isCheck == 1 && !TextUtils.isEmpty(itemModel.getContent())) {
        double onBlurText = SaasUtil.safeParseDouble(itemModel.getContent());
        if (onBlurText < reportParams.license.roadHaul) {
          return "里程修改需要大于" + reportParams.license.roadHaul;
        } else if ((TextUtils.isEmpty(itemModel.temp) && onBlurText != reportParams.license.roadHaul) || (!TextUtils.isEmpty(itemModel.temp) && !itemModel.temp
            .equals(itemModel.content))) {
          showDialog(mContext, itemModel);
          return "请确认";
        }

      }
    }

    // 登记证
    if (reportParams.registration != null && reportParams.registration.transferNum != null && "transfer_num".equals(itemModel.getInfoCode())) {
      if (itemModel.isCheck == 1 && !TextUtils.isEmpty(itemModel.getContent())) {
        int onBlurText = SaasUtil.safeParseInt(itemModel.getContent());
        if (onBlurText < reportParams.registration.transferNum) {
          return "过户次数修改需要大于" + reportParams.registration.transferNum;
        } else if (onBlurText != reportParams.registration.transferNum) {
          ToastUtil.show("修改过户次数必须提供证明照片，请上传至登记证补充栏内。");
        }
      }
    }

    return null;
  }

  /**
   * Mileage is checked first, and transfer count only when mileage gives no text. The first
   * non-empty text is returned, otherwise null. The baseline is the backup stored under the
   * current report key.
   */
  public static String checkInfos(Context mContext) {
    DetectReport report = ReportManager.getInstance().getCurrentReport();
    if (report == null || report.getBaseInfoModel() == null || report.getBaseInfoModel().allInfoItemMap == null) {
      return null;

    }
    BasicInfoParam reportParams = getBasicData(ReportManager.getInstance().getCurrentKey());
    BasicInfoItem roadHaulItem = report.getBaseInfoModel().allInfoItemMap.get("road_haul");
    BasicInfoItem transferNumItem = report.getBaseInfoModel().allInfoItemMap.get("transfer_num");
    String tips = null;
    // 里程检测
    if (roadHaulItem != null && roadHaulItem.isCheck == 1) {
      tips = ReportCheckUtil.checkInfo(roadHaulItem, mContext, reportParams);
    }

    if (TextUtils.isEmpty(tips)) {
      // 过户次数
      if (transferNumItem != null && transferNumItem.isCheck == 1) {
        tips = ReportCheckUtil.checkInfo(transferNumItem, mContext, reportParams);
      }

      if (TextUtils.isEmpty(tips)) {

      } else {
        return tips;
      }
    } else {
      return tips;
    }

    return null;
  }

  /**
   * 字符串转长整形
   *
   * @param time 时间字符串
   * @return 时间戳
   */
  public static long date2long(String time) {
    if (TextUtils.isEmpty(time)) {
      return 0;
    }
    //如果想比较日期则写成"yyyy-MM-dd"就可以了
    //其中格式化符中，大写和小写都会识别，但是含义不同，大写的MM代表月份，小写的mm代表分钟，大写的HH代表24小时制，小写的hh代表12小时制
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    try {
      //转化为时间对象
      Date d       = sdf.parse(time);
      long timeStamp = d.getTime();
      return timeStamp;
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Same lookup as getReportData, narrowed to the basicInfo section. Parse errors are logged and
   * give null.
   */
  private static BasicInfoParam getBasicData(String clueId) {
    if (TextUtils.isEmpty(clueId)) {
      return null;
    }
    String json = SPManager.getInstance().getString(buildKey(clueId));
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    ReportParams reportParams = null;
    try {
      reportParams = JSON.parseObject(json, ReportParams.class);
      return reportParams != null && reportParams.basicInfo != null ? reportParams.basicInfo : null;
    } catch (Exception e) {
      LogUtil.d("ReportCache", "从本地填充数据 error + " + e.getMessage());
      return null;
    }
  }

  public static ReportParams getReportData(String clueId) {
    if (TextUtils.isEmpty(clueId)) {
      return null;
    }
    String json = SPManager.getInstance().getString(buildKey(clueId));
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    try {
      return JSON.parseObject(json, ReportParams.class);
    } catch (Exception e) {
      LogUtil.d("ReportCache", "从本地填充数据 error + " + e.getMessage());
      return null;
    }
  }

  /**
   * Accepts 7 or 8 characters after upper-casing. The first must be a province character, the
   * second A–Z (65–90), and the rest digits (48–57) or A–Z. For example, "京a12345" becomes
   * "京A12345" and passes.
   */
  public static boolean isCarNumberLegal(String carNumber) {
    //如果字符串为null或者是空字符串，则构成法律为false
    if (TextUtils.isEmpty(carNumber)) {
      return false;
    }
    //定义返回值，用于判断整个车牌号是否合法
    boolean result = false;
    //过滤车牌号的长度
    if (carNumber.length() >= 7 && carNumber.length() <= 8) {
      //将字符串小写转化成大写
      carNumber = carNumber.toUpperCase();
      //判断车牌号是不是属于任何一个省份
      String str     = carNumber.substring(0, 1);
      boolean hasStr = false;
      for (String indexStr : PROVINCE_ARRAY) {
        if (TextUtils.equals(indexStr, str)) {
          hasStr = true;
          break;
        }
      }
      if (!hasStr) {
        return false;
      }

      //验证车牌号第二位是否为大写字母
      char indexChar  = carNumber.charAt(1);
      boolean isAlaph = false;
      if (indexChar >= 65 && indexChar <= 90) {
        isAlaph = true;
      }
      if (!isAlaph) {
        return false;
      }

      //判断车牌号剩余的车牌号字符串组成部分是不是数字或者是大写字母
      boolean isStringResult = true;
      for (int i = 2; i < carNumber.length(); i++) {
        char index = carNumber.charAt(i);
        if (isStringResult) {
          //只要有一个字符不合法，则整个字符串都为false
          isStringResult = ((index >= 48 && index <= 57) || (index >= 65 && index <= 90)) ? true : false;
        } else {
          isStringResult = false;
        }
      }

      //判断所有的是不是合理
      if (hasStr && isAlaph && isStringResult) {
        result = true;
      }
    }

    return result;
  }

  /**
   * sp中的临时数据
   */
  public static void removeReportData(String clueId) {
    SPManager.getInstance().remove(buildKey(clueId));
  }

  /**
   * OK accepts the edited mileage by copying content into temp. It then clears url, localPath and
   * tempPath of the entity returned for 49, if there is one. Cancel only closes the dialog.
   */
  public  static void showDialog(Context mContext, BasicInfoItem basicInfoItem) {
    final ConfirmDialog mConfirmDialog =  new ConfirmDialog.Builder(mContext)
        .setMsg("请务必核对标准照中里程特效的里程与填写里程的一致性。如修改里程，您需要重新拍摄里程特写照片")
        .build();
    mConfirmDialog.setOnOkClickListener(v -> {
      basicInfoItem.temp = basicInfoItem.content;
      ImageEntity imageEntity = ReportManager.getInstance().getCurrentReport().getPhotos().getAllEntitys().get(49);
      if (imageEntity == null) {
        return;
      }
      imageEntity.url = null;
      imageEntity.localPath = null;
      imageEntity.tempPath = null;
    });
    mConfirmDialog.setOnCancelClickListener(v -> mConfirmDialog.cancel());
    mConfirmDialog.show();

  }

}
