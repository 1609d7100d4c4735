/*
 * Exposes the confirm-protocol request to the UI: the view model keeps the injected repository,
 * passes the caller's protocol time to it and returns the repository's LiveData unchanged for
 * observers.
 */
package com.cylavik.android.main.main.protocol;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.ConfirmProtocolRepository;

public class ConfirmProtocolViewModel extends ViewModel {
    private final ConfirmProtocolRepository repository;

    public ConfirmProtocolViewModel(ConfirmProtocolRepository repository) {
        this.repository = repository;
    }

    public LiveData<BaseResponse<ConfirmProtocolModel>> requestConfirmProtocol(String current_protocol_time) {
        return repository.getConfirmProtocol(current_protocol_time);
    }
}
