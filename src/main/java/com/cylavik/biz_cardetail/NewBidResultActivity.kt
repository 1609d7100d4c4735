/*
 * Shows the page that follows a bid: a title, an optional rank-query row, promotion and coupon
 * rows, a price field with an add button, and a confirm button that opens a BidConfirmDialog.
 * onCreate builds a BidResultViewModel from intent extras before it inflates the binding and wires
 * the views. Every handler reads that view model, and the data binding renders it through its
 * model variable. BidResultView callbacks such as onBidSuccess change the view model and rebind
 * it. A loading dialog anchored to the top of the screen is built lazily, and hiding it is delayed
 * by 200 ms.
 */
package com.cylavik.biz_cardetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageTrackable
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.biz_cardetail.bid.dialog.BidConfirmDialog
import com.cylavik.biz_cardetail.bid.dialog.BidResultView
import com.cylavik.biz_cardetail.databinding.ActivityBidResultNewBinding
import com.cylavik.biz_common.base.LoadingActivity
import com.cylavik.biz_common.dialog.CommonDialogBuilder
import com.cylavik.biz_common.dialog.CouponsDialog
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.other.CheckUseridManager
import com.cylavik.biz_common.utils.MtiPage
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.cspsdk.model.entity.BidEntity
import com.cylavik.cspsdk.model.gson.BidModel
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel
import com.cylavik.cspsdk.model.gson.QueryRankDialogInfo
import com.cylavik.cspsdk.api.ApiClient
import com.cylavik.cspsdk.cache.ResponseObserver
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.cylavik.cspsdk.repository.BidPriceRepository

import app.link.UrlOpener
import app.ui.DisplayUtils
import toast.ToastUtils
import tracking.MtiTracker
import utils.ListUtils

/**
 * The route path lets other screens open this activity by path. The MtiPage key and type are the
 * same constants that the pageKey and pageType getters at the bottom return for the tracking
 * calls.
 */
@Route(path = "/detail/newBidResult",name = "新-出价成功页")
@MtiPage(mtiPageKey = "bid_guidance", mtiPageType = MtiPageType.BID_GUIDANCE)
class NewBidResultActivity : LoadingActivity<BidResultViewModel>(), BidResultView {

    /**
     * A Handler built with no Looper uses the looper of the thread that constructs the activity.
     * Its only use is the delayed dismissal in showLoading(false).
     */
    private val handler = Handler()

    /**
     * Logs an "autobid" event and then opens autoBidUrl. is_continue is "1" only when the entity
     * has a non-empty amount, and missing view model values fall back to 0 or "".
     */
    private fun startAutoBid() {
        MtiTracker.track(
            this, pageType, pageKey,
            MtiModel()
                .setModule("result").setAction("autobid")
                .putExtraParam("is_continue", if (viewModel?.entity?.amount.isNullOrEmpty()) "0" else "1")
                .putExtraParam("amount", viewModel?.bidPrice ?: 0)
                .putExtraParam("sourceRefer", viewModel?.referId ?: "")
                .putExtraParam("auction_type", viewModel?.auctionType ?: "")
                .putExtraParam("clue_id", viewModel?.clueId ?: "")
                .putExtraParam("current_rank", viewModel?.entity?.currentSequence ?: "")
        )

        UrlOpener(viewModel?.autoBidUrl ?: "").open(this)
    }

