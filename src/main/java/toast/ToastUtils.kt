package toast

import android.content.Context
import android.widget.Toast
import app.ui.ToastUtil

/**
 * Short toasts of the trade pages, shown as the app's simple toast.
 */
object ToastUtils {
    @JvmStatic
    fun makeText(context: Context?, msg: String?): Toast = ToastUtil.makeSimpleToast(context, msg ?: "")

    @JvmStatic
    fun makeToast(context: Context?, msg: String?): Toast = makeText(context, msg)
}
