/*
 * Builds a fragment's view tree by wrapping the subclass's content in a FrameLayout with an empty
 * view and a loading view layered above it. When FLAG_WITH_REFRESH is set, the content and empty
 * view go inside a SwipeRefreshLayout instead. onCreateImpl reads the enter and exit animation ids
 * from the arguments before any view exists, and onCreateAnimationImpl later turns them into
 * Animation objects with this fragment as listener. Those callbacks are then forwarded to the in
 * or out listener chosen by mIsEnter. Bit 0 of mFragmentFlags switches off both the wrapping and
 * the animation handling.
 */
package com.torsavex.awesome.common.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavex.awesome.common.base.Logger;
import com.torsavex.awesome.common.mvvm.R;
import com.torsavex.awesome.common.mvvm.view.widget.EmptyView;
import com.torsavex.awesome.common.mvvm.view.widget.LoadingView;
import com.torsavex.awesome.common.mvvm.view.widget.TitleBar2;

import java.util.HashMap;

public abstract class BaseUiFragment extends SlidingFragment implements Animation.AnimationListener {

    /**
     * Argument keys read in onCreateImpl: -1 (also the default) means use generateAnimationIn/Out,
     * 0 means no animation, and any other value is loaded as an animation resource.
     */
    public static final String ANIMATION_ID_IN = "animation_id_in";
    public static final String ANIMATION_ID_OUT = "animation_id_out";

    /**
     * Covers bits 8 to 15, where the four flags below sit; bit 0, tested elsewhere with
     * (mFragmentFlags & 1), lies outside it.
     */
    public static final int FLAG_BASE_UI_MASK = 0xFF00;

    public static final int FLAG_WITH_TITLE = 1 << 8; // 0x100
    public static final int FLAG_FIT_STATUS_BAR = 1 << 9; // 0x200
    /**
     * While this bit is clear, the root is made clickable, so touches on empty areas stop at this
     * fragment instead of reaching views beneath.
     */
    public static final int FLAG_ENABLE_PASS_CLICK = 1 << 10; // 0x400
    public static final int FLAG_WITH_REFRESH = 1 << 11; // 0x800


    /**
     * Both are created lazily by their getters and cleared in onDestroyViewImpl, so each new view
     * gets fresh instances.
     */
    private LoadingView mLoadingView;
    private EmptyView mEmptyView;
    private TitleBar2 mTitleBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built in internalCreateView; it stays unset when bit 0 of the flags is on.
     */
    private FrameLayout mRoot;

    public ActivityComponentFactory mUiComponent;
    public LifecycleCallbacks mLifecycleCallbacks;

    /**
     * Holds the unwrapped content, stored before any wrapping, so callers can reach it beneath the
     * root and overlays.
     */
    View mRealContentView; // 实际的内容布局
    private Animation.AnimationListener mAnimationListenerIn;
    private Animation.AnimationListener mAnimationListenerOut;
    /**
     * One field serves both directions, so callbacks are routed by the most recently created
     * animation.
     */
    private boolean mIsEnter;
    LifecycleCallbacks mFragmentLifecycleCallbacks;
    ActivityComponentFactory mBaseUiComponent;


    private TitleBar2.TitleBarListener mTitleBarListener;
    private TitleBar2.TitleBarListener mInnerTitleBarListener = new TitleBar2.TitleBarListener() {};


    public BaseUiFragment() {
        // Swipe gestures are routed to the overridable onRefresh(); the field is assigned here
        // before internalCreateView registers it.
        mInnerOnRefreshListener = () -> onRefresh();
    }

    public void adjustContentView() {
        int count = mRoot.getChildCount();
        if (count > 0) {
            mRoot.getChildAt(0);
            getTitleBar();
            throw null;
        }
        mRoot.requestLayout();
    }

