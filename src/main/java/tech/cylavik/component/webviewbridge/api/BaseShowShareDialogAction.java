/*
 * Handles the "showShareDialog" bridge action. checkParams reads title, content, url, img and
 * captureScreen and packs them into a new ShareData. asyncExecute stores the callback and asks the
 * subclass, on the UI thread, to build and show its dialog. The subclass reports the outcome
 * through sendObjectToJS. The fields carry data from the parameter step to the dialog step, so
 * checkParams has to run first, which the inherited request ensures.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

//这个Action继承AsyncBaseJsAction，背后生成JS调用时需要有callback，不是简单的方法调用执行
public abstract class BaseShowShareDialogAction extends AsyncBaseJsAction {

    // js传递过来的参数
    private String title;
    private String content;
    private String url;
    private String img;
    private boolean captureScreen;
    private String id;

    /**
     * Rebuilt on every checkParams call. Subclasses read it when they build the dialog.
     */
    protected ShareData shareData;
    /**
     * Set in asyncExecute. sendObjectToJS replies through it.
     */
    protected WVJBWebViewClient.WVJBResponseCallback callback;

    //分享数据
    public class ShareData {
        private String mTittle;
        private String mDetailUrl;
        private String imageUrl;
        /**
         * saveShareData never fills the bitmap; a subclass sets it through setmBitmap if it has
         * one.
         */
        private Bitmap mBitmap;
        private boolean mCaptureScreen;
        private String mDescription;

        public boolean getmCaptureScreen() {
            return mCaptureScreen;
        }

        /**
         * Protected, so instances come from saveShareData or from subclasses.
         */
        protected ShareData() {
        }

        public void setmTittle(String title) {
            mTittle = title;
        }

        public void setmDetailUrl(String url) {
            mDetailUrl = url;
        }

        public void setImageUrl(String url) {
            imageUrl = url;
        }

        public void setmBitmap(Bitmap bitmap) {
            this.mBitmap = bitmap;
        }

        public void setmCaptureScreen(boolean mCaptureScreen) {
            this.mCaptureScreen = mCaptureScreen;
        }

        public void setmDescription(String mDescription) {
            this.mDescription = mDescription;
        }

        public String getmTittle() {
            return mTittle;
        }

        public String getmDetailUrl() {
            return mDetailUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getmDescription() {
            return mDescription;

        }

        public Bitmap getmBitmap() {
            return mBitmap;
        }
    }

    @Override
    public void asyncExecute(final Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        // A null activity returns before the callback is stored, so JavaScript gets no reply.
        if (activity == null) {
            return;
        } else {
            this.callback = callback;
        }

        // Posted to the main thread because the subclass creates views there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createAndShowShareDialog(activity);
            }
        });
    }

    public abstract void createAndShowShareDialog(final Activity activity);


    @Override
    public boolean checkParams(Object param) {
        JSONObject object = (JSONObject) param;
        title = object.optString("title");
        content = object.optString("content");
        url = object.optString("url");
        img = object.optString("img");
        // optBoolean gives false when captureScreen is missing or cannot be read as a boolean.
        captureScreen = object.optBoolean("captureScreen");

        // Builds shareData right away from the values just parsed, replacing any earlier data.
        saveShareData();

        return true;
    }

    /**
     * Puts result into a JSON object and sends it through the stored callback. Without a callback,
     * nothing is sent.
     */
    public void sendObjectToJS(boolean result) {
        JSONObject object = new JSONObject();
        try {
            object.put("isSuccess", result);
            object.put("isSuccess ", result);
            if (callback != null) {
                callback.callback(object);
            }
        } catch (JSONException e) {
        }
    }

    protected void saveShareData() {
        shareData = new ShareData();

        shareData.setmTittle(title);
        shareData.setImageUrl(img);
        shareData.setmDetailUrl(url);
        shareData.setmDescription(content);
        shareData.setmCaptureScreen(captureScreen);

    }

    @Override
    public String getActionName() {
        return "showShareDialog";
    }

}
