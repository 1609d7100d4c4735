/*
 * Connects a subclass's view model to its loading view and to a blocking progress dialog. State
 * observation is set up the first time showLoadingView finds loadingView unset, which happens
 * through onRetry. From then on Loading shows the content, Complete shows the spinner, ErrorState
 * shows its message and Idle is handed to onLoadError. The loading view's retry command calls
 * onRetry, which shows the spinner and then calls onLoadData. Separately, observeLoading ties the
 * view model's loading flag to a dialog that is built once and dismissed in onDestroy.
 */
package com.cylavik.biz_common.kotlin.loading

import android.view.Gravity
import androidx.lifecycle.Observer
import com.cylavik.android.biz_common.R
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.view.LoadingView
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.DialogPlus
import network.rx.ResultState

/**
 * Activity that drives a [LoadingView] and a progress dialog from a [LoadingViewModel].
 */
abstract class KtLoadingActivity : BaseActivity() {

    /**
     * Set by initLoadingView; while it stays null, every showLoadingView call runs initLoadingView
     * again.
     */
    private var loadingView: LoadingView? = null
    /**
     * Built on the first showDialog call and reused after that.
     */
    private var loadingDialog: DialogPlus? = null

    private fun initLoadingView() {
        val model = getViewModel()
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is started and is removed on destroy.
        model?.state?.observe(this, Observer { state ->
            when (state) {
                ResultState.Loading -> getLoadingView()?.showContent()
                is ResultState.Complete -> getLoadingView()?.showLoading()
                is ResultState.ErrorState -> getLoadingView()?.showErrorMessage(state.message)
                // Idle is what ListViewModel posts for an empty result, so the subclass decides
                // how an empty page looks.
                ResultState.Idle -> onLoadError()
            }
        })

        val view = getLoadingView()
        view?.setLoadCommand(LoadingView.LoadCommand { onRetry() })
        view?.inflateLayouts(0)
        loadingView = view
    }

    private fun showLoadingView() {
        if (loadingView == null) {
            initLoadingView()
        }
        loadingView?.showLoading()
    }

    /**
     * Also installed as the loading view's retry command, so a retry tap and a direct call both
     * show the spinner before onLoadData runs.
     */
    open fun onRetry() {
        showLoadingView()
        onLoadData()
    }

    abstract fun getViewModel(): LoadingViewModel?

    abstract fun getLoadingView(): LoadingView?

    abstract fun onLoadData()

    abstract fun onLoadError()

    /**
     * Not cancelable, so back presses and outside taps cannot dismiss it while loading.
     */
    protected fun showDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogPlus.newDialog(this).run {
                setContentHolder(ViewHolder(R.layout.progress_bar_loading))
                setContentBackgroundResource(R.color.transparent)
                setOverlayBackgroundResource(android.R.color.transparent)
                setGravity(Gravity.CENTER)
                setCancelable(false)
                create()
            }
        }
        // The isShowing check keeps repeated true values from showing the same dialog again.
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still visible so it is not left attached to the finishing
        // activity.
        hideDialog()
    }

    protected fun hideDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Not called within this class; a subclass calls it to make the dialog follow the loading
     * flag, with true showing it and false hiding it.
     */
    fun observeLoading() {
        getViewModel()?.loading?.observe(this, Observer { isShow ->
            if (isShow)
                showDialog()
            else
                hideDialog()
        })
    }

}
