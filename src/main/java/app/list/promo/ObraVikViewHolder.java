/*
 * Holds one car row in a list, backed by a CarCollectionViewModel that the constructor sets on the
 * binding. bindModel and bindModelFull copy a model into that view model, tag the countdown view
 * with the model id, render labels and set the row click. bindCountDown then starts a timer only
 * when that tag still equals the model id, so a recycled row does not run another item's
 * countdown. A tap either toggles selection on the model (select mode) or reports the click,
 * tracks it for the "auction" source and opens the detail page.
 */
package app.list.promo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obravik.list.CarListAdapter;
import app.collection.CarCollectionViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.ItemCarBinding;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.other.ImageStrip;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.analytics.ListSuishipaiClickEvent;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;

import java.util.HashMap;
import java.util.Map;

public class ObraVikViewHolder extends TypedViewHolder {

    /**
     * One view model per holder; getModel reads the current item back from it.
     */
    public CarCollectionViewModel viewModel = new CarCollectionViewModel();
    public ItemCarBinding binding;
    /**
     * Optional; when null, a tap skips the item callback but still navigates.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Read both at bind time, for the binding's selected flag, and at click time, so a change
     * applies to taps at once but to the views only after the next bind.
     */
    private boolean selectMode;
    /**
     * Needed whenever selectMode is on, since the select-mode tap calls it directly.
     */
    private CarListAdapter.CarSelectListener selectListener;
    boolean selected;
    /**
     * Draws model labels into tagLayout; built once and reused for every bind.
     */
    private ImageStrip labelHelper;

