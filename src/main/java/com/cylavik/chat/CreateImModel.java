/*
 * Serializable holder, with no logic, of public fields that describe a chat group to create, built
 * around business identifiers, member and group lists, owner details and extra tracing strings.
 * Callers set and read the fields directly, and unset ones stay null or zero.
 */
package com.cylavik.chat;

import com.cylavik.im.imsdk.bean.kf.BusinessGroupUserBean;
import com.cylavik.im.imsdk.bean.kf.ImGroupDomainDataBean;

import java.io.Serializable;
import java.util.List;

public class CreateImModel implements Serializable {
    public String businessId;
    public String businessType;
    public String businessScene;
    public int clientAppId;
    public List<BusinessGroupUserBean> businessUserList;
    public List<ImGroupDomainDataBean> businessGroupList;
    public int updateMessageExtraType;
    public int ownerDomain;
    public String groupName;
    public String groupOwner;
    public String businessData;
    public String announcement;
    public int isChangeGroupMembers;
    public String tk_p_mti;
    public String incident_id;
    public String messageExtra;
    public String traceId;
    public String trackingData;
    public String windowMode;
}
