/*
 * Applies server-provided inspection rules to the detect items of the current report and builds
 * the rows of the confirmation screen from the result. A request loads a rule config into the
 * singleton, and a second request loads the items that must be forced abnormal. Both are then
 * applied by changing the shared DetectProjectItem objects in place: need-image flags, check tips,
 * remarks, selected results and whether the normal result can be selected. getNeedConfirmProjects
 * turns that state into an ordered list of ProjectCheckModel rows. checkClickProjectItem re-runs
 * the linked rules whenever the user picks a result on an item. The int given to ProjectCheckModel
 * is used the same way for each kind of row throughout: 0 for a reverse-relation group, 1 for a
 * soaking or disassembly main row, 2 for a single item, 3 for a section title and 4 for an empty
 * trailing row.
 */
package com.torsavex.wuxian.saas.report;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.check.CheckRuleConfig;
import com.torsavex.wuxian.saas.report.model.check.CheckRuleGroup;
import com.torsavex.wuxian.saas.report.model.check.CheckRuleItem;
import com.torsavex.wuxian.saas.report.model.check.DamageRelationItem;
import com.torsavex.wuxian.saas.report.model.check.DamageRelationModel;
import com.torsavex.wuxian.saas.report.model.check.DisassembleItem;
import com.torsavex.wuxian.saas.report.model.check.MultipleRule;
import com.torsavex.wuxian.saas.report.model.check.MultipleRuleItem;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckModel;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckRelationModel;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.report.model.params.DetectItemParam;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared singleton: getInstance creates it lazily with no locking, and every caller reads and
 * changes the same config, projectMap and error lists.
 */
public class ProjectCheckController {

    private static final String TAG = "ProjectCheckController";

    /**
     * Holds the single instance created on the first getInstance call.
     */
    private static ProjectCheckController sInstance;

    /**
     * Stays null until a config request succeeds with a non-null body, and removeConfig resets it;
     * while it is null, the rule methods return empty or placeholder results.
     */
    private CheckRuleConfig config;

    /**
     * Maps item id to the report's item objects, so any change made through this map is a change
     * to the report itself; init replaces it.
     */
    private Map<Integer, DetectProjectItem> projectMap = new HashMap<>();
    /**
     * 需要强制进入待确认检测项的检测项目
     */
    public List<DetectItemParam> needErrorItems;

    /**
     * Collects the items changed by checkDamageRelation for the caller to refresh; it is cleared
     * at the start of every checkDamageRelation call and again after checkClickProjectItem copies
     * it.
     */
    public List<DetectProjectItem> needErrorProjects;


