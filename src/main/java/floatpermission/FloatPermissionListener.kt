package floatpermission

/** The answer to a float window permission request: whether the app may draw over other apps. */
interface FloatPermissionListener {
    fun onResult(isOpen: Boolean)
}
