package com.cylavik.android.reactnative.utils

import android.content.Context
import android.content.SharedPreferences

/** The preferences file of one name, private to the app. */
class PreferencesProvider(private val context: Context, private val name: String) {

    fun sharedPreferences(): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
