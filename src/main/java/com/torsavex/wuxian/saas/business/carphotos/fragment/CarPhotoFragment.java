/*
 * Shows one photo group as a three-column grid, with a header warning row and, only when the
 * shared view model has a refuse reason, a footer showing that reason. The view model comes from
 * the host activity's scope, so all tabs share the group list, refuse reason and current-group
 * state. Order matters: onAttach fetches the view model, onCreateView builds the list (which reads
 * the refuse reason), and onViewCreated fills the adapter from the tab index argument. The group
 * id and name loaded there feed the page key, tracking parameters and isShow.
 */
package com.torsavex.wuxian.saas.business.carphotos.fragment;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseFragment;
import com.torsavex.wuxian.saas.business.carphotos.adapter.CarPhotoAdapter;
import com.torsavex.wuxian.saas.business.carphotos.viewmodel.CarPhotoViewModel;
import com.torsavex.wuxian.saas.databinding.FormFooterConfuseReasonBinding;
import com.torsavex.wuxian.saas.databinding.FragmentCarPhotoBinding;
import com.torsavex.wuxian.saas.databinding.LayoutWarningHeaderBinding;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.widget.decoration.GridSpacingItemDecoration;
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper;

public class CarPhotoFragment extends BaseFragment {
    private static final int SPAN_COUNT = 3;
    private FragmentCarPhotoBinding binding;
    private CarPhotoAdapter adapter;
    private CarPhotoViewModel viewModel;
    private String currentGroupId;
    private String groupName = "";

    /**
     * Returns an empty Space when no activity is attached, so the wrapper still gets a non-null
     * view.
     */
    private View getFooterView() {
        if (getActivity() == null) {
            return new Space(getContext());
        }
        FormFooterConfuseReasonBinding reasonBinding = FormFooterConfuseReasonBinding.inflate(getActivity().getLayoutInflater());
        reasonBinding.setRefuseContent(viewModel.getRefuseReason());
        return reasonBinding.getRoot();
    }

    private View getHeaderView() {
        if (getActivity() == null) {
            return new Space(getContext());
        }
        LayoutWarningHeaderBinding headerBinding = LayoutWarningHeaderBinding.inflate(getActivity().getLayoutInflater());
        SpannableString spannableString = new SpannableString("下方带*项为必填项，其他项为选填项");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#E63842"));
        // Span 3 to 4 colours only the fourth character, the asterisk, leaving the rest of the
        // sentence in the default colour.
        spannableString.setSpan(span, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        headerBinding.tvWarning.setText(spannableString);
        headerBinding.tvWarning.setVisibility(TextUtils.isEmpty(spannableString.toString()) ? View.GONE : View.VISIBLE);
        return headerBinding.getRoot();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initRecycleView reads the view model's refuse reason, so onAttach must already have set
        // viewModel.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_photo, container, false);
        initRecycleView();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() == null) {
            return;
        }
        viewModel = ViewModelProviders.of(getActivity()).get(CarPhotoViewModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Falls back to the first group when the argument is missing.
        int tabIndex = bundle.getInt("key_tab_index", 0);
        // Returns before any adapter setup if groups are not loaded yet, leaving the grid with
        // only header and footer.
        if (viewModel == null || viewModel.getImageArrays() == null) {
            return;
        }
        // tabIndex is the pager position given by the activity's newFragment, so it must fall
        // within the list.
        ImageArray array = viewModel.getImageArrays().get(tabIndex);
        // Group id and view model are handed to the adapter before the items are set.
        adapter.setGroupId(array.getId());
        currentGroupId = array.getId();
        groupName = array.getColumnName();
        adapter.setViewModel(viewModel);
        adapter.setItems(array.getImageList());
    }


    private void initRecycleView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        binding.rvPhotos.setLayoutManager(layoutManager);
        adapter = new CarPhotoAdapter(getContext());
        // The header is always added; the footer is added only for a non-empty refuse reason, so
        // the footer count is 0 or 1.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(getHeaderView());
        if (!TextUtils.isEmpty(viewModel.getRefuseReason())) {
            wrapper.addFootView(getFooterView());
        }
        adapter.setWrapper(wrapper);
        // Header and footer counts are passed so the 20dp grid spacing can tell wrapper rows apart
        // from the photo cells.
        binding.rvPhotos.addItemDecoration(new GridSpacingItemDecoration(wrapper.getHeadersCount(), wrapper.getFootersCount(), SPAN_COUNT, DisplayUtil.dip2px(getContext(), 20), true));
        binding.rvPhotos.setAdapter(wrapper);
    }

    @Override
    public MtiModel addBesenParams(MtiModel model) {
        // groupName stays empty until initData has loaded a group.
        model.putExtraParam("pagekeyName", groupName);
        return model;
    }

    @Override
    public String getPageKey() {
        String id;
        if (TextUtils.isEmpty(currentGroupId)) {
            id = "";
        } else {
            id = currentGroupId;
        }
        // For example, a page type string "p" and group id "143" give "p_143"; without a group id
        // the key ends in "_".
        return String.format("%s_%s", this.getPageType().getPageType(), id);
    }

    @Override
    public PageType getPageType() {
        return PageType.CAR_PHOTO;
    }


    @Override
    public boolean isShow() {
        // False until initData sets currentGroupId, then true only while the view model's current
        // group is this fragment's group.
        return currentGroupId != null && currentGroupId.equals(viewModel.getCurrentGroupId());
    }
}
