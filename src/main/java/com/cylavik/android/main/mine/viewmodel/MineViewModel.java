/*
 * ViewModel for the personal center. It exposes the repository's user-center LiveData and two
 * bindable fields: tabIndex, starting at 0, and a title that starts empty. refresh runs a logout
 * sequence in a fixed order: repository logout, the stored exclusive_recommendation value set to
 * 2, the user session cleared with a zero expiry, user info refreshed for JS actions, a
 * SessionExtras event posted, and the session finally marked not ready.
 */
package com.cylavik.android.main.mine.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.ui.SpStore;

import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.MineRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心ViewModel
 *
 */

public class MineViewModel extends ViewModel {

    private final MineRepository repository;
    public ObservableInt tabIndex = new ObservableInt(0);
    public ObservableField<String> title = new ObservableField<>();

    public MineViewModel(MineRepository repository) {
        this.repository = repository;
    }

    public LiveData<BaseResponse<UserCenterModel>> getUserCenter() {
        return repository.getUserCenter();
    }

    /**
     * Steps run strictly in order, so the session is already cleared when the JS refresh and the
     * event run, and setReady(false) comes after both.
     */
    public void refresh() {
        repository.logout();
        SpStore.getInstance().putInt("exclusive_recommendation", 2);
        UserSession.getInstance().clear();
        UserSession.getInstance().setExpiresIn(0L);
        JsActionRegistry.getInstance().refreshUserInfo();
        EventBus.getDefault().post(new UserSession.SessionExtras());
        UserSession.getInstance().setReady(false);
    }
}
