/*
 * Gives a FragmentActivity a callback-based way to get activity results. It attaches one headless
 * ResultFragment under a fixed tag and forwards start requests to it. The fragment is looked up
 * before one is created, so several helpers on the same activity share it. Each helper tags its
 * starts with the request code given at construction.
 */
package ui.activityresult

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.Postcard

class ActivityResultHelper(
        activity: FragmentActivity, private val requestCode: Int
) {
    private var delegate: ResultFragment? = null

    init {
        delegate = obtainDelegate(activity)
    }

    private fun obtainDelegate(activity: FragmentActivity): ResultFragment {
        val fm: FragmentManager = activity.supportFragmentManager
        var fragment = findDelegate(fm)
        if (fragment == null) {
            fragment = ResultFragment()
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.add(fragment, "delegate_activity_result")
            ft.commit()
            // Running pending transactions makes the add take effect at once, so the fragment is
            // attached before any start call uses it.
            fm.executePendingTransactions()
        }
        return fragment
    }

    private fun findDelegate(fm: FragmentManager): ResultFragment? {
        val f = fm.findFragmentByTag("delegate_activity_result")
        return if (f == null) {
            // A fragment of another type under the tag also yields null, and a new ResultFragment
            // is then added under the same tag.
            null
        } else {
            (if (f is ResultFragment) f as ResultFragment else null)
        }
    }

    fun startForResult(postCard: Postcard, callback: ResultCallback) {
        delegate?.navigate(postCard, callback, requestCode)
    }

    /** Starts an intent of this app or another and hands its result to the callback. */
    fun startForResult(intent: Intent, callback: ResultCallback) {
        delegate?.start(intent, callback, requestCode)
    }

    interface ResultCallback {
        fun onResult(resultCode: Int, data: Intent?)
    }
}
