/*
 * Groups callback-style request methods by backend. Each method returns nothing and delivers its
 * result through the RemoteApiCallback passed last. Where a Retrofit call of the same name appears
 * in this package, the parameters keep its names and order, and the callback carries its data
 * type, so values can be passed straight through. Every parameter before the callback is a String
 * or a multipart value, so a swapped pair of Strings compiles unnoticed.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.MsgStatusBean;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The request groups RemoteDataSourceManager offers, each on its own backend.
 */
public interface RemoteDataSource {
    /** Sign-up, live rooms and message checks. */
    interface GuaGuaDataSource {
        /**
         * Takes no userToken; the reply is LoginBean, as for registerWithUserId.
         */
        void anonymityRegister(String imei, String platformType, String tel, RemoteApiCallback<LoginBean> callback);
        void bannedUser(String targetUid, String userId, String userToken, RemoteApiCallback<Object> callback);
        /**
         * checkC2CSend and checkC2GSend both report MsgStatusBean but order their ids differently:
         * uuid comes first for C2C, and gid first for C2G.
         */
        void checkC2CSend(String uuid, String price_p, String guid, String material, RemoteApiCallback<MsgStatusBean> callback);
        void checkC2GSend(String gid, String uuid, String price_p, String material, RemoteApiCallback<MsgStatusBean> callback);
        void createLiveRoom(String tel, String userId, String userToken, RemoteApiCallback<CreateLiveRoom> callback);
        void createLiveRoomScene(String uid, String title, String notices, String startTime, String userId, String userToken, String tel, RemoteApiCallback<CreateLiveRoomScene> callback);
        void enterLiveRoom(String uid, String userId, String userToken, String tel, RemoteApiCallback<EnterLiveRoom> callback);
        void getLivePlayUrl(String spid, String userId, String userToken, RemoteApiCallback<LivePlayUrl> callback);
        void leaveLiveRoom(String uid, String userId, String userToken, String tel, RemoteApiCallback<Object> callback);
        /**
         * isRefresh is a String here too.
         */
        void listLiveRoomUsers(String spid, String isRefresh, RemoteApiCallback<LiveRoomUsers> callback);
        void queryLiveList(String uid, String type, String userId, String userToken, String sessionId, String tel, RemoteApiCallback<QueryLiveList> callback);
        void queryLiveRoomInfo(String spid, String userId, RemoteApiCallback<QueryLiveRoomInfo> callback);
        /**
         * Eleven Strings come before the callback, matching the form fields of the same name.
         */
        void registerWithUserId(String uid, String userId, String userToken, String userName, String headPic, String nickName, String wechat, String adWords, String liveTitle, String liveNotices, String remindNotices, RemoteApiCallback<LoginBean> callback);
        void startLive(String spid, String userId, String userToken, RemoteApiCallback<StartLive> callback);
        void startLiveNotice(String spid, String userId, String userToken, RemoteApiCallback<Object> callback);
        /**
         * The first parameter is ImId with a capital I, as in its form field.
         */
        void stopBannedUser(String ImId, String userId, RemoteApiCallback<Object> callback);
        void stopLive(String spid, String userId, String userToken, RemoteApiCallback<StopLive> callback);
        void stopPlayStat(String spid, String userId, String userToken, RemoteApiCallback<StopPlayStat> callback);
    }

    /** Log upload. */
    interface UploadFileDataSource {
        /**
         * params become the named multipart parts, and file becomes the single file part of
         * uploadLog.
         */
        void uploadLog(Map<String, RequestBody> params, MultipartBody.Part file, RemoteApiCallback<Object> callback);
    }

    /** Event reporting. */
    interface OfficialDataSource {
        /**
         * The same six event fields as both reportEvent calls; the data source chosen decides
         * which backend receives them.
         */
        void reportEvent(String imei, String imId, String eventName, String platformId, String eventInfo, String platformType, RemoteApiCallback<Object> callback);
    }

    /** Customer-service cards and labels. */
    interface DealerDataSource {
        /**
         * DealerDataSource covers four of the KF calls: card info, labels and the two card sends.
         */
        void getCardInfo(String gid, String mid, String aid, String kf_iden, String token, RemoteApiCallback<CardInfo> callback);
        void getLabels(String token, String aid, String uuid, String price_p, String user_icon, String tel, RemoteApiCallback<LabelsEntity> callback);
        void sendCard(String clientToken, String data, String lpcJwt, String openId, String tel, String type, String jwt, RemoteApiCallback<Object> callback);
        /**
         * sendCardAnswer's reply arrives as AnswerData, while sendCard's arrives as untyped
         * Object.
         */
        void sendCardAnswer(String clientToken, String lpcJwt, String msg, String msgType, String openId, String senderId, String tel, String type, String sendType, String bxm, String skill_data, RemoteApiCallback<AnswerData> callback);
    }
}
