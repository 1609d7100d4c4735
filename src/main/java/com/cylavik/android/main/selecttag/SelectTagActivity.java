/*
 * Hosts the two-step tag picker in one container and loads its tag data. Loading starts from the
 * permission result: a grant requests a location, and its success or failure calls loadData, while
 * a denial calls loadData at once. fetch queries the API with the stored latitude and longitude.
 * The result, or built-in defaults on error, goes into the shared view model, and any existing
 * step fragments refresh their lists. showStep swaps steps by hiding the others, and
 * navigateToMain tears down the Flutter channel and finishes.
 */
package com.cylavik.android.main.selecttag;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.eventbus.EventBusHelper;
import app.location.LocationManager;
import app.location.LocationReceiver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.flutter.FlutterThreadQueue;
import com.cylavik.android.main.R;
import com.cylavik.android.main.cityselect.FlutterChannelManager;
import com.cylavik.android.main.cityselect.FlutterEventListener;
import com.cylavik.android.main.databinding.TitleBarBaseBinding;
import com.cylavik.android.main.selecttag.tags.SelectTagDefaults;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.cspsdk.common.LocationStore;
import com.cylavik.cspsdk.model.gson.SelectTagModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.runtime.PermissionBuilder;

/**
 * 选标签页面
 */
@Route(path = "/car/selectTag", name = "冷启动标签页面")
public class SelectTagActivity extends LoadingActivity<SelectTagModel> implements LocationReceiver.LocationCallback {
    public SelectTagViewModel viewModel;
    public TitleBarBaseBinding binding;

    private SelectTagFragment firstStep;
    private SecondStepFragment secondStep;

    /**
     * Index of the visible step, 0 or 1; it drives the skip and back actions and the back button's
     * visibility.
     */
    private int currentStep;

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(SelectTagViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_tag);
        // Paired with the unregister call in onDestroy.
        EventBusHelper.getInstance().registerIfAbsent(this);

