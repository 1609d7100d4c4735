/*
 * Exposes a bridge call named "getCityInfo" that gives JavaScript the selected city and, on
 * request, a freshly located city. Without "updateLocation" it answers at once from CityManager;
 * with it, work moves to the main thread, which checks the current activity, location permission
 * and GPS, may show a settings dialog, then requests a fix and reverse-geocodes it through a view
 * model. Every failure answers with the selected city plus empty location fields via
 * fillLocationDefaults. On success the located city is saved through saveLocateCity before the
 * answer goes back.
 */
package com.syvetec.android.hybrid.rn.api

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import permission.PermissionUtils
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import com.syvetec.android.hybrid.rn.R
import com.torsavex.awesome.utils.android.GpsUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.cylavik.android.view.CommonDialog
import com.cylavik.cspsdk.model.gson.LocateCityModel
import app.ui.ToastUtil
import app.location.LocationManager
import app.location.LocationReceiver
import com.cylavik.cspsdk.common.CityManager
import com.cylavik.cspsdk.di.ComponentHolder
import ui.activityresult.ActivityResultHelper

/**
 * The no-argument instance has no context and serves only to produce bound instances through
 * create.
 */
class GetCityNativeApi : JsApiModule {

    /**
     * Stays null in the no-argument instance; the location path then finds no activity and answers
     * with the invalid-page message.
     */
    private var reactContext: ReactApplicationContext? = null

    constructor() {

    }

    constructor(reactContext: ReactApplicationContext) {
        this.reactContext = reactContext
    }

    override val name: String
        get() = "getCityInfo"

