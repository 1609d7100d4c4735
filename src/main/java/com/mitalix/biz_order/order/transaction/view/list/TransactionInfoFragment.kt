/*
 * Shows the transaction-info screen as a RecyclerView of rows from an activity-scoped
 * TransactionViewModel and sends user actions on those rows back to that view model. onCreateView
 * inflates the binding and builds an adapter with three row delegates: expense rows open a coupon
 * or activity dialog or ask for fees again, transfer rows change the transfer way or open a city
 * picker, and the submit row starts submission. onViewCreated attaches the adapter, observes the
 * view model's LiveData and starts loading. Each non-empty list replaces the adapter's rows, while
 * an empty list shows an error in the loading view.
 */
package com.mitalix.biz_order.order.transaction.view.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.mitalix.biz_order.order.transaction.model.TransferWayVOModel
import com.mitalix.biz_order.order.transaction.viewmodel.ExpenseType
import com.mitalix.biz_order.order.transaction.viewmodel.SubmitResultListener
import com.mitalix.biz_order.order.transaction.viewmodel.TransactionViewModel
import com.cylavik.biz_common.dialog.CouponDialog
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.biz_common.view.recyclerview.BaseRecyclerAdapter
import com.cylavik.biz_order.R
import app.base.init.AppContext
import router.RouteLauncher
import databinding.FragmentTransactionInfoBinding
import com.alibaba.android.arouter.launcher.ARouter
import callback.DataCallback
import base.BaseFragment
import page.PageConfig
import toast.ToastUtils
import com.syvetec.android.log.CspLog

class TransactionInfoFragment : BaseFragment() {
    /**
     * activityViewModels gives every fragment of the same activity that uses it one shared
     * instance, so commitModel and the list outlive this fragment's view.
     */
    private val viewModel: TransactionViewModel by activityViewModels()
    private lateinit var binding: FragmentTransactionInfoBinding
    private lateinit var adapter: BaseRecyclerAdapter<TransactionVOModel>

    override fun createPresenter(): PageConfig? = null

    /**
     * Reads from binding, so this must not be called before onCreateView has assigned it.
     */
    override fun getLoadingView(): LoadingView? {
        return binding.loading
    }

    override fun onLoadError(code: Int, msg: String?) {
        
    }

    override fun onDataLoaded(data: Any?) {
        onListLoaded(data as List<TransactionVOModel>?)
    }

    /**
     * The reloaded data comes back through the transactionList observer, not through the callback.
     */
    override fun onReload(callback: DataCallback?) {
        viewModel.loadTransactionInfo()
    }

