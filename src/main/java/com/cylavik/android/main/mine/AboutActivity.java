/*
 * Shows the about screen: the version label, an upgrade button styled by whether a newer version
 * exists, and a list of about items built from server data. onCreate inflates the layout and wires
 * the views with the main content hidden. loadVersionInfo then shows the loading view, reads the
 * hasNewVersion extra and requests the about info, whose result goes to an AboutMineCallback.
 * Tapping an item opens a web page or the permission page and sends a tracking event. The
 * permission route sets needsRefresh so the next onResume reloads once. The upgrade button asks
 * for storage permission before the version check.
 */
package com.cylavik.android.main.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.upgrade.UpgradeDialogFactory;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.AboutActivityBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.AboutMineModel;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.statistic.StatisticTrack;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.runtime.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.network.PhoneInfoHelper;

@Route(path = "/car/about", name = "关于我们页面")
public class AboutActivity extends BaseActivity {
    AboutActivityBinding binding;
    AboutMineModel aboutModel;
    /**
     * Taken from the launching Intent's "hasNewVersion" extra, false when absent, on each load; it
     * gates the upgrade flow and chooses the button's text and background.
     */
    private boolean hasNewVersion;
    /**
     * Set when the permission item is tapped and cleared in onResume, so coming back from that
     * page triggers exactly one reload.
     */
    private boolean needsRefresh = false;

    /**
     * Rebuilds contentLayout from aboutModel.aboutUs; aboutModel must already be assigned, as it
     * is dereferenced without a null check.
     */
    final void populateAboutUsItems() {
        // 关于
        List<AboutMineModel.AboutUsBean> aboutUs = aboutModel.aboutUs;
        // A null or empty list returns before the clear, so rows from an earlier load stay on
        // screen.
        if (aboutUs == null || aboutUs.size() == 0) {
            return;
        }

        // Clearing first stops a reload, such as the one after onResume, from stacking a second
        // copy of every row.
        binding.contentLayout.removeAllViews();
        for (final AboutMineModel.AboutUsBean bean : aboutUs) {
            @SuppressLint("InflateParams") View v = LayoutInflater.from(this).inflate(R.layout.item_about, null, false);

            TextView tvItemTitle = v.findViewById(R.id.tvItemTitle);
            tvItemTitle.setText(bean.title);

            TextView tvItemTip = v.findViewById(R.id.tvItemTip);
            tvItemTip.setText(bean.weakTip);

            binding.contentLayout.addView(v);

            v.setOnClickListener(low ->
            {
                // Only "h5" and "nativePermission" navigate; any other action just falls through
                // to tracking, and a null action would throw because switching on a null String
                // raises NullPointerException.
                switch (bean.action) {
                    case "h5":
                        ARouter.getInstance()
                                .build("/hybrid/h5")
                                .withString("url", bean.url)
                                .navigation(AboutActivity.this);
                        break;
                    case "nativePermission":
                        // reload the page data when coming back from the permission page
                        needsRefresh = true;

                        // The raw cast hands the list over as a Serializable extra, so at runtime
                        // it must really be an ArrayList or a ClassCastException is thrown.
                        ARouter.getInstance()
                                .build("/car/permission")
                                .withSerializable("permissionSwitchList", (ArrayList) aboutModel.permissionSwitchList)
                                .navigation(this);
                        break;
                }

                // Runs after the switch for every tap, whatever the action, with the item's name
                // as the key.
                StatisticTrack track = new PageStatisticTrack(PageType.MINE, "150425001000001");
                track.putParam("key", bean.name);
                track.send();
            });
        }
    }

    /**
     * Returns early unless a new version exists. Otherwise it tracks the tap with key "about_us"
     * and asks for storage permission. On grant it builds the upgrade view and checks the version
     * with an UpgradeCallback. On denial it only shows a toast.
     */
    private void requestStoragePermission() {
        if (!hasNewVersion) {
            return;
        }
        StatisticTrack track = new PageStatisticTrack(PageType.MINE, "150425001000001");
        track.putParam("key", "about_us");
        track.send();
        PermissionBuilder builder = PermissionFacade.legacyRequest(this)
                .addPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.setRationaleMessage(getString(R.string.biz_common_permission_request_storage));
        builder.request(grantedList ->
                        {
                            UpgradeDialogFactory.createUpgradeView(this,
                                    R.drawable.ic_icon,
                                    UserSession.getInstance().getUserId())
                                    .checkVersionWithListener(this, new UpgradeCallback(this));
                        },
                        (deniedList, permanentDeniedList) ->
                        {
                            ToastUtil.makeSimpleToast(this, getString(R.string.biz_common_permission_denied)).show();
                        });
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // The logo, name, version and upgrade views start hidden while the about data loads.
        setContentVisible(false);
        binding.titleBar.setTitle(getString(R.string.about));

        binding.titleBar.getBackBtn().setOnClickListener(view -> finish());
        binding.updateVersionText.setOnClickListener(view -> requestStoragePermission());
        // The label joins the localized prefix and the app's version name, which is why
        // SetTextI18n is suppressed.
        binding.versionText.setText(getString(R.string.version) + PhoneInfoHelper.versionName);
        // 180f dp is converted to pixels and truncated to an int for the loading layout.
        binding.loadingView.inflateLayouts((int) DisplayUtils.dpToPx(180f));
    }

    final void loadVersionInfo()
    {
        binding.loadingView.showLoading();

        Intent intent = getIntent();
        hasNewVersion = intent.getBooleanExtra("hasNewVersion", false);
        // The button is restyled before the network call, so it reflects the extra at once instead
        // of waiting for the response.
        updateUpgradeButton();

        ApiClient.getInstance()
                .getService()
                .getAboutInfo("android")
                .observe(this, new AboutMineCallback(this));
    }

    private void updateUpgradeButton() {
        binding.updateVersionText.setText(hasNewVersion ? getString(R.string.update_version) : getString(R.string.had_update_version));
        binding.updateVersionText.setBackground(ContextCompat.getDrawable(this, hasNewVersion ? R.drawable.corner_button_subs : R.drawable.corner_button_gray4));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        initViews();
        loadVersionInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (needsRefresh) {
            // Cleared before reloading so later resumes do not reload again.
            needsRefresh = false;
            loadVersionInfo();
        }
    }

    /**
     * All four views switch together; GONE, unlike INVISIBLE, also removes them from layout.
     */
    final void setContentVisible(boolean visible) {
        binding.logoImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.logoNameText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.versionText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.updateVersionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
