/*
 * Shows a comparison of the cars whose ids arrive in an intent extra, using a ViewPager of car
 * cards, a horizontal cursor strip and a vertical list of config rows. onCreate reads the ids,
 * gets the CarCompareViewModel, builds the views and adapters, then requests data and observes two
 * streams. A successful request fills the card pager and resets the cursor to the first card.
 * displayDate feeds the config rows, the diff switch and the error view. Page changes and card
 * deletion both go through notifyCursor, which has the view model move the cursor and recompute
 * the compared car, then refreshes both adapters.
 */
package com.torsavex.wuxian.saas.business.carcompare.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCard;
import com.torsavex.wuxian.saas.business.carcompare.view.adapter.CarCardAdapter;
import com.torsavex.wuxian.saas.business.carcompare.view.adapter.CarCheckedType;
import com.torsavex.wuxian.saas.business.carcompare.view.adapter.CarUnCheckedType;
import com.torsavex.wuxian.saas.business.carcompare.view.adapter.CompareConfigAdapter;
import com.torsavex.wuxian.saas.business.carcompare.viewmodel.CarCompareViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityCarCompareBinding;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.MultiTypeAdapter;

public class CarCompareActivity extends BaseActivity {

    /**
     * Intent extra key for the car ids. A missing or empty extra becomes an empty string.
     */
    public static final String BUNDLE_KEY_CAR_IDS = "car_ids";

    private String carIds;

    private CarCompareViewModel viewModel;

    private ActivityCarCompareBinding binding;

    private CarCardAdapter carCardAdapter;

    private MultiTypeAdapter<CarCard> carCursorAdapter;

    private CompareConfigAdapter compareConfigAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_compare);
        generateParams();
        initViewModel();
        initView();
        bindDate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // carCardAdapter is always created during onCreate, so it is non-null here.
        carCardAdapter.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (carCardAdapter != null) {
            carCardAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindDate() {
        // Each success passes the view model's cards to addData, reattaches the adapter to the
        // pager and moves the cursor to card 0.
        viewModel.getCarCompareDate(carIds);
        viewModel.requestSucceed.observe(this, succeed -> {
            carCardAdapter.addData(viewModel.getCarCards());
            binding.vpCarCard.setAdapter(carCardAdapter);
            notifyCursor(0);
        });

        viewModel.displayDate.observe(this, data -> {
            binding.setShowSwitch(!SaasUtil.isEmpty(data));
            compareConfigAdapter.setItems(data);
            compareConfigAdapter.notifyDataSetChanged();
            // Null data sets error status 1 and any non-null list sets 2, even an empty one. The
            // switch is shown only when SaasUtil.isEmpty reports data as non-empty.
            if (data == null) {
                binding.errorView.setStatus(new ObservableInt(1));
            } else {
                binding.errorView.setStatus(new ObservableInt(2));
            }
        });

    }

    /**
     * carIds is never left null: a missing intent or an empty extra both give an empty string.
     */
    private void generateParams() {
        Intent intent = getIntent();
        if (intent == null) {
            carIds = "";
            return;
        }
        carIds = intent.getStringExtra(BUNDLE_KEY_CAR_IDS);
        carIds = TextUtils.isEmpty(carIds) ? "" : carIds;
    }


    private void initContentRecyclerView() {
        compareConfigAdapter = new CompareConfigAdapter(this);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvContent.setAdapter(compareConfigAdapter);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initCursorRecyclerView() {
        // This guard relies on initVpCarCardView having already run, which initView makes sure of
        // by calling it first.
        if(carCardAdapter == null){
            return;
        }
        carCursorAdapter = new MultiTypeAdapter<>(this);
        carCursorAdapter.addItemViewType(new CarCheckedType());
        carCursorAdapter.addItemViewType(new CarUnCheckedType());//新增时将两个类型都写进来
        // The cursor strip starts from the view model's current card list and is refreshed again
        // in notifyCursor.
        carCursorAdapter.setItems(viewModel.getCarCards());
        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.divider_car_compare_through));
        binding.rvContent.addItemDecoration(decor);
        binding.rvCursor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCursor.setAdapter(carCursorAdapter);

    }

    private void initView() {
        binding.titleBar.setLeftOnClickListener(view -> {
            onBackPressed();
        });
        // The diff switch starts unchecked, and each toggle passes its checked state to
        // setShowDiffOnly.
        binding.setSwitchText("隐藏相同项");
        binding.diffSwitchButton.setChecked(false);
        binding.diffSwitchButton.setOnCheckedChangeListener((button, isChecked) -> {
            viewModel.setShowDiffOnly(isChecked);
        });
        // Tapping the error view repeats the same request with the same ids.
        binding.errorView.setOnClick(view -> {
            viewModel.getCarCompareDate(carIds);
        });

        initVpCarCardView();

        initCursorRecyclerView();

        initContentRecyclerView();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CarCompareViewModel.class);
        viewModel.setActivity(this);
    }

    private void initVpCarCardView() {
        // A 20-pixel gap between pages, with up to five pages kept alive on each side of the
        // current one.
        binding.vpCarCard.setPageMargin(20);
        binding.vpCarCard.setOffscreenPageLimit(5);
        carCardAdapter = new CarCardAdapter(this);
        // After a card is deleted, the cursor is recomputed for the page that is now current.
        carCardAdapter.setOnDeleteCarListener(view -> {
            notifyCursor(binding.vpCarCard.getCurrentItem());
        });
        binding.vpCarCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                notifyCursor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyCursor(int position) {
        if(carCardAdapter == null || carCursorAdapter == null){
            return;
        }
        carCardAdapter.notifyDataSetChanged();
        viewModel.changeCompareCursorData(position);
        viewModel.changeCompareCar();
        carCursorAdapter.setItems(viewModel.getCarCards());
        carCursorAdapter.notifyDataSetChanged();
    }

}
