/*
 * Upgrade configuration carried as a timestamp string and a content string read from JSON.
 */
package tech.cylavik.component.upgrade2.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 升级配置数据
 */
public class ConfigModel {

    @JSONField(name = "timestamp")
    public String timestamp;

    @JSONField(name = "content")
    public String content;
}
