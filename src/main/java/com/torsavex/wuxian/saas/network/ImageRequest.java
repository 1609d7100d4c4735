/*
 * Singleton client for ImageApi on the report hosts, adding fixed query values and building the
 * JSON body for the mask request. Connect and read timeouts share one adjustable value, while the
 * write timeout is fixed at 10.
 */
package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.report.model.JudgeImageResult;
import com.torsavex.wuxian.saas.report.model.PartitionMaskResult;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONObject;

public class ImageRequest extends BaseReportRequest {

    /**
     * Default for both the connect and read timeouts until setTimeOut changes it.
     */
    private int timeOut = 3;

    private ImageApi mService = createService(ImageApi.class);

    public static ImageRequest getInstance() {
        return ImageRequestHolder.getInstance();
    }

    public static class ImageRequestHolder {
        private final static ImageRequest instance = new ImageRequest();

        private ImageRequestHolder() {
        }

        public static ImageRequest getInstance() {
            return instance;
        }
    }

    private ImageRequest() {
    }

    @Override
    public long getConnectTimeout() {
        return timeOut;
    }

    @Override
    public long getReadTimeout() {
        return timeOut;
    }

    @Override
    public long getWriteTimeout() {
        return 10;
    }

    /**
     * Changes the value both timeout getters return for every caller of the shared instance, and
     * returns that instance for chaining.
     */
    public ImageRequest setTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public Observable<BaseResponse<JudgeImageResult>> getImageScope(String id, int clueId, String image_urls) {
        // Fixes type to platform_display and timeout_duration to 60; only the id, clue and image
        // URLs vary.
        return mService.getImageScope(id, clueId, image_urls, "platform_display", 60);
    }

    public Observable<BaseResponse<PartitionMaskResult>> partitionMask(int clueId, String imageUrl) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("clue_id", clueId);
            // A null imageUrl removes the key, so the body then carries only clue_id; if a put
            // fails, the body is still sent with whatever was added.
            requestBody.put("image_url", imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.partitionMask(requestBody.toString());
    }
}
