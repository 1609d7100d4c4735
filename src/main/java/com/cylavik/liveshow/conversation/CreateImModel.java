/*
 * Carries the settings for an IM group conversation: group name, owner, announcement, member and
 * domain lists, message-extra style values and tracking values. It has no behavior of its own.
 * Callers set the public fields directly and pass the whole Serializable object on as one unit.
 */
package com.cylavik.liveshow.conversation;

import com.cylavik.im.imsdk.bean.kf.BusinessGroupUserBean;
import com.cylavik.im.imsdk.bean.kf.ImGroupDomainDataBean;

import java.io.Serializable;
import java.util.List;

public class CreateImModel implements Serializable {


    public String businessId;

    //消息_extra 消息窗口的消息样式
    public String messageExtra;

    //消息_extra 更新消息窗口的消息样式
    public int updateMessageExtraType;

    /**
     * Domain entries for the group, typed with the IM SDK's ImGroupDomainDataBean.
     */
    public List<ImGroupDomainDataBean> businessGroupList;

    //群聊名
    public String groupName;

    //群拥有者
    public String groupOwner;

    //群公告
    public String announcement;

    //群成员
    public List<BusinessGroupUserBean> businessUserList;

    /**
     * An int flag rather than a boolean.
     */
    public int isChangeGroupMembers;

    //跟踪参数
    public String businessData;

    //跟踪参数
    public String traceId;

    //跟踪参数
    public String trackingData;

    //IM客户端ID
    public int clientAppId;

    //表征业务方
    public String businessType;

    //业务群所属域
    public int ownerDomain;

    public String businessScene;

    public String windowMode;

    public String incident_id;
    public String tk_p_mti;
}
