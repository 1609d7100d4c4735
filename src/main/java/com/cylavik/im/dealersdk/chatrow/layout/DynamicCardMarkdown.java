/*
 * Shows one card component's string content as rendered Markdown, with top and bottom padding
 * taken from the component's style. Every constructor runs init, which inflates the layout and
 * caches its views, so updateComponent can be called on any instance afterwards. Each update
 * builds a new Markwon renderer. Its link resolver turns a tapped link into an Event and hands it
 * to the delegate instead of opening it.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.LinkResolver;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.MarkwonTheme;

public class DynamicCardMarkdown extends DynamicCardComponent {

    /**
     * Context saved by init. updateComponent reads the display density from it and passes it to
     * Markwon and ContextCompat.
     */
    private Context mContext;
    private View mView;

    private TextView contentTv;
    private LinearLayout bgView;

    public DynamicCardMarkdown(Context context) {
        super(context);
        init(context);
    }

    public DynamicCardMarkdown(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicCardMarkdown(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicCardMarkdown(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates with this view as the parent but without attaching, so the XML layout params are
     * resolved against this view, then adds the result as a child. bgView and contentTv must be
     * found here before updateComponent uses them.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.dynamic_card_markdown, this, false);
        bgView = mView.findViewById(R.id.bg_layout);
        contentTv = mView.findViewById(R.id.content_tv);
        addView(mView);
    }

    /**
     * Only top and bottom padding come from the style, and left and right stay at 0. A style
     * without a margin value keeps the 5dp default for that side.
     */
    @Override
    public void updateComponent(DynamicCardMessage.Component item) {
        super.updateComponent(item);
        float density = mContext.getResources().getDisplayMetrics().density;

        // Density is multiplied before cutting to whole pixels, so at density 2.75 the default
        // padding is 5 * 2.75 = 13 px. A non-numeric style margin throws
        // NumberFormatException.
        int marginTop = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginTop())) {
            marginTop = (int) (Integer.valueOf(item.getStyle().getMarginTop()) * density);
        }
        int marginBottom = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginBottom())) {
            marginBottom = (int) (Integer.valueOf(item.getStyle().getMarginBottom()) * density);
        }
        int marginLeft = 0;
        int marginRight = 0;
        bgView.setPadding(marginLeft, marginTop, marginRight, marginBottom);

        // Content that is not a String, including null, skips rendering, so contentTv keeps
        // whatever text it already had.
        if (item.getContent() != null && item.getContent() instanceof String) {

            String markdown = (String) item.getContent();
            // A fresh Markwon instance is built on every update, using the core plugin plus one
            // anonymous plugin that sets link handling and theme.
            Markwon.builder(mContext)
                    .usePlugin(CorePlugin.create())
                    .usePlugin(new AbstractMarkwonPlugin() {
                        @Override
                        public void configureConfiguration(MarkwonConfiguration.Builder builder) {
                            super.configureConfiguration(builder);
                            // Tapping a link calls resolve. The link text becomes the event's
                            // action and is sent with event code 2. With no delegate set, the tap
                            // does nothing.
                            builder.linkResolver(new LinkResolver() {
                                @Override
                                public void resolve(@NonNull View view, @NonNull String link) {
                                    if (getDelegate() != null) {
                                        DynamicCardMessage.Event event = new DynamicCardMessage.Event();
                                        event.setAction(link);
                                        getDelegate().onEvent(2, event);
                                    }
                                }
                            });
                        }

                        //设置主题
                        @Override
                        public void configureTheme(MarkwonTheme.Builder builder) {
                            super.configureTheme(builder);
                            // Links are drawn in the app's blue color resource without an
                            // underline.
                            builder.linkColor(ContextCompat.getColor(mContext, R.color.blue));
                            builder.isLinkUnderlined(false);
                        }
                    })
                    .build()
                    .setMarkdown(contentTv, markdown);

        }
    }
}
