/*
 * Plain data carrier naming a subscription group by id and name, with a flag string.
 */
package com.cylavik.cspsdk.model.gson;

public class SubscribeUpdateModel {
    public String groupName;
    public String groupId;
    public String flag;
}
