/*
 * Takes the first init-image response from SplashViewModel.observeInitImage, passes a present
 * image to cacheSplashImage, and detaches itself from the LiveData it keeps for that purpose.
 */
package com.cylavik.android.main.splash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.gson.InitImageModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

class InitImageObserver implements Observer<BaseResponse<InitImageModel>>  {

    final SplashViewModel owner;
    final LiveData liveData;

    InitImageObserver(SplashViewModel owner, LiveData liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(BaseResponse<InitImageModel> res) {
        // A response missing data or image is still consumed, so no download happens on this
        // launch.
        if (res != null && res.data != null && res.data.initImage != null) {
            owner.cacheSplashImage(res.data.initImage);
        }
        // 只接收一次结果
        liveData.removeObserver(this);
    }
}
