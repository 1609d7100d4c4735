/*
 * Declares the form-encoded POST calls of the KF backend for Retrofit, which resolves each
 * relative path against the service's base URL. Every method returns a Call that sends nothing
 * until the caller executes or enqueues it. The reply body is read into RemoteResponse with the
 * data type shown. All arguments are positional Strings, so two values passed in swapped order
 * compile but send wrong fields. Retrofit leaves a field out of the body when its value is null.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.OldConvBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.remote.bean.StyleData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * REST calls of the customer-service (KF) backend: cards, labels, styles, groups and old conversations, on UrlHelper.getKFDataUrl().
 * RemoteDataSourceManager calls these by name with positional arguments; each path is the
 * method name and each form field is named after the value the caller passes.
 */
public interface IKFDataService {
    /**
     * Sends 21 fields, the most of any call here, and returns the created group as
     * PullUserGroupBean.
     */
    @FormUrlEncoded
    @POST("createGroup")
    Call<RemoteResponse<PullUserGroupBean>> createGroup(@Field("aid") String aid, @Field("uuid") String uuid, @Field("ip") String ip, @Field("ua") String ua, @Field("type") String type, @Field("name") String name, @Field("notice") String notice, @Field("users") String users, @Field("newly_classes") String newly_classes, @Field("org_code") String org_code, @Field("newly_class3_name") String newly_class3_name, @Field("class2") String class2, @Field("label_ids") String label_ids, @Field("textstar") String textstar, @Field("liveskyline") String liveskyline, @Field("oranal") String oranal, @Field("notrise") String notrise, @Field("especiallyu") String especiallyu, @Field("notremind") String notremind, @Field("busz") String busz, @Field("org_name") String org_name);

    /**
     * createStyle and updateStyle share aid, uuid, stat, zdlx and style; createStyle adds type,
     * while updateStyle leaves type out and names its target with style_id.
     */
    @FormUrlEncoded
    @POST("createStyle")
    Call<RemoteResponse<Object>> createStyle(@Field("aid") String aid, @Field("uuid") String uuid, @Field("stat") String stat, @Field("zdlx") String zdlx, @Field("type") String type, @Field("style") String style);

    /**
     * exitGroup sends its msg text along with conv_id, guid and creator_id; its reply data is
     * untyped Object.
     */
    @FormUrlEncoded
    @POST("exitGroup")
    Call<RemoteResponse<Object>> exitGroup(@Field("ip") String ip, @Field("conv_id") String conv_id, @Field("creator_id") String creator_id, @Field("msg") String msg, @Field("guid") String guid, @Field("group_type") String group_type, @Field("account") String account);

    @FormUrlEncoded
    @POST("getAllCardStyle")
    Call<RemoteResponse<StyleData>> getAllCardStyle(@Field("token") String token, @Field("aid") String aid, @Field("ip") String ip);

    /**
     * Four calls return OldConvBean from different inputs. getAllOldChats and
     * getOneOldKFConversation take group_type, and the single-item call adds batch_sign.
     * getOldKFConversation needs only token, aid and ip, and getAllOldKFConversation sends ten
     * fields, including password, jwt and modification_time.
     */
    @FormUrlEncoded
    @POST("getAllOldChats")
    Call<RemoteResponse<OldConvBean>> getAllOldChats(@Field("token") String token, @Field("ip") String ip, @Field("aid") String aid, @Field("group_type") String group_type);

    @FormUrlEncoded
    @POST("getAllOldKFConversation")
    Call<RemoteResponse<OldConvBean>> getAllOldKFConversation(@Field("token") String token, @Field("uuid") String uuid, @Field("password") String password, @Field("modification_time") String modification_time, @Field("type") String type, @Field("aid") String aid, @Field("ip") String ip, @Field("batch_sign") String batch_sign, @Field("jwt") String jwt, @Field("group_type") String group_type);

    @FormUrlEncoded
    @POST("getCardInfo")
    Call<RemoteResponse<CardInfo>> getCardInfo(@Field("gid") String gid, @Field("mid") String mid, @Field("aid") String aid, @Field("kf_iden") String kf_iden, @Field("token") String token);

