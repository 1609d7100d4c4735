/*
 * Holds one column of the basic-info form, read from JSON keys such as detail_info_list and
 * child_base_info, and answers completion questions about it. A column is either a flat list of
 * BasicInfoItem entries or, when its code is certificate_images, a container of nested groups
 * whose items are photos. finishedAllForceItem and getProcess branch on that code and hand
 * certificate columns to private helpers that skip hidden or empty subgroups. Lookups by info code
 * feed convertValue, getInfoValue and loadInfoIntValue. setCertificateVisible, showCertificate and
 * setItemsModify push group-level state down onto the items of the flat list only.
 */
package com.torsavex.wuxian.saas.report.model.basicInfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.IGetFillingStatus;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BasicInfoGroup implements ISerializable<BasicInfoGroup>, IGetFillingStatus {
    /**
     * Flat items of this column; stays null when the JSON has no detail_info_list, which the
     * getter hides behind an empty list.
     */
    @JSONField(name = "detail_info_list")
    private List<BasicInfoItem> basicInfoItems;

    @JSONField(name = "code")
    private String columnCode;

    @JSONField(name = "name")
    private String columnName;

    /**
     * Non-null only for the certificate_images container; BasicInfoModel.init uses that to decide
     * whether to index these subgroups' items by id.
     */
    @JSONField(name = "child_base_info")
    private List<BasicInfoGroup> imageInfoList;

    /**
     * Set to 1 when the column offers a visibility switch; setCertificateVisible does nothing
     * unless it is exactly 1.
     */
    @JSONField(name = "is_force_for_detail")
    public int switchVisible;

    public String updateTips;

    /**
     * Group-level flag read by the certificate helpers: a subgroup with this false is left out of
     * both the pending-item search and the progress count.
     */
    @JSONField(name = "isCertificateVisible")
    private boolean isCertificateVisible = true;

    public boolean isUpdateByOther = false;

    public int showSwitchButton;

    @JSONField(serialize = false)
    public boolean switchEnable = true;

    //是否允许修改，外部设置给内部
    @JSONField(serialize = false)
    public int canModify = 1;

    public BasicInfoGroup() {
    }

    /**
     * 证件照片是否已经拍全，返回第一个未完成的必填项
     *
     * @return
     */
    @JSONField(serialize = false)
    private BasicInfoItem finishedCertificate() {
        // Walks the photo subgroups in list order and returns the first forced item that is not
        // completed. Null groups, groups without items and hidden groups are skipped, so a hidden
        // photo set never blocks completion. Null means nothing is pending or there are no
        // subgroups.
        if (SaasUtil.isEmpty(this.imageInfoList)) {
            return null;
        }
        for (BasicInfoGroup group : this.imageInfoList) {
            if (group == null || SaasUtil.isEmpty(group.getBasicInfoItems()) || !group.isCertificateVisible) {
                continue;
            }
            for (BasicInfoItem item : group.getBasicInfoItems()) {
                if (item.isForce() && !item.isCompleted()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 获取证件照的进度说明，如 1/5
     *
     * @return
     */
    @JSONField(serialize = false)
    private String getCertificateProcess() {
        // Counts forced items only, across visible, non-empty subgroups. Example: two visible
        // subgroups with 3 and 2 forced items, of which 1 and 2 are filled, give "3/5". Items that
        // are not forced add to neither number.
        if (SaasUtil.isEmpty(this.imageInfoList)) {
            return "0/0";
        }
        int total = 0;
        int completed = 0;
        for (BasicInfoGroup group : this.imageInfoList) {

            if (group == null || SaasUtil.isEmpty(group.getBasicInfoItems()) || !group.isCertificateVisible) {
                continue;
            }
            for (BasicInfoItem item : group.getBasicInfoItems()) {
                if (item.isForce()) {
                    total++;
                    if (item.isCompleted()) {
                        completed++;
                    }
                }
            }

        }
        return completed + "/" + total;
    }

    /**
     * 把 ImageEntity 写入对应 BasicInfoItem 的 content 中
     *
     * @param imageEntityList
     */
    @JSONField(serialize = false)
    public void convertImages(List<ImageEntity> imageEntityList) {
        // A null list does nothing. Each image is compared against every item of this group's own
        // flat list, not the subgroups, and each item whose info id equals the photo id takes the
        // image URL as its content, so one image can fill several items.
        if (imageEntityList == null) {
            return;
        }
        for (ImageEntity item : imageEntityList) {
            for (BasicInfoItem infoItem : getBasicInfoItems()) {
                if (item.getPhotoId() == infoItem.getInfoId()) {
                    infoItem.content = item.getUrl();
                }
            }
        }
    }

    /**
     * 转换对象值为BasicInfoItem，读取一个对象，按infoCode赋值到infoItem,并获取infoItem
     *
     * @param obj
     * @return
     */
    public BasicInfoItem convertValue(String infoCode, Object obj) {
        // Returns the item found by code even when obj is null, leaving its content as it was.
        // Only Integer, String, Double and BigDecimal values are written, in string form, e.g.
        // Double 12.5 becomes "12.5"; any other type leaves the content unchanged. The result is
        // null when no item has that code.
        BasicInfoItem infoItem = getBasicInfoItem(infoCode);
        if (infoItem != null) {
            if (obj == null) {
                return infoItem;
            }
            if (obj instanceof Integer) {
                infoItem.content = String.valueOf((Integer) obj);
            }
            if (obj instanceof String) {
                infoItem.content = obj.toString();
            }
            if (obj instanceof Double) {
                infoItem.content = String.valueOf((Double) obj);
            }
            if (obj instanceof BigDecimal) {
                infoItem.content = String.valueOf((BigDecimal) obj);
            }
        }
        return infoItem;
    }


    @JSONField(serialize = false)
    public BasicInfoGroup findImageGroup(String columnCode) {
        // Only the certificate_images container holds photo subgroups, so any other column returns
        // null at once. Otherwise the first subgroup whose code equals the argument is returned.
        if (!"certificate_images".equals(this.getColumnCode())) {
            return null;
        }
        for (BasicInfoGroup group : this.getImageInfoList()) {
            if (group.getColumnCode().equals(columnCode)) {
                return group;
            }
        }
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public BasicInfoItem finishedAllForceItem() {
        //证件照单独处理
        if ("certificate_images".equals(columnCode)) {
            return finishedCertificate();
        }

        if (SaasUtil.isEmpty(this.basicInfoItems)) {
            return null;
        }

        // Flat columns: returns the first forced item, in list order, that is not completed, or
        // null when all are done or the list is null or empty.
        for (int i = 0; i < basicInfoItems.size(); i++) {
            BasicInfoItem infoItem = basicInfoItems.get(i);
            if (infoItem.isForce() && !infoItem.isCompleted()) {
                return infoItem;
            }
        }
        return null;
    }

    /**
     * 根据infoCode获取一个infoItem
     *
     * @param infocode
     * @return
     */
    @JSONField(serialize = false)
    public BasicInfoItem getBasicInfoItem(String infocode) {
        // Linear search over the raw field; the first match wins, and a null code or an unset list
        // gives null.
        if (infocode == null || basicInfoItems == null) {
            return null;
        }
        for (BasicInfoItem item : basicInfoItems) {
            if (infocode.equals(item.getInfoCode())) {
                return item;
            }
        }
        return null;
    }

    public List<BasicInfoItem> getBasicInfoItems() {
        // Never returns null. An unset list yields a fresh empty ArrayList, so anything added to
        // that result is not attached to the group.
        return basicInfoItems == null ? new ArrayList<BasicInfoItem>() : basicInfoItems;
    }

    public String getColumnCode() {
        // A null code becomes "", so the equals calls in findImageGroup and
        // BasicInfoModel.getBasicInfoGroup cannot throw on it.
        return columnCode == null ? "" : columnCode;
    }


    public String getColumnName() {
        return columnName;
    }

    public List<BasicInfoGroup> getImageInfoList() {
        // May return null, unlike getBasicInfoItems; callers must check before iterating.
        return imageInfoList;
    }


    /**
     * 通过infoCode获取info对应的值
     *
     * @param infocode
     * @return
     */
    @JSONField(serialize = false)
    public String getInfoValue(String infocode) {
        // An unknown code gives "", and getContent also turns a null content into "", so a missing
        // item and an empty one look the same here.
        BasicInfoItem infoItem = getBasicInfoItem(infocode);
        if (infoItem == null) {
            return "";
        }
        return infoItem.getContent();
    }

    @Override
    @JSONField(serialize = false)
    public String getProcess() {
        //证件照单独处理
        if ("certificate_images".equals(columnCode)) {
            return getCertificateProcess();
        }

        if (SaasUtil.isEmpty(this.basicInfoItems)) {
            return "0/0";
        }
        int total = 0;
        int completed = 0;
        // Same completed/total count as the certificate variant but over this group's own items;
        // e.g. 4 forced items with 3 filled give "3/4", and an empty column gives "0/0".
        for (int i = 0; i < basicInfoItems.size(); i++) {
            BasicInfoItem infoItem = basicInfoItems.get(i);
            if (infoItem.isForce()) {
                total++;
                if (infoItem.isCompleted()) {
                    completed++;
                }
            }
        }
        return completed + "/" + total;
    }

    public int getSwitchVisible() {
        return switchVisible;
    }


    public String getUpdateTips() {
        return updateTips;
    }

    public boolean isCertificateVisible() {
        return isCertificateVisible;
    }

    @JSONField(serialize = false)
    public Integer loadInfoIntValue(String code) {
        // Defaults to clearing, so reading a stored "0" through this overload blanks it as a side
        // effect.
        return loadInfoIntValue(code, true);
    }
    /**
     * 根据infoCode返回int值
     *
     * @param code
     * @return
     */
    @JSONField(serialize = false)
    public Integer loadInfoIntValue(String code, boolean isNeedClear) {
        BasicInfoItem basicInfoItem=getBasicInfoItem(code);
        if(basicInfoItem==null){
            return null;
        }else {
            // When clearing is on, a content of exactly "0" is replaced by "" on the item itself
            // before parsing, so later reads and the JSON see the cleared value.
            if(isNeedClear && basicInfoItem.getContent().equals("0")){
              basicInfoItem.content = "";
            }
            return   SaasUtil.safeParseInteger(basicInfoItem.getContent());
        }
    }

    public void setBasicInfoItems(List<BasicInfoItem> basicInfoItems) {
        this.basicInfoItems = basicInfoItems;
    }

    @JSONField(serialize = false)
    public void setCertificateVisible(boolean visible) {
        // Has an effect only when switchVisible is 1; otherwise the group flag and item visibility
        // stay as they were. Items hidden here fail isCompleted.
        if (switchVisible != 1) {
            return;
        }
        isCertificateVisible = visible;
        if (this.basicInfoItems != null) {
            for (BasicInfoItem item : basicInfoItems) {
                item.isVisible = visible;
            }

        }
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setImageInfoList(List<BasicInfoGroup> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    @JSONField(serialize = false)
    public void setItemsModify(int canModify) {
        // Stores the flag and copies it to each item of the flat list; items in nested photo
        // subgroups are not touched.
        this.canModify = canModify;
        List<BasicInfoItem> list = getBasicInfoItems();
        for (BasicInfoItem item : list) {
            item.setIsModify(canModify);
        }
    }

    public void setSwitchVisible(int vis) {
        this.switchVisible = vis;
        // Keeps showSwitchButton equal to switchVisible; writing the public field directly skips
        // this.
        this.showSwitchButton=vis;
    }

    /**
     * 展示合格证
     */
    public void showCertificate() {
        // Unlike setCertificateVisible, this ignores switchVisible and makes the group and all of
        // its flat items visible.
        isCertificateVisible = true;
        if (this.basicInfoItems != null) {
            for (BasicInfoItem item : basicInfoItems) {
                item.isVisible = true;
            }

        }
    }


}
