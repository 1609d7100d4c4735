package floatwindow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import floatpermission.FloatPermissionListener
import ui.activityresult.ActivityResultHelper

/**
 * The float window permission (drawing over other apps): granted or not, and the system page
 * that grants it, answered when the user comes back.
 */
object FloatWindowPermission {

    @JvmStatic
    fun isGranted(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun request(activity: FragmentActivity, listener: FloatPermissionListener) {
        if (isGranted(activity)) {
            listener.onResult(true)
            return
        }
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        ActivityResultHelper(activity, 9006).startForResult(intent, object : ActivityResultHelper.ResultCallback {
            override fun onResult(resultCode: Int, data: Intent?) {
                listener.onResult(isGranted(activity))
            }
        })
    }
}
