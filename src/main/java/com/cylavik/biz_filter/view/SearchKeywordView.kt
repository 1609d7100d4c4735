/*
 * Horizontal strip of the filter values selected for one mixKey. The selections are stored in
 * FilterParamHelper and shown through KeywordAdapter. initView must run first, because the binding
 * and adapter are lateinit. Each change goes to FilterParamHelper first. notifyOptionsChange then
 * rebuilds the adapter list, hides the strip when nothing is selected, and by default asks the
 * FilterRefreshHelper listener to refresh with an action code. Deletions made in the adapter come
 * back through this view's own KeywordDeleteListener methods and are passed on outward.
 */
package com.cylavik.biz_filter.view

import params.FilterParamHelper
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylavik.biz_filter.model.FilterItem
import com.cylavik.cspsdk.model.options.NValue
import adapter.KeywordAdapter
import callback.FilterRefreshHelper
import callback.KeywordDeleteListener
import databinding.LayoutSearchKeywordViewBinding

/**
 * 筛选结果
 */
open class SearchKeywordView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes), KeywordDeleteListener {

    private lateinit var mBinding: LayoutSearchKeywordViewBinding
    private var viewListener: FilterRefreshHelper? = null
    private var deleteListener: KeywordDeleteListener? = null
    private lateinit var adapter: KeywordAdapter

    /**
     * Outer listener that receives deletions forwarded from the adapter and the onClear call from
     * removeKeyword.
     */
    open var keywordDeleteListener: KeywordDeleteListener?
        set(deleteListener) { this.deleteListener = deleteListener }
        get() = deleteListener

    /**
     * Setting this before initView throws, because the setter touches the adapter before it is
     * initialized.
     */
    open var keywordViewListener: FilterRefreshHelper?
        set(viewListener) {
            this.viewListener = viewListener
            adapter.setViewListener(viewListener)
        }
        get() = viewListener

    override fun onClear(mixKey: String) {

    }

    /**
     * Forwards the deletion outward first, then hides the strip if FilterParamHelper reports no
     * selected values left for this key.
     */
    override fun onValueDeleted(value: NValue, mixKey: String) {
        keywordDeleteListener?.onValueDeleted(value, mixKey)
        if (FilterParamHelper.getSelectedValues(mixKey).isEmpty()) {
            visibility = View.GONE
        }
    }

    /**
     * Empties the adapter and the stored selections for the key, hides the strip, and then
     * requests a refresh with the clear action code.
     */
    fun clearKeywords(mixKey: String) {
        adapter.clear()
        adapter.notifyDataSetChanged()
        FilterParamHelper.clear(mixKey)
        visibility = View.GONE

        keywordViewListener?.onRefreshRequested(FilterRefreshHelper.clear())
    }

    /**
     * This is the clear button's path. The outer listener gets onClear before the adapter and the
     * stored selections are emptied.
     */
    fun removeKeyword(mixKey: String) {
        keywordDeleteListener?.onClear(mixKey)
        clearKeywords(mixKey)
    }

    fun setFieldChecked(fieldName: String, checked: Boolean) {
        adapter.setChecked(fieldName, checked)
    }

    fun setFieldValue(fieldName: String, value: String, checked: Boolean) {
        adapter.setFieldValue(fieldName, value, checked)
    }

    /**
     * Creates the binding and adapter, registers this view as the adapter's delete listener, and
     * renders the current selection, which also requests an update refresh if a listener is
     * already set.
     */
    open fun initView(mixKey: String, context: Context) {
        mBinding = LayoutSearchKeywordViewBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = KeywordAdapter(context, mixKey)
        adapter.bindDeleteListener(this)
        mBinding.keywordList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.keywordList.adapter = adapter

        mBinding.clearButton.setOnClickListener { removeKeyword(mixKey) }

        notifyOptionsChange(mixKey)
    }

    /**
     * Flattens each field's selected list for the key into one list in the map's iteration order.
     * For example, brand [A, B] and price [C] become [A, B, C].
     */
    open fun notifyOptionsChange(mixKey: String, action: Int, needNotify: Boolean? = true) {
        val selectedValues = mutableListOf<NValue>()
        for (entry in FilterParamHelper.getSelectedValues(mixKey).values) {
            selectedValues.addAll(entry)
        }
        if (selectedValues.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
        adapter.setItems(selectedValues.toList())
        adapter.notifyDataSetChanged()
        // A null needNotify counts as false, so only true, which is the default, triggers the
        // refresh.
        if (needNotify == true) {
            keywordViewListener?.onRefreshRequested(action)
        }
    }

    /**
     * Same as the overload above, using the update action code.
     */
    open fun notifyOptionsChange(mixKey: String, needNotify: Boolean? = true) {
        notifyOptionsChange(mixKey, FilterRefreshHelper.update(), needNotify)

    }

    fun resetKeywords(mixKey: String) {
        clearKeywords(mixKey)
    }

    open fun scrollToTop() {
        mBinding.keywordList.scrollToPosition(0)
    }

    open fun resetBackground() {
        mBinding.container.setBackgroundColor(Color.WHITE)
    }

    /**
     * The parent label is written into the NValue objects themselves, which are shared with
     * item.optionSelectedValue. The field's stored selection is then replaced, and the strip
     * re-renders with an update request.
     */
    open fun setItemSelections(mixKey: String, item: FilterItem) {
        val selectedValues = ArrayList<NValue>()
        val values = item.optionSelectedValue
        selectedValues.addAll(values.values)
        selectedValues.forEach {
            it.parentDisplayName = item.displayName
        }
        FilterParamHelper.setValues(mixKey, item.fieldName, selectedValues)

        notifyOptionsChange(mixKey)
    }

    open fun selectValue(mixKey: String, fieldName: String, nvalue: NValue) {
        selectValueWithAction(mixKey, fieldName, nvalue, FilterRefreshHelper.update())
    }

    /**
     * Replaces the field's whole selection with this single value, so selecting B after A leaves
     * only B.
     */
    open fun selectValueWithAction(mixKey: String, fieldName: String, nvalue: NValue, actionType: Int) {
        val selectedValues = mutableListOf<NValue>()
        selectedValues.add(nvalue)
        FilterParamHelper.setValues(mixKey, fieldName, selectedValues)

        notifyOptionsChange(mixKey, actionType)
    }

    /**
     * Lets FilterParamHelper.toggleValues apply this one value according to isSelected, then
     * re-renders and requests an update.
     */
    open fun toggleValue(mixKey: String, fieldName: String, nvalue: NValue, isSelected: Boolean) {
        val selectValues = mutableListOf<NValue>()
        selectValues.add(nvalue)

        FilterParamHelper.toggleValues(mixKey, fieldName, selectValues,
                false, isSelected)

        notifyOptionsChange(mixKey)
    }

    /**
     * Only stores the list. Unlike the other setters it neither re-renders nor requests a refresh,
     * so the strip stays stale until notifyOptionsChange runs.
     */
    open fun setSelectedValues(mixKey: String, fieldName: String, selectedList: MutableList<NValue>) {
        FilterParamHelper.setValues(mixKey, fieldName, selectedList)
    }
}
