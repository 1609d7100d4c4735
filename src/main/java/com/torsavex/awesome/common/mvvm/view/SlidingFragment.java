/*
 * Adds optional swipe-to-dismiss to a fragment by wrapping its content view in an
 * ExpandSlidingPaneLayout, with a shadow view placed behind it. The slide flag is read from the
 * arguments in onCreateImpl, which runs before internalCreateView builds the wrapper. Slide events
 * pass through an inner listener that swaps opened and closed, dim the shadow as the content
 * moves, and call finish() once the content has slid fully away. An optional external
 * PanelSlideListener receives each event first.
 */
package com.torsavex.awesome.common.mvvm.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout.PanelSlideListener;

import com.torsavex.awesome.common.mvvm.view.widget.ExpandSlidingPaneLayout;

import reflect.ReflectionHelper;

public class SlidingFragment extends ExpandFragment implements PanelSlideListener {

    public static final String FRAGMENT_ARGS_SLIDABLE = "fragment_args_slidable";
    /**
     * Bit 4: NON is 0, SLIDEABLE and the mask are both 16, so getSlideable returns 0 or 16.
     */
    public static final int FLAG_SLIDEABLE_NON = 0x0 << 4;
    public static final int FLAG_SLIDEABLE = 0x1 << 4;
    public static final int FLAG_SLIDEABLE_MASK = 0x1 << 4;

    private PanelSlideListener mPanelSlideListener;
    private SlidingPaneLayout mSlidingPaneLayout;
    private View mShadowView;

    // Opened/closed are swapped: the shadow view is the revealed pane, so "opened" means the content slid away
    private PanelSlideListener mSlideListener = new PanelSlideListener() {

        @Override
        public void onPanelOpened(View panel) {
            SlidingFragment.this.onPanelClosed(panel);
        }

        @Override
        public void onPanelClosed(View panel) {
            SlidingFragment.this.onPanelOpened(panel);
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            SlidingFragment.this.onPanelSlide(panel, slideOffset);
        }
    };

    public final void enableSlideable(boolean enabled) {
        // Sets SlidingPaneLayout's private mCanSlide field through reflection on the layout that
        // internalCreateView creates; mSlidingPaneLayout stays null until that layout exists.
        ReflectionHelper.setField(ReflectionHelper.getField(SlidingPaneLayout.class, "mCanSlide"), mSlidingPaneLayout, enabled);
    }

    public View generateShadowView() {
        return new View(getContext());
    }

    public final View getShadowView() {
        if (mShadowView == null) {
            mShadowView = generateShadowView();
        }
        return mShadowView;
    }

    public final int getSlideable() {
        return (mFragmentFlags & FLAG_SLIDEABLE_MASK);
    }

    @Override
    public View internalCreateView(
            View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // SafeFragment passes null here, so this method builds the content itself through
        // onCreateViewImpl.
        if (view == null) {
            view = onCreateViewImpl(inflater, container, savedInstanceState);
        }
        // Wraps the view only when bit 0 of mFragmentFlags is clear and the slide bit is set; the
        // shadow is added first so it sits behind the content, which acts as the sliding pane.
        if ((mFragmentFlags & 1) != 1
                && getSlideable() == FLAG_SLIDEABLE) {
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mSlidingPaneLayout = new ExpandSlidingPaneLayout(getContext());
            mSlidingPaneLayout.setPanelSlideListener(mSlideListener);
            // A fade color of 0 turns off the layout's own fade; dimming is done in onPanelSlide
            // instead.
            mSlidingPaneLayout.setSliderFadeColor(0);
            mSlidingPaneLayout.addView(getShadowView(), params);
            mSlidingPaneLayout.addView(view, params);
            return super.internalCreateView(mSlidingPaneLayout, inflater, container, savedInstanceState);
        }
        return super.internalCreateView(view, inflater, container, savedInstanceState);
    }

    @CallSuper
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments leave the flags untouched; a missing key reads as false, which
            // sets FLAG_SLIDEABLE_NON.
            setSlideable(bundle.getBoolean(FRAGMENT_ARGS_SLIDABLE, false) ? FLAG_SLIDEABLE : FLAG_SLIDEABLE_NON);
        }
    }

    @CallSuper
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // The old shadow belongs to the discarded layout, so clearing it makes getShadowView
        // create a fresh one for the next view.
        mShadowView = null;
    }

    @Override
    public void onPanelClosed(View panel) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelClosed(panel);
        }
        // This runs when the layout reports the pane opened, meaning the content has slid away, so
        // the fragment finishes after the listener is told.
        finish();
    }

    @Override
    public void onPanelOpened(View panel) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelOpened(panel);
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelSlide(panel, slideOffset);
        }
        if (mShadowView != null) {
            // Alpha falls from 150 at offset 0 to 75 at 0.5 and 0 at 1, so the dimming fades out
            // as the content slides away.
            mShadowView.setBackgroundColor(Color.argb((int) ((1.0f - slideOffset) * 150.0f), 0, 0, 0));
        }
    }

    public final void setPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListener = listener;
    }

    public void setSlideable(int slideable) {
        setFlags(slideable, FLAG_SLIDEABLE_MASK);
    }
}
