/*
 * Hosts the car photo flow as tabs, creating one CarPhotoFragment per photo group and sharing a
 * CarPhotoViewModel with them. The activity observes the view model's LiveData to set the title,
 * rebuild the pager when groups arrive, and keep the confirm button and tab progress current after
 * item changes. The confirm button moves to the next tab and, on the last one, either closes the
 * flow or opens the car condition screen first, depending on SDK parameters. Time spent on each
 * group is reported on tab change, confirm and back, but only after at least five seconds.
 */
package com.torsavex.wuxian.saas.business.carphotos.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.torsavex.wuxian.saas.base.BaseTabActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.carphotos.fragment.CarPhotoFragment;
import com.torsavex.wuxian.saas.business.carphotos.viewmodel.CarPhotoViewModel;
import com.torsavex.wuxian.saas.databinding.LayoutTabItemBinding;
import com.torsavex.wuxian.saas.report.model.DataConfig;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageTimeMonitor;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ThreadManager;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class SaasCarPhotoActivity extends BaseTabActivity {
    private CarPhotoViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must already be set by createViewModel before these loads, or these calls
        // fail.
        viewModel.getDataFromReport();
        viewModel.loadCarCounturJson();
        viewModel.loadCarContourFromNet(this);
    }

    @Override
    public void createViewModel() {
        initViewModel();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CarPhotoViewModel.class);
        // Uses the work name as title when present, otherwise a fixed default title.
        viewModel.data.observe(this, carPhotoData -> {
            viewModel.setReportPhoto(carPhotoData);
            if (carPhotoData != null && !TextUtils.isEmpty(carPhotoData.getWorkName())) {
                binding.titleBar.setTitle(carPhotoData.getWorkName());
            } else {
                binding.titleBar.setTitle("车辆照片");
            }
        });
        // A new group list replaces the pager contents and resets selection to the first tab.
        viewModel.groups.observe(this, imageArrays -> {
            viewModel.setImageArrays(imageArrays);
            notifyPagerData(imageArrays);
            setCurrentIndex(0);
        });
        viewModel.confirmButtonText.observe(this, text -> {
            ThreadManager.runOnUiThread(() -> binding.tvConfirm.setText(text));
        });
        viewModel.confirmButtonEnable.observe(this, enable -> {
            ThreadManager.runOnUiThread(() -> binding.tvConfirm.setEnabled(enable));
        });
        viewModel.itemChanged.observe(this, aBoolean -> {
            // An item change updates only the current tab's progress label and the confirm button.
            ThreadManager.runOnUiThread(() -> {
                refreshTab();
                refreshConfirmButton();
            });
        });
    }

    private void refreshConfirmButton() {
        // The label depends on whether the pager is on the last tab.
        String buttonText = viewModel.isLastTab(binding.vpContainer.getCurrentItem()) ? "上传完毕，去进行车况检测" : "下一步";
        viewModel.confirmButtonText.postValue(buttonText);
        // Enabled only when the data can be modified and the current tab's selected-item state is
        // true.
        viewModel.confirmButtonEnable.postValue(viewModel.canModify() && viewModel.getSelectedItemState(binding.vpContainer.getCurrentItem()));
    }

    @Override
    public String getTips(int position) {
        // A tip is returned only for this mode, for group ids "143" or "142", and for a brand
        // DataConfig accepts; every other case returns null.
        if (viewModel.isCtb) {
            String groupId = viewModel.getImageArrays().get(position).getId();
            if (!TextUtils.isEmpty(groupId) && (groupId.equals("143") || groupId.equals("142")) && DataConfig.isTipBrand(viewModel.carBrand)) {
                return "核对上传";
            }
        }
        return null;
    }

    @Override
    public String getTabTitle(int position) {
        return viewModel.getImageArrays().get(position).getColumnName();
    }

    @Override
    public String getTabProcess(int position) {
        return viewModel.getImageArrays().get(position).getProcess();
    }

    @Override
    public void initConfirmButton() {
        binding.tvConfirm.setOnClickListener(v -> {
            // Builds the same "pagetype_groupid" form as the fragment's page key, so click tracks
            // match page records.
            String groupId = String.format("%s_%s", this.getPageType().getPageType(), viewModel.getTabGroupId(binding.vpContainer.getCurrentItem()));
            TrackReporter.commitClickTrack(getPageType(), groupId, new MtiModel().setModule("bottom").setAction("confirm"));
            switchNextTab();
        });
    }

    @Override
    public void initTitle() {
        binding.titleBar.setLeftOnClickListener(v -> finish());
    }


    @Override
    public Fragment newFragment(int index) {
        Fragment fragment = new CarPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_tab_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void switchNextTab() {
        if (viewModel.getImageArrays() == null) {
            return;
        }
        // Reports time on the current tab before selection moves on.
        trackTime(binding.vpContainer.getCurrentItem(), "onNext");
        // With four groups, positions 0 to 2 select the next tab and position 3 ends the flow.
        if (binding.vpContainer.getCurrentItem() < viewModel.getImageArrays().size() - 1) {
            @Nullable
            TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.vpContainer.getCurrentItem() + 1);
            if (tab != null) {
                tab.select();
            }
        } else {
            // In new-check mode the activity just closes; otherwise the car condition screen is
            // started before this one finishes.
            if (SaasSDK.getInstance().getSaasParams().isNewCheck()) {
                finish();
            } else {
                RouteManager.getInstance().startCarConditionActivity(this);
                finish();
            }
        }
    }

    @Override
    public boolean tabFinished(int position) {
        List<ImageArray> carPhotos = viewModel.getImageArrays();
        // A null or empty group list counts as not finished, as does a position out of range.
        if (SaasUtil.isEmpty(carPhotos)) {
            return false;
        }
        if (position >= 0 && position < carPhotos.size()) {
            ImageArray photo = carPhotos.get(position);
            // Finished when every forced item is done, for example 3 forced and 3 finished gives
            // true, 3 and 2 gives false.
            return photo.getForceItemCounts() == photo.getFinishedForceItemCounts();
        }
        return false;
    }

    private void refreshTab() {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.vpContainer.getCurrentItem());
        if (null == tab || null == tab.getCustomView()) {
            return;
        }
        // The tab's custom view must carry its LayoutTabItemBinding as its tag; any missing piece
        // leaves the tab unchanged.
        LayoutTabItemBinding layoutTabItemBinding = (LayoutTabItemBinding) tab.getCustomView().getTag();
        if (null == layoutTabItemBinding) {
            return;
        }
        ImageArray imageArray = viewModel.getImageArrays().get(binding.vpContainer.getCurrentItem());
        if (null == imageArray) {
            return;
        }
        layoutTabItemBinding.setProcess(imageArray.getProcess());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Portrait mode is requested again on pause, resume and destroy.
        setScreenPortrait();
    }

    private void trackTime(int position, String from) {
        if (position < 0) {
            return;
        }
        // Integer division truncates, so 4999 ms becomes 4 seconds and is not reported.
        long duringTime = (System.currentTimeMillis() - startTime) / 1000;
        if (duringTime < 5) {//至少5s才曝光
            return;
        }
        ImageArray imageArray = viewModel.getTabImageGroup(position);
        if (imageArray != null) {
            String groupName = imageArray.getColumnName();
            String groupId = imageArray.getId();
            if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupId)) {
                PageTimeMonitor.trackPhoto(groupName, groupId, from, duringTime);
                // startTime resets only after a report, so short visits that were skipped add to
                // the next reported duration.
                startTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenPortrait();
    }

    @Override
    public PageKey getPageKey() {
        return PageKey.CAR_PHOTO;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setScreenPortrait();
    }

    @Override
    public PageType getPageType() {
        return PageType.CAR_PHOTO;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A negative selected position, such as when no tab is selected, is ignored by trackTime.
        trackTime(binding.tabLayout.getSelectedTabPosition(), "back");
    }

    @Override
    public void onCustomerPageSelected(int position) {
        super.onCustomerPageSelected(position);
        // Records the new tab in the view model before the confirm button is refreshed.
        viewModel.setCurrentTab(position);
        refreshConfirmButton();
        // Reports the tab being left, then remembers the new position for the next change.
        trackTime(mLastIndex, "tab");
        mLastIndex = position;
    }
}
