/*
 * Exposes live-room operations through a singleton whose operation methods forward their arguments
 * and callback to the RemoteDataSourceManager singleton. Results come back through a
 * GZLiveApiCallBack or a RemoteApiCallback; every operation returns void. A few methods fill in
 * the current user id or the app id from IMLibManager instead of taking it from the caller,
 * turning it into a string by appending an empty string. Most methods keep the caller's argument
 * order, but some reorder arguments or move the callback when forwarding. The class holds no state
 * beyond its single instance.
 */
package com.cylavik.im.imsdk.live;

import com.google.gson.JsonObject;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.AnswerLiveBean;
import com.cylavik.im.model.remote.bean.CallInfoBean;
import com.cylavik.im.model.remote.bean.ConnStatusData;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LiveAnchorConfig;
import com.cylavik.im.model.remote.bean.LiveCallData;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.LiveStopNoticeBean;
import com.cylavik.im.model.remote.bean.LiveUserInfoBean;
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean;
import com.cylavik.im.model.remote.bean.MicCountBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.im.model.remote.bean.PlaybackDirectionModel;
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.QueryVoiceConnBean;
import com.cylavik.im.model.remote.bean.RequestLookBean;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;
import com.cylavik.im.model.remote.bean.ThumbUpDetailBean;
import com.cylavik.im.model.remote.bean.UserConnResultBean;
import com.cylavik.im.model.remote.bean.UserRoomBean;
import com.cylavik.im.model.remote.bean.UserRoomInfoBean;
import com.cylavik.im.model.remote.bean.VoiceConnBean;

/**
 * @ClassName LiveSdkManager
 */
public class LiveSdkManager {

    private static final String TAG = "LiveSdkManager";

    /**
     * Holder-class singleton: the instance is created when getInstance first touches this nested
     * class, and JVM class initialisation makes that thread-safe.
     */
    private static class LiveSdkManagerHolder {
        private static LiveSdkManager sInstance = new LiveSdkManager();
    }

    public static LiveSdkManager getInstance() {
        return LiveSdkManagerHolder.sInstance;
    }

    /**
     * All four query values pass through unchanged, and the result reaches the callback untyped,
     * as Object.
     */
    public void getMessage(RemoteApiCallback<Object> callback,String identityType,String roomId,String startId,String endId){
        RemoteDataSourceManager.getInstance().getMessage(callback,identityType,roomId,startId,endId);
    }

    public void createLiveRoomWithName(String name, String uuid, GZLiveApiCallBack<CreateLiveRoom> callback) {
        // The app id comes from IMLibManager, not from the caller, and is turned into its string
        // form by appending an empty string before it is forwarded with name and uuid.
        String appId = IMLibManager.getInstance().getAppId() + "";
        RemoteDataSourceManager.getInstance().createLiveRoom(name, uuid,appId, callback);
    }

    /**
     * All seven scene fields are forwarded as strings, in the order received, with the callback
     * last.
     */
    public void createLiveRoomSceneWithGroupId(String roomId, String anchorId, String name, String desc,String cover,String label,String type,GZLiveApiCallBack<CreateLiveRoomScene> callback) {
        RemoteDataSourceManager.getInstance().createLiveRoomScene(roomId, anchorId,name,desc,cover,label,type, callback);
    }

    /**
     * The username and password are forwarded exactly as the caller gives them; nothing here reads
     * them from IMLibManager.
     */
    public void enterLiveRoomWithId(String roomId, String sceneId, String username, String password,GZLiveApiCallBack<EnterLiveRoom> callback) {
        RemoteDataSourceManager.getInstance().enterLiveRoom(roomId, sceneId, username, password, callback);
    }

    /**
     * Unlike startLiveWithGroupId, this takes a visitor value instead of a sceneId and reports an
     * untyped Object result.
     */
    public void startLiveNoticeWithGroupId(String groupId,String anchorId,String visitor,GZLiveApiCallBack<Object> callback){
        RemoteDataSourceManager.getInstance().startLiveNotice(groupId,anchorId,visitor,callback);
    }

    public void startLiveWithGroupId(String groupId,String anchorId,String sceneId,GZLiveApiCallBack<StartLive> callback) {
        RemoteDataSourceManager.getInstance().startLive(groupId, anchorId, sceneId, callback);
    }

