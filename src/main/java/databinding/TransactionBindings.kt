package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.biz_order.R

/**
 * Bindings of the trade-info pages (activity_transaction_info, fragment_transaction_info): the
 * layouts carry no binding expressions, so each binding only holds its views.
 */
abstract class PlainBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityTransactionInfoBinding(root: View) : PlainBinding(root) {
    @JvmField val transactionFrContainer: FrameLayout = root.requireViewById(R.id.transactionFrContainer)
}

class FragmentTransactionInfoBinding(root: View) : PlainBinding(root) {
    @JvmField val toolbar = TitleBar(root.requireViewById(R.id.toolbar))
    @JvmField val loading: LoadingView = root.requireViewById(R.id.loading)
    @JvmField val recyclerView: RecyclerView = root.requireViewById(R.id.recyclerView)

    /** The included title bar: its back button. */
    class TitleBar(view: View) {
        @JvmField val backBtn: View = view.requireViewById(R.id.backBtn)
    }
}
