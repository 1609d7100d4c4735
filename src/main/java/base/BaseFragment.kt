package base

import androidx.fragment.app.Fragment
import callback.DataCallback
import com.cylavik.biz_common.view.LoadingView
import page.PageConfig

/**
 * A page that loads its data itself: startLoad shows the loading view and asks onReload for the
 * data; what comes back goes to onDataLoaded or onLoadError.
 */
abstract class BaseFragment : Fragment() {

    abstract fun createPresenter(): PageConfig?

    abstract fun getLoadingView(): LoadingView?

    abstract fun onLoadError(code: Int, msg: String?)

    abstract fun onDataLoaded(data: Any?)

    abstract fun onReload(callback: DataCallback?)

    fun startLoad(showLoading: Boolean) {
        getLoadingView()?.let {
            it.inflateLayouts(0)
            if (showLoading) it.showLoading()
        }
        onReload(object : DataCallback {
            override fun onSuccess(data: Any?) = onDataLoaded(data)
            override fun onFail(code: Int, msg: String?) = onLoadError(code, msg)
        })
    }
}