    public void stopLiveRoomWithGroupId(String groupId, String anchorId, String liveId, GZLiveApiCallBack<StopLive> callback) {
        RemoteDataSourceManager.getInstance().stopLive(groupId, anchorId,liveId, callback);
    }

    public void leaveLiveRoomWithId(String id, String name, String msg, String liveId, GZLiveApiCallBack<Object> callback) {
        RemoteDataSourceManager.getInstance().leaveLiveRoom(id,name,msg,liveId,callback);
    }

    /**
     * Paging and filter values are all strings, so the caller must format page numbers and flags
     * as text.
     */
    public void queryLiveListWithPage(String page,String pageSize,String isOnline,String platform,String groupId,String sceneId,GZLiveApiCallBack<QueryLiveList> callback){
        RemoteDataSourceManager.getInstance().queryLiveList(page,pageSize,isOnline,platform,groupId,sceneId,callback);
    }

    public void queryLiveRoomInfo(String groupId,String sceneId,GZLiveApiCallBack<QueryLiveRoomInfo> callback){
        RemoteDataSourceManager.getInstance().queryLiveRoomInfo(groupId,sceneId,callback);
    }

    /**
     * Forwards to the data source's listLiveRoomUsers, with liveId ahead of groupId as received.
     */
    public void getLiveRoomUserWithId(String liveId,String groupId,GZLiveApiCallBack<LiveRoomUsers> callback) {
        RemoteDataSourceManager.getInstance().listLiveRoomUsers(liveId,groupId,callback);
    }

    /**
     * 直播禁言接口
     */
    public void bannedUser(String groupId, String anchorId, String liveId, GZLiveApiCallBack<Object> callback){

        // Takes a liveId as well, while stopBannedUser forwards only groupId and anchorId.
        RemoteDataSourceManager.getInstance().bannedUser(groupId, anchorId, liveId, callback);
    }

    public void stopBannedUser(String groupId, String anchorId, GZLiveApiCallBack<Object> callback){
        RemoteDataSourceManager.getInstance().stopBannedUser(groupId, anchorId, callback);
    }

    /**
     * startSend and stopSend forward the same groupId and anchorId pair and differ only in which
     * data source method they call.
     */
    public void startSend(String groupId, String anchorId,GZLiveApiCallBack<Object> callback){
        RemoteDataSourceManager.getInstance().startSend(groupId, anchorId,callback);
    }

    public void stopSend(String groupId, String anchorId,GZLiveApiCallBack<Object> callback){
        RemoteDataSourceManager.getInstance().stopSend(groupId, anchorId,callback);
    }


    /**
     * The data source receives status before userId, so its third parameter gets status and its
     * fourth gets userId. The other arguments keep their order.
     */
    public void userEnterLiveRoom(String groupId, String anchorId, String userId, String status,String userFrom,String roomId, RemoteApiCallback<UserRoomBean> callback) {
        RemoteDataSourceManager.getInstance().userEnterLiveRoom(groupId, anchorId, status, userId,userFrom,roomId, callback);
    }

    /**
     * Forwards to the data source's exitLiveRoom. The callback here is a RemoteApiCallback, not a
     * GZLiveApiCallBack as in the room-lifecycle methods above.
     */
    public void userExitLiveRoom(String groupId, String anchorId, String roomId, RemoteApiCallback<Object> callback) {
        RemoteDataSourceManager.getInstance().exitLiveRoom(groupId, anchorId, roomId, callback);
    }

    /**
     * 询问直播间权限
     */
    public void userRequestLook(String groupId ,String anchorId,String roomId,String streamId, String streamUrl, String tag,String url,String token,RemoteApiCallback<RequestLookBean> callback){
        // All eight values reach requestLook unchanged and in order, with the callback last.
        RemoteDataSourceManager.getInstance().requestLook(groupId,anchorId,roomId,streamId,streamUrl,tag,url,token,callback);
    }

