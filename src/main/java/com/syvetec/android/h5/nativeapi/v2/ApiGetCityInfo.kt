/*
 * Answers getCityInfo in one of two ways, chosen by the updateLocation flag that checkParams reads
 * from the JSON params. When the flag is off, execute replies at once with the city fields held by
 * CityManager. When it is on, execute checks the Activity, the location permission and GPS, then
 * returns an interim response with code 1. The real answer arrives later through the callback
 * stored by setCallback, after the GPS guide dialog or settings screen where needed, a
 * LocationManager fix, a locate-city lookup and saveLocatedCity. Every failure uses code -30001.
 */
package com.syvetec.android.h5.nativeapi.v2

import ui.activityresult.ActivityResultHelper
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cylavik.cspsdk.common.CityManager
import com.alibaba.fastjson.annotation.JSONCreator
import com.alibaba.fastjson.annotation.JSONField
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.torsavex.awesome.utils.android.GpsUtils
import com.syvetec.android.h5.R
import com.cylavik.android.view.CommonDialog
import com.cylavik.cspsdk.di.ComponentHolder
import com.cylavik.cspsdk.model.gson.LocateCityModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.tencent.matrix.trace.core.AppMethodBeat
import app.location.LocationManager
import app.location.LocationReceiver
import org.json.JSONObject
import permission.PermissionThemeColors
import threading.ThreadUtils
import app.ui.ToastUtil

class ApiGetCityInfo : NativeApi {

    /**
     * Set only by checkParams, and it picks the path in execute. Empty params return before the
     * assignment, and unparsable JSON is swallowed, so in both cases the value left by an earlier
     * call stays.
     */
    internal var updateLocation = false

    /**
     * Receives every asynchronous result. While it is null, those results are dropped without
     * notice.
     */
    private var callback: NativeApi.Callback2<Any>? = null

    override fun getName(): String {
        return "getCityInfo"
    }

    override fun checkParams(params: String?): Boolean {
        AppMethodBeat.i(164997)
        if (TextUtils.isEmpty(params)) {
            AppMethodBeat.o(164997)
            return true
        }
        try {
            val jsonObject = JSONObject(params)
            // A missing key gives false, so "{}" selects the immediate CityManager answer.
            updateLocation = jsonObject.optBoolean("updateLocation", false)
        } catch (e: Exception) {
        }
        AppMethodBeat.o(164997)
        return true
    }

    override fun execute(context: Context?): Response<*> {
        AppMethodBeat.i(164999)
        // The synchronous path needs no Activity or permission and never touches callback.
        if (!updateLocation) {
            val cityId = CityManager.getInstance().selectedCityCode
            val selectCityTitle = CityManager.getInstance().cityDisplayName
            val cityName = CityManager.getInstance().selectedCityName
            val domainId = CityManager.getInstance().selectedDomain
            val locationId = CityManager.getInstance().cityId.toString()
            val locationName = CityManager.getInstance().cityName
            val result = Result(cityId, selectCityTitle, cityName, domainId, locationId, locationName)
            val response = Response.createSuccess(result)
            AppMethodBeat.o(164999)
            return response
        }

        // Checked before any dialog or location request, because both need a live Activity.
        if (context !is Activity || context.isFinishing || context.isDestroyed) {
            val response = Response.createError(-30001, "页面状态非法")
            AppMethodBeat.o(164999)
            return response
        }
        // Holding either fine or coarse location permission is enough. Only when both are missing
        // does the call fail.
        if (!PermissionThemeColors.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            && !PermissionThemeColors.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            val response = Response.createError(-30001, "没有定位权限")
            AppMethodBeat.o(164999)
            return response
        }
        val locationOpened = GpsUtils.isGpsEnabled(context)
        if (!locationOpened) {
            val activity = context as Activity
            // The listener is built with the same context. It is later cast to FragmentActivity to
            // launch the settings screen.
            showLocationGuide(activity, onClickListener(context))
        } else {
            // The locating path needs a FragmentActivity, because it is the lifecycle owner for
            // the LiveData observed in LocationCallback.
            val fragmentActivity = context as FragmentActivity
            startLocating(fragmentActivity)
        }
        // This code 1 "executing" reply only means work has started. Success or failure comes
        // later through callback, so the caller must not treat it as the result.
        val response = Response.createErrorWithData(1, "executing", Model())
        AppMethodBeat.o(164999)
        return response
    }

