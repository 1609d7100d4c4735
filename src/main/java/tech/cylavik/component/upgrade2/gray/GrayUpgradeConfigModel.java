/*
 * Root of the gray-upgrade configuration: the JSON "version_list" array of candidate versions.
 */
package tech.cylavik.component.upgrade2.gray;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 升级配置数据
 */
public final class GrayUpgradeConfigModel {

    @JSONField(name = "version_list")
    public List<GrayUpgradeVersionModel> versionList;
}
