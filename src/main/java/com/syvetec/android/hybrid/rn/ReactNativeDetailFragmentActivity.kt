/*
 * Hosts a React Native detail page in one fragment and feeds auction reminder tracking from the
 * launch parameters. onCreate reads componentName, viewName, paramsStr and pmti from the intent.
 * It pulls clue id, source, total and index out of the paramsStr JSON, builds the fragment through
 * ReactNativeFragmentFactory, then reports page show and page tracking. The parsed values stay in
 * fields, so onPause and onActivityResult pass the same values to AuctionReminder. onDestroy tells
 * ReactPageManager the view is gone.
 */
package com.syvetec.android.hybrid.rn

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.AuctionReminder
import com.cylavik.biz_common.utils.MtiPage
import com.cylavik.biz_common.utils.PageCategory
import com.cylavik.biz_common.utils.PageTrackInfo
import com.cylavik.biz_common.utils.PageTracker
import com.syvetec.android.hybrid.rn.databinding.ActivityReactNativeFragmentBinding
import com.syvetec.android.hybrid.rn.NormalReactFragment
import rncontainer.ReactNativeFragmentFactory
import rncontainer.ReactPageManager

@MtiPage(mtiPageKey = "car_detail", mtiPageType = MtiPageType.DETAIL_RN)
@Route(name = "RN详情页专用", path = "/grn_csp/rn_fragment_detail")
class ReactNativeDetailFragmentActivity : BaseActivity(), DefaultHardwareBackBtnHandler {
    private lateinit var binding: ActivityReactNativeFragmentBinding
    private lateinit var normalFragment: NormalReactFragment
    /**
     * Kept so that onDestroy can release the page by the same name it was opened with.
     */
    private var viewName = ""

    /**
     * total and index stay 0 when their keys are missing or blank, or when parsing fails before
     * they are set.
     */
    private var total = 0
    private var index = 0
    private var source = ""
    private var clueId = ""

    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    fun getViewName(): String = viewName

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reports only for request code 1000002 with RESULT_OK, and only when paramsStr carried a
        // source and a nonzero total.
        if (requestCode == 1000002 && resultCode == RESULT_OK) {
            if (TextUtils.isEmpty(source) || total == 0) {
                return
            }
            AuctionReminder.getInstance().onActivityResultOk(source, clueId, index, true, total)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val componentName = intent?.getStringExtra("componentName") ?: "main"
        viewName = intent?.getStringExtra("viewName") ?: ""
        val paramsStr = intent?.getStringExtra("paramsStr") ?: ""
        val pmti = intent?.getStringExtra("pmti") ?: ""
        // Any parse failure is only logged and the page still opens. Fields set before the failure
        // keep their values: with insert_total "5" and insert_index "x", total becomes 5 and index
        // stays 0.
        try {
            val jsonObject = JSON.parseObject(paramsStr)
            clueId = jsonObject.getStringOrEmpty("insert_clueId")
            source = jsonObject.getStringOrEmpty("insert_source")
            val totalStr = jsonObject.getStringOrEmpty("insert_total")
            val indexStr = jsonObject.getStringOrEmpty("insert_index")
            if (!TextUtils.isEmpty(totalStr)) {
                total = Integer.parseInt(totalStr)
            }
            if (!TextUtils.isEmpty(indexStr)) {
                index = Integer.parseInt(indexStr)
            }
        } catch (e: Exception) {
            CspLog.withTag(LogTag.GRN).error("RN详情页解析参数 error:${Log.getStackTraceString(e)}，${" paramsStr:$paramsStr"}")
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_react_native_fragment)
        // The same viewName, paramsStr and pmti are passed both as arguments and inside the launch
        // bundle.
        normalFragment = ReactNativeFragmentFactory.createFragment(componentName, viewName, paramsStr, Bundle().apply {
            putString("viewName", viewName)
            putString("paramsStr", paramsStr)
            putString("pmti", pmti)
        })
        supportFragmentManager.beginTransaction().replace(binding.reactNativeFragmentActContainer.id, normalFragment).commit()

        // Unlike onActivityResult, this call has no guard, so it also runs with an empty source
        // and a total of 0.
        AuctionReminder.getInstance().onPageShow(source, clueId, index, total)
        // The tracked page key joins the view name and raw parameters with "?"; for example,
        // viewName "detail" gives "detail?" followed by the JSON text.
        PageTracker.trackPage(this, PageTrackInfo(PageCategory.RnView, "$viewName?$paramsStr",
            PageTracker.Companion.getPageSource(this), MtiPageType.DETAIL_RN, "car_detail"))
    }

    override fun onDestroy() {
        super.onDestroy()
        ReactPageManager.getInstance().onPageDestroyed(viewName)
    }

    override fun onPause() {
        super.onPause()
        // Passes false here, where onActivityResult passes true to its own reminder call.
        AuctionReminder.getInstance().onPageHide(source, clueId, index, false)
    }

    /**
     * Returns "" when the key is absent or its value is null. Otherwise fastjson's getString
     * stringifies the value, so a numeric insert_total of 5 yields "5".
     */
    private fun JSONObject.getStringOrEmpty(key: String) = if (containsKey(key)) getString(key) ?: "" else ""
}
