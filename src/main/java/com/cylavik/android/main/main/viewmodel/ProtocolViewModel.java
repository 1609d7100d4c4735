/*
 * Exposes protocol confirmation to the UI layer by passing a protocol id to the injected
 * repository and returning its observable response as is.
 */
package com.cylavik.android.main.main.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.ProtocolRepository;

public class ProtocolViewModel extends ViewModel {
    private ProtocolRepository repository;

    public ProtocolViewModel(ProtocolRepository repository) {
        this.repository = repository;
    }

    /**
     * Holds no result of its own, so every call goes straight to the repository's confirm.
     */
    public LiveData<BaseResponse<ConfirmProtocolModel>> confirmProtocol(String protocolId) {
        return repository.confirm(protocolId);
    }
}
