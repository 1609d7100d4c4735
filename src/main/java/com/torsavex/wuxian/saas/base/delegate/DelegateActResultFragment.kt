package com.torsavex.wuxian.saas.base.delegate

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment

/**
 * Activity Result 委托类
 */
class DelegateActResultFragment : Fragment {

    /**
     * Keyed by request code. A new registration under the same code replaces the old callback.
     */
    private val mCallBacks = SparseArray<ActResultRequest.Callback>()


    companion object {
        const val CODE_CAR_BRAND = 100001
        const val CODE_CAR_MODEL = 100002
        const val CODE_CAR_CAMERA = 100003

        const val TAG = "delegate_activity_result"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results whose code was never registered are dropped.
        val callback = mCallBacks.get(requestCode)
        callback?.onActivityResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it mCallBacks, across configuration changes.
        retainInstance = true
    }


    constructor()

    fun startForResult(intent: Intent, callback: ActResultRequest.Callback, requestCode: Int) {
        val code = requestCode and 0xFFFF
        mCallBacks.put(code, callback)
        // If this fragment is detached, activity is null and nothing starts, but the callback
        // stays registered. Started from this fragment, so that the result comes back to it.
        activity?.let { startActivityForResult(intent, code) }
    }

}
