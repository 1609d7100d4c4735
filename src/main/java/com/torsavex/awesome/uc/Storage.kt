package com.torsavex.awesome.uc

import android.content.Context
import com.alibaba.fastjson.JSON

/** Where the SDK keeps the signed-in user between starts. */
interface Storage {
    fun <T> get(key: String, type: Class<T>): T?
    fun put(key: String, value: Any)
    fun clear()

    /** The app's private preferences file "uc", values as JSON. */
    class Factory(context: Context) : Storage {
        private val prefs = context.getSharedPreferences("uc", Context.MODE_PRIVATE)

        override fun <T> get(key: String, type: Class<T>): T? =
            prefs.getString(key, null)?.let { JSON.parseObject(it, type) }

        override fun put(key: String, value: Any) {
            prefs.edit().putString(key, JSON.toJSONString(value)).apply()
        }

        override fun clear() {
            prefs.edit().clear().apply()
        }
    }
}
