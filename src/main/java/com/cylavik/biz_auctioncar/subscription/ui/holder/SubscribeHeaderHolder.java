/*
 * Shows the subscription tab's header: an optional banner, plus either a prompt to set up
 * subscriptions or a set of recommended conditions to tick and submit together. setData stores the
 * fragment and banner before calling bind, which depends on the fragment for resources. Ticked
 * items are kept in selectedItems, keyed by description. The OK button turns them into one key/id
 * entry each, sends them as JSON through updateSubscribe and hands the result to
 * SubscribeSubmitCallback. The settings button instead routes to the settings page with an empty
 * map.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.SelectableItemBinding;
import com.cylavik.biz_auctioncar.binding.SubscribeInfoBaseBinding;
import com.cylavik.biz_auctioncar.subscription.SubscribeFragment;
import com.cylavik.biz_auctioncar.subscription.settings.utils.SelectedUtils;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.biz_common.other.event.SerializableMap;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SubscribeHeaderHolder extends TypedViewHolder<List<HomeSubscribeModel.ConditionItem>> {
    /**
     * Keyed by item description, so two items with the same text share one entry and unticking
     * either removes it; insertion order sets the order of the submitted list.
     */
    LinkedHashMap<String, HomeSubscribeModel.ConditionItem> selectedItems = new LinkedHashMap<>();
    SubscribeInfoBaseBinding binding;
    /**
     * Fragment used for resources, as the lifecycle owner of the submit call and for navigation;
     * it must be set before bind.
     */
    SubscribeFragment presenter;
    private SubscribeTabModel.Banner banner;

    private SubscribeHeaderHolder(SubscribeInfoBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(List<HomeSubscribeModel.ConditionItem> itemData) {
        // A null list leaves the header and its listeners as they were last bound.
        if (itemData == null) {
            return;
        }
        bindBanner();
        // Cleared here and again before the labels are rebuilt, so ticks from a previous bind
        // never carry over.
        selectedItems.clear();
        // Starts in the enabled look because every recommended item is ticked when its box is
        // built below.
        Drawable drawable = presenter.getResources().getDrawable(com.cylavik.biz_auctioncar.R.drawable.corner_button_subs);
        binding.viewOk.setBackground(drawable);
        binding.viewOk.setClickable(true);
        binding.recommendLayout.setVisibility(View.VISIBLE);
        binding.viewOk.setOnClickListener(v -> {
            // Nothing is tracked or sent with an empty selection.
            if (selectedItems.size() == 0) {
                return;
            }
            ArrayList<String> names = new ArrayList<>();
            List<SelectedUtils.BrandEntity> list = new ArrayList<>();
            for (String key : selectedItems.keySet()) {
                HomeSubscribeModel.ConditionItem conditionItem = selectedItems.get(key);
                if (conditionItem == null) {
                    continue;
                }
                // Each selected item becomes its own entry, holding the item's key and a
                // one-element list with its id; two ticked items give a two-element JSON array.
                SelectedUtils.BrandEntity brandEntity = new SelectedUtils.BrandEntity();
                brandEntity.key = conditionItem.key;
                List<String> values = new ArrayList<>();
                values.add(conditionItem.id);
                brandEntity.items = values;
                list.add(brandEntity);
                names.add(conditionItem.desc);
            }
            StatisticTrack statisticTrack = new PageStatisticTrack(PageType.SUBSCRIBE, "93733099");
            statisticTrack.putParam("subscribe_tag", names.toString());
            statisticTrack.send();

            // The response is observed with the fragment as lifecycle owner.
            ApiClient.getInstance().getService()
                    .updateSubscribe("", JSON.toJSONString(list))
                    .observe(presenter, new SubscribeSubmitCallback(this));
        });
        binding.viewSubscribe.setOnClickListener(v -> {
            if (presenter == null) {
                return;
            }
            SerializableMap map = new SerializableMap();
            // Settings open with an empty selection map, type 2 and source "home_tab".
            map.setMap(new ObservableLinkedHashMap<>());
            new PageStatisticTrack(PageType.SUBSCRIBE, "93282866").send();
            ARouter.getInstance().build("/bizauctioncar/subscriber/settings")
                    .withSerializable("key_data", map)
                    .withInt("key_type", 2)
                    .withString("key_source", "home_tab")
                    .navigation(presenter.getContext());
        });

        Context context = binding.labelContainer.getContext();
        binding.labelContainer.removeAllViews();
        selectedItems.clear();
        // With no recommendations only the subscribe prompt shows and no labels are built.
        if (itemData.size() == 0) {
            binding.viewSubscribe.setVisibility(View.VISIBLE);
            binding.showLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.viewSubscribe.setVisibility(View.GONE);
            binding.showLayout.setVisibility(View.VISIBLE);
        }
        for (HomeSubscribeModel.ConditionItem item : itemData) {
            SelectableItemBinding selectItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscribe_recomend_item, null, false);
            selectItemBinding.checkBox.setClickable(true);
            selectItemBinding.checkBox.setText(item.desc);
            selectItemBinding.checkBox.setGravity(Gravity.CENTER);

            // Each item starts ticked and in selectedItems; this runs before bindCheckBox attaches
            // the listener, so the initial tick skips the OK button update.
            applyItemState(item, item.desc, selectItemBinding.checkBox, 1, selectItemBinding.selectedImage);
            bindCheckBox(item, item.desc, selectItemBinding.checkBox, selectItemBinding.selectedImage);
            binding.labelContainer.addView(selectItemBinding.container);
        }
    }

    /**
     * Does nothing when no banner was passed to setData; otherwise shows its image and opens its
     * link on tap.
     */
    private void bindBanner() {
        if (banner == null) {
            return;
        }
        binding.setInfoText(banner.imgUrl);
        binding.statusIcon.setOnClickListener(v -> {
            // The link opener needs an Activity; with any other context the tap does nothing and
            // nothing is tracked.
            if (binding.statusIcon.getContext() instanceof Activity) {
                OpenApiUtils.open((Activity) binding.statusIcon.getContext(), banner.linkUrl);
                StatisticTrack track = new PageStatisticTrack(PageType.SUBSCRIBE, "901577073039");
                track.putParam("set_status", "no_sub_set");
                track.send();
            }
        });
    }

    private void bindCheckBox(HomeSubscribeModel.ConditionItem item, String key, CheckBox checkBox, ImageView imageView) {
        // After every tick change, the OK button's background and clickability follow whether any
        // item is still selected.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                applyItemState(item, key, checkBox, 1, imageView);
            } else {
                applyItemState(item, key, checkBox, 0, imageView);
            }
            Drawable drawable = presenter.getResources().getDrawable(selectedItems.isEmpty()
                    ? com.cylavik.biz_auctioncar.R.drawable.bottom_pop_btn_un_bg : com.cylavik.biz_auctioncar.R.drawable.corner_button_subs);
            binding.viewOk.setBackground(drawable);
            binding.viewOk.setClickable(!selectedItems.isEmpty());
        });
    }

    /**
     * isChecked is 1 for selected and any other value for unselected; the box is set to match,
     * selectedItems is updated under key, and the tick image and colours switch.
     */
    private void applyItemState(HomeSubscribeModel.ConditionItem item, String key, TextView textView,
                                int isChecked, ImageView imageView) {
        if (textView instanceof CheckBox) {
            ((CheckBox) textView).setChecked(isChecked == 1);
        }
        if (isChecked == 1) {
            updateSelected(true, key, item);
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.biz_common_green));
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.bottom_subscribel_text_selceted));
        } else {
            updateSelected(false, key, item);
            imageView.setVisibility(View.GONE);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.biz_common_grey1));
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.bottom_subscribel_text_selcet));
        }
    }

    private void updateSelected(boolean add, String key, HomeSubscribeModel.ConditionItem item) {
        if (add) {
            selectedItems.put(key, item);
        } else {
            selectedItems.remove(key);
        }
    }

    /**
     * Entry point for the owner: presenter and banner are stored first because bind reads both.
     */
    public void setData(List<HomeSubscribeModel.ConditionItem> data, SubscribeTabModel.Banner banner, SubscribeFragment presetner) {
        this.presenter = presetner;
        this.banner = banner;
        bind(data);
    }

    public static class HeaderFactory {
        public SubscribeHeaderHolder create(Context context) {
            SubscribeInfoBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscribe_header, null, false);
            return new SubscribeHeaderHolder(binding);
        }
    }
}
