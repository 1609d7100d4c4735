package com.mitalix.biz_order.order.transaction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.base.init.AppContext
import com.mitalix.biz_order.order.transaction.model.ActivityListModel
import com.mitalix.biz_order.order.transaction.model.ActivityModel
import com.mitalix.biz_order.order.transaction.model.CarFeeModel
import com.mitalix.biz_order.order.transaction.model.CouponAmountModel
import com.mitalix.biz_order.order.transaction.model.CouponListModel
import com.mitalix.biz_order.order.transaction.model.NormalTransactionVOModel
import com.mitalix.biz_order.order.transaction.model.PageResult
import com.mitalix.biz_order.order.transaction.model.SaleOrderFeeModel
import com.mitalix.biz_order.order.transaction.model.TransactionCommitModel
import com.mitalix.biz_order.order.transaction.model.TransactionInfoModel
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.mitalix.biz_order.order.transaction.model.TransferWayVOModel
import com.cylavik.biz_order.R
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.syvetec.android.log.CspLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import repository.TransactionRepository
import toast.ToastUtils

/**
 * 交易信息
 */
class TransactionViewModel : ViewModel() {

    /**
     * The four flags are distinct powers of two, so adding them gives the same result as OR-ing
     * them: all four set is 1+2+4+8 = 15, the value pageReadyLiveData waits for.
     */
    companion object {
        private const val LOG_TAG = "[Trans-Info]"
        private const val ACTIVITY_FLAG = 1
        private const val COUPON_FLAG = 2
        private const val CAR_FEE_FLAG = 4
        private const val SALE_ORDER_FEE_FLAG = 8
    }

    /**
     * 回调page result 页面状态
     */
    var infoPageResult: PageResult? = null

    /**
     * 回调page result 活动列表
     */
    var activityPageResult: PageResult? = null

    /**
     * 订单ID
     */
    private var orderId: String? = ""

    /**
     * Created on first use, so building the view model sends no request until a load method is
     * called.
     */
    private val repository: TransactionRepository by lazy {
        TransactionRepository()
    }

    /**
     * Stays null until loadTransactionInfo posts a list; both of its failure paths post an empty
     * list instead.
     */
    private val transactionListData = MutableLiveData<List<TransactionVOModel>?>().apply { value = null }
    /**
     * Activity and coupon start unset while car fee and sale order fee start set, so the first
     * mask the mediator emits is 4+8 = 12 and the page is not ready until the activity and coupon
     * work reports in.
     */
    val activityLoading = MutableLiveData<Boolean>().apply { value = false } //是否初始加载成功
    val couponLoading = MutableLiveData<Boolean>().apply { value = false } //是否初始加载成功
    val carFeeLoading = MutableLiveData<Boolean>().apply { value = true } //是否初始加载成功
    val saleOrderFeeLoading = MutableLiveData<Boolean>().apply { value = true } //是否初始加载成功

    /**
     *  所有活动列表
     */
    private val activityListData = MutableLiveData<List<ActivityModel>?>().apply { value = null }

    /**
     * 构建提交的数据
     */
    val commitModel = TransactionCommitModel()

    /**
     * 四个 Loading 的加载状态
     */
    val pageStatusLiveData = MediatorLiveData<Int>().apply {
        // Each source callback ignores the changed value and passes the mediator itself, so any
        // flag change recomputes the whole mask from the current values of all four flags.
        addSource(activityLoading) {
            updatePageStatus(this)
        }
        addSource(couponLoading) {
            updatePageStatus(this)
        }
        addSource(carFeeLoading) {
            updatePageStatus(this)
        }
        addSource(saleOrderFeeLoading) {
            updatePageStatus(this)
        }
    }

    /**
     * Read-only view of the row list; only this class may post to it.
     */
    val transactionList: LiveData<List<TransactionVOModel>?>
        get() = transactionListData

    val activityList: LiveData<List<ActivityModel>?>
        get() = activityListData

    /**
     * Must be called before loadTransactionInfo, getActivityInfo or loadActivityList, which all do
     * nothing or report an error while the id is null or blank.
     */
    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    /**
     * 更新优惠券后费用(服务费-活动优惠-优惠券)
     */
    private fun updateCouponAfterAmount() {
        // A liquidation order has no activity, coupon or after-coupon rows, so there is nothing to
        // recompute.
        if (isLiquidation()) {
            //清算单, 忽略优惠券后费用
            return
        }

        // The rows hold the discounts as positive numbers (coupon 200 is shown as "-200" but
        // stored as 200), which is why they are subtracted below. A row whose valueNumber is still
        // null stops the whole update.
        val activityExpense =
            findTransactionVOByCode(ExpenseType.ACTIVITY.code)?.normalModel?.valueNumber
        val couponExpense =
            findTransactionVOByCode(ExpenseType.COUPON.code)?.normalModel?.valueNumber

        // This runs only when both discount rows carry a number and the transaction price is
        // positive. tradeServiceFee is force-unwrapped below, so it must also be set. Example: fee
        // 3000, activity 500, coupon 200 gives calculateAmount 2300, which is passed through maxOf(1, …)
        // before use.
        if (activityExpense != null && couponExpense != null && (commitModel.transactionPrice
                ?: 0) > 0
        ) {
            //计算优惠券后金额
            val calculateAmount =
                commitModel.tradeServiceFee!! - activityExpense - couponExpense
            // The result is floored at 1, so fee 300 with activity 500 and coupon 0 gives -200 and
            // stores 1.
            val couponAfterAmount = maxOf(1, calculateAmount)

            CspLog.d(
                LOG_TAG,
                String.format(
                    "updateCouponAfterAmount tradeServiceFee:%s, activity:%s, coupon:%s, calculateAmount:%s, finalAmount:%s, model.couponAfterAmount:%s",
                    commitModel.tradeServiceFee!!,
                    activityExpense,
                    couponExpense,
                    calculateAmount,
                    couponAfterAmount,
                    commitModel.couponAfterAmount ?: 0
                )
            )

            //更新优惠券后费用
            if ((commitModel.couponAfterAmount ?: 0) != couponAfterAmount) {
                // The row and commitModel are only touched when the amount differs from the stored
                // one, so a repeat with the same inputs does not repost the list.
                commitModel.couponAfterAmount = couponAfterAmount
                forEachTransaction {
                    if (it.normalModel?.code == ExpenseType.COUPON_AFTER_AMOUNT.code) {
                        it.normalModel?.value = couponAfterAmount.toString()
                        it.normalModel?.valueNumber = couponAfterAmount
                    }
                }
            }

        }
    }

