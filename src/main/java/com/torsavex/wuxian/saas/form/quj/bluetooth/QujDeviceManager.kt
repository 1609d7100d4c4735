/*
 * Saves and restores the last chosen gauge device. It stores the device as a JSON string in the
 * QUJ_SP_FILENAME preferences file under the SP_CONNECT_QUJ_DEVICE key.
 */
package com.torsavex.wuxian.saas.form.quj.bluetooth

import com.torsavex.awesome.utils.android.SharedPrefsUtil
import com.torsavex.wuxian.saas.form.quj.Constants.QUJ_SP_FILENAME
import com.torsavex.wuxian.saas.form.quj.Constants.SP_CONNECT_QUJ_DEVICE
import com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel
import com.torsavex.wuxian.saas.util.ContextUtil

import org.json.JSONException

/**
 * 描述：漆膜仪设备缓存
 */
object QujDeviceManager {

    /**
     * Reads the stored string, using an empty default when nothing was saved, and hands it to
     * QujDeviceModel.fromJSONString. A malformed string surfaces as the declared JSONException, so
     * callers must catch it.
     */
    @Throws(JSONException::class)
    fun getLastFromSP(): QujDeviceModel? {
        val sp = SharedPrefsUtil.getInstance(ContextUtil.getApplicationContext(), QUJ_SP_FILENAME).getPreferences()
        val qujDeviceModelJsonStr = sp.getString(SP_CONNECT_QUJ_DEVICE, "")
        return QujDeviceModel.fromJSONString(qujDeviceModelJsonStr)
    }

    /**
     * A null model is stored as an empty string instead of removing the key. apply updates memory
     * at once and writes to disk in the background.
     */
    fun setLastToSP(model: QujDeviceModel?) {
        val sp = SharedPrefsUtil.getInstance(ContextUtil.getApplicationContext(), QUJ_SP_FILENAME).getPreferences()
        sp.edit().putString(SP_CONNECT_QUJ_DEVICE, model?.toJsonString() ?: "").apply()
    }
}
