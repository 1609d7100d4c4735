/*
 * Checks a captured photo against the examine rules configured in the current report and produces
 * one pass/fail result with a combined toast message. checkRules picks each rule that applies to
 * the photo's id and builds one Observable per rule type on the computation scheduler. All of
 * these tasks write into the same result bean, message buffer and monitor map. A zip waits for
 * every task, finishes the message, adds total timing, commits the monitor track and delivers the
 * bean on the Android main thread. needCheck is a cheap precheck over the same rules, and
 * getCarModel supplies the car type that outline matching needs.
 */
package com.torsavex.wuxian.saas.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.detect.PhotoExamineRule;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import detector.Detector;
import detector.ScoreResult;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 照片上传规则检测
 */
public class PhotoRuleUtil {

  /**
   * Emits a default bean (result 1, empty message) at once when there is no entity, no rules or no
   * rule of a handled type. None of those early returns commits a monitor track.
   */
  public static Observable<RuleCheckResultBean> checkRules(final ImageEntity imageEntity, final Bitmap bitmap, final int check_count) {
    RuleCheckResultBean resultBean = new RuleCheckResultBean();
    if (imageEntity == null) {
      return Observable.just(resultBean);
    }

    final List<PhotoExamineRule> configItems = ReportManager.getInstance().getExamineRules();
    if (SaasUtil.isEmpty(configItems)) {
      return Observable.just(resultBean);
    }
    // The checks run on computation threads at the same time and all write here, which is why this
    // map is concurrent and the message buffer is a StringBuffer.
    final Map<String, String> map = new ConcurrentHashMap<>();
    map.put("pic_ind", String.valueOf(imageEntity.getPhotoInd()));
    map.put("pic_id", String.valueOf(imageEntity.getPhotoId()));
    map.put("check_count", String.valueOf(check_count));
    final StringBuffer stringBuffer = new StringBuffer();
    // Timing starts before any task is subscribed, so total_time covers scheduling plus every
    // detector call.
    final long totalStartMillis = System.currentTimeMillis();

    List<Observable<ScoreResult>> taskList = new ArrayList<>();
    for (PhotoExamineRule rule : configItems) {
      if (!rule.needJudge(imageEntity.getPhotoId())) {
        continue;
      }
      // A new formatter is made for each rule because DecimalFormat is not thread-safe and each
      // task formats on its own thread. "#.##" keeps at most two decimals, so 0.8567 becomes
      // "0.86" and 3.0 becomes "3".
      final DecimalFormat decimalFormat = new DecimalFormat("#.##");
      // Only types 102 (quality), 101 (type/angle) and 103 (outline) are checked. Any other type
      // is skipped silently.
      switch (rule.type) {
        case 102:
          taskList.add(processShappiness(rule, decimalFormat, imageEntity, stringBuffer, resultBean, bitmap, map));
          break;
        case 101:
          taskList.add(processDirection(rule, decimalFormat, imageEntity, stringBuffer, resultBean, bitmap, map));
          break;
        case 103:
          taskList.add(processContour(rule, decimalFormat, imageEntity, stringBuffer, resultBean, bitmap, map));
          break;
      }
    }

    if (taskList.isEmpty()) {
      return Observable.just(resultBean);
    }
    // zip emits once, after every task has emitted its ScoreResult. The toast texts are appended
    // in the order the checks finish, not in config order.
    return Observable.zip(taskList, objects -> {
      if (stringBuffer.length() > 0) {
        // Drops the trailing "，" left by the last append, so "A，B，" becomes "A，B".
        stringBuffer.setLength(stringBuffer.length() - 1);
      }
      resultBean.message = stringBuffer.toString();
      // 监控 吐司的总时间
      long totalEndMillis = System.currentTimeMillis();
      map.put("total_time", String.valueOf(totalEndMillis - totalStartMillis));
      // Any failing rule has already set result to 0, so this records 1 only when every check
      // passed.
      map.put("total_is_pass", String.valueOf(resultBean.result));
      monitorCommit(map);
      return resultBean;
    }).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Reads the report's "car_model" basic-info content and resolves it to a display model. Returns
   * null when the report info, the item or its content is missing.
   */
  public static BrandOptionModel.BrandDisplayModel getCarModel() {
    if (ReportManager.getInstance() == null || ReportManager.getInstance().getBasicInfoModel() == null) {
      return null;
    }
    BasicInfoItem item = ReportManager.getInstance().getBasicInfoModel().getInfoItemByCode("car_model");
    if (item == null || TextUtils.isEmpty(item.getContent())) {
      return null;
    }
    return BrandOptionModel.getDispModel(item.getContent());
  }

  // 上报监控
  public static void monitorCommit(Map<String, String> map) {
    // All photo-check timings and scores go under the "pic_check_toast" module, with the collected
    // map as extra data.
    MtiModel mtiModel = MtiModel.newInstance()
        .setModule("pic_check_toast")
        .setExtra(map);
    TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, PageKey.CAMERA_VIEW.toString(), mtiModel);
  }

  /**
   * Returns true as soon as any configured rule applies to this photo id. It is false for a null
   * entity or an empty rule list.
   */
  public static boolean needCheck(final ImageEntity imageEntity) {
    final List<PhotoExamineRule> configItems = ReportManager.getInstance().getExamineRules();
    if (imageEntity == null || SaasUtil.isEmpty(configItems)) {
      return false;
    }
    for (PhotoExamineRule rule : configItems) {
      if (rule.needJudge(imageEntity.getPhotoId())) {
        return true;
      }
    }
    return false;
  }

