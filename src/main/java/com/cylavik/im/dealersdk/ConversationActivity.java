/*
 * Opens a screen whose content is a conversation-list fragment placed in a container layout;
 * startActivity builds the explicit intent from any Context.
 */
package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.fragment.ConversationFragment;
import com.cylavik.im.ui.base.BaseActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConversationActivity extends BaseActivity {
    private static final String TAG = "ConversationActivity";

    public static void startActivity(Context context) {
        AppMethodBeat.i(165400);
        Intent intent = new Intent(context, ConversationActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(165400);
    }

    @Override
    public Object getLayoutResource() {
        AppMethodBeat.i(165404);
        // The base class takes the layout as Object, so the resource id is boxed.
        Integer integer = R.layout.activity_container;
        AppMethodBeat.o(165404);
        return integer;
    }

    @Override
    public void renderViewTree() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(165402);
        super.onCreate(savedInstanceState);
        //显示对话列表界面
        if (savedInstanceState == null) {
            ConversationFragment fragment = ConversationFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_content,fragment)
                    .commitAllowingStateLoss();
        }
        AppMethodBeat.o(165402);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