    /**
     * 更新总金额
     */
    private fun updateTotalPrice() {
        // Reads the rows by code and force-unwraps them, so the price, fee, deposit, logistics,
        // performance and transfer-service rows must all exist with a valueNumber.
        // loadTransactionInfo creates each of them with one.
        CspLog.d(LOG_TAG, "updateTotalPrice")
        // The same total is computed once for every row in the list. Each pass reads the current
        // rows through findTransactionVOByCode, which sees the same row objects the block is
        // changing.
        forEachTransaction {
            val totalExpenseModel = findTransactionVOByCode(ExpenseType.TOTAL.code)
            val transactionPriceModel =
                findTransactionVOByCode(ExpenseType.TRANSACTION_PRICE.code)
            // Non-liquidation orders add the after-coupon fee, which already has the activity and
            // coupon discounts taken off. Liquidation orders have no such row and add the plain
            // service fee instead.
            val feeModel = if (isLiquidation()) {
                //清算单则显示服务费
                findTransactionVOByCode(ExpenseType.TRADE_SERVICE_FEE.code)!!.normalModel!!
            } else {
                //优惠券后费用
                findTransactionVOByCode(ExpenseType.COUPON_AFTER_AMOUNT.code)!!.normalModel!!
            }

            val carBuyNumber = findTransactionVOByCode(ExpenseType.DEPOSIT_BUYER.code)
            val logisticsNumberModel =
                findTransactionVOByCode(ExpenseType.LOGISTICS_AMOUNT.code)
            val deliverPerformanceAmountModel =
                findTransactionVOByCode(ExpenseType.DELIVER_PERFORMANCE_AMOUNT.code)
            val transServiceAmountModel =
                findTransactionVOByCode(ExpenseType.TRANS_SERVICE_AMOUNT.code)

            val price = transactionPriceModel!!.normalModel!!.valueNumber!! + feeModel!!.valueNumber!!

            // Example: price 100000 + after-coupon fee 2300 + deposit 5000 + logistics 800 +
            // performance 1000 + transfer service 500 gives 109600, written to the total row as
            // text and as a number.
            val finalPrice = price + carBuyNumber!!.normalModel!!.valueNumber!! +
                    logisticsNumberModel!!.normalModel!!.valueNumber!! +
                    deliverPerformanceAmountModel!!.normalModel!!.valueNumber!! +
                    transServiceAmountModel!!.normalModel!!.valueNumber!!
            totalExpenseModel?.normalModel?.value = finalPrice.toString()
            totalExpenseModel?.normalModel?.valueNumber = finalPrice
        }
    }

    /**
     * 循环交易项列表
     */
    private fun forEachTransaction(block: (TransactionVOModel) -> Unit) {
        //操作数据
        val list = ArrayList<TransactionVOModel>().apply {
            // Copies the current rows into a new list so the value posted below is a new list
            // object. The rows themselves are shared, so the block's edits change the same objects
            // other code holds. If no list has been posted yet, an empty list is posted.
            transactionListData.value?.let {
                addAll(it)
            }
        }
        // Runs on the calling thread. LiveData.value may only be set on the main thread, and the
        // callbacks here assign it directly.
        list.forEach(block)

        //更新数据
        transactionListData.value = list
    }

    /**
     * 通过费用编码查找交易项
     */
    private fun findTransactionVOByCode(code: String): TransactionVOModel? {
        // Returns the first row whose normal model has the given code. A row with no normal model
        // or no code is compared as "-", so it only matches a lookup for "-".
        transactionListData.value?.forEach {
            if (it.normalModel?.code
                    ?: "-" == code
            ) {
                return it
            }
        }
        return null
    }

