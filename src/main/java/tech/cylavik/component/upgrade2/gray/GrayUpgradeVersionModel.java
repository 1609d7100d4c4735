/*
 * One candidate version from the configuration: its name, an on/off switch, and the policies a
 * client must all satisfy.
 */
package tech.cylavik.component.upgrade2.gray;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 灰度升级版本内容
 */
public final class GrayUpgradeVersionModel implements Comparable<GrayUpgradeVersionModel> {

    @JSONField(name = "version_name")// 版本号
    public String                           versionName;
    /**
     * Defaults to false when the key is absent, so an unflagged version is ignored.
     */
    @JSONField(name = "enable")// 版本开关，关闭则忽略该版本
    public boolean                          enable;
    @JSONField(name = "policy_list")// 版本灰度策略
    public List<GrayUpgradePolicyModel> policyList;

    @Override
    public int compareTo(@NonNull GrayUpgradeVersionModel appVersionModel) {
        return GrayUpgradeUtils.compareVersionName(appVersionModel.versionName, versionName);
    }
}