    /**
     * Reloads projectMap from the current report; if there is no report or no car condition, the
     * previous map is kept as it was.
     */
    private void init() {
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null && report.getCarCondition() != null) {
            projectMap = report.getCarCondition().loadProjectsMap();
        }
    }

    /**
     * 初始化界面：泡水项与拆卸维修痕迹项
     */
    public List<ProjectCheckModel> getEmptyData(boolean selectOrCancel) {
        // Returns the soaking row, the disassembly row and an empty trailer, or an empty list when
        // there is no report.
        List<ProjectCheckModel> list = new ArrayList<>();
        init();
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null) {
            DetectProjectItem water = projectMap.get(8000090);//泡水项
            DetectProjectItem manage = projectMap.get(8000043);//拆卸维修痕迹项

            // The caller's flag is honoured only when both main items already have complete
            // results; for example, getEmptyData(false) with both items complete locks their
            // results. Otherwise the module is marked incomplete and both items stay selectable.
            if (SaasUtil.isNotEmpty(water.getCompleteResults()) && SaasUtil.isNotEmpty(manage.getCompleteResults())) {//如果大项检测完成
                water.resetResultSelect(selectOrCancel);
                manage.resetResultSelect(selectOrCancel);
            } else { //大项检测未完成要强制必选了
                ReportManager.getInstance().setModuleWorkOrderStatus("CAR_CHECK", WorkOrderStatus.INCOMPLETE);
                water.resetResultSelect(true);
                manage.resetResultSelect(true);
            }

            // Each main item is wrapped as the key of a relation model with no sub items, so it
            // renders as a type-1 main row.
            ProjectCheckRelationModel waterModel = new ProjectCheckRelationModel();
            ProjectCheckRelationModel manageModel = new ProjectCheckRelationModel();
            waterModel.setKey(water);
            manageModel.setKey(manage);
            ProjectCheckModel waterProjectModel = new ProjectCheckModel(waterModel, 1);
            ProjectCheckModel manageProjectModel = new ProjectCheckModel(manageModel, 1);

            list.add(waterProjectModel);
            list.add(manageProjectModel);
            list.add(new ProjectCheckModel("", 4));
        }

        return list;
    }

    /**
     * 需要经过的判断逻辑：
     * 1、综合判断项
     * 2、险种
     */
    public List<ProjectCheckModel> getNeedConfirmProjects() {
        // Rows are built in this order: judgment rows under their title, then forced-error and
        // relation-error rows under "确认车况异常", then reverse-relation, red-line and single-photo
        // fault rows under "待确认检测项", and finally the empty trailer.
        init();
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null) { // no report just return
            return getEmptyData(true);
        }

        // A null config means no config request has succeeded yet, so the simpler two-row layout
        // with selectable results is returned.
        CheckRuleConfig config = this.config;
        if (config == null) {
            return getEmptyData(true);
        }

        List<ProjectCheckModel> models = new ArrayList<>();

        //存储已经展示出来的项目，避免重复
        Map<Integer, DetectProjectItem> showItemMap = new HashMap<>();

        //1.综合判断项 先处理出此项
        List<MultipleRule> multipleRules = config.multipleRules;
        // This is the first step, so the judgment rows always sit at the top of the list.
        if (multipleRules != null) {
            models.addAll(getJudgmentProjects(multipleRules));
        }
        // The title is inserted at index 0 only when at least one judgment row exists.
        if (SaasUtil.isNotEmpty(models)) {
            models.add(0, new ProjectCheckModel("综合判断车况", 3));
        }

        //2.出险记录判定异常的泡水项、拆卸维修项：正常结果不可选，强制选中对应异常结果并要求图片
        List<Integer> insuranceException = config.insuranceException;
        // Only the soaking item (8000090) and the disassembly item (8000043) react to insurance
        // exceptions; any other listed id is ignored.
        if (insuranceException != null) {
            for (Integer itemId : insuranceException) {
                DetectProjectItem item = projectMap.get(itemId);
                if (item != null && (item.getItemId() == 8000090 ||
                        item.getItemId() == 8000043)) {

                    // resetResult runs only when the item is currently normal, so an abnormal
                    // choice the user already made is kept; the fixed abnormal result (10172 for
                    // soaking, 10034 for disassembly) is then selected on top of it.
                    if (item.isNormal()) {
                        item.resetResult();// 强制转为异常
                    }
                    DetectResultItem result = item.findResult(item.getItemId() ==
                            8000090 ? 10172 : 10034);

                    if (result != null) {
                        result.setSelected(true);
                    }
                    // Inside this branch the item id is always one of the two ids, so notEditText
                    // always ends up as the non-empty message.
                    String notEditText = item.getItemId() == 8000090 || item.getItemId() ==
                            8000043 ? "出险记录判定为泡水，不可以修改" : "";

                    DetectResultItem normalResult = item.getNormalResult();
                    if (normalResult != null) {
                        normalResult.checkTip = notEditText;
                    }
                    // The normal result is locked and the images are cleared, so the user must
                    // supply new photos for the forced abnormal result.
                    item.resetNormalResultSelect(false);
                    item.setNeedImage(true);
                    item.clearImages();
                    item.checkTip = item.getItemId() == 8000090 || item.getItemId() == 8000043 ? notEditText : "";
                    item.setAllResultNeedImage(true);
                }
            }

        }

        //需要强制进入待确认检测项的检测项目
        int checkIndex = models.size();
        boolean needError = false;
        if (needErrorItems != null && !needErrorItems.isEmpty()) {
            for (DetectItemParam param : needErrorItems) {
                DetectProjectItem item = projectMap.get(param.id);
                if (item == null) {
                    continue;
                }
                // Forced soaking and disassembly items only gain image requirements here; they add
                // no row, because their rows come from the judgment section.
                if (item.getItemId() == 8000090 || item.getItemId() == 8000043) {
                    item.setNeedImage(true); //泡水项、拆卸维修项强制需要图片
                    item.setAllResultNeedImage(true);
                } else {
                    boolean needReChoose = false;
                    //如果检测项已有选择，则判断选择项是否是不能选择的项，如果是不能选择的选择项则重选，否则维持原选择不动
                    if (!SaasUtil.isEmpty(param.results)) {
                        needReChoose = true;
                        for (int i = 0; i < param.results.size(); i++) {
                            if (item.findSelectResult(param.results.get(i).id) != null) {
                                needReChoose = false;
                                break;
                            }
                        }
                    }

                    // An item is skipped only when it is abnormal and already has an acceptable
                    // result; an item still marked normal is always shown.
                    if (!item.isNormal() && !needReChoose) {
                        continue;
                    }

                    //防止重复出现
                    showItemMap.put(item.getItemId(), item);

                    // The normal result is locked before resetResult, so the user has to pick an
                    // abnormal result and add new images.
                    item.setNeedImage(true);
                    item.clearImages(); //强制图片必选
                    item.resetNormalResultSelect(false);
                    // The remark lists the names of the required results, or gives the generic
                    // warning when the server listed none.
                    item.remark = getErrorTip(item, param.results);
                    item.resetResult();

                    models.add(new ProjectCheckModel(item, 2));
                    needError = true;
                }
            }
        }

        //检测项间的修正关联
        List<ProjectCheckModel> relationList = confirmDamageRelation(config, showItemMap);
        // confirmDamageRelation may return null (no rules or no projects), hence the emptiness
        // check rather than a size check.
        if (!SaasUtil.isEmpty(relationList)) {
            models.addAll(relationList);
        }

        // The title is inserted at checkIndex, so it comes before the forced rows and the relation
        // rows and after the judgment rows.
        if (needError || !SaasUtil.isEmpty(relationList)) {
            models.add(checkIndex, new ProjectCheckModel("确认车况异常", 3));
        }

        //=====下面是已经选择的项的校验了=====
        models.add(new ProjectCheckModel("待确认检测项", 3));

        // This is the list size just after the "待确认检测项" title; if no row follows it, the title is
        // removed again near the end.
        int relationIndex = models.size();

        //逆向判断关联项校验：已选择正常+未配置图片、瑕疵项目，主动要求拍摄图片
        List<CheckRuleItem> reverseList = getRuleItemsByType("REVERSE_TYPE", config.damageRelation);
        // Reverse rules work backwards: when a big item is abnormal, its related small items that
        // are still normal and have no photo must be photographed.
        if (SaasUtil.isNotEmpty(reverseList)) {
            for (CheckRuleItem item : reverseList) { //注意：这里是逆向逻辑，需要再次判断
                List<Integer> relationIdList = item.relationIdList;
                if (relationIdList == null || relationIdList.isEmpty()) {
                    continue;
                }
                // A missing big item or a normal one produces no group.
                DetectProjectItem bigItem = projectMap.get(item.itemId);

                //如果异常，则处理小项，否则不处理
                if (bigItem == null || bigItem.isNormal()) {
                    continue;
                }
                //要显示大项，建立关系
                ProjectCheckRelationModel relationModel = new ProjectCheckRelationModel();
                relationModel.setKey(bigItem);

                //一个大项可能有多个小项展示
                for (Integer id : item.relationIdList) {
                    //如果已经显示了，需要跳过
                    if (showItemMap.get(id) != null) {
                        continue;
                    }
                    DetectProjectItem noImageSmallItem = projectMap.get(id);
                    // Only small items that are still normal and have no image are added; small
                    // items that are abnormal or already photographed need no further action.
                    if (noImageSmallItem != null && noImageSmallItem.isNormal() && !noImageSmallItem.hasImage()) {
                        noImageSmallItem.setNeedImage(true);
                        noImageSmallItem.setAllResultNeedImage(true);
                        relationModel.relationItems.add(noImageSmallItem);
                        //防止重复出现
                        showItemMap.put(noImageSmallItem.getItemId(), noImageSmallItem);
                    }
                }
                // A group row is added only when at least one small item qualified, so no empty
                // groups appear.
                if (!relationModel.relationItems.isEmpty()) {
                    models.add(new ProjectCheckModel(relationModel, 0));
                }
            }
        }

        //红线项：没有图片的红线项需要补图
        List<Integer> redItemIdList = config.redLineIds;
        // Red-line items without images get their own row; items already shown in an earlier
        // section are skipped.
        if (redItemIdList != null) {
            for (Integer redLineId : redItemIdList) {
                DetectProjectItem redItem = projectMap.get(redLineId);
                if (redItem == null || showItemMap.get(redItem.getItemId()) != null) {
                    continue;
                }


                // Red-line soaking and disassembly items get only image flags: they are not added
                // to showItemMap and produce no row here.
                if (redItem.getItemId() == 8000090 || redItem.getItemId() == 8000043) {
                    redItem.setNeedImage(true);
                    redItem.setAllResultNeedImage(true);
                } else {
                    if (!redItem.hasImage()) {
                        //防止重复出现
                        showItemMap.put(redItem.getItemId(), redItem);

                        redItem.setNeedImage(true);
                        redItem.setAllResultNeedImage(true);
                        models.add(new ProjectCheckModel(redItem, 2));
                    }
                }
            }
        }

        //瑕疵项目：单图类瑕疵项目
        List<CheckRuleGroup> faultItemList = config.faultItemList;
        // Only PHOTO_TYPE groups are used here; any other group type in faultItemList is ignored
        // by this screen.
        if (faultItemList != null) {
            for (CheckRuleGroup group : faultItemList) {
                if ("PHOTO_TYPE".equals(group.type)) {
                    List<Integer> ids = group.itemIds;
                    if (ids != null) {
                        for (Integer id : ids) {
                            DetectProjectItem item = projectMap.get(id);
                            //如果为已经填入过的，或者处理项目为空，或者已有图片，则跳过
                            if (showItemMap.get(id) != null || item == null || item.hasImage()) {
                                continue;
                            }

                            item.setNeedImage(true);
                            item.setAllResultNeedImage(true);
                            models.add(new ProjectCheckModel(item, 2));
                        }
                    }
                }
            }
        }

        /**
         * 如果什么都没有，就remove掉
         */
        if (models.size() == relationIndex) {
            // The removed row is the title at relationIndex - 1; rows before it are unaffected.
            models.remove(relationIndex - 1);
        }

        // The empty trailer is appended on every path that reaches this point, whether or not any
        // rows were added.
        models.add(new ProjectCheckModel("", 4));
        return models;
    }

    /**
     * Builds the remark shown on a forced item. With no result ids it returns the fixed warning.
     * Otherwise it joins the names of the ids that exist on the item with a Chinese comma, so ids
     * [1, 2] where only 2 exists produce one name and no comma.
     */
    private String getErrorTip(DetectProjectItem item, List<DetectItemParam.ResultParam> results) {
        StringBuilder builder = new StringBuilder();
        if (SaasUtil.isEmpty(results)) {
            builder.append("出险记录、维保、示例历史报告校验该部位异常，不可以选为正常，请仔细核对车况");
        } else {
            builder.append("出险记录、维保、示例历史报告校验该部位异常，提交的结果需要包含“");
            boolean first = true;
            for (int i = 0; i < results.size(); i++) {
                DetectResultItem resultItem = item.findResult(results.get(i).id);
                if (resultItem != null) {
                    if (!first) {
                        builder.append("，");
                    }
                    builder.append(resultItem.getResultName());
                    first = false;
                }
            }
            builder.append("”中任一结果");
        }

        return builder.toString();
    }

    /**
     * 综合判断项：主项为泡水项或拆卸维修项
     */
    private List<ProjectCheckModel> getJudgmentProjects(List<MultipleRule> multipleRuleList) {
        // Returns the placeholder rows when the list is null; getNeedConfirmProjects only calls
        // this with a non-null list.
        if (multipleRuleList == null) {
            return getEmptyData(true);
        }

        List<ProjectCheckModel> models = new ArrayList<>();
        // The rule type picks the main item; a rule of any other type leaves mainProjectItem null
        // and adds nothing.
        for (MultipleRule rule : multipleRuleList) {
            DetectProjectItem mainProjectItem = null; //主选择项目肯定为水泡项目或者拆卸项目之一
            int setId = -1; //设置选择的结果
            boolean canSelect = true;//主项选择是否可选
            if ("SOAK_CAR".equals(rule.type)) { //水泡
                mainProjectItem = projectMap.get(8000090);
                setId = 10172;
                // The soaking main item starts as not selectable and the disassembly item as
                // selectable; getMeterOrWater may switch either to selectable.
                canSelect = false;
            }
            if ("ADJUST_CAR".equals(rule.type)) { //拆卸
                mainProjectItem = projectMap.get(8000043);
                setId = 10034;
                canSelect = true;
            }

            if (mainProjectItem != null) {
                LogUtil.d(TAG, "当前综合检测项 projectItem =" + mainProjectItem.getItemName() + "id=" + mainProjectItem.getItemId());
                ProjectCheckRelationModel model = new ProjectCheckRelationModel();
                model.setKey(mainProjectItem);
                //综合判断时：非使用联机检测，直接进行判断计算结果
                if (!mainProjectItem.isUseOnlineCheck) {
                    model.canSelect = canSelect;
                    ProjectCheckModel judgeModel = getMeterOrWater(rule, model, setId, mainProjectItem);
                    if (judgeModel != null) {
                        models.add(judgeModel);
                    }
                } else {
                    ProjectCheckModel projectCheckModel = new ProjectCheckModel(model, 1);
                    // canSelect is set after the row is built, but the row holds the same model
                    // object, so the row still sees the value.
                    model.canSelect = mainProjectItem.needLimit;
                    models.add(projectCheckModel);
                }
            }
        }
        return models;
    }

    /**
     * 根据综合判断规则计算主项结果
     */
    private ProjectCheckModel getMeterOrWater(MultipleRule rule, ProjectCheckRelationModel model, int setId,
                                              DetectProjectItem mainProjectItem) {
        // A rule without judge items produces no row.
        if (rule.judgeList == null) {
            return null;
        }

        // resultItem is the abnormal result to select when the rule fires; it is null when the
        // item has no result with that id.
        DetectResultItem resultItem = mainProjectItem.findResult(setId);

        int judgeCount = 0; //累计判定项数量
        boolean oneSure = false; //强判断的结果

        // Each judge item can add to the count, force the result through isOneSure, or both; the
        // sub item is attached to the row when either applies.
        for (MultipleRuleItem item : rule.judgeList) {

            //保证空项不加入
            boolean serverSelect = false;
            DetectProjectItem smallItem = projectMap.get(item.itemId); //综合判断的子项
            if (smallItem != null) {
                LogUtil.d(TAG, "等待校验的检测项 " + smallItem.getItemName() + ",id = " + smallItem.getItemId());
                if (item.isAddCount(smallItem.getSelectedResultIds())) {
                    serverSelect = true;
                    judgeCount++;
                }
                if (item.isOneSure(smallItem.getSelectedResultIds())) {
                    serverSelect = true;
                    oneSure = true;
                }
            }
            // serverSelect is only set when smallItem was found, so smallItem is non-null here.
            // The sub item's selected images are copied onto the main abnormal result as evidence.
            if (serverSelect && resultItem != null) {
                List<ImageEntity> imageIds = smallItem.getSelectedImages();
                if (SaasUtil.isNotEmpty(imageIds)) {
                    //把子项已选的图片加入主项结果
                    for (ImageEntity id : imageIds) {
                        resultItem.addEmptyImage(id);
                    }
                }
                model.addData(smallItem);
            }
        }

        ProjectCheckModel mainModel = new ProjectCheckModel(model, 1);

        //累计数量小于设定数量&&没有强判定项目，则主项设为正常并可选
        if (judgeCount < rule.max && !oneSure) {
            mainProjectItem.setResultNormal();
            model.canSelect = true;
        } else if (resultItem != null) {
            mainProjectItem.resetResult();
            LogUtil.d(TAG, "当前综合检测项 找到结果 选中 = " + resultItem.getResultName());
            resultItem.setSelected(true);
        } else {
            mainProjectItem.setResultNormal();
            model.canSelect = true;
        }

        // Applies the final canSelect to all results of the main item, so any lock follows the
        // outcome computed above.
        mainProjectItem.resetResultSelect(model.canSelect);

        return mainModel;
    }


    /**
     * 大项拍摄图片
     */
    private List<DetectProjectItem> checkDamageRule(int itemId, List<CheckRuleItem> checkRule,
                                                    Map<Integer, DetectProjectItem> projectItemMap,
                                                    boolean needImage) {
        // Gathers the small items of every rule entry whose itemId matches, and gives the clicked
        // big item to them so their tips name it.
        List<DetectProjectItem> needImageItems = new ArrayList<>();
        if (checkRule == null) {
            return needImageItems;
        }

        LogUtil.d(TAG, "checkDamageRule projectId = " + itemId);

        //准备关联需要拍照的检测项
        for (CheckRuleItem item : checkRule) {
            // Several rule entries with the same itemId all apply, and their small items are
            // concatenated, so the result can hold duplicates.
            if (itemId == item.itemId) {
                needImageItems.addAll(checkRuleByIds(item.relationIdList, projectItemMap,
                        needImage, projectItemMap.get(itemId)));
            }
        }

        return needImageItems;
    }

    private void checkFaultRule(List<CheckRuleGroup> faultRuleGroup, Map<Integer, DetectProjectItem> projectItemMap,
                                boolean needImage) {
        // Applies image flags to every id of every group, whatever its type; the big item is null,
        // so each item's checkTip is cleared.
        if (faultRuleGroup == null) {
            return;
        }

        for (CheckRuleGroup group : faultRuleGroup) {
            if (group == null) {
                continue;
            }
            List<Integer> ids = group.itemIds;
            if (ids == null) {
                continue;
            }
            checkRuleByIds(ids, projectItemMap,
                    needImage, null);
        }
    }

    /**
     * @return 构造提示语
     */
    public String buildRuleTip(DetectProjectItem bigItem, DetectProjectItem smallItem) {
        // Returns null when either item is missing, which checkRuleByIds stores as the tip and so
        // clears any earlier text.
        if (bigItem == null || smallItem == null) {
            return null;
        }

        // The tip is an HTML fragment in which the warning clause is wrapped in a font colour tag,
        // so it has to be rendered as HTML.
        return "当前识别到【" + bigItem.getItemName() + "】异常，" +
                "系统判定【" + smallItem.getItemName() + "】" +
                "<font color='#F3734C'>" +
                "可能存在异常，请重点检测。" +
                "</font>" +
                "";
    }

    /**
     * 点击检测项后的关联校验，返回需要刷新的检测项
     */
    public List<DetectProjectItem> checkClickProjectItem(DetectProjectItem projectItem) {
        // Returns the items whose display changed; the result is empty without a report, an item
        // or a loaded config.
        List<DetectProjectItem> changedItems = new ArrayList<>();
        if (ReportManager.getInstance().getCurrentReport() != null && projectItem != null) {
            if (config == null) {
                return changedItems;
            }
            // Positive relations fire only when the clicked item is abnormal; picking a normal
            // result does not undo image flags set earlier.
            if (!projectItem.isNormal()) {
                changedItems.addAll(checkDamageRule(projectItem.getItemId(),
                        getRuleItemsByType("POSITIVE_TYPE", config.damageRelation), projectMap, true));
            }
            // checkDamageRelation fills needErrorProjects; its contents are moved into the result
            // and the shared list is cleared, so a second read returns nothing.
            checkDamageRelation(projectItem);
            if (SaasUtil.isNotEmpty(needErrorProjects)) {
                changedItems.addAll(needErrorProjects);
                needErrorProjects.clear();
            }
        }
        return changedItems;
    }

    /**
     * 小项联动
     */
    private List<DetectProjectItem> checkRuleByIds(List<Integer> ids,
                                                   Map<Integer, DetectProjectItem> projectItemMap,
                                                   boolean needImage,
                                                   DetectProjectItem bigProjectItem) {
        // Sets the need-image flag and the tip on each existing small item; ids that are null or
        // unknown are skipped, and the changed items are returned.
        List<DetectProjectItem> itemList = new ArrayList<>();
        if (ids == null) {
            LogUtil.d(TAG, "checkRuleByIds ids is null");
            return itemList;
        }

        for (int id : ids) {
            LogUtil.d(TAG, "与之关联的id =" + id);
            DetectProjectItem smallProjectItem = projectItemMap.get(id);
            if (smallProjectItem == null) {
                continue;
            }
            LogUtil.d(TAG, "smallItem name =" + smallProjectItem.getItemName());

            smallProjectItem.setNeedImage(needImage);
            //提示文案变更
            smallProjectItem.checkTip = buildRuleTip(bigProjectItem, smallProjectItem);
            smallProjectItem.setAllResultNeedImage(needImage);
            itemList.add(smallProjectItem);
        }
        return itemList;
    }

    /**
     * Any-of match: returns true as soon as one configured result is selected on the item; a null
     * item or an empty id list gives false.
     */
    public boolean findConditionResult(DetectProjectItem conditionItem, List<Integer> resultIds) {
        if (conditionItem == null || SaasUtil.isEmpty(resultIds)) {
            return false;
        }

        for (Integer selectId : resultIds) {
            if (conditionItem.findSelectResult(selectId) != null) {
                //配置的条件结果中任何一个已被选中，则认为满足条件
                return true;
            }
        }

        return false;
    }

    /**
     * Builds an HTML tip naming every condition; for example, names [A, B] give
     * "当前识别到【A】、【B】异常，系统判定【X】" followed by the coloured warning clause.
     */
    public String getCheckTip(List<String> conditionNames, DetectProjectItem targetItem) {
        if (targetItem == null
                || SaasUtil.isEmpty(conditionNames)) {
            return null;
        }
        StringBuilder tipStr = new StringBuilder();
        tipStr.append("当前识别到");
        for (int i = 0; i < conditionNames.size(); i++) {
            tipStr.append("【");
            tipStr.append(conditionNames.get(i));
            tipStr.append("】");
            if (i != conditionNames.size() - 1) {
                tipStr.append("、");
            }
        }
        tipStr.append("异常，")
                .append("系统判定")
                .append("【")
                .append(targetItem.getItemName())
                .append("】")
                .append("<font color='#F3734C'>")
                .append("存在异常，请确认该检测项具体异常情况。")
                .append("</font>");

        return tipStr.toString();
    }

    /**
     * Batch form of the damage relation rules, used when the config arrives and when the screen is
     * built. The rule fires only if every condition matches, and then every target that is not yet
     * abnormal is locked and reset. Rows are returned only for targets not yet in showItemMap;
     * with a null map, the targets are still changed but no rows come back.
     */
    private List<ProjectCheckModel> confirmDamageRelation(CheckRuleConfig tmpConfig, Map<Integer, DetectProjectItem> showItemMap) {
        if (tmpConfig == null
                || SaasUtil.isEmpty(tmpConfig.damageRelationCheckList)) {
            return null;
        }

        DetectReport report = ReportManager.getInstance().getCurrentReport();
        // Reads a new map from the report instead of projectMap, so the rules are checked against
        // the report's current projects.
        Map<Integer, DetectProjectItem> allProjects = report.getCarCondition() != null
                ? report.getCarCondition().loadProjectsMap() : null;
        if (report.getCarCondition() == null
                || allProjects == null
                || allProjects.isEmpty()) {
            return null;
        }

        List<ProjectCheckModel> needErrorItems = new ArrayList<>();
        //校验出此异常
        for (DamageRelationModel model : tmpConfig.damageRelationCheckList) {
            if (SaasUtil.isEmpty(model.conditionItems)
                    || SaasUtil.isEmpty(model.relatedItems)) {
                continue;
            }
            List<String> conditionNames = new ArrayList<>();//辅助显示条件项名称
            int passConditionCount = 0;
            for (DamageRelationItem item : model.conditionItems) {
                if (SaasUtil.isEmpty(item.resultIds)) {
                    continue;
                }

                DetectProjectItem conditionItem = allProjects.get(item.itemId);
                if (conditionItem == null) {
                    continue;
                }
                //符合条件
                if (findConditionResult(conditionItem, item.resultIds)) {
                    conditionNames.add(conditionItem.getItemName());
                    passConditionCount++;
                }

            }//condition end

            // Conditions with no result ids, or with items that are missing, never count as
            // passed, so they block the match. For example, with two conditions and one match, 1
            // != 2 and nothing changes.
            if (passConditionCount == model.conditionItems.size()) {
                //满足联动条件
                for (DamageRelationItem relationItem : model.relatedItems) {
                    DetectProjectItem targetItem = allProjects.get(relationItem.itemId);
                    // Targets that are already abnormal keep their choices and images and get no
                    // row.
                    if (targetItem == null || targetItem.isException()) {
                        continue;
                    }

                    // The tip names every configured condition as converted by the model, not only
                    // the conditions that matched.
                    targetItem.checkTip = getCheckTip(model.convertConditionNames(allProjects), targetItem);
                    new StringBuilder().append("target checkTip ").append(targetItem.checkTip);
                    // The tip of the locked normal result copies the item's tip, so the reason for
                    // the lock is shown on that result too.
                    DetectResultItem resultItem = targetItem.resetNormalResultSelect(false);

                    if (resultItem != null) {
                        new StringBuilder().append("不可选 result name").append(resultItem.getResultName())
                                .append(",id=").append(resultItem.getResultId());
                        resultItem.checkTip = targetItem.checkTip;
                    }

                    targetItem.setAllResultNeedImage(true);
                    targetItem.clearImages();//强制图片必选
                    targetItem.setNeedImage(true);
                    targetItem.resetResult();

                    //同逆向校验：先判断是否已经有展示了
                    if (showItemMap != null
                            && showItemMap.get(targetItem.getItemId()) == null) {
                        // Recording the target stops later sections from adding the same item
                        // again.
                        showItemMap.put(targetItem.getItemId(), targetItem);
                        needErrorItems.add(new ProjectCheckModel(targetItem, 2));
                    }

                }

            }

        }

        return needErrorItems;
    }

    public void checkDamageRelation(DetectProjectItem projectItem) {
        // The list is reset on every call, even one that returns early, so callers never see items
        // from an earlier click.
        if (needErrorProjects == null) {
            needErrorProjects = new ArrayList<>();
        } else {
            needErrorProjects.clear();
        }

        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null
                || report.getCarCondition() == null
                || projectMap == null
                || projectItem == null
                || config == null
                || SaasUtil.isEmpty(config.damageRelationCheckList)) {
            return;
        }

        // A click that leaves no result selected triggers no relation check.
        if (SaasUtil.isEmpty(projectItem.getSelectedResultIds())) {
            //如果没有选择任何结果项，则不校验
            return;
        }

        // Every rule with a condition on the clicked item is evaluated again; a rule that lists
        // the item twice is evaluated twice.
        for (DamageRelationModel model : config.damageRelationCheckList) {
            if (SaasUtil.isEmpty(model.conditionItems)
                    || SaasUtil.isEmpty(model.relatedItems)) {
                continue;
            }

            for (DamageRelationItem item : model.conditionItems) {
                if (SaasUtil.isEmpty(item.resultIds)) {
                    continue;
                }
                if (item.itemId == projectItem.getItemId()) {
                    //找到和本次检测项相关联的条件，则需要校验是否满足联动条件
                    inferRelationItem(model);
                }
            }
        }
    }

    public List<DetectProjectItem> getCheckDamageRelationList(DetectProjectItem projectItem) {
        // Returns the live shared list, which the next checkDamageRelation call clears.
        checkDamageRelation(projectItem);
        return needErrorProjects;
    }

    public void inferRelationItem(DamageRelationModel model) {
        // Interactive form used on clicks: it counts matches against projectMap and passes only
        // the names that matched. Unlike confirmDamageRelation, it also unlocks targets when the
        // rule no longer matches.
        if (model == null
                || SaasUtil.isEmpty(model.conditionItems)
                || SaasUtil.isEmpty(model.relatedItems)) {
            return;
        }

        List<String> conditionNames = new ArrayList<>();//辅助显示条件项名称
        int passConditionCount = 0;
        for (DamageRelationItem item : model.conditionItems) {
            if (SaasUtil.isEmpty(item.resultIds)) {
                continue;
            }

            DetectProjectItem conditionItem = projectMap.get(item.itemId);
            if (conditionItem == null) {
                continue;
            }
            //符合条件
            if (findConditionResult(conditionItem, item.resultIds)) {
                conditionNames.add(conditionItem.getItemName());
                passConditionCount++;
            }
        }

        // For example, with three conditions of which two are satisfied, isConditionMatch is
        // false, so targets locked earlier are unlocked.
        boolean isConditionMatch = passConditionCount == model.conditionItems.size();

        setRelationProject(model.relatedItems, projectMap, conditionNames,
                isConditionMatch);
    }

    /**
     * The projectMap parameter hides the field of the same name, so every lookup here uses the map
     * passed in.
     */
    public void setRelationProject(List<DamageRelationItem> relatedItems, Map<Integer, DetectProjectItem> projectMap,
                                   List<String> conditionNames, boolean isConditionMatch) {
        if (SaasUtil.isEmpty(relatedItems)
                || projectMap == null
                || projectMap.isEmpty()) {
            return;
        }

        for (DamageRelationItem item : relatedItems) {
            // Related ids missing from the map are skipped and not reported.
            DetectProjectItem targetConditionItem = projectMap.get(item.itemId);
            if (targetConditionItem == null) {
                continue;
            }
            // A non-null checkTip shows that this code locked the item earlier, so only such items
            // are unlocked and reported; untouched items are left alone.
            if (!isConditionMatch) {
                //正常可选
                new StringBuilder().append("可选正常 item name").append(targetConditionItem.getItemName())
                        .append(",id=").append(targetConditionItem.getItemId());
                if (targetConditionItem.checkTip != null) {
                    targetConditionItem.checkTip = null;//清空提示语
                    // The normal result becomes selectable again and its tip is cleared along with
                    // the item's tip.
                    DetectResultItem normalItem = targetConditionItem.resetNormalResultSelect(true);
                    if (normalItem != null) {
                        normalItem.checkTip = null;
                    }
                    needErrorProjects.add(targetConditionItem);
                }

            } else {
                //不可选
                new StringBuilder().append("不可选 item name").append(targetConditionItem.getItemName())
                        .append(",id=").append(targetConditionItem.getItemId());
                //提示文案变更
                targetConditionItem.checkTip = getCheckTip(conditionNames, targetConditionItem);
                // When the rule matches, the item is locked even if it is already abnormal, which
                // refreshes its tip and image requirement.
                targetConditionItem.setNeedImage(true);
                targetConditionItem.setAllResultNeedImage(true);

                DetectResultItem normalItem = targetConditionItem.resetNormalResultSelect(false);
                if (normalItem != null) {
                    new StringBuilder().append("不可选 result name").append(normalItem.getResultName())
                            .append(",id=").append(normalItem.getResultId());
                    normalItem.checkTip = targetConditionItem.checkTip;
                }
                // Added before the exception check, so abnormal items are refreshed as well.
                needErrorProjects.add(targetConditionItem);
                //已是异常项则保留原有选择和图片
                if (targetConditionItem.isException()) {
                    continue;
                }
                // Only items that are not yet abnormal lose their images and selection; the user
                // must choose an abnormal result again.
                targetConditionItem.clearImages();//强制图片必选
                targetConditionItem.resetResult();
            }
        }
    }


    /**
     * Empties projectMap and drops the cached config, so the next config request reaches the
     * server again and the next init reloads the map.
     */
    public void removeConfig() {
        if (projectMap != null) {
            projectMap.clear();
        }
        this.config = null;
    }

    public static ProjectCheckController getInstance() {
        // Lazy creation; any later call returns the same instance and therefore the same state.
        if (sInstance == null) {
            sInstance = new ProjectCheckController();
        }
        return sInstance;
    }

    public void requestDetectConfig(BaseActivity activity, ICommonListener<CheckRuleConfig> listener) {
        // Uses needChange true, so a freshly fetched config is also applied to the report.
        requestDetectConfig(activity, true, listener);
    }

    public void requestDetectConfig(BaseActivity activity, boolean needChange, ICommonListener<CheckRuleConfig> listener) {
        // A cached config is returned at once and is not applied to the report again.
        if (config != null) {
            listener.onSuccess(config);
            return;
        }
        if (listener == null) {
            throw new RuntimeException("listener can not be null");
        }
        final DetectReport report = ReportManager.getInstance().getCurrentReport();
        // Without a report, an empty config is returned but not cached, so a later call requests
        // it again.
        if (report == null) {
            listener.onSuccess(new CheckRuleConfig());
            return;
        }

        // Reloads projectMap first, so initReportProjectByConfig changes the items of this report.
        init();

        int clueId = report.getClueId();
        int taskId = report.getTaskId();

        BasicInfoItem vinItem = report.getBaseInfoModel().getInfoItemByCode("vin");
        String vin = "";
        if (vinItem != null) {
            vin = vinItem.getContent();
        }

        BasicInfoItem lichengItem = report.getBaseInfoModel().getInfoItemByCode("road_haul");
        String licheng = "";
        if (lichengItem != null) {
            licheng = lichengItem.getContent();
        }

        BasicInfoItem modelSimpleItem = report.getBaseInfoModel().getInfoItemByCode("car_model");
        String brand = "";
        String serial = "";
        if (modelSimpleItem != null) {
            new StringBuilder().append("carModel = ").append(modelSimpleItem.getContent());
            // The car model text is split on "/", and only a split into exactly four parts fills
            // the brand and series. For example, "A/B/C/D" gives brand A and series B; any other
            // shape sends empty strings.
            String[] split = modelSimpleItem.getContent().split("/");
            if (split != null && split.length == 4) {
                brand = split[0];
                serial = split[1];
            }
        }

        ReportRequest.getInstance()
                .getReminderInfo(
                        String.valueOf(taskId),
                        String.valueOf(clueId),
                        brand,
                        serial,
                        licheng, vin, report.sceneId)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<CheckRuleConfig>() {
                    @Override
                    public void error(ServerException e) {
                        listener.onError(e.code, e.getMessage());
                    }

                    @Override
                    public void success(CheckRuleConfig checkRuleConfig) {
                        // The config is stored before the null check, so a null body leaves config
                        // null and a later call retries.
                        setConfig(checkRuleConfig);
                        if (checkRuleConfig != null) {
                            listener.onSuccess(checkRuleConfig);
                            // The listener is notified before the report items are changed, so its
                            // callback sees them as they were before the config was applied.
                            if (needChange) {
                                initReportProjectByConfig(checkRuleConfig, report);
                            }
                        } else {
                            listener.onError(-1, "获取配置失败");
                        }
                    }
                });
    }

    /**
     * 请求需要强制进入待确认检测项的检测项目
     */
    public void getForceErrorData(BaseActivity activity, ICommonListener<Boolean> listener) {
        // Cleared before the request, so after an error needErrorItems stays null and
        // getNeedConfirmProjects skips forced items.
        needErrorItems = null;
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null || report.getBaseInfoModel() == null) {
            // Without a report or basic info, success is reported at once and no request is made.
            listener.onSuccess(Boolean.TRUE);
            return;
        }

        int clueId = report.getClueId();
        int taskId = report.getTaskId();

        BasicInfoItem vinItem = report.getBaseInfoModel().getInfoItemByCode("vin");
        String vin = vinItem != null ? vinItem.getContent() : "";

        ReportRequest.getInstance()
                .getExceptionList(clueId, report.sceneId, vin, taskId)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<CheckRuleConfig>() {
                    @Override
                    public void error(ServerException e) {
                        listener.onError(e.code, e.getMessage());
                    }

                    @Override
                    public void success(CheckRuleConfig checkRuleConfig) {
                        if (checkRuleConfig != null) {
                            // A null body keeps needErrorItems null, but the listener is still
                            // told the request succeeded.
                            ProjectCheckController.this.needErrorItems = checkRuleConfig.needErrorItems;
                        }
                        // The listener always gets TRUE after a successful response, whether or
                        // not the body held any items.
                        listener.onSuccess(Boolean.TRUE);
                    }
                });
    }

    private List<CheckRuleItem> getRuleItemsByType(String relationType, List<CheckRuleGroup> list) {
        // Returns the relationInfo of the first group of this type, or null when the list is null
        // or no group has the type.
        List<CheckRuleItem> checkRuleItems = null;
        if (list == null) return null;

        for (CheckRuleGroup item : list) {
            if (relationType.equals(item.type)) {
                checkRuleItems = item.relationInfo;
                break;
            }
        }

        return checkRuleItems;
    }

    /**
     * 拿到接口数据后要根据接口进行赋值
     *
     * @param checkRuleConfig config
     */
    private void initReportProjectByConfig(CheckRuleConfig checkRuleConfig, DetectReport report) {
        // Applies a new config to the report's items: fault and red-line items must have photos,
        // relation rules lock their targets without producing rows, and items in the disassembly
        // list get a warning remark.
        if (report == null) {
            return;
        }
        if (checkRuleConfig == null) {
            return;
        }

        //瑕疵项：强制要求上传图片
        checkFaultRule(checkRuleConfig.faultItemList, projectMap, true);

        //红线项：强制要求上传图片
        checkRuleByIds(checkRuleConfig.redLineIds, projectMap, true, null);

        //检测项间的关联修正
        confirmDamageRelation(checkRuleConfig, null);

        // Items on the disassembly list are only given a remark; their results and images are left
        // alone.
        List<DisassembleItem> disassembleItems = checkRuleConfig.disassembleItems;
        if (disassembleItems == null) {
            return;
        }

        for (DisassembleItem disassembleItem : disassembleItems) {
            // Null entries are skipped, and ids missing from projectMap leave no remark.
            if (disassembleItem == null || projectMap == null) {
                continue;
            }

            DetectProjectItem projectItem = projectMap.get(disassembleItem.itemId);
            if (projectItem != null) {
                projectItem.remark = "请注意，该项有拆卸维修痕迹";
            }
        }

    }

    /**
     * Called only from the config request's success callback, with a body that can be null.
     */
    private void setConfig(CheckRuleConfig checkRuleConfig) {
        this.config = checkRuleConfig;
    }

}