    protected fun onListLoaded(list: List<TransactionVOModel>?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentTransactionInfoBinding>(inflater, R.layout.fragment_transaction_info, container, false).apply {
            toolbar.backBtn.setOnClickListener(this@TransactionInfoFragment::onBackClick)
            lifecycleOwner = viewLifecycleOwner
        }
        adapter = BaseRecyclerAdapter<TransactionVOModel>(context).apply {
            addItemViewDelegate(TransactionActionDelegate(object: TransactionActionListener {
                override fun onExpenseClick(model: TransactionVOModel) {
                    val normalModel = model.normalModel
                    // A missing normalModel or code becomes "-", which matches none of the expense
                    // codes, so the click then does nothing.
                    val code = normalModel?.code ?: "-"
                    if (code == ExpenseType.COUPON.code) {
                        CouponDialog(this@TransactionInfoFragment.context).apply {
                            // A chosen coupon's name is stored in the view model; the dialog is
                            // filled from commitModel's clue id, transaction price and current
                            // coupon, and the first two must be non-null here.
                            setOnCouponSelectedListener { clueId, couponName ->
                                viewModel.updateCouponInfo(couponName)
                            }
                        }.showCoupons(this@TransactionInfoFragment.context, viewModel.commitModel.clueId!!, viewModel.commitModel.transactionPrice!!, viewModel.commitModel.couponInfo)
                    } else if (code == ExpenseType.ACTIVITY.code) {  //  活动支出
                        // The dialog receives the view model and the currently stored
                        // activityInfo.
                        ActivityDialog(requireContext(), viewModel, viewModel.commitModel.activityInfo).showDialog()
                    } else if (code == ExpenseType.DEPOSIT_BUYER.code || code == ExpenseType.DELIVER_PERFORMANCE_AMOUNT.code) {
                        // Car fees are fetched again only when isExpenseValueError reports a
                        // problem for this code; otherwise takeIf yields null and the call is
                        // skipped.
                        viewModel.takeIf { it.isExpenseValueError(code) }?.getCarFee()
                    } else if (code == ExpenseType.LOGISTICS_AMOUNT.code || code == ExpenseType.TRANS_SERVICE_AMOUNT.code) {  //  物流费用
                        viewModel.takeIf { it.isExpenseValueError(code) }?.getSaleOrderFee()
                    }
                }
            }))
            addItemViewDelegate(TransactionItemDelegate(object : TransactionItemListener {
                override fun onTransferTypeChanged(transferType: Int, model: TransactionVOModel) {
                    viewModel.updateTransferWayType(transferType)
                }

                override fun onSelectCity(model: TransactionVOModel) {
                    // The row's transfer way is passed to the city page, and it must be non-null
                    // here.
                    val postCard = ARouter.getInstance().build("/order/transaction/city")
                        .withSerializable("inTransferWayVOModel", model.transferWayVOModel!!)
                    RouteLauncher(requireActivity(), 100001).launch(postCard,
                        object : RouteLauncher.ResultCallback {
                            override fun onResult(resultCode: Int, data: Intent?) {
                                // The view model's transfer way is replaced only when the page
                                // returns RESULT_OK and a non-null model under
                                // "outTransferWayVOModel"; a cancel or a missing extra leaves it
                                // unchanged.
                                if (resultCode == Activity.RESULT_OK) {
                                    val outResultVOModel = data?.getSerializableExtra("outTransferWayVOModel") as TransferWayVOModel?
                                    if (outResultVOModel != null) {
                                        viewModel.updateTransferWayModel(outResultVOModel)
                                    }
                                }
                            }
                        })
                }
            }))
            // The submit row gets the view model directly and reports clicks to onSubmitClick.
            addItemViewDelegate(TransactionSubmitDelegate(viewModel, this@TransactionInfoFragment::onSubmitClick))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // The adapter built in onCreateView is attached here, so the two methods must keep
            // this order.
            adapter = this@TransactionInfoFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not added twice when the view is recreated.
        viewModel.transactionList.observe(viewLifecycleOwner, this::onListChanged)
        viewModel.pageStatusLiveData.observe(viewLifecycleOwner, this::onIntegerChanged)
        viewModel.pageReadyLiveData.observe(viewLifecycleOwner, this::onBooleanChanged)
        startLoad(true)
    }

    private fun onBackClick(v: View) {
        requireActivity().finish()
    }

    private fun onListChanged(list: List<TransactionVOModel>?) {
        // A null list is ignored and the screen keeps its current state.
        list ?: return
        if (list.isNotEmpty()) {
            adapter.setItems(list)
            // Every change redraws the whole list and then switches the loading view to its
            // content.
            adapter.notifyDataSetChanged()
            binding.loading.showContent()
        } else {
            // An empty list shows the message from infoPageResult, or an empty string when there
            // is none.
            binding.loading.showErrorMessage(viewModel.infoPageResult?.msg ?: "")
        }
    }

    private fun onSubmitClick(v: View) {
        CspLog.d("[Trans-Info]", "提交按钮点击 commitModel:" + viewModel.commitModel)
        // Every result's message is shown as a toast. Code 0 closes the activity, and any other
        // code leaves the screen open.
        viewModel.submitTractionInfo(object: SubmitResultListener {
            override fun onResult(code: Int, msg: String) {
                ToastUtils.makeToast(AppContext.getContext(), msg).show()
                if (code == 0) {  //  成功
                    activity?.finish()
                }
            }
        })
    }

    private fun onBooleanChanged(b: Boolean?) {
    }

    private fun onIntegerChanged(integer: Int?) {
    }
}
