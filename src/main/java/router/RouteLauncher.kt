package router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

/**
 * Opens a route for a result and hands the result to a callback instead of the activity's
 * onActivityResult (through a fragment without a view added to the activity).
 */
class RouteLauncher(private val activity: FragmentActivity, private val requestCode: Int) {

    interface ResultCallback {
        fun onResult(resultCode: Int, data: Intent?)
    }

    fun launch(postcard: Postcard, callback: ResultCallback) {
        LogisticsCenter.completion(postcard)
        val intent = Intent(activity, postcard.destination).putExtras(postcard.extras)
        val fragment = ResultFragment()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        fragment.startActivityForResult(intent, requestCode)
    }

    class ResultFragment : Fragment() {
        var callback: ResultCallback? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            callback?.onResult(resultCode, data)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val TAG = "route_launcher"
    }
}
