/*
 * Shows the captcha step of a bid as a dialog pinned near the top of the screen. It shares the
 * activity-scoped CpatchaViewModel and BidViewModel, resets both, wires the view listeners and
 * observes six LiveData values through small observer classes. Those classes read back the
 * dialog's binding and view models. The observers are registered against the activity's lifecycle,
 * so they are removed by hand when the dialog leaves the window.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.DisplayUtils
import com.cylavik.biz_cardetail.R
import com.cylavik.biz_cardetail.bid.BidStatistics
import com.cylavik.biz_cardetail.bid.BidViewModel
import com.cylavik.biz_cardetail.binding.CpatchaDialogBindingBase
import com.cylavik.cspsdk.model.entity.CpatchaEntity
import com.cylavik.statistic.StatisticTrack

class CpatchaDialog(internal val ctx: FragmentActivity, private val carId: String) : Dialog(ctx) {
    lateinit var binding: CpatchaDialogBindingBase
    lateinit var viewModel: CpatchaViewModel
    internal lateinit var bidViewModel: BidViewModel
    private var cpatchaObserver: Observer<CpatchaEntity?>? = null
    private var loadingObserver: Observer<Boolean>? = null
    private var bidStatusObserver: Observer<Int?>? = null
    private var cpatchaStatusObserver: Observer<Boolean>? = null
    private var messageObserver: Observer<String?>? = null
    private var closeObserver: Observer<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's store and outlive the dialog, so reset() and
        // init() clear what a previous showing left behind.
        viewModel = ViewModelProviders.of(ctx).get(CpatchaViewModel::class.java)
        viewModel.sourceId = carId
        viewModel.reset()
        bidViewModel = ViewModelProviders.of(ctx).get(BidViewModel::class.java)
        bidViewModel.init()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bid_cpatcha, null, false)
        binding.setPresenter(viewModel)
        // Android requires window features to be requested before content is set; the reverse
        // order throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        if (window != null) {
            window!!.setGravity(Gravity.TOP)
            val layoutParams = window!!.attributes
            // With top gravity, y is an offset down from the top edge: here 80dp converted to
            // pixels.
            layoutParams.y = DisplayUtils.dpToPx(80f).toInt()

        }
        bindClickListeners()
        createObservers()
        addObservers()
        //统计--展示
        BidStatistics.trackEvent("901577074357", StatisticTrack.StatisticTrackType.SHOW, bidViewModel.getClueId(), bidViewModel.getReferId())
        // Starts only after listeners and observers are in place; the result reaches the dialog
        // through cpatchaLiveData and CpatchaObserver.
        viewModel.loadCpatcha()
    }

    /**
     * The observers are tied to the activity, not the dialog, so without this they would stay
     * active after dismissal, and each showing would add another set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObservers()
    }

    private fun bindClickListeners() {
        binding.refreshIcon.setOnClickListener(RefreshClickListener(this))
        binding.closeIcon.setOnClickListener(CloseClickListener(this))
        binding.contentInput.addTextChangedListener(ContentTextWatcher(this))
        binding.titleView.setOnClickListener(SubmitClickListener(this))
    }


    private fun createObservers() {
        cpatchaObserver = CpatchaObserver(this)
        loadingObserver = ButtonEnableObserver(this)
        bidStatusObserver = ErrorStateObserver(this)
        cpatchaStatusObserver = LoadingStateObserver(this)
        messageObserver = ErrorMessageObserver(this)
        closeObserver = InputLockObserver(this)
    }

    /**
     * Each observer is removed from the same LiveData it was added to in addObservers, so the two
     * methods must stay paired.
     */
    private fun removeObservers() {
        cpatchaObserver?.let {
            viewModel.cpatchaLiveData.removeObserver(it)
        }

        loadingObserver?.let {
            viewModel.inputValidLiveData.removeObserver(it)
        }

        bidStatusObserver?.let {
            bidViewModel.getCpatchaStatus().removeObserver(it)
        }
        cpatchaStatusObserver?.let {
            viewModel.loading.removeObserver(it)
        }
        messageObserver?.let {
            viewModel.errorLiveData.removeObserver(it)
        }
        closeObserver?.let {
            viewModel.refreshingLiveData.removeObserver(it)
        }
    }

    private fun addObservers() {
        cpatchaObserver?.let {
            viewModel.cpatchaLiveData.observe(ctx, it)
        }

        loadingObserver?.let {
            viewModel.inputValidLiveData.observe(ctx, it)
        }
        // This is the only observer bound to BidViewModel; it follows the outcome of
        // submitCpatcha.
        bidStatusObserver?.let {
            bidViewModel.getCpatchaStatus().observe(ctx, it)
        }
        cpatchaStatusObserver?.let {
            viewModel.loading.observe(ctx, it)
        }
        messageObserver?.let {
            viewModel.errorLiveData.observe(ctx, it)
        }
        closeObserver?.let {
            viewModel.refreshingLiveData.observe(ctx, it)
        }
    }

    /**
     * Returns false for any context that is not an Activity, and for an activity that is finishing
     * or destroyed.
     */
    internal fun isActivityAlive(context: Context): Boolean {
        if (context is Activity)
            return !(context.isFinishing || context.isDestroyed)
        return false
    }

    /**
     * Splits the data URI at commas and base64-decodes the part after the first comma; for
     * example, data:image/png;base64,XYZ yields XYZ. Returns null for other strings or when
     * BitmapFactory cannot decode the bytes.
     */
    internal fun decodeImage(strImage: String?): Bitmap? {
        if (isBase64Image(strImage)) {
            val parts = strImage!!.split(",")
            val imageBytes = Base64.decode(parts[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
        return null
    }

    private fun isBase64Image(strImage: String?): Boolean {
        // Only png and jpg data URIs pass; null, empty or any other prefix returns false.
        return if (TextUtils.isEmpty(strImage)) false else strImage!!.startsWith("data:image/png;base64,") || strImage.startsWith("data:image/jpg;base64,")
    }

    companion object {
    }
}
