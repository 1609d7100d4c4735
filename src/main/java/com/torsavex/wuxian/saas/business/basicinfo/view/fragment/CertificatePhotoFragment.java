/*
 * Shows the certificate photo groups of the basic-info form in a list, with a header hint above
 * them and, when the module has a refuse reason, a footer showing that reason. The view model is
 * taken from the hosting activity in onAttach, so it is shared with the other basic-info pages and
 * must be set before onCreateView builds the list. onCreateView wires the adapter into a
 * header/footer wrapper, and onViewCreated loads the items. As a PageNotifyCallback, the page
 * redraws all rows when notified, and isShow reports whether the current tab's group has the
 * column code "certificate_images".
 */
package com.torsavex.wuxian.saas.business.basicinfo.view.fragment;

import android.annotation.SuppressLint;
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
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseFragment;
import com.torsavex.wuxian.saas.business.basicinfo.adapter.CertificatePhotoAdapter;
import com.torsavex.wuxian.saas.business.basicinfo.viewmodel.BasicInfoViewModel;
import com.torsavex.wuxian.saas.databinding.FormFooterConfuseReasonBinding;
import com.torsavex.wuxian.saas.databinding.FragmentCertificatePhotoBinding;
import com.torsavex.wuxian.saas.databinding.LayoutWarningHeaderBinding;
import com.torsavex.wuxian.saas.form.adapter.PageNotifyCallback;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper;

public class CertificatePhotoFragment extends BaseFragment implements PageNotifyCallback {
    private FragmentCertificatePhotoBinding binding;
    private BasicInfoViewModel viewModel;
    private CertificatePhotoAdapter adapter;

    public CertificatePhotoFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() == null) {
            return;
        }
        // Scoping to the activity gives every fragment of that activity the same
        // BasicInfoViewModel instance, and with it the same model and the same tab callbacks.
        viewModel = ViewModelProviders.of(getActivity()).get(BasicInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certificate_photo, container, false);
        initRecycleView();
        return binding.getRoot();
    }

    /**
     * Falls back to an empty Space when the fragment has no activity, so callers always get a
     * non-null view to add.
     */
    private View getFooterView(String reason) {
        if (getActivity() == null) {
            return new Space(getContext());
        }
        FormFooterConfuseReasonBinding reasonBinding = FormFooterConfuseReasonBinding.inflate(getActivity().getLayoutInflater());
        reasonBinding.setRefuseContent(reason);
        return reasonBinding.getRoot();
    }

    private View getHeaderView() {
        if (getActivity() == null) {
            return new Space(getContext());
        }
        LayoutWarningHeaderBinding headerBinding = LayoutWarningHeaderBinding.inflate(getActivity().getLayoutInflater());
        String tips = "下方带*项为必填项，其他项为选填项";
        SpannableString textContent = new SpannableString(tips);
        // Span 3..4 colours only the character at index 3, which is the asterisk in the tip text.
        textContent.setSpan(new ForegroundColorSpan(Color.parseColor("#E63842")), 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        headerBinding.tvWarning.setText(textContent);
        headerBinding.tvWarning.setVisibility(TextUtils.isEmpty(textContent.toString()) ? View.GONE : View.VISIBLE);
        return headerBinding.getRoot();
    }

    private void initRecycleView() {
        // The RecyclerView is given the wrapper rather than the bare adapter, so the header and
        // footer are laid out around the adapter's rows.
        binding.rvCertificatePhoto.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CertificatePhotoAdapter(getActivity());
        adapter.setViewModel(viewModel);
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(getHeaderView());
        // The footer is added only when getRefuseReason returns a non-empty reason.
        if (!TextUtils.isEmpty(viewModel.getRefuseReason())) {
            wrapper.addFootView(getFooterView(viewModel.getRefuseReason()));
        }
        // The adapter keeps a reference to the wrapper, which is the adapter the RecyclerView
        // actually observes.
        adapter.setWrapper(wrapper);
        binding.rvCertificatePhoto.setAdapter(wrapper);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items are set here, after initRecycleView has created the adapter in onCreateView.
        // getCertificateData returns null when there is no model or no "certificate_images" group.
        adapter.setItems(viewModel.getCertificateData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageNotify() {
        adapter.notifyAllData();
    }

    @Override
    public String getPageKey() {
        return PageKey.ID_PHOTO.getPageKey();
    }

    @Override
    public PageType getPageType() {
        return PageType.BASIC_INFO;
    }

    @Override
    public boolean isShow() {
        // getGroup returns a new empty BasicInfoGroup instead of null for an out-of-range
        // position, so the column-code comparison is what decides visibility.
        BasicInfoGroup group = viewModel.getGroup(viewModel.getCurrentTabPos());
        return group != null && "certificate_images".equals(group.getColumnCode());
    }
}
