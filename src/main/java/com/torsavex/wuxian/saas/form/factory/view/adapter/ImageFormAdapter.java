/*
 * Binds a single-type list of photos. Each cell shows its image, a reject reason, a name marked
 * with a leading asterisk, a delete button and a tap-to-retake action. Deleting clears the entry's
 * url and local path and redraws the whole list. Tapping opens the camera screen through
 * RouteManager and redraws the list when it returns.
 */
package com.torsavex.wuxian.saas.form.factory.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.databinding.LayoutFailedPhotoBinding;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class ImageFormAdapter extends SingleTypeAdapter<ImageEntity> {


    public ImageFormAdapter(Context context) {
        super(context, R.layout.layout_failed_photo);
    }

    private SpannableString getWarningString(String name) {
        // Only index 0, the asterisk, gets the color span. For a name "Front" the text is "*Front"
        // and the rest stays in the default color.
        SpannableString spannableString = new SpannableString("*" + name);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E63842")), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(ViewHolder holder, ImageEntity data, final int position) {
        if (holder == null || data == null) {
            return;
        }

        LayoutFailedPhotoBinding binding = (LayoutFailedPhotoBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        binding.setPhotoUrl(data.url);
        binding.tvRejected.setText(data.getRejectReason());
        // The reject reason shows only when non-empty. The image and delete icon use INVISIBLE
        // rather than GONE when there is no url, so the cell keeps its size.
        binding.tvRejected.setVisibility(TextUtils.isEmpty(data.getRejectReason()) ? View.GONE : View.VISIBLE);
        binding.sdvFailedImage.setVisibility(TextUtils.isEmpty(data.url) ? View.INVISIBLE : View.VISIBLE);
        binding.ivDelete.setVisibility(TextUtils.isEmpty(data.url) ? View.INVISIBLE : View.VISIBLE);
        binding.tvFailedMark.setText(getWarningString(data.getPhotoName()));
        binding.setOnDelete(v -> {
            // The entry is cleared in place, not removed, so the list keeps the slot and the
            // rebound row hides its image and delete icon.
            data.url = "";
            data.localPath = "";
            notifyDataSetChanged();
        });
        binding.setOnItemClicked(view -> {
            // mContext must be a BaseActivity for this cast. position is the value captured at
            // bind time.
            RouteManager.getInstance().startCameraActivity((BaseActivity) mContext,
                    2,
                    "",
                    0,
                    0,
                    position,
                    (resultCode, intent) -> notifyDataSetChanged());
        });
        binding.executePendingBindings();
    }
}