    /**
     * 更新整体页面加载状态
     */
    private fun updatePageStatus(pageStatus: MediatorLiveData<Int>) {
        // Example: activity and coupon done, car fee still loading, sale order fee done gives
        // 1+2+0+8 = 11.
        pageStatus.value =
            ((if (activityLoading.value == true) ACTIVITY_FLAG else 0) +
                    (if (couponLoading.value == true) COUPON_FLAG else 0)) +
                    (if (carFeeLoading.value == true) CAR_FEE_FLAG else 0) +
                    if (saleOrderFeeLoading.value == true) SALE_ORDER_FEE_FLAG else 0

        CspLog.d(LOG_TAG, String.format("bindPageStatusLiveData data:%s", pageStatus.value))

        // 11 and 3 is 3, so the after-coupon fee is recomputed. It runs before the total because
        // the total reads the after-coupon row.
        if ((pageStatus.value!! and (ACTIVITY_FLAG or COUPON_FLAG)) == (ACTIVITY_FLAG or COUPON_FLAG)) {
            updateCouponAfterAmount()
        }

        // 11 and 15 is 11, not 15, so the total stays as it is until the car fee bit arrives too.
        if ((pageStatus.value!! and (ACTIVITY_FLAG or COUPON_FLAG or CAR_FEE_FLAG or SALE_ORDER_FEE_FLAG)) == (ACTIVITY_FLAG or COUPON_FLAG or CAR_FEE_FLAG or SALE_ORDER_FEE_FLAG)) {
            updateTotalPrice()
        }
    }

    /**
     * True only when the mask is exactly 15, so clearing any one flag at the start of a request
     * turns readiness off until that request reports back.
     */
    val pageReadyLiveData: LiveData<Boolean> = pageStatusLiveData.map {
        it == (ACTIVITY_FLAG or COUPON_FLAG or CAR_FEE_FLAG or SALE_ORDER_FEE_FLAG)
    }

