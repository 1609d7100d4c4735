/*
 * Lists the paint-film check items of detect part "1" (group 0) with two header panels and writes
 * readings from a Bluetooth measuring device into the row the user has checked. Tapping the device
 * name starts an Rx chain of three steps: Bluetooth switch, location permission, location switch.
 * Each step parks its emitter in a field, and onActivityResult or onRequestPermissionsResult
 * resumes it by emitting true or a string resource id. Once every step passes, a device-type
 * dialog sets mQujDeviceModel, Bluetooth permissions are requested on Android 12+, and
 * initBluetooth builds a manager whose CommonBluetoothCallback lists found devices, shows
 * connection state and stores readings. mCheckedPos, written by the adapter listener and read by
 * the callback, decides which row receives each reading.
 */
package com.torsavex.wuxian.saas.form.quj

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylavik.cspsdk.common.NetworkUtils
import com.torsavex.awesome.utils.android.DensityUtil
import com.torsavex.wuxian.saas.R
import com.torsavex.wuxian.saas.base.BaseFragment
import com.torsavex.wuxian.saas.base.SaasSDK
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode
import com.torsavex.wuxian.saas.databinding.ExamineSaasFragmentQujBinding
import com.torsavex.wuxian.saas.databinding.FormFooterConfuseReasonBinding
import com.torsavex.wuxian.saas.form.OnQujCheckedListener
import com.torsavex.wuxian.saas.form.adapter.PageNotifyCallback
import com.torsavex.wuxian.saas.form.adapter.QujAdapter
import com.torsavex.wuxian.saas.form.factory.FormView
import com.torsavex.wuxian.saas.form.quj.bluetooth.ChooseBluetoothDeviceDialog
import com.torsavex.wuxian.saas.form.quj.bluetooth.ChooseQujDeviceDialog
import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothCallback
import com.torsavex.wuxian.saas.form.quj.bluetooth.IBluetoothManager
import com.torsavex.wuxian.saas.form.quj.bluetooth.QujDeviceCallback
import com.torsavex.wuxian.saas.form.quj.bluetooth.QujDeviceManager
import com.torsavex.wuxian.saas.form.quj.bluetooth.guoou.GuoouBluetoothManager
import com.torsavex.wuxian.saas.form.quj.bluetooth.system.SystemBluetoothManager
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel
import com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel
import com.torsavex.wuxian.saas.form.quj.model.QujSingleData
import com.torsavex.wuxian.saas.report.ReportManager
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem
import com.torsavex.wuxian.saas.report.model.detect.ProjectFilterItem
import com.torsavex.wuxian.saas.report.model.detect.QujData
import com.torsavex.wuxian.saas.track.MtiModel
import com.torsavex.wuxian.saas.track.PageKey
import com.torsavex.wuxian.saas.track.PageType
import com.torsavex.wuxian.saas.track.TrackReporter
import com.torsavex.wuxian.saas.util.FrescoUtil
import com.torsavex.wuxian.saas.util.SaasUtil
import com.torsavex.wuxian.saas.util.ToastUtil
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper
import com.cylavik.tech.permission.runtime.PermissionModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import permission.PermissionThemeColors

/**
 * 漆面仪
 */
class QujFragment : BaseFragment(), PageNotifyCallback {

