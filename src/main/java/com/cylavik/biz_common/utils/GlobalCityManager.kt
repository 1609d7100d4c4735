/*
 * Replaces the app-wide city list from a list of CityModel. The models are serialized to a JSON
 * array and stored in CityManager, the selected city goes to statistics, and a changeCity request
 * is sent with converted coordinates. The order of steps matters, because the selected city and
 * its id are read back from CityManager only after setCityList.
 */
package com.cylavik.biz_common.utils

import com.cylavik.cspsdk.model.gson.CityModel
import com.cylavik.cspsdk.model.gson.NormalModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.statistic.StatisticManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import location.CityManager
import location.CoordinateConverter
import location.LocationInfoHelper
import network.NetworkServiceHub

/**
 * 全局城市管理者
 *
 */
class GlobalCityManager {

    fun changeGlobalCity(cityList: List<CityModel>) {
        val cityArray = JSONArray()
        for (i in cityList.indices) {
            // A city whose put throws is skipped, but the others keep their list index as order,
            // so the orders can have gaps, such as 0 and 2.
            val cityItem = try {
                JSONObject().also {
                    val cityModel = cityList[i]
                    it.put("cityId", cityModel.id)
                    it.put("name", cityModel.name)
                    it.put("domain", cityModel.domain)
                    it.put("siteId", cityModel.siteId)
                    it.put("districtId", cityModel.districtId)
                    it.put("isSelected", cityModel.isSelected)
                    // 使用下标作为排序值
                    it.put("order", i)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                continue
            }
            cityArray.put(cityItem)
        }
        CityManager.getInstance().setCityList(cityArray.toString())
        // 同步城市到统计模块
        StatisticManager.getInstance().setGlobalCity(CityManager.getInstance().getSelectedCity());
        val latlng = DoubleArray(2)
        // convert writes its result into latlng, and the request below passes element 1 before
        // element 0.
        CoordinateConverter.convert(LocationInfoHelper.getInstance().latitude.toDouble(), LocationInfoHelper.getInstance().longitude.toDouble(), latlng)
        // 异步请求，结果不做处理
        NetworkServiceHub.getInstance().changeCity(CityManager.getInstance().getSelectedCityId(),latlng[1].toString(),latlng[0].toString(), object : ResponseCallback<BaseResponse<NormalModel>>() {
            override fun onSuccess(response: BaseResponse<NormalModel>) {
            }

            override fun onFail(code: Int, error: String) {
            }
        })
        // Set right after the request is queued rather than in onSuccess, so the flag is true even
        // when the request fails.
        CityManager.getInstance().setCityChanged(true)
    }
}
