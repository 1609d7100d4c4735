/*
 * Bottom dialog that shows a title and two protocol images above one confirm button. The accept
 * state is the static protocolChecked: the constructor resets it, ProtocolClickListener sets it,
 * and ProtocolDismissListener reads it on close and passes it to the caller's listener. A boolean
 * in SpStore, true until cleared, tells callers whether the dialog still has to be shown.
 */
package com.cylavik.biz_cardetail.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.DisplayUtils;
import app.ui.SpStore;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.biz_cardetail.R;

public class ProtocolDialog extends BaseBottomDialog {

    private ImageView protocolImageView;
    private ImageView protocolPart2View;
    private TextView titleView;
    /**
     * Static, so one value is shared by all instances; only the most recently built dialog's state
     * is meaningful.
     */
    static boolean protocolChecked = false;

    private static String needShowProtocolKey = "need_show_protocol_key";

    public ProtocolDialog(Context context, ProtocolResultListener listener) {
        // The caller's result listener is wrapped so that any dismissal reports it, whether by the
        // button or otherwise; an unconfirmed close reports false.
        super(context, new ProtocolDismissListener(listener));
        setupLayout(context);
    }

    private void setupLayout(Context context) {
        setButtonsMargin(DisplayUtils.dpToPx(context, 15.0F), DisplayUtils.dpToPx(context, 8.0F),
                DisplayUtils.dpToPx(context, 15.0F), DisplayUtils.dpToPx(context, 8.0F));
        // Reset in every constructor so a value left by an earlier dialog does not read as
        // confirmed.
        protocolChecked = false;
        setOkButton(context.getString(R.string.detail_protocol_button), new ProtocolClickListener(this));
    }

    /**
     * 是否存在协议弹窗
     */
    public static boolean isProtocolRequired() {
        // Defaults to true when the key was never written, so the protocol counts as required
        // until clearProtocolFlag stores false.
        return SpStore.getInstance().getBoolean(needShowProtocolKey, true);
    }

    /**
     * 清除标志位
     */
    static void clearProtocolFlag() {
        SpStore.getInstance().putBoolean(needShowProtocolKey, false);
    }

    /**
     * Needs the views set by createContentView. An empty URL skips its image, and an empty title
     * keeps whatever the layout already shows.
     */
    public void bind(String title, String protocolImageUrl, String partImageUrl2) {
        loadImage(protocolImageView, protocolImageUrl);
        loadImage(protocolPart2View, partImageUrl2);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    private void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = imageView.getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        // Images are cropped to a circle, and the URL goes in as the fallback URL of the request.
        builder.setCircle();
        builder.setFallbackUrl(url);
        builder.setTarget(imageView);
        GlideImageLoader.load(context, builder.build());
    }

    @Override
    public View createContentView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_protocol, null);
        protocolImageView = contentView.findViewById(R.id.protocol_image_view);
        protocolPart2View = contentView.findViewById(R.id.protocol_part2);
        titleView = contentView.findViewById(R.id.tv_title);
        return contentView;
    }

    public interface ProtocolResultListener {
        void onResult(boolean confirm);
    }
}
