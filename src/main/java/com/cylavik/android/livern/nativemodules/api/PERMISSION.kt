package com.cylavik.android.livern.nativemodules.api

import permission.PermissionGroups

/**
 * The permissions the live page asks for by name: the float window ("window"), or a permission
 * group by its name (camera, microphone, ...: PermissionGroups).
 */
enum class PERMISSION(val displayName: String) {
    FLOAT_WINDOW("window");

    companion object {
        fun isFloatWindow(names: List<Any?>?): Boolean = names?.contains(FLOAT_WINDOW.displayName) == true

        /** The known group names asked for, and the runtime permissions of those groups. */
        fun classify(names: List<Any?>?): Pair<List<String>, List<String>> {
            val groups = PermissionGroups.getGroupMap()
            val known = names.orEmpty().map { it.toString() }.filter { groups.containsKey(it.uppercase()) }
            return Pair(known, known.flatMap { PermissionGroups.getPermissions(groups, it.uppercase()) })
        }
    }
}