    /**
     * Requests the rank of the current bid by bidModel.bidId, or by "" when there is no bid model.
     * A failure toasts the error message. A success with data updates the remaining-query text and
     * shows a dialog. A success without data toasts the server message only when it is non-empty.
     */
    private fun queryBidRank() {
        ApiClient.getInstance().queryRank(viewModel?.bidModel?.bidId ?: "",
                object : ResponseCallback<BaseResponse<QueryRankDialogInfo>>() {
                    override fun onFail(code: Int, message: String) {
                        ToastUtils.makeToast(
                            this@NewBidResultActivity, message)
                            .show()
                    }

                    override fun onSuccess(baseResponse: BaseResponse<QueryRankDialogInfo>) {
                        val data = baseResponse.data
                        if (data != null) {
                            // This replaces the "remaining queries" text that setupViews built
                            // from bidRankingNum with the tip the server sends.
                            binding.tvQueryRankNum.text = data.queryCountTip
                            baseResponse.data?.let { info ->
                                CommonDialogBuilder(this@NewBidResultActivity)
                                        .setTitle(info.title)
                                        .setMessage(info.message)
                                        .setButton(info.buttonText)
                                        .setTip(info.tip)
                                        .setOnButtonClick(View.OnClickListener {
                                            // The button opens linkUrl only when it is non-empty.
                                            // Otherwise this listener does nothing.
                                            if (!TextUtils.isEmpty(info.linkUrl)) {
                                                UrlOpener(info.linkUrl).open(this@NewBidResultActivity)
                                            }
                                        })
                                        .show()
                            }
                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            ToastUtils.makeToast(this@NewBidResultActivity,
                                    baseResponse.message).show()
                        }
                    }
                })
    }

    /**
     * The null check is already covered by the safe calls. The dialog is dismissed only while it
     * is showing, so a second delayed dismissal does nothing.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Assigned in onCreate. Reading it earlier, for example through createRootView, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBidResultNewBinding

    /**
     * Set once in onCreate. Every use goes through safe calls, so absent fields fall back to
     * defaults such as 0, "" or -1.
     */
    private var viewModel: BidResultViewModel? = null
    /**
     * Created on the first showLoading(true) call and reused by every later call.
     */
    private var loadingDialog: Dialog? = null