    private fun onClickListener(context: Context?): View.OnClickListener {
        return View.OnClickListener {
            AppMethodBeat.i(165015)
            val fragmentActivity = context as FragmentActivity
            // opens the system location settings and checks GPS again when the user returns
            ActivityResultHelper(fragmentActivity, 9002)
                .startForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), object : ActivityResultHelper.ResultCallback {
                    // resultCode and intent are ignored. Only the current GPS state decides the
                    // outcome.
                    override fun onResult(resultCode: Int, intent: Intent?) {
                        AppMethodBeat.i(164981)
                        val isLocationOpened = GpsUtils.isGpsEnabled(context)
                        if (isLocationOpened) {
                            startLocating(fragmentActivity)
                        } else {
                            // If GPS is still off after the settings screen, the request ends with
                            // the same error that the dialog's cancel button reports.
                            callback?.onResult(Response.createError(-30001, "用户未打开gps开关"))
                        }
                        AppMethodBeat.o(164981)
                    }
                })
            AppMethodBeat.o(165015)
        }
    }

    private fun showLocationGuide(activity: Activity, clickListener: View.OnClickListener) {
        AppMethodBeat.i(165001)
        // The dialog cannot be dismissed by back or outside touch. Cancel shows a failure
        // toast and reports an error through callback, and confirm opens the location settings.
        CommonDialog.Builder(activity)
            .setStyle(2)
            .setTitle(activity.getString(R.string.biz_common_warm_tip))
            .setCancelable(false)
            .setMessage(activity.getString(R.string.biz_common_location_guide))
            .setNegativeButton(activity.getString(R.string.biz_common_location_guide_cancel)) { v ->
                showLocationFailToast(activity, v)
                callback?.onResult(Response.createError(-30001, "用户未打开gps开关"))
            }
            .setPositiveButton(activity.getString(R.string.biz_common_location_guide_confirm), clickListener)
            .create().show()
        AppMethodBeat.o(165001)
    }

    private fun showLocationFailToast(activity: Activity, view: View?) {
        AppMethodBeat.i(165019)
        ToastUtil.makeText(activity, activity.getString(R.string.biz_common_location_fail)).show()
        AppMethodBeat.o(165019)
    }

    /**
     * Passing this lets the callback reach both the callback field and saveLocatedCity once a fix
     * arrives.
     */
    private fun startLocating(activity: FragmentActivity) {
        AppMethodBeat.i(165002)
        LocationManager.getInstance().requestLocation(LocationCallback(activity, this))
        AppMethodBeat.o(165002)
    }

    /**
     * Holds the Activity as lifecycle owner for the lookup, and the ApiGetCityInfo instance whose
     * callback gets the outcome.
     */
    class LocationCallback(val activity: FragmentActivity, val info: ApiGetCityInfo) : LocationReceiver.LocationCallback {
        override fun onSuccess(lat: String, lng: String) {
            AppMethodBeat.i(164985)
            // Location updates are stopped as soon as one fix arrives, so only one lookup starts
            // per request.
            LocationManager.getInstance().stop()
            ComponentHolder.getComponent().obraVikViewModel()
                .fetchLocateCity(lat, lng).observe(activity) { response -> handleLocateResponse(info, response) }
            AppMethodBeat.o(164985)
        }

        override fun onFailure() {
            AppMethodBeat.i(164986)
            val reason = "location failed"
            LocationManager.getInstance().stop()
            // Stops updates and reports the fixed reason "location failed" on the UI thread.
            ThreadUtils.runOnUiThread { reportLocationFailure(info, reason) }
            AppMethodBeat.o(164986)
        }

        companion object {
            fun handleLocateResponse(info: ApiGetCityInfo, response: BaseResponse<LocateCityModel>) {
                AppMethodBeat.i(164990)
                // Posts delivery to the UI thread, so callback is always invoked there.
                ThreadUtils.runOnUiThread { deliverLocateResult(response, info) }
                AppMethodBeat.o(164990)
            }

            fun deliverLocateResult(response: BaseResponse<LocateCityModel>, info: ApiGetCityInfo) {
                AppMethodBeat.i(164989)
                // A response without data reports an error and skips the save.
                if (response.data == null) {
                    info.callback?.onResult(Response.createError(-30001, "response.data is null"))
                } else {
                    // The save runs before CityManager is read, so the selected fields reflect
                    // whatever saveLocatedCity stored. The location fields come straight from the
                    // response.
                    info.saveLocatedCity(response.data!!)
                    info.callback?.onResult(
                        Response.createSuccess(
                            Result(
                                CityManager.getInstance().selectedCityCode,
                                CityManager.getInstance().cityDisplayName,
                                CityManager.getInstance().selectedCityName,
                                CityManager.getInstance().selectedDomain,
                                response.data!!.id,
                                response.data!!.name
                            )
                        )
                    )
                }
                AppMethodBeat.o(164989)
            }

            fun reportLocationFailure(info: ApiGetCityInfo, reason: String) {
                AppMethodBeat.i(164992)
                // The reason is put into the error message, which gives "onLocationFail
                // reason:location failed" from onFailure.
                info.callback?.onResult(Response.createError(-30001, "onLocationFail reason:$reason"))
                AppMethodBeat.o(164992)
            }
        }
    }

    /**
     * A blank id saves nothing. A non-numeric id such as "abc" makes toInt throw, the exception is
     * swallowed, and nothing is saved. City type 1001 is set whenever isCylavikCity is anything but
     * "0", including null.
     */
    private fun saveLocatedCity(model: LocateCityModel) {
        AppMethodBeat.i(165009)
        try {
            if (!model.id.isBlank()) {
                CityManager.getInstance().saveCity(model.id.toInt(), model.name, model.domain)
                if ("0" != model.isCylavikCity) {
                    CityManager.getInstance().saveCityStatus(1001)
                }
            }
        } catch (ignored: Exception) {
        }
        AppMethodBeat.o(165009)
    }

    /**
     * Must be called before the asynchronous path completes. Each call replaces the previous
     * receiver.
     */
    override fun setCallback(callback: NativeApi.Callback2<Any>?) {
        this.callback = callback
    }

    /**
     * The JSON keys are fixed to these snake_case names by JSONField. The defaults let fastjson
     * build an instance through the JSONCreator constructor even when fields are missing.
     */
    data class Result @JSONCreator constructor(
        @JSONField(name = "city_id")
        var city_id: String = "",
        @JSONField(name = "city_name")
        var city_name: String = "",
        @JSONField(name = "city_full_name")
        var city_full_name: String = "",
        @JSONField(name = "city_domain")
        var city_domain: String = "",
        @JSONField(name = "location_city_id")
        var location_city_id: String = "",
        @JSONField(name = "location_city_name")
        var location_city_name: String = ""
    ) : Model()
}
