// Stand-in for Xiaomi push: a message as MIUI's push service delivers it (title, description,
// content and extras), filled by whoever builds it.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries only these fields; Xiaomi's MiPushMessage also has a message id, message type, notify id
 * and pass-through flag.
 */
public class MiPushMessage implements Serializable {
    private String title;
    private String description;
    private String content;
    private String topic;
    private String alias;
    private String userAccount;
    private final Map<String, String> extra = new HashMap<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTopic() { return topic; }
    public void setTopic(String topic) { this.topic = topic; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
    public Map<String, String> getExtra() { return extra; }
}
