/*
 * Region-selection step of sign-in. The user picks a province and then a city in a two-level
 * PickerDialog, and the choice is stored through viewModel.setRegion. Submit runs requestData,
 * whose subscribe observes repository.requestCode with the session key and token. On success,
 * completeLogin must return true before the hosting SigninActivity is told to finish. The
 * LoginViewModel is scoped to the activity, so it is shared with the other sign-in fragments.
 */
package com.cylavik.android.main.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.LoginBaseBinding;
import com.cylavik.android.main.login.ui.PickerDialog;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.cspsdk.model.gson.CodeModel;
import com.cylavik.cspsdk.model.gson.ProvinceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.ToastUtil;

public class SigninAreaFragment extends BaseSigninFragment<CodeModel> implements View.OnClickListener {
    /**
     * Inflated once in onCreateView; later onCreateView calls return the same root instead of
     * inflating again.
     */
    private LoginBaseBinding binding;
    public LoginViewModel viewModel;
    /**
     * Built lazily on the first area click and reused afterwards, as is pickerListener.
     */
    private PickerDialog areaPicker;
    private PickerDialog.PickerListener pickerListener;

    /**
     * 设置默认数据
     */
    private void initViews() {
        binding.includedTitle.titleText.setText(getResources().getString(R.string.biz_main_signin_area_title));
        binding.includedTitle.subtitleText.setText(getResources().getString(R.string.biz_main_signin_area_subtitle));
        binding.selectAreaLayout.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    protected void onSuccess(CodeModel data) {
        // If completeLogin fails, a toast is shown and the activity is not finished, so the user
        // stays on this step.
        if (!viewModel.completeLogin()) {
            ToastUtil.makeSimpleToast(getContext(), getResources().getString(R.string.biz_main_signin_failed)).show();
            return;
        }
        if (getActivity() instanceof SigninActivity) {
            ((SigninActivity) getActivity()).finishLoginSuccess();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the area row opens the picker, and submit starts the request;
        // each click also sends a page statistic event.
        int id = v.getId();
        if (id == binding.selectAreaLayout.getId()) {
            showAreaPicker(v);
            new PageStatisticTrack(PageType.LOGIN, "901545644701").send();
        }
        if (id == binding.submitButton.getId()) {
            requestData();
            new PageStatisticTrack(PageType.LOGIN, "901545644703").send();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            viewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
            viewModel.clearCodeResult();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin_area, container, false);
            binding.setViewModel(viewModel);
            initViews();
        }
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fires only when the fragment is shown again through a hide/show transaction, sending a
        // show statistic event.
        if (!hidden) {
            new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.LOGIN, "901545644700").send();
        }
    }

    private void showAreaPicker(View view) {
        // The adapter is built only once provinces are available. If the view model or its
        // province list is null, an error toast is shown and nothing is cached, so the next click
        // tries again.
        if (pickerListener == null) {
            if (viewModel == null) {
                ToastUtil.makeSimpleToast(getContext(), getResources().getString(R.string.register_get_province_error)).show();
                return;
            }
            ArrayList<ProvinceModel> provinces = viewModel.provinces;
            if (provinces == null) {
                ToastUtil.makeSimpleToast(getContext(), getResources().getString(R.string.register_get_province_error)).show();
                return;
            }
            pickerListener = new AreaPickerAdapter(provinces);
        }
        if (areaPicker == null) {
            // Two column titles, matching the two levels reported by getLevelCount.
            List<String> labels = new ArrayList<>();
            labels.add("选择省");
            labels.add("选择市");
            PickerDialog.PickerBuilder builder = new PickerDialog.PickerBuilder();
            builder.setListener(pickerListener);
            builder.setTitles(labels);
            areaPicker = builder.build(getContext());
        }
        areaPicker.show(view);
    }


    /**
     * Feeds the picker from the province list: level 0 is the province names, and level 1 is the
     * city names of the province at the given position. It remembers the last confirmed selection.
     */
    class AreaPickerAdapter implements PickerDialog.PickerListener {
        ArrayList<ProvinceModel> provinces;
        private int[] selectedIndexes;

        public AreaPickerAdapter(ArrayList<ProvinceModel> provinces) {
            this.provinces = provinces;
        }

        @Override
        public List<String> getItems(int level, int position) {
            List<String> items = new ArrayList<>();
            // Any level other than 0 or 1 returns an empty list.
            if (level == 0) {
                for (ProvinceModel p : provinces) {
                    items.add(p.name);
                }
            }
            if (level == 1) {
                for (CityModel c : provinces.get(position).cityList) {
                    items.add(c.name);
                }
            }
            return items;
        }

        @Override
        public int getLevelCount() {
            return 2;
        }

        @Override
        public int[] getResult() {
            // Null until onSelected has run once; after that it holds the indexes of the last
            // confirmed choice.
            return selectedIndexes;
        }

        @Override
        public void onSelected(int[] result) {
            // The array is copied so the stored selection does not share storage with the caller's
            // array. For example, {3, 5} picks provinces[3] and that province's cityList[5],
            // giving the region label "Province-City" along with the city's id.
            selectedIndexes = Arrays.copyOf(result, result.length);
            ProvinceModel province = provinces.get(selectedIndexes[0]);
            CityModel city = province.cityList.get(selectedIndexes[1]);
            viewModel.setRegion(province.name + "-" + city.name, city.id);
            new PageStatisticTrack(PageType.LOGIN, "901545644702").send();
        }

    }

    @Override
    protected void onError(int code, String message) {
        // Shows the server message as-is; on a null response it is the empty string from the base
        // observer.
        ToastUtil.makeSimpleToast(getContext(), message).show();
    }

    @Override
    protected void subscribe(Observer<BaseResponse<CodeModel>> observer) {
        // Observed with the fragment as lifecycle owner, so delivery stops when the fragment is
        // destroyed.
        viewModel.getRepository().requestCode(viewModel.sessionKey, viewModel.getToken()).observe(this, observer);
    }
}
