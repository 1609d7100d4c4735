/*
 * Shows an Html5 page inside a tab and keeps it informed of the user's city. It registers with
 * CityManager when its view is first inflated and unregisters in onDestroy. On each city change it
 * builds a JSON object describing the chosen and located city and passes it to the page through
 * the bridge handler notifyLocationCityChanged. Showing or hiding the fragment is forwarded to
 * onVisibleChange as VISIBLE or GONE.
 */
package com.syvetec.android.hybrid.rn.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvetec.android.h5.databinding.FragmentWebviewNewBinding
import com.syvetec.android.h5.ui.Html5FragmentV2
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import org.json.JSONException
import org.json.JSONObject
import city.CityManager

class Html5ChildTabFragmentV2 : Html5FragmentV2(), CityManager.CityChangeListener {

    private fun parseFromCityInfo(): JSONObject {
        val cityInfo = JSONObject()
        try {
            // Ids are turned into strings by concatenation before being stored.
            cityInfo.put("city_id", "" + CityManager.getInstance().cityId)
            cityInfo.put("city_name", CityManager.getInstance().cityName)
            cityInfo.put("city_full_name", CityManager.getInstance().cityFullName)
            cityInfo.put("city_domain", CityManager.getInstance().cityDomain)
            cityInfo.put("location_city_id", "" + CityManager.getInstance().locationCityId)
            cityInfo.put("location_city_name", CityManager.getInstance().locationCityName)
        } catch (e: JSONException) {
            // fields written before the failure are still sent
        }
        return cityInfo
    }

    override fun onCityStatusChanged() {
        val args = parseFromCityInfo()
        // ${'$'} prints a literal dollar sign, so the log shows $notifyLocationCityChanged rather
        // than interpolating a variable.
        CspLog.t(LogTag.H5).b("[Html5ChildTabFragmentV2] onCityStatusChanged ${'$'}notifyLocationCityChanged $args")
        // If the web view or its bridge is null, the notification is skipped.
        webview?.bridge?.callHandler("notifyLocationCityChanged", args.toString(), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation, listener registration and loading happen only while binding is null. Later
        // calls return the existing root without reloading.
        if (null == binding) {
            binding = FragmentWebviewNewBinding.inflate(inflater, container, false)
            CityManager.getInstance().addListener(this)
            initView()
            load()
        }

        return binding!!.root
    }

    override fun onDestroy() {
        CityManager.getInstance().removeListener(this)
        super.onDestroy()
        // binding is cleared after super.onDestroy, so a later onCreateView on this instance would
        // inflate and register again.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        CspLog.t(LogTag.H5).b("[onHiddenChanged] hidden:$hidden, url:$mUrl")
        onVisibleChange(if (hidden) View.GONE else View.VISIBLE, "onHiddenChanged")
    }
}
