/*
 * Singleton that starts file downloads through HttpEngine and can keep each download's Controller
 * by task id so it can be stopped later. executeDownLoad builds a FileRequest. If isKsQnPrivate
 * matches the file name, it first asks RemoteDataSourceManager for a downloadable URL and calls
 * executeDownLoadReq only from that success callback. Otherwise it sets the Spectre-private and
 * breakpoint flags and calls executeDownLoadReq at once. executeDownLoadReq hands the request to
 * HttpEngine and forwards each FileResponse state and its progress to IDownLoadCallBack, while
 * mControllerMap, the one piece of shared state, is filled only when keepController is true and
 * emptied by clearController.
 */
package com.cylavik.im.dealersdk.remote.download;

import android.text.TextUtils;

import com.cylavik.im.dealersdk.remote.BusinessApiCallback;
import com.cylavik.im.dealersdk.remote.download.engine.HttpEngine;
import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.FileRequest;
import com.cylavik.im.dealersdk.remote.download.protocal.FileResponse;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.PrivateUrlBean;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class DownLoadManager {
    private static final String TAG = "DownLoadManager";
    /**
     * Put replaces an earlier controller kept under the same task id.
     */
    private Map<Integer, Controller> mControllerMap;//任务id和控制器的映射关系

    /**
     * Private, so the only instance is the one DownLoadManagerHolder creates.
     */
    private DownLoadManager() {
        AppMethodBeat.i(191024);
        mControllerMap = new HashMap<>();
        AppMethodBeat.o(191024);
    }

    /**
     * The holder class is initialized on first access, so the manager is created on the first call
     * and JVM class initialization guards that creation.
     */
    public static DownLoadManager getInstance() {
        AppMethodBeat.i(191021);
        DownLoadManager lDownLoadManager = DownLoadManagerHolder.sInstance;
        AppMethodBeat.o(191021);
        return lDownLoadManager;
    }

    /**
     * 获得控制器
     * 仅在下载时 keepController 为 true 才会保存该控制器，方便关闭连接
     */
    public Controller getController(int taskId) {
        AppMethodBeat.i(191027);
        // Returns null when no controller was kept for taskId, for example when the download used
        // keepController false.
        Controller dController = mControllerMap.get(taskId);
        AppMethodBeat.o(191027);
        return dController;
    }

    /**
     * 清除控制器，并停止对应的下载
     */
    public Controller clearController(int taskId) {
        AppMethodBeat.i(191029);
        Controller dController = mControllerMap.get(taskId);
        // The download is stopped before its entry is dropped. When nothing was kept for taskId,
        // nothing is stopped and null is returned.
        if (dController != null) {
            dController.stop();
        }
        dController = mControllerMap.remove(taskId);
        AppMethodBeat.o(191029);
        return dController;
    }

    /**
     * 执行下载，不支持断点续传，也不保存Controller
     *
     * @param url               资源地址
     * @param path              文件地址
     * @param taskId            下载任务id 方便查找Controller
     * @param fileName          文件名
     * @param supportBreakPoint 未使用
     * @param downLoadCallBack  下载回调
     */
    public void executeDownLoad(String url,
                                String path,
                                int taskId,
                                String fileName,
                                boolean supportBreakPoint,
                                IDownLoadCallBack downLoadCallBack) {
        AppMethodBeat.i(191031);
        // supportBreakPoint is ignored here: both breakpoint resume and keepController are passed
        // as false.
        executeDownLoad(url, path, taskId, fileName, false, false, downLoadCallBack);
        AppMethodBeat.o(191031);
    }

    /**
     * 执行下载
     *
     * @param url               下载链接
     * @param path              文件路径
     * @param taskId            任务Id 也可以是附件id
     * @param fileName          文件名称
     * @param supportBreakPoint 是否支持断点续传
     * @param keepController    是否维持Controller
     * @param downLoadCallBack  下载回调
     */
    public void executeDownLoad(String url,
                                String path,
                                int taskId,
                                String fileName,
                                boolean supportBreakPoint,
                                boolean keepController,
                                IDownLoadCallBack downLoadCallBack) {
        AppMethodBeat.i(191039);
        Log.i(TAG, "downloadFile id: " + taskId);
        FileRequest lFileRequest = new FileRequest(url, path);
        // The id travels on the request so done() can report it back through fileRequest.getId().
        lFileRequest.setId(taskId);

        // In this branch setSpectrePrivate and setIsSupportBreakpointResume are never called, and
        // the download starts only from the success callback below, once the new URL has arrived.
        if (CommonUtils.getInstance().isKsQnPrivate(fileName)) {
            // 私有资源需先获取可下载的地址
            RemoteDataSourceManager.getInstance().getPrivateUrl(url, new BusinessApiCallback<PrivateUrlBean>() {
                @Override
                public void onSuccess(PrivateUrlBean body) {
                    AppMethodBeat.i(191001);
                    // The download starts only when a non-empty URL comes back. Otherwise the
                    // private-URL error is reported to downLoadCallBack.
                    if (body != null && !TextUtils.isEmpty(body.url)) {
                        lFileRequest.setUrl(body.url);
                        executeDownLoadReq(lFileRequest, taskId, downLoadCallBack, keepController);
                    } else {
                        downLoadCallBack.getPrivateUrlError(-1, "private url is empty");
                    }
                    AppMethodBeat.o(191001);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    AppMethodBeat.i(191003);
                    // super.onFailure logs the error through the three-argument overload before
                    // the caller is told.
                    super.onFailure(errorCode, errorMsg);
                    downLoadCallBack.getPrivateUrlError(errorCode, errorMsg);
                    AppMethodBeat.o(191003);
                }
            });
        } else {
            // Spectre-private files never use breakpoint resume. For example, supportBreakPoint
            // true with isSpectrePrivate true still sets false.
            boolean isSpectrePrivate = CommonUtils.getInstance().isSpectrePrivate(fileName);
            lFileRequest.setSpectrePrivate(isSpectrePrivate);
            lFileRequest.setIsSupportBreakpointResume(isSpectrePrivate ? false : supportBreakPoint);
            executeDownLoadReq(lFileRequest, taskId, downLoadCallBack, keepController);
        }
        AppMethodBeat.o(191039);
    }

    /**
     * 执行下载请求
     */
    private void executeDownLoadReq(FileRequest request, int taskId, IDownLoadCallBack downLoadCallBack, boolean keepController) {
        AppMethodBeat.i(191041);
        request.getUrl();
        // Each request gets its own observer, and each done() call forwards the state with
        // percent, total and downloaded sizes.
        Controller controller = HttpEngine.instance().requestFile(request, new HttpEngine.FileObserver() {
            @Override
            public void done(FileRequest fileRequest, FileResponse responseParam) {
                AppMethodBeat.i(191013);
                // A null request or response is dropped without any report, so downLoadCallBack
                // hears nothing for that call.
                if (responseParam == null || fileRequest == null) {
                    AppMethodBeat.o(191013);
                    return;
                }
                Response.State lState = responseParam.getResponseState();
                // A null downLoadCallBack only skips the progress report here.
                if (downLoadCallBack != null) {
                    downLoadCallBack.downloadResult(
                            lState,
                            fileRequest.getId(),
                            responseParam.getDownloadPercent(),
                            responseParam.getTotalSize(),
                            responseParam.getDownLoadedSize());
                }
                if (fileRequest.isSpectrePrivate()) {
                    if (lState == Response.State.OK) {
                    }
                }
                AppMethodBeat.o(191013);
            }
        });
        // A null controller means HttpEngine returned no handle. Only a log line follows, and
        // downLoadCallBack is not notified here.
        if (controller == null) {
            Log.i(TAG, "request failed , check your network.");
        } else {
            // Only kept controllers can later be found by getController or stopped by
            // clearController. Putting a new one for the same taskId drops the earlier one without
            // stopping it.
            if (keepController) {
                mControllerMap.put(taskId, controller);
            }
        }
        AppMethodBeat.o(191041);
    }

    public boolean isInWhiteList(String url) {
        return  false;
    }

    /**
     * sInstance is built in the static initializer, which runs when getInstance first touches this
     * class.
     */
    public static class DownLoadManagerHolder {
        private static final DownLoadManager sInstance;

        static {
            AppMethodBeat.i(191019);
            sInstance = new DownLoadManager();
            AppMethodBeat.o(191019);
        }

        private DownLoadManagerHolder() {
        }
    }
}
