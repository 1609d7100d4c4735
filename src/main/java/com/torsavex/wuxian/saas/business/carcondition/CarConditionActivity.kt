/*
 * Shows the car-condition list of detection parts for the current report. onCreate attaches the
 * layout binding, then runs a chain: dynamic project filtering in requestCar, an optional
 * detection-config fetch in requestConfig, and finally init, which fills the adapter from the
 * filtered parts. Alongside that chain it may show a cloud-audit tip, queries insurance records
 * and triggers the non-image item query. init reads the filtered parts and dereferences the
 * binding, so it runs only after onCreate has set the binding and filtering has reported back.
 */
package com.torsavex.wuxian.saas.business.carcondition

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavex.wuxian.saas.R
import com.torsavex.wuxian.saas.base.BaseActivity
import com.torsavex.wuxian.saas.base.RouteManager
import com.torsavex.wuxian.saas.databinding.ExamineSaasActivityCarConditionBinding
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog
import com.torsavex.wuxian.saas.form.quj.MoreButtonDialog
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil
import com.torsavex.wuxian.saas.network.ReportRequest
import com.torsavex.wuxian.saas.network.ServerException
import com.torsavex.wuxian.saas.report.ICommonListener
import com.torsavex.wuxian.saas.report.NonImageItemUtil
import com.torsavex.wuxian.saas.report.ProjectCheckController
import com.torsavex.wuxian.saas.report.ReportManager
import com.torsavex.wuxian.saas.report.model.CheckInsuranceModel
import com.torsavex.wuxian.saas.report.model.check.CheckRuleConfig
import com.torsavex.wuxian.saas.report.model.detect.DetectPart
import com.torsavex.wuxian.saas.report.utils.FilterProjectUtil
import com.torsavex.wuxian.saas.util.LoadingDialogUtil
import com.torsavex.wuxian.saas.widget.popup.NavigationController

class CarConditionActivity : BaseActivity() {
    /**
     * Null until onCreate calls setContentView; the non-null assertions in init rely on that
     * having happened first.
     */
    private var mBinding: ExamineSaasActivityCarConditionBinding? = null
    /**
     * Stays null until init runs at the end of the filter/config chain, which is why onResume
     * checks it before refreshing.
     */
    private var adapter: CarConditionAdapter? = null

    /**
     * 查询出险信息
     */
    private fun checkInsurance() {
        // For isCtb reports the insurance query is skipped entirely.
        if (ReportManager.getInstance().isCtb) {
            return
        }
        ReportRequest.getInstance().checkInsurance()
            .compose(RXLifeCycleUtil.httpRequestCompose(this))
            .subscribe(object : RXLifeCycleUtil.CommonObserver<CheckInsuranceModel>() {
                // A successful response shows nothing; the reminder dialog only comes from the
                // error path below.
                override fun success(model: CheckInsuranceModel) {

                }

                override fun error(e: ServerException) {
                    // A dialog appears only when the error code is -600, its data is a
                    // CheckInsuranceModel and showTip is non-empty; every other error is ignored
                    // silently.
                    val errorCode = -600
                    if (errorCode == e.code) {
                        val ob = e.data
                        if (ob is CheckInsuranceModel) {
                            if (!TextUtils.isEmpty(ob.showTip)) {
                                MoreButtonDialog(this@CarConditionActivity)
                                    .setTitleText("出险记录查询结果提醒")
                                    .setMessage(ob.showTip, true)
                                    .setButtonText("已了解", "查看出险记录", "查看里程记录")
                                    .setButtonClickable(true, ob.hasReport(), ob.hasMileage())
                                    .setLeftClickListener({ view -> })
                                    .setCenterClickListener { view ->
                                        var url = ob.url
                                        RouteManager.getInstance().startH5Activity(url, "")
                                    }
                                    .setRightClickListener { view ->
                                        var url = ob.mileageUrl
                                        RouteManager.getInstance().startH5Activity(url, "")
                                    }
                                    .show()
                            }
                        }
                    }
                }
            })
    }