    /**
     * Parked emitters of the three chain steps, set when each step is subscribed and resumed by
     * onActivityResult or onRequestPermissionsResult. clearObservableEmitter nulls them, so a
     * result arriving later is ignored through the null-safe calls.
     */
    private var locationSwitchObservableEmitter: ObservableEmitter<Any>? = null
    private var btSwitchObservableEmitter: ObservableEmitter<Any>? = null
    private var locationPermissionObservableEmitter: ObservableEmitter<Any>? = null
    /**
     * Rows are redrawn through this wrapper with notifyInnerItemChanged, using indices into
     * detectItemList, the list handed to mAdapter.
     */
    private var mAdapterWrapper: HeaderAndFooterWrapper? = null
    private var mAdapter: QujAdapter? = null
    private var mBinding: ExamineSaasFragmentQujBinding? = null
    private lateinit var mViewModel: QujViewModel
    /**
     * Created only in initBluetooth, with its type chosen by mQujDeviceModel, so it stays null
     * until a device type has been picked and every use is null-safe.
     */
    private var bluetoothManager: IBluetoothManager? = null
    private var bluetoothCallback: CommonBluetoothCallback? = null
    private var mBtChooseDeviceDialog: ChooseBluetoothDeviceDialog? = null
    /**
     * Device type picked in ChooseQujDeviceDialog; initBluetooth returns early while it is null,
     * and onReset sets it back to null.
     */
    private var mQujDeviceModel: QujDeviceModel? = null
    /**
     * Devices found during the current search, one entry per mac; a row index in the chooser
     * dialog is used directly as an index into this list.
     */
    private val mDevices: ArrayList<BtDeviceModel> = ArrayList()
    /**
     * Index of the row that receives readings, or INVALID_POS (-1) when none is checked, in which
     * case onReceiveSingleData refuses the reading.
     */
    private var mCheckedPos = INVALID_POS
    /**
     * Taken from the current report's car condition, false when there is none; it gates the QUJ
     * flag and the restoring of the checked row in onViewCreated.
     */
    private var canModify = false
    private val detectItemList: ArrayList<DetectProjectItem> = ArrayList()
    /**
     * Filled from the "form_filter" argument; when not empty, only items with a matching itemId
     * are shown, in filter order.
     */
    private var filter: List<ProjectFilterItem>? = null
    /**
     * Handed to the adapter only in onCreateView, so setFormUpdateCallBack has to be called before
     * the view is created.
     */
    private var mFormUpdateCallback: FormView.FormUpdateCallback<BaseUpdateModel>? = null
    /**
     * Filled in onCreateView and added to every tracking model by addBesenParams.
     */
    var moduleId: String? = ""
    var partName: String? = ""
    var moduleName: String? = ""

    override fun getPageKey(): String {
        return PageKey.CAR_CONDITION_SURFACE.pageKey
    }

    override fun getPageType(): PageType = PageType.CAR_CONDITION_DETECTION
    /**
     * Tags each tracking model built for this page with the module id and the part and module
     * names read in onCreateView.
     */
    override fun addBesenParams(commonTagModel: MtiModel): MtiModel {
        commonTagModel.setModule(moduleId)
        commonTagModel.putExtraParam("pagekeyName", partName)
        commonTagModel.putExtraParam("moduleName", moduleName)
        return commonTagModel
    }