    /**
     * Each created module keeps the given context, which is later read for the current activity.
     */
    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return GetCityNativeApi(reactContext)
    }


    /**
     * A missing map, a missing key or a false value all take the cached branch. For example,
     * {"updateLocation": true} locates, while {} or {"updateLocation": false} returns stored
     * values without touching permissions.
     */
    override fun execute(param: ReadableMap?, callback: Callback?) {
        if (param == null || !param.hasKey("updateLocation") || !param.getBoolean("updateLocation")) {
            callback?.let {
                val map = Arguments.createMap().apply {
                    fillCityInfo(this)
                    // The stored location city id is concatenated onto an empty string so it is
                    // sent as a string whatever its stored type.
                    putString(
                        "location_city_id",
                        "" + CityManager.getInstance().cityId
                    )
                    putString("location_city_name", CityManager.getInstance().cityName)
                }
                with(JsApiModule) {
                    it.respond(data = map)
                }
            }
        } else {
            // 位置信息从反查地址接口获取，需要定位权限
            MainThreadDispatcher.post {
                // The context and activity are read inside the posted block, so the activity
                // checked is the one current when the block runs.
                val context: ReactApplicationContext? = reactContext
                val currentActivity = context?.currentActivity

                // A null, finishing or destroyed activity cannot host the dialog, the permission
                // checks or the lifecycle-bound observer used later, so the call ends here with
                // defaults.
                if (!isActivityValid(currentActivity)) {
                    MainThreadDispatcher.dispatch {
                        callback?.let {
                            val map = Arguments.createMap().apply {
                                fillLocationDefaults(this)
                            }
                            with(JsApiModule) {
                                it.respond(
                                    message = "页面状态非法",
                                    data = map
                                )
                            }
                        }
                    }
                    return@post
                }

                //  检查权限
                val hasFine =
                    PermissionUtils.hasPermission(
                        currentActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                val hasCoarse =
                    PermissionUtils.hasPermission(
                        currentActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )

                // Either permission is enough; only when both are missing does the call stop.
                if (!hasFine && !hasCoarse) {
                    MainThreadDispatcher.dispatch {
                        callback?.let {
                            val map = Arguments.createMap().apply {
                                fillLocationDefaults(this)
                            }
                            with(JsApiModule) {
                                it.respond(
                                    message = "没有定位权限",
                                    data = map
                                )
                            }
                        }
                    }
                    return@post
                }

                //  检查GPS
                if (!GpsUtils.isGpsEnabled(currentActivity)) {
                    // The non-null assertion holds because isActivityValid has already rejected
                    // null. The positive button opens the system location settings, and the
                    // negative button is handled inside showLocationGuide, so the callback is
                    // answered on both paths.
                    showLocationGuide(currentActivity!!, View.OnClickListener {
                        ActivityResultHelper(currentActivity as FragmentActivity, 9002)
                            .startForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), object : ActivityResultHelper.ResultCallback {
                                override fun onResult(resultCode: Int, data: Intent?) {
                                    // The result code from the settings screen is ignored; GPS
                                    // state is read again, because only the switch's actual state
                                    // decides whether to locate.
                                    if (GpsUtils.isGpsEnabled(currentActivity)) {
                                        startLocationWithCallback(
                                            currentActivity as FragmentActivity,
                                            callback
                                        )
                                    } else {
                                        MainThreadDispatcher.dispatch {
                                            callback?.let {
                                                val map = Arguments.createMap().apply {
                                                    fillLocationDefaults(this)
                                                }
                                                with(JsApiModule) {
                                                    it.respond(
                                                        message = "用户未打开gps开关",
                                                        data = map
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                    }, callback)
                    return@post
                }

                //  全部通过，开始定位
                startLocationWithCallback(currentActivity as FragmentActivity, callback)
            }
        }
    }

    //  公共方法：获取城市基础信息并放入 map
    private fun fillCityInfo(map: WritableMap) {
        // Fills the four selected-city fields, which appear in every response, success or failure.
        map.apply {

            putString("city_id", CityManager.getInstance().selectedCityCode)
            putString("city_name", CityManager.getInstance().cityDisplayName)
            putString("city_full_name", CityManager.getInstance().selectedCityName)
            putString("city_domain", CityManager.getInstance().selectedDomain)
        }
    }

    //  判断 Activity 是否还活着
    private fun isActivityValid(activity: Activity?): Boolean {
        // The two lifecycle flags are checked after the null check, so a null activity never
        // reaches them.
        return activity != null && !activity.isDestroyed && !activity.isFinishing
    }

    /**
     * Failure responses share this shape: the selected city fields plus empty location id and
     * name, so the JavaScript side always gets the same keys.
     */
    private fun fillLocationDefaults(map: WritableMap) = map.apply {
        fillCityInfo(this)
        putString(
            "location_city_id",
            ""
        )
        putString("location_city_name", "")
    }

    //  引导用户打开定位服务的弹窗，取消时提示定位失败
    private fun showLocationGuide(activity: Activity, listener: View.OnClickListener, callback: Callback?) {
        // The dialog cannot be dismissed by back or outside touch, so the user must pick one of
        // the two buttons and the callback is not left unanswered.
        CommonDialog.Builder(activity)
            .setStyle(2)
            .setTitle(activity.getString(R.string.biz_common_warm_tip))
            .setCancelable(false)
            .setMessage(activity.getString(R.string.biz_common_location_guide))
            .setNegativeButton(activity.getString(R.string.biz_common_location_guide_cancel)) {

                ToastUtil.makeText(
                    activity,
                    activity.getString(R.string.biz_common_location_fail)
                ).show()
                // The toast is shown to the user, while the callback gets the same GPS-off message
                // as the settings-return path.
                MainThreadDispatcher.dispatch {
                    callback?.let {
                        val map = Arguments.createMap().apply {
                            fillLocationDefaults(this)
                        }
                        with(JsApiModule) {
                            it.respond(
                                message = "用户未打开gps开关",
                                data = map
                            )
                        }
                    }
                }
            }
            .setPositiveButton(
                activity.getString(R.string.biz_common_location_guide_confirm),
                listener
            )
            .create().show()
    }


    /**
     * Both location outcomes stop LocationManager before replying, so the request ends whichever
     * way it finishes.
     */
    private fun startLocationWithCallback(activity: FragmentActivity, callback: Callback?) {
        LocationManager.getInstance().requestLocation(
            object : LocationReceiver.LocationCallback {
                override fun onFailure() {
                    val reason = "location failed"
                    // The reason is a fixed text, so every failure message reads the same.
                    LocationManager.getInstance().stop()
                    MainThreadDispatcher.dispatch {
                        callback?.let {
                            val map = Arguments.createMap().apply {
                                fillLocationDefaults(this)
                            }
                            with(JsApiModule) {
                                it.respond(
                                    message = "onLocationFail reason:$reason",
                                    data = map
                                )
                            }
                        }
                    }
                }

                override fun onSuccess(lat: String, lng: String) {
                    // Location is stopped before the reverse lookup starts; only the coordinates
                    // are needed from here on.
                    LocationManager.getInstance().stop()

                    // 通过经纬度反查地址，观察结果
                    ComponentHolder.getComponent().obraVikViewModel()
                        .fetchLocateCity(lat, lng)
                        .observe(activity) { response ->
                            MainThreadDispatcher.dispatch {
                                // A response without data is handled like a failure, with defaults
                                // and a message rather than a saved city.
                                if (response.data == null) {
                                    callback?.let {
                                        val map = Arguments.createMap().apply {
                                            fillLocationDefaults(this)
                                        }
                                        with(JsApiModule) {
                                            it.respond(
                                                message = "response.data is null",
                                                data = map
                                            )
                                        }
                                    }
                                } else {
                                    // The save runs before the reply, and its exceptions are
                                    // caught inside, so a bad model still lets the response below
                                    // be sent.
                                    saveLocateCity(response.data!!)
                                    callback?.let {
                                        val map = Arguments.createMap().apply {
                                            fillCityInfo(this)
                                            // The location fields come straight from the lookup
                                            // result, while the selected-city fields come from
                                            // CityManager, which the save above may already have
                                            // updated.
                                            putString("location_city_id", response.data!!.id)
                                            putString("location_city_name", response.data!!.name)
                                        }
                                        with(JsApiModule) {
                                            it.respond(
                                                data = map
                                            )
                                        }
                                    }
                                }
                            }
                        }
                }
            })
    }

    private fun saveLocateCity(model: LocateCityModel?) {
        try {
            // A blank id ends the save early, which keeps the integer conversion below from
            // running on empty input.
            if (model == null || model.id.isBlank()) {
                return
            }

            // The id is converted to an int; a non-numeric id throws, and the empty catch below
            // ends the save without storing the city.
            CityManager.getInstance().saveCity(
                model.id.toInt(),
                model.name,
                model.domain
            )

            // The status is saved for any flag value other than "0", including null; for example,
            // "1" saves it and "0" skips it.
            if ("0" != model.isCylavikCity) {
                CityManager.getInstance().saveCityStatus(1001)
            }
        } catch (e: Exception) {
        }
    }

}
