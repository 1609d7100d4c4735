/*
 * Shows a car's images in three non-scrolling three-column grids. onCreate binds the layout and
 * starts the image request using the tag, year and car id from the intent extras. On success the
 * three response lists replace the fields and initView builds one adapter per grid. On failure the
 * error message is shown and the screen closes, so the views are set up only after data arrives.
 */
package com.torsavex.wuxian.saas.business.carselect;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.databinding.ActivityCarViewPhotoBinding;
import com.torsavex.wuxian.saas.databinding.LayoutCarViewPhotoBinding;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.decoration.GridSpacingItemDecoration;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

import java.util.ArrayList;

public class CarViewPhotoActivity extends BaseActivity {
    //车系id
    public static final String CAR_VIEW_PHOTO_TAG_ID = "car_view_photo_tag_id";
    //年份
    public static final String CAR_VIEW_PHOTO_CAR_YEAR = "car_view_photo_car_year";
    //车系配置id
    public static final String CAR_VIEW_PHOTO_CAR_ID = "car_view_photo_car_id";
    /**
     * Delta images; this list and the two below are replaced wholesale by the response lists
     * before initView runs.
     */
    private ArrayList<CarPhoto> deltaPhoto = new ArrayList<>();
    //外部
    private ArrayList<CarPhoto> exteriorPhoto = new ArrayList<>();
    //中控
    private ArrayList<CarPhoto> centerPhoto = new ArrayList<>();

    private ActivityCarViewPhotoBinding mBinding;
    private CarViewPhotoAdapter deltaAdapter;
    private CarViewPhotoAdapter exteriorAdapter;
    private CarViewPhotoAdapter centerAdapter;

    /**
     * The cast assumes the RecyclerView keeps its default DefaultItemAnimator; turning off change
     * animations stops updated items from cross-fading. The grid itself never scrolls vertically,
     * and it lays items out in three columns with 20dp spacing.
     */
    private void initAdapter(RecyclerView rvPhoto, CarViewPhotoAdapter adapter) {
        ((DefaultItemAnimator) rvPhoto.getItemAnimator()).setSupportsChangeAnimations(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(20f), false));
        rvPhoto.setAdapter(adapter);
    }

    private void initData() {
        // Missing extras fall back to 0, and that 0 is still sent to the server.
        int tagId = getIntent().getIntExtra(CAR_VIEW_PHOTO_TAG_ID, 0);
        int carYear = getIntent().getIntExtra(CAR_VIEW_PHOTO_CAR_YEAR, 0);
        int carId = getIntent().getIntExtra(CAR_VIEW_PHOTO_CAR_ID, 0);

        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        CarModelRequest.getInstance().getCarImages(tagId, carYear, carId)
                .compose(RXLifeCycleUtil.httpRequestCompose(this))
                .subscribe(new RXLifeCycleUtil.CommonObserver<CarImagesProtocol>() {
                    // Shows the server message, then closes the screen rather than leaving empty
                    // grids.
                    @Override
                    public void error(ServerException e) {
                        ToastUtil.show(e.getMessage());
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void success(@NonNull CarImagesProtocol result) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        deltaPhoto = result.delta;
                        exteriorPhoto = result.exterior;
                        centerPhoto = result.centerControl;
                        initView();
                    }
                });
    }

    /**
     * The title bar's back action is wired here as well, so it only exists once the request
     * succeeds. This method reads mBinding, so it must run after onCreate has set it.
     */
    private void initView() {
        mBinding.titleBar.setLeftOnClickListener(v -> finish());
        deltaAdapter = new CarViewPhotoAdapter(this);
        deltaAdapter.setItems(deltaPhoto);
        initAdapter(mBinding.rvPhotoDelta, deltaAdapter);
        exteriorAdapter = new CarViewPhotoAdapter(this);
        exteriorAdapter.setItems(exteriorPhoto);
        initAdapter(mBinding.rvPhotoExterior, exteriorAdapter);
        centerAdapter = new CarViewPhotoAdapter(this);
        centerAdapter.setItems(centerPhoto);
        initAdapter(mBinding.rvPhotoCenter, centerAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initData, because a success callback calls initView, which
        // reads mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_car_view_photo);

        initData();
    }

    public class CarViewPhotoAdapter extends SingleTypeAdapter<CarPhoto> {

        public CarViewPhotoAdapter(Context context) {
            super(context, R.layout.layout_car_view_photo);
        }

        @Override
        public void convert(ViewHolder holder, CarPhoto photo, int pos) {
            // Skips null holders or photos; otherwise it binds the URL and makes a tap open that
            // same URL as a network image.
            if (holder == null || photo == null) return;
            LayoutCarViewPhotoBinding mItemBinding = (LayoutCarViewPhotoBinding) holder.getBinding();
            mItemBinding.setPhotoUrl(photo.imageUrl);
            mItemBinding.setOnItemClicked(v -> SaasUtil.showNetworkImage(CarViewPhotoActivity.this, photo.imageUrl));
            // Applies the new values immediately, so a recycled row does not briefly show its
            // previous photo.
            mItemBinding.executePendingBindings();
        }
    }
}
