/*
 * Declares the Retrofit contract for the IM backend's account, chat list, message sync and
 * receipt, group administration, phone relay, avatar and version-report endpoints. Retrofit
 * generates the implementation from the annotations. Each method maps one relative path to either
 * a GET with query parameters or a POST, and the POST is form-encoded when it has fields. Each
 * method returns a Call that sends nothing until execute or enqueue is invoked, and a Call runs
 * only once, so a retry needs clone(). Every response is wrapped in RemoteResponse with the
 * payload type as its parameter, and the methods share no state.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.AtReceiptStatusBean;
import com.cylavik.im.model.remote.bean.AuthorizedBean;
import com.cylavik.im.model.remote.bean.ChatMsgBean;
import com.cylavik.im.model.remote.bean.ConvBean;
import com.cylavik.im.model.remote.bean.ConvDetailBean;
import com.cylavik.im.model.remote.bean.HistoryMsgBean;
import com.cylavik.im.model.remote.bean.InviteResultBean;
import com.cylavik.im.model.remote.bean.LastMsgBean;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.MsgStatusBean;
import com.cylavik.im.model.remote.bean.NewUserGroupBean;
import com.cylavik.im.model.remote.bean.PrivateUrlBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.remote.bean.QrGroupInfoBean;
import com.cylavik.im.model.remote.bean.QrGroupTimestampBean;
import com.cylavik.im.model.remote.bean.ReadStatusBean;
import com.cylavik.im.model.remote.bean.ReceiptDetailBean;
import com.cylavik.im.model.remote.bean.TelCall;
import com.cylavik.im.model.remote.bean.TokenBean;
import com.cylavik.im.model.remote.bean.UnreadDetailBean;
import com.cylavik.im.model.remote.bean.UserInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IGuaGuaDataService {
    /**
     * 获取IP列表
     */
    @POST("iplist")
    Call<RemoteResponse<Object>> iplist();

    /**
     * 内网登陆
     */
    @FormUrlEncoded
    @POST("account/login")
    Call<RemoteResponse<LoginBean>> login(@Field("username") String account, @Field("password") String pwd, @Field("login_type") String loginType,
                                          @Field("login_app_type") String loginAppType, @Field("login_ip") String loginIp, @Field("device_id") String deviceId, @Field("device_ext") String deviceExt);

    /**
     * 内网登陆- 邮箱
     */
    @FormUrlEncoded
    @POST("account/loginMail")
    Call<RemoteResponse<LoginBean>> loginMail(@Field("username") String account, @Field("password") String pwd, @Field("login_type") String loginType,
                                              @Field("login_app_type") String loginAppType, @Field("login_ip") String loginIp, @Field("device_id") String deviceId, @Field("device_ext") String deviceExt);

    /**
     * 内网token登陆
     */
    @FormUrlEncoded
    @POST("account/authorizedLogin")
    Call<RemoteResponse<AuthorizedBean>> authorizedLogin(@Field("token") String token, @Field("login_type") String loginType, @Field("device_id") String deviceId,
                                                         @Field("ext_param") String extParam, @Field("device_ext") String deviceExt);

    /**
     * 登出
     */
    @FormUrlEncoded
    @POST("account/logout")
    Call<RemoteResponse<Object>> logout(@Field("token") String token);

    /**
     * 获取brake token
     */
    @POST("account/getBrakeMachineToken")
    Call<RemoteResponse<String>> getBrakeMachineToken();

    /**
     * 获取信令服务器拉取消息接口
     */
    @FormUrlEncoded
    @POST("message/batch/checkmsg")
    Call<RemoteResponse<List<ChatMsgBean>>> checkMsg(@Field("from") String from, @Field("data") String data);

    /**
     * 频道
     * 批量拉取chat message: chat/getLastMessage/v2
     */
    @POST("chat/getLastMessage/v2")
    @FormUrlEncoded
    Call<RemoteResponse<List<LastMsgBean>>> getLastMessage(@Field("uid") String uid, @Field("chatIds") String chatIds);

    /**
     * 频道
     * 群聊时，批量拉取群详情
     */
    @POST("userGroup/pullUserGroup/v1/list")
    @FormUrlEncoded
    Call<RemoteResponse<List<PullUserGroupBean>>> pullGroupInfos(@Field("from") String uid, @Field("fromDomain") String fromDomain, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupIds") String chatIds);

    /**
     * 频道
     * 批量拉取用户所有会话: chat/getAllChat/v2
     */
    @POST("chat/getAllChat/v2")
    @FormUrlEncoded
    Call<RemoteResponse<ConvBean>> getAllChat(@Field("uid") String uid, @Field("version") String version, @Field("chatIdAndNum") String chatIdAndNum);

    /**
     * 频道
     * 批量拉取chat 详细信息
     */
    @POST("chat/getChat/v2")
    @FormUrlEncoded
    Call<RemoteResponse<List<ConvDetailBean>>> getChatDetail(@Field("uid") String uid, @Field("chatIds") String chatIds);

    /**
     * 频道
     * 设置Chat的免打扰
     */
    @POST("chat/muteChatItem")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> muteChat(@Field("uid") String uid, @Field("chatId") String chatId, @Field("chatMute") String chatMute, @Field("chatType") String chatType);

    /**
     * 频道
     * 设置Chat的置顶标记
     */
    @POST("chat/topChatItem")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> topChat(@Field("uid") String uid, @Field("chatId") String chatId, @Field("chatTop") String chatTop, @Field("chatType") String chatType);

    /**
     * 频道
     * 设置Chat的删除标记
     */
    @POST("chat/deleteChat")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> deleteChat(@Field("uid") String uid, @Field("chatId") String chatId);


    /**
     * 频道
     * 按服务端序号拉取消息
     */
    @POST("message/getbyserverseq")
    @FormUrlEncoded
    Call<RemoteResponse<ChatMsgBean>> getMsgByServerSeq(@Field("fromUid") String fromUid, @Field("chatId") String chatId, @Field("chatType") String chatType, @Field("serverSeq") String serverSeq, @Field("minMsgId") String minMsgId);

    /**
     * 频道
     * 检查单聊消息已读状态
     */
    @POST("receipt/c2c/checkread")
    @FormUrlEncoded
    Call<RemoteResponse<List<ReadStatusBean>>> checkMsgRead(@Field("fromUid") String fromUid, @Field("msgIds") String msgIds);

    /**
     * 检查单聊发送状态
     */
    @POST("message/c2c/checksend")
    @FormUrlEncoded
    Call<RemoteResponse<MsgStatusBean>> checkC2CSend(@Field("from") String fromUid, @Field("to") String toUid, @Field("seq") String seq, @Field("content") String content);

    /**
     * 频道
     * 检查群聊发送状态
     */
    @POST("message/c2g/checksend")
    @FormUrlEncoded
    Call<RemoteResponse<MsgStatusBean>> checkC2GSend(@Field("groupId") String groupId, @Field("from") String fromUid, @Field("seq") String seq, @Field("content") String content);

    /**
     * 频道
     * 群成员已读
     */
    @POST("receipt/c2g/unreadnum")
    @FormUrlEncoded
    Call<RemoteResponse<List<UnreadDetailBean>>> getUnreadNum(@Field("groupId") String groupId, @Field("msgIds") String msgIds);

    /**
     * Posts the same groupId and msgIds fields as getUnreadNum to the v2 path, plus queryType.
     * Because queryType is a primitive int, it can never be null, so Retrofit always sends it as
     * its decimal text; for example, 1 becomes the form value "1". A null String argument, by
     * contrast, is dropped from the body. Both methods yield the same List of UnreadDetailBean
     * payload type, so a caller reads the result the same way from either.
     */
    @POST("receipt/c2g/unreadnum/v2")
    @FormUrlEncoded
    Call<RemoteResponse<List<UnreadDetailBean>>> getUnreadNumV2(@Field("groupId") String groupId, @Field("msgIds") String msgIds,
                                                              @Field("queryType") int queryType);

    /**
     * 频道
     * 群成员已读列表
     */
    @GET("receipt/c2g/msgreceiptdetail")
    Call<RemoteResponse<ReceiptDetailBean>> getReceiptDetail(@Query("groupId") String groupId, @Query("msgId") String msgId);

    /**
     * 根据uid获取用户信息
     */
    @GET("org/getUserInfoByUid")
    Call<RemoteResponse<UserInfoBean>> getUserInfoByUid(@Query("uid") String uid, @Query("clientType") String clientType, @Query("from") String from);


    /**
     * 短链变长链
     */
    @POST("fileHelp/getUrl")
    @FormUrlEncoded
    Call<RemoteResponse<PrivateUrlBean>> getPrivateUrl(@Field("originUrl") String shortUrl);

    /**
     * 群成员新消息提醒
     */
    @POST("msgRemind/send")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> msgRemind(@Field("from") String from, @Field("to") String to, @Field("msgId") String msgId, @Field("remindType") String remindType);

    /**
     * 获取用户头像勋章状态标识
     */
    @POST("activity/getUsersWithPendant")
    @FormUrlEncoded
    Call<RemoteResponse<List<String>>> getPendantUsers(@Field("userIds") String userIds);

    /**
     * 群成员新消息提醒(@All)
     */
    @POST("msgRemind/sendGroup")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> sendGroup(@Field("to") String toUid, @Field("groupId") String groupId, @Field("msgId") String msgId, @Field("remindType") String remindType);

    /**
     * 查询@成员回执状态
     */
    @POST("receipt/c2g/atuserreceipt")
    @FormUrlEncoded
    Call<RemoteResponse<List<AtReceiptStatusBean>>> getAtReceiptStatus(@Field("groupId") String groupId, @Field("uidDomainMsgId") String uidDomainMsgId);


    /**
     * 电话中转-拨打
     */
    @POST("tel/call")
    @FormUrlEncoded
    Call<RemoteResponse<TelCall>> telCall(@Field("fromMobile") String fromMobile, @Field("from") String from, @Field("fromDepartment") String fromDepartment, @Field("to") String to, @Field("toDepartment") String toDepartment);

    /**
     * 电话中转-显示
     */
    @POST("tel/show")
    @FormUrlEncoded
    Call<RemoteResponse<Boolean>> telShow(@Field("from") String from, @Field("fromDepartment") String fromDepartment, @Field("to") String to, @Field("toDepartment") String toDepartment);

    /**
     * 修改头像(http)
     */
    @POST("avatar/setup")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> avatarUpload(@Field("uid") String userId, @Field("avatarUrl") String avatarUrl, @Field("token") String oldToken, @Field("clientType") String clientType);

    /**
     * 创建群
     */
    @POST("userGroup/createNewUserGroup")
    @FormUrlEncoded
    Call<RemoteResponse<NewUserGroupBean>> createNewUserGroup(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupName") String groupName, @Field("createUser") String createUser, @Field("own") String own, @Field("announcement") String announcement, @Field("userId") String userId);

    /**
     * 拉群详情
     */
    @POST("userGroup/pullUserGroup")
    @FormUrlEncoded
    Call<RemoteResponse<PullUserGroupBean>> pullGroupInfo(@Field("from") String from, @Field("fromDomain") String fromDomain, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("groupVersion") String groupVersion);

    /**
     * /v1/getDetail
     * 通过二维码拉群详情
     */
    @POST("userGroup/v1/getDetail")
    @FormUrlEncoded
    Call<RemoteResponse<QrGroupInfoBean>> getGroupDetail(@Field("groupId") String groupId,
                                                         @Field("timestamp") String timestamp,
                                                         @Field("encryptStr") String encryptStr,
                                                         @Field("clientType") String clientType,
                                                         @Field("clientVersion") String clientVersion,
                                                         @Field("from") String from,
                                                         @Field("fromDomain") String fromDomain);

    /**
     * /v1/getGroupTimestamp
     * 拉二维码入群时间戳
     */
    @POST("userGroup/v1/getGroupTimestamp")
    @FormUrlEncoded
    Call<RemoteResponse<QrGroupTimestampBean>> getGroupTimestamp(@Field("groupId") String groupId,
                                                                 @Field("clientType") String clientType,
                                                                 @Field("clientVersion") String clientVersion,
                                                                 @Field("from") String from,
                                                                 @Field("fromDomain") String fromDomain);
    /**
     * 修改群名称
     */
    @POST("userGroup/changeGroupName")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> changeGroupName(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("groupName") String groupName);

    /**
     * 修改群公告
     */
    @POST("userGroup/changeAnnouncement")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> changeAnnouncement(@Field("groupId") String groupId, @Field("announcement") String announcement, @Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq);

    /**
     * 更换群主
     */
    @POST("userGroup/changeOwner")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> changeOwner(@Field("groupId") String groupId, @Field("owner") String owner, @Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq);

    /**
     * 修改群内昵称
     */
    @POST("userGroup/setGroupNickname")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> changeGroupNickname(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("fromDomain") String domain, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("nickname") String nikename);

    /**
     * @all权限设置
     */
    @POST("userGroup/changeAllowAtAll")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> changeAllowAtAll(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("groupVersion") String groupVersion, @Field("atallEnable") String atallEnable);


    /**
     * 邀请入群申请
     */
    @POST("userGroup/inviteApply")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> inviteApply(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("inviteTo") String toUid, @Field("inviteReason") String inviteReason);

    /**
     * 获取邀请入群信息
     */
    @POST("userGroup/getInviteInfo")
    @FormUrlEncoded
    Call<RemoteResponse<InviteResultBean>> getInviteInfo(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("inviteId") String inviteId);

    /**
     * 邀请入群确认
     */
    @POST("userGroup/inviteConfirm")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> inviteConfirm(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("inviteId") String inviteId, @Field("inviteConfirmResult") String inviteConfirmResult);

    /**
     * 邀请入群确认状态
     */
    @POST("userGroup/setInviteConfirmStatus")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> setInviteConfirmStatus(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("inviteConfirmStatus") String inviteConfirmStatus);


    /**
     * 加入群
     */
    @POST("userGroup/joinToGroup")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> joinToGroup(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("userId") String userId);


    /**
     * 二维码加群
     */
    @POST("userGroup/v1/joinToGroup")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> joinToGroup(@Field("groupId") String groupId,
                                             @Field("timestamp") String timestamp,
                                             @Field("encryptStr") String encryptStr,
                                             @Field("clientType") String clientType,
                                             @Field("clientVersion") String clientVersion,
                                             @Field("from") String from,
                                             @Field("fromDomain") String fromDomain,
                                             @Field("msgSeq") String msgSeq);
    /**
     * 退出群
     */
    @POST("userGroup/exitFromGroup")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> exitFromGroup(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId, @Field("userId") String userId);

    /**
     * 解散群
     */
    @POST("userGroup/deleteGroup")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> deleteGroup(@Field("from") String from, @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq, @Field("groupId") String groupId);


    /**
     * 修改chat设置免打扰
     */
    @POST("undisturb/set")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> setUndisturb(@Field("uid") String from, @Field("milliSecond") String milliSecond);

    /**
     * 消息上下文接口
     */
    @GET("chatFile/getContextMsg")
    Call<RemoteResponse<List<HistoryMsgBean>>> getContextMsg(@Query("userId") String userId, @Query("chatUserId") String chatUserId, @Query("groupId") String groupId, @Query("msgId") String msgId);

    /**
     * Posts clientType, jwtToken, deviceId and deviceExt to account/jwt/renew and yields a
     * TokenBean payload. Its form keys are camelCase, while the deprecated getNewToken below uses
     * snake_case keys such as device_id and device_ext for its device values. Each key has to stay
     * exactly as written, because the server reads the form body by these names.
     */
    @FormUrlEncoded
    @POST("account/jwt/renew")
    Call<RemoteResponse<TokenBean>> renew(@Field("clientType") String clientType,
                                          @Field("jwtToken") String jwtToken,
                                          @Field("deviceId") String deviceId,
                                          @Field("deviceExt") String deviceExt);

    @FormUrlEncoded
    @POST("account/renewToken")
    @Deprecated
    Call<RemoteResponse<TokenBean>> getNewToken(@Field("token") String token,
                                                @Field("login_ip") String loginIp,
                                                @Field("device_id") String deviceId,
                                                @Field("device_ext") String deviceExt);

    @FormUrlEncoded
    @POST("account/confirmAlterToken")
    @Deprecated
    Call<RemoteResponse<Object>> confirmNewToken(@Field("user_id") String userId,
                                                 @Field("domain") String domain,
                                                 @Field("client_type") String clientType,
                                                 @Field("oldToken") String oldToken,
                                                 @Field("newToken") String newToken);

    /**
     * 以下是回调接口
     *
     */
    @FormUrlEncoded
    @POST("account/login/callback")
    Call<RemoteResponse<LoginBean>> logincallback(@Field("token") String token,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("deviceExt") String deviceExt,
                                                  @Field("clientType") String clientType,
                                                  @Field("loginAppType") String loginAppType,
                                                  @Field("clientVersion") String clientVersion);

    /**
     * 上报版本号
     *
     */
    @FormUrlEncoded
    @POST("reports/versions")
    Call<RemoteResponse<Object>> reportVersions(@Field("clientType") String clientType,
                                                @Field("from") String from,
                                                @Field("fromDomain") String fromDomain,
                                                @Field("reportTime") String reportTime,
                                                @Field("version") String version);

}
