/*
 * Turns a JSON object that maps letters to arrays of city objects into an ordered map, where each
 * letter's list starts with a header entry followed by its cities.
 */
package com.mitalix.biz_order.order.transaction.model

import com.cylavik.cspsdk.network.base.JSONProtocol
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

data class TransactionCityModel(
    var map: LinkedHashMap<String, List<TransactionCityLetterModel>> = LinkedHashMap()
) : Serializable, JSONProtocol {

    override fun parseFromJSONProtocol(data: String?): Boolean {
        // Null or blank input returns false, but malformed JSON throws from the JSONObject
        // constructor.
        if (data.isNullOrBlank()) return false

        val dataJSON = JSONObject(data!!)
        dataJSON.keys().forEach { letter ->
            if (dataJSON.opt(letter) is JSONArray) {
                val array = dataJSON.opt(letter) as JSONArray
                val list = arrayListOf<TransactionCityLetterModel>()
                // Header entry for the letter group, followed by its cities
                list.add(TransactionCityLetterModel(letter = letter))

                val length = array.length()
                // For an empty array the range is 0..-1, so the letter maps to only its header.
                for (index in 0..{ length - 1 }()) {
                    val cityJSON = array.getJSONObject(index)
                    // Missing fields fall back to id -1 and an empty domain and name.
                    val id = cityJSON.optInt("id", -1)
                    val domain = cityJSON.optString("domain")
                    val name = cityJSON.optString("name")
                    list.add(TransactionCityLetterModel(id = id, domain = domain, name = name))
                }

                map[letter] = list
            }
        }
        return true
    }
}
