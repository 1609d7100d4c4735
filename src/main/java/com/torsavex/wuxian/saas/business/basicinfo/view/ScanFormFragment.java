/*
 * Shows one form group in a RecyclerView in one of two modes, chosen by viewModel.isBasicType().
 * Basic mode adds a header row that opens the camera and uses a fixed row height. The other,
 * examine mode, shows a car image header with positioned tag markers. onCreate builds the view
 * model from the arguments and a FormAdapter. onCreateView returns a placeholder and inflates the
 * real layout asynchronously; once that finishes, init wires the adapter into a
 * HeaderAndFooterWrapper, and all later list refreshes go through that wrapper. The static
 * moduleId is shared by every instance and remembers the last examine module reported for
 * tracking.
 */
package com.torsavex.wuxian.saas.business.basicinfo.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseFragment;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.basicinfo.viewmodel.BasicInfoViewModel;
import com.torsavex.wuxian.saas.business.basicinfo.viewmodel.ScanFormViewModel;
import com.torsavex.wuxian.saas.business.carexamine.view.CarExamineActivity;
import com.torsavex.wuxian.saas.business.carexamine.viewmodel.ExamineViewModel;
import com.torsavex.wuxian.saas.databinding.FormFooterConfuseReasonBinding;
import com.torsavex.wuxian.saas.databinding.FragmentBasicScanFormBinding;
import com.torsavex.wuxian.saas.databinding.FragmentFormScanItemBinding;
import com.torsavex.wuxian.saas.databinding.LayoutCarExamineHeaderTagBinding;
import com.torsavex.wuxian.saas.form.adapter.FormAdapter;
import com.torsavex.wuxian.saas.form.adapter.PageNotifyCallback;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.detect.CarConditionGroupImage;
import com.torsavex.wuxian.saas.report.model.detect.CheckTag;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.util.FrescoUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper;

