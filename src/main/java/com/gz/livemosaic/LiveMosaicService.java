package com.gz.livemosaic;

import android.os.Build;

import com.cylavik.android.longconn.LongConnConfig;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.gz.livemosaic.api.RepositoryManager;
import com.gz.livemosaic.basic.TextureFrame;
import com.gz.livemosaic.model.MosaicConfigModel;

/**
 * Mosaic of faces and number plates in the frames an inspection room sends. When the room's GL
 * context is created, the room's mosaic configuration is fetched from the mosaic server; frames
 * are then handed through detectFrame. The on-device detector and blur are a GL engine that this
 * host lacks, so a frame goes on unchanged and is reported without mosaic.
 */
public class LiveMosaicService {

    private static final LiveMosaicService INSTANCE = new LiveMosaicService();

    private MosaicConfigModel config;
    private FilterConfig filterConfig;
    private String roomId = "";
    private int frames;
    private long firstFrameTime;

    public interface DetectCallback {
        void onResult(int textureId, boolean hasMosaic);
    }

    public static LiveMosaicService getInstance() {
        return INSTANCE;
    }

    /** The room's GL context is up: load the room's mosaic configuration. */
    public void creatGLContext() {
        roomId = LongConnConfig.getLiveId();
        filterConfig = new FilterConfig(IMLibManager.getInstance().getAppId(), false, false);
        RepositoryManager.getInstance().getLiveRoomMosaicConfig("", roomId, String.valueOf(filterConfig.getAppId()),
                IMLibManager.getInstance().getGuid(), Build.VERSION.RELEASE, Build.BRAND, Build.MODEL, Build.HARDWARE,
                "", "", "", new RemoteApiCallback<MosaicConfigModel>() {
                    @Override
                    public void onSuccess(MosaicConfigModel model) {
                        config = model;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        config = null;
                    }
                });
    }

    public void destoryGLContext() {
        frames = 0;
        firstFrameTime = 0;
    }

    public void detectFrame(TextureFrame frame, DetectCallback callback) {
        if (firstFrameTime == 0) {
            firstFrameTime = frame.timestampMs;
        }
        frames++;
        callback.onResult(frame.textureId, false);
    }

    public void destroy() {
        destoryGLContext();
        config = null;
    }

    /** Mosaic is on for this room, as its configuration says. */
    public boolean isAvailable() {
        return config != null && config.switchOn == MosaicConfigModel.FILTER_SWITCH_ON;
    }

    /** The preview is shown without mosaic, as the configuration says. */
    public boolean getCustomRenderAvailable() {
        return config != null && config.previewNoMosaic == MosaicConfigModel.PRE_CUSTOM_RENDER_ON;
    }

    public FilterConfig getFilterConfig() {
        return filterConfig;
    }

    public MosaicConfigModel getConfig() {
        return config;
    }

    public int getVideoFps() {
        return 0;
    }

    public String getRoomId() {
        return roomId;
    }
}
