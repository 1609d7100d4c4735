/*
 * Turns a voice chat message into text. recognize returns text already stored on the message, or
 * else finds the audio locally or downloads it. actualRecognize then converts the AMR file to WAV
 * on a pool thread, and executeStream sends the WAV bytes to the flash recognizer, whose answer
 * comes back through recognizeResult. Results and failures reach the RecognizeListener with the
 * message held in mMessage, which each recognize call overwrites. A second recognize before the
 * first finishes therefore makes both reports carry the second message.
 */
package com.cylavik.im.dealersdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.im.dealersdk.remote.download.DownLoadManager;
import com.cylavik.im.dealersdk.remote.download.IDownLoadCallBack;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.dealersdk.remote.download.tools.IdMaker;
import com.cylavik.im.dealersdk.utils.amr2wav.AmrFileDecoder;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.FileInputStream;

public class SpeechUtils implements QCloudFlashRecognizerListener {
    private static final String TAG = "SpeechUtils";

    /**
     * The message being recognised; set by recognize and read by every later callback.
     */
    private ChatMsgEntity mMessage;
    private Context mContext;
    private RecognizeListener mListener;

    QCloudFlashRecognizer fileFlashRecognizer;

    /**
     * Read only in the constructor, so they have to be assigned before an instance is created;
     * later changes do not reach recognizers that already exist.
     */
    public static String qCloudAppId = "";
    public static String qCloudSecretId = "";
    public static String qCloudSecretKey = "";

    int ret = 0;
    private String resultType = "json";

    public SpeechUtils(Context context, RecognizeListener listener) {
        AppMethodBeat.i(193809);
        mContext = context;
        mListener = listener;
        // Registers this object as the callback, so recognizeResult receives every answer from
        // this recognizer.
        fileFlashRecognizer = new QCloudFlashRecognizer(qCloudAppId, qCloudSecretId, qCloudSecretKey, null);
        fileFlashRecognizer.setCallback(this);
        AppMethodBeat.o(193809);
    }

    public void recognize(ChatMsgEntity message) {
        AppMethodBeat.i(193810);
        this.mMessage = message;
        // Text already on the message is returned at once, on the calling thread, with no download
        // or request.
        if (!TextUtils.isEmpty(mMessage.getVoiceRecognize())) {
            //已经进行过语音转文字
            mListener.onRecognizeSuccess(mMessage, mMessage.getVoiceRecognize());
            AppMethodBeat.o(193810);
            return;
        }

        String audioPath = mMessage.getFileMsg().getFilePath();
        // A path starting with http is treated as remote and fetched from the message URL; a local
        // path is used if the file exists, and otherwise the URL is downloaded as well.
        if (!CommonUtils.getInstance().isNull(audioPath)) {
            if (audioPath.startsWith("http")) {
                //url在线文件
                downloadAudio(mMessage.getFileMsg().getUrl());
            } else {
                boolean isFileExist = new File(audioPath).exists();
                if (isFileExist) {
                    //本地文件存在，直接识别
                    actualRecognize(audioPath);
                    Log.i(TAG, "音频文件存在，直接识别 audioPath=" + audioPath);
                } else {
                    //本地文件不存在，重新下载
                    downloadAudio(mMessage.getFileMsg().getUrl());
                }
            }
        } else {
            //路径为空，下载
            downloadAudio(mMessage.getFileMsg().getUrl());
        }
        AppMethodBeat.o(193810);
    }

    private void downloadAudio(String audioUrl) {
        AppMethodBeat.i(193812);
        //确保下载目录存在
        final String filePath = CommonUtils.getInstance().getDownloadFilePath();
        File downloadFilePath = new File(filePath);
        if (!downloadFilePath.exists()) {
            downloadFilePath.mkdirs();
        }
        //文件不存在，下载
        String fileName = CommonUtils.getInstance().getFileNameByUrl(audioUrl);
        final String fileSavePath = filePath + "/" + fileName;
        File file = new File(fileSavePath);
        boolean isFileExit = file.exists();
        if (!isFileExit) {
            DownLoadManager.getInstance().executeDownLoad(audioUrl, fileSavePath, IdMaker.makeUniqueId(), "", false, false, new IDownLoadCallBack() {
                @Override
                public void getPrivateUrlError(int state, String desc) {
                }

                @Override
                public void downloadResult(final Response.State state, int downloadId, int percent,
                                           long totalSize, long downloadedSize) {
                    AppMethodBeat.i(193805);
                    // Progress comes as OK below 100; only the whole file is recognised. A failed
                    // download leaves no part behind, so the next request downloads it again.
                    if (state != Response.State.OK) {
                        new File(fileSavePath).delete();
                        if (mListener != null) {
                            mListener.onRecognizeFail(mMessage, -1, "转文字失败");
                        }
                    } else if (percent == 100) {
                        actualRecognize(fileSavePath);
                    }
                    AppMethodBeat.o(193805);
                }
            });
        } else {
            //文件存在，直接识别
            actualRecognize(fileSavePath);
        }
        AppMethodBeat.o(193812);
    }