    /**
     * The lint warning is suppressed because the touch listener on etPrice never calls
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        binding.titleBar.setTitle(viewModel?.entity?.title ?: "")
        binding.titleBar.backBtn.setOnClickListener {
            finish()
        }

        // The rank row is visible only when showBidRankingButton equals 1. A missing bid model
        // maps to -1, which hides the row.
        binding.actBidResultNewRankRL.visibility = if ((viewModel?.bidModel?.showBidRankingButton ?: -1) == 1) View.VISIBLE else View.GONE
        binding.tvQueryRankNum.text = "您还可以查询${viewModel?.bidModel?.bidRankingNum}辆车"
        binding.actBidResultNewRankRL.setOnClickListener {
            queryBidRank()
        }

        // The cursor stays hidden until the user touches the field or taps add. onBidSuccess hides
        // it again.
        binding.etPrice.isCursorVisible = false
        binding.tvAutoLinkSetting.setOnClickListener {
            startAutoBid()
        }
        showPromotions()
        binding.tvOkBtn.setOnClickListener {
            // parseBidInput rejects blank or non-integer text. In that case the click ends here,
            // with no tracking, no user check and no dialog.
            val (success, bidPriceInt) = parseBidInput()
            if (!success) return@setOnClickListener

            // The two tracking events are sent only when an entity exists. The user check and the
            // confirm dialog below run either way.
            viewModel?.entity?.let {
                MtiTracker.track(
                    this@NewBidResultActivity, pageType, pageKey,
                    MtiModel()
                        .setModule("bottom").setAction("button").setPosition()
                        .putExtraParam("clue_id", it.clueId)
                        .putExtraParam("refer_id", viewModel?.referId)
                        .putExtraParam("is_continue", if (it.amount.isNullOrEmpty()) "0" else "1")
                        .putExtraParam("bid_type", viewModel?.bidType)
                        .putExtraParam("button_name", binding.tvOkBtn.text)
                        .putExtraParam("auction_type", viewModel?.auctionType)
                        .putExtraParam("bid_status", it.bidStatus)
                        .putExtraParam("amount", bidPriceInt ?: 0)
                )

                // A second statistics event with a fixed event id, committed asynchronously.
                PageStatisticTrack(PageType.DETAIL, "93093054")
                    .putParams("refer_id", viewModel?.referId)
                    .putParams("clue_id", it.clueId)
                    .putParams("bid_type", viewModel?.bidType)
                    .putParams("is_continue", if (it.amount.isNullOrEmpty()) "0" else "1")
                    .asyncCommit()
            }
            CheckUseridManager.checkUserid(CheckUseridManager.SourceCode.COMMIT_BID)
            // Hides the keyboard so it does not stay over the confirm dialog.
            setKeyboardVisible(false)
            // The dialog parses etPrice again with toInt. That cannot throw here, because
            // parseBidInput has just accepted the same text.
            showBidConfirmDialog()
        }

        binding.tvAddPrice.setOnClickListener {
            // 初始化或递增出价金额
            viewModel?.setInputPrice(
                    if (binding.etPrice.text.toString().isBlank()) {
                        // An empty field starts one step above the last bid. For example, bidPrice
                        // 50000 with bidOffset 500 gives 50500. A missing bidPrice gives 0.
                        viewModel?.bidPrice?.let { it + (viewModel?.bidModel?.bidOffset ?: 0) } ?: 0
                    } else {
                        // Each tap adds one bidOffset, or 0 when the bid model is missing. Text that
                        // is not an Int, such as a value above 2147483647, makes the tap do nothing.
                        (binding.etPrice.text.toString().toIntOrNull() ?: return@setOnClickListener) + (viewModel?.bidModel?.bidOffset ?: 0)
                    })
            binding.etPrice.isCursorVisible = true
            // executePendingBindings applies the new inputPrice to the views at once, not on the
            // next frame.
            binding.model = viewModel
            binding.executePendingBindings()

            PageStatisticTrack(PageType.DETAIL, "150325001000005")
                .putParams("refer_id", viewModel?.referId)
                .putParams("clue_id", viewModel?.clueId)
                .putParams("amount", viewModel?.inputPrice?.toString())
                .putParams("add_amount", viewModel?.inputPrice?.let { it - (viewModel?.bidPrice ?: 0) }.toString())
                .putParams("is_continue", if (viewModel?.entity?.amount.isNullOrEmpty()) "0" else "1")
                .putParams("bid_type", viewModel?.bidType)
                .asyncCommit()
        }

        // Returning false lets the EditText still handle the touch itself, so it keeps its normal
        // focus and cursor placement.
        binding.etPrice.setOnTouchListener{ v: View?, event: MotionEvent? ->
            if(event?.action ==MotionEvent.ACTION_DOWN){
                binding.etPrice.isCursorVisible = true
            }
            false
        }
    }

    /**
     * Fills the dialog in two steps. First it passes local values: the entered price and its raise
     * over bidPrice, for example 50500 - 50000 = 500. Then it fetches the price detail for the
     * same amount, clue and refer id. The dialog is shown only from the fetch callback.
     */
    private fun showBidConfirmDialog() {
        val dialog = BidConfirmDialog(binding.root.context as FragmentActivity, this)
        // 先用传入值设置
        val bidPriceInt: Int = binding.etPrice.text.toString().toInt()
        val carId: String? = viewModel?.carId
        dialog.setBidParams(
            carId,
            viewModel?.entity,
            -1,
            "",
            bidPriceInt,
            bidPriceInt - (viewModel?.bidPrice ?: 0),
            true
        )

        // 后用接口详情覆盖
        BidPriceRepository(ApiClient.getInstance())
            .getBuyPricesDetail(
                "" + bidPriceInt,
                viewModel?.clueId,
                "",
                "",
                viewModel?.referId
            )
            .observe(this@NewBidResultActivity) { response: BaseResponse<BuyPricesDetailModel?> ->
                val detail = response.data
                // The dialog is shown only once a detail arrives. Without one, the server message
                // is toasted and the dialog never appears.
                if (detail != null) {
                    // Data from the server replaces the values set by setBidParams before the
                    // dialog becomes visible.
                    dialog.renderPriceDetail(detail)
                    dialog.showConfirmDialog()
                } else {
                    ToastUtils.makeToast(
                        this@NewBidResultActivity, response.message
                    ).show()
                }
            }
    }

    /**
     * 显示或隐藏键盘
     */
    private fun setKeyboardVisible(visible: Boolean) {
        // If the input method service is absent, the cast yields null and neither branch runs.
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.let {
            if (visible) {
                // 获取焦点并展示键盘
                binding.etPrice.requestFocus()
                // showSoftInput is called after requestFocus because the input method targets the
                // focused view.
                it.showSoftInput(binding.etPrice, 0)
            } else {
                // 隐藏键盘
                it.hideSoftInputFromWindow(
                    binding.etPrice.windowToken,
                    0
                )
            }
        }
    }


