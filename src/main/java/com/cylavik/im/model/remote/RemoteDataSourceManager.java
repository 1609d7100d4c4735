/*
 * Sends every remote request declared here through one lazily created singleton. The request names
 * a service interface and a method string. On the first getInstance call, init registers eleven
 * service interfaces with two HTTP managers. Nine go through HttpManager, each with its own base
 * URL from UrlHelper and the converter from ConverterHelper. Two go through VideoLookHttpManager
 * on one shared URL. Each public method then either hands its arguments and a RemoteApiCallback to
 * execAsyncRequest, or, for methods returning RemoteResponse, gets the response back from
 * execSyncRequest; the only state kept here is the init flag.
 */
package com.cylavik.im.model.remote;

import com.google.gson.JsonObject;
import com.cylavik.im.imhttplib.HttpManager;
import com.cylavik.im.imhttplib.VideoLookHttpManager;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.api.ICustomService;
import com.cylavik.im.model.remote.api.IGuaGuaDataService;
import com.cylavik.im.model.remote.api.IKFCardService;
import com.cylavik.im.model.remote.api.IKFDataService;
import com.cylavik.im.model.remote.api.ILiveDataService;
import com.cylavik.im.model.remote.api.ILoginDataService;
import com.cylavik.im.model.remote.api.IOfficialDataService;
import com.cylavik.im.model.remote.api.IRegisterV2Service;
import com.cylavik.im.model.remote.api.IUploadFileDataService;
import com.cylavik.im.model.remote.api.IVideoLookBusinessService;
import com.cylavik.im.model.remote.api.IVideoLookUserService;
import com.cylavik.im.model.remote.api.RemoteDataSource;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.AnswerLiveBean;
import com.cylavik.im.model.remote.bean.AtReceiptStatusBean;
import com.cylavik.im.model.remote.bean.AuthorizedBean;
import com.cylavik.im.model.remote.bean.CallInfoBean;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.im.model.remote.bean.ChatBean;
import com.cylavik.im.model.remote.bean.ChatMsgBean;
import com.cylavik.im.model.remote.bean.ConnStatusData;
import com.cylavik.im.model.remote.bean.ConvBean;
import com.cylavik.im.model.remote.bean.ConvDetailBean;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.CursorBean;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.InviteResultBean;
import com.cylavik.im.model.remote.bean.IpBean;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.LastMsgBean;
import com.cylavik.im.model.remote.bean.LiveAnchorConfig;
import com.cylavik.im.model.remote.bean.LiveCallData;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.LiveStopNoticeBean;
import com.cylavik.im.model.remote.bean.LiveUserInfoBean;
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.MicCountBean;
import com.cylavik.im.model.remote.bean.MsgStatusBean;
import com.cylavik.im.model.remote.bean.NewUserGroupBean;
import com.cylavik.im.model.remote.bean.OldConvBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.im.model.remote.bean.PlaybackDirectionModel;
import com.cylavik.im.model.remote.bean.PrivateUrlBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.remote.bean.QrGroupInfoBean;
import com.cylavik.im.model.remote.bean.QrGroupTimestampBean;
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.QueryVoiceConnBean;
import com.cylavik.im.model.remote.bean.ReadStatusBean;
import com.cylavik.im.model.remote.bean.ReceiptDetailBean;
import com.cylavik.im.model.remote.bean.RequestLookBean;
import com.cylavik.im.model.remote.bean.RobotInfoBean;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;
import com.cylavik.im.model.remote.bean.StyleData;
import com.cylavik.im.model.remote.bean.TelCall;
import com.cylavik.im.model.remote.bean.ThumbUpDetailBean;
import com.cylavik.im.model.remote.bean.TokenBean;
import com.cylavik.im.model.remote.bean.UnreadDetailBean;
import com.cylavik.im.model.remote.bean.UserConnResultBean;
import com.cylavik.im.model.remote.bean.UserInfoBean;
import com.cylavik.im.model.remote.bean.UserRoomBean;
import com.cylavik.im.model.remote.bean.UserRoomInfoBean;
import com.cylavik.im.model.remote.bean.VoiceConnBean;
import com.cylavik.im.model.remote.util.ConverterHelper;
import com.cylavik.im.model.remote.util.UrlHelper;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteDataSourceManager implements RemoteDataSource.GuaGuaDataSource, RemoteDataSource.UploadFileDataSource,
        RemoteDataSource.OfficialDataSource, RemoteDataSource.DealerDataSource {

    /**
     * False until init has finished all registrations. It is set only as init's last statement, so
     * if any registration throws, it stays false and the next getInstance call runs init again
     * from the start.
     */
    private boolean mIsInit;

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds sInstance, only when
     * getInstance first reads it. Class initialisation runs once, which yields a single shared
     * instance without explicit locking.
     */
    private static class RemoteDataSourceManagerHolder {
        private static final RemoteDataSourceManager sInstance = new RemoteDataSourceManager();
    }

    /**
     * Returns the shared instance, first calling init whenever the flag is still false. Trace: the
     * first call loads the holder, which builds the instance with mIsInit false, so init runs and
     * sets it true. Every later call skips straight to the return. Because the constructor is
     * private, this is the only way to obtain the manager, so registration always happens before
     * any request method can be reached.
     */
    public static RemoteDataSourceManager getInstance() {
        if (!RemoteDataSourceManagerHolder.sInstance.mIsInit) {
            RemoteDataSourceManagerHolder.sInstance.init();
        }
        return RemoteDataSourceManagerHolder.sInstance;
    }

    /**
     * Private and empty, so only the holder creates the object; all setup is left to init, reached
     * through getInstance.
     */
    private RemoteDataSourceManager() {

    }

    /**
     * Registers each service interface with the base URL that UrlHelper supplies for it. The
     * request methods below refer to a service by the simple name of one of these interfaces, so a
     * new interface needs a line here before any wrapper can use it. HttpManager registrations
     * pass the ConverterHelper converter; the VideoLookHttpManager calls take no converter
     * argument.
     */
    private void init() {

        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getGuaGuaUrl(), IGuaGuaDataService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getLiveUrl(), ILiveDataService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getLoginUrl(), ILoginDataService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getOfficeGroupUrl(), IOfficialDataService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getUploadLogUrl(), IUploadFileDataService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getCustomUrl(), ICustomService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getKFDataUrl(), IKFDataService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getKFCardDataUrl(), IKFCardService.class, ConverterHelper.getConverter());
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getRegisterV2Url(), IRegisterV2Service.class, ConverterHelper.getConverter());

        // IVideoLookBusinessService and IVideoLookUserService share the base URL from
        // getVideoLookUrl, while each HttpManager interface above has its own URL getter.
        VideoLookHttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getVideoLookUrl(), IVideoLookBusinessService.class);
        VideoLookHttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getVideoLookUrl(), IVideoLookUserService.class);
        // Set last, so a true flag means all eleven registration calls returned normally.
        mIsInit = true;
    }

    /**
     * Sends an anchor heartbeat through the VideoLook business service with eighteen string fields
     * and an untyped (Object) reply. broadcastid goes out first and devId second; roomid through
     * extraParam follow in parameter order. Adding a field means adding it at the matching
     * position in this list.
     */
    public void anchorAppHeartBeat(String devId, String broadcastid, String roomid,
                                   String pkId, String appid,
                                   String supporttype, String orgid, String faceurl,
                                   String real_orgname, String role, String app_hide_url,
                                   String mark, String client_type, String android_url,
                                   String wuyu, String token, String interval, String extraParam,
                                   RemoteApiCallback<Object> callback) {
        // the first two arguments are passed swapped
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "anchorAppHeartBeat", callback,
                broadcastid,
                devId,
                roomid,
                pkId,
                appid,
                supporttype,
                orgid,
                faceurl,
                real_orgname,
                role,
                app_hide_url,
                mark,
                client_type,
                android_url,
                wuyu,
                token,
                interval,
                extraParam);
    }

    /**
     * Four-argument form, delivering a VoiceConnBean from anchorApplyVoiceConn on the VideoLook
     * business service; isfast is a string and is passed as given. A one-argument overload near
     * the end shares this Java name but requests getValidateLiveUserInfo instead.
     */
    public void anchorApplyVoiceConn(String appid, String broadcastid, String devid,
                                     String isfast, RemoteApiCallback<VoiceConnBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "anchorApplyVoiceConn", callback,
                appid,
                broadcastid,
                devid,
                isfast);
    }

    /**
     * Interface method: sends imei, platformType and tel to anonymityRegister on ILiveDataService.
     * The callback receives a LoginBean, the same result type the login methods use.
     */
    @Override
    public void anonymityRegister(String imei, String platformType, String tel, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "anonymityRegister", callback,
                imei,
                platformType,
                tel);
    }

    /**
     * Parameters arrive as userToken, userId but go out as userId, userToken. The order of the
     * list handed to execAsyncRequest is what the VideoLook business service receives, not the
     * order of the Java parameters.
     */
    public void answerLive(String userToken, String userId, RemoteApiCallback<AnswerLiveBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "answerLive", callback,
                userId,
                userToken);
    }

    /**
     * Uses the VideoLook user service rather than the business one. The reply is a raw JsonObject,
     * so the caller reads the fields itself instead of getting a bean.
     */
    public void applyVoiceConnection(String broadcastid, String deviceId, String liveRoomId,
                                     String pkId, String action, RemoteApiCallback<JsonObject> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookUserService.class.getSimpleName(), "applyVoiceConnection", callback,
                broadcastid,
                deviceId,
                liveRoomId,
                pkId,
                action);
    }

    /**
     * Forwards the five strings exactly as given to IGuaGuaDataService. Nothing here computes
     * token_sign or userName_sign, so any signing must already be done by the caller.
     */
    public void authorizedLogin(String password, String token, String token_sign, String userName, String userName_sign, RemoteApiCallback<AuthorizedBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "authorizedLogin", callback,
                password,
                token,
                token_sign,
                userName,
                userName_sign);
    }

    /**
     * Only identifier, file name and type strings are sent to IGuaGuaDataService. Unlike uploadLog
     * there is no multipart body, and the reply is untyped.
     */
    public void avatarUpload(String sourceId, String fileName, String sourceType,
                             String mediaType, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "avatarUpload", callback,
                sourceId,
                fileName,
                sourceType,
                mediaType);
    }

    /**
     * Interface method: targetUid goes first, followed by the acting user's userId and userToken,
     * to bannedUser on ILiveDataService.
     */
    @Override
    public void bannedUser(String targetUid, String userId, String userToken, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "bannedUser", callback,
                targetUid,
                userId,
                userToken);
    }

    /**
     * Reads call details for one broadcast, device and room from the VideoLook business service,
     * delivering a CallInfoBean.
     */
    public void callInfo(String broadcastid, String deviceId, String liveRoomId, RemoteApiCallback<CallInfoBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "callInfo", callback,
                broadcastid,
                deviceId,
                liveRoomId);
    }

    /**
     * Six strings to IGuaGuaDataService. is_at travels as a string, so whatever value format the
     * service expects must be produced by the caller.
     */
    public void changeAllowAtAll(String gid, String aid, String uuid,
                                 String guid, String is_at, String material, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "changeAllowAtAll", callback,
                gid,
                aid,
                uuid,
                guid,
                is_at,
                material);
    }

    /**
     * changeAnnouncement, changeGroupName and changeOwner take the same five fields in the same
     * order. Only the remote method string selects which change is made.
     */
    public void changeAnnouncement(String gid, String uuid, String price_p,
                                   String guid, String material, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "changeAnnouncement", callback,
                gid,
                uuid,
                price_p,
                guid,
                material);
    }

    /**
     * Same argument shape and service as changeAnnouncement; only the method string differs.
     */
    public void changeGroupName(String gid, String uuid, String price_p,
                                String guid, String material, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "changeGroupName", callback,
                gid,
                uuid,
                price_p,
                guid,
                material);
    }

    /**
     * Sends six fields, one more than the other change methods: aid comes second and model_m
     * follows material at the end.
     */
    public void changeGroupNickname(String gid, String aid, String uuid,
                                    String genuity,  String material, String model_m, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "changeGroupNickname", callback,
                gid,
                aid,
                uuid,
                genuity,
                material,model_m);
    }

    /**
     * Same five-field shape as changeAnnouncement and changeGroupName, with its own method string.
     */
    public void changeOwner(String gid, String uuid, String price_p,
                            String guid, String material, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "changeOwner", callback,
                gid,
                uuid,
                price_p,
                guid,
               material);
    }

    /**
     * Interface method delivering a MsgStatusBean. The peer is given by guid, while checkC2GSend
     * names a group by gid instead.
     */
    @Override
    public void checkC2CSend(String uuid, String price_p, String guid,
                             String material, RemoteApiCallback<MsgStatusBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "checkC2CSend", callback,
                uuid,
                price_p,
                guid,
                material);
    }

    /**
     * Interface method: counterpart of checkC2CSend in which gid replaces guid and moves to the
     * front of the argument list.
     */
    @Override
    public void checkC2GSend(String gid, String uuid, String price_p,
                             String material, RemoteApiCallback<MsgStatusBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "checkC2GSend", callback,
                gid,
                uuid,
                price_p,
                material);
    }

    /**
     * Asynchronous checkMsg with uuid and material; checkMsgSync requests the same remote method
     * on the same service.
     */
    public void checkMsg(String uuid, String material, RemoteApiCallback<List<ChatMsgBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "checkMsg", callback,
                uuid,
                material);
    }

    /**
     * Read status for msgId as seen by uuid, delivered as a list of ReadStatusBean.
     */
    public void checkMsgRead(String uuid, String msgId, RemoteApiCallback<List<ReadStatusBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "checkMsgRead", callback,
                uuid,
                msgId);
    }

    /**
     * Blocking form of checkMsg: the RemoteResponse is returned instead of reaching a callback.
     * The second value fills the same position that material fills in checkMsg.
     */
    public RemoteResponse<List<ChatMsgBean>> checkMsgSync(String uuid, String msgId) {
        return HttpManager.getInstance().execSyncRequest(IGuaGuaDataService.class.getSimpleName(), "checkMsg",
                uuid,
                msgId);
    }

    /**
     * Creates a group through IKFDataService, not IGuaGuaDataService, and delivers a
     * PullUserGroupBean. The twenty-one string fields, aid through org_name, are sent strictly in
     * parameter order, so adding or reordering one shifts every later value.
     */
    public void createGroup(String aid, String uuid, String ip, String ua,
                            String type, String name, String notice, String users,
                            String newly_classes, String org_code, String newly_class3_name, String class2,
                            String label_ids, String textstar, String liveskyline,
                            String oranal, String notrise, String especiallyu,
                            String notremind, String busz, String org_name, RemoteApiCallback<PullUserGroupBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "createGroup", callback,
                aid,
                uuid,
                ip,
                ua,
                type,
                name,
                notice,
                users,
                newly_classes,
                org_code,
                newly_class3_name,
                class2,
                label_ids,
                textstar,
                liveskyline,
                oranal,
                notrise,
                especiallyu,
                notremind,
                busz,
                org_name);
    }

    /**
     * Interface method: tel leads, followed by the user's id and token; the reply is a
     * CreateLiveRoom.
     */
    @Override
    public void createLiveRoom(String tel, String userId, String userToken, RemoteApiCallback<CreateLiveRoom> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "createLiveRoom", callback,
                tel,
                userId,
                userToken);
    }

    /**
     * Interface method: startTime is a string sent unparsed, so its format is up to the caller.
     * Here tel moves to the end, whereas createLiveRoom sends it first.
     */
    @Override
    public void createLiveRoomScene(String uid, String title, String notices, String startTime, String userId, String userToken, String tel, RemoteApiCallback<CreateLiveRoomScene> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "createLiveRoomScene", callback,
                uid,
                title,
                notices,
                startTime,
                userId,
                userToken,
                tel);
    }

    /**
     * Eight strings to createNewUserGroup on IGuaGuaDataService, with creator_id and guid last;
     * the result is a NewUserGroupBean.
     */
    public void createNewUserGroup(String uuid, String material, String creat_type, String group_type, String conv_id, String batch_sign, String creator_id, String guid, RemoteApiCallback<NewUserGroupBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "createNewUserGroup", callback,
                uuid,
                material,
                creat_type,
                group_type,
                conv_id,
                batch_sign,
                creator_id,
                guid);
    }

    /**
     * Creates a card style on IKFDataService. updateStyle sends the same first five fields but
     * drops type and ends with style_id.
     */
    public void createStyle(String aid, String uuid, String stat, String zdlx, String type, String style, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "createStyle", callback,
                aid,
                uuid,
                stat,
                zdlx,
                type,
                style);
    }

    /**
     * Logs in through the login method of ICustomService, which is separate from login on
     * ILoginDataService. imId is a long here, while most ids elsewhere in this class are strings.
     */
    public void customLogin(String imei, String fullname, String password, String salesId, String user, String tel, String text, long imId, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ICustomService.class.getSimpleName(), "login", callback,
                imei,
                fullname,
                password,
                salesId,
                user,
                tel,
                text,
                imId,
                callback
        );
    }

    /**
     * Deletes chat gid for uuid on IGuaGuaDataService; the reply is untyped.
     */
    public void deleteChat(String uuid, String gid, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "deleteChat", callback,
                uuid,
                gid);
    }

    /**
     * Deletes a group on IGuaGuaDataService; user_status goes last as a string.
     */
    public void deleteGroup(String aid, String gid, String material, String user_status, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "deleteGroup", callback,
                aid,
                gid,
                material,
                user_status);
    }

    /**
     * Interface method entering a room through ILiveDataService. userEnterLiveRoom reaches a
     * remote method with the same name, but on the VideoLook user service.
     */
    @Override
    public void enterLiveRoom(String uid, String userId, String userToken, String tel, RemoteApiCallback<EnterLiveRoom> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "enterLiveRoom", callback,
                uid,
                userId,
                userToken,
                tel);
    }

    /**
     * Group exit on IGuaGuaDataService with five fields. exitGroup below goes to IKFDataService
     * with a different field set.
     */
    public void exitFromGroup(String aid, String gid, String material, String price_p, String TradingArea, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "exitFromGroup", callback,
                aid,
                gid,
                material,
                price_p,
                TradingArea);

    }

    /**
     * Group exit on IKFDataService with seven strings: ip first and account last.
     */
    public void exitGroup(String ip, String conv_id, String creator_id, String msg, String guid, String group_type,String account, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "exitGroup", callback,
                ip,
                conv_id,
                creator_id,
                msg,
                guid,
                group_type,
                account);
    }

    /**
     * Room exit on the VideoLook user service. The ILiveDataService room exit is leaveLiveRoom.
     */
    public void exitLiveRoom(String uid, String userId, String userToken, RemoteApiCallback<Object> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookUserService.class.getSimpleName(), "exitLiveRoom", callback,
                uid,
                userId,
                userToken);
    }

    /**
     * uid and spid, then the acting user's id and token, go to follow on ILiveDataService.
     */
    public void follow(String uid, String spid, String userId, String userToken, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "follow", callback,
                uid,
                spid,
                userId,
                userToken);
    }

    /**
     * Asynchronous card-style fetch from IKFDataService. getAllCardStyleSync sends the same three
     * values to the same remote method.
     */
    public void getAllCardStyle(String token, String aid, String ip, RemoteApiCallback<StyleData> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getAllCardStyle", callback,
                token,
                aid,
                ip);
    }

    /**
     * Blocking twin of getAllCardStyle that returns the StyleData response directly.
     */
    public RemoteResponse<StyleData> getAllCardStyleSync(String token, String aid, String ip) {
        return HttpManager.getInstance().execSyncRequest(IKFDataService.class.getSimpleName(), "getAllCardStyle",
                token,
                aid,
                ip);
    }

    /**
     * All chats for uuid from IGuaGuaDataService, delivered as a single ConvBean.
     */
    public void getAllChat(String uuid, String material, String guid, RemoteApiCallback<ConvBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getAllChat", callback,
                uuid,
                material,
                guid);
    }

    /**
     * Returns the response directly, like the Sync methods, although its name has no Sync suffix.
     * No callback form of getAllOldChats is declared here.
     */
    public RemoteResponse<OldConvBean> getAllOldChats(String token, String ip, String aid, String group_type) {
        return HttpManager.getInstance().execSyncRequest(IKFDataService.class.getSimpleName(), "getAllOldChats",
                token,
                ip,
                aid,
                group_type);
    }

    /**
     * Callback form with ten strings. An overload with the same ten parameters and no callback,
     * near the end, returns the response instead. password and jwt are passed as ordinary
     * positional arguments.
     */
    public void getAllOldKFConversation(String token, String uuid, String password, String modification_time, String type, String aid, String ip, String batch_sign, String jwt, String group_type, RemoteApiCallback<OldConvBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getAllOldKFConversation", callback,
                token,
                uuid,
                password,
                modification_time,
                type,
                aid,
                ip,
                batch_sign,
                jwt,
                group_type);
    }

    /**
     * Status list for message mid in group gid, delivered as AtReceiptStatusBean entries.
     */
    public void getAtReceiptStatus(String gid, String mid, RemoteApiCallback<List<AtReceiptStatusBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getAtReceiptStatus", callback,
                gid,
                mid);
    }

    /**
     * Interface method fetching CardInfo from IKFDataService; kf_iden and token follow the three
     * ids.
     */
    @Override
    public void getCardInfo(String gid, String mid, String aid, String kf_iden, String token, RemoteApiCallback<CardInfo> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getCardInfo", callback,
                gid,
                mid,
                aid,
                kf_iden,
                token);
    }

    /**
     * Eight strings to IKFDataService, with type last, delivering a CardMsgBean.
     */
    public void getCardMessageContent(String aid, String uuid, String chatIden, String jwt, String openid, String tel, String opentimes, String type, RemoteApiCallback<CardMsgBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getCardMessageContent", callback,
                aid,
                uuid,
                chatIden,
                jwt,
                openid,
                tel,
                opentimes,
                type);
    }

    /**
     * Mixed argument types: clientId and platformId are ints and timestamp is a long, in the
     * fifth, seventh and eighth positions; the other five values are strings.
     */
    public void getChat(String imei, String tel, String from_tel, String text, int clientId, String imId, int platformId, long timestamp, RemoteApiCallback<ChatBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ICustomService.class.getSimpleName(), "getChat", callback,
                imei,
                tel,
                from_tel,
                text,
                clientId,
                imId,
                platformId,
                timestamp);
    }

    /**
     * Detail entries for chatId as seen by uuid. getChatDetailSync sends the same pair.
     */
    public void getChatDetail(String uuid, String chatId, RemoteApiCallback<List<ConvDetailBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getChatDetail", callback,
                uuid,
                chatId);
    }

    /**
     * Blocking twin of getChatDetail that returns the list response directly.
     */
    public RemoteResponse<List<ConvDetailBean>> getChatDetailSync(String uuid, String chatId) {
        return HttpManager.getInstance().execSyncRequest(IGuaGuaDataService.class.getSimpleName(), "getChatDetail",
                uuid,
                chatId);
    }

    /**
     * no and clientId are ints; text, chatId and callType are strings.
     */
    public void getCursor(String text, String chatId, int no, String callType, int clientId, RemoteApiCallback<CursorBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ICustomService.class.getSimpleName(), "getCursor", callback,
                text,
                chatId,
                no,
                callType,
                clientId,
                callback);
    }

    /**
     * Group detail from IGuaGuaDataService: code and group_type follow ip and ua, and account is
     * last.
     */
    public void getGroupDetail(String gid, String uuid, String ip, String ua, String code, String group_type, String account, RemoteApiCallback<QrGroupInfoBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getGroupDetail", callback,
                gid,
                uuid,
                ip,
                ua,
                code,
                group_type,
                account);
    }

    /**
     * Same leading fields as getGroupDetail but without code and group_type; the result is a
     * QrGroupTimestampBean.
     */
    public void getGroupTimestamp(String gid, String uuid, String ip, String ua, String account, RemoteApiCallback<QrGroupTimestampBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getGroupTimestamp", callback,
                gid,
                uuid,
                ip,
                ua,
                account);
    }

    /**
     * Invite info from IGuaGuaDataService, with device_id and pid after the three ids.
     */
    public void getInviteInfo(String gid, String aid, String uuid, String device_id, String pid, RemoteApiCallback<InviteResultBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getInviteInfo", callback,
                gid,
                aid,
                uuid,
                device_id,
                pid);
    }

    /**
     * Takes the same first four values as getCursor, but here no is a String and clientId is
     * absent. The result is a list of IpBean.
     */
    public void getIplist(String text, String chatId, String no, String callType, RemoteApiCallback<List<IpBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(ICustomService.class.getSimpleName(), "getIplist", callback,
                text,
                chatId,
                no,
                callType);
    }

    /**
     * Gets a LoginBean from ICustomService using only a user name and password.
     */
    public void getJwt(String user, String userPass, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ICustomService.class.getSimpleName(), "getJwt", callback,
                user,
                userPass);
    }

    /**
     * Interface method: six strings to getLabels on IKFDataService, with tel last; the result is a
     * LabelsEntity.
     */
    @Override
    public void getLabels(String token, String aid, String uuid, String price_p, String user_icon, String tel, RemoteApiCallback<LabelsEntity> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getLabels", callback,
                token,
                aid,
                uuid,
                price_p,
                user_icon,
                tel);
    }

    /**
     * Blocking only: no callback form of getLastMessage is declared here. Returns a list of
     * LastMsgBean for uuid and imei.
     */
    public RemoteResponse<List<LastMsgBean>> getLastMessage(String uuid, String imei) {
        return HttpManager.getInstance().execSyncRequest(IGuaGuaDataService.class.getSimpleName(), "getLastMessage",
                uuid,
                imei);
    }

    /**
     * Anchor configuration for one broadcast and device from the VideoLook business service.
     */
    public void getLiveAnchorConfig(String broadcastid, String deviceId, RemoteApiCallback<LiveAnchorConfig> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "getLiveAnchorConfig", callback,
                broadcastid,
                deviceId);
    }

    /**
     * Same two arguments as getLiveAnchorConfig but a different remote method, delivering
     * LiveCallData.
     */
    public void getLiveCallData(String broadcastid, String deviceId, RemoteApiCallback<LiveCallData> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "getLiveCallData", callback,
                broadcastid,
                deviceId);
    }

    /**
     * Interface method: spid first, then the user's id and token; the result is a LivePlayUrl.
     */
    @Override
    public void getLivePlayUrl(String spid, String userId, String userToken, RemoteApiCallback<LivePlayUrl> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "getLivePlayUrl", callback,
                spid,
                userId,
                userToken);
    }

    /**
     * A single-value VideoLook business request keyed by broadcastid, delivering a
     * LiveStopNoticeBean.
     */
    public void getLiveStopNotice(String broadcastid, RemoteApiCallback<LiveStopNoticeBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "getLiveStopNotice", callback,
                broadcastid);
    }

    /**
     * The callback is the first parameter here, while the other async methods take it last. The
     * remote method string is getMessageTest, and version, deviceId, timestamp and nonce follow in
     * that order.
     */
    public void getMessage(RemoteApiCallback<Object> callback, String version, String deviceId, String timestamp, String nonce) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "getMessageTest", callback,
                version,
                deviceId,
                timestamp,
                nonce
        );
    }

    /**
     * Messages by server sequence from IGuaGuaDataService. getMsgByServerSeqSync sends the same
     * five values to the same remote method.
     */
    public void getMsgByServerSeq(String uuid, String material, String price_p, String guid, String TradingArea, RemoteApiCallback<List<ChatMsgBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getMsgByServerSeq", callback,
                uuid,
                material,
                price_p,
                guid,
                TradingArea);
    }

    /**
     * Blocking twin of getMsgByServerSeq that returns the list response directly.
     */
    public RemoteResponse<List<ChatMsgBean>> getMsgByServerSeqSync(String uuid, String material, String price_p, String guid, String TradingArea) {
        return HttpManager.getInstance().execSyncRequest(IGuaGuaDataService.class.getSimpleName(), "getMsgByServerSeq",
                uuid,
                material,
                price_p,
                guid,
                TradingArea);
    }

    /**
     * Sends one string to getName on IKFDataService; the reply is untyped.
     */
    public void getName(String text, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getName", callback,
                text);
    }

    /**
     * Three-field request; getOneOldKFConversation and getAllOldKFConversation send more fields to
     * their own remote methods.
     */
    public void getOldKFConversation(String token, String aid, String ip, RemoteApiCallback<OldConvBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getOldKFConversation", callback,
                token,
                aid,
                ip);
    }

    /**
     * Callback form. An overload with the same five parameters near the end returns the response
     * instead.
     */
    public void getOneOldKFConversation(String token, String ip, String aid, String batch_sign, String group_type, RemoteApiCallback<OldConvBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "getOneOldKFConversation", callback,
                token,
                ip,
                aid,
                batch_sign,
                group_type);
    }

    /**
     * Sends one uuid and delivers a PrivateUrlBean.
     */
    public void getPrivateUrl(String uuid, RemoteApiCallback<PrivateUrlBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getPrivateUrl", callback,
                uuid);
    }

    /**
     * Receipt detail for message mid in group gid. getAtReceiptStatus takes the same pair but
     * delivers a list.
     */
    public void getReceiptDetail(String gid, String mid, RemoteApiCallback<ReceiptDetailBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getReceiptDetail", callback,
                gid,
                mid);
    }

    /**
     * Robot info keyed by spid from ILiveDataService.
     */
    public void getRobotInfo(String spid, RemoteApiCallback<RobotInfoBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "getRobotInfo", callback,
                spid);
    }

    /**
     * Unread counts for uuid and chatId. getUnreadNumV2 is keyed by group and message ids instead.
     */
    public void getUnreadNum(String uuid, String chatId, RemoteApiCallback<List<UnreadDetailBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getUnreadNum", callback,
                uuid,
                chatId);
    }

    /** Unread counts of group messages; queryType 1 also names who read them. */
    public void getUnreadNumV2(String groupId, String msgIds, int queryType, RemoteApiCallback<List<UnreadDetailBean>> callback) {
        // queryType goes out as an int, not a string, and msgIds is sent as a single string.
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getUnreadNumV2", callback,
                groupId,
                msgIds,
                queryType);
    }

    /**
     * User info from IGuaGuaDataService: aid leads and guid follows uuid.
     */
    public void getUserInfoByUid(String aid, String uuid, String guid, RemoteApiCallback<UserInfoBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "getUserInfoByUid", callback,
                aid,
                uuid,
                guid);
    }

    /**
     * Voice-connection count for a broadcast, delivered as a MicCountBean.
     */
    public void getVoiceConnCount(String broadcastid, RemoteApiCallback<MicCountBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "getVoiceConnCount", callback,
                broadcastid);
    }

    /**
     * Connection status for the same broadcastid key, delivered as ConnStatusData.
     */
    public void getVoiceConnStatusById(String broadcastid, RemoteApiCallback<ConnStatusData> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "getVoiceConnStatusById", callback,
                broadcastid);
    }

    /**
     * Invite request with six strings to IGuaGuaDataService, invite_type last.
     */
    public void inviteApply(String gid, String uuid, String new_assistants, String GuaGuaId, String exact, String invite_type, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "inviteApply", callback,
                gid,
                uuid,
                new_assistants,
                GuaGuaId,
                exact,
                invite_type);
    }

    /**
     * Invite confirmation with six strings; the reply is untyped.
     */
    public void inviteConfirm(String gid, String uuid, String price_p, String numerical, String already, String qu, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "inviteConfirm", callback,
                gid,
                uuid,
                price_p,
                numerical,
                already,
                qu);
    }

    /**
     * Group join on IKFDataService with seven strings; joinToGroup uses IGuaGuaDataService
     * instead.
     */
    public void joinGroup(String gid, String guid, String material, String level, String users, String GuaGuaId, String group_type, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "joinGroup", callback,
                gid,
                guid,
                material,
                level,
                users,
                GuaGuaId,
                group_type);
    }

    /**
     * Five-value joinToGroup. The eight-value overload at the end also sends changeIdentity,
     * new_assistants and from_group_type. Both use the same remote method string, so the two
     * argument lists differ only in length and position.
     */
    public void joinToGroup(String gid, String guid, String material, String uuids, String group_type, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "joinToGroup", callback,
                gid,
                guid,
                material,
                uuids,
                group_type);
    }

    /**
     * Interface method: room exit on ILiveDataService, with tel last.
     */
    @Override
    public void leaveLiveRoom(String uid, String userId, String userToken, String tel, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "leaveLiveRoom", callback,
                uid,
                userId,
                userToken,
                tel);
    }

    /**
     * Interface method: isRefresh is passed as a string, not a boolean.
     */
    @Override
    public void listLiveRoomUsers(String spid, String isRefresh, RemoteApiCallback<LiveRoomUsers> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "listLiveRoomUsers", callback,
                spid,
                isRefresh);
    }

    /**
     * Seven-string login on ILoginDataService. logincallback sends the same seven values to
     * another method on this service, and loginMail sends them to IGuaGuaDataService.
     */
    public void login(String imei, String fullname, String password, String salesId, String user, String tel, String text, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILoginDataService.class.getSimpleName(), "login", callback,
                imei,
                fullname,
                password,
                salesId,
                user,
                tel,
                text);
    }

    /**
     * Same seven values, in the same order as login, sent to loginMail on IGuaGuaDataService.
     */
    public void loginMail(String imei, String fullname, String password, String salesId, String user, String tel, String text, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "loginMail", callback,
                imei,
                fullname,
                password,
                salesId,
                user,
                tel,
                text);
    }

    /**
     * Login by uuid on IKFDataService, with token last; the reply is untyped.
     */
    public void loginWithUserId(String uuid, String user, String text, String token, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "loginWithUserId", callback,
                uuid,
                user,
                text,
                token);
    }

    /**
     * Same values and service as login; only the remote method name differs.
     */
    public void logincallback(String imei, String fullname, String password, String salesId, String user, String tel, String text, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILoginDataService.class.getSimpleName(), "logincallback", callback,
                imei,
                fullname,
                password,
                salesId,
                user,
                tel,
                text);
    }

    /**
     * Logout on IGuaGuaDataService, keyed by userId alone.
     */
    public void logout(String userId, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "logout", callback,
                userId);
    }

    /**
     * Sends gid and uuid with material and guid to muteChat on IGuaGuaDataService.
     */
    public void muteChat(String uuid, String gid, String material, String guid, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "muteChat", callback,
                uuid,
                gid,
                material,
                guid);
    }

    /**
     * appid and broadcastid to the VideoLook business service, delivering a UserConnResultBean.
     */
    public void newDealerConnectVoice(String appid, String broadcastid, RemoteApiCallback<UserConnResultBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "newDealerConnectVoice", callback,
                appid,
                broadcastid);
    }

    /**
     * One group's info from IGuaGuaDataService. pullGroupInfoSync sends the same six values.
     */
    public void pullGroupInfo(String aid, String guid, String gid, String genuity, String uuid, String material, RemoteApiCallback<PullUserGroupBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "pullGroupInfo", callback,
                aid,
                guid,
                gid,
                genuity,
                uuid,
                material);
    }

    /**
     * Blocking twin of pullGroupInfo.
     */
    public RemoteResponse<PullUserGroupBean> pullGroupInfoSync(String aid, String guid, String gid, String genuity, String uuid, String material) {
        return HttpManager.getInstance().execSyncRequest(IGuaGuaDataService.class.getSimpleName(), "pullGroupInfo",
                aid,
                guid,
                gid,
                genuity,
                uuid,
                material);
    }

    /**
     * Info for several groups: guids is one string and the reply is a list of PullUserGroupBean.
     */
    public void pullGroupInfos(String aid, String guid, String guids, String produ, String material, RemoteApiCallback<List<PullUserGroupBean>> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "pullGroupInfos", callback,
               aid,
                guid,
                guids,
                produ,
                material);
    }

    /**
     * Blocking twin of pullGroupInfos.
     */
    public RemoteResponse<List<PullUserGroupBean>> pullGroupInfosSync(String aid, String guid, String guids, String produ, String material) {
        return HttpManager.getInstance().execSyncRequest(IGuaGuaDataService.class.getSimpleName(), "pullGroupInfos",
               aid,
                guid,
                guids,
                produ,
                material);
    }

    /**
     * Live info for a broadcast from the VideoLook business service.
     */
    public void queryLiveInfo(String broadcastid, RemoteApiCallback<QueryLiveInfoBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "queryLiveInfo", callback,
                broadcastid);
    }

    /**
     * Interface method with six strings, sessionId and tel last; the result is a QueryLiveList.
     */
    @Override
    public void queryLiveList(String uid, String type, String userId, String userToken, String sessionId, String tel, RemoteApiCallback<QueryLiveList> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "queryLiveList", callback,
                uid,
                type,
                userId,
                userToken,
                sessionId,
                tel);
    }

    /**
     * Interface method on ILiveDataService. queryUserLiveRoomInfo reaches a remote method with the
     * same name on the VideoLook user service.
     */
    @Override
    public void queryLiveRoomInfo(String spid, String userId, RemoteApiCallback<QueryLiveRoomInfo> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "queryLiveRoomInfo", callback,
                spid,
                userId);
    }

    /**
     * Owner info keyed by spid, delivered as a LiveUserInfoBean.
     */
    public void queryOwnerInfo(String spid, RemoteApiCallback<LiveUserInfoBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "queryOwnerInfo", callback,
                spid);
    }

    /**
     * Thumb-up details keyed by spid from ILiveDataService.
     */
    public void queryThumbUpDetail(String spid, RemoteApiCallback<ThumbUpDetailBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "queryThumbUpDetail", callback,
                spid);
    }

    /**
     * Sends uid and then roomId to queryLiveRoomInfo on IVideoLookUserService, delivering a
     * UserRoomInfoBean.
     */
    public void queryUserLiveRoomInfo(String uid, String dealerId, String roomId, RemoteApiCallback<UserRoomInfoBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookUserService.class.getSimpleName(), "queryLiveRoomInfo", callback,
                uid,
                roomId
               );
    }

    /**
     * Voice-connection list for a broadcast, delivered as a QueryVoiceConnBean.
     */
    public void queryVoiceConnList(String broadcastid, RemoteApiCallback<QueryVoiceConnBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "queryVoiceConnList", callback,
                broadcastid);
    }

    /**
     * clientId and platformId go out as ints and timestamp as a long, unconverted, between the
     * string fields.
     */
    public void regist(String imei, String tel, String from_tel, int clientId, String imId, int platformId, long timestamp, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ICustomService.class.getSimpleName(), "getChat", callback,
                imei,
                tel,
                from_tel,
                clientId,
                imId,
                platformId,
                timestamp);
    }

    /**
     * Interface method with eleven strings. registerWithUserIdV2 sends the same values in the same
     * order to IRegisterV2Service.
     */
    @Override
    public void registerWithUserId(String uid, String userId, String userToken, String userName, String headPic, String nickName, String wechat, String adWords, String liveTitle, String liveNotices, String remindNotices, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "registerWithUserId", callback,
                uid,
                userId,
                userToken,
                userName,
                headPic,
                nickName,
                wechat,
                adWords,
                liveTitle,
                liveNotices,
                remindNotices);
    }

    /**
     * Same eleven values as registerWithUserId, but sent to IRegisterV2Service, which init
     * registers on its own base URL.
     */
    public void registerWithUserIdV2(String uid, String userId, String userToken, String userName, String headPic, String nickName, String wechat, String adWords, String liveTitle, String liveNotices, String remindNotices, RemoteApiCallback<LoginBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IRegisterV2Service.class.getSimpleName(), "registerWithUserIdV2", callback,
                uid,
                userId,
                userToken,
                userName,
                headPic,
                nickName,
                wechat,
                adWords,
                liveTitle,
                liveNotices,
                remindNotices);
    }

    /**
     * Requests a TokenBean from appId and broadcastId plus the timestamp and nonce strings the
     * caller supplies; nothing here generates them.
     */
    public void renew(String appId, String broadcastId, String timestamp, String nonce, RemoteApiCallback<TokenBean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "renew", callback,
                appId,
                broadcastId,
                timestamp,
                nonce);
    }

    /**
     * Same six values as reportEvent, but sent to ILiveDataService rather than
     * IOfficialDataService. The remote method string is reportEvent in both.
     */
    public void reportCustomEvent(String imei, String imId, String eventName, String platformId, String eventInfo, String platformType, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "reportEvent", callback,
                imei,
                imId,
                eventName,
                platformId,
                eventInfo,
                platformType);
    }

    /**
     * Interface method sending the event to IOfficialDataService.
     */
    @Override
    public void reportEvent(String imei, String imId, String eventName, String platformId, String eventInfo, String platformType, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IOfficialDataService.class.getSimpleName(), "reportEvent", callback,
                imei,
                imId,
                eventName,
                platformId,
                eventInfo,
                platformType);
    }

    /**
     * Version report to IGuaGuaDataService: ids first, then version and device.
     */
    public void reportVersions(String imei, String tel, String imId, String version, String device, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "reportVersions", callback,
                imei,
                tel,
                imId,
                version,
                device);
    }

    /**
     * Look request through the VideoLook user service with eight strings, ab_test last, delivering
     * a RequestLookBean.
     */
    public void requestLook(String uid, String device_id, String token, String userId, String wyu, String isfast, String keys, String ab_test, RemoteApiCallback<RequestLookBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookUserService.class.getSimpleName(), "requestLook", callback,
                uid,
                device_id,
                token,
                userId,
                wyu,
                isfast,
                keys,
                ab_test);
    }

    /**
     * Interface method: seven strings to IKFDataService, with lpcJwt third and jwt last; the reply
     * is untyped.
     */
    @Override
    public void sendCard(String clientToken, String data, String lpcJwt, String openId, String tel, String type, String jwt,  RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "sendCard", callback,
                clientToken,
                data,
                lpcJwt,
                openId,
                tel,
                type,
                jwt);

    }

    /**
     * Interface method: eleven strings to IKFDataService in the order listed, delivering
     * AnswerData.
     */
    @Override
    public void sendCardAnswer(String clientToken, String lpcJwt, String msg, String msgType, String openId, String senderId, String tel, String type, String sendType, String bxm, String skill_data, RemoteApiCallback<AnswerData> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "sendCardAnswer", callback,
                clientToken,
                lpcJwt,
                msg,
                msgType,
                openId,
                senderId,
                tel,
                type,
                sendType,
                bxm,
                skill_data);
    }

    /**
     * Sends sinceTime as a string after imei, fullname and password.
     */
    public void sendCtrlType(String imei, String fullname, String password, String sinceTime, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "sendCtrlType", callback,
                imei,
                fullname,
                password,
                sinceTime);
    }

    /**
     * Five strings to IGuaGuaDataService; tels is a single string.
     */
    public void setInviteConfirmStatus(String dest_pids, String GuaGuaId, String exact, String tels, String ui, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "setInviteConfirmStatus", callback,
                dest_pids,
                GuaGuaId,
                exact,
                tels,
                ui);
    }

    /**
     * Calls the remote method named setOld on IKFDataService with four strings.
     */
    public void setOldConvProp(String uuid, String guid, String tel, String group_type, RemoteApiCallback callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "setOld", callback,
                uuid,
                guid,
                tel,
                group_type);
    }

    /**
     * Sends tel and state to IGuaGuaDataService; state is a string.
     */
    public void setUndisturb(String tel, String state, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "setUndisturb", callback,
                tel,
                state);
    }

    /**
     * Interface method: spid, then the user's id and token, delivering StartLive.
     */
    @Override
    public void startLive(String spid, String userId, String userToken, RemoteApiCallback<StartLive> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "startLive", callback,
                spid,
                userId,
                userToken);
    }

    /**
     * Delivers a PlaybackDirectionModel; isPlfArea and areaType are passed as strings.
     */
    public void startLiveDirection(String broadcastId, String isPlfArea, String areaType, RemoteApiCallback<PlaybackDirectionModel> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "startLiveDirection", callback,
                broadcastId,
                isPlfArea,
                areaType);
    }

    /**
     * Interface method with the same three values as startLive.
     */
    @Override
    public void startLiveNotice(String spid, String userId, String userToken, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "startLiveNotice", callback,
                spid,
                userId,
                userToken);
    }

    /**
     * Sends imei and tel to startSend. stopSend takes imei and userToken instead.
     */
    public void startSend(String imei, String tel, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "startSend", callback,
                imei,
                tel);
    }

    /**
     * Interface method: ImId first, then userId, with no token, unlike bannedUser.
     */
    @Override
    public void stopBannedUser(String ImId, String userId, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "stopBannedUser", callback,
                ImId,
                userId);
    }

    /**
     * Interface method with the same three values as startLive, delivering StopLive.
     */
    @Override
    public void stopLive(String spid, String userId, String userToken, RemoteApiCallback<StopLive> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "stopLive", callback,
                spid,
                userId,
                userToken);
    }

    /**
     * Interface method with the same three values as startLive, delivering StopPlayStat.
     */
    @Override
    public void stopPlayStat(String spid, String userId, String userToken, RemoteApiCallback<StopPlayStat> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "stopPlayStat", callback,
                spid,
                userId,
                userToken);
    }

    /**
     * Sends imei and userToken to stopSend on ILiveDataService.
     */
    public void stopSend(String imei, String userToken, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "stopSend", callback,
                imei,
                userToken);
    }

    /**
     * Five strings to IGuaGuaDataService, delivering a TelCall.
     */
    public void telCall(String uuid, String guid, String caller, String phone, String statistics, RemoteApiCallback<TelCall> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "telCall", callback,
                uuid,
                guid,
                caller,
                phone,
                statistics);
    }

    /**
     * The only method whose callback carries a Boolean.
     */
    public void telShow(String strLabel, String strGroupLabel, String imei, String strIM_ID, RemoteApiCallback<Boolean> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "telShow", callback,
                strLabel,
                strGroupLabel,
                imei,
                strIM_ID);
    }

    /**
     * Thumb-up by uid with the acting user's id and token.
     */
    public void thumbUp(String uid, String userId, String userToken, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "thumbUp", callback,
                uid,
                userId,
                userToken);
    }

    /**
     * gid leads, followed by material, uuid and guid.
     */
    public void topChat(String gid, String material, String uuid, String guid, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "topChat", callback,
                gid,
                material,
                uuid,
                guid);
    }

    /**
     * Nine strings to the VideoLook business service. deviceid and device_id are separate
     * parameters, sent third and ninth.
     */
    public void updateExplainClue(String appid, String broadcastid, String deviceid,
                                  String pkId, String info, String product,
                                  String userId, String group, String device_id,
                                  RemoteApiCallback<Object> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "updateExplainClue", callback,
                appid,
                broadcastid,
                deviceid,
                pkId,
                info,
                product,
                userId,
                group,
                device_id
        );
    }

    /**
     * Sends pkId and updateStatus, delivering a LiveRoomStatusResultBean.
     */
    public void updateLiveRoomStatus(String pkId, String updateStatus, RemoteApiCallback<LiveRoomStatusResultBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "updateLiveRoomStatus", callback,
                pkId,
                updateStatus
               );
    }

    /**
     * data is sent as one string, so any structure inside it is built by the caller.
     */
    public void updateOwnerInfo(String userId, String userToken, String data, String tel, RemoteApiCallback<OwnerInfoBean> callback) {
        HttpManager.getInstance().execAsyncRequest(ILiveDataService.class.getSimpleName(), "updateOwnerInfo", callback,
                userId,
                userToken,
                data,
                tel);
    }

    /**
     * Same first five fields as createStyle, minus type and ending with style_id.
     */
    public void updateStyle(String aid, String uuid, String stat, String zdlx, String style, String style_id, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IKFDataService.class.getSimpleName(), "updateStyle", callback,
                aid,
                uuid,
                stat,
                zdlx,
                style,
                style_id);

    }

    /**
     * Interface method and the only request carrying a map of RequestBody parts and a multipart
     * file part; it goes to IUploadFileDataService.
     */
    @Override
    public void uploadLog(Map<String, RequestBody> params, MultipartBody.Part file, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IUploadFileDataService.class.getSimpleName(), "uploadLog", callback,
                params,
                file);
    }

    /**
     * Six strings to enterLiveRoom on IVideoLookUserService, delivering a UserRoomBean.
     */
    public void userEnterLiveRoom(String uid, String dealerId, String appId, String roomId, String rtcJoinGroupId, String roomTopic, RemoteApiCallback<UserRoomBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookUserService.class.getSimpleName(), "enterLiveRoom", callback,
                uid,
                dealerId,
                appId,
                roomId,
                rtcJoinGroupId,
                roomTopic);
    }

    /**
     * One-argument overload: requests getValidateLiveUserInfo for roomId and delivers a
     * LiveUserInfoListBean.
     */
    public void anchorApplyVoiceConn(String roomId, RemoteApiCallback<LiveUserInfoListBean> callback) {
        VideoLookHttpManager.getInstance().execAsyncRequest(IVideoLookBusinessService.class.getSimpleName(), "getValidateLiveUserInfo", callback,
                roomId);
    }

    /**
     * Blocking overload of getAllOldKFConversation: same ten values in the same order, with the
     * response returned.
     */
    public RemoteResponse<OldConvBean> getAllOldKFConversation(String token, String uuid, String password, String modification_time, String type, String aid, String ip, String batch_sign, String jwt, String group_type) {
        return HttpManager.getInstance().execSyncRequest(IKFDataService.class.getSimpleName(), "getAllOldKFConversation",
                token,
                uuid,
                password,
                modification_time,
                type,
                aid,
                ip,
                batch_sign,
                jwt,
                group_type);
    }

    /**
     * Blocking overload of getOneOldKFConversation with the same five values.
     */
    public RemoteResponse<OldConvBean> getOneOldKFConversation(String token, String ip, String aid, String batch_sign, String group_type) {
        return HttpManager.getInstance().execSyncRequest(IKFDataService.class.getSimpleName(), "getOneOldKFConversation",
                token,
                ip,
                aid,
                batch_sign,
                group_type);
    }

    /**
     * Eight-value joinToGroup overload, with from_group_type last.
     */
    public void joinToGroup(String gid, String guid, String material, String uuid, String changeIdentity, String new_assistants, String group_type, String from_group_type, RemoteApiCallback<Object> callback) {
        HttpManager.getInstance().execAsyncRequest(IGuaGuaDataService.class.getSimpleName(), "joinToGroup", callback,
                gid,
                guid,
                material,
                uuid,
                changeIdentity,
                new_assistants,
                group_type,
                from_group_type);
    }

}