    /**
     * The third identifier is passed through as the schedule id for the play-URL lookup.
     */
    public void getLivePlayUrlWithGroupId(String groupId,String anchorGroupId,String liveSchedularId,GZLiveApiCallBack<LivePlayUrl> callback){
        RemoteDataSourceManager.getInstance().getLivePlayUrl(groupId, anchorGroupId,liveSchedularId, callback);
    }

    /**
     * Takes the same three-identifier shape as getLivePlayUrlWithGroupId and forwards it unchanged
     * to stopPlayStat.
     */
    public void stopPlayStat(String groupId,String anchorId,String liveSchedularId,GZLiveApiCallBack<StopPlayStat> callback){
        RemoteDataSourceManager.getInstance().stopPlayStat(groupId, anchorId,liveSchedularId, callback);
    }

    public void thumbUp(String groupId,String liveId,GZLiveApiCallBack<Object> callback){
        // The acting user is always the current IMLibManager uid, inserted between groupId and
        // liveId, so a caller cannot supply a different user id.
        String uId = IMLibManager.getInstance().getUid() + "";
        RemoteDataSourceManager.getInstance().thumbUp(groupId, uId,liveId, callback);
    }

    public void follow(String userId, String followedUserId, String liveId, String operation, RemoteApiCallback<Object> callback){
        // Unlike thumbUp, the acting user id comes from the caller rather than from IMLibManager.
        RemoteDataSourceManager.getInstance().follow(userId, followedUserId, liveId, operation, callback);
    }


    public void updateOwnerInfo(String groupId,String nickName,String headImg,RemoteApiCallback<OwnerInfoBean> callback){
        // The owner id is the current user's uid from IMLibManager, placed first, ahead of groupId
        // and the profile fields.
        String userId = IMLibManager.getInstance().getUid() + "";
        RemoteDataSourceManager.getInstance().updateOwnerInfo(userId, groupId,nickName,headImg, callback);
    }

    public void businessUpdateLiveRoomStatus(String groupId,String beginTime,RemoteApiCallback<LiveRoomStatusResultBean> callback){
        RemoteDataSourceManager.getInstance().updateLiveRoomStatus(groupId,beginTime,callback);
    }

    public void queryOwnerInfo(String groupId,RemoteApiCallback<LiveUserInfoBean> callback){
        RemoteDataSourceManager.getInstance().queryOwnerInfo(groupId,callback);
    }

    public void queryThumbUpDetail(String id,RemoteApiCallback<ThumbUpDetailBean> callback){
        RemoteDataSourceManager.getInstance().queryThumbUpDetail(id,callback);
    }

    public void businessQueryLiveInfo(String id,RemoteApiCallback<QueryLiveInfoBean> callback){
        RemoteDataSourceManager.getInstance().queryLiveInfo(id,callback);
    }

    public void businessQueryVoiceConnList(String id,RemoteApiCallback<QueryVoiceConnBean> callback){
        RemoteDataSourceManager.getInstance().queryVoiceConnList(id,callback);
    }

    /**
     * The result arrives as a raw Gson JsonObject rather than a typed bean, so the caller must
     * read the fields itself.
     */
    public void userApplyVoiceConnection(String groupId,String anchorId, String userId, String userFrom, String useName, RemoteApiCallback<JsonObject> callback) {
        RemoteDataSourceManager.getInstance().applyVoiceConnection(groupId, anchorId,userId, userFrom, useName,callback);

    }

    /**
     * This method takes the callback first and userId second; the data source receives them the
     * other way round.
     */
    public void businessGetVoiceConnStatusById(RemoteApiCallback<ConnStatusData> callback, String userId) {
        RemoteDataSourceManager.getInstance().getVoiceConnStatusById(userId, callback);
    }
    /**
     * Calls the five-argument anchorApplyVoiceConn of the data source;
     * businessGetValidateLiveUserInfo calls a two-argument method of the same name.
     */
    public void businessAnchorApplyVoiceConn(String roomId,String userId,String toId,String toName,RemoteApiCallback<VoiceConnBean> callback){
        RemoteDataSourceManager.getInstance().anchorApplyVoiceConn(roomId, userId,toId,toName,callback);
    }

    public void businessAnswerLive(String roomId,String userId,RemoteApiCallback<AnswerLiveBean> callback){
        RemoteDataSourceManager.getInstance().answerLive(roomId, userId,callback);
    }

