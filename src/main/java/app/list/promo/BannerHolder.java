/*
 * Binds one banner card in a list: it shows the first content entry's image, attaches a click
 * listener for that entry's link and, for activity cards, reports a show event. The factory
 * inflates the view and toggles its spacer. bind stores the source type that BannerClickListener
 * reads later. setCurrentPage should run before bind, because the show event reads currentPage
 * during bind.
 */
package app.list.promo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.ImageSpaceBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.statistic.StatisticTrack;

public class BannerHolder extends RecyclerView.ViewHolder {
    //卡片来源：banner，activity活动banner
    String sourceType;
    String currentPage = "";
    private ImageSpaceBinding binding;
    /**
     * Cast from the root view's context, so the holder must be inflated with a BaseActivity
     * context; links are opened from it on click.
     */
    BaseActivity baseActivity;
    private ListSourceModel.AdActivity activity;

    public BannerHolder(ImageSpaceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        baseActivity = ((BaseActivity) binding.getRoot().getContext());
    }

    public void bind(ListSourceModel.AdActivity activity, int position, String type) {
        this.activity = activity;
        this.sourceType = type;
        // With empty content nothing is drawn, no listener is set and no show event is sent. A
        // recycled view is cleared of what the previous bind set.
        binding.setImageUrl(null);
        binding.imageView.setOnClickListener(null);
        if (CollectionUtils.isEmpty(activity.content)) {
            return;
        }
        // Only the first content entry is used. An entry without an image URL gets no image and no
        // listener, yet an activity card still reports a show event below.
        if (!TextUtils.isEmpty(this.activity.content.get(0).value)) {
            binding.setImageUrl(this.activity.content.get(0).value);
            binding.imageView.setOnClickListener(createClickListener(this.activity.content.get(0).adUrl, position));
        }
        if (TextUtils.equals(this.sourceType, "activity")) {
            StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.AUCTION, "901577072450");
            track.putParam("current_page", currentPage);
            // The reported link is the first entry's adUrl, even when that entry had no image.
            track.putParam("jump_url", this.activity.content.get(0).adUrl);
            track.putParam("position", String.valueOf(position));
            track.send();
        }
    }

    /**
     * Read both by the show event in bind and by each later click.
     */
    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public View.OnClickListener createClickListener(String url, int position) {
        return new BannerClickListener(this, url, position);
    }

    public static class Factory {
        /**
         * drawSpace chooses whether the spacer view is shown (VISIBLE) or removed from layout
         * (GONE).
         */
        public BannerHolder create(Context context, ViewGroup parent, boolean drawSpace) {
            ImageSpaceBinding headView = (ImageSpaceBinding) DataBindingUtil.
                    inflate(LayoutInflater.from(context),
                            R.layout.layout_car_bunder,
                            parent,
                            false
                    );
            if (drawSpace) {
                headView.spaceView.setVisibility(View.VISIBLE);
            } else {
                headView.spaceView.setVisibility(View.GONE);
            }
            return new BannerHolder(headView);
        }
    }
}
