/*
 * Drives a city picker made of two vertical lists: cities grouped by letter, and a letter index
 * beside them. Subclasses supply both lists as LiveData, which is observed in onViewCreated after
 * the adapters built in onCreateView are attached, so the two callbacks must run in that order.
 * Tapping a letter smooth-scrolls the city list until that letter's first city sits at the top,
 * then calls onLetterClicked. When city scrolling stops, the first visible index goes to
 * onFirstVisiblePositionChanged. The view model is scoped to the host activity, so it is the same
 * instance that TransactionCityActivity fills.
 */
package com.mitalix.biz_order.order.transaction.view.city

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.biz_order.order.transaction.model.TransactionCityLetterModel
import com.mitalix.biz_order.order.transaction.model.TransactionCityModel
import com.mitalix.biz_order.order.transaction.viewmodel.TransactionCityViewModel
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.biz_common.view.recyclerview.BaseRecyclerAdapter
import com.cylavik.biz_order.R
import databinding.FragmentTransactionCityBinding
import base.BaseFragment
import page.PageConfig

abstract class BaseTransactionCityFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this returns the instance on which the activity has already
     * called setTransferWay.
     */
    protected val viewModel by activityViewModels<TransactionCityViewModel>()

    /**
     * Set in onCreateView; getLoadingView and the update methods read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTransactionCityBinding
    // 城市列表Adapter
    protected lateinit var cityAdapter: BaseRecyclerAdapter<TransactionCityLetterModel>
    // 字母列表Adapter
    protected lateinit var letterAdapter: BaseRecyclerAdapter<TransactionCityLetterModel>

    override fun createPresenter(): PageConfig? {
        return null
    }

    override fun getLoadingView(): LoadingView {
        return binding.loading
    }

    override fun onLoadError(code: Int, msg: String?) {
    }

    override fun onDataLoaded(data: Any?) {
    }

    abstract fun getCityLetterList(): LiveData<List<TransactionCityLetterModel>?>

    abstract fun getLetterList(): LiveData<List<TransactionCityLetterModel>?>

    /**
     * A null list means nothing has arrived yet and leaves the loading view as it is; an empty
     * list shows the no-city message; any other list replaces all items and hides loading.
     */
    private fun updateCityList(list: List<TransactionCityLetterModel>?) {
        if (list == null) return
        if (list.isNotEmpty()) {
            cityAdapter.setItems(list)
            cityAdapter.notifyDataSetChanged()
            binding.loading.hide()
        } else {
            binding.loading.showErrorMessage("暂无城市")
        }
    }

    /**
     * Null or empty emissions are ignored, so the letter index keeps its previous items instead of
     * going blank.
     */
    private fun updateLetterList(list: List<TransactionCityLetterModel>?) {
        if (list.isNullOrEmpty()) return
        letterAdapter.setItems(list)
        letterAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentTransactionCityBinding>(
            inflater,
            R.layout.fragment_transaction_city,
            container,
            false
        ).apply {
            // Ties the binding's LiveData to the view's lifecycle rather than the fragment's,
            // which outlives its view.
            lifecycleOwner = viewLifecycleOwner
        }

        cityAdapter = BaseRecyclerAdapter<TransactionCityLetterModel>(context).apply {
            addItemViewDelegate(CityItemPresenter(object : LetterClickListener {
                override fun onClick(letterModel: TransactionCityLetterModel) {
                    onCityClicked(letterModel)
                }
            }))
        }

        letterAdapter = BaseRecyclerAdapter<TransactionCityLetterModel>(context).apply {
            addItemViewDelegate(LetterItemPresenter(object : LetterClickListener {
                override fun onClick(letterModel: TransactionCityLetterModel) {
                    // letterStartPos is an index into the city adapter's items; without one,
                    // neither the scroll nor onLetterClicked happens.
                    val pos = letterModel.letterStartPos ?: return
                    // Out-of-range targets are dropped, for example pos 12 when only 10 cities are
                    // loaded, before any scroll starts.
                    if (pos !in 0 until cityAdapter.getDatas().size) {
                        return
                    }
                    // With no layout manager the scroll is skipped, but onLetterClicked below
                    // still runs.
                    binding.cityRecycler.layoutManager?.let {
                        SnapToStartScroller(context).apply {
                            setTargetPosition(pos)
                            it.startSmoothScroll(this)
                        }
                    }
                    onLetterClicked(letterModel)
                }
            }))
        }

        return binding.root
    }

    abstract fun onCityClicked(letterModel: TransactionCityLetterModel)

    abstract fun onLetterClicked(letterModel: TransactionCityLetterModel)

    /**
     * Receives findFirstVisibleItemPosition, which is RecyclerView.NO_POSITION (-1) when no row is
     * visible.
     */
    abstract fun onFirstVisiblePositionChanged(position: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cityRecycler.apply {
            adapter = cityAdapter
            layoutManager = LinearLayoutManager(context)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Reporting only on idle gives one call per fling or letter jump instead of
                    // one per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        onFirstVisiblePositionChanged(position)
                    }
                }
            })
        }
        binding.letterRecycler.apply {
            adapter = letterAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // LiveData replays its current value on observe, so lists loaded earlier show at once
        // without waiting for startLoad.
        getCityLetterList().observe(viewLifecycleOwner) { updateCityList(it) }
        getLetterList().observe(viewLifecycleOwner) { updateLetterList(it) }
        startLoad(true)
    }


    /**
     * Without this override, a downward scroll would stop once the target first appears at the
     * bottom; snapping to start puts the letter's first city at the top.
     */
    private class SnapToStartScroller(context: Context?) : LinearSmoothScroller(context) {
        // -1 即 SNAP_TO_START，滚动后对齐到起始位置
        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }
}