        initFlutter();
        setupTitleBar();
        //请求定位信息
        requestPermissions();
    }

    @Override
    protected LoadingView createRootView() {
        return null;
    }

    private void requestPermissions(){
        PermissionBuilder builder = PermissionFacade.legacyRequest(this)
                .addPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        builder.setRationale(false, getString(R.string.biz_common_permission_request_location));
        // Granted goes through a location request whose onSuccess or onFailure loads data; denied
        // loads at once.
        builder.request(permissions -> {
                    // 已获取到位置授权，发起定位请求
                    LocationManager.getInstance().requestLocation(this);
                },
                (denied, never) -> {
                    //未授权
                    loadData();
                }
        );
    }

    @Override
    public void loadData() {
        // createRootView gives no LoadingView here, so this fetches without showing loading.
        reloadData();
    }

    private void initFlutter() {
        //预先初始化flutter相关功能
        FlutterThreadQueue.getInstance().enqueueAnalytics();
        FlutterThreadQueue.getInstance().enqueueLog(AppInfoUtil.getVersionName(getApplicationContext()), AppInfoUtil.getChannel(getApplicationContext()), ApiClient.getInstance().getUserId());
        FlutterManager.getInstance().setLoadListener(new FlutterEventListener());
        FlutterManager.getInstance().init(this, getLifecycle());
    }

    private void setupTitleBar() {
        binding.titleBar.setEnableShadow(false);
        TextView menu = binding.titleBar.getSimpleMenuTv();
        menu.setVisibility(View.VISIBLE);
        menu.setText(getResources().getString(R.string.biz_main_skip));
        // On step 0, skip drops any city choice before moving on. On step 1, it leaves for the
        // main screen without calling submitFilters.
        menu.setOnClickListener(v -> {
            if (currentStep == 0) {
                viewModel.clearCitySelections();
                showStep(1);
            } else {
                navigateToMain();
            }
        });

        // Back acts only on step 1; on step 0 the button is made invisible by updateBackButton.
        binding.titleBar.getBackBtn().setOnClickListener(v -> {
            if (currentStep == 1) {
                showStep(0);
            }
        });

        // Fragments restored after recreation are picked up again so they are reused, not duplicated.
        firstStep = (SelectTagFragment) getSupportFragmentManager().findFragmentByTag("firstStep");
        secondStep = (SecondStepFragment) getSupportFragmentManager().findFragmentByTag("secondStep");
        // Runs on every onCreate, including after recreation, so the flow always restarts at step
        // 0.
        showStep(0);
    }

    /**
     * Hides every existing step fragment, then either adds the requested one with a tag for lookup
     * after recreation or shows the kept instance. For example, showStep(1) from step 0 hides
     * firstStep and adds a new SecondStepFragment. A later showStep(0) hides that fragment and
     * shows firstStep again. An unknown step just hides everything while still updating
     * currentStep.
     */
    public void showStep(int step) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (step) {
            case 0:
                if (firstStep == null) {
                    firstStep = new FirstStepFragment();
                    transaction.add(R.id.id_content, firstStep, "firstStep");
                } else {
                    transaction.show(firstStep);
                }
                break;
            case 1:
                if (secondStep == null) {
                    secondStep = new SecondStepFragment();
                    transaction.add(R.id.id_content, secondStep, "secondStep");
                } else {
                    transaction.show(secondStep);
                }
                break;
            default:
                break;
        }
        // commit is asynchronous, so a newly added fragment is attached only after this method
        // returns.
        transaction.commit();
        currentStep = step;
        updateBackButton();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (firstStep != null) {
            transaction.hide(firstStep);
        }
        if (secondStep != null) {
            transaction.hide(secondStep);
        }
    }

    @Override
    protected void fetch(ResponseObserver<SelectTagModel> resultObserver) {
        //1.使用定位信息调用接口
        String latitude = LocationStore.getInstance().getLatitude();
        String longitude = LocationStore.getInstance().getLongitude();
        // Coordinates come from LocationStore, not from the onSuccess arguments.
        viewModel.getApiService().getSelectTags(latitude, longitude).observe(this, resultObserver);
    }


    @Override
    protected void onDataLoaded(SelectTagModel data) {
        // The second argument is true here and false for the defaults loaded in onLoadError.
        viewModel.load(data, true);
        //数据加载完之后刷新UI
        refreshFragments();
    }

    @Override
    protected void onLoadError(int code, String msg) {
        // Any load error falls back to built-in defaults so both steps still have lists to show.
        viewModel.load(SelectTagDefaults.buildDefault(), false);
        refreshFragments();
    }

    /**
     * Only step fragments that already exist are refreshed; a second step added later seeds itself
     * from the view model.
     */
    private void refreshFragments() {
        if (firstStep != null) {
            firstStep.refreshList();
        }
        if (secondStep != null) {
            secondStep.refreshList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies a city returned by a screen started with request code 102, read from the
        // select_city extra; other results are ignored.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("select_city")) {
            NValue value = (NValue) data.getSerializableExtra("select_city");
            viewModel.applyValue(value);
            refreshFragments();
        }
    }

    @Override
    public void onSuccess(String address, String poiTag) {
        // Location is stopped on both outcomes before data is requested.
        LocationManager.getInstance().stop();
        // Address and poi tag go only to the statistics helper.
        StatisticHelper.getInstance().setLatLng(address, poiTag);
        //请求数据
        loadData();
    }


    @Override
    public void onFailure() {
        //定位失败
        LocationManager.getInstance().stop();
        loadData();
    }

    private void updateBackButton() {
        // INVISIBLE rather than GONE keeps the title bar layout unchanged between steps.
        binding.titleBar.getBackBtn().setVisibility(currentStep == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(SelectTagActivity.this);
    }

    /**
     * Finishing after navigation means back from the main screen does not return to the picker.
     */
    public void navigateToMain() {
        FlutterChannelManager.getInstance().destroy();
        ARouter.getInstance().build("/car/main").navigation(SelectTagActivity.this);
        finish();
    }

}