    /**
     * Resumes the location-permission step. If both permissions are now granted it emits true. If
     * the system would still show a rationale for both, it emits the lack-of-permission string id,
     * which ends the chain with a toast. Otherwise it shows a non-cancelable single-button dialog
     * that opens this app's settings page, and the answer then comes back through onActivityResult
     * under the same request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_CODE) {
            if (checkLocationPermission()) {
                locationPermissionObservableEmitter?.onNext(true)
                locationPermissionObservableEmitter?.onComplete()
            } else {
                val shouldShowPermission1 = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                val shouldShowPermission2 = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                // A false rationale flag after a denial means the system will not ask again, so
                // the only way forward is the settings page.
                if (shouldShowPermission1 && shouldShowPermission2) {
                    locationPermissionObservableEmitter?.onNext(R.string.examine_saas_location_permission_lack)
                    locationPermissionObservableEmitter?.onComplete()
                } else {
                    ConfirmDialog.Builder(context)
                        .setMsg(SaasSDK.getInstance().applicationContext.getString(R.string.examine_saas_location_setting_page))
                        .setSingleBtn(true)
                        .setOnOkClickListener {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", requireContext().packageName, null)
                            // If no activity handles the settings intent, the chain ends with the
                            // lack-of-permission message rather than waiting for a result that
                            // never comes.
                            try {
                                startActivityForResult(intent, LOCATION_PERMISSION_CODE)
                            } catch (e: Exception) {
                                locationPermissionObservableEmitter?.onNext(R.string.examine_saas_location_permission_lack)
                                locationPermissionObservableEmitter?.onComplete()
                            }
                        }
                        .build().apply {
                            setCancelable(false)
                            show()
                        }
                }
            }
        }
    }

    /**
     * Each request code resumes its own parked emitter. The method re-reads the real state instead
     * of trusting resultCode, emits true or a string id, then completes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            BLUETOOTH_SWITCH_CODE -> {
                if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    btSwitchObservableEmitter?.onNext(true)
                    btSwitchObservableEmitter?.onComplete()
                } else {
                    btSwitchObservableEmitter?.onNext(R.string.examine_saas_bluetooth_not_enable)
                    btSwitchObservableEmitter?.onComplete()
                }
            }
            LOCATION_PERMISSION_CODE -> {
                if (checkLocationPermission()) {
                    locationPermissionObservableEmitter?.onNext(true)
                    locationPermissionObservableEmitter?.onComplete()
                } else {
                    locationPermissionObservableEmitter?.onNext(R.string.examine_saas_location_permission_lack)
                    locationPermissionObservableEmitter?.onComplete()
                }
            }
            LOCATION_SWITCH_CODE -> {
                if (NetworkUtils.isLocationEnabled(SaasSDK.getInstance().applicationContext)) {
                    locationSwitchObservableEmitter?.onNext(true)
                    locationSwitchObservableEmitter?.onComplete()
                } else {
                    locationSwitchObservableEmitter?.onNext(R.string.examine_saas_location_not_enable)
                    locationSwitchObservableEmitter?.onComplete()
                }
            }
        }
    }

    /**
     * The ViewModel is scoped to this fragment; pageKey is the id of group 0 of detect part "1",
     * or null when the part or group is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(QujViewModel::class.java)
        mViewModel.pageKey = (ReportManager.getInstance().getDetectPart("1")?.getGroupByIndex(0)?.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is used with !! by the header helpers and showDeviceStatus, so those must run
        // only while the view exists.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.examine_saas_fragment_quj, container, false)
        mBinding?.root?.viewTreeObserver
        // Same part lookup as onCreate; the group id and names feed the tracking extras and the
        // adapter's extra params.
        val partItem = ReportManager.getInstance().getDetectPart("1")
        moduleId = partItem?.getGroupByIndex(0)?.id
        partName = partItem?.getName()
        moduleName = partItem?.getGroupByIndex(0)?.name
        mAdapter = QujAdapter().apply {
            setFragment(this@QujFragment)
            mFormUpdateCallback?.let {
                setOnFormItemNotify(it)
            }
            this.setExtraParams("saas_page_key", pageKey)
            this.setExtraParams("saas_page_type", pageType)
            this.setExtraParams("saas_page_module", moduleId)
            this.setExtraParams("saas_part_name", partName)
            this.setExtraParams("saas_module_id", moduleName)
            // Keeps at most one checked row. onChecked records the new position and, when the
            // adapter reports an earlier row other than INVALID_POS, clears that row's flag and
            // redraws only that row with payload 1. clearCheck does the same for the current row
            // and resets mCheckedPos to INVALID_POS.
            setOnCheckedItemChangedListener(object : OnQujCheckedListener {
                override fun onChecked(groupPos: Int, resultName: String?) {
                    updateHeaderImage(groupPos, resultName)
                    mCheckedPos = groupPos
                    val lastPos = getFormerCheckedPos(groupPos)
                    if (lastPos != INVALID_POS) {
                        (dataList[lastPos] as DetectProjectItem).qujData?.isQujChecked = false
                        mAdapterWrapper?.notifyInnerItemChanged(lastPos, 1)
                    }
                }

                override fun clearCheck(groupPos: Int) {
                    if (mCheckedPos != INVALID_POS) {
                        (dataList[mCheckedPos] as DetectProjectItem).qujData?.isQujChecked = false
                        mAdapterWrapper?.notifyInnerItemChanged(mCheckedPos, 1)
                    }
                    mCheckedPos = INVALID_POS
                }
            })
            // When a row's result changes, both headers refresh: the preview image from resultName
            // and the colored part map from oldName.
            setOnQujResultUpdateListener { id: Int, resultName: String?, oldName: String ->
                updateHeaderImage(id, resultName)
                updateHeaderImageOld(id, oldName)
            }
        }
        mAdapterWrapper = HeaderAndFooterWrapper(mAdapter)
        mBinding?.qujFrRv?.adapter = mAdapterWrapper
        mBinding?.qujFrRv?.layoutManager = LinearLayoutManager(context)
        mBinding?.viewmodel = mViewModel
        // Tapping the device name starts the switch and permission chain and records a click
        // track.
        mBinding?.gujBluetoothNameTv?.setOnClickListener {
            searchAndConnectBluetooth()
            TrackReporter.commitClickTrack(pageType, pageKey, MtiModel.newInstance().setModule("list").setAction("button").putExtraParam("button_name", "连接漆膜仪"))
        }
        // The preview header is full screen width and half as tall, e.g. a 1080 px wide screen
        // gives a 540 px high header.
        val scale = 2
        val layoutParams = mBinding!!.layoutHeader.flContainer.layoutParams
        layoutParams.width = DensityUtil.getScreenWidth()
        layoutParams.height = DensityUtil.getScreenWidth() / scale
        mBinding!!.layoutHeader.flContainer.layoutParams = layoutParams
        mBinding!!.layoutHeader.viewmodel = mViewModel
        mBinding!!.layoutHeader.ivPreview.setActualImageResource(R.drawable.bg_quj_head_default)
        // Selected means collapsed: the preview is hidden and the container shrinks to 50dp. The
        // same params object is assigned back so that the new height is applied.
        mBinding!!.layoutHeader.ivOpenClose.setOnClickListener {
            mBinding!!.layoutHeader.ivOpenClose.isSelected = !mBinding!!.layoutHeader.ivOpenClose.isSelected()
            mBinding!!.layoutHeader.ivPreview.visibility = if (mBinding!!.layoutHeader.ivOpenClose.isSelected) View.GONE else View.VISIBLE
            layoutParams.height = if (mBinding!!.layoutHeader.ivOpenClose.isSelected()) {
                DensityUtil.dp2px(50f)
            } else {
                DensityUtil.getScreenWidth() / scale
            }

            mBinding!!.layoutHeader.flContainer.layoutParams = layoutParams
        }

        // The older part-map header is full width and a fixed 318dp tall, and it collapses to 50dp
        // the same way as the preview header.
        val headerHeight = 318f
        val oldLayoutParams = mBinding!!.layoutHeaderOld.clContent.layoutParams
        oldLayoutParams.width = DensityUtil.getScreenWidth()
        oldLayoutParams.height = DensityUtil.dp2px(headerHeight)
        mBinding!!.layoutHeaderOld.clContent.layoutParams = oldLayoutParams
        mBinding!!.layoutHeaderOld.viewmodel = mViewModel
        mBinding!!.layoutHeaderOld.ivOpenClose.setOnClickListener {
            mBinding!!.layoutHeaderOld.ivOpenClose.isSelected = !mBinding!!.layoutHeaderOld.ivOpenClose.isSelected()
            mBinding!!.layoutHeaderOld.clContent.visibility = if (mBinding!!.layoutHeaderOld.ivOpenClose.isSelected) View.GONE else View.VISIBLE
            oldLayoutParams.height = if (mBinding!!.layoutHeaderOld.ivOpenClose.isSelected()) DensityUtil.dp2px(50f) else DensityUtil.dp2px(headerHeight)
            mBinding!!.layoutHeaderOld.clContent.layoutParams = oldLayoutParams
        }
        // The two tabs switch showGuide, and the guide is the tab shown first.
        mBinding!!.tvGuide.setOnClickListener { mBinding!!.showGuide = true }
        mBinding!!.tvOverview.setOnClickListener { mBinding!!.showGuide = false }
        mBinding!!.showGuide = true
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because onViewCreated runs again each time the view is recreated, and the
        // list would otherwise grow.
        detectItemList.clear()
        val partItem = ReportManager.getInstance().getDetectPart("1")
        partItem?.let {
            it.getGroupByIndex(0)?.let {
                if (SaasUtil.isEmpty(filter)) {
                    detectItemList.addAll(it.projectItemModels)
                } else {
                    // The outer loop runs over the filter, so rows follow filter order, and each
                    // matching item gets the filter's remark written onto the shared item object.
                    // An itemId that appears twice in the filter adds the item twice.
                    it.projectItemModels?.let {
                        for (model in filter!!) {
                            for (detectProjectItem in it) {
                                if (model.itemId == detectProjectItem.itemId) {
                                    detectProjectItem.remark = model.remark
                                    detectItemList.add(detectProjectItem)
                                }
                            }
                        }
                    }
                }
            }
        }

        val detectReport = ReportManager.getInstance().getCurrentReport()
        canModify = detectReport?.carCondition?.canModify() ?: false
        // True only when the report is modifiable and at least one item carries qujData; when
        // canModify is false the result is false whatever the items hold.
        val isNeedQUJ: Boolean = canModify && detectItemList.any { it.qujData != null }
        mViewModel.needQujLiveData.value = isNeedQUJ
        // When the report is modifiable, the checked state is restored: every checked item updates
        // the preview with its hintImageUrl, and the last checked item in list order becomes
        // mCheckedPos.
        if (canModify) {
            for (i in detectItemList.indices) {
                val model = detectItemList[i]
                if (model.qujData?.isQujChecked == true) {
                    updateHeaderImage(model.itemId, model.hintImageUrl)
                }
                if (model.qujData?.isQujChecked == true) {
                    mCheckedPos = i
                }
            }
        }
        // The part map is colored whether or not the report is modifiable. A checked item is first
        // drawn from its hintImageUrl, then the name of its first selected result, if any, takes
        // precedence.
        for (i in detectItemList.indices) {
            val model = detectItemList[i]
            if (model.qujData?.isQujChecked == true) {
                updateHeaderImageOld(model.itemId, model.hintImageUrl)
            }
            val successModes = model.resultList.filter { it.isSelected }
            if (successModes.isNotEmpty()) {
                val resultName = successModes[0].getResultName()
                updateHeaderImageOld(model.itemId, resultName)
            }
        }
        // The items reach the adapter only after the checked state and headers have been restored.
        mAdapter?.setDatas(detectItemList)
        // A footer with the refuse reason is added only when the car-check module has a non-blank
        // reason.
        val refuseReason = ReportManager.getInstance().getModuleRefuseReason(WorkOrderCode.CAR_CHECK.getName())
        if (!refuseReason.isNullOrBlank()) {
            mAdapterWrapper?.addFootView(getFooterView(refuseReason)!!)
        }
    }

    /**
     * Returns an empty Space while the fragment has no activity; otherwise it inflates the
     * refuse-reason footer holding the given text.
     */
    private fun getFooterView(content: String?): View? {
        return if (activity == null) Space(context) else {
            FormFooterConfuseReasonBinding.inflate(LayoutInflater.from(activity)).apply {
                refuseContent = content
            }.root
        }
    }