    /**
     * 拉取信息
     */
    fun loadTransactionInfo() {
        // With no order id nothing is requested and infoPageResult keeps its previous value.
        if (!orderId.isNullOrBlank()) {
            infoPageResult = null
            // infoPageResult is cleared first so that null marks an info request that has not yet
            // answered.
            repository.getTransactionInfo(orderId!!, object : ResponseCallback<BaseResponse<TransactionInfoModel>>() {
                override fun onSuccess(response: BaseResponse<TransactionInfoModel>) {
                    val data = response.data
                    if (data == null) {
                        infoPageResult = PageResult(
                            -1,
                            "订单信息-接口错误 data为空"
                        )
                        transactionListData.value = emptyList()
                        return
                    }
                    // commitModel is filled from the response before any row is built;
                    // isLiquidation and the follow-up requests below read it.
                    commitModel.initImmutableValue(data)
                    commitModel.initMutableValue(data)

                    //初始化交易列表
                    val list = ArrayList<TransactionVOModel>()

                    /**
                     * 标题组分割1
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                title = "车源信息",
                                type = 0
                            )
                        )
                    )

                    /**
                     * 车源地
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                key = "车源地",
                                value = data.cityNameByCity
                            )
                        )
                    )

                    /**
                     * 销售地
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                key = "销售地",
                                value = data.storeIdByCity
                            )
                        )
                    )

                    /**
                     * 车牌地
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                key = "车牌地",
                                value = data.cityNameByCardCity
                            )
                        )
                    )

                    /**
                     * 过户方式
                     */
                    list.add(
                        TransactionVOModel(
                            transferWayVOModel = TransferWayVOModel(
                                title = "过户方式",
                                transServiceType = data.transServiceType,
                                dropValue = data.tradeOrderExt?.dropValue ?: -1,

                                //物流数据
                                carLicenseId = data.tradeOrderExt?.carLicenseAddress,
                                carLicenseByCity = data.carLicenseByCity,
                                deliveryByCity = data.deliveryByCity,
                                deliveryId = data.tradeOrderExt?.deliveryAddress,
                                clueId = data.clueId ?: -1,
                                judgeCityId = data.judgeCityId
                            )
                        )
                    )

                    /**
                     * 标题组分割1
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                title = "费用明细（车商）",
                                type = 0
                            )
                        )
                    )

                    /**
                     * 标题组分割2
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                key = "费用项",
                                value = "应收（元）"
                            )
                        )
                    )

                    /**
                     * 成交价格
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                code = ExpenseType.TRANSACTION_PRICE.code,
                                key = ExpenseType.TRANSACTION_PRICE.key,
                                value = "${data.transactionPrice ?: ""}${data.transactDesc?.let {
                                    "（$it）"
                                } ?: ""}",
                                valueNumber = data.transactionPrice ?: 0
                            )
                        )
                    )

                    /**
                     * 服务费
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                code = ExpenseType.TRADE_SERVICE_FEE.code,
                                key = ExpenseType.TRADE_SERVICE_FEE.key,
                                value = "${data.tradeServiceFee ?: ""}",
                                isFormulaStart = true,
                                isFormulaEnd = true,
                                valueNumber = data.tradeServiceFee ?: 0
                            )
                        )
                    )

                    // Liquidation orders get no activity, coupon or after-coupon rows.
                    // updateTotalPrice then uses the service-fee row and updateCouponAfterAmount
                    // returns early.
                    if (!isLiquidation()) {
                        /**
                         * 活动优惠
                         */
                        list.add(
                            TransactionVOModel(
                                NormalTransactionVOModel(
                                    code = ExpenseType.ACTIVITY.code,
                                    key = ExpenseType.ACTIVITY.key,
                                    value = "",  //需要网络请求
                                    isFormulaStart = true,
                                    isFormulaEnd = true,
                                    showValueArrow = true,
                                    valueColorId = R.color.biz_common_badge
                                )
                            )
                        )

                        /**
                         * 优惠券
                         */
                        list.add(
                            TransactionVOModel(
                                NormalTransactionVOModel(
                                    code = ExpenseType.COUPON.code,
                                    key = ExpenseType.COUPON.key,
                                    value = "",  //需要网络请求
                                    isFormulaStart = true,
                                    isFormulaEnd = true,
                                    showValueArrow = true,
                                    valueColorId = R.color.biz_common_badge
                                )
                            )
                        )

                        /**
                         * 优惠券后费用
                         */
                        list.add(
                            TransactionVOModel(
                                NormalTransactionVOModel(
                                    code = ExpenseType.COUPON_AFTER_AMOUNT.code,
                                    key = ExpenseType.COUPON_AFTER_AMOUNT.key,
                                    value = data.couponAfterAmount?.toString(),
                                    isFormulaStart = true,
                                    isFormulaEnd = true,
                                    valueNumber = data.couponAfterAmount ?: 0
                                )
                            )
                        )
                    }

                    /**
                     * 购车保证金
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                code = ExpenseType.DEPOSIT_BUYER.code,
                                key = ExpenseType.DEPOSIT_BUYER.key,
                                value = data.depositBuyer?.toString() ?: "0",
                                valueNumber = data.depositBuyer ?: 0
                            )
                        )
                    )

                    /**
                     * 物流费
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                code = ExpenseType.LOGISTICS_AMOUNT.code,
                                key = ExpenseType.LOGISTICS_AMOUNT.key,
                                value = data.logisticsAmount?.toString() ?: "0",
                                valueNumber = data.logisticsAmount ?: 0
                            )
                        )
                    )

                    /**
                     * 履约保证金
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                code = ExpenseType.DELIVER_PERFORMANCE_AMOUNT.code,
                                key = ExpenseType.DELIVER_PERFORMANCE_AMOUNT.key,
                                value = data.deliverPerformanceAmount?.toString() ?: "0",
                                valueNumber = data.deliverPerformanceAmount ?: 0
                            )
                        )
                    )

                    /**
                     * 过户服务费
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                code = ExpenseType.TRANS_SERVICE_AMOUNT.code,
                                key = ExpenseType.TRANS_SERVICE_AMOUNT.key,
                                value = data.transServiceAmount?.toString() ?: "0",
                                valueNumber = data.transServiceAmount ?: 0
                            )
                        )
                    )

                    /**
                     * 总金额
                     */
                    list.add(
                        TransactionVOModel(
                            NormalTransactionVOModel(
                                code = ExpenseType.TOTAL.code,
                                title = ExpenseType.TOTAL.key,
                                type = 2,
                                value = "-" //需要计算
                            )
                        )
                    )

                    /**
                     * 底部间距
                     */
                    list.add(TransactionVOModel(emptyText = ""))

                    // Set before the list is posted, so an observer reacting to the new list
                    // already sees the new page result.
                    infoPageResult = PageResult(
                        if (list.isEmpty()) -2 else 0
                    )

                    transactionListData.value = list

                    // Liquidation orders have no activity or coupon step, so those two bits are
                    // set directly; otherwise the two requests set them when they finish.
                    if (isLiquidation()) {
                        //清算单无活动与优惠券
                        activityLoading.value = true
                        couponLoading.value = true
                    } else {
                        //加载活动信息并刷新优惠券
                        getActivityInfo()
                        // If the order has no coupon info and the clue id, price and service fee
                        // are not all positive, refreshCoupon starts no request and leaves
                        // couponLoading as it is.
                        refreshCoupon()
                    }

                    //重新加载保证金&履约费
                    getCarFee()
                }

                // A failed info request posts an empty list and starts none of the follow-up
                // requests, so the loading flags keep their current values.
                override fun onFail(code: Int, msg: String?) {
                    infoPageResult = PageResult(-1, "订单信息-接口错误 $msg")
                    transactionListData.value = emptyList()
                }
            })
        }
    }

    /**
     * 是否是清算单
     */
    private fun isLiquidation(): Boolean {
        // A null orderType is compared as -1.
        return (commitModel.orderType ?: -1) == OrderType.LIQUIDATION.code
    }

    /**
     * 拉取优惠券金额
     */
    private fun getCouponAmount() {
        // Clearing the coupon bit makes pageReadyLiveData false until this request ends. Every
        // path below sets the bit again.
        couponLoading.value = false

        // All three values are sent with the request. If any is missing, the coupon row falls back
        // to blank and zero instead of waiting forever.
        if (commitModel.clueId == null ||
            commitModel.transactionPrice == null ||
            commitModel.tradeServiceFee == null
        ) {

            ToastUtils.makeText(AppContext.get(), "优惠券金额-接口错误-车源id/车价/服务费为空").show()

            //如果服务费或者车价为空, 则直接显示默认的值
            onGetCouponAmountFail()
            return
        }

        repository.getCouponAmount(
            commitModel.clueId!!,
            commitModel.transactionPrice!!,
            commitModel.tradeServiceFee!!,
            commitModel.couponInfo ?: "",
            object :
                ResponseCallback<BaseResponse<CouponAmountModel>>() {
                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.makeText(AppContext.get(), "优惠券金额-接口错误 $msg").show()
                    onGetCouponAmountFail()
                }

                override fun onSuccess(response: BaseResponse<CouponAmountModel>) {
                    val data = response.data
                    if (data == null) {
                        ToastUtils.makeText(AppContext.get(), "优惠券金额-接口错误 data为空").show()
                        onGetCouponAmountFail()
                    } else {
                        forEachTransaction {
                            if (it.normalModel?.code == ExpenseType.COUPON.code) {
                                // The discount is shown negated but stored positive. Example: 200
                                // becomes "-200" with valueNumber 200. A null amount shows "-0"
                                // and counts as 0.
                                it.normalModel?.value = "-${data.serFeeDiscByCoupon ?: 0}"
                                it.normalModel?.valueNumber = data.serFeeDiscByCoupon ?: 0
                            }
                        }
                        // Unlike the row, commitModel keeps a null amount as null.
                        commitModel.couponAmount = data.serFeeDiscByCoupon

                        // Setting the bit may finish the activity-and-coupon pair and trigger
                        // updateCouponAfterAmount through the mediator.
                        couponLoading.value = true
                    }
                }
            })
    }

    /**
     * 重置优惠券
     */
    private fun onGetCouponAmountFail() {
        // Clears the amount and the coupon row, then sets the coupon bit so that a failure still
        // lets the page reach the ready state.
        commitModel.couponAmount = null

        //重置优惠券列表
        forEachTransaction {
            if (it.normalModel?.code == ExpenseType.COUPON.code) {
                it.normalModel?.value = ""
                it.normalModel?.valueNumber = 0
            }
        }

        //修改Loading状态
        couponLoading.value = true
    }

    /**
     * 拉取优惠券可用数量
     */
    private fun getAvailableCouponSize() {
        // Clears the coupon bit; every return path below sets it again.
        couponLoading.value = false

        if (commitModel.clueId == null || commitModel.transactionPrice == null) {
            ToastUtils.makeText(AppContext.get(), "优惠券数量-接口错误-车源号或者成交价为空").show()
            couponLoading.value = true
            return
        }

        repository.getCouponList(
            commitModel.transactionPrice!!,
            commitModel.clueId!!,
            object :
                ResponseCallback<BaseResponse<CouponListModel>>() {
                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.makeText(AppContext.get(), "优惠券数量-接口错误 $msg").show()

                    couponLoading.value = true
                }

                override fun onSuccess(response: BaseResponse<CouponListModel>) {

                    // The count is shown as text, "3张" for 3 coupons, with valueNumber 0, so no
                    // coupon discount is subtracted from the fee. Null data leaves the row as it
                    // was.
                    response.data?.let { data ->
                        forEachTransaction {
                            if (it.normalModel?.code == ExpenseType.COUPON.code) {
                                it.normalModel?.value = "${data.total ?: 0}张"
                                it.normalModel?.valueNumber = 0
                            }
                        }
                    }

                    couponLoading.value = true
                }
            })
    }

    /**
     * 刷新优惠券
     */
    private fun refreshCoupon() {
        // A null couponInfo fails the first test and falls through to the count branch. The count
        // branch needs the clue id, price and service fee all above zero, with null counted as -1.
        if (commitModel.couponInfo?.isBlank() == false) {
            getCouponAmount()
        } else if ((commitModel.clueId ?: -1) > 0 &&
            (commitModel.transactionPrice ?: -1) > 0 &&
            (commitModel.tradeServiceFee ?: -1) > 0
        ) {
            //刷新优惠券数量
            getAvailableCouponSize()
        }
    }

    /**
     * 初始化活动信息
     */
    private fun getActivityInfo() {
        // Clears the activity bit before the request. With a blank order id no request is sent and
        // the bit stays cleared.
        activityLoading.value = false

        if (!orderId.isNullOrBlank()) {
            repository.getActivityList(orderId!!, object : ResponseCallback<BaseResponse<ActivityListModel>>() {
                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.makeText(AppContext.get(), "优惠活动-接口错误 $msg").show()

                    // On failure the activity row shows "-" with discount 0 and the bit is still
                    // set, so the page can still become ready.
                    forEachTransaction {
                        if (it.normalModel?.code == ExpenseType.ACTIVITY.code) {
                            it.normalModel?.value = "-"
                            it.normalModel?.valueNumber = 0
                        }
                    }
                    activityLoading.value = true
                }

                override fun onSuccess(response: BaseResponse<ActivityListModel>) {
                    val model = response.data
                    // Unless activityInfo is blank or the response has no data, the activity list
                    // is searched for the entry whose activityId equals commitModel.activityInfo.
                    val activityInfo =
                        if (commitModel.activityInfo?.isBlank() != true && model != null) {
                            model.activityList?.firstOrNull {
                                it.activityId == commitModel.activityInfo
                            }
                        } else null

                    var activityInfoPrice = 0
                    val activityInfoText: String
                    // With no match the row shows how many activities there are, for example "3个",
                    // with discount 0, and commitModel.activityAmount is left unchanged.
                    if (activityInfo == null) {
                        activityInfoText = "${model?.activityList?.size ?: 0}个"
                    } else {
                        // With a match of favorablePrice 500 the row shows "-500" with valueNumber
                        // 500, and the same price goes into commitModel.activityAmount.
                        activityInfoText = activityInfo.favorablePrice?.let {
                            "-${it.toInt()}"
                        } ?: "-"
                        activityInfoPrice = activityInfo.favorablePrice ?: 0
                        commitModel.activityAmount = activityInfo.favorablePrice
                    }

                    forEachTransaction {
                        if (it.normalModel?.code == ExpenseType.ACTIVITY.code) {
                            it.normalModel?.value = activityInfoText
                            it.normalModel?.valueNumber = activityInfoPrice
                        }
                    }
                    activityLoading.value = true
                }
            })
        }
    }

    /**
     * 拉取可用活动列表
     */
    fun loadActivityList() {
        // Fills activityListData for choosing an activity. It does not touch the rows, commitModel
        // or the loading flags.
        activityPageResult = null
        if (!orderId.isNullOrBlank()) {
            repository.getActivityList(orderId!!, object : ResponseCallback<BaseResponse<ActivityListModel>>() {
                override fun onSuccess(response: BaseResponse<ActivityListModel>) {
                    val list = ArrayList<ActivityModel>().apply {
                        response.data?.activityList?.let {
                            addAll(it)
                        }
                    }
                    // Code 0 means activities were found, -2 means an empty list, and -1 means a
                    // failure or a blank order id. The result is set before the list is posted so
                    // observers read the matching result.
                    activityPageResult =
                        PageResult(if (list.isNotEmpty()) 0 else -2)
                    activityListData.value = list
                }

                override fun onFail(code: Int, msg: String?) {
                    activityPageResult =
                        PageResult(-1, "优惠活动列表-接口错误 $msg")
                    activityListData.value = emptyList()
                }
            })
        } else {
            activityPageResult =
                PageResult(-1, "优惠活动列表-接口错误:订单Id为空")
            activityListData.value = emptyList()
        }
    }

    /**
     * 费用项是否错误
     */
    fun isExpenseValueError(code: String): Boolean {
        // A missing row or a null flag both count as no error.
        return findTransactionVOByCode(code)?.normalModel?.valueIsError ?: false
    }

    /**
     * 修改活动信息
     */
    fun updateActivityInfo(activityModel: ActivityModel?) {
        // Null on either side is compared as "", so passing null while no activity is stored
        // counts as unchanged and does nothing.
        val changed = (commitModel.activityInfo ?: "") != (activityModel?.activityId ?: "")
        CspLog.d(
            LOG_TAG,
            String.format("updateActivityInfo activityModel:%s, changed:%s", activityModel?.toString() ?: "null", changed)
        )

        // Clearing the activity uses amount 0, id "" and a row showing "-". Setting the activity
        // bit afterwards can trigger the after-coupon recompute through the mediator if the coupon
        // bit is also set.
        if (changed) {
            commitModel.activityAmount = activityModel?.favorablePrice ?: 0
            commitModel.activityInfo = activityModel?.activityId ?: ""

            //更新活动项
            forEachTransaction {
                if (it.normalModel?.code == ExpenseType.ACTIVITY.code) {
                    it.normalModel?.value = activityModel?.favorablePrice?.let { price -> "-$price" } ?: "-"
                    it.normalModel?.valueNumber = activityModel?.favorablePrice ?: 0
                }
            }

            //活动加载完成
            activityLoading.value = true
        }
    }

    /**
     * 修改优惠券信息
     */
    fun updateCouponInfo(couponInfo: String?) {
        // Null and blank compare as the same as "", so only an actual change of coupon info
        // reaches the steps below.
        val availableAmountNotZero = (commitModel.couponInfo ?: "") != (couponInfo ?: "")
        CspLog.d(
            LOG_TAG,
            String.format(
                "updateCouponInfo couponInfo:%s, changed:%s",
                couponInfo ?: "null",
                availableAmountNotZero
            )
        )

        if (availableAmountNotZero) {

            commitModel.couponInfo = couponInfo
            // Null or blank coupon info clears the coupon amount and the coupon row, and sets the
            // coupon bit at once.
            if (commitModel.couponInfo?.isNullOrBlank() != false) {
                commitModel.couponAmount = null

                //恢复优惠券项
                forEachTransaction {
                    if (it.normalModel?.code == ExpenseType.COUPON.code) {
                        it.normalModel?.value = ""
                        it.normalModel?.valueNumber = 0
                    }
                }

                couponLoading.value = true
            }
            // After a clear, the available count is fetched again; getAvailableCouponSize clears
            // the bit and sets it when it finishes. A non-blank value fetches its discount amount
            // instead.
            if (commitModel.couponInfo?.isNullOrBlank() != false) {
                getAvailableCouponSize()
            } else {
                getCouponAmount()
            }
        }
    }

    /**
     * 更新过户地址模型
     */
    fun updateTransferWayModel(newTransferWayVOModel: TransferWayVOModel) {
        CspLog.d(LOG_TAG, "updateTransferWayModel newTransferWayVOModel:${newTransferWayVOModel}")
        // commitModel's address fields are updated before getSaleOrderFee, which reads them from
        // tradeOrderExt. If tradeOrderExt is null these assignments are skipped and that request's
        // precheck fails.
        commitModel.tradeOrderExt?.carLicenseAddress = newTransferWayVOModel.carLicenseId
        commitModel.tradeOrderExt?.deliveryAddress = newTransferWayVOModel.deliveryId
        commitModel.tradeOrderExt?.dropValue = newTransferWayVOModel.dropValue
        commitModel.tradeOrderExt?.templateNumber = newTransferWayVOModel.templateNumber

        // Applies to every row that has a transfer-way model. The city fields are kept on the row
        // only and are not copied into commitModel.
        forEachTransaction {
            it.transferWayVOModel?.run {
                carLicenseId = newTransferWayVOModel.carLicenseId
                deliveryId = newTransferWayVOModel.deliveryId
                carLicenseByCity = newTransferWayVOModel.carLicenseByCity
                deliveryByCity = newTransferWayVOModel.deliveryByCity
                dropValue = newTransferWayVOModel.dropValue
                templateNumber = newTransferWayVOModel.templateNumber
            }
        }

        // The new addresses change the logistics and transfer-service fees, so they are fetched
        // again.
        getSaleOrderFee()
    }

    /**
     * 修改过户方式
     */
    fun updateTransferWayType(type: Int) {
        // Type 1 clears the logistics and transfer-service amounts, the logistics note and all
        // four address fields in commitModel, and shows both fee rows as 0. Any other type only
        // updates the type on the rows.
        commitModel.transServiceType = type

        //清除运送信息
        if (type == 1) {
            //物流费 & 过户服务费 & 物流时效说明项先恢复默认值
            commitModel.logisticsAmount = null
            commitModel.transServiceAmount = null
            commitModel.logisticsCertaintyContent = null
            commitModel.tradeOrderExt?.carLicenseAddress = null
            commitModel.tradeOrderExt?.deliveryAddress = null
            commitModel.tradeOrderExt?.dropValue = null
            commitModel.tradeOrderExt?.templateNumber = null

            // The rows are reset directly and saleOrderFeeLoading is not changed, so the total is
            // only recomputed on the next flag change.
            forEachTransaction {
                it.transferWayVOModel?.transServiceType = type
                when (it.normalModel?.code) {
                    ExpenseType.LOGISTICS_AMOUNT.code, ExpenseType.TRANS_SERVICE_AMOUNT.code -> {
                        it.normalModel?.value = "0"
                        it.normalModel?.valueNumber = 0
                    }
                }
            }

        } else {

            forEachTransaction {
                it.transferWayVOModel?.transServiceType = type
            }
        }

        // The car fee request sends transServiceType, so the deposit and performance fees are
        // fetched again for the new type.
        getCarFee()
    }

    /**
     * 刷新车辆费用
     */
    fun getCarFee() {
        // Called from loadTransactionInfo and after a type change. It clears the car fee bit, and
        // every path below sets it again.
        carFeeLoading.value = false
        // All four values are sent with the request. If any is missing, the deposit and
        // performance rows fall back to 0.
        if (commitModel.clueId == null ||
            commitModel.transactionPrice == null ||
            commitModel.tradeOrderExt?.carNumberAddress == null ||
            commitModel.transServiceType == null
        ) {
            ToastUtils.makeText(AppContext.get(), "保证金&履约费接口错误-车源号/车价/车牌地/过户类型为空")
                .show()
            onGetCarFeeFailed()
            return
        }

        repository.getCarFee(
            commitModel.transactionPrice!!,
            commitModel.tradeOrderExt!!.carNumberAddress!!,
            commitModel.transServiceType!!,
            commitModel.clueId!!,
            object : ResponseCallback<BaseResponse<CarFeeModel>>() {
                override fun onSuccess(response: BaseResponse<CarFeeModel>) {
                    CspLog.d(LOG_TAG, "getCarFee response:${response.data}")
                    val data = response.data
                    if (data == null) {
                        ToastUtils.makeText(AppContext.get(), "保证金&履约费接口错误 data为空").show()
                        onGetCarFeeFailed()
                        return
                    }

                    // The deposit comes from the response's carTransfer field. Null values are
                    // kept as null in commitModel but shown as 0 in the rows.
                    commitModel.depositBuyer = data.carTransfer
                    commitModel.deliverPerformanceAmount =
                        data.deliverPerformanceAmount

                    forEachTransaction {
                        when (it.normalModel?.code) {
                            ExpenseType.DEPOSIT_BUYER.code -> {
                                it.normalModel?.value = (data.carTransfer ?: 0).toString()
                                it.normalModel?.valueNumber = data.carTransfer ?: 0
                            }
                            ExpenseType.DELIVER_PERFORMANCE_AMOUNT.code -> {
                                it.normalModel?.value = (data.deliverPerformanceAmount ?: 0).toString()
                                it.normalModel?.valueNumber = data.deliverPerformanceAmount ?: 0
                            }
                        }
                    }
                    // This bit is often the last of the four, and setting it then makes the
                    // mediator run updateTotalPrice.
                    carFeeLoading.value = true
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.makeText(AppContext.get(), "保证金&履约费接口错误 $msg").show()
                    onGetCarFeeFailed()
                }
            })
    }

    /**
     * 重置车辆费用
     */
    private fun onGetCarFeeFailed() {
        // A failure shows 0 in the deposit and performance rows, clears them in commitModel, and
        // still sets the car fee bit.
        forEachTransaction {
            when (it.normalModel?.code) {
                ExpenseType.DEPOSIT_BUYER.code, ExpenseType.DELIVER_PERFORMANCE_AMOUNT.code -> {
                    it.normalModel?.value = "0"
                    it.normalModel?.valueNumber = 0
                }
            }
        }
        commitModel.depositBuyer = null
        commitModel.deliverPerformanceAmount = null
        carFeeLoading.value = true
    }

    /**
     * 刷新过户费&物流费
     */
    fun getSaleOrderFee() {
        // Only updateTransferWayModel calls this within the class. It clears the sale order fee
        // bit, and every path below sets it again.
        saleOrderFeeLoading.value = false
        // Checks the clue id, the four tradeOrderExt fields sent in the request, and
        // transServiceType, which is checked but not sent.
        if (commitModel.clueId == null ||
            commitModel.tradeOrderExt?.templateNumber == null ||
            commitModel.tradeOrderExt?.deliveryAddress == null ||
            commitModel.tradeOrderExt?.carLicenseAddress == null ||
            commitModel.tradeOrderExt?.dropValue == null ||
            commitModel.transServiceType == null
        ) {
            ToastUtils.makeText(
                AppContext.get(),
                "过户费&物流费接口错误-车源号/交付模板/交付地/上牌地/交付套餐为空"
            ).show()
            onGetSaleOrderFeeFailed()
            return
        }

        repository.getSaleOrderFee(
            commitModel.tradeOrderExt!!.templateNumber!!,
            commitModel.clueId!!,
            commitModel.tradeOrderExt!!.deliveryAddress!!,
            0,
            commitModel.tradeOrderExt!!.carLicenseAddress!!,
            commitModel.tradeOrderExt!!.dropValue!!,
            object : ResponseCallback<BaseResponse<SaleOrderFeeModel>>() {
                override fun onSuccess(response: BaseResponse<SaleOrderFeeModel>) {
                    CspLog.d(LOG_TAG, "getSaleOrderFee response:${response.data}")
                    val data = response.data
                    if (data == null) {
                        ToastUtils.makeText(AppContext.get(), "过户费&物流费接口错误 data为空").show()
                        onGetSaleOrderFeeFailed()
                        return
                    }

                    // logisticsCertaintyContent is only kept for submission; no row shows it.
                    commitModel.logisticsAmount = data.logisticsAmount
                    commitModel.transServiceAmount = data.transServiceAmount
                    commitModel.logisticsCertaintyContent = data.logisticsCertaintyContent

                    forEachTransaction {
                        when (it.normalModel?.code) {
                            ExpenseType.LOGISTICS_AMOUNT.code -> {
                                it.normalModel?.value = (data.logisticsAmount ?: 0).toString()
                                it.normalModel?.valueNumber = data.logisticsAmount ?: 0
                            }
                            ExpenseType.TRANS_SERVICE_AMOUNT.code -> {
                                it.normalModel?.value = (data.transServiceAmount ?: 0).toString()
                                it.normalModel?.valueNumber = data.transServiceAmount ?: 0
                            }
                        }
                    }
                    // Setting the bit lets the mediator recompute the total once the other three
                    // bits are set.
                    saleOrderFeeLoading.value = true
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.makeText(AppContext.get(), "过户费&物流费接口错误 $msg").show()
                    onGetSaleOrderFeeFailed()
                }
            })
    }

    /**
     * 重置物流费
     */
    private fun onGetSaleOrderFeeFailed() {
        // A failure clears the three values in commitModel and shows 0 in both fee rows, then sets
        // the bit so the page is not blocked.
        commitModel.logisticsAmount = null
        commitModel.transServiceAmount = null
        commitModel.logisticsCertaintyContent = null
        forEachTransaction {
            when (it.normalModel?.code) {
                ExpenseType.LOGISTICS_AMOUNT.code, ExpenseType.TRANS_SERVICE_AMOUNT.code -> {
                    it.normalModel?.value = "0"
                    it.normalModel?.valueNumber = 0
                }
            }
        }
        saleOrderFeeLoading.value = true
    }

    /**
     * 提交交易信息
     */
    fun submitTractionInfo(submitResultListener: SubmitResultListener) {
        // If commitModel's own check fails, the listener gets -1 with a prompt to choose the plate
        // and delivery locations, and nothing is sent.
        if (!commitModel.predicateTransServiceType()) {
            submitResultListener.onResult(-1, "请选择上牌地/交付地")
            return
        }
        // The whole commitModel is sent as one JSON object, so every value the fee requests stored
        // in it, including nulls after failures, goes to the server as it stands.
        val commitModelMapJO = commitModel.toJsonObject()
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            commitModelMapJO.toString()
        )
        // Success reports code 0 with an empty message. Failure passes the server code through and
        // turns a null message into "".
        repository.submitTransactionInfo(
            body,
            object : ResponseCallback<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    submitResultListener.onResult(0, "")
                }

                override fun onFail(code: Int, msg: String?) {
                    submitResultListener.onResult(code, msg ?: "")
                }
            }
        )
    }

}
