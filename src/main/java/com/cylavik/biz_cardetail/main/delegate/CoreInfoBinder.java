/*
 * Binds the core-info segment as a title, a strip of tag images and a row of key-info cells
 * separated by spacer views. Each key info shows a name and a value. The row whose name equals the
 * car-source string gets a truncated value with an arrow that opens a popup holding the full text.
 * Any row with a tip gets an info icon that opens a dialog. The last bound CoreInfo and generics
 * are kept in fields, while the icon drawable and the tag adapter are created on the first
 * successful bind and reused; clicks send tracking through DetailTrackingHelper before showing UI
 * or opening links.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.link.UrlOpener;
import app.util.TextDrawableHelper;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.PopObraVikBaseBinding;
import com.cylavik.biz_cardetail.binding.PriceInfoBinding;
import com.cylavik.biz_cardetail.binding.TagFlowBinding;
import com.cylavik.biz_cardetail.popup.InfoDialog;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_cardetail.main.entity.CoreInfo;
import com.cylavik.biz_common.other.ImageStrip;
import com.cylavik.cspsdk.model.entity.DetailEntity;

import java.util.HashMap;
import java.util.List;

public class CoreInfoBinder implements ItemDelegate<TagFlowBinding, DetailEntity.SegmentBean> {
    private static final String TAG = CoreInfoBinder.class.getSimpleName();
    private Context context = null;
    private Drawable infoIcon = null;
    private DetailEntity.GenericsBean generics = null;
    private CoreInfo coreInfo = null;
    private ImageStrip tagAdapter = null;
    private String sourceLabel = null;

    @Override
    public boolean bind(TagFlowBinding binding,
                        DetailEntity.SegmentBean item,
                        DetailEntity.GenericsBean generics) {

        CoreInfo coreInfo = JsonUtil.convert(item.data, CoreInfo.class);
        context = binding.getRoot().getContext();
        // Null conversion, no context, no generics, or data equal to the last bind all return
        // false and leave the views unchanged.
        if (coreInfo == null || context == null || generics == null || coreInfo.equals(this.coreInfo)) {
            return false;
        }
        item.data = coreInfo;
        this.coreInfo = coreInfo;
        this.generics = generics;
        // Localized label used to recognize the car-source key info by its name.
        sourceLabel = context.getResources().getString(R.string.biz_car_detail_core_car_source);
        if (infoIcon == null) {
            infoIcon = context.getResources().getDrawable(R.drawable.info_icon);
        }
        binding.tagTitle.setText(coreInfo.title);
        if (tagAdapter == null) {
            // Created only once, tied to the tagFlow of the binding passed on that first bind,
            // with a tag height of 18dp and a child margin of 4dp.
            tagAdapter = new CoreInfoTagAdapter(this, binding.tagFlow, 18, 4);
        }
        setTags(coreInfo.tags);
        bindKeyInfos(binding, coreInfo.carKeyInfo);
        return true;
    }

    private void setTags(final List<String> tags) {
        // 添加标签
        tagAdapter.render(tags, true);
    }

    private void bindKeyInfos(TagFlowBinding binding, List<CoreInfo.CarKeyInfoBean> keyInfos) {
        if (CollectionUtils.isEmpty(keyInfos)) {
            return;
        }
        // The container holds n key-info cells with n-1 spacers between them, so 2n-1 children
        // means the layout from a previous bind still fits. For example, 3 key infos give 5
        // children, with cells at indices 0, 2 and 4.
        boolean reuse = binding.tagContainer.getChildCount() == keyInfos.size() * 2 - 1; // 是否复用
        if (!reuse) {
            binding.tagContainer.removeAllViews();
        }
        for (int idx = 0; idx < keyInfos.size(); ++idx) {
            if (reuse) {
                // Cells sit at even indices. The spacers at odd indices are left as they are.
                PriceInfoBinding childBinding = DataBindingUtil.bind(
                        binding.tagContainer.getChildAt(idx * 2));
                if (childBinding != null) {
                    bindKeyInfo(childBinding, idx, keyInfos);
                }
            } else {
                PriceInfoBinding childBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_core_key_info, null,
                        false);
                bindKeyInfo(childBinding, idx, keyInfos);
                binding.tagContainer.addView(childBinding.getRoot());
                // No spacer follows the last cell, which keeps the 2n-1 child count checked above.
                if (idx != keyInfos.size() - 1) {
                    View divider = new View(binding.tagContainer.getContext());
                    // Zero size with weight 1 makes the spacers share leftover space evenly along
                    // the container's orientation.
                    divider.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1));
                    binding.tagContainer.addView(divider);
                }
            }
        }
    }

    private void bindKeyInfo(PriceInfoBinding binding, int position, List<CoreInfo.CarKeyInfoBean> keyInfoList) {
        final CoreInfo.CarKeyInfoBean carKeyInfo = keyInfoList.get(position);
        if (carKeyInfo == null) {
            return;
        }
        binding.setSubtitle(carKeyInfo.name);
        String value = carKeyInfo.value;
        // A reused cell may still carry an end drawable and a listener from an earlier key info,
        // so both are reset before this one is applied.
        clearEndDrawable(binding.valueView);
        binding.valueView.setOnClickListener(null);
        if (TextUtils.equals(sourceLabel, carKeyInfo.name)) {
            // Values longer than six characters keep their first five characters plus "...". For
            // example, "ABCDEFGH" shows as "ABCDE...", and a tap shows the full value in a popup.
            if (carKeyInfo.value.length() > 6) {
                value = carKeyInfo.value.substring(0, 5).concat("...");
                TextDrawableHelper.setDrawableAt(context.getResources().getDrawable(
                        R.drawable.open_black_little_arrow), 2,
                        0, binding.valueView);
                binding.valueView.setOnClickListener(v -> {
                    DetailTrackingHelper.trackGenericsClick(generics, "901545645051");
                    showValuePopup(binding, carKeyInfo);
                });
            }
        }
        binding.setPrice(value);
        try {
            // Only a parsable color is passed to setCount. A bad string is logged, and the cell
            // keeps its previous setCount value.
            if (!TextUtils.isEmpty(carKeyInfo.color)) {
                binding.setCount(Color.parseColor(carKeyInfo.color));
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        clearEndDrawable(binding.titleView);
        binding.titleView.setOnClickListener(null);
        // A non-null tip adds the info icon and a click handler. The handler sends the key info's
        // name as the title and then shows the tip dialog.
        if (carKeyInfo.tip != null) {
            TextDrawableHelper.setDrawableAt(infoIcon, 2, 2,
                    binding.titleView);
            binding.titleView.setOnClickListener(v -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("title", carKeyInfo.name);
                DetailTrackingHelper.trackClickWithParams(
                        generics, "901545644325", map);
                showTipDialog(context, carKeyInfo.tip);
            });
        }
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable; left, top and bottom are kept.
     */
    private void clearEndDrawable(TextView view) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
    }

    /**
     * Popup for the full value text. Its width is estimated from the text length rather than
     * measured.
     */
    private class ValuePopupWindow extends PopupWindow {
        private int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

        public ValuePopupWindow(PopObraVikBaseBinding binding, String sourceInfo) {
            super(binding.getRoot());
            binding.setText(sourceInfo);
            if (!TextUtils.isEmpty(sourceInfo)) {
                // The width counts at most 16 characters. A 10-character value gives 10 × 12sp in
                // pixels plus 38dp, and a 30-character value gives 16 × 12sp plus 38dp. An empty
                // value leaves WRAP_CONTENT.
                int length = Math.min(16, sourceInfo.length());
                popupWidth = length
                        * DisplayUtils.spToPx(context, 12)
                        + (int) DisplayUtils.dpToPx(38);
            }
            setWidth(popupWidth);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable plus outside-touchable, together with a background drawable, lets a touch
            // outside the window dismiss it. Tapping the content also dismisses it.
            setFocusable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new BitmapDrawable());
            binding.getRoot().setOnClickListener(v -> {
                dismiss();
            });
        }

        @Override
        public int getWidth() {
            return popupWidth;
        }
    }

    private void showValuePopup(PriceInfoBinding binding, CoreInfo.CarKeyInfoBean carKeyInfo) {
        final PopObraVikBaseBinding popObraVikBaseBinding = PopObraVikBaseBinding.inflate(LayoutInflater.from(context), null, false);
        ValuePopupWindow popupWindow = new ValuePopupWindow(
                popObraVikBaseBinding, carKeyInfo.value);
        // The x offset is the anchor width minus the popup width, which lines up the popup's right
        // edge with the value view's right edge. The popup appears 2dp below the anchor.
        int xOffDp = binding.valueView.getWidth() - popupWindow.getWidth();
        int yOffDp = (int) DisplayUtils.dpToPx(2);
        popupWindow.showAsDropDown(binding.valueView, xOffDp, yOffDp);
    }

    // 弹窗提示注释
    private void showTipDialog(Context context, CoreInfo.CarKeyInfoBean.TipBean tip) {
        // A dialog needs an Activity context, so any other context shows nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        InfoDialog dialog = new InfoDialog(context);
        dialog.setTitle(tip.title);
        dialog.setInfo(tip.content);
        // The OK button is added only when confirm text is set. It tracks and opens the link only
        // when a link is set, and it always dismisses the dialog.
        if (!TextUtils.isEmpty(tip.confirmText)) {
            dialog.setOkButton(tip.confirmText, (View v) -> {
                if (!TextUtils.isEmpty(tip.linkUrl)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("title", tip.title);
                    map.put("content", tip.content);
                    map.put("confirmText", tip.confirmText);
                    DetailTrackingHelper.trackClickWithParams(
                            generics, "901545644352", map);
                    new UrlOpener(tip.linkUrl).open((Activity) context);
                }
                dialog.dismiss();
            });
        }
        dialog.showDialog();
    }
}
