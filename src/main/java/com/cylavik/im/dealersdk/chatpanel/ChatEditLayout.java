/*
 * Builds the bottom chat input bar by inflating its layout and exposing its child views as public
 * fields for other code to wire up. Each constructor ends in init, which finds the views, hooks
 * the delete key on the text field and tints the send button background. When delete is pressed
 * just after a closed bracketed token that matches a face key, the whole token goes at once. The
 * action red dot is shown or hidden from outside through showActionRedDot.
 */
package com.cylavik.im.dealersdk.chatpanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.wdiget.MentionEditText;

import ek.ExpressionFaceMap;
import java.util.Iterator;

/**
 * des: 底部编辑区域view
 */
public class ChatEditLayout extends LinearLayout {

    /**
     * Filled by init from the inflated layout; a field stays null if its id is absent from that
     * layout.
     */
    public ImageView convertIcon;
    public ImageView expressionIcon;
    public ImageView actionIcon;
    public MentionEditText editTextContent;
    public View sendBtnLayout;
    public Button sendBtn;
    public ViewGroup actionLayout;
    public ViewGroup expressionLayout;
    public Button audioBtn;
    public View actionRedDot;

    public ChatEditLayout(Context context) {
        super(context);
        init();
    }

    public ChatEditLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatEditLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.dealer_chat_edit_layout, this);
        convertIcon = findViewById(R.id.convert);
        expressionIcon = findViewById(R.id.btn_expression);
        actionIcon = findViewById(R.id.btn_action);
        editTextContent = findViewById(R.id.et_sendmessage);
        sendBtnLayout = findViewById(R.id.btn_send_layout);
        sendBtn = findViewById(R.id.btn_send);
        actionLayout = findViewById(R.id.action_layout);
        expressionLayout = findViewById(R.id.expression_layout);
        audioBtn = findViewById(R.id.bt_audio_send);
        actionRedDot = findViewById(R.id.action_red_dot);

        editTextContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one press runs one check; returning false lets the
                // text field still apply its own delete afterwards.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDel();
                }
                return false;
            }
        });

        setSendColor();
    }


    /**
     * Works on the text before the cursor. Example with a face key "[smile]": for "hi[smile]" with
     * the cursor at 9, '[' is at 2 and ']' at 8, the tail "[smile]" matches, and indices 3 to 9
     * are deleted to leave "hi["; the normal delete that follows then removes the '['.
     */
    private void onKeyDel() {
        String content = editTextContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            String inputStr = content.substring(0,
                    editTextContent.getSelectionStart());
            int lastRightNumber = inputStr.lastIndexOf(']');
            int lastLeftNumber = inputStr.lastIndexOf('[');

            if (content.contains("[") && content.contains("]") && lastLeftNumber >= 0
                    && lastRightNumber > lastLeftNumber) {
                // The candidate token runs from the last '[' before the cursor up to the cursor.
                String leftStr = inputStr.substring(
                        lastLeftNumber, inputStr.length());
                Iterator iterator = ExpressionFaceMap.faces.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // Only an exact match of the text from '[' up to the cursor counts, and the
                    // loop stops at the first matching key.
                    if (leftStr.equals(key)) {
                        editTextContent
                                .getEditableText().delete(lastLeftNumber + 1, inputStr.length());
                        break;
                    }
                }
            }
        }
    }

    /**
     * The send button background must be a GradientDrawable for this cast. An empty highlight
     * color falls back to a fixed hex orange, and any value must be a string Color.parseColor
     * accepts.
     */
    private void setSendColor() {
        if(sendBtn==null){
            return;
        }
        GradientDrawable drawable = (GradientDrawable) sendBtn.getBackground();
        String highLightColor = DealerManager.getInstance().getHighLightColor();
        if (TextUtils.isEmpty(highLightColor)) {
            highLightColor = "#ff7414";
        }
        drawable.setColor(Color.parseColor(highLightColor));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden dot takes no layout space.
     */
    public void showActionRedDot(boolean show) {
        if (show) {
            actionRedDot.setVisibility(VISIBLE);
        } else {
            actionRedDot.setVisibility(GONE);
        }
    }
}
