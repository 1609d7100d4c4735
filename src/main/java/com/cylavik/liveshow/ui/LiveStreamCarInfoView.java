/*
 * Shows a collapsible card for the car currently being presented in a live stream. The host
 * injects a view model and a change-car listener, then calls setCarInfo to bind the item, its
 * rounded image and a horizontal tag list, and optionally calls setCarPrice to show a price read
 * from JSON. A click on the collapse controls flips the open state, a click on change-car is
 * passed to the host's listener, and a click on the card body opens a report dialog or routes to
 * the item's link. Tracking calls run only while both the view model and the car are set.
 */
package com.cylavik.liveshow.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutLiveCarInfoBinding;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.ui.adapter.CarTagAdapter;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.ui.ActivityTracker;
import util.CollectionUtils;

import lk.ImageLoader;

import router.UrlRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveStreamCarInfoView extends FrameLayout implements View.OnClickListener {
    public LiveStreamCarInfoView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(71883);
        initBinding(context);
        AppMethodBeat.o(71883);
    }

    public LiveStreamCarInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(71884);
        initBinding(context);
        AppMethodBeat.o(71884);
    }

    public LiveStreamCarInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(71885);
        initBinding(context);
        AppMethodBeat.o(71885);
    }

    /**
     * Holds the car currently shown. setCarInfo sets it, and the clicks and tracking read it; they
     * skip their work while it is null.
     */
    public ObraVikItem carItem;
    /**
     * Tracking is skipped while this is null, but buildCarUrl reads the scene id from it, so it
     * must be set before a car with a link is tapped.
     */
    public LiveStreamViewModel viewModel;
    public LayoutLiveCarInfoBinding binding;
    // 与初始展开状态保持一致
    public boolean open = true;
    public CarTagAdapter tagAdapter;
    public View.OnClickListener changeCarClickListener;

    /**
     * Inflates the layout attached to this view, routes all five clickable views to onClick and
     * starts in the expanded state.
     */
    public final void initBinding(Context context) {
        AppMethodBeat.i(71893);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_live_car_info, this, true);
        binding.ivStow.setOnClickListener(this);
        binding.llStow.setOnClickListener(this);
        binding.tvCarTitle.setOnClickListener(this);
        binding.tvChangeCar.setOnClickListener(this);
        binding.llContainer.setOnClickListener(this);
        binding.setIsOpen(true);

        AppMethodBeat.o(71893);
    }

    @Override
    public void onClick(View view) {
        AppMethodBeat.i(71915);
        if (view.getId() == R.id.iv_stow || view.getId() == R.id.ll_stow) {
            // Flips the stored state and pushes it to the binding, so the open field and the
            // layout stay in step.
            open = !open;
            binding.setIsOpen(open);
            //埋点 收起
            if (viewModel != null && carItem != null) {
                // The online count is turned into text by concatenation, so an unset LiveData
                // value is sent as "null".
                viewModel.getTracking().trackStow(carItem.clueId, viewModel.getCurOnlineCountData().getValue() + "");
            }
        } else if (view.getId() == R.id.tv_change_car) {
            if (changeCarClickListener != null) {
                // The host handles the actual car change through the injected listener.
                changeCarClickListener.onClick(view);
            }
            // 埋点——更换车源
            if (viewModel != null && carItem != null) {
                viewModel.getTracking().trackChangeCar(carItem.clueId, viewModel.getCurOnlineCountData().getValue() + "");
            }
        }

        if (view.getId() == R.id.ll_container && carItem != null) {
            String reportUrl = buildCarUrl(carItem);
            // 链接为空或为 http 链接时弹出车况报告，否则走路由跳转
            if (TextUtils.isEmpty(carItem.linkUrlV2) || carItem.linkUrlV2.startsWith("http")) {
                reportUrl = buildCarUrl(carItem);
                // The startsWith test also matches https links. The dialog appears only when this
                // view's context is LiveStreamActivity itself, titled with the item's linkTitle or
                // 车况报告 when that is empty.
                if (getContext() instanceof LiveStreamActivity) {
                    ((LiveStreamActivity) getContext()).getDialogHelper().showReportDialog(true, reportUrl, TextUtils.isEmpty(carItem.linkTitle) ? "车况报告" : carItem.linkTitle);
                }
                // This early return closes the method-beat bracket itself, as every exit of the
                // method does.
                AppMethodBeat.o(71915);
                return;
            }

            UrlRouter.openUrl(ActivityTracker.getInstance().getTopActivity(),
                    reportUrl);
        }

        AppMethodBeat.o(71915);
    }

    /**
     * Appends sceneId and source to the item link, choosing & or ? by whether the link already has
     * a query. For example, "page?id=7" with scene "s1" becomes "page?id=7&sceneId=s1&source=讲解中",
     * and "page" becomes "page?sceneId=s1&source=讲解中". A null item or an empty link gives an empty
     * string.
     */
    public final String buildCarUrl(ObraVikItem carInfo) {
        AppMethodBeat.i(71918);
        if (carInfo != null && !TextUtils.isEmpty(carInfo.linkUrlV2)) {
            StringBuilder builder = new StringBuilder();
            builder.append(carInfo.linkUrlV2);
            if (carInfo.linkUrlV2.contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            builder.append("sceneId=")
                    .append(viewModel.getSceneId())
                    .append("&source=讲解中");

            AppMethodBeat.o(71918);
            return builder.toString();
        }
        AppMethodBeat.o(71918);
        return "";
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setCarInfo(ObraVikItem carInfo) {
        AppMethodBeat.i(71900);
        // Clears the price of the previous car, so setCarPrice has to follow each setCarInfo call.
        binding.setItem(carInfo);
        binding.setReceivePrice("");
        this.carItem = carInfo;
        if (!TextUtils.isEmpty(carInfo.carUrl)) {
            ImageLoader.loadRounded(getContext(), binding.ivCar, carInfo.carUrl, 4, R.drawable.car_background);
        }
        //埋点——讲解中车源浮层展现
        if (viewModel != null) {
            viewModel.getTracking().trackCarShow(carInfo.clueId, viewModel.getCurOnlineCountData().getValue() + "");
        }

        binding.rvTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter is created once and reused; later calls only replace its items.
        if (tagAdapter == null) {
            tagAdapter = new CarTagAdapter(getContext());
            binding.rvTag.setAdapter(tagAdapter);
        }
        tagAdapter.setItems(carInfo.showTagStyleDescList);
        // The list is refreshed only when it has tags; otherwise it is hidden.
        if (!CollectionUtils.isEmpty(carInfo.showTagStyleDescList)) {
            binding.rvTag.setVisibility(VISIBLE);
            tagAdapter.notifyDataSetChanged();
        } else {
            binding.rvTag.setVisibility(GONE);
        }

        AppMethodBeat.o(71900);
    }

    /**
     * 设置车价格
     *
     * @param carInfo 车详情
     */
    public void setCarPrice(String carInfo) {
        // Reads receivablePrice from a JSON string. Empty input returns early and keeps the bound
        // price, a missing key shows the label with nothing after it, and unparsable JSON shows
        // the bare label.
        AppMethodBeat.i(71906);
        if (TextUtils.isEmpty(carInfo)) {
            AppMethodBeat.o(71906);
            return;
        }
        try {
            JSONObject object = new JSONObject(carInfo);
            String receivePrice = object.optString("receivablePrice");
            binding.setReceivePrice("预估到手价" + receivePrice);
        } catch (JSONException e) {
            binding.setReceivePrice("预估到手价");
        }
        AppMethodBeat.o(71906);
    }

    public void setChangeCarClickListener(View.OnClickListener changeCarClickListener) {
        this.changeCarClickListener = changeCarClickListener;
    }

    public void setViewModel(LiveStreamViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
