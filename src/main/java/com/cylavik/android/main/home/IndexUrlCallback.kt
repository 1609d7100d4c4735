/*
 * Saves the new H5 index URL from a successful init response into secured preferences under
 * key_h5_index_url; failures do nothing.
 */
package com.cylavik.android.main.home

import com.cylavik.cspsdk.model.gson.InitModel
import com.cylavik.spsecured.SecuredPreferences
import network.RequestCallback

class IndexUrlCallback : RequestCallback<InitModel> {

    override fun onSuccess(data: InitModel?) {
        saveIndexUrl(data)
    }

    override fun onFail(i: Int, msg: String?) {
    }

    /**
     * A null anywhere in data, url or newIndexH5Url skips the write, so the stored value stays
     * unchanged.
     */
    fun saveIndexUrl(data: InitModel?) {
        // Blank URLs are not stored
        data?.url?.newIndexH5Url?.takeIf { !it.isBlank() }?.let {
            SecuredPreferences.getInstance().putString("key_h5_index_url", it)
        }
    }
}