    /**
     * Builds the coupon section. Each promotion gets a titled item, and each of its entries gets a
     * row inside that item's llContent. When the list is null or empty nothing changes, including
     * llCoupon's visibility. removeAllViews runs first so that a repeat call does not duplicate
     * rows.
     */
    private fun showPromotions() {
        viewModel?.bidModel?.promotions?.let { promotions ->
            if (!ListUtils.isEmpty(promotions)) {
                binding.llCoupon.removeAllViews()
                binding.llCoupon.visibility = View.VISIBLE
                promotions.forEach { entity ->
                    val itemView = LayoutInflater.from(this)
                        .inflate(R.layout.item_bid_coupon, binding.llCoupon, false)
                    val tvName = itemView.requireViewById<TextView>(R.id.tvName)
                    tvName.text = entity.title
                    binding.llCoupon.addView(itemView)
                    val contentLayout = itemView.requireViewById<LinearLayout>(R.id.llContent)
                    entity.list.forEach { subList ->
                        val subBidCouponView = LayoutInflater.from(this)
                            .inflate(R.layout.item_sub_bid_coupon, contentLayout, false)
                        var name = subList.text
                        // " >" marks a row that does something on click, either by opening a link
                        // or by showing the coupon dialog.
                        if (!TextUtils.isEmpty(subList.linkAppUrl) || subList.isOpenCouponDialog) {
                            name += " >"
                        }
                        subBidCouponView.requireViewById<TextView>(R.id.tvSubName)
                            .text = name

                        // The exposure is logged once per coupon-dialog row, when the row is
                        // built, not when it scrolls into view.
                        if (subList.isOpenCouponDialog) {
                            MtiTracker.trackExposure(
                                    this@NewBidResultActivity, pageType, pageKey,
                                    MtiModel().setModule("bid").setAction("coupon")
                                            .putExtraParam("clue_id", viewModel?.clueId)
                                            .putExtraParam("refer_id", viewModel?.referId)
                                            .putExtraParam("auction_type", viewModel?.auctionType)
                                            .putExtraParam("is_continue", if (viewModel?.entity?.amount.isNullOrEmpty()) "0" else "1")
                                            .putExtraParam("bid_type", viewModel?.bidType)
                                            .putExtraParam("bid_status", viewModel?.entity?.bidStatus))
                        }

                        subBidCouponView.setOnClickListener {
                            // When a row has both a link and the coupon flag, the coupon dialog
                            // wins and the link is ignored.
                            if (subList.isOpenCouponDialog) {
                                CouponsDialog(this@NewBidResultActivity).showCoupon(this@NewBidResultActivity, viewModel?.entity?.clueId, CouponsDialog.Status.NO_USE, viewModel?.referId ?: "")
                                MtiTracker.track(
                                        this@NewBidResultActivity, pageType, pageKey,
                                        MtiModel().setModule("bid").setAction("coupon")
                                                .putExtraParam("clue_id", viewModel?.clueId)
                                                .putExtraParam("auction_type", viewModel?.auctionType)
                                                .putExtraParam("refer_id", viewModel?.referId)
                                                .putExtraParam("is_continue", if (viewModel?.entity?.amount.isNullOrEmpty()) "0" else "1")
                                                .putExtraParam("bid_type", getBidType())
                                                .putExtraParam("bid_status", viewModel?.entity?.bidStatus))
                            } else {
                                UrlOpener(subList.linkAppUrl).open(this@NewBidResultActivity)
                            }
                        }
                        contentLayout.addView(subBidCouponView)
                    }
                }
            }
        }
    }

    /**
     * Returns whether the price text is a valid Int, and its value. For example, "50500" gives
     * (true, 50500). "", "  ", "5e4" and "3000000000" each give (false, null), because toInt
     * throws NumberFormatException for the last two.
     */
    private fun parseBidInput(): Pair<Boolean, Int?> {
        val text = binding.etPrice.text.toString()
        if (text.isBlank()) return Pair(false, null)
        return try {
            Pair(true, text.toInt())
        } catch (e: Exception) {
            Pair(false, null)
        }
    }

