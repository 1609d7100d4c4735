/*
 * A callable that writes the currently selected city from CityManager into storage as a JSON
 * string under the SELECT_CITY sync key; invoke just calls invokeSync.
 */
package com.syvetec.android.hybrid.rn

import appstate.CityManager
import com.tencent.matrix.trace.core.AppMethodBeat
import org.json.JSONObject
import storage.StorageEditor

internal class InitialSelectCitySync : () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(107553)
        invokeSync()
        AppMethodBeat.o(107553)
    }
    fun invokeSync() {
        AppMethodBeat.i(107550)
        val storageEditor = StorageEditor()
        val key = CspStorageInstance.NeedSyncKey.SELECT_CITY.key
        // JSONObject.put with a null value removes the key, so a null city name leaves "city_name"
        // out of the stored string.
        val value = JSONObject()
            .apply {
                put("city_id", CityManager.instance.cityId)
                put("city_name", CityManager.instance.cityName)
                put("city_full_name", CityManager.instance.cityFullName)
            }
            .toString()
        storageEditor.put(key, value)
        AppMethodBeat.o(107550)
    }
}
