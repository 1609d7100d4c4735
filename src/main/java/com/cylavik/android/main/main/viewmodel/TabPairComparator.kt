/*
 * Orders remote (code, TabItem) pairs by ascending TabItem index, ignoring the code;
 * fetchRemoteConfig sorts with it.
 */
package com.cylavik.android.main.main.viewmodel

import com.cylavik.cspsdk.model.gson.GlobalConfig

import java.util.Comparator

class TabPairComparator : Comparator<Pair<String, GlobalConfig.TabItem>> {
    override fun compare(o1: Pair<String, GlobalConfig.TabItem>, o2: Pair<String, GlobalConfig.TabItem>): Int {
        return o1.second.index.compareTo(o2.second.index)
    }
}
