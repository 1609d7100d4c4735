/*
 * PlainBinding turns every data-binding hook into a no-op, and each subclass resolves its views
 * with requireViewById in its constructor, so a binding is complete as soon as it is built.
 * FragmentTransactionCityTabBinding reuses FragmentTransactionInfoBinding.TitleBar for its
 * titleBar view, so both screens find backBtn the same way.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.biz_order.R
import com.mitalix.biz_order.order.transaction.view.city.CustomCityTabLayout

/**
 * Bindings of the trade-info pages (activity_transaction_info, fragment_transaction_info) and of
 * the city pickers (activity_transaction_city, fragment_transaction_city_tab, fragment_transaction_city): the
 * layouts carry no binding expressions, so each binding only holds its views.
 */
abstract class PlainBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Returning false reports that no variable id is recognised, so setVariable calls from generic
     * code are ignored.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun executeBindings() {}
    /**
     * false tells the binding framework that no observed field change needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityTransactionInfoBinding(root: View) : PlainBinding(root) {
    /**
     * requireViewById throws IllegalArgumentException when the id is missing, so a wrong layout
     * fails at construction instead of leaving a null field.
     */
    @JvmField val transactionFrContainer: FrameLayout = root.requireViewById(R.id.transactionFrContainer)
}

class FragmentTransactionInfoBinding(root: View) : PlainBinding(root) {
    @JvmField val toolbar = TitleBar(root.requireViewById(R.id.toolbar))
    @JvmField val loading: LoadingView = root.requireViewById(R.id.loading)
    @JvmField val recyclerView: RecyclerView = root.requireViewById(R.id.recyclerView)

    /** The included title bar: its back button. */
    class TitleBar(view: View) {
        // The lookup is scoped to the view passed in, so backBtn must sit inside the toolbar or
        // titleBar view, not just anywhere on the screen.
        @JvmField val backBtn: View = view.requireViewById(R.id.backBtn)
    }
}

class ActivityTransactionCityBinding(root: View) : PlainBinding(root) {
    @JvmField val container: FrameLayout = root.requireViewById(R.id.container)
}

class FragmentTransactionCityTabBinding(root: View) : PlainBinding(root) {
    @JvmField val titleBar = FragmentTransactionInfoBinding.TitleBar(root.requireViewById(R.id.titleBar))
    @JvmField val tabLayout: CustomCityTabLayout = root.requireViewById(R.id.tabLayout)
    @JvmField val viewPager: ViewPager2 = root.requireViewById(R.id.viewPager)
}

class FragmentTransactionCityBinding(root: View) : PlainBinding(root) {
    @JvmField val cityRecycler: RecyclerView = root.requireViewById(R.id.cityRecycler)
    @JvmField val letterRecycler: RecyclerView = root.requireViewById(R.id.letterRecycler)
    @JvmField val loading: LoadingView = root.requireViewById(R.id.loading)
}
