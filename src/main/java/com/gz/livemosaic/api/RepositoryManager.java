package com.gz.livemosaic.api;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.model.remote.util.UrlHelper;
import com.gz.livemosaic.model.MosaicConfigModel;
import com.gz.livemosaic.model.ShareLiveEndModel;
import com.gz.livemosaic.model.ShareLiveStartModel;
import com.gz.livemosaic.model.VideoInfoModel;

import java.util.List;

/**
 * The constructor registers ApiMosaic, so every request method below runs only after registration.
 */
public class RepositoryManager {

    public static class Holder {
        private static final RepositoryManager INSTANCE = new RepositoryManager();

        public static RepositoryManager getInstance() {
            return INSTANCE;
        }

        private Holder() {

        }
    }

    public static RepositoryManager getInstance() {
        return RepositoryManager.Holder.getInstance();
    }

    private RepositoryManager() {
        init();
    }


    private void init() {
        // Retrofit requires a base URL ending in '/', or the build throws. Because this runs
        // during Holder's static init, that failure surfaces as ExceptionInInitializerError, and
        // later calls fail with NoClassDefFoundError.
        HttpManager.getInstance().initDataSourceService(UrlHelper.getInstance().getVideoLookUrl(), ApiMosaic.class);
    }

    /**
     * 获取直播间马赛克配置信息
     * @param appVersion    App应用版本号
     * @param roomId    直播间ID
     * @param appId App唯一API标识
     * @param guid      手机设备唯一ID
     * @param osv       手机系统版本信息
     * @param phoneBrand    手机厂商信息
     * @param phoneModel    手机型号信息
     * @param cpuModel  手机CPU品牌型号信息
     * @param memSize   内存大小
     * @param bizExtra  业务自定义扩展字段
     * @param shopId    商户号/商户ID
     * @param callback  回调
     */
    public void getLiveRoomMosaicConfig(String appVersion, String roomId, String appId, String guid, String osv,
                                        String phoneBrand, String phoneModel, String cpuModel, String memSize,
                                        String bizExtra, String shopId, RemoteApiCallback<MosaicConfigModel> callback) {

        // The service key is the same simple name used at registration. The method name string and
        // the argument order must match ApiMosaic exactly. The callback is not part of the
        // arguments.
        HttpManager.getInstance().execAsyncRequest(ApiMosaic.class.getSimpleName(), "getLiveRoomMosaicConfig",
                callback, appVersion, roomId, appId, guid, osv, phoneBrand, phoneModel, cpuModel, memSize, bizExtra, shopId);
    }

    /**
     * 获取视频数据
     * @param templateId 视频模版Id
     * @param callback  回调
     */
    public void getVideoList(String templateId, RemoteApiCallback<List<VideoInfoModel>> callback) {
        // One String argument. A null templateId still resolves, because null is matched as
        // String.
        HttpManager.getInstance().execAsyncRequest(ApiMosaic.class.getSimpleName(), "getVideoList", callback, templateId);
    }


    /**
     * 测试视频直播-开始
     * @param oldRoomId 老的房间号
     * @param videoUrl  视频链接
     * @param storeId   门店号
     * @param phoneModel    手机型号
     * @param mosaicRuleIdentity    马赛克规则标识
     * @param callback  回调
     */
    public void postTestLiveStart(String oldRoomId, String videoUrl, String storeId, String phoneModel,
                                  String mosaicRuleIdentity, RemoteApiCallback<ShareLiveStartModel> callback) {
        // All five arguments are Strings, passed in the order the interface declares them.
        HttpManager.getInstance().execAsyncRequest(ApiMosaic.class.getSimpleName(), "postTestLiveStart",
                callback, oldRoomId, videoUrl, storeId, phoneModel, mosaicRuleIdentity);
    }

    /**
     * 测试视频直播-结束
     * @param roomId    直播间Id
     * @param callback  回调
     */
    public void postTestLiveEnd(String roomId, RemoteApiCallback<ShareLiveEndModel> callback) {
        // The name must equal the interface method name, or the callback fails with code -4.
        HttpManager.getInstance().execAsyncRequest(ApiMosaic.class.getSimpleName(), "postTestLiveEnd", callback, roomId);
    }



}