    /**
     * Loads resultName into the preview through FrescoUtil; a null or empty name leaves the
     * current image unchanged.
     */
    private fun updateHeaderImage(id: Int, resultName: String?) {
        if (!TextUtils.isEmpty(resultName)) {
            FrescoUtil.showImage(mBinding!!.layoutHeader.ivPreview, resultName, false)
        }
    }

    /**
     * Looks up the item's slot in Constants.ID_INDEX_MAP, and ids missing from the map are
     * ignored. The slot selects the ImageView id and the background arrays: "钣金" uses the blue
     * background, "喷漆" the pink one, and any other text clears the background.
     */
    private fun updateHeaderImageOld(id: Int, resultName: String) {
        if (!Constants.ID_INDEX_MAP.containsKey(id)) return
        val index = Constants.ID_INDEX_MAP[id]
        val rootView = mBinding!!.layoutHeaderOld?.root
        var img = rootView?.findViewById<ImageView>(Constants.ivId[index!!])
        if (resultName == "钣金") {
            img?.setBackgroundResource(Constants.backgroundBlue[index!!])
        } else if (resultName == "喷漆") {
            img?.setBackgroundResource(Constants.backgroundPink[index!!])
        } else {
            img?.background = null
        }

    }

    /**
     * Runs before super so that the callback is unregistered and the search stopped while the view
     * still exists, and so that no parked emitter survives the view.
     */
    override fun onDestroyView() {
        clearBluetooth(false)
        clearObservableEmitter()
        super.onDestroyView()
    }