    private fun init() {
        mBinding!!.carConditionActTitleBar.setLeftOnClickListener { finish() }
        adapter = CarConditionAdapter()
        mBinding!!.carConditionActRecyclerview.layoutManager = LinearLayoutManager(this)
        mBinding!!.carConditionActRecyclerview.adapter = adapter
        // Copying into a fresh list turns a null filterDetectParts into an empty list and gives
        // the adapter a list it does not share.
        val list: MutableList<DetectPart> = ArrayList()
        val filterProjects = ReportManager.getInstance().filterDetectParts
        if (filterProjects != null) {
            list.addAll(filterProjects)
        }
        adapter!!.setData(list)
        // The navigation model is built from the full detectParts, not the filtered list shown in
        // the adapter.
        NavigationController.getInstance().initNavigationModel(ReportManager.getInstance().detectParts)
    }

    private fun requestCar() {
        // 动态过滤 触发
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "正在加载中...")
        // Each outcome dismisses the loading dialog before moving on, so it never stays on screen
        // after filtering reports back.
        FilterProjectUtil.filterProject(this, object : ICommonListener<Boolean?> {
            override fun onSuccess(aBoolean: Boolean?) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog()
                requestConfig()
            }

            override fun onError(code: Int, s: String?) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog()
                // Only ERROR_DATA stops the flow: the dialog's OK button closes the activity. Any
                // other error code carries on to requestConfig as on success.
                if (FilterProjectUtil.ERROR_DATA == code) {
                    val builder: ConfirmDialog.Builder = ConfirmDialog.Builder(this@CarConditionActivity)
                        .setTitle("获取数据失败")
                    // An empty error message falls back to telling the user to report the problem
                    // to a supervisor.
                    if (TextUtils.isEmpty(s)) {
                        builder.setMsg("请反馈问题给主管")
                    } else {
                        builder.setMsg(s)
                    }
                    builder.setSingleBtn(true)
                    builder.setOkBtnText("我知道了")
                        .setOnOkClickListener { finish() }
                        .build().show()
                } else {
                    requestConfig()
                }
            }
        })
    }

    private fun requestConfig() {
        var hasEdit = false

        val report = ReportManager.getInstance().getCurrentReport()
        if (report != null) {
            val carCondition = report.carCondition
            // Editing is allowed only when a current report exists, it has a car condition, and
            // that condition reports canModify.
            if (carCondition != null && carCondition.canModify()) {
                hasEdit = true
            }
        }

        // 无编辑权限时不请求检测配置
        if (!hasEdit) {
            init()
            return
        }

        LoadingDialogUtil.getInstance().showLoadingDialog(this)
        // Success and failure both end in init, so a failed config fetch still shows the list.
        ProjectCheckController.getInstance().requestDetectConfig(
            this,
            object : ICommonListener<CheckRuleConfig?> {
                override fun onSuccess(checkRuleConfig: CheckRuleConfig?) {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog()
                    init()
                }

                override fun onError(code: Int, msg: String) {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog()
                    init()
                }
            })
    }

    private fun showTip() {
        // The tip is shown only when the report manager asks for it.
        if (!ReportManager.getInstance().showCarTip()) {
            return
        }
        ConfirmDialog.Builder(this)
            .setTitle("系统提示")
            .setMsg("本次检测会有云稽查辅助完成，对于车况异常的部件会有特殊提醒，请检测时注意查看页面提示")
            .setSingleBtn(true)
            .setOkBtnText("我知道了")
            .build().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.examine_saas_activity_car_condition)
        // The list appears only once the filter and config steps report back; the tip, insurance
        // and non-image calls below start alongside without waiting for it.
        requestCar()
        showTip()
        checkInsurance()
        NonImageItemUtil.queryNonImageItems()
    }

    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            // Rebinding rereads completion, name and update info from the held DetectPart objects,
            // so changes made to them while this screen was hidden show on return.
            adapter!!.notifyDataSetChanged()
        }
    }

}
