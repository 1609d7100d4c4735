/*
 * Shows a single-image card whose tap opens subscription settings, or login for logged-out users.
 * setSearchInfo stores a keyword and result count that onClick sends in a search-page track when
 * the host is SearchActivity.
 */
package app.list.promo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.ItemDraweeBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.event.SerializableMap;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.statistic.StatisticTrack;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 单图引导卡view, 点击进入订阅设置
 */

public class SinglePicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ItemDraweeBinding binding;
    private String keyword;
    /**
     * Stays 0 if setSearchInfo is never called, and is then sent as "0".
     */
    private int searchNumber;

    public SinglePicViewHolder(ItemDraweeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Only the image is clickable, not the whole row.
        binding.draweeView.setOnClickListener(this);
    }

    /**
     * 保存搜索关键词和搜索结果数目，用以埋点上传
     */
    public void setSearchInfo(int searchNumber, String keyword) {
        this.keyword = keyword;
        this.searchNumber = searchNumber;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();

        if ("SearchActivity".equals(context.getClass().getSimpleName())) {
            StatisticTrack timeChannelTrack = new PageStatisticTrack(PageType.SEARCH, "93786493");
            // A null or empty keyword is sent as "", and the count as text, e.g. 12 becomes "12".
            timeChannelTrack.putParam("input_keyword", TextUtils.isEmpty(keyword) ? "" : keyword);
            timeChannelTrack.putParam("search_number", "" + searchNumber);
            timeChannelTrack.send();
        }

        // Opens settings with an empty SerializableMap, key_type 2 and an empty source, whatever
        // the host.
        if (UserSession.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/bizauctioncar/subscriber/settings")
                    .withSerializable("key_data", new SerializableMap())
                    .withInt("key_type", 2)
                    .withString("key_source", "")
                    .navigation(context);

        } else {
            // The login-for-result call needs an Activity; from any other context a logged-out tap
            // does nothing.
            if (context instanceof Activity) {
                ARouter.getInstance().build("/user/login")
                        .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                        .navigation((Activity) context, 3003);
            }
        }
    }

    public static class SinglePicViewHolderFactory {
        public SinglePicViewHolder createHolder(Context context, ViewGroup v) {
            // Uses the given parent for layout params but does not attach to it.
            ItemDraweeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_single_pic_item, v, false);
            return new SinglePicViewHolder(binding);
        }
    }
}
