package com.torsavex.awesome.utils.android;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a screen's visible height while it is resumed and tells the listeners when the soft
 * keyboard shows or hides; also sets the window's soft input mode.
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardChanged(boolean shown, int height);
    }

    private Activity mActivity;
    private final List<KeyboardListener> mListeners = new ArrayList<>();
    private int mKeyboardHeight;

    public KeyboardHelper(Activity activity) {
        mActivity = activity;
    }

    public void setSoftInputMode(int mode) {
        if (mActivity != null) {
            mActivity.getWindow().setSoftInputMode(mode);
        }
    }

    public void addKeyboardListener(KeyboardListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeKeyboardListener(KeyboardListener listener) {
        mListeners.remove(listener);
    }

    public void onResume() {
        decor().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void onPause() {
        decor().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void release() {
        mListeners.clear();
        mActivity = null;
    }

    private View decor() {
        return mActivity.getWindow().getDecorView();
    }

    @Override
    public void onGlobalLayout() {
        if (mActivity == null) {
            return;
        }
        Rect visible = new Rect();
        decor().getWindowVisibleDisplayFrame(visible);
        int height = decor().getRootView().getHeight() - visible.bottom;
        // less than a sixth of the screen is the navigation bar, not a keyboard
        int keyboard = height > decor().getRootView().getHeight() / 6 ? height : 0;
        if (keyboard != mKeyboardHeight) {
            mKeyboardHeight = keyboard;
            for (KeyboardListener listener : new ArrayList<>(mListeners)) {
                listener.onKeyboardChanged(keyboard > 0, keyboard);
            }
        }
    }
}
