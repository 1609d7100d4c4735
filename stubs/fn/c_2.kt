// Stand-in for the float window library's permission helper (as the app's build names it): the
// permission is the system's "draw over other apps"; a request opens the system page and answers
// when the user comes back.
package fn

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object c_2 {

    /** Whether the app may show float windows. */
    @JvmStatic
    fun a(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Asks for the permission on the system page; the answer comes when the user returns. */
    @JvmStatic
    fun j(activity: android.app.Activity, callback: en.g_2) {
        if (a(activity)) {
            callback.a(true)
            return
        }
        val asker = PermissionFragment().apply { this.callback = callback }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction().add(asker, "float_permission").commitNow()
        asker.ask()
    }

    class PermissionFragment : Fragment() {
        var callback: en.g_2? = null

        @Suppress("DEPRECATION")
        fun ask() {
            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireContext().packageName)), 1)
        }

        @Deprecated("the system page's answer")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
            callback?.a(a(requireContext()))
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