  public static Observable<ScoreResult> processContour(final PhotoExamineRule rule, final DecimalFormat decimalFormat, final ImageEntity
      imageEntity, final StringBuffer stringBuffer, final RuleCheckResultBean resultBean, final Bitmap bitmap, final Map<String, String> map) {
    // Wraps the rule in a cold Observable, so the outline match only runs when zip subscribes, and
    // then on a computation thread.
    return Observable.just(rule)
        .map(rule1 -> {
          long timeMillis = System.currentTimeMillis();
          // 轮廓校验
          ScoreResult contourResult;
          BrandOptionModel.BrandDisplayModel model = getCarModel();
          if (model != null) {
            // Outline matching needs the car type id as a string plus the photo index. Without a
            // resolved car model, a blank ScoreResult tagged "no matched carId" is scored against
            // the threshold instead.
            contourResult = Detector.instance().matchOutline(bitmap, String.valueOf(model.carTypeId), imageEntity.getPhotoInd());
          } else {
            contourResult = new ScoreResult();
            contourResult.message = "no matched carId";
          }
          long currentMillis = System.currentTimeMillis() - timeMillis;
          map.put("pic_outline_consistency", decimalFormat.format(contourResult.score));
          map.put("pic_outline_consistency_time", String.valueOf(currentMillis));
          map.put("pic_outline_consistency_message", contourResult.message);
          PhotoExamineRule.ExamineBean bean = rule1.getExamineBean(imageEntity.getPhotoId());
          // The threshold is only logged when the rule has an examine bean for this photo id. The
          // pass decision itself is left to triggerWarning.
          if (bean != null) {
            map.put("pic_outline_consistency_threshold", decimalFormat.format(bean.threshold));
          }
          // A warning sets the shared result to 0 and adds this rule's toast plus a separator,
          // which checkRules trims later. A pass only records "1".
          if (rule1.triggerWarning(imageEntity.getPhotoId(), contourResult.score)) {
            resultBean.result = 0;
            stringBuffer.append(rule1.toast).append("，");
            map.put("pic_outline_consistency_pass", "0");
          } else {
            map.put("pic_outline_consistency_pass", "1");
          }
          return contourResult;
        })
        .subscribeOn(Schedulers.computation());
  }

  public static Observable<ScoreResult> processDirection(final PhotoExamineRule rule, final DecimalFormat decimalFormat, final ImageEntity
      imageEntity, final StringBuffer stringBuffer, final RuleCheckResultBean resultBean, final Bitmap bitmap, final Map<String, String> map) {
    return Observable.just(rule)
        .map(rule1 -> {
          long timeMillis = System.currentTimeMillis();
          // 角度校验
          ScoreResult directionScore = Detector.instance().matchType(imageEntity.getPhotoInd(), bitmap);
          long currentMillis = System.currentTimeMillis() - timeMillis;
          map.put("pic_type_possibility_score", decimalFormat.format(directionScore.score));
          map.put("pic_type_possibility_time", String.valueOf(currentMillis));
          map.put("pic_type_possibility_message", directionScore.message);
          PhotoExamineRule.ExamineBean bean = rule1.getExamineBean(imageEntity.getPhotoId());
          if (bean != null) {
            map.put("pic_type_possibility_score_threshold", decimalFormat.format(bean.threshold));
          }
          if (rule1.triggerWarning(imageEntity.getPhotoId(), directionScore.score)) {
            resultBean.result = 0;
            stringBuffer.append(rule1.toast).append("，");
            map.put("pic_type_possibility_is_pass", "0");
          } else {
            map.put("pic_type_possibility_is_pass", "1");
          }
          return directionScore;
        })
        .subscribeOn(Schedulers.computation());
  }

  public static Observable<ScoreResult> processShappiness(final PhotoExamineRule rule, final DecimalFormat decimalFormat, final ImageEntity
      imageEntity, final StringBuffer stringBuffer, final RuleCheckResultBean resultBean, final Bitmap bitmap, final Map<String, String> map) {
    return Observable.just(rule)
        .map(rule1 -> {
          long timeMillis = System.currentTimeMillis();
          // 质量校验
          ScoreResult shappinessScore = Detector.instance().scoreQuality(bitmap);
          long currentMillis = System.currentTimeMillis() - timeMillis;
          map.put("pic_quality_score", decimalFormat.format(shappinessScore.score));
          map.put("pic_quality_time", String.valueOf(currentMillis));
          map.put("pic_quality_message", shappinessScore.message);
          PhotoExamineRule.ExamineBean bean = rule1.getExamineBean(imageEntity.getPhotoId());
          if (bean != null) {
            map.put("pic_quality_score_threshold", decimalFormat.format(bean.threshold));
          }
          if (rule1.triggerWarning(imageEntity.getPhotoId(), shappinessScore.score)) {
            resultBean.result = 0;
            stringBuffer.append(rule1.toast).append("，");
            map.put("pic_quality_is_pass", "0");
          } else {
            map.put("pic_quality_is_pass", "1");
          }
          return shappinessScore;
        })
        .subscribeOn(Schedulers.computation());
  }

  /**
   * Shared by all tasks of one check. result starts at 1 and only ever gets lowered to 0, and
   * message is filled in once every task has finished.
   */
  public static class RuleCheckResultBean {

    /**
     * 1: 成功 0:失败
     */
    public int result = 1;

    /**
     * 提示信息
     */
    public String message = "";

  }
}
