package filterhelper

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.cylavik.cspsdk.model.options.NValue

/**
 * The filter choices kept as text: a JSON object of field name to the values chosen for it.
 */
object FilterParamHelper {

    /** {"field":[{...NValue...}, ...], ...} in its order; blank or broken text gives none. */
    fun parseSelectedValues(cacheValues: String?): LinkedHashMap<String, List<NValue>> {
        val result = LinkedHashMap<String, List<NValue>>()
        val json: JSONObject = try {
            JSON.parseObject(cacheValues ?: "") ?: return result
        } catch (e: Exception) {
            return result
        }
        for ((key, value) in json) {
            result[key] = JSON.parseArray(value?.toString() ?: "[]", NValue::class.java) ?: emptyList()
        }
        return result
    }
}
