/*
 * Data-binding model for the splash. loadInitData sets whether EventTracker is enabled from the
 * init response and initializes it. observeInitImage fetches the splash image description, and
 * cacheSplashImage downloads it on a background task into a cache file named by the MD5 of its
 * URL, then saves its JSON in AppPrefs. getCachedImageUrl reads that JSON back, returns the file's
 * URI while the current time lies in the image's window, and keeps the model for openAdLink.
 */
package com.cylavik.android.main.splash.viewmodel;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.FileUtils;
import com.cylavik.cspsdk.common.Md5Util;
import com.cylavik.cspsdk.model.gson.InitImageModel;
import com.cylavik.cspsdk.repository.InitRepository2;

import app.base.init.AppContext;

import java.io.File;

public class SplashViewModel extends BaseObservable {

    private InitRepository2 repository;

    /**
     * Set only by getCachedImageUrl; while null, openAdLink returns false.
     */
    private InitImageModel.ImageModel splashImage;

    public SplashViewModel(InitRepository2 repository) {
        this.repository = repository;
    }

    public void loadInitData() {
        repository.getInit().observeForever(res -> {
            // A shareTo3rd of "1" disables tracking; a response without data keeps the previous
            // setting, and init runs on every emission either way.
            if (res != null && res.data != null) {
                EventTracker.enabled = !"1".equals(res.data.shareTo3rd);
            }
            EventTracker.init(AppContext.getContext());
        });
    }

    public void observeInitImage() {
        LiveData liveData = repository.getInitImage();
        liveData.observeForever(new InitImageObserver(this, liveData));
    }

    void cacheSplashImage(InitImageModel.ImageModel image) {
        if (image == null) {
            return;
        }
        File cache = FileUtils.getCacheFile("splash", Md5Util.md5(image.image));
        // An existing file for the same URL skips the download; a null cache file still triggers
        // one.
        if (cache == null || !cache.exists()) {
            new DownloadImageTask().execute(image);
        }
    }

    static class DownloadImageTask extends AsyncTask<InitImageModel.ImageModel, Void, Void> {

        @Override
        protected Void doInBackground(InitImageModel.ImageModel... im) {
            try {
                // get() blocks this background thread until Glide has the file; any failure is
                // caught and leaves AppPrefs unchanged.
                File cache = Glide
                        .with(AppContext.getContext())
                        .downloadOnly()
                        .load(im[0].image)
                        .submit()
                        .get();
                if (cache != null && cache.exists()) {
                    FileUtils.copyFile(cache, FileUtils.getCacheFile("splash", Md5Util.md5(im[0].image)));
                    // The JSON is stored after the copy call, so getCachedImageUrl looks for the
                    // file just written.
                    AppPrefs.getInstance().setInitImage(JSON.toJSONString(im[0]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public String getCachedImageUrl() {
        String initImage = AppPrefs.getInstance().getInitImage();
        if (!TextUtils.isEmpty(initImage)) {
            try {
                InitImageModel.ImageModel model = JSON.parseObject(initImage, InitImageModel.ImageModel.class);
                long now = System.currentTimeMillis() / 1000;
                File file = FileUtils.getCacheFile("splash" , Md5Util.md5(model.image));
                if (file != null && file.exists()) {
                    // Times are compared in seconds with strict bounds: with start 1000 and end
                    // 2000, now 1500 returns the URI, while now 2000 deletes the file and returns
                    // null.
                    if (now > Long.parseLong(model.startTime) && now < Long.parseLong(model.endTime)) {
                        this.splashImage = model;
                        return file.toURI().toString();
                    } else {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                // Any exception here, such as unparseable JSON or times, clears the stored image,
                // so later calls return null until a new download stores one.
                AppPrefs.getInstance().setInitImage("");
            }
        }
        return null;

    }


    public boolean openAdLink(Activity activity) {
        if (this.splashImage != null && !TextUtils.isEmpty(this.splashImage.link) && activity != null){
            OpenApiUtils.open(activity, this.splashImage.link, 1);
            return true;
        }
        return false;
    }

}
