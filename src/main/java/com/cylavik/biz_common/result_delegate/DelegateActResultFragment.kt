/*
 * Launches activities for results from a headless fragment and routes each result to the callback
 * registered under its request code. Both startForResult variants store the callback first and
 * then start the activity, and onActivityResult looks the callback up by that code.
 */
package com.cylavik.biz_common.result_delegate

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import activityresult.ActivityResultHelper.ActivityResultCallback

/**
 * 启动Activity,获取返回结果的具体实现
 *
 */
class DelegateActResultFragment: Fragment() {

    /**
     * A request code that is reused replaces the earlier callback, and entries stay here after
     * their result is delivered.
     */
    private val mCallBacks: SparseArray<ActivityResultCallback> = SparseArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment and mCallBacks across configuration changes, so a callback
        // registered before a rotation still receives its result.
        retainInstance = true
    }

    fun startForResult(postcard: Postcard, callback: ActivityResultCallback,requestCode: Int) {
        mCallBacks.put(requestCode, callback)
        // Started from this fragment, so that the result comes back to it
        LogisticsCenter.completion(postcard)
        // The completion call above must run first, since it fills destination and extras from the
        // route used here.
        startActivityForResult(Intent(activity, postcard.destination).putExtras(postcard.extras), requestCode)
    }

    fun startForResult(intent: Intent, callback: ActivityResultCallback,requestCode: Int) {
        mCallBacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An unknown request code yields null, and the result is silently dropped.
        val callback = mCallBacks[requestCode]
        callback?.onActivityResult(resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "delegate_activity_result"
    }
}