    /**
     * Field names go on the wire exactly as written, so this call sends openid while sendCard and
     * sendCardAnswer send openId.
     */
    @FormUrlEncoded
    @POST("getCardMessageContent")
    Call<RemoteResponse<CardMsgBean>> getCardMessageContent(@Field("aid") String aid, @Field("uuid") String uuid, @Field("chatIden") String chatIden, @Field("jwt") String jwt, @Field("openid") String openid, @Field("tel") String tel, @Field("opentimes") String opentimes, @Field("type") String type);

    @FormUrlEncoded
    @POST("getLabels")
    Call<RemoteResponse<LabelsEntity>> getLabels(@Field("token") String token, @Field("aid") String aid, @Field("uuid") String uuid, @Field("price_p") String price_p, @Field("user_icon") String user_icon, @Field("tel") String tel);

    /**
     * getName sends a single text field and no token.
     */
    @FormUrlEncoded
    @POST("getName")
    Call<RemoteResponse<Object>> getName(@Field("text") String text);

    @FormUrlEncoded
    @POST("getOldKFConversation")
    Call<RemoteResponse<OldConvBean>> getOldKFConversation(@Field("token") String token, @Field("aid") String aid, @Field("ip") String ip);

    @FormUrlEncoded
    @POST("getOneOldKFConversation")
    Call<RemoteResponse<OldConvBean>> getOneOldKFConversation(@Field("token") String token, @Field("ip") String ip, @Field("aid") String aid, @Field("batch_sign") String batch_sign, @Field("group_type") String group_type);

    @FormUrlEncoded
    @POST("joinGroup")
    Call<RemoteResponse<Object>> joinGroup(@Field("gid") String gid, @Field("guid") String guid, @Field("material") String material, @Field("level") String level, @Field("users") String users, @Field("GuaGuaId") String GuaGuaId, @Field("group_type") String group_type);

    /**
     * loginWithUserId returns untyped data, unlike the LoginBean replies of ILoginDataService.
     */
    @FormUrlEncoded
    @POST("loginWithUserId")
    Call<RemoteResponse<Object>> loginWithUserId(@Field("uuid") String uuid, @Field("user") String user, @Field("text") String text, @Field("token") String token);

    /**
     * The whole payload travels as the single data string, so the caller serialises it before the
     * call.
     */
    @FormUrlEncoded
    @POST("sendCard")
    Call<RemoteResponse<Object>> sendCard(@Field("clientToken") String clientToken, @Field("data") String data, @Field("lpcJwt") String lpcJwt, @Field("openId") String openId, @Field("tel") String tel, @Field("type") String type, @Field("jwt") String jwt);

    /**
     * Sends eleven fields; unlike sendCard, its reply is parsed as AnswerData.
     */
    @FormUrlEncoded
    @POST("sendCardAnswer")
    Call<RemoteResponse<AnswerData>> sendCardAnswer(@Field("clientToken") String clientToken, @Field("lpcJwt") String lpcJwt, @Field("msg") String msg, @Field("msgType") String msgType, @Field("openId") String openId, @Field("senderId") String senderId, @Field("tel") String tel, @Field("type") String type, @Field("sendType") String sendType, @Field("bxm") String bxm, @Field("skill_data") String skill_data);

    /**
     * setOld takes uuid, guid, tel and group_type, and no token.
     */
    @FormUrlEncoded
    @POST("setOld")
    Call<RemoteResponse<Object>> setOld(@Field("uuid") String uuid, @Field("guid") String guid, @Field("tel") String tel, @Field("group_type") String group_type);

    @FormUrlEncoded
    @POST("updateStyle")
    Call<RemoteResponse<Object>> updateStyle(@Field("aid") String aid, @Field("uuid") String uuid, @Field("stat") String stat, @Field("zdlx") String zdlx, @Field("style") String style, @Field("style_id") String style_id);
}
