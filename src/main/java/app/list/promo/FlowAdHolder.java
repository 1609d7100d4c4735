/*
 * Binds a flow-ad card showing up to four text entries, each with a title and subtitle. bind
 * rebuilds the container's rows on every call. Each row's tap first notifies an optional listener
 * with the adapter position and entry index, then opens the entry's link. The factory inflates
 * without a parent, and the constructor registers an attach listener.
 */
package app.list.promo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.link.UrlOpener;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.CarFlowAdBinding;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.ListSourceModel;

public class FlowAdHolder extends TypedViewHolder<ListSourceModel.CarFlowAd> {
    private Context context;
    private CarFlowAdBinding binding;
    private OnFlowAdClickListener listener;
    private ListSourceModel.CarFlowAd carFlowAd;

    public ListSourceModel.CarFlowAd getCarFlowAd() {
        return carFlowAd;
    }

    public FlowAdHolder(ViewDataBinding itemView) {
        super(itemView.getRoot());
        // This context is later cast to Activity to open links, so the holder must be inflated
        // with an Activity context.
        context = itemView.getRoot().getContext();
        binding = (CarFlowAdBinding) itemView;
        this.binding.getRoot()
                .addOnAttachStateChangeListener(new FlowAdAttachListener(this));
    }

    @Override
    public void bind(ListSourceModel.CarFlowAd model) {
        carFlowAd = model;
        binding.setCarFlowAd(model);
        // Clearing first stops rows from a previous bind piling up when the holder is reused.
        binding.adContainer.removeAllViews();
        // At most four entries are shown: with six entries, min(6, 4) gives rows 0 to 3.
        for (int i = 0; i < Math.min(model.content.size(), 4); ++i) {
            View view = View.inflate(context, R.layout.item_car_flow_ad, null);
            // The first row's divider is INVISIBLE rather than GONE, so it keeps its space but is
            // not drawn.
            view.findViewById(R.id.line).setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
            bindItem(view, i, model.content.get(i));

            binding.adContainer.addView(view);
        }
    }

    private void bindItem(View view, final int cardId, final ListSourceModel.CarFlowAd.Content content) {
        ((TextView) view.findViewById(R.id.title)).setText(content.value);
        ((TextView) view.findViewById(R.id.subTitle)).setText(content.desc);
        view.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read at click time, so it gives the holder's current place
                // in the list, not its place at bind.
                listener.onAdClick(getAdapterPosition(), cardId);
            }
            // The listener runs even when the entry has no link; only the navigation is skipped.
            if (!TextUtils.isEmpty(content.adUrl)) {
                new UrlOpener(content.adUrl).open((Activity) context);
            }
        });
    }

    public void setListener(OnFlowAdClickListener listener) {
        this.listener = listener;
    }

    public interface OnFlowAdClickListener {
        void onAdClick(int position, int cardId);
    }

    public static class Factory {

        public FlowAdHolder create(Context context) {
            CarFlowAdBinding itemView = (CarFlowAdBinding) DataBindingUtil.
                    inflate(LayoutInflater.from(context),
                            R.layout.layout_car_flow_ads,
                            null,
                            false
                    );
            return new FlowAdHolder(itemView);
        }
    }
}
