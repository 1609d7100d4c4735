package params

import com.alibaba.fastjson.JSON
import com.cylavik.biz_common.model.OpenFilterParam
import com.cylavik.cspsdk.model.options.NValue

/**
 * The advanced filter's chosen values, kept per mixKey (the list a filter belongs to) as field name ->
 * values, and the selections last applied to each list (its history).
 */
object FilterParamHelper {

    private val selected = HashMap<String, LinkedHashMap<String, List<NValue>>>()
    private val history = HashMap<String, String>()

    private fun key(mixKey: String?) = mixKey ?: ""

    fun getSelectedValues(mixKey: String?): LinkedHashMap<String, List<NValue>> =
        selected.getOrPut(key(mixKey)) { LinkedHashMap() }

    /** The opener's selection becomes the list's selection. */
    fun saveFilterParams(mixKey: String?, param: OpenFilterParam) {
        selected[key(mixKey)] = param.convertDataToMap()
    }

    /** Starts a page: the list's selection is kept, or cleared when isClear. */
    fun initFilterParams(mixKey: String?, isClear: Boolean) {
        if (isClear) {
            clear(mixKey)
        }
    }

    /** The list's selection in the opener's JSON form ("" for none). */
    fun getFilterParams(mixKey: String?): String = OpenFilterParam().convertDataToJson(HashMap(getSelectedValues(mixKey)))

    /** A selection in the JSON form of getFilterParams, as field name -> values. */
    fun parseSelectedValues(cacheValues: String?): LinkedHashMap<String, List<NValue>> {
        if (cacheValues.isNullOrEmpty()) {
            return LinkedHashMap()
        }
        return JSON.parseObject(cacheValues, OpenFilterParam::class.java).convertDataToMap()
    }

    /** Replaces a field's values; none removes the field. */
    fun setValues(mixKey: String?, fieldName: String, values: List<NValue>?) {
        if (values.isNullOrEmpty()) {
            getSelectedValues(mixKey).remove(fieldName)
        } else {
            getSelectedValues(mixKey)[fieldName] = ArrayList(values)
        }
    }

    /** Adds (isSelected) or removes values of a field; replace drops the field's other values first. */
    fun toggleValues(mixKey: String?, fieldName: String, values: List<NValue>, replace: Boolean, isSelected: Boolean) {
        val current = if (replace) ArrayList() else ArrayList(getSelectedValues(mixKey)[fieldName] ?: emptyList())
        current.removeAll { old -> values.any { it.value == old.value } }
        if (isSelected) {
            current.addAll(values)
        }
        setValues(mixKey, fieldName, current)
    }

    /** Removes one value of a field. */
    fun removeValue(mixKey: String?, fieldName: String, value: String?) {
        setValues(mixKey, fieldName, getSelectedValues(mixKey)[fieldName]?.filter { it.value != value })
    }

    fun clear(mixKey: String?) {
        selected.remove(key(mixKey))
    }

    /** Keeps the list's current selection as its history. */
    fun saveHistory(mixKey: String?) {
        history[key(mixKey)] = getFilterParams(mixKey)
    }

    fun getHistory(mixKey: String?): String = history[key(mixKey)] ?: ""
}