public class ScanFormFragment extends BaseFragment implements PageNotifyCallback {
    private FragmentBasicScanFormBinding mBinding;
    private ScanFormViewModel viewModel;
    private FormAdapter adapter;
    private HeaderAndFooterWrapper wrapper;
    /**
     * Index 3 to 4 with an exclusive end colors exactly the fourth character of the prompt string.
     */
    public static CharSequence getPromptText() {
        //提示文字中的第4个字符标红
        Context context = SaasSDK.getInstance().getApplicationContext();
        String origin = context.getResources().getString(R.string.form_prompt);
        SpannableString ss = new SpannableString(origin);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#e63842"));
        ss.setSpan(fcs, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Tag data is prepared on the view model after the adapter is set and before initHeader builds
     * the tag views.
     */
    private void init(LayoutInflater inflater) {
        initAdapter(inflater);
        viewModel.initImageTagData();
        initHeader();
    }

    private void initAdapter(LayoutInflater inflater) {
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The RecyclerView gets the wrapper, not the adapter, so header and footer rows come
        // before and after the form items; the adapter keeps a reference to the wrapper.
        wrapper = new HeaderAndFooterWrapper(adapter);
        adapter.setWrapper(wrapper);
        mBinding.rvContainer.setAdapter(wrapper);

        if (viewModel.isBasicType()) {
            adapter.setDatas(viewModel.getData());
        } else {
            adapter.setDatas(viewModel.getExamineData());
        }

        if (viewModel.isBasicType()) {
            FragmentFormScanItemBinding headerBinding = FragmentFormScanItemBinding.inflate(inflater, mBinding.rvContainer, false);
            headerBinding.setViewHolder(viewModel.holder);
            headerBinding.setOnClick((view) -> {
                // The camera opens when there is no group, or when the group's canModify is
                // anything other than 0.
                if (viewModel.getGroup() == null || viewModel.getGroup().canModify != 0) {
                    viewModel.openCamera(adapter, getActivity());
                }
            });
            wrapper.addHeaderView(headerBinding.getRoot());
        }
        // The footer row appears in either mode, but only when a non-empty refuse reason exists.
        String refuseReason = viewModel.getRefuseReason();
        if (!TextUtils.isEmpty(refuseReason)) {
            FormFooterConfuseReasonBinding refuseBinding = FormFooterConfuseReasonBinding.inflate(inflater, mBinding.rvContainer, false);
            refuseBinding.setRefuseContent(refuseReason);
            wrapper.addFootView(refuseBinding.getRoot());
        }
    }

    private static String moduleId = "";
    @Override
    public MtiModel addBesenParams(MtiModel params) {
        // Only examine mode adds module and part details, and it records the module in the static
        // moduleId that needProcessLastBesen compares against.
        if (!viewModel.isBasicType()) {
            ScanFormViewModel viewModel = this.viewModel;
            params.setModule(viewModel.getExamineModel());
            moduleId = viewModel.getExamineModel();
            params.putExtraParam("pagekeyName",viewModel.getPartName());
            params.putExtraParam("moduleName",viewModel.getModuleName());
        }
        return params;
    }

    public View doAsyncInflate(@NonNull LayoutInflater layoutInflater, @LayoutRes final int layout, ViewGroup parent) {
        // The placeholder is returned at once; the real layout is inflated off the main thread and
        // added into it later, so mBinding stays null until the callback runs.
        final ViewGroup container = (ViewGroup) layoutInflater.inflate(R.layout.layout_saas_page_placeholder, parent, false);
        if (getContext() == null) {
            return container;
        }
        final AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(getContext());
        asyncLayoutInflater.inflate(layout, container, (view, layoutRes, p) -> {
            mBinding = DataBindingUtil.bind(view);
            p.addView(mBinding.getRoot());
            // If onCreate failed, viewModel or adapter is null, and the inflated view is shown
            // without any list setup.
            if (getContext() != null && viewModel != null && adapter != null) {
                init(layoutInflater);
            }
        });
        return container;
    }

    @Override
    public String getPageKey() {
        return viewModel == null ? null : viewModel.getPageKey();
    }

    @Override
    public PageType getPageType() {
        return viewModel == null ? null : viewModel.getPageType();
    }

    public void initHeader() {
        // The car image header is built only in examine mode, and only when the image group has at
        // least one tag and a non-empty image URL.
        if (viewModel == null || viewModel.isBasicType()) {
            return;
        }
        CarConditionGroupImage carConditionGroupImage = viewModel.getCarConditionGroupImage();
        if (carConditionGroupImage == null || SaasUtil.isEmpty(carConditionGroupImage.tags) || TextUtils.isEmpty(carConditionGroupImage.imageUrl)) {
            return;
        }
        //车图容器宽为屏宽，高为屏宽一半
        final ViewGroup.LayoutParams layoutParams = mBinding.layoutHeader.flContainer.getLayoutParams();
        layoutParams.width = DensityUtil.getScreenWidth();
        // On a 1080px-wide screen the container is 1080 by 540.
        layoutParams.height = DensityUtil.getScreenWidth() / 2;
        mBinding.layoutHeader.flContainer.setLayoutParams(layoutParams);

        FrescoUtil.showImage(mBinding.layoutHeader.sdvCarModel, carConditionGroupImage.imageUrl, false);
        mBinding.layoutHeader.flContainer.setVisibility(View.VISIBLE);
        // Selecting the toggle collapses the header to 50dp and hides the image and tags;
        // selecting it again restores half the screen width. The same layoutParams object is
        // reused for both states.
        mBinding.layoutHeader.ivOpenClose.setOnClickListener(v -> {
            mBinding.layoutHeader.ivOpenClose.setSelected(!mBinding.layoutHeader.ivOpenClose.isSelected());
            mBinding.layoutHeader.sdvCarModel.setVisibility(mBinding.layoutHeader.ivOpenClose.isSelected() ? View.GONE : View.VISIBLE);
            mBinding.layoutHeader.pflTags.setVisibility(mBinding.layoutHeader.ivOpenClose.isSelected() ? View.GONE : View.VISIBLE);
            layoutParams.height = mBinding.layoutHeader.ivOpenClose.isSelected() ? DensityUtil.dip2px(50.0f) : DensityUtil.getScreenWidth() / 2;
            mBinding.layoutHeader.flContainer.setLayoutParams(layoutParams);
        });
        // Clearing first keeps repeated calls from stacking duplicate tag views.
        mBinding.layoutHeader.pflTags.removeAllViews();
        for (CheckTag tag : carConditionGroupImage.tags) {
            final LayoutCarExamineHeaderTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_car_examine_header_tag, mBinding.layoutHeader.pflTags, false);
            binding.setData(tag);
            PercentFrameLayout.LayoutParams percentLayoutParams;
            if (binding.getRoot().getLayoutParams() != null) {
                percentLayoutParams = (PercentFrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
            } else {
                percentLayoutParams = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            final PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo = percentLayoutParams.getPercentLayoutInfo();
            // Margins are fractions of the container. down 0.3 gives a top margin of 0.7. up and
            // left are applied last, so they override down and right when both are set.
            if (tag.down != null) {
                percentLayoutInfo.topMarginPercent = 1 - tag.down;
            }
            if (tag.right != null) {
                percentLayoutInfo.leftMarginPercent = 1 - tag.right;
            }
            if (tag.up != null) {
                percentLayoutInfo.topMarginPercent = tag.up;
            }
            if (tag.left != null) {
                percentLayoutInfo.leftMarginPercent = tag.left;
            }
            // Each view stores its binding as its tag, and selectedUnNormalResult finds the
            // markers to rebind through that tag.
            binding.getRoot().setTag(binding);
            binding.getRoot().setLayoutParams(percentLayoutParams);
            mBinding.layoutHeader.pflTags.addView(binding.getRoot());
        }
    }

    @Override
    public boolean isShow() {
        // The host activity is cast to BasicInfoActivity in basic mode and to CarExamineActivity
        // otherwise. The page counts as shown only when the host's current group is the same
        // object as this fragment's group.
        if (viewModel == null || getActivity() == null) {
            return false;
        }
        if (viewModel.isBasicType()) {
            BasicInfoViewModel mViewModel = ((BasicInfoActivity) getActivity()).viewModel;
            return mViewModel != null && mViewModel.getGroup(mViewModel.getCurrentTabPos()) == viewModel.getGroup();
        }
        ExamineViewModel mViewModel = ((CarExamineActivity) getActivity()).viewModel;
        return mViewModel != null && mViewModel.getGroup(mViewModel.getCurrentIndex()) == viewModel.getDetectProjectGroup();
    }

    @Override
    public boolean needProcessLastBesen() {
        if (viewModel.isBasicType()) {
            return super.needProcessLastBesen();
        }
        // In examine mode this is true when the last recorded module differs from this fragment's.
        // For example, a recorded "A" and this fragment's "B" give true.
        return moduleId != null && !moduleId.equals(viewModel.getExamineModel());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If building the view model throws, viewModel and adapter stay null and only a toast is
        // shown.
        try {
            this.viewModel = new ScanFormViewModel(getArguments());
            adapter = new FormAdapter();
            adapter.setFragment(this);
            adapter.setExtraParams("saas_page_key", viewModel.getPageKey());
            adapter.setExtraParams("saas_page_type", viewModel.getPageType());
            adapter.setExtraParams("saas_page_module", viewModel.getExamineModel());
            adapter.setExtraParams("saas_part_name",viewModel.getPartName());
            adapter.setExtraParams("saas_module_id",viewModel.getModuleName());
            // The adapter receives the callback value held at this moment, so
            // setFormUpdateCallBack must be called before onCreate for the adapter to get it.
            adapter.setOnFormItemNotify(callback);
            if (viewModel.isBasicType()) {
                adapter.setStableHeight(DisplayUtil.dip2px(55));
            }
        } catch (Exception e) {
            ToastUtil.show("数据异常，请退出重试");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.fragment_basic_scan_form, container);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.onDestory();
            callback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageNotify() {
        // wrapper is null until the async inflation callback has run init, and until then the
        // notification is dropped.
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    public void refresh(int index) {
        if (wrapper == null || adapter == null) {
            return;
        }
        // Basic mode ignores refresh requests.
        if (viewModel.isBasicType()) {
            return;
        }
        // -1 means refresh everything. Any other index is passed to the wrapper only when it is
        // below the wrapper's item count, which includes the header and footer rows; larger
        // indexes are ignored.
        if (index == -1) {
            wrapper.notifyDataSetChanged();
        } else {
            if (index < wrapper.getItemCount()) {
                wrapper.notifyInnerItemChanged(index);
            }
        }
    }

    @Override
    public void reset() {
        if (viewModel.isBasicType()) {
            // Reloads the adapter with the same mode-dependent data source used in initAdapter.
            adapter.setDatas(viewModel.getData());
        } else {
            adapter.setDatas(viewModel.getExamineData());
        }
    }

    public void selectedUnNormalResult(int index, BaseUpdateModel baseUpdateModel) {
        // Only detect results can change a marker. The tag is looked up by form index, and the
        // marker counts as normal only when isNormal equals 1.
        if (!(baseUpdateModel instanceof DetectResultItem)) {
            return;
        }

        final CheckTag tag = viewModel.findCheckTag(index);
        if (tag == null) {
            return;
        }
        tag.isNormal = ((DetectResultItem) baseUpdateModel).isNormal == 1;

        // Expects the async inflation to have finished, since it walks the header tag views. Every
        // marker with the same tag id is rebound, and executePendingBindings applies the change
        // immediately.
        for (int i = 0;i < mBinding.layoutHeader.pflTags.getChildCount();i++) {
            View view = mBinding.layoutHeader.pflTags.getChildAt(i);
            if (view.getTag() instanceof LayoutCarExamineHeaderTagBinding) {
                LayoutCarExamineHeaderTagBinding headerTagBinding = (LayoutCarExamineHeaderTagBinding) view.getTag();
                if (headerTagBinding.getData() != null && headerTagBinding.getData().id == tag.id) {
                    headerTagBinding.setData(tag);
                    headerTagBinding.executePendingBindings();
                }
            }
        }
    }

    private FormView.FormUpdateCallback<BaseUpdateModel> callback;

    public void setFormUpdateCallBack(FormView.FormUpdateCallback<BaseUpdateModel> updateCallback) {
        this.callback = updateCallback;
    }

    public void refresh() {
        if (wrapper == null || adapter == null) {
            return;
        }
        if (viewModel.isBasicType()) {
            return;
        }
        // Notifies both the wrapper and the inner form adapter.
        wrapper.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }
}
