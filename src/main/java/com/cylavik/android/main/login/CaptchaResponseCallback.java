/*
 * Turns the result of a code request into a CodeModel posted on viewModel.codeLiveData, so
 * observers always receive a model, even on failure. LiveData.setValue must run on the main
 * thread.
 */
package com.cylavik.android.main.login;

import com.cylavik.cspsdk.model.gson.CodeModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class CaptchaResponseCallback extends ResponseCallback<BaseResponse<CodeModel>> {
    final LoginViewModel viewModel;

    CaptchaResponseCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onFail(int code, String msg) {
        viewModel.codeLiveData.setValue(new CodeModel(msg, code));
    }

    @Override
    protected void onSuccess(BaseResponse<CodeModel> body) {
        // Success needs code 0 and a CodeModel payload; the response message is copied into
        // bizMsg. Anything else posts a new model with the message and code, or "" and -1 when the
        // body is null.
        if (body != null && body.code == 0 && body.data instanceof CodeModel) {
            ((CodeModel) body.data).bizMsg = body.message;
            viewModel.codeLiveData.setValue(body.data);
        } else {
            viewModel.codeLiveData.setValue(new CodeModel(body == null ? "" : body.message,
                    body == null ? -1 : body.code));
        }
    }
}
