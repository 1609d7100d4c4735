/*
 * Binds one car listing card through a data-bound view model and drives its optional countdown.
 * bind pushes the model into modelRef, renders label icons and price visibility, and installs a
 * tap handler. The handler notifies an optional item listener, sends a tracking event on auction
 * pages and opens the detail page. The countdown view is tagged with the model id at bind, and
 * updateCountdown starts the timer only while that tag still matches. ObraVikAttachListener calls
 * updateCountdown on attach when the last bind set refreshOnAttach.
 */
package app.list.promo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.collection.CarCollectionViewModel;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.ObraVikItemBinding;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.other.ImageStrip;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.analytics.ListSuishipaiClickEvent;
import com.cylavik.biz_common.other.event.LoginEvent;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ObraVikHolder extends TypedViewHolder {
    /**
     * Shared with the layout through setViewModel; getModel reads the current listing back from
     * it.
     */
    public CarCollectionViewModel modelRef = new CarCollectionViewModel();
    public ObraVikItemBinding binding;
    private AdapterView.OnItemClickListener itemClickListener;
    private ImageStrip labelAdapter;
    /**
     * Set from the onAttach flag of each six-argument bind and read by ObraVikAttachListener.
     */
    boolean refreshOnAttach;

    /**
     * Called by the one-argument bind; empty here, so that path binds nothing unless a subclass
     * overrides it.
     */
    public void onBindModel(ObraVikModel model) {
    }

    public ObraVikHolder(ViewDataBinding itemView) {
        super(itemView.getRoot());
        binding = (ObraVikItemBinding) itemView;
        binding.setViewModel(modelRef);
        binding.getRoot().addOnAttachStateChangeListener(new ObraVikAttachListener(this));
        // Label icons use 18 as heightDp and 5 as labelEndMargin.
        labelAdapter = new ObraVikLabelAdapter(this, binding.tagLayout, 18, 5);
    }

    @Override
    public void bind(Object model) {
        onBindModel((ObraVikModel) model);
    }

    public void bind(ObraVikModel model, int position, boolean onAttach, String pageName, boolean isMore, boolean isSelected) {
        refreshOnAttach = onAttach;
        // A null model updates only refreshOnAttach; the view keeps whatever the previous bind
        // showed.
        if (model != null) {
            binding.countdownView.setTag(model.id);
            modelRef.setData(model, position, onAttach, pageName, isMore, isSelected);
            updateLabels(model, binding.titleText.getLineCount());
            bindClick(model, position, pageName);
            // Applies pending bindings at once, so the view shows the new model immediately rather
            // than on the next frame.
            binding.executePendingBindings();
        }
    }

    private void updateLabels(ObraVikModel model, int textLines) {
        labelAdapter.render(model.labelList, true);
        // The price layout shows only when the view model reports a price in wan, and the price
        // text only when a suggested price is present.
        if (modelRef.isPriceInWan()) {
            binding.priceLayout.setVisibility(View.VISIBLE);
        } else {
            binding.priceLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.suggestPrice)) {
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
    }

    private void bindClick(ObraVikModel model, int position, String type) {
        binding.getRoot().setOnClickListener(view -> {
            if (itemClickListener != null) {
                // model.id must parse as a long, or Long.parseLong throws when a listener is set.
                itemClickListener.onItemClick(null, view, position, Long.parseLong(model.id));
            }
            if ("auction".equals(type)) {
                EventTracker.track(new ListSuishipaiClickEvent(), new HashMap() {{
                    // A logged-out user is reported as -1.
                    put("user_id", UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserId() : "-1");
                    put("index", position + "");
                }});
            }
            // Navigation needs an Activity context; otherwise only the listener and tracking run.
            if (view.getContext() instanceof Activity) {
                if (model != null) {
                    // An open-API or HTTP URL is opened directly; anything else routes to the car
                    // detail screen with the id, refer id and page type as source.
                    if (OpenApiUtils.isOpenApiOrHttp(model.detailUrl)) {
                        OpenApiUtils.open((Activity) view.getContext(), model.detailUrl);
                    } else {
                        ARouter.getInstance().build("/detail/carDetail")
                                .withString("carId", model.id)
                                .withString("refer_id", model.referId)
                                .withString("pushType", "0")
                                .withString("source", type).navigation(view.getContext());
                    }
                }
            }
        });
    }

    public void updateCountdown(ObraVikModel model) {
        // The timer starts only for a positive countdown of type 2 whose view tag still equals
        // this model's id. Otherwise a visible countdown is stopped, zeroed and hidden.
        if (model != null && model.countDown > 0
                && TextUtils.equals("2", model.countDownType)
                && binding.countdownView.getTag() != null
                && TextUtils.equals(binding.countdownView.getTag().toString(), model.id)) {
            // countDown is in seconds and start takes milliseconds, so 90 becomes 90000.
            binding.countdownView.start(model.countDown * 1000);
            if (binding.countdownLayout.getVisibility() == View.GONE) {
                binding.countdownLayout.setVisibility(View.VISIBLE);
            }
            // On expiry a LoginEvent is posted, the display is zeroed and the row is hidden; a
            // later qualifying updateCountdown makes it visible again.
            binding.countdownView.setOnCountdownEndListener((CountdownView cv) -> {
                EventBus.getDefault().post(new LoginEvent());
                binding.countdownView.stop();
                binding.countdownView.allShowZero();
                binding.countdownLayout.setVisibility(View.GONE);
            });
        } else {
            if (binding.countdownLayout.getVisibility() == View.VISIBLE) {
                binding.countdownView.stop();
                binding.countdownView.allShowZero();
                binding.countdownLayout.setVisibility(View.GONE);
            }
        }
    }

    public ObraVikModel getModel() {
        return modelRef.obraVik.get();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class Factory {
        public ObraVikHolder create(Context context) {
            // Inflated without a parent, so the layout's root params are not resolved against a
            // container.
            ObraVikItemBinding itemView = (ObraVikItemBinding) DataBindingUtil.
                    inflate(LayoutInflater.from(context),
                            R.layout.layout_car_flow_item,
                            null,
                            false
                    );
            return new ObraVikHolder(itemView);
        }
    }

}