    public void businessCallInfo(String roomId,String userId,String callRecordId,RemoteApiCallback<CallInfoBean> callback){
        RemoteDataSourceManager.getInstance().callInfo(roomId, userId,callRecordId,callback);
    }

    public void businessGetLiveCallData(String roomId,String userId,RemoteApiCallback<LiveCallData> callback){
        RemoteDataSourceManager.getInstance().getLiveCallData(roomId, userId,callback);
    }

    public void businessGetValidateLiveUserInfo(String roomId,RemoteApiCallback<LiveUserInfoListBean> callback){
        // Forwards only roomId and the callback to the two-argument anchorApplyVoiceConn, whose
        // result is a LiveUserInfoListBean.
        RemoteDataSourceManager.getInstance().anchorApplyVoiceConn(roomId,callback);
    }

    public void businessGetLiveAnchorConfig(String roomId,String userId,RemoteApiCallback<LiveAnchorConfig> callback){
        RemoteDataSourceManager.getInstance().getLiveAnchorConfig(roomId, userId,callback);
    }

    /**
     * As in businessGetVoiceConnStatusById, the callback comes first here and moves to last place
     * when forwarded.
     */
    public void businessGetLiveStopNotice(RemoteApiCallback<LiveStopNoticeBean> callback,String id){
        RemoteDataSourceManager.getInstance().getLiveStopNotice(id,callback);
    }
    public void businessNewDealerConnectVoice(String roomId ,String userId ,RemoteApiCallback<UserConnResultBean> callback){
        RemoteDataSourceManager.getInstance().newDealerConnectVoice(roomId,userId,callback);
    }

    /**
     * All nine clue fields are forwarded unchanged and in order, with the callback last.
     */
    public void businessUpdateExplainClue(String roomId, String toId, String id, String productImg, String productInfo, String productName, String productPrice, String status, String extra, RemoteApiCallback<Object> callback) {
        RemoteDataSourceManager.getInstance().updateExplainClue(roomId, toId, id, productImg, productInfo, productName, productPrice, status, extra, callback);
    }

    public void userQueryUserLiveRoomInfo(String groupId,String userId,String roomId,RemoteApiCallback<UserRoomInfoBean> callback){
        RemoteDataSourceManager.getInstance().queryUserLiveRoomInfo(groupId,userId,roomId,callback);
    }
    public void businessGetVoiceConnCount(String id,RemoteApiCallback<MicCountBean> callback){
        RemoteDataSourceManager.getInstance().getVoiceConnCount(id, callback);
    }

    /**
     * 注意：前两个参数在下发时交换顺序
     */
    public void businessAnchorAppHeartBeat(String userId, String groupId, String roomId, String os, String appVersion,
                                           String platformVersion, String model, String deviceId, String channel, String networkType, String ip,
                                           String extra, String imei, String machineModel, String mobileBrand,
                                           String ext1, String ext2, String ext3
            , RemoteApiCallback<Object> callback)
    {
        // Apart from the first two, every argument keeps its position, including the callback. For
        // example, a call with userId u and groupId g reaches the data source as (g, u, roomId,
        // os, ...).
        RemoteDataSourceManager.getInstance().anchorAppHeartBeat(groupId
                , userId, roomId, os, appVersion, platformVersion, model, deviceId, channel
                , networkType, ip, extra, imei, machineModel, mobileBrand, ext1, ext2, ext3, callback);
    }

    public void businessStartLiveDirection(String groupId, String roomId, String direction, RemoteApiCallback<PlaybackDirectionModel> callback) {
        RemoteDataSourceManager.getInstance().startLiveDirection(groupId, roomId, direction, callback);
    }

    public void sendCtrlType(String groupId, String ctrlType,String content,RemoteApiCallback<Object> callback){
        // The sender is the current user's uid from IMLibManager, placed ahead of groupId,
        // ctrlType and content.
        String userId = IMLibManager.getInstance().getUid() + "";
        RemoteDataSourceManager.getInstance().sendCtrlType(userId, groupId,ctrlType,content, callback);
    }

    /**
     * Private, so the holder's instance is the only one created.
     */
    private LiveSdkManager() {
    }

}
