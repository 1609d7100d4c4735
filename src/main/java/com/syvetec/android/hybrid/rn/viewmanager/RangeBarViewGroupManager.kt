/*
 * Exposes a range bar to React Native as GRNRangeBar, where each view is a FrameLayout holding one
 * RangeBar as its first child. The data prop is JSON parsed into a FilterItem. Its range becomes
 * the labels that set the bar's ticks, and its rangeValue picks where the thumbs start. Thumb
 * moves and touch releases go back to JS as events carrying a result string, sent through the
 * context stored when the view was created.
 */
package com.syvetec.android.hybrid.rn.viewmanager

import android.view.ViewGroup
import android.widget.FrameLayout
import logger.GRNLogger
import com.alibaba.fastjson.JSON
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.EventDispatcher
import com.cylavik.biz_filter.model.FilterItem
import com.cylavik.biz_common.view.rangebar.RangeBar
import filter.RangeHelper

@ReactModule(name = RangeBarViewGroupManager.CLASS_NAME)
class RangeBarViewGroupManager : ViewGroupManager<FrameLayout>() {

    companion object {
        const val CLASS_NAME = "GRNRangeBar"

        const val RANGE_CHANGE_EVENT_NAME = "range_change_event"
    }

    /**
     * Only the most recently created bar is kept here; setFilterData configures the bar found
     * inside the view it is given.
     */
    private var reactContext: ThemedReactContext? = null
    private var rangeBar: RangeBar? = null
    override fun getName(): String = CLASS_NAME
    /**
     * Adds range_change_event, mapped to the JS prop onEventListener, to the base class's direct
     * events, and uses an empty map if the base returns null.
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
            (super.getExportedCustomDirectEventTypeConstants() ?: HashMap()).apply {
                putAll(MapBuilder.builder<String, Any>()
                        .put(RANGE_CHANGE_EVENT_NAME, MapBuilder.of("registrationName", "onEventListener"))
                        .build())
            }

    @ReactProp(name = "data")
    fun setFilterData(view: FrameLayout, jsonData: String?) {
        val rangeBar: RangeBar? = view.getChildAt(0) as? RangeBar
        var filterItem: FilterItem? = null
        try {
            // Any parse exception is swallowed, which leaves filterItem null, so the method logs
            // and returns with the bar unchanged.
            filterItem = JSON.parseObject(jsonData, FilterItem::class.java)
        } catch (e: Exception) {
        }
        GRNLogger.log("GRNRangeBar setFilterData jsonData:${jsonData}")
        if (filterItem == null) {
            return
        }
        val filterRange = filterItem.filterRange
        val conditionData = RangeHelper.buildRangeLabels(filterRange)
        // Throws if the view holds no bar.
        rangeBar!!.setCondition(conditionData)
        // 计算tick count
        rangeBar!!.tickCount = conditionData.size
        // 拿到默认选项
        var leftIndex = 0
        // By default the thumbs span the whole bar, for example indices 0 and 4 with five labels.
        var rightIndex = conditionData.size - 1
        val rangeValue = filterItem.rangeValue
        if (!rangeValue.isNullOrBlank()) {
            // Only a value with exactly one comma is read. With five labels, "1,3" gives thumbs 1
            // and 3, "2,9" keeps right at 4 and sets left to 2, and "0,0" keeps 0 and 4.
            val split = rangeValue.split(",")
            if (split.size == 2) {
                try {
                    val left = split[0].toInt()
                    val right = split[1].toInt()
                    // right is checked against the label count. A value outside it keeps the
                    // last index, and a left outside 0..right keeps the first index.
                    if (right > 0 && right < conditionData.size) {
                        rightIndex = right
                    }
                    if (left in 0..rightIndex) {
                        leftIndex = left
                    }
                } catch (e: Exception) {
                    // A part that is not a number throws before either index is assigned, so both
                    // keep their defaults.
                    rightIndex = conditionData.size - 1
                }
            }
        }
        rangeBar!!.setThumbIndices(leftIndex, rightIndex)
        // The closure captures this call's labels and unit, so results are formatted from the data
        // set on this view.
        rangeBar!!.setOnRangeBarChangeListener { _, left, right ->
            val result = RangeHelper.formatRange(conditionData, left, right, filterItem.unit)
            GRNLogger.log("GRNRangeBar onChange left:${left}, right:${right}, result:${result}")
            val writableMap: WritableMap = Arguments.createMap().apply {
                putString("result", result)
            }
            // The dispatcher is found from the stored context and the view's React tag. If none is
            // found, the event is dropped.
            val dispatcher: EventDispatcher? = UIManagerHelper.getEventDispatcherForReactTag(reactContext, view.id)
            dispatcher?.dispatchEvent(SubmitResultListener(view.id,
                    "onRangeChangeListener", writableMap))
        }
        // On release the result is read back from the bar's current state instead of from the
        // indices a change listener receives.
        rangeBar!!.setOnRangeBarTouchUpListener {
            val result = RangeHelper.currentResult(rangeBar)
            GRNLogger.log("GRNRangeBar onTouchUp left:${rangeBar!!.leftIndex}, right:${rangeBar!!.rightIndex}, result:${result}")
            val writableMap: WritableMap = Arguments.createMap().apply {
                putString("result", result)
            }
            val dispatcher: EventDispatcher? = UIManagerHelper.getEventDispatcherForReactTag(reactContext, view.id)
            dispatcher?.dispatchEvent(SubmitResultListener(view.id,
                    "onRangeFinishListener", writableMap))
        }
    }

    /**
     * Stores the context used later for dispatch and adds a new RangeBar as the only child, which
     * setFilterData expects at index 0.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
        this.reactContext = reactContext
        rangeBar = RangeBar(this.reactContext)
        val frameLayout = FrameLayout(reactContext)
        frameLayout.addView(rangeBar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return frameLayout
    }

}