    /**
     * 连接蓝牙
     */

    private fun autoConnectDevice(device: BtDeviceModel?) {
        // Does nothing once a device is connected. Otherwise a found device whose mac equals the
        // manager's last device address (a null mac compares as "") closes the chooser and is
        // connected without the user picking it.
        if (bluetoothManager?.isConnected() == true) {
            return
        }
        if (bluetoothManager?.getLastDeviceAddress() == (device?.mac
                ?: "")) {
            ToastUtil.show(SaasSDK.getInstance().applicationContext.getString(R.string.examine_saas_bluetooth_auto_connected))
            mBtChooseDeviceDialog?.dismiss()
            device?.let {
                bluetoothManager?.connectDevice(device)
            }
        }
    }

    /**
     * Both fine and coarse location must be granted; one of them alone counts as missing.
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Below Android 12 the scan, advertise and connect permissions are not runtime permissions, so
     * initBluetooth runs at once. On newer versions it runs only after all three are granted, and
     * a rejection just shows a toast.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            initBluetooth()
        } else {
            PermissionThemeColors.with(this)
                    .permissions(PermissionModel(Manifest.permission.BLUETOOTH_SCAN,
                            "发现附近设备权限权限使用说明", "漆膜仪需要使用发现附近设备权限"),
                            PermissionModel(Manifest.permission.BLUETOOTH_ADVERTISE,
                                    "发现附近设备权限使用说明", "漆膜仪需要使用发现附近设备权限"),
                            PermissionModel(Manifest.permission.BLUETOOTH_CONNECT,
                                    "发现附近设备权限使用说明", "漆膜仪需要使用发现附近设备权限"))
                    .request({
                        initBluetooth()
                    }, { permission, reject ->
                        ToastUtil.show("请开启蓝牙和发现附近设备权限")
                    })
        }
    }


    /**
     * 检查蓝牙开关，打开对应界面或弹出确认弹窗
     * 检查位置信息开关，未开启则提示开启
     */
    private fun searchAndConnectBluetooth() {
        // Runs when the chain subscribes and emits true when Bluetooth is on. Otherwise it opens
        // the system enable prompt and waits for onActivityResult, emitting the not-enabled string
        // id if the prompt cannot start.
        val bluetoothObservable = Observable.create { emitter: ObservableEmitter<Any> ->
            btSwitchObservableEmitter = emitter
            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                btSwitchObservableEmitter?.onNext(true)
                btSwitchObservableEmitter?.onComplete()
            } else {
                try {
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), BLUETOOTH_SWITCH_CODE)
                } catch (e: Exception) {
                    btSwitchObservableEmitter?.onNext(R.string.examine_saas_bluetooth_not_enable)
                    btSwitchObservableEmitter?.onComplete()
                }
            }
        }
        // Emits true when location permission is already held; otherwise it requests it and waits
        // for onRequestPermissionsResult.
        val locationPermissionObservable = Observable.create { emitter: ObservableEmitter<Any> ->
            locationPermissionObservableEmitter = emitter
            if (checkLocationPermission()) {
                locationPermissionObservableEmitter?.onNext(true)
                locationPermissionObservableEmitter?.onComplete()
            } else {
                requestPermissions(LOCATION_PERMISSION_ARR, LOCATION_PERMISSION_CODE)
            }
        }

        // Emits true when location services are on; otherwise it opens the location settings and
        // waits for onActivityResult with LOCATION_SWITCH_CODE.
        val locationSwitchObservable = Observable.create { emitter: ObservableEmitter<Any> ->
            locationSwitchObservableEmitter = emitter
            if (NetworkUtils.isLocationEnabled(SaasSDK.getInstance().applicationContext)) {
                locationSwitchObservableEmitter?.onNext(true)
                locationSwitchObservableEmitter?.onComplete()
            } else {
                try {
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SWITCH_CODE)
                } catch (e: Exception) {
                    locationSwitchObservableEmitter?.onNext(R.string.examine_saas_location_not_enable)
                    locationSwitchObservableEmitter?.onComplete()
                }
            }
        }

        // Each flatMap moves to the next step only on true and passes any other value straight
        // through, so the first failing step skips the rest. Example: Bluetooth is on but
        // permission is denied, so the permission step emits its string id and the third flatMap
        // passes that id on to onNext.
        bluetoothObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { data ->
                    if (isTrue(data)) locationPermissionObservable else Observable.just(data)
                }
                .flatMap { data ->
                    if (isTrue(data)) locationSwitchObservable else Observable.just(data)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // True means every check passed and the device-type dialog opens. An Int is a
                    // string id shown as a toast. Either way the emitters are dropped afterwards.
                    override fun onNext(value: Any) {
                        if (isTrue(value)) {
                            ChooseQujDeviceDialog(context!!, mQujDeviceModel, object : QujDeviceCallback {
                                // Picking a type resets everything: it clears found devices and
                                // the saved last device, shows the disconnected hint, and tears
                                // down the previous manager before requestPermission leads to
                                // initBluetooth.
                                override fun onChecked(qujDeviceModel: QujDeviceModel) {
                                    mDevices.clear()
                                    QujDeviceManager.setLastToSP(null)
                                    showDeviceStatus(false, context!!.getString(R.string.examine_saas_bluetooth_hint))
                                    clearBluetooth()
                                    mQujDeviceModel = qujDeviceModel
                                    requestPermission()
                                }

                                // Does the same teardown as onChecked but leaves no device type,
                                // so no new search starts.
                                override fun onReset() {
                                    mDevices.clear()
                                    QujDeviceManager.setLastToSP(null)
                                    showDeviceStatus(false, context!!.getString(R.string.examine_saas_bluetooth_hint))
                                    clearBluetooth()
                                    mQujDeviceModel = null
                                }
                            }).show()
                        } else {
                            if (value is Int) {
                                ToastUtil.show(SaasSDK.getInstance().applicationContext.getString(value))
                            }
                        }
                        clearObservableEmitter()
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.show(e.message)
                        clearObservableEmitter()
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Only a Boolean true counts; string ids, which are Ints, are false.
     */
    private fun isTrue(value: Any?): Boolean {
        return value == true
    }

    /**
     * The flag goes to disconnectDevice unchanged; onDestroyView passes false, while device-type
     * changes use the default true. The callback is unregistered first so that it receives no
     * events during the teardown.
     */
    private fun clearBluetooth(disconnect: Boolean = true) {
        bluetoothManager?.let {
            bluetoothCallback?.let { callback ->
                it.hasCallback(callback)
                it.unregisterCallback(callback)
            }
            it.stopSearch()
            it.disconnectDevice(disconnect)
        }
    }

    private fun clearObservableEmitter() {
        btSwitchObservableEmitter = null
        locationSwitchObservableEmitter = null
        locationPermissionObservableEmitter = null
    }

    /**
     * Each call builds a new callback and manager and does nothing without a device type. Picking
     * a chooser row connects mDevices at that index. A paired device with a non-blank mac is shown
     * as connected before the search starts, and a failure to start the search or show the dialog
     * is reported as a toast.
     */
    private fun initBluetooth() {
        if (mQujDeviceModel == null) {
            return
        }
        bluetoothCallback = CommonBluetoothCallback()
        bluetoothManager = if (mQujDeviceModel!!.isGuoouV4()) {
            GuoouBluetoothManager()
        } else {
            SystemBluetoothManager()
        }
        bluetoothManager!!.init(requireActivity().applicationContext)
        bluetoothManager?.registerCallback(bluetoothCallback!!)
        mBtChooseDeviceDialog = ChooseBluetoothDeviceDialog(requireContext(), mQujDeviceModel?.name ?: "").apply {
            setItemListener { _, _, pos, _ ->
                bluetoothManager?.connectDevice(mDevices[pos])
                dismiss()
            }
        }
        bluetoothManager?.getPairDevice()?.let {
            if (it.mac != null && it.mac!!.isNotBlank()) {
                val pairDevice = it
                val pairDeviceHint = SaasSDK.getInstance().applicationContext.getString(R.string.examine_saas_bluetooth_connected, pairDevice.btName)
                showDeviceStatus(true, pairDeviceHint)
                ToastUtil.show(pairDeviceHint, true)
            }
        }
        try {
            bluetoothManager?.startSearch()
            mBtChooseDeviceDialog?.show()
        } catch (e: Exception) {
            ToastUtil.show("error = ${e.message}")
        }
    }

    /**
     * Writes both LiveData values, then assigns the ViewModel again to the page binding and to the
     * header binding.
     */
    private fun showDeviceStatus(isConnected: Boolean, deviceText: String) {
        mViewModel.deviceConnectedLiveData.value = isConnected
        mViewModel.deviceTextLiveData.value = deviceText
        mBinding!!.viewmodel = mViewModel
        mBinding!!.layoutHeader.viewmodel = mViewModel
    }

    /**
     * 漆膜仪接口回调
     */
    inner class CommonBluetoothCallback: IBluetoothCallback {

        override fun onReceiveDataFail() {
            ToastUtil.show(mBinding?.root?.context?.getString(R.string.examine_saas_quj_receive_fail))
        }

        /**
         * Ignores devices without a non-blank name. Auto-connect is tried before the duplicate
         * check, so a device seen again is still matched; only a new mac is added to the list and
         * pushed to the chooser.
         */
        override fun onDeviceFound(device: BtDeviceModel?) {
            device ?: return
            if (device.btName != null && !device.btName!!.isBlank()) {
                // 连接指定蓝牙
                autoConnectDevice(device)
                if (mDevices.any { it.mac == device.mac }) return
                mDevices.add(device)
                mBtChooseDeviceDialog?.setData(mDevices)
            }
        }

        override fun onReceiveSingleData(data: QujSingleData?) {
            if (data == null || data.value.isNaN()) {
                ToastUtil.show(mBinding?.root?.context?.getString(R.string.examine_saas_quj_data_invalid))
                return
            }
            if (mCheckedPos < 0) {
                ToastUtil.show(mBinding?.root?.context?.getString(R.string.examine_saas_quj_check_hint))
                return
            }
            val itemModel = mAdapter?.dataList?.get(mCheckedPos) as DetectProjectItem?
            val qujModel = itemModel?.qujData
            if (itemModel != null && qujModel != null) {
                val value = data.value.toString().toDouble()
                // A value the item does not accept opens a blocking dialog naming the item, the
                // reading and QujData.MIN_VALUE, and the value is not stored.
                if (!qujModel.isSingleValueIntegrated(value)) {
                    val msg = mBinding?.root?.context?.getString(R.string.examine_saas_quj_too_small, itemModel.getItemName(), value.toString(), QujData.MIN_VALUE.toString())
                    ConfirmDialog.Builder(mBinding?.root?.context)
                            .setMsg(msg)
                            .setSingleBtn(true)
                            .build()
                            .apply {
                                setCancelable(false)
                                show()
                            }
                } else {
                    // A stored value redraws the checked row with payload 2, plus a warning toast
                    // when isNeedPaint is set; a refused insert reports the value in a toast.
                    if (qujModel.addQUJData(value)) {
                        if (qujModel.isNeedPaint) {
                            ToastUtil.show("可能存在钣金，请认真核对")
                        }
                        mAdapterWrapper?.notifyInnerItemChanged(mCheckedPos, 2)
                    } else {
                        ToastUtil.show(mBinding?.root?.context?.getString(R.string.examine_saas_quj_insert_fail, value.toString()))
                    }
                }
            } else {
                ToastUtil.show(mBinding?.root?.context?.getString(R.string.examine_saas_quj_config_error))
            }
        }

        /**
         * Restores the not-connected hint in the status area and shows a long toast.
         */
        override fun onDeviceDisconnected() {
            showDeviceStatus(false, mBinding?.root?.context?.getString(R.string.examine_saas_bluetooth_hint) ?: "")
            ToastUtil.show(mBinding?.root?.context?.getString(R.string.examine_saas_bluetooth_disconnected), true)
        }

        override fun onDeviceConnectFail(message: String?) {
            ToastUtil.show(mBinding?.root?.context?.getString(R.string.examine_saas_bluetooth_connected_fail), true)
        }

        /**
         * Shows the device name as connected and saves the current device type as the last one,
         * for use when the next search starts.
         */
        override fun onDeviceConnected(device: BtDeviceModel?) {
            val deviceHint = mBinding?.root?.context?.getString(R.string.examine_saas_bluetooth_connected, device?.btName ?: "")
            showDeviceStatus(true, deviceHint!!)
            ToastUtil.show(deviceHint, true)
            mQujDeviceModel?.let { QujDeviceManager.setLastToSP(it) }
        }
    }

    /**
     * Does nothing before the view exists; INVALID_POS redraws every row, and any other value
     * redraws that one row.
     */
    fun refresh(pos: Int) {
        if (mAdapterWrapper == null || mAdapter == null) return
        if (pos == INVALID_POS) {
            mAdapterWrapper?.notifyDataSetChanged()
        } else {
            mAdapterWrapper?.notifyInnerItemChanged(pos)
        }
    }

    /**
     * Must be called before onCreateView, because the callback is handed to the adapter only
     * there.
     */
    fun setFormUpdateCallBack(formUpdateCallBack: FormView.FormUpdateCallback<BaseUpdateModel>) {
        this.mFormUpdateCallback = formUpdateCallBack
    }

    /**
     * Replaces the filter only when "form_filter" is present; the value is read in onViewCreated,
     * so the arguments must be set before the view is created.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null && args["form_filter"] != null) {
            filter = args.getSerializable("form_filter") as List<ProjectFilterItem>
        }
    }

    /**
     * Redraws every row, footer included, through the wrapper.
     */
    override fun onPageNotify() {
        mAdapterWrapper?.notifyDataSetChanged()
    }

    /**
     * The request codes tell onActivityResult which parked emitter to resume;
     * LOCATION_PERMISSION_CODE serves both the permission request and the app settings page.
     */
    companion object {
        const val INVALID_POS = -1
        const val BLUETOOTH_SWITCH_CODE = 100111
        /**
         * 定位权限所需
         */
        const val LOCATION_PERMISSION_CODE = 100112
        const val LOCATION_SWITCH_CODE = 100113
        /**
         * Requested together, and checkLocationPermission needs both of them.
         */
        val LOCATION_PERMISSION_ARR = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
