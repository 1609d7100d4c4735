/*
 * Shows one city name row at the bottom of the home list. Once bindClick has been called, a tap
 * sends an analytics event and navigates through ARouter to the /carlist/maybeLike route. Bind and
 * bindClick are separate calls, so the row only reacts to taps after a caller has called
 * bindClick.
 */
package com.cylavik.android.main.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.CityNameItemBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.TypedViewHolder;

public class MaybeLikeViewHolder extends TypedViewHolder<String> {
    CityNameItemBinding binding;

    public MaybeLikeViewHolder(CityNameItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(String data) {
        binding.setCityName(data);
    }

    /**
     * A clickType of 1 picks the first fixed event code and any other value the second; each call
     * replaces the earlier listener on the root.
     */
    public void bindClick(int clickType) {
        binding.getRoot().setOnClickListener(view -> {
            PageStatisticTrack track = new PageStatisticTrack(PageType.HOME, clickType == 1 ? "901577073777" : "93307356");
            track.send();
            ARouter.getInstance().build("/carlist/maybeLike").navigation(binding.getRoot().getContext());
        });
    }

    public static class MaybeLikeViewHolderFactory {
        public MaybeLikeViewHolder create(Context context) {
            CityNameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_bottom_bottom, null, false);
            // Layout params are set here because inflation passes no parent; the row fills the
            // width and wraps its height.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MaybeLikeViewHolder(binding);
        }
    }
}
