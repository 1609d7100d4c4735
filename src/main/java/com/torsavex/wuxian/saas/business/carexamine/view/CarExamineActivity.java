/*
 * Hosts the car-condition inspection screen as a tabbed pager. Each pager position gets a
 * ScanFormFragment built from the group at that position; in quj mode there is a single
 * QujFragment and the tab bar is hidden. ExamineViewModel supplies groups, codes and navigation,
 * and initData loads it from the intent or from a navigation bundle and rebuilds the pager.
 * Fragments report edits through form update callbacks, which recompute whether the confirm button
 * is selected. That selected state later decides whether verifyQujData asks the view model to
 * check quj data before closing, advancing or opening the navigation popup. Time spent on each tab
 * is reported through trackTime on tab switches, advancing and back.
 */
package com.torsavex.wuxian.saas.business.carexamine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseTabActivity;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.business.basicinfo.view.ScanFormFragment;
import com.torsavex.wuxian.saas.business.carexamine.QujResultCallback;
import com.torsavex.wuxian.saas.business.carexamine.viewmodel.ExamineViewModel;
import com.torsavex.wuxian.saas.databinding.LayoutTabItemBinding;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.quj.QujFragment;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageTimeMonitor;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.SimpleDialog;
import com.torsavex.wuxian.saas.widget.popup.NavigationController;
import com.torsavex.wuxian.saas.widget.popup.listener.OnNavigationCallback;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CarExamineActivity extends BaseTabActivity {

    /**
     * Actions held back until verifyQujData finishes its check; runQujVerificationAction maps them
     * to closing the screen, moving to the next step or opening the navigation popup.
     */
    private static final int ACTION_BACK = 1;
    private static final int ACTION_NEXT = 2;
    private static final int ACTION_TITLE = 3;

    /**
     * Kept in a field so onDestroy can drop it. When the title bar's navigation picks a module and
     * tab, it reloads this same activity through initData with those indexes.
     */
    private OnNavigationCallback navigationCallback;

    public ExamineViewModel viewModel;

    /**
     * Scan fragments in creation order. onCustomerPageSelected and refresh index this list by
     * pager position, so they rely on fragments being created in position order. The list stays
     * empty in quj mode.
     */
    private List<ScanFormFragment> fragments = new ArrayList<>();


    /**
     * Calls changeProjectColor on every group in order; a null or empty list does nothing.
     */
    private void checkColor(List<DetectProjectGroup> mGroups) {
        if (!SaasUtil.isEmpty(mGroups)) {
            for (int i = 0; i < mGroups.size(); i++) {
                DetectProjectGroup group = mGroups.get(i);
                group.changeProjectColor();
            }
        }
    }

    @Override
    public boolean tabFinished(int index) {
        // A tab counts as finished when its group has no required item left open, that is, when
        // finishedAllForceItem returns null.
        DetectProjectGroup group = viewModel.getGroup(index);
        return group.finishedAllForceItem() == null;
    }

    /**
     * Same check without recoloring, used to refresh the confirm button after edits and page
     * changes.
     */
    private DetectProjectItem hasFinishTab() {
        return hasFinishTab(false);
    }

    private DetectProjectItem hasFinishTab(boolean refresh) {
        // Returns the first unfinished required item of the current tab, or of all tabs on the last tab
        int currentItem = binding.vpContainer.getCurrentItem();
        // Index of the last tab; only on that tab does the search widen from the current group to
        // all groups. Example: with 4 tabs maxCount is 3, so on tab 3 groups 0 to 3 are searched
        // in order and the first open item is returned.
        int maxCount = pagerAdapter.getItemCount() - 1;
        TabLayout.Tab tab = binding.tabLayout.getTabAt(currentItem);
        // A missing tab or group yields null, which callers read as nothing missing, so the
        // confirm button then shows as ready.
        if (tab == null) {
            return null;
        }
        LayoutTabItemBinding rootView = (LayoutTabItemBinding) tab.getCustomView().getTag();
        if (viewModel.getGroups().size() <= currentItem) {
            return null;
        }
        DetectProjectGroup group = viewModel.getGroups().get(currentItem);
        // The tab's custom view keeps its binding as a tag. The progress label is updated before
        // the check so it reflects the current answers.
        if (rootView != null) {
            rootView.setProcess(group.getProcess());
        }
        if (currentItem < maxCount) {
            // Only the confirm click passes true, so items are recolored when the user tries to
            // finish, not on every edit.
            if (refresh) {
                group.changeProjectColor();
            }
            return (DetectProjectItem) group.finishedAllForceItem();
        } else {
            List<DetectProjectGroup> mGroups = viewModel.getGroups();
            if (!SaasUtil.isEmpty(mGroups)) {
                if (refresh) {
                    checkColor(mGroups);
                }
                for (int i = 0; i < mGroups.size(); i++) {
                    DetectProjectGroup mGroup = mGroups.get(i);
                    DetectProjectItem projectItem = (DetectProjectItem) mGroup.finishedAllForceItem();
                    if (projectItem != null) {
                        return projectItem;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onCustomerPageSelected(int position) {
        super.onCustomerPageSelected(position);
        // Keeps the shared navigation controller in step with the module and tab now shown.
        NavigationController.getInstance().setCurrentIndex(viewModel.getFirstCode(), viewModel.getSecondCode(position));
        setConfirmButton(hasFinishTab() == null);
        viewModel.setCurrentIndex(position);
        // The bounds check matters because the list is empty in quj mode.
        if (SaasUtil.isNotEmpty(fragments) && position < fragments.size() && position > -1) {
            fragments.get(position).refresh(-1);
        }
        // Time is charged to the tab being left, so mLastIndex must be updated only after
        // trackTime.
        trackTime(mLastIndex,"tab");
        mLastIndex = position;
    }

    @Override
    public void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ExamineViewModel.class);
    }

    @Override
    public String getPageKeyCode(){
        // Joins the page type and the first-level code, so each module gets its own tracking key.
        return String.format("%s_%s",PageType.CAR_CONDITION_DETECTION,viewModel.getFirstCode());
    }

    @Override
    public PageType getPageType(){
        return PageType.CAR_CONDITION_DETECTION;
    }
    /**
     * Left empty; initTitleInner and initData set up the title bar.
     */
    @Override
    public void initTitle() {

    }

    @Override
    public String getTabTitle(int index) {
        // In quj mode the tab bar is hidden, so no title is needed.
        if (viewModel.isQuj()) {
            return "";
        }
        return viewModel.getGroups().get(index).getName();
    }

    @Override
    public String getTabProcess(int index) {
        // Likewise no progress text is needed in quj mode.
        if (viewModel.isQuj()) {
            return "";
        }
        return viewModel.getGroups().get(index).getProcess();
    }

    @Override
    public String getTips(int index) {
        // Returns null when the view model is not yet created or the index has no group.
        if (viewModel != null) {
            DetectProjectGroup group = viewModel.getGroup(index);
            if (group != null) {
                return group.updateInfo;
            }
        }
        return null;
    }

    private void setConfirmButton(boolean confirm) {
        // When the form cannot be modified, the button is never selected. This also makes
        // verifyQujData skip the quj check.
        if (viewModel.canModify()) {
            binding.tvConfirm.setSelected(confirm);
        } else {
            binding.tvConfirm.setSelected(false);
        }
    }



    /**
     * Reports the whole seconds spent on the tab at index since startTime, a field inherited from
     * the base class.
     */
    private void trackTime(int index,String actionName){
        // A negative index means no tab was selected before, so there is nothing to charge.
        if(index<0){
            return;
        }

        long endTime = System.currentTimeMillis();

        // Integer division keeps whole seconds. Example: startTime 10000 and now 13500 give 3,
        // below the 5-second floor, so nothing is reported and startTime is kept, letting time
        // accumulate. At 17200 the result would be 7, and it would be reported.
        long interval = (endTime-startTime)/1000;
        if(interval<5){
            return;
        }

        DetectProjectGroup group = viewModel.getGroup(index);
        if(group!=null){
            String name = group.getName();
            String code = group.getId();
            if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(code)){
                PageTimeMonitor.trackCarCheck(name,code,actionName,interval);
                // The clock restarts only after a report, so skipped short visits and groups
                // without a name or id roll into the next measurement.
                startTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void initConfirmButton() {
        // When the screen was opened with a form_filter extra, the button just closes the activity
        // and runs none of the completion checks.
        if (!canNext()) {
            setConfirmButton(true);
            binding.tvConfirm.setText("完成");
            binding.tvConfirm.setOnClickListener(new SaasClickListener() {
                @Override
                public void onViewClick(View v) {
                    finish();
                }
            });
            return;
        }
        binding.tvConfirm.setText("填写完成");
        binding.tvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_confirm_button_selected));
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageType pageType = getPageType();
                String pageKeyCode = getPageKeyCode();
                TrackReporter.commitClickTrack(pageType,pageKeyCode, MtiModel.newInstance()
                        .setModule(viewModel.getSecondCode(viewModel.getCurrentIndex()))
                        .setAction("button")
                        .putExtraParam("button_name","全部完成"));
                // Quj mode has a single group, so only that group is checked before verifyQujData
                // runs.
                if (viewModel.isQuj()) {

                    DetectProjectGroup qujGroup = viewModel.getQujGroup();
                    DetectProjectItem qujundetect = (DetectProjectItem) qujGroup.finishedAllForceItem();
                    int currentItem = binding.vpContainer.getCurrentItem();
                    // An open item recolors the group, refreshes the current page and names the
                    // item in a toast, without advancing.
                    if (qujundetect != null) {
                        qujGroup.changeProjectColor();
                        viewModel.notifyPosition(currentItem);
                        ToastUtil.show(String.format("请先填写%s",qujundetect.getItemName()));
                    } else {
                        trackTime(currentItem, "onNext");
                        verifyQujData(ACTION_NEXT);
                    }
                } else {
                    // Passing true recolors before searching. On the last tab every group is
                    // checked, so completion cannot go through while earlier tabs are unfinished.
                    DetectProjectItem item = CarExamineActivity.this.hasFinishTab(true);
                    if (item != null) {
                        // All pages are refreshed so the recolored items show, then the click
                        // stops here.
                        viewModel.notifyAllPage();
                        ToastUtil.show(String.format("请先填写%s",item.getItemName()));
                        return;
                    }

                    int currentItem = binding.vpContainer.getCurrentItem();
                    trackTime(currentItem, "onNext");

                    // Before the last tab the button only selects the next tab; on the last tab it
                    // moves on through jumpToNext.
                    if (currentItem < pagerAdapter.getItemCount() - 1) {
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(currentItem + 1);
                        binding.tabLayout.selectTab(tab);
                    } else {
                        viewModel.jumpToNext(CarExamineActivity.this);
                    }
                }
            }
        });


        // Starts selected; later form updates and page changes reset it from hasFinishTab.
        setConfirmButton(true);

        //设置全部正常
        if (showNormalButton()) {
            binding.tvNormal.setVisibility(View.VISIBLE);
            binding.tvNormal.setText("全部正常");
            // Without modify rights the button stays visible but has no click listener, so tapping
            // it does nothing.
            binding.tvNormal.setOnClickListener(viewModel.canModify() ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PageType pageType = getPageType();
                    String pageKeyCode = getPageKeyCode();
                    TrackReporter.commitClickTrack(pageType,pageKeyCode, MtiModel.newInstance()
                            .setModule(viewModel.getSecondCode(viewModel.getCurrentIndex()))
                            .setAction("button")
                            .putExtraParam("button_name","全部正常"));

                    int currentIndex = binding.vpContainer.getCurrentItem();
                    // Applies the all-normal action only to the page currently shown.
                    viewModel.setAllIsNormal(currentIndex);
                }
            } : null);
        }
    }

    @Override
    public Fragment newFragment(int pos) {
        // Quj mode builds one QujFragment, passes it the form_filter extra when present, and does
        // not add it to fragments.
        if (viewModel.isQuj()) {
            QujFragment qujFragment = new QujFragment();
            if (getIntent().hasExtra("form_filter")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("form_filter", getIntent().getSerializableExtra("form_filter"));
                qujFragment.setArguments(bundle);
            }

            qujFragment.setFormUpdateCallBack(new FormView.FormUpdateCallback<BaseUpdateModel>() {
                @Override
                public void onUpdate(BaseUpdateModel model) {
                    // Each edit recomputes whether the confirm button should look selected.
                    setConfirmButton(CarExamineActivity.this.hasFinishTab() == null);
                }
            });
            // Registered with the view model under its pager position; initData clears these
            // registrations before rebuilding.
            viewModel.setPageCallback(pos, qujFragment);
            return qujFragment;
        }
        DetectProjectGroup group = viewModel.getGroup(pos);
        ScanFormFragment scanFragment = new ScanFormFragment();
        Fragment fragment = scanFragment;
        // Added in creation order; other methods index the list by pager position.
        fragments.add(scanFragment);
        scanFragment.setFormUpdateCallBack(new FormView.FormUpdateCallback<BaseUpdateModel>() {
            @Override
            public void onUpdate(BaseUpdateModel model) {
                setConfirmButton(CarExamineActivity.this.hasFinishTab() == null);
            }

            // Forwards a per-item update back to the same fragment's selectedUnNormalResult.
            @Override
            public void onUpdate(int pos, BaseUpdateModel model) {
                ((ScanFormFragment) fragment).selectedUnNormalResult(pos, model);
            }
        });

        viewModel.setPageCallback(pos, scanFragment);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBasic", false);
        bundle.putString("isBasic", viewModel.getModel().getId());
        // Each fragment is tied to its detection group through the group id under form_tab_info.
        bundle.putString("form_tab_info", group.getId());
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initData() {
        initData(getIntent().getExtras());
    }

    private void initTitleInner() {
        // Back and the navigation entry both go through verifyQujData, so the quj check can run
        // before leaving or switching.
        binding.titleBar.setLeftOnClickListener(view -> verifyQujData(ACTION_BACK));
        binding.titleBar.needNavigationDialog(true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PageType pageType = getPageType();
                String pageKeyCode = getPageKeyCode();
                TrackReporter.commitClickTrack(pageType,pageKeyCode, MtiModel.newInstance()
                        .setModule(viewModel.getSecondCode(viewModel.getCurrentIndex()))
                        .setAction("button")
                        .putExtraParam("button_name",getResources().getString(R.string.cloud_detection)));
            }
        }, view -> verifyQujData(ACTION_TITLE));

        // Navigation picks pass the chosen module and tab indexes to initData, which rebuilds the
        // pager in this activity.
        navigationCallback = (mC, mC_tabIndex, mT, mT_tabIndex) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("moduleIndex", mC_tabIndex);
            bundle.putInt("tabIndex", mT_tabIndex);
            initData(bundle);
        };

        binding.titleBar.setOnNavigationCallback(navigationCallback);
    }

    @Override
    public void onBackPressed() {
        // The current tab's time is charged before any back handling.
        trackTime(binding.tabLayout.getSelectedTabPosition(),"back");
        verifyQujData(ACTION_BACK);
    }

    private void initData(Bundle bundle) {
        viewModel.refreshBundle(bundle);
        // Old page callbacks are dropped before the pager is rebuilt, because each new fragment
        // registers itself again in newFragment.
        viewModel.clearAllPageCallback();
        // Without a model the screen cannot be built, so it shows a toast and closes.
        if (viewModel.getModel() == null) {
            ToastUtil.show("请先获取数据");
            finish();
            return;
        }
        binding.titleBar.setTitle(viewModel.getWorkName() + "-" + viewModel.getTitleName());
        binding.titleBar.setCurrentWorkCode(viewModel.getFirstCode(), viewModel.getSecondCode(viewModel.getInitTabIndex()));
        // Quj mode shows the single quj group as one page, with the tab bar hidden.
        if (viewModel.isQuj()) {
            List<DetectProjectGroup> list = new ArrayList<>();
            list.add(viewModel.getQujGroup());
            notifyPagerData(list);
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            notifyPagerData(viewModel.getGroups());
            binding.tabLayout.setVisibility(View.VISIBLE);
        }
        // Opens on the tab index that refreshBundle derived from the bundle.
        setCurrentIndex(viewModel.getInitTabIndex());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title handlers are set before the data loads; initData may finish the activity if no
        // model is found.
        initTitleInner();
        initData();
    }

    @Override
    public void onDestroy() {
        // Drops the fragment references and the navigation callback, so the title bar no longer
        // calls back into this activity.
        fragments.clear();
        navigationCallback = null;
        binding.titleBar.clearNavigation();
        super.onDestroy();
        setScreenPortrait();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Portrait orientation is applied again on pause, on resume and after destroy.
        setScreenPortrait();
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenPortrait();
    }


    private void verifyQujData(int action) {
        // The check runs only in quj mode and only while the confirm button is selected; otherwise
        // the action runs at once.
        if (viewModel.isQuj() && binding.tvConfirm.isSelected()) {
            // The loading dialog stays up until the callback dismisses it.
            LoadingDialogUtil.getInstance().showLoadingDialog(mContext);
            QujResultCallback qujResult = new QujResultCallback() {
                @Override
                public void onQujResultNotify(String msg, boolean isForce) {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    if (!TextUtils.isEmpty(msg)) {
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setTitle("漆面钣喷修改建议")
                                .setMessage(msg);

                        // A forced change offers only the re-edit button, with no listener, so the
                        // pending action never runs and the user stays on the page.
                        if (isForce) {
                            builder.setJustConfirmButton("重新修改", null)
                                    .build()
                                    .show();
                        } else {
                            // When the change is not forced, choosing to ignore the reminder runs
                            // the pending action.
                            builder.setCancelButton("忽略提醒", v -> runQujVerificationAction(action))
                                    .setConfirmButton("重新修改", null)
                                    .build()
                                    .show();
                        }
                        //重新刷新当前tab页面，刷新
                        int currentItem = binding.vpContainer.getCurrentItem();
                        // The current page is refreshed whichever dialog is shown.
                        viewModel.notifyPosition(currentItem);
                    } else {
                        // An empty message means there is nothing to report, so the action goes
                        // ahead directly.
                        runQujVerificationAction(action);
                    }
                }
            };
            viewModel.checkQujData(mContext, qujResult);
        } else {
            runQujVerificationAction(action);
        }
    }

    private void runQujVerificationAction(int action) {
        // Values other than the three action constants match no case and do nothing.
        switch (action) {
            case ACTION_BACK:
                finish();
                break;
            case ACTION_NEXT:
                viewModel.jumpToNext(this);
                break;
            case ACTION_TITLE:
                NavigationController.getInstance().showPopupWindow(mContext, binding.titleBar);
                break;
        }
    }

    /**
     * Refreshes the scan fragment of the last selected tab; does nothing in quj mode, where
     * fragments is empty.
     */
    public void refresh() {
        if (SaasUtil.isNotEmpty(fragments) && mLastIndex < fragments.size() && mLastIndex > -1) {
            fragments.get(mLastIndex).refresh();
        }
    }

    /**
     * This and canNext both hide the completion controls when the screen was opened with a
     * form_filter extra.
     */
    public boolean showNormalButton() {
        return !getIntent().hasExtra("form_filter");
    }

    public boolean canNext() {
        return !getIntent().hasExtra("form_filter");
    }

}
