/*
 * Shows a car's series in a popup that covers the right two thirds of the screen, below a 44dp top
 * strip. The constructor inflates the list and adds a data-bound header once. Callers set the car
 * and the series list, then call getPop, which rebinds the header to the car and installs a fresh
 * adapter before showing the window if it is not already on screen. A tap on a row goes to the
 * registered SeriesItemClickListener with the current car and that row's series.
 */
package com.torsavex.wuxian.saas.brand;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.torsavex.wuxian.saas.databinding.ExamineSaasSeriesPopItemBinding;
import com.torsavex.wuxian.saas.databinding.ExamineSassSeriesPopHeaderBinding;

import java.util.ArrayList;

/**
 * 车系选择后的弹框
 */

public class SeriesPop {

    /**
     * Read both by the header binding and by each row click, so a setCar call changes what later
     * clicks report even before getPop runs again.
     */
    private BrandOptionModel.Car car;
    private final LayoutInflater mInflater;
    /**
     * Stays null until the first showPop; a new window is created on every showPop call.
     */
    private PopupWindow mpWindow;
    private ArrayList<BrandOptionModel.Series> mSeriesList;
    /**
     * Screen size captured once in the constructor and used to size and place the popup.
     */
    private final int width, height;
    private ListView lv_right;
    private SeriesItemClickListener mlListener;
    private final View view;
    private ExamineSassSeriesPopHeaderBinding headerBinding;

    public SeriesPop(LayoutInflater inflater) {
        mInflater = inflater;
        width = DensityUtil.getScreenWidth();
        height = DensityUtil.getScreenHeight();
        view = mInflater.inflate(R.layout.examine_saas_series_pop_list, null);
        initPop();
    }

    /**
     * A new adapter is set on each call, so changes from setSeriesList show up even while the
     * popup is open.
     */
    private void updatePop() {
        headerBinding.setData(car);
        SeriesListAdapter adapter = new SeriesListAdapter();
        lv_right.setAdapter(adapter);
    }

    /**
     * If the popup is already showing, this only refreshes its content and returns the same root
     * view.
     */
    public View getPop(View parent) {
        updatePop();
        if (null == mpWindow || !mpWindow.isShowing()) {
            showPop(view, parent);
        }
        return view;
    }

    public PopupWindow getPopWindow() {
        return mpWindow;
    }

    /**
     * The header is added here, during construction, before any adapter is set on the list.
     */
    public void initPop() {
        lv_right = view.findViewById(R.id.list_right_brand);
        headerBinding = DataBindingUtil.inflate(mInflater, R.layout.examine_sass_series_pop_header, null, false);
        lv_right.addHeaderView(headerBinding.getRoot());
    }

    public void setCar(BrandOptionModel.Car car) {
        this.car = car;
    }

    public void setSeriesItemClickListener(SeriesItemClickListener listener) {
        this.mlListener = listener;
    }

    public void setSeriesList(ArrayList<BrandOptionModel.Series> series) {
        this.mSeriesList = series;
    }

    public void showPop(View pop, View anchor) {
        // With a 1080px-wide screen the popup is 720px wide and is placed at x = 360, so its right
        // edge meets the screen's right edge; its height leaves room for the 44dp offset at the
        // top.
        mpWindow = new PopupWindow(pop, width * 2 / 3, height - DensityUtil.dp2px(44));
        mpWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mpWindow.setAnimationStyle(R.style.examine_saas_common_pop_anim);
        mpWindow.setOnDismissListener(() -> {
        });
        mpWindow.showAtLocation(anchor, Gravity.TOP, width / 3, DensityUtil.dp2px(44));
    }

    public class SeriesListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows an empty popup with only the header.
            return mSeriesList == null ? 0 : mSeriesList.size();
        }

        @Override
        public Object getItem(int i) {
            return mSeriesList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            SeriesItemViewHolder holder = null;
            View result;
            // Recycled rows reuse the binding stored in the view tag instead of inflating again.
            if (null == convertView) {
                holder = new SeriesItemViewHolder();
                holder.binding = DataBindingUtil.inflate(mInflater, R.layout.examine_saas_series_pop_item, viewGroup, false);
                result = holder.binding.getRoot();
                result.setTag(holder);
            } else {
                result = convertView;
                holder = (SeriesItemViewHolder) result.getTag();
            }
            final BrandOptionModel.Series item = mSeriesList.get(i);
            holder.binding.setSeries(item);
            // The listener is set again on each bind so that a recycled row reports its current
            // item, not the one it first showed.
            holder.binding.getRoot().setOnClickListener(v -> {
                if (mlListener != null) {
                    mlListener.onSeriesClicked(car, item);
                }
            });
            return result;
        }

    }

    public static class SeriesItemViewHolder {
        ExamineSaasSeriesPopItemBinding binding;
    }

}
