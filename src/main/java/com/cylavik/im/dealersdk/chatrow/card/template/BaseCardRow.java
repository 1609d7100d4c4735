/*
 * Builds the views of structured card messages in a chat list and turns taps on card parts into
 * actions. Each card part is a ComponentBean, styled by a matching WidgetBean whose values fill
 * any field the component leaves unset. The single-view setters show or hide one widget. The list
 * setters rebuild a container from a component list and hide it when nothing in it is visible.
 * Taps go through the setOnClickAction overloads to handleClickAction. There, open type 0 is
 * handed to the SDK's dealer listener and open type 1 with a "sendMessage" action posts a text
 * message into this conversation.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import density.DensityUtil;
/**
 * Abstract base for card chat rows. It relies on the inherited context, conversation id and type,
 * current message and status views to lay out card content and route its clicks.
 */
public abstract class BaseCardRow extends BaseChatRow {
    /**
     * Button height in dp, used by setButtonList whenever the caller passes a height of 0.
     */
    private static final int BTN_DEFAULT_HEIGHT = 40;

    public BaseCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int chatMode, long convId) {
        super(context, message, position, adapter, chatMode, convId);
    }

    /**
     * 发送消息
     */
    private void sendMessage(String text) {
        // Builds a text message for this row's conversation, passing the numeric conversation id
        // as a string along with the conversation type.
        ChatMsgEntity newMessage = ImChatMsgHelper.getInstance().createTextMsg(text, mConvId + "", mConvType);
        // The message is registered with the message manager before any send attempt, so it exists
        // locally even if the send then fails.
        ImMsgManager.getInstance().addChatMsgEntity(newMessage, null);
        // If the created message reports an image or video type, the method stops after
        // registering it and sendMsg is not called.
        if (newMessage.getMsgType() == MsgConstant.MSG_TYPE_IMG
                || newMessage.getMsgType() == MsgConstant.MSG_TYPE_VIDEO
        ) {
            return;
        }
        // The send result is only logged: success writes the sent entity as JSON, and failure
        // writes the error code and reason. Nothing else happens on either outcome.
        ImMsgManager.getInstance().sendMsg(newMessage, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgSuccess(ChatMsgEntity msg) {
                // The paired AppMethodBeat.i/o calls with the same id bracket this callback for
                // method tracing and must stay matched.
                AppMethodBeat.i(181611);
                Log.i("TAG", "发送成功：entity==" + JSON.toJSONString(msg));
                AppMethodBeat.o(181611);

            }

            @Override
            public void sendMsgFail(int errCode, String errMsg) {
                AppMethodBeat.i(181615);
                Log.i("TAG", "发送失败：errCode==" + errCode + "，reason=" + errMsg);
                AppMethodBeat.o(181615);

            }
        });
    }


    /**
     * 处理组件点击事件
     */
    public void handleClickAction(ComponentBean actionBean, MsgContentBean msgContentBean, String extra) {
        // Unwraps the component's action and forwards it with the caller's extra. A null component
        // or a component with no action makes the click do nothing.
        if (actionBean != null && actionBean.getAction() != null) {
            handleClickAction(actionBean.getAction(), msgContentBean, extra);
        }
    }

    /**
     * 合并父组建和子组建属性
     */
    public ComponentBean mergeWidget2Component(WidgetBean widgetBean, ComponentBean componentBean) {
        // With a null widget the component is returned as is. With a null component the result is
        // null.
        if (widgetBean == null || componentBean == null) {
            return componentBean;
        }
        //父属性和子属性合并
        if (CommonUtils.getInstance().isNull(componentBean.getTextColor())) {
            componentBean.setTextColor(widgetBean.getTextColor());
        }
        if (CommonUtils.getInstance().isNull(componentBean.getTextStyle())) {
            componentBean.setTextStyle(widgetBean.getTextStyle());
        }
        if (componentBean.getTextSize() <= 0) {
            componentBean.setTextSize(widgetBean.getTextSize());
        }
        if (componentBean.getWidth() <= 0) {
            componentBean.setWidth(widgetBean.getWidth());
        }
        if (componentBean.getHeight() <= 0) {
            componentBean.setHeight(widgetBean.getHeight());
        }
        if (CommonUtils.getInstance().isNull(componentBean.getBackgroundColor())) {
            componentBean.setBackgroundColor(widgetBean.getBackgroundColor());
        }
        // The component is changed in place and the same object is returned. Callers that keep
        // using the original component reference therefore see the merged values too, and the
        // values stay on the bean for later binds.
        return componentBean;
    }


    /**
     * 获取横向的按钮
     */
    public void setButtonList(List<WidgetBean> widgets, List<ComponentBean> lists, MsgContentBean msgContentBean, ViewGroup layout, int height) {
        try {
            // A null or empty list hides the container. Otherwise it is cleared and rebuilt, so
            // repeated binds do not stack old buttons.
            if (lists != null && lists.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                // With exactly one button, the component is styled as given. It is not merged with
                // any widget and no divider or background is added.
                if (lists.size() == 1) {
                    ComponentBean componentBean = lists.get(0);
                    CardButton tv = new CardButton(mContext);
                    // A height of 0 selects the 40 dp default. Any other value is taken as dp, for
                    // example 48 becomes dp2px(48).
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height == 0 ? DensityUtil.dp2px(BTN_DEFAULT_HEIGHT) : DensityUtil.dp2px(height));
                    tv.setGravity(Gravity.CENTER);
                    params.gravity = Gravity.CENTER;
                    tv.setLayoutParams(params);
                    // The button is styled before being added and before its click listener is
                    // set. The listener routes through the ComponentBean overload, so only a
                    // component with an action reacts to taps.
                    tv.setStyleData(componentBean);
                    layout.addView(tv);
                    setOnClickAction(componentBean, msgContentBean, tv);
                } else {
                    int viewVisible = 0;
                    int i = 0;
                    for (ComponentBean componentBean : lists) {
                        // A divider 0.5 dp wide and as tall as the row goes before every button
                        // except the first. Three buttons give five children: button, divider,
                        // button, divider, button.
                        if (i > 0) {
                            View view = new View(mContext);
                            view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(0.5f), LinearLayout.LayoutParams.MATCH_PARENT));
                            view.setBackgroundColor(Color.parseColor("#ffeff2f6"));
                            layout.addView(view);
                        }
                        // Widgets are matched to components by position. Components past the end
                        // of the widget list are merged with null and keep their own values. A
                        // null widget list throws, and the exception is caught and logged below.
                        ComponentBean componentBeanItem = mergeWidget2Component((i < widgets.size() ? widgets.get(i) : null), componentBean);
                        CardButton tv = new CardButton(mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height == 0 ? DensityUtil.dp2px(BTN_DEFAULT_HEIGHT) : DensityUtil.dp2px(height));
                        // Every button gets weight 1 with MATCH_PARENT width, so the buttons share
                        // the row width equally between the dividers.
                        params.weight = 1;
                        params.gravity = Gravity.CENTER;
                        tv.setGravity(Gravity.CENTER);
                        tv.setLayoutParams(params);
                        tv.setStyleData(componentBeanItem);
                        layout.addView(tv);
                        //设置背景
                        GradientDrawable gb = new GradientDrawable();
                        gb.setCornerRadius(15);
                        gb.setColor(Color.WHITE);
                        layout.setBackground(gb);

                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                        setOnClickAction(componentBeanItem, msgContentBean, tv);
                        i++;
                    }

                    layout.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty or null component list leaves the container GONE rather than showing an
                // empty strip.
                layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while building the row is printed and written to the xlog with the
            // "BaseCardRow" tag. The container is left in whatever state it had reached.
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }


    /**
     * 设置按钮属性
     */
    public void setCardButtonView(WidgetBean parentBean, ComponentBean componentBean, CardButton btn) {
        try {
            // A null component, or one whose text is empty by CommonUtils, hides the button.
            // Visibility is set on every call, so a recycled view does not keep the state from its
            // previous bind.
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                btn.setVisibility(View.GONE);
                return;
            }
            btn.setVisibility(View.VISIBLE);
            // Style data is taken from the component after the widget defaults have filled its
            // unset fields.
            btn.setStyleData(mergeWidget2Component(parentBean, componentBean));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 设置卡片图片属性
     */
    public void setCardImageView(WidgetBean parentBean, ComponentBean componentBean, CardImageView view) {
        try {
            // Images are gated on the URL instead of the text, so an image component without a URL
            // collapses its view to GONE.
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            view.setStyleData(mergeWidget2Component(parentBean, componentBean));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 设置文字属性
     */
    public void setCardTextView(WidgetBean parentBean, ComponentBean componentBean, CardTextView view) {
        try {
            // Same gate as the button setter: the text view is shown only when the component has
            // non-empty text.
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            view.setStyleData(mergeWidget2Component(parentBean, componentBean));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 设置文字属性(加粗)
     */
    public void setCardTextViewBold(WidgetBean parentBean, ComponentBean componentBean, CardTextView view) {
        try {
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            // Identical to setCardTextView except that the view applies the merged data through
            // its bold styling method.
            view.setStyleDataBold(mergeWidget2Component(parentBean, componentBean));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 获取横向文字view
     */
    public void setCardTextViewOpt(List<WidgetBean> widgets, List<ComponentBean> lists, MsgContentBean msgContentBean, ViewGroup layout, boolean isSingleLine) {
        try {
            // Rebuilds the container with one CardTextView for every component, whatever the
            // component's type. The container is hidden when the list is null or empty.
            if (lists != null && lists.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                int viewVisible = 0;
                int index = 0;
                for (ComponentBean componentBean : lists) {
                    // Widget i styles component i. Merging mutates the component, so the list's
                    // beans hold the merged values afterwards.
                    ComponentBean componentBeanItem = mergeWidget2Component((index < widgets.size() ? widgets.get(index) : null), componentBean);
                    CardTextView tv = new CardTextView(mContext);
                    layout.addView(tv);
                    // The isSingleLine flag chooses between the view's single-line styling and its
                    // regular option styling.
                    if (isSingleLine) {
                        tv.setStyleDataSingleLine(componentBeanItem);
                    } else {
                        tv.setStyleDataOpt(componentBeanItem);
                    }

                    // The flag turns to 1 once any created view reports itself visible and never
                    // goes back to 0. It records whether at least one child is shown.
                    if (viewVisible == 0 && !tv.isVisible()) {
                        viewVisible = 0;
                    } else {
                        viewVisible = 1;
                    }
                    index++;
                }
                // The container stays visible only if at least one text view ended up visible. A
                // list whose texts all hide their views collapses the whole row.
                if (viewVisible == 0) {
                    layout.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.VISIBLE);
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 获取横向的button
     */
    public void setCommentBtnOpt(List<WidgetBean> widgets, List<ComponentBean> lists, MsgContentBean msgContentBean, ViewGroup layout) {
        try {
            // Builds a mixed row of text, image and button views. Each view type is chosen from
            // the component's type string, compared without regard to case.
            if (lists != null && lists.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                int viewVisible = 0;
                int index = 0;
                for (ComponentBean componentBean : lists) {
                    ComponentBean componentBeanItem = mergeWidget2Component((index < widgets.size() ? widgets.get(index) : null), componentBean);
                    // A component whose type matches none of "text", "image" or "button" creates
                    // no view and leaves the visibility flag unchanged.
                    if ("text".equalsIgnoreCase(componentBeanItem.getType())) {
                        CardTextView tv = new CardTextView(mContext);
                        layout.addView(tv);
                        tv.setStyleDataOpt(componentBeanItem);
                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                    } else if ("image".equalsIgnoreCase(componentBeanItem.getType())) {
                        // The image view gets a fresh bean holding only the URL, width and height,
                        // so colors and text style never reach it. Because merging changed
                        // componentBean in place, the width and height copied here already include
                        // widget defaults.
                        ComponentBean item = new ComponentBean();
                        item.setUrl(componentBean.getUrl());
                        item.setWidth(componentBean.getWidth());
                        item.setHeight(componentBean.getHeight());
                        CardImageView tv = new CardImageView(mContext);
                        layout.addView(tv);
                        tv.setStyleData(item);
                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                    } else if ("button".equalsIgnoreCase(componentBeanItem.getType())) {
                        CardButton btn = new CardButton(mContext);
                        layout.addView(btn);
                        // The second argument is true for every position after the first, so the
                        // button at index 0 is styled differently from the later ones.
                        btn.setStyleDataOpt(componentBeanItem, index != 0);
                        if (viewVisible == 0 && !btn.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                        setOnClickAction(componentBeanItem, msgContentBean, btn);
                    }
                    index++;
                    // The container's visibility is updated after each item, not once after the
                    // loop. The final state still shows the container when any item became
                    // visible.
                    if (viewVisible == 0) {
                        layout.setVisibility(View.GONE);
                    } else {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 获取横向的文字和图片view
     */
    public void setCommentImgOpt(List<WidgetBean> widgets, List<ComponentBean> lists, MsgContentBean msgContentBean, ViewGroup layout, boolean isSingleLine) {
        // This method has no try/catch, unlike the other list builders. An exception, such as one
        // from a null widget list, reaches the caller.
        if (lists != null && lists.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            layout.removeAllViews();
            int viewVisible = 0;
            int index = 0;
            // Set only when the component at index 0 is a text with empty text. It later changes
            // how an image at index 1 is aligned.
            boolean isFirstEmpty = false;
            for (ComponentBean componentBean : lists) {
                ComponentBean componentBeanItem = mergeWidget2Component((index < widgets.size() ? widgets.get(index) : null), componentBean);
                if ("text".equalsIgnoreCase(componentBeanItem.getType())) {
                    CardTextView tv = new CardTextView(mContext);
                    layout.addView(tv);
                    // A text at index 1 is styled with margins. Every other text uses plain
                    // styling. Either kind can be forced to a single line.
                    if (index == 1) {
                        tv.setStyleDataWithMargin(componentBeanItem);
                        if (isSingleLine) {
                            tv.setTextSingleLine();
                        }
                    } else {
                        tv.setStyleData(componentBeanItem);
                        if (isSingleLine) {
                            tv.setTextSingleLine();
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing first
                        // text also counts as empty.
                        if (index == 0) {
                            if (TextUtils.isEmpty(componentBean.getText())) {
                                isFirstEmpty = true;
                            }
                        }
                    }
                    if (viewVisible == 0 && !tv.isVisible()) {
                        viewVisible = 0;
                    } else {
                        viewVisible = 1;
                    }
                } else if ("image".equalsIgnoreCase(componentBeanItem.getType())) {
                    ComponentBean item = new ComponentBean();
                    item.setUrl(componentBean.getUrl());
                    item.setWidth(componentBean.getWidth());
                    item.setHeight(componentBean.getHeight());
                    CardImageView tv = new CardImageView(mContext);
                    layout.addView(tv);
                    // An image at index 1 gets gravity flag true only when the first text was not
                    // empty. Every other image position, and an index-1 image after an empty first
                    // text, gets false.
                    if (index == 1) {
                        if (isFirstEmpty) {
                            tv.setStyleDataGravity(item, false);
                        } else {
                            tv.setStyleDataGravity(item, true);
                        }
                    } else {
                        tv.setStyleDataGravity(item, false);
                    }
                    if (viewVisible == 0 && !tv.isVisible()) {
                        viewVisible = 0;
                    } else {
                        viewVisible = 1;
                    }
                } else if ("button".equalsIgnoreCase(componentBeanItem.getType())) {
                    CardButton btn = new CardButton(mContext);
                    layout.addView(btn);
                    btn.setStyleDataOpt(componentBeanItem, index != 0);
                    if (viewVisible == 0 && !btn.isVisible()) {
                        viewVisible = 0;
                    } else {
                        viewVisible = 1;
                    }
                    setOnClickAction(componentBeanItem, msgContentBean, btn);
                }
                index++;
            }
            // Hidden when no created child is visible, including a list made only of unrecognized
            // types.
            if (viewVisible == 0) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取横向的文字和图片view
     */
    public void setCommentList(List<WidgetBean> widgets, List<ComponentBean> lists, MsgContentBean msgContentBean, ViewGroup layout) {
        try {
            if (lists != null && lists.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                int viewVisible = 0;
                int index = 0;
                for (ComponentBean componentBean : lists) {
                    // Mixed text, image and button row in which every text is forced to a single
                    // line and buttons use the plain style instead of the positional option style.
                    ComponentBean componentBeanItem = mergeWidget2Component((index < widgets.size() ? widgets.get(index) : null), componentBean);
                    if ("text".equalsIgnoreCase(componentBeanItem.getType())) {
                        CardTextView tv = new CardTextView(mContext);
                        layout.addView(tv);
                        tv.setStyleData(componentBeanItem);
                        // Single-line mode is applied after the style data, so it overrides any
                        // line setting the style may carry.
                        tv.setTextSingleLine();
                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                    } else if ("image".equalsIgnoreCase(componentBeanItem.getType())) {
                        // As in the other builders, only the URL and the already merged width and
                        // height are handed to the image view.
                        ComponentBean item = new ComponentBean();
                        item.setUrl(componentBean.getUrl());
                        item.setWidth(componentBean.getWidth());
                        item.setHeight(componentBean.getHeight());
                        CardImageView tv = new CardImageView(mContext);
                        layout.addView(tv);
                        tv.setStyleData(item);
                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                    } else if ("button".equalsIgnoreCase(componentBeanItem.getType())) {
                        // Buttons here use setStyleData with no position flag, and each one gets a
                        // click listener for its component's action.
                        CardButton btn = new CardButton(mContext);
                        layout.addView(btn);
                        btn.setStyleData(componentBeanItem);
                        if (viewVisible == 0 && !btn.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                        setOnClickAction(componentBeanItem, msgContentBean, btn);
                    }
                    index++;
                }
                if (viewVisible == 0) {
                    layout.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.VISIBLE);
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 获取横向的文字、图片和按钮view
     */
    public void setCommentTextOpt(List<WidgetBean> widgets, List<ComponentBean> lists, MsgContentBean msgContentBean, ViewGroup layout, boolean isSingleLine) {
        try {
            // Same structure as setCommentList, except that texts honor the isSingleLine flag
            // rather than always being single-line.
            if (lists != null && lists.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                int viewVisible = 0;
                int index = 0;
                for (ComponentBean componentBean : lists) {
                    ComponentBean componentBeanItem = mergeWidget2Component((index < widgets.size() ? widgets.get(index) : null), componentBean);
                    // The type check uses the merged component, which is the same object as
                    // componentBean because merging returns its input.
                    if ("text".equalsIgnoreCase(componentBeanItem.getType())) {
                        CardTextView tv = new CardTextView(mContext);
                        layout.addView(tv);
                        // Single-line texts go through setStyleDataSingleLine. Others use the
                        // option styling also used by setCardTextViewOpt.
                        if (isSingleLine) {
                            tv.setStyleDataSingleLine(componentBeanItem);
                        } else {
                            tv.setStyleDataOpt(componentBeanItem);
                        }

                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                    } else if ("image".equalsIgnoreCase(componentBeanItem.getType())) {
                        ComponentBean item = new ComponentBean();
                        item.setUrl(componentBean.getUrl());
                        item.setWidth(componentBean.getWidth());
                        item.setHeight(componentBean.getHeight());
                        CardImageView tv = new CardImageView(mContext);
                        layout.addView(tv);
                        tv.setStyleData(item);
                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                    } else if ("button".equalsIgnoreCase(componentBeanItem.getType())) {
                        CardButton btn = new CardButton(mContext);
                        layout.addView(btn);
                        btn.setStyleData(componentBeanItem);
                        if (viewVisible == 0 && !btn.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                        setOnClickAction(componentBeanItem, msgContentBean, btn);
                    }
                    index++;
                }
                // Shown only if at least one text, image or button view reported itself visible.
                if (viewVisible == 0) {
                    layout.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.VISIBLE);
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnClickAction(ComponentBean component, MsgContentBean msgContentBean, View view, String extra) {
        // A null view is ignored. Otherwise any earlier listener is replaced, and a tap passes the
        // component and the caller's extra to the three-argument handleClickAction.
        if (view == null)
            return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(181574);
                // The component, card content and extra are captured when the listener is set, so
                // a tap uses the values from that bind.
                handleClickAction(component, msgContentBean, extra);
                AppMethodBeat.o(181574);

            }
        });
    }

    /**
     * 设置圆角
     */
    public void setRoundCardImageView(WidgetBean parentBean, ComponentBean componentBean, RoundCardImageView view) {
        try {
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getUrl())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            view.setStyleData(mergeWidget2Component(parentBean, componentBean));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    public void updateSendState() {
        // Status views are updated only for messages the current user sent, and message type 108
        // is excluded even then.
        if (isMyself(mMessage.getFrom()) && mMessage.getMsgType() != 108) {
            // SUCCESS hides both indicators and WAITING shows only the progress bar. Any state
            // other than these three leaves the views as they were.
            switch (mMessage.getSendState()) {
                case MsgConstant.SUCCESS://success
                    if (mStatusView != null) {
                        mStatusView.setVisibility(View.GONE);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case MsgConstant.WAITING:// send
                    if (mStatusView != null) {
                        mStatusView.setVisibility(View.GONE);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                // On failure the status view is shown with the error drawable and the progress bar
                // is hidden. Each view is null-checked because a row layout may not have it.
                case MsgConstant.FAILURE:// error
                    if (mStatusView != null) {
                        mStatusView.setVisibility(View.VISIBLE);
                        mStatusView.setImageResource(R.drawable.msg_error);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnClickAction(ComponentBean componentBean, MsgContentBean msgContentBean, View view) {
        // The extra-less form: a tap routes through the two-argument handleClickAction, so the
        // dealer listener receives an empty extra.
        if (view == null)
            return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(181581);
                // A null component or one without an action makes the tap do nothing, because the
                // ComponentBean overload checks both before forwarding.
                handleClickAction(componentBean, msgContentBean);
                AppMethodBeat.o(181581);
            }
        });
    }

    /**
     * 统一点击跳转（扩展打开地址）处理类
     */
    public void handleClickAction(ActionBean actionBean, MsgContentBean msgContentBean, String extra) {
        // Shared dispatch for card taps that carry an extra string, used by the extra-aware
        // setOnClickAction and setButtonList.
        if (actionBean == null) {
            return;
        }
        Log.i("taylor click", actionBean.toString());
        // Open type 0 is handed to the host app through the dealer listener. Open type 1 is
        // handled inside the SDK. Every other value is ignored.
        if (actionBean.getOpenType() == 0) {
            if (ImSdkManager.getInstance().getDealerListener() != null) {
                // The listener receives the context, the card id, the action's business action,
                // the extra, the group for this conversation, the current message and
                // getExtraData. Without a registered listener the tap does nothing. msgContentBean
                // is dereferenced here, so it must be non-null for open type 0.
                ImSdkManager.getInstance().getDealerListener().onChannelCardClick(getContext(), msgContentBean.getCardId(), actionBean.getBusinessAction(), extra,
                        DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
            }
        } else if (1 == actionBean.getOpenType()) {
            // An open type 1 action without an SDK action part is dropped.
            ActionBean.ActionTypeBean gzSDKBean = actionBean.getSdkAction();
            if (gzSDKBean == null) {
                return;
            }
            String actionType = gzSDKBean.getActionType();
            // Only the "sendMessage" action type is acted on. Its text is posted as a new text
            // message into this row's conversation, and other action types are ignored.
            if ("sendMessage".equals(actionType)) {
                String text = gzSDKBean.getText();
                sendMessage(text);
            }
        }
    }

    /**
     * 添加点击事件
     */
    public void setOnClickAction(ActionBean actionBean, String title, MsgContentBean msgContentBean, View view) {
        // A null view is ignored. The view is made clickable before the listener is set so that
        // views not clickable by default still receive taps.
        if (view == null)
            return;
        // The title is captured only for the log line in the matching handleClickAction. It does
        // not change what the tap does.
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(181588);
                handleClickAction(title, actionBean, msgContentBean);
                AppMethodBeat.o(181588);
            }
        });
    }

    /**
     * 统一点击跳转（扩展打开地址）处理类
     */
    public void handleClickAction(String title, ActionBean actionBean, MsgContentBean msgContentBean) {
        // Dispatches the same way as the two-argument ActionBean form. The title only adds a debug
        // log entry, and the extra sent to the dealer listener is always empty.
        if (actionBean == null) {
            return;
        }
        Log.i("taylor click", actionBean.toString());
        // Logs the clicked title under its own tag before dispatching.
        Log.d("ObraVikMultiCardRow", "click title : " + title);
        if (actionBean.getOpenType() == 0) {
            if (ImSdkManager.getInstance().getDealerListener() != null) {
                ImSdkManager.getInstance().getDealerListener().onChannelCardClick(getContext(), msgContentBean.getCardId(), actionBean.getBusinessAction(), "",
                        DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
            }
        } else if (1 == actionBean.getOpenType()) {
            ActionBean.ActionTypeBean gzSDKBean = actionBean.getSdkAction();
            if (gzSDKBean == null) {
                return;
            }
            String actionType = gzSDKBean.getActionType();
            if ("sendMessage".equals(actionType)) {
                String text = gzSDKBean.getText();
                sendMessage(text);
            }
        }
    }


    /**
     * 添加点击事件
     */
    public void setOnClickAction(ActionBean actionBean, MsgContentBean msgContentBean, View view) {
        // The listener forwards straight to the ActionBean dispatch, bypassing any ComponentBean
        // unwrapping.
        if (view == null)
            return;
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(181599);
                handleClickAction(actionBean, msgContentBean);
                AppMethodBeat.o(181599);
            }
        });
    }

    /**
     * 设置按钮属性
     */
    public void setCardButtonView(WidgetBean parentBean, ComponentBean componentBean, CardButton btn, boolean isTopMargin) {
        try {
            // A missing component or empty text hides the button. Otherwise the merged component
            // is applied, as in the three-argument form.
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                btn.setVisibility(View.GONE);
                return;
            }
            btn.setVisibility(View.VISIBLE);
            btn.setStyleData(mergeWidget2Component(parentBean, componentBean));
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 设置文字属性
     */
    public void setCardTextView(WidgetBean parentBean, boolean isLeftDrawable, ComponentBean componentBean, CardTextView view) {
        try {
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            // The isLeftDrawable flag is passed on to the view's styling together with the merged
            // component.
            view.setStyleData(mergeWidget2Component(parentBean, componentBean), isLeftDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 设置文字属性(加粗)
     */
    public void setCardTextViewBold(WidgetBean parentBean, boolean isLeftDrawable, ComponentBean componentBean, CardTextView view) {
        try {
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            view.setStyleDataBold(mergeWidget2Component(parentBean, componentBean), isLeftDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 处理组件点击事件
     */
    public void handleClickAction(ComponentBean componentBean, MsgContentBean msgContentBean) {
        // Entry point used by the extra-less component listener. It forwards the action only when
        // both the component and its action exist.
        if (componentBean != null && componentBean.getAction() != null) {
            handleClickAction(componentBean.getAction(), msgContentBean);
        }
    }

    /**
     * 统一点击跳转（扩展打开地址）处理类
     */
    public void handleClickAction(ActionBean actionBean, MsgContentBean msgContentBean) {
        // A null action is a no-op. Otherwise the action is logged and dispatched by open type as
        // in the extra-aware form, with an empty extra for the dealer listener.
        if (actionBean == null) {
            return;
        }
        Log.i("taylor click", actionBean.toString());
        // Open type 0 goes to the dealer listener only when one is registered. Open type 1 may
        // post a text message. Any other open type has no effect.
        if (actionBean.getOpenType() == 0) {
            if (ImSdkManager.getInstance().getDealerListener() != null) {
                ImSdkManager.getInstance().getDealerListener().onChannelCardClick(getContext(), msgContentBean.getCardId(), actionBean.getBusinessAction(), "",
                        DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
            }
        } else if (1 == actionBean.getOpenType()) {
            ActionBean.ActionTypeBean gzSDKBean = actionBean.getSdkAction();
            if (gzSDKBean == null) {
                return;
            }
            String actionType = gzSDKBean.getActionType();
            if ("sendMessage".equals(actionType)) {
                String text = gzSDKBean.getText();
                sendMessage(text);
            }

        }
    }

    /**
     * 设置文字属性
     */
    public void setCardTextView(WidgetBean parentBean, ComponentBean componentBean, CardTextView view, boolean isSingleLine) {
        try {
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            // The merged result is the same object as componentBean, so both branches below apply
            // widget-filled values.
            ComponentBean mergeWidget2Component = mergeWidget2Component(parentBean, componentBean);
            if (isSingleLine) {
                // Single-line mode always uses the no-dot styling. Use the five-argument overload
                // to pick the dotted variant.
                view.setStyleDataSingleLineNoDot(componentBean);
            } else {
                view.setStyleData(mergeWidget2Component);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }

    /**
     * 设置文字属性
     */
    public void setCardTextView(WidgetBean parentBean, ComponentBean componentBean, CardTextView view, boolean isSingleLine, boolean isShowDot) {
        try {
            if (componentBean == null || CommonUtils.getInstance().isNull(componentBean.getText())) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            ComponentBean mergeWidget2Component = mergeWidget2Component(parentBean, componentBean);
            // With isSingleLine true, isShowDot picks between the dotted and no-dot single-line
            // styling. With isSingleLine false, isShowDot is not read.
            if (isSingleLine) {
                if (isShowDot) {
                    view.setStyleDataSingleLine(componentBean);
                } else {
                    view.setStyleDataSingleLineNoDot(componentBean);
                }
            } else {
                view.setStyleData(mergeWidget2Component);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }


    /**
     * 获取横向的按钮
     */
    public void setButtonList(List<WidgetBean> widgets, List<ComponentBean> lists, MsgContentBean msgContentBean, ViewGroup layout, int height, String extra) {
        try {
            if (lists != null && lists.size() > 0) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                // Same layout as the five-argument setButtonList. The difference is that each
                // button's click listener also carries the caller's extra string to the dealer
                // listener.
                if (lists.size() == 1) {
                    ComponentBean componentBean = lists.get(0);
                    CardButton tv = new CardButton(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height == 0 ? DensityUtil.dp2px(BTN_DEFAULT_HEIGHT) : DensityUtil.dp2px(height));
                    tv.setGravity(Gravity.CENTER);
                    params.gravity = Gravity.CENTER;
                    tv.setLayoutParams(params);
                    tv.setStyleData(componentBean);
                    layout.addView(tv);
                    // The single button's listener passes the extra, so a tap dispatches through
                    // the extra-aware handleClickAction.
                    setOnClickAction(componentBean, msgContentBean, tv, extra);
                } else {
                    int viewVisible = 0;
                    int i = 0;
                    for (ComponentBean componentBean : lists) {
                        if (i > 0) {
                            View view = new View(mContext);
                            view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(0.5f), LinearLayout.LayoutParams.MATCH_PARENT));
                            view.setBackgroundColor(Color.parseColor("#ffeff2f6"));
                            layout.addView(view);
                        }
                        ComponentBean componentBeanItem = mergeWidget2Component((i < widgets.size() ? widgets.get(i) : null), componentBean);
                        CardButton tv = new CardButton(mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height == 0 ? DensityUtil.dp2px(BTN_DEFAULT_HEIGHT) : DensityUtil.dp2px(height));
                        // Only the second button, at index 1, gets an 8 dp left margin. With three
                        // buttons the first and third have no margin.
                        if (i == 1) {
                            params.leftMargin = DensityUtil.dp2px(8f);
                        }
                        params.weight = 1;
                        params.gravity = Gravity.CENTER;
                        tv.setGravity(Gravity.CENTER);
                        tv.setLayoutParams(params);
                        tv.setStyleData(componentBeanItem);
                        layout.addView(tv);
                        //设置背景
                        GradientDrawable gb = new GradientDrawable();
                        gb.setCornerRadius(15);
                        gb.setColor(Color.WHITE);
                        layout.setBackground(gb);

                        if (viewVisible == 0 && !tv.isVisible()) {
                            viewVisible = 0;
                        } else {
                            viewVisible = 1;
                        }
                        // Each button's listener captures its own merged component plus the shared
                        // card content and extra.
                        setOnClickAction(componentBeanItem, msgContentBean, tv, extra);
                        i++;
                    }
                    layout.setVisibility(View.VISIBLE);
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("BaseCardRow", e, "");
        }
    }
}
