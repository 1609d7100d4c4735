/*
 * Opens the transaction info screen. It reads the trade id from the launching intent and stores it
 * in an activity-scoped view model. It then places TransactionInfoFragment in the container.
 */
package com.mitalix.biz_order.order.transaction.view.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitalix.biz_order.order.transaction.viewmodel.TransactionViewModel
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_order.R
import databinding.ActivityTransactionInfoBinding

/**
 * The ARouter path under which this activity can be reached by route.
 */
@Route(path = "/order/transaction/info", name = "交易信息")
class TransactionActivity : BaseActivity() {

    private lateinit var binding: ActivityTransactionInfoBinding
    private val viewModel: TransactionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_info)

        // A missing intent or tradeId extra falls back to an empty string, so setOrderId always
        // gets a non-null value.
        val orderId = intent?.getStringExtra("tradeId") ?: ""
        viewModel.setOrderId(orderId)

        // 设置fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.transactionFrContainer, TransactionInfoFragment())
            .commit()
    }


}