    /**
     * Left empty: the page takes its data from intent extras in onCreate, not from a fetch result.
     */
    override fun onDataLoaded(viewModel: BidResultViewModel) {
    }

    override fun onReferChanged(refer: String) {

    }

    /**
     * Supplies bid_type to BidResultView users and to the coupon click event, or "" when no view
     * model exists.
     */
    override fun getBidType(): String {
        return viewModel?.bidType ?: ""
    }

    /**
     * After a bid succeeds: marks bidStatus "1", stores the new bid model and rank, and clears the
     * input price. It then rebinds so the price field and the rank views show the new state, with
     * the cursor hidden again.
     */
    override fun onBidSuccess(data: BidModel?, rank: Int) {
        binding.etPrice.isCursorVisible = false
        viewModel?.entity?.bidStatus = "1"
        viewModel?.setBidModel(data)
        viewModel?.setRank(rank)
        viewModel?.setInputPrice(null)
        binding.model = viewModel
        binding.executePendingBindings()
    }

    override fun getTrackInfo(): PageTrackable? {
        // Returning null means this page supplies no track info.
        return null
    }

    /**
     * Reads binding, so it must not run before onCreate has assigned it.
     */
    override fun createRootView(): LoadingView {
        return binding.loading
    }

    /**
     * Left empty, consistent with onDataLoaded: nothing is fetched for this page.
     */
    override fun fetch(dataCallback: ResponseObserver<BidResultViewModel>) {
    }

    /**
     * true shows the dialog, building it on the first call. false schedules dismissDialog-style
     * cleanup through dismissLoadingDialog 200 ms later on the handler, so a show that arrives
     * within that window is still closed when the delay ends.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            if (loadingDialog == null) {
                val inflate: View = LayoutInflater.from(this).inflate(R.layout.progress_bar_loading, null)
                inflate.requireViewById<View>(R.id.loadingDialogLayout)
                        .setBackgroundColor(this.resources.getColor(R.color.biz_common_progress_bar_bg))
                loadingDialog = Dialog(this)
                loadingDialog?.run {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(inflate)
                    // Outside touches cannot close the loading dialog; it is closed only through
                    // showLoading(false).
                    setCanceledOnTouchOutside(false)
                    val dialogWindow = window
                    dialogWindow?.run {
                        setGravity(Gravity.TOP)
                        val lp: WindowManager.LayoutParams = attributes
                        // The dialog sits 160 dp below the top edge. For example, at density 3
                        // that is 480 px.
                        lp.y = DisplayUtils.dpToPx(160f).toInt()
                    }
                }
            }
            loadingDialog?.show()
        } else {
            handler.postDelayed({ dismissLoadingDialog() }, 200)
        }
    }

    /**
     * Order matters here: setupViews reads both viewModel and binding, and createRootView() reads
     * binding.loading, so both must be set before these calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, and the view model is created before any view code reads it.
        super.onCreate(savedInstanceState)
        val intent = intent
        // 解析传入参数
        viewModel = BidResultViewModel(
            intent?.getSerializableExtra("bid_result_model") as BidModel?,
            intent?.getSerializableExtra("bid_entry_model") as BidEntity?,
            intent?.getStringExtra("bid_type_model") ,
            intent?.getStringExtra("refer_id") ,
            intent?.getIntExtra("auction_type", 1) ?: 1,
            intent?.getStringExtra("car_id") ,
            intent?.getStringExtra("clue_id") ,
            intent?.getIntExtra("bid_price_int", 0) ?: 0
        )

        // The binding is assigned before setupViews and createRootView, because both of them read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bid_result_new)
        showLoading()
        setupViews()
        // Switches the loading view to its content state.
        createRootView().showContent()
        // The model is bound after setupViews so the layout renders the view model as it stands at
        // that point.
        binding.model = viewModel
        binding.executePendingBindings()
    }

    /**
     * These return the same key and type as the MtiPage annotation. Every MtiTracker call on this
     * page uses them.
     */
    private val pageKey: String
        get() = "bid_guidance"
    private val pageType: MtiPageType
        get() = MtiPageType.BID_GUIDANCE

}
