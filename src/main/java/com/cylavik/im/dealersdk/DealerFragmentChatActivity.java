/*
 * Hosts a chat fragment and a test fragment stacked in one container, and switches between them by
 * showing one and hiding the other. onCreate calls instantiate, which reads the conversation
 * extras from the intent and then reuses fragments restored by the fragment manager or adds new
 * ones. showChatFragment and showTestFragment use the fields set there, so they must be called
 * after onCreate.
 */
package com.cylavik.im.dealersdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.im.dealersdk.fragment.ChatFragment;
import com.cylavik.im.dealersdk.fragment.TestFragment;
import com.cylavik.im.ui.base.BaseActivity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DealerFragmentChatActivity extends BaseActivity {
    public static final String TAG = "DealerFragmentChatActivity";

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private ChatFragment chatFragment;
    private TestFragment testFragment;

    //conversationId
    String mChatId;
    //聊天页title
    String mChatName;
    //底部面板提示语
    String mPanelHint;
    //底部面板是否显示
    boolean mShowPanel;
    //业务数据透传
    String mExtraData;

    @Override
    public Object getLayoutResource() {
        AppMethodBeat.i(165920);
        Integer integer = R.layout.activity_dealer_fragment;
        AppMethodBeat.o(165920);
        return integer;
    }

    @Override
    public void renderViewTree() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(165918);
        super.onCreate(savedInstanceState);
        instantiate();
        AppMethodBeat.o(165918);
    }

    /**
     * 初始化变量
     */
    private void instantiate() {
        AppMethodBeat.i(165926);
        Intent intent = getIntent();
        if (null != intent) {
            mChatId = intent.getStringExtra("chat_id");
            mChatName = intent.getStringExtra("chat_name");
            mPanelHint = intent.getStringExtra("panel_hint");
            // The panel shows by default when the extra is missing; missing string extras stay
            // null.
            mShowPanel = intent.getBooleanExtra("show_panel", true);
            mExtraData = intent.getStringExtra("extra_data");
            // The log joins the four string extras, and null ones print as "null".
            Log.d(TAG, "mChatId : " + mChatId + "  mChatName : " + mChatName + "" +
                    "  mPanelHint : " + mPanelHint + "  mExtraData : " + mExtraData);
        }

        fragmentManager = getSupportFragmentManager();
        // After recreation the manager may already hold both fragments, so they are picked up here
        // instead of being added again.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ChatFragment) {
                chatFragment = (ChatFragment) fragment;
            } else if (fragment instanceof TestFragment) {
                testFragment = (TestFragment) fragment;
            }
        }
        // Returns early only when both were found; fragmentTransaction then stays null.
        if (chatFragment != null && testFragment != null) {
            AppMethodBeat.o(165926);
            return;
        }
        chatFragment = new ChatFragment();
        testFragment = new TestFragment();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Both fragments go into the same container, so visibility, not replacement, decides which
        // one is on screen.
        fragmentTransaction
                .add(R.id.fl_fragment_chat, chatFragment);

        fragmentTransaction
                .add(R.id.fl_fragment_chat, testFragment);

        // Custom animations apply only to operations added after this call, so they affect the
        // show and hide below but not the two adds.
        fragmentTransaction
                .setCustomAnimations(R.anim.slide_in_from_right_to_left_new, R.anim.slide_out_from_right_to_left)
                .show(chatFragment)
                .hide(testFragment)
                .commit();
        AppMethodBeat.o(165926);
    }

    public void sendDemoCard() {
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the same tracing hooks that wrap the other methods.
        AppMethodBeat.at(this, hasFocus);
    }

    //show or hide
    public void showChatFragment() {
        AppMethodBeat.i(165927);
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_left_to_right, R.anim.slide_out_from_right_to_left)
                .show(chatFragment)
                .hide(testFragment)
                .commit();
        AppMethodBeat.o(165927);
    }

    //show or hide
    public void showTestFragment() {
        AppMethodBeat.i(165930);
        // Unlike showChatFragment, this switch sets no animations, so the change happens without a
        // transition.
        fragmentManager
                .beginTransaction()
                .show(testFragment)
                .hide(chatFragment)
                .commit();
        AppMethodBeat.o(165930);
    }
}
