/*
 * Card component that shows one image, sized from the style and loaded from a URL resolved through
 * StorageHelper. updateComponent sets the vertical padding, the image height and the scale type.
 * It then asks StorageHelper.getPrivateUrl for a loadable URL and loads it at the view's current
 * width and the chosen height, with a placeholder. Unlike the other components it does not call
 * the base updateComponent. Instead it puts its own click listener on the image, which either
 * forwards the first event or resolves the URL again and sends op 3 for a preview.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.helper.StorageHelper;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import collection.ListUtils;
import imageloader.ImageLoader2;

public class DynamicCardImage extends DynamicCardComponent {
    private View mView;
    private LinearLayout bgView;
    private ImageView contentImg;

    private Context mContext;

    public DynamicCardImage(Context context) {
        super(context);
        AppMethodBeat.i(186097);
        init(context);
        AppMethodBeat.o(186097);
    }

    public DynamicCardImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(186100);
        init(context);
        AppMethodBeat.o(186100);
    }

    public DynamicCardImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(186101);
        init(context);
        AppMethodBeat.o(186101);
    }

    public DynamicCardImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(186102);
        init(context);
        AppMethodBeat.o(186102);
    }

    private void init(Context context){
        AppMethodBeat.i(186103);
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dynamic_card_image, this, false);

        bgView = mView.findViewById(R.id.bg_layout);
        contentImg = mView.findViewById(R.id.content_img);

        addView(mView);
        AppMethodBeat.o(186103);
    }

    @Override
    public void updateComponent(final DynamicCardMessage.Component item) {
        AppMethodBeat.i(186106);
        // 计算分辨率
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float desity = dm.density;
        // Padding
        int defaultPadding = (int) (5 * desity);
        // Height defaults to 100 times the density: 275 px at density 2.75. A style
        // height overrides it.
        int defaultHeight = (int) (100 * desity);
        int marginTop = defaultPadding;
        int marginBottom = defaultPadding;
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginTop())){
            marginTop = (int) (Integer.valueOf(item.getStyle().getMarginTop()) * desity);
        }
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginBottom())){
            marginBottom = (int) (Integer.valueOf(item.getStyle().getMarginBottom()) * desity);
        }
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getHeight())){
            defaultHeight = (int) (Integer.valueOf(item.getStyle().getHeight()) * desity);
        }
        // The height is copied into a final local so the callback below can read it.
        final int finalImageHeight = defaultHeight;

        // This is the width as laid out now; before the first layout pass it is 0, and that value
        // is what the sized load receives.
        final int imageWidth = mView.getWidth();
        bgView.setPadding(0,marginTop,0,marginBottom);
        // style
        ViewGroup.LayoutParams lp = contentImg.getLayoutParams();
        // The height is set on every update, so a reused view never keeps a previous item's
        // height.
        lp.height = defaultHeight;
        contentImg.setLayoutParams(lp);
        // A null style or model leaves the scale type unchanged; any unrecognised model falls back
        // to FIT_CENTER.
        if (item.getStyle() != null && item.getStyle().getModel() != null){
            if (item.getStyle().getModel().equals("fitXY")){
                contentImg.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item.getStyle().getModel().equals("centerCrop")){
                contentImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (item.getStyle().getModel().equals("fitLeft")){
                contentImg.setScaleType(ImageView.ScaleType.FIT_START);
            } else {
                contentImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
        // 数据
        if (item.getContent() != null && item.getContent() instanceof String){
            final String imgUrl = (String)item.getContent();
            // The image loads inside the callback, using the URL that StorageHelper passes back.
            StorageHelper.getPrivateUrl(imgUrl, new StorageHelper.Callback() {
                @Override
                public void onFinished(boolean success, String url) {
                    AppMethodBeat.i(186081);
                    // 加载图片
                    ImageLoader2.loadSizedImage(mContext, url,contentImg,imageWidth, finalImageHeight, R.drawable.icon_card_placeholder);
                    AppMethodBeat.o(186081);
                }
            });
            contentImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppMethodBeat.i(186091);
                    // Events take priority: when there are any, a tap sends the first one with op
                    // 0.
                    if (!ListUtils.isEmpty(item.getEvents())){ // 整体点击
                        delegate.onEvent(0,item.getEvents().get(0));
                    } else { // 点击图片预览
                        // Without events, the URL is resolved again on each tap and sent with op 3
                        // in the action field of a new event.
                        StorageHelper.getPrivateUrl(imgUrl, new StorageHelper.Callback() {
                            @Override
                            public void onFinished(boolean success, String url) {
                                AppMethodBeat.i(186086);
                                DynamicCardMessage.Event event = new DynamicCardMessage.Event();
                                event.setAction(url);
                                delegate.onEvent(3,event);
                                AppMethodBeat.o(186086);
                            }
                        });
                    }
                    AppMethodBeat.o(186091);
                }
            });
        }
        AppMethodBeat.o(186106);
    }


}