    public ObraVikViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // Only a ItemCarBinding is accepted; any other binding type throws
        // ClassCastException here.
        this.binding = (ItemCarBinding) binding;
        this.binding.setViewModel(viewModel);
        // Receives this holder so it can act on the row as it is attached to or detached from a
        // window.
        this.binding.getRoot().addOnAttachStateChangeListener(new CountdownAttachListener(this));
        labelHelper = new CountdownLabelAdapter(this,
                this.binding.tagLayout,
                18.0F, 5);
    }

    public void setTitle(String title) {
        // A null or empty title falls back to the title_recommend_auction string.
        binding.statusView.setText(TextUtils.isEmpty(title) ? binding.getRoot().getContext().getString(R.string.title_recommend_auction) : title);
    }

    @Override
    public void bind(Object data) {
        // The cast throws for anything that is not a ObraVikModel. onBindObraVik is empty
        // here, so views change only if a subclass overrides it.
        onBindObraVik((ObraVikModel) data);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSelectMode(boolean mode) {
        selectMode = mode;
    }

    public void setDividerVisible(boolean visible) {
        if (visible) {
            binding.spaceView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden divider takes no space.
            binding.spaceView.setVisibility(View.GONE);
        }
    }

    public void setSelectListener(CarListAdapter.CarSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private int getLineCount() {
        return binding.titleView.getLineCount();
    }

    /**
     * 绑定数据
     */
    public void bindModel(ObraVikModel model, int position, boolean selected, String source, boolean isSecondHand) {
        // Always binds with showPosition false, then colours the divider with cylavik_line_02.
        bindModelFull(model, position, selected, source, isSecondHand, false);
        if (binding != null) {
            binding.spaceView.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.cylavik_line_02));
        }
    }

    /**
     * 绑定数据
     */
    public void bindModelFull(ObraVikModel model, int position, boolean selected, String source, boolean isSecondHand, boolean showPosition) {
        // Stored even when model is null; in that case the views keep the previous item's content.
        this.selected = selected;
        if (model != null) {
            // bindCountDown compares against this tag before starting a timer.
            binding.countDownView.setTag(model.id);
            binding.setSelected(selectMode);
            binding.setChecked(model.mSelect);
            viewModel.setData(model, position, selected, source, isSecondHand, showPosition);
            bindLabels(model, getLineCount());
            bindClick(model, position, source);
            // Flushes the bindings so the views show the new item right away instead of on a later
            // frame.
            binding.executePendingBindings();
        }

    }

    private void bindClick(ObraVikModel model, int position, final String source) {

        // The lambda captures model and position at bind time; each rebind replaces it.
        binding.getRoot().setOnClickListener(view -> {
            if (selectMode) {
                // Toggles the flag on the model itself, so the choice stays with the item when the
                // row is recycled and rebound.
                model.mSelect = !model.mSelect;
                binding.setChecked(model.mSelect);
                binding.checkImageView.setImageResource(model.mSelect ? R.drawable.ic_checked_select : R.drawable.ic_checked_normal);
                selectListener.onCarSelected(model);
            } else {
                if (itemClickListener != null) {
                    // The id is parsed with Long.parseLong, so a null or non-numeric id throws
                    // NumberFormatException here.
                    itemClickListener.onItemClick(null, view, position, Long.parseLong(model.id));
                }

                if ("auction".equals(source)) {
                    HashMap<String, String> param = new HashMap<>();
                    // A logged-out user is sent as "-1". The index is the bound position as text,
                    // e.g. position 3 gives "3".
                    param.put("user_id", UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserId() : "-1");
                    param.put("index", "" + position);
                    EventTracker.track(new ListSuishipaiClickEvent(), param);
                }

                if (view.getContext() instanceof Activity) {
                    if (model != null) {
                        // URLs that OpenApiUtils accepts open through it; any other item opens the
                        // detail route with carId, refer_id, pushType "0" and source.
                        if (OpenApiUtils.isOpenApiOrHttp(model.detailUrl)) {
                            OpenApiUtils.open((Activity) view.getContext(), model.detailUrl);
                        } else {
                            ARouter.getInstance().build("/detail/carDetail")
                                    .withString("carId", model.id)
                                    .withString("refer_id", model.referId)
                                    .withString("pushType", "0")
                                    .withString("source", source)
                                    .navigation(view.getContext());

                        }
                    }
                }
            }
        });

    }

    private void bindLabels(ObraVikModel model, int lineCount) {
        labelHelper.render(model.labelList, true);
    }

    /**
     * 绑定倒计时
     */
    public void bindCountDown(ObraVikModel model) {
        /**
         * 条件满足可以绑定倒计时
         * 1、数据不为空
         * 2、countDown大于0
         * 3、countDownType类型是可用的
         * 4、countDownView的tag必须与数据一致
         */
        if (model != null && model.countDown > 0L && TextUtils.equals("2", model.countDownType)
                && binding.countDownView.getTag() != null &&
                TextUtils.equals(binding.countDownView.getTag().toString(), model.id)) {
            // countDown is multiplied by 1000 before it is passed in, e.g. 90 becomes 90000.
            binding.countDownView.start(model.countDown * 1000L);
            // Both views are shown together, and only if they were hidden.
            if (binding.countDownView.getVisibility() == View.GONE) {
                binding.countDownView.setVisibility(View.VISIBLE);
                binding.countDescView.setVisibility(View.VISIBLE);
            }
            // Set again on each successful bind, with this holder passed in.
            binding.countDownView.setOnCountdownEndListener(new CountdownEndListener(this));
        } else {
            //取消绑定倒计时
            if (binding.countDownView.getVisibility() == View.VISIBLE) {
                // Stops the timer, zeroes the display and hides both views, but only if the
                // countdown was visible; an already hidden view is left alone.
                binding.countDownView.stop();
                binding.countDownView.allShowZero();
                binding.countDownView.setVisibility(View.GONE);
                binding.countDescView.setVisibility(View.GONE);
            }
        }
    }

    public static class ObraVikViewHolderFactory {
        public ObraVikViewHolder createHolder(Context context) {
            // Inflated with no parent, so the root's XML layout params are not applied at inflate
            // time.
            ItemCarBinding binding = (ItemCarBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_car_item, null, false);
            return new ObraVikViewHolder(binding);
        }
    }

    public void onBindObraVik(ObraVikModel model) {

    }

    public ObraVikModel getModel() {
        // Returns whatever item the view model's obraVik field currently holds.
        return viewModel.obraVik.get();
    }
}
