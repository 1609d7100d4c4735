/*
 * Bridges a typed list row to a RecommendFragment that sits in the hosting activity's layout
 * rather than inside the row. The constructor finds the fragment once through the activity's
 * support fragment manager and passes it the recommend type. bind, setPosition and setFilterParams
 * then forward the model, the scroll position and the tracking parameters to it. When the context
 * is not a FragmentActivity, or no fragment has that id, every call does nothing.
 */
package com.cylavik.biz_common.recommend.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.recommend.RecommendFragment;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;

import java.util.Map;

public class RecommendHolder extends TypedViewHolder<RecommendSourceModel> {
    private RecommendFragment fragment;
    public RecommendHolder(View itemView, String recommendType) {
        super(itemView);
        if (itemView.getContext() instanceof FragmentActivity) {
            // The lookup happens only once. A fragment with this id that is not a
            // RecommendFragment makes the cast throw.
            fragment = (RecommendFragment) ((FragmentActivity) itemView.getContext()).getSupportFragmentManager().findFragmentById(R.id.recommend_fragment);
            if (fragment != null) {
                fragment.setRecommendType(recommendType);
            }
        }
    }

    @Override
    public void bind(RecommendSourceModel model) {
        if (fragment != null) {
            fragment.bindSourceModel(model);
        }
    }

    public void setPosition(int position) {
       if (fragment != null) {
           // recommend 传递滑动位置
           fragment.scrollToPosition(position);
       }
    }

    public void setFilterParams(Map<String, String> params) {
        if (fragment != null) {
            fragment.setTrackParams(params);
        }
    }

    public static class Factory {
        /**
         * Each call inflates a new row, and every row made this way in one activity looks up the
         * same fragment.
         */
        public TypedViewHolder createHolder(Context context, String recommendType) {
            // It is inflated without a parent, so the layout params are set by hand: full width
            // and wrap-content height.
            View itemView = LayoutInflater.from(context).inflate(R.layout.recommend_holder_layout, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new RecommendHolder(itemView, recommendType);
        }

    }
}
