/*
 * This screen is opened by its router path with a TransferWayVOModel extra, which is stored in the
 * activity-scoped TransactionCityViewModel. The city fragments share that view model. If hasClue
 * reports false, a toast is shown and the activity closes; otherwise TransactionCityTabFragment is
 * placed in the container.
 */
package com.mitalix.biz_order.order.transaction.view.city

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitalix.biz_order.order.transaction.model.TransferWayVOModel
import com.mitalix.biz_order.order.transaction.viewmodel.TransactionCityViewModel
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_order.R
import databinding.ActivityTransactionCityBinding
import toast.ToastUtils

@Route(path = "/order/transaction/city", name = "交易信息-城市选择")
class TransactionCityActivity : BaseActivity() {

    private val viewModel by viewModels<TransactionCityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityTransactionCityBinding>(
            this,
            R.layout.activity_transaction_city
        )
        // A missing extra yields null, but an extra of any other type throws ClassCastException
        // here.
        viewModel.setTransferWay(intent?.getSerializableExtra("inTransferWayVOModel") as TransferWayVOModel?)
        if (!viewModel.hasClue()) {
            ToastUtils.makeText(this, "参数错误").show()
            finish()
        } else {
            // The view model is filled before the fragment is added, so the fragment's
            // activityViewModels call finds the transfer way already set.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, TransactionCityTabFragment())
                .commit()
        }
    }
}