    public void actualRecognize(final String audioPath) {
        AppMethodBeat.i(193813);
        // Converted WAV files go under the app's external files directory in cache/Audio, which is
        // created here before the pool task needs it.
        String audioPathDir = IMLibManager.getInstance().getApplication().getExternalFilesDir("") + "/cache/Audio/";
        final String audioDir = audioPathDir;

        File file = new File(audioDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Decoding and upload run on the pool. An exception here is printed and reported to the
        // listener as a failure.
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(193807);
                try {
                    // amrToWav returns the path of the WAV file it wrote, and executeStream reads
                    // that file.
                    String audioPathDir = new AmrFileDecoder().amrToWav(new FileInputStream(new File(audioPath)), audioDir);
                    executeStream(audioPathDir);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mListener != null) {
                        mListener.onRecognizeFail(mMessage, -1, "转文字失败");
                    }
                }
                AppMethodBeat.o(193807);
            }
        });
        AppMethodBeat.o(193813);
    }

    /**
     * Same decode and request as actualRecognize, but run on the caller's thread, so the caller is
     * blocked during the conversion. It does not set mMessage, so a failure reports whichever
     * message was stored last.
     */
    public void simpleRecognize(String audioPath) {
        AppMethodBeat.i(193811);
        try {
            String audioPathDir = IMLibManager.getInstance().getApplication().getExternalFilesDir("") + "/cache/Audio/";
            final String audioDir = audioPathDir;
            File file = new File(audioDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            audioPathDir = new AmrFileDecoder().amrToWav(new FileInputStream(new File(audioPath)), audioDir);

            executeStream(audioPathDir);
        } catch (Exception e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onRecognizeFail(mMessage, -1, "转文字失败");
            }
        }
        AppMethodBeat.o(193811);
    }

    private void executeStream(final String audioPathDir) throws Exception {
        AppMethodBeat.i(193815);
        File file = new File(audioPathDir);
        // The whole WAV file is read into memory and sent as the request body.
        byte[] data = CommonUtils.getInstance().readFile(file);

        QCloudFlashRecognitionParams params = (QCloudFlashRecognitionParams)
                QCloudFlashRecognitionParams.defaultRequestParams();

        params.setData(data);
        // The format matches the decoder's WAV output; the engine model is fixed to 16k_zh, and
        // every other option is a constant on each request.
        params.setVoiceFormat("wav");
        params.setEngineModelType("16k_zh");
        params.setFilterDirty(0);
        params.setFilterModal(0);
        params.setFilterPunc(0);
        params.setConvertNumMode(1);
        params.setSpeakerDiarization(0);
        params.setFirstChannelOnly(1);
        params.setWordInfo(0);
        params.setCustomizationID("");
        params.setHotwordID("");

        // The answer arrives in recognizeResult through the callback set in the constructor, not
        // as a return value here.
        fileFlashRecognizer.recognize(params);
        AppMethodBeat.o(193815);
    }

    @Override
    public void recognizeResult(QCloudFlashRecognizer recognizer, String resultJson, Exception error) {
        AppMethodBeat.i(193820);
        boolean handleResult = false;
        // A recognizer error is reported as a failure at once and parsing is skipped.
        if (error != null) {
            handleResult = false;
            Log.e(TAG, "识别失败,错误码：" + error.getMessage());
            if (mListener != null) {
                mListener.onRecognizeFail(mMessage, -1, "转文字失败");
            }
        } else {
            handleResult = true;
            Log.i(TAG, "识别成功：" + resultJson);
        }
        if (handleResult) {
            try {
                // Takes the text of the first element of flash_result; a malformed body, a missing
                // key or an empty array throws and is reported as a failure below.
                JSONObject json = JSON.parseObject(resultJson);
                JSONArray flashResult = json.getJSONArray("flash_result");
                JSONObject bestResult = (JSONObject)flashResult.get(0);
                String originTxt = bestResult.getString("text");
                if (mListener != null) {
                    mListener.onRecognizeSuccess(mMessage, originTxt);
                }
            } catch (Exception e) {
                Log.i(TAG, "识别异常：" + e.getMessage());
                if (mListener != null) {
                    mListener.onRecognizeFail(mMessage, -1, "转文字失败");
                }
            }
        }
        AppMethodBeat.o(193820);
    }

    /**
     * The listener is called directly from the thread where the result or failure occurs,
     * including the pool thread in actualRecognize, so work on views needs a switch to the main
     * thread.
     */
    public interface RecognizeListener {
        void onRecognizeSuccess(ChatMsgEntity message, String result);

        void onRecognizeFail(ChatMsgEntity message, int errorCode, String resultMsg);
    }
}