    public Animation generateAnimationIn() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_right_in);
    }

    public Animation generateAnimationOut() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_right_out);
    }

    /**
     * Relies on mUiComponent being set before the first getEmptyView call.
     */
    public EmptyView generateEmptyView() {
        return mUiComponent.createEmptyView();
    }

    public void generateInject() {
    }

    public LoadingView generateLoadingView() {
        return mUiComponent.createLoadingView();
    }

    public int generateRealContentViewTopMargin() {
        if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
            getTitleBar();
            throw null;
        }
        return 0;
    }

    public TitleBar2 generateTitleBar() {
        mUiComponent.createTitleBar();
        return null;
    }

    /**
     * Example: ANIMATION_ID_IN = 0 returns null, so there is no enter animation; -1 falls back to
     * the slide-in default.
     */
    public final Animation getAnimationListenerIn() {
        if (mAnimationIdIn == -1) {
            return generateAnimationIn();
        } else if (mAnimationIdIn == 0) {
            return null;
        } else {
            return AnimationUtils.loadAnimation(getContext(), mAnimationIdIn);
        }
    }

    public final Animation getAnimationListenerOut() {
        if (mAnimationIdOut == -1) {
            return generateAnimationOut();
        } else if (mAnimationIdOut == 0) {
            return null;
        } else {
            return AnimationUtils.loadAnimation(getContext(), mAnimationIdOut);
        }
    }

    /**
     * Passed to setColorSchemeResources for the refresh spinner; subclasses may return several
     * colors.
     */
    public int[] getColorSchemeResources() {
        return new int[]{android.R.color.black};
    }

    public final EmptyView getEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = generateEmptyView();
        }
        return mEmptyView;
    }

    @Override
    public int getLazyLoadDelayedTime() {
        // Loads the enter animation only to test whether one exists, giving 300 ms with an enter
        // animation and 50 ms without.
        return getAnimationListenerIn() == null ? 50 : 300;
    }

    public final LoadingView getLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = generateLoadingView();
        }
        return mLoadingView;
    }

    public View getRealContentView() {
        return mRealContentView;
    }

    public ViewGroup getRootLayout() {
        return mRoot;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public final <T extends TitleBar2> T getTitleBar() {
        generateTitleBar();
        return null;
    }

    @Override
    public View internalCreateView(View rootView, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Subclass content is inflated only when the caller supplies no view.
        if (rootView == null) {
            rootView = onCreateViewImpl(inflater, container, savedInstanceState);
        }
        mRealContentView = rootView;

        // With bit 0 set, the content goes to the superclass unwrapped and mRoot stays unset.
        if ((mFragmentFlags & 1) == 1) {
            return super.internalCreateView(rootView, inflater, container, savedInstanceState);
        }
        mRoot = new FrameLayout(getContext());
        if ((mFragmentFlags & FLAG_ENABLE_PASS_CLICK) == 0) {
            mRoot.setClickable(true);
        }

        // -1 is MATCH_PARENT; the top margin is 0 unless FLAG_WITH_TITLE is set.
        FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(-1, -1);
        parentParams.topMargin = generateRealContentViewTopMargin();
        // The getters create both views here if needed, so both exist before they are added below.
        getEmptyView().setVisibility(View.GONE);
        getLoadingView().setVisibility(View.GONE);

        // 满足要求 if appear 1.需要下拉刷新 2.刷新状态的loading、以及emptyview
        if ((mFragmentFlags & FLAG_WITH_REFRESH) == FLAG_WITH_REFRESH) {
            mSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
            mSwipeRefreshLayout.setOnRefreshListener(mInnerOnRefreshListener);
            mSwipeRefreshLayout.setColorSchemeResources(getColorSchemeResources());

            // Children added later draw on top, so the loading view covers the whole refresh
            // layout.
            mRoot.addView(mSwipeRefreshLayout, parentParams);
            mRoot.addView(getLoadingView(), parentParams);

            ViewGroup.LayoutParams childParams = new ViewGroup.LayoutParams(-1, -1);
            // SwipeRefreshLayout works with a single child, so content and empty view share one
            // FrameLayout; the empty view, added second, covers the content.
            FrameLayout rlWrapper = new FrameLayout(getContext());
            rlWrapper.addView(rootView, childParams);
            rlWrapper.addView(getEmptyView(), childParams);
            mSwipeRefreshLayout.addView(rlWrapper, childParams);
            if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
                getTitleBar();
                getActivity();
                throw null;
            }
            return super.internalCreateView(mRoot, inflater, container, savedInstanceState);
        } else {
            // Adding order sets z-order: loading above empty above content.
            mRoot.addView(rootView, parentParams);
            mRoot.addView(getEmptyView(), parentParams);
            mRoot.addView(getLoadingView(), parentParams);
            if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
                getTitleBar();
                getActivity();
                throw null;
            }
            return super.internalCreateView(mRoot, inflater, container, savedInstanceState);
        }
    }

    public final boolean isRefreshing() {
        // Without FLAG_WITH_REFRESH there is no refresh layout, so this reports false.
        if (mSwipeRefreshLayout == null) {
            return false;
        }
        return mSwipeRefreshLayout.isRefreshing();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.log("%s:%s", getClass().getSimpleName(), "onAnimationEnd " + mIsEnter);
        // Matches onCreateAnimationImpl, which never attaches this listener when bit 0 is set.
        if ((mFragmentFlags & 1) == 1) {
            return;
        }
        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationEnd(animation);
            }
            // Resetting to -1 means an id from the arguments applies only to the first animation;
            // for example, ANIMATION_ID_IN = 0 skips the first enter animation, and later entries
            // use the default slide-in.
            mAnimationIdIn = -1;
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationEnd(animation);
            }
            mAnimationIdOut = -1;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Logger.log("%s:%s", getClass().getSimpleName(), "onAnimationRepeat " + mIsEnter);
        if ((mFragmentFlags & 1) == 1) {
            return;
        }
        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationRepeat(animation);
            }
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationRepeat(animation);
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Logger.log("%s:%s", getClass().getSimpleName(), "onAnimationStart " + mIsEnter);
        if ((mFragmentFlags & 1) == 1) {
            return;
        }
        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationStart(animation);
            }
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationStart(animation);
            }
        }
    }

    @Override
    @CallSuper
    public void onAttachImpl(Context context) {
        super.onAttachImpl(context);
    }

    @Override
    public final Animation onCreateAnimationImpl(int what, boolean inAnim, int animId) {
        if ((mFragmentFlags & 1) == 1) {
            return null;
        }
        Animation animation = inAnim ? getAnimationListenerIn() : getAnimationListenerOut();
        if (animation == null) {
            return null;
        }
        mIsEnter = inAnim;
        // Registers this fragment rather than the caller's listener, so onAnimationEnd can reset
        // the id before forwarding the callback.
        animation.setAnimationListener(this);
        return animation;
    }

    @CallSuper
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, both ids keep whatever values the superclass set.
        if (args != null) {
            mAnimationIdIn = args.getInt(ANIMATION_ID_IN, -1);
            mAnimationIdOut = args.getInt(ANIMATION_ID_OUT, -1);
        }
        // Runs after the ids are read; it does nothing unless a subclass overrides it.
        generateInject();
    }

    @CallSuper
    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // The old views belong to the discarded root, so the next internalCreateView creates new
        // ones through the getters.
        mEmptyView = null;
        mLoadingView = null;
    }

    @CallSuper
    @Override
    public void onVisibilityImpl(int visibility) {
        super.onVisibilityImpl(visibility);
        // mLifecycleCallbacks must be set before the fragment's visibility changes.
        mLifecycleCallbacks.onVisibility(this, visibility);
        if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE && visibility == View.VISIBLE) {
            getTitleBar();
            throw null;
        }
    }

    public void setAnimationListenerIn(Animation.AnimationListener animationListenerIn) {
        this.mAnimationListenerIn = animationListenerIn;
    }

    public void setAnimationListenerOut(Animation.AnimationListener animationListenerOut) {
        this.mAnimationListenerOut = animationListenerOut;
    }

    public final void setRefreshing(boolean refreshing) {
        // Does nothing when FLAG_WITH_REFRESH was not set.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    /** What the statistics add about the page; never null. */
    @NonNull
    public HashMap<String, String> getPageExtra() {
        // Returns a new empty map on each call; subclasses override this to add entries.
        return new HashMap<>();
    }

    public void setTitleBarListener(TitleBar2.TitleBarListener titleBarListener) {
        mTitleBarListener = titleBarListener;
    }


    /**
     * Assigned in the constructor, so it is non-null before any view is created.
     */
    private SwipeRefreshLayout.OnRefreshListener mInnerOnRefreshListener;


}
