/*
 * Finds or adds a tagged delegate fragment in the activity's fragment manager, then sends
 * startForResult calls through it with a fixed request code. The caller's Callback gets the result
 * code and data for that code. The fragment is looked up or created once, in the constructor, and
 * every later startForResult reuses it.
 */
package com.torsavex.wuxian.saas.base.delegate

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class ActResultRequest(activity: FragmentActivity, requestCode: Int) {

    var fragment: DelegateActResultFragment?
    var requestCode = -1

    init {
        this.requestCode = requestCode
        this.fragment = getEventDispatchFragment(activity)
    }

    private fun findEventDispatchFragment(fragmentManager: FragmentManager): DelegateActResultFragment? {
        var fragment = fragmentManager.findFragmentByTag(DelegateActResultFragment.TAG)
        if (fragment != null && (fragment is DelegateActResultFragment)) {
            return fragment
        }
        return null
    }

    private fun getEventDispatchFragment(activity: FragmentActivity): DelegateActResultFragment {
        val fragmentManager = activity.supportFragmentManager
        var fragment = findEventDispatchFragment(fragmentManager)
        if (fragment == null) {
            fragment = DelegateActResultFragment()
            fragmentManager
                    .beginTransaction()
                    .add(fragment, DelegateActResultFragment.TAG)
                    .commitAllowingStateLoss()


            // Runs the add right away so the fragment is attached before startForResult is called;
            // the delegate starts nothing while its activity is null.
            fragmentManager.executePendingTransactions()
        }
        return fragment
    }

    fun startForResult(intent: Intent, callback: Callback) {
        this.fragment?.startForResult(intent, callback, requestCode)
    }

    interface Callback {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }
}
