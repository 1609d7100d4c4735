/*
 * Keeps result callbacks keyed by request code and starts activities from itself, so results come
 * back to its onActivityResult and reach the matching callback. Both start paths register the
 * callback before starting. The fragment is retained across configuration changes.
 */
package ui.activityresult

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import java.util.HashMap

/**
 * 通过一个Fragment获取startActivityForResult的能力
 */
class ResultFragment : Fragment() {

    private val callbacks = SparseArray<ActivityResultHelper.ResultCallback>()

    private var viewCache: HashMap<Any, Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    fun navigate(
        postCard: Postcard, callback: ActivityResultHelper.ResultCallback, requestCode: Int
    ) {
        callbacks.put(requestCode, callback)
        // Started from this fragment, so that the result comes back to it (a start from the
        // activity hands the result to the activity alone).
        LogisticsCenter.completion(postCard)
        // completion fills in the postcard's destination class from its route, which the explicit
        // Intent needs.
        start(Intent(activity, postCard.destination).putExtras(postCard.extras), callback, requestCode)
    }

    fun start(intent: Intent, callback: ActivityResultHelper.ResultCallback, requestCode: Int) {
        // A later start with the same request code replaces the earlier callback, so only the
        // latest one gets the result.
        callbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = callbacks[requestCode]
        // Results for codes with no registered callback are dropped, and a callback stays
        // registered after it is used.
        callback?.onResult(resultCode, data)
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
