/*
 * Extends SafeFragment with lazy loading, a visibility bit field, keyed callback registries and
 * helpers for child fragments, ViewModel providers and the soft keyboard. Navigation, dialog and
 * keyboard work is forwarded to a BaseActivity host: the attached activity is tried first, then
 * mHostActivity, which newFragment or onAttachImpl fills in. Visibility changes go through
 * onVisibility, which updates the flags, calls onVisibilityImpl and then onLazyLoad. onLazyLoad
 * posts onLazyLoadImpl at most once until onDestroyImpl clears mIsLoaded. Child fragments are
 * added and removed through the child FragmentManager with commitAllowingStateLoss.
 */
package com.torsavex.awesome.common.mvvm.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.torsavex.awesome.common.base.Common;
import com.torsavex.awesome.common.base.LifecycleCallback;
import com.torsavex.awesome.common.base.Logger;
import com.torsavex.awesome.common.base.PermissionCallback;
import com.torsavex.awesome.common.base.Service;
import com.torsavex.awesome.common.base.ThreadManager;
import com.torsavex.awesome.common.base.function.Consumer;
import com.torsavex.awesome.common.base.function.Supplier;
import com.torsavex.awesome.utils.android.KeyboardHelper;

import java.util.List;

public class ExpandFragment extends SafeFragment implements LifecycleCallback {
    /**
     * Argument key whose string value onCreateImpl copies into mFrom.
     */
    public static final String FROM = "common.base.fragment.from";
    /**
     * Key under which onSaveInstanceState stores the result of isHidden().
     */
    public static final String FRAGMENTATION_STATE_SAVE_IS_HIDDEN = "fragmentation_state_save_status";
    /**
     * Bit 1 lies outside VISIBILITY_MASK (12, bits 4 and 8), so onVisibility never changes it.
     */
    public static final int FLAG_SUB_FRAGMENT = 0x00000001;
    public static final int VISIBLE = 0;
    public static final int GONE = 8;
    /**
     * Selects the visibility bits of mFragmentFlags; VISIBLE (0) and GONE (8) both fit inside it.
     */
    public static final int VISIBILITY_MASK = 12;
    public static final int REQUEST_PERMISSIONS_CODE = 1;
    volatile int mAnimationIdIn = -0x00000001;
    volatile int mAnimationIdOut = -0x00000001;
    protected String mFrom;
    /**
     * Set by onResumeImpl and cleared by onPauseImpl.
     */
    protected boolean mIsOnResume = false;
    /**
     * Mirrors the last value passed to setUserVisibleHintImpl.
     */
    protected boolean mIsSetUserVisible = false;
    /**
     * Guards onLazyLoad so it posts one load; cleared again in onDestroyImpl.
     */
    protected boolean mIsLoaded = false;
    int mLastVisibility = -0x00000001;
    public static final String ACTION_DEFAULT = "action_default";
    /**
     * Fallback host used when getActivity() is not a BaseActivity, for example before attach; this
     * class only assigns it and never clears it.
     */
    BaseActivity mHostActivity;
    /**
     * The view returned by internalCreateView, whether it was passed in or freshly created.
     */
    View mWholeContentView;
    protected int mFragmentFlags;
    /**
     * Keyed registries; put replaces any earlier entry for the same key, and get returns null for
     * a key that was never set.
     */
    private final ArrayMap<String, Runnable> mActions;
    private final ArrayMap<Object, Consumer> mConsumers;
    private final ArrayMap<Object, Supplier> mSuppliers;
    private SparseArrayCompat<PermissionCallback> mPermissionsCallbacks;
    /**
     * Created on first use by getCurrentViewModelProvider and then reused.
     */
    private ViewModelProvider mCurrentViewModelProvider;

    public ExpandFragment() {
        // Fragments start hidden: flags 0 | 8 gives getVisibility() 8 (GONE), so onLazyLoad does
        // nothing until onVisibility(VISIBLE).
        this.mFragmentFlags |= GONE;
        this.mActions = new ArrayMap<String, Runnable>();
        this.mConsumers = new ArrayMap<Object, Consumer>();
        this.mSuppliers = new ArrayMap<Object, Supplier>();
    }


    public static final void hideInputMethod(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager;
        // Hiding needs the focused view's window token; when no view has focus the call is skipped
        // and nothing happens.
        inputMethodManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0x00000000);
    }

    /**
     * create a Fragment by Context and Class
     *
     * @param context the context
     * @param clazz   fragment's class
     * @param <T>     the type fragment
     * @return the new fragment
     */
    public static <T extends ExpandFragment> T newFragment(Context context, Class<T> clazz) {
        return newFragment(context, clazz, null);
    }

    /**
     * create a Fragment by Context and Class and Args
     *
     * @param context the context
     * @param clazz   fragment's class
     * @param args    the Bundle args
     * @param <T>     the type fragment
     * @return the new fragment
     */
    public static <T extends ExpandFragment> T newFragment(Context context, Class<T> clazz, Bundle args) {
        // instantiate creates the instance by class name through its no-argument constructor and
        // attaches args. Storing a BaseActivity context as the host lets the helpers work before
        // attach.
        ExpandFragment fragment = (ExpandFragment) Fragment.instantiate(context, clazz.getName(), args);
        if (context instanceof BaseActivity) {
            fragment.mHostActivity = (BaseActivity) context;
        }

        // The instance was created from clazz, so it matches T.
        return (T) fragment;
    }

    public static void showInputMethod(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // showSoftInput needs a view to send input to, so nothing happens when no view has focus.
        if (activity.getCurrentFocus() != null)
            inputMethodManager.showSoftInput(activity.getCurrentFocus(), 0);
    }

    /**
     * Container used by showChildFragment(fragment); subclasses that host children return a real
     * view id in place of 0.
     */
    public int getChildContainerId() {
        return 0;
    }

    /**
     * Add flags
     */
    public final void addFlags(int flag) {
        // setFlags(flag, flag) turns on exactly the bits in flag; clearFlags below uses
        // setFlags(0, flag) to turn them off. Other bits are left alone in both cases.
        setFlags(flag, flag);
    }

    /**
     * add keyboard listener,use keyboard helper
     *
     * @param keyboardListener
     */
    public final void addKeyboardListener(KeyboardHelper.KeyboardListener keyboardListener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addKeyboardListener(keyboardListener);
        }
    }

    /**
     * Does nothing here; subclasses may override.
     */
    public void checkPermissions(int requestCode, @NonNull PermissionCallback permissionsCallback, String... permissions) {
    }

    public final void clearFlags(int flag) {
        setFlags(0, flag);
    }

    public void clearStack() {
        FragmentManager fragmentManager;
        try {
            // getChildFragmentManager throws when the fragment is not attached; that case is
            // treated as having nothing to clear.
            fragmentManager = getChildFragmentManager();
        } catch (Exception e) {
            fragmentManager = null;
        }

        if (fragmentManager == null) {
            return;
        }

        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        // Depth first: each ExpandFragment child clears its own children in its own transaction
        // before this transaction removes the child itself.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ExpandFragment) {
                ((ExpandFragment) fragment).clearStack();
            }
            transaction.remove(fragment);
        }
        // Allows the removal to run after state has been saved; the removal is then missing from
        // that saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * dismiss diaLog
     */
    public void dismissDialog() {
        // The attached activity takes priority over mHostActivity; with neither present the call
        // is dropped.
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissDialog();
        } else {
            if (mHostActivity != null) {
                mHostActivity.dismissDialog();
            }
        }
    }


    /**
     * findViewById
     *
     * @param id the res id
     * @return viewId
     */
    @Nullable
    public <T extends View> T findViewById(@IdRes int id) {
        // Searches the whole activity window, not only this fragment's view, and may use Common's
        // current activity when no host is stored.
        if (getSafeActivity() == null) {
            return null;
        }
        return getSafeActivity().findViewById(id);
    }

    /**
     * finish current fragment
     */
    @MainThread
    public void finish() {
        // Stops repeat calls, or calls on a detached fragment, from popping again.
        if (isFinishing()) {
            return;
        }
        popFragment(this);
    }

    @Nullable
    public final Runnable getAction(String key) {
        return mActions.get(key);
    }

    public final Application getApplication() {
        return Common.getInstance().getApplication();
    }

    @Nullable
    public final Consumer getConsumer(Object key) {
        return mConsumers.get(key);
    }

    @Override
    public Context getContext() {
        // Returns the context kept by Common instead of the host activity's context; getResource
        // relies on this.
        return Common.getInstance().getContext();
    }

    public ViewModelProvider getCurrentViewModelProvider() {
        if (mCurrentViewModelProvider == null) {
            // Scoped to this fragment's ViewModelStore, so child fragments that use
            // getParentViewModelProvider share these ViewModels.
            mCurrentViewModelProvider = new ViewModelProvider(this);
        }
        return mCurrentViewModelProvider;
    }

    /**
     * get the KeyboardHelper
     *
     * @return the KeyboardHelper
     */
    @NonNull
    public KeyboardHelper getKeyboardHelper() {
        if (getSafeActivity() instanceof BaseActivity) {
            // Returns the host's shared helper. Otherwise a new helper is built on each call, so
            // state kept in it is not shared between calls.
            return ((BaseActivity) getSafeActivity()).mKeyboardHelper;
        }
        return new KeyboardHelper(getSafeActivity());
    }

    /**
     * Delay before onLazyLoadImpl is run
     */
    public int getLazyLoadDelayedTime() {
        return 0;
    }

    /**
     * Get page name
     *
     * @return the simple class name
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Get page pmti
     *
     * @return the "pmti" argument, or an empty string
     */
    public String getPagePmti() {
        String pagePmti = "";
        // Returns "" when there are no arguments or no "pmti" string, never null.
        if (getArguments() != null) {
            if (getArguments().getString("pmti") != null) {
                pagePmti = getArguments().getString("pmti");
            }
        }
        return pagePmti;
    }

    /**
     * 获取父 Fragment 的 ViewModelProvider
     *
     * @return the ViewModelProvider from parent Fragment
     */
    public ViewModelProvider getParentViewModelProvider() {
        // An ExpandFragment parent hands back its cached provider, another parent gets a new
        // provider, and with no parent the provider is scoped to this fragment itself.
        if (getParentFragment() instanceof ExpandFragment) {
            return ((ExpandFragment) getParentFragment()).getCurrentViewModelProvider();
        } else if (getParentFragment() != null) {
            return new ViewModelProvider(getParentFragment());
        }
        return new ViewModelProvider(this);
    }

    public final Resources getResource() {
        return getContext().getResources();
    }

    public final Activity getSafeActivity() {
        // Uses the stored host when there is one, otherwise whatever activity Common reports as
        // current.
        return mHostActivity == null ? Common.getInstance().getCurrentActivity() : mHostActivity;
    }

    public final <T extends Service> T getService(@NonNull Class<T> clazz) {
        Common.getInstance();
        return Common.getService(clazz);
    }

    @Nullable
    public final Supplier getSupplier(Object key) {
        return mSuppliers.get(key);
    }

    /**
     * @return the visibility of this fragment
     * @see #VISIBLE
     * @see #GONE
     */
    public int getVisibility() {
        // Example: flags 9 (FLAG_SUB_FRAGMENT | GONE) & 12 = 8, which is GONE.
        return mFragmentFlags & VISIBILITY_MASK;
    }

    public View getWholeContentView() {
        return mWholeContentView;
    }

    @Override
    public View internalCreateView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the caller is kept as is; onCreateViewImpl runs only when none was
        // given.
        if (contentView == null) {
            contentView = onCreateViewImpl(inflater, container, savedInstanceState);
        }
        mWholeContentView = contentView;

        return contentView;
    }

    public final boolean isActivityFinishing() {
        // A fragment with no activity counts as finishing.
        return getActivity() == null ||
                getActivity().isFinishing() ||
                getActivity().isDestroyed();
    }

    public final boolean isFinishing() {
        // True when the activity is finishing, or when this fragment is not added, is being
        // removed or is detached; finish, removeChildFragment and showChildFragment all check
        // this.
        return isActivityFinishing() || !isAdded() || isRemoving() || isDetached();
    }

    @Override
    public void onAttachImpl(Context context) {
        super.onAttachImpl(context);
        // A host already set by newFragment is kept.
        if (mHostActivity == null) {
            if (getActivity() instanceof BaseActivity) {
                mHostActivity = (BaseActivity) getActivity();
            }
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    @CallSuper
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // mFrom stays null when the FROM key is absent.
            mFrom = args.getString(FROM);
        }
    }

    @CallSuper
    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Lets onLazyLoad post again if this instance is made visible later.
        mIsLoaded = false;
    }

    /**
     * 加载内容
     */
    public final void onLazyLoad() {
        // Runs only while VISIBLE, not yet loaded and not finishing. mIsLoaded is set once the
        // task is posted, not when it runs, so a second onVisibility(VISIBLE) within the delay
        // does not post again. The posted task does not check isFinishing a second time.
        if (getVisibility() == VISIBLE && !mIsLoaded && !isFinishing()) {
            ThreadManager.postDelayed(() -> {
                Logger.log("%s:%s", getClass().getSimpleName(), "onLazyLoad");
                onLazyLoadImpl();
            }, getLazyLoadDelayedTime());
            mIsLoaded = true;
        }
    }

    public void onLazyLoadImpl() {
    }

    @CallSuper
    @Override
    public void onPauseImpl() {
        super.onPauseImpl();
        mIsOnResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @CallSuper
    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        mIsOnResume = true;
    }


    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        // Both entries are written before super.onSaveInstanceState is called.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        boolean isSupportHidden = isHidden();

        outState.putBoolean(FRAGMENTATION_STATE_SAVE_IS_HIDDEN, isSupportHidden);

        super.onSaveInstanceState(outState);
    }

    /**
     * set fragment visibility
     *
     * @param newVisibility {@link #VISIBLE}
     */
    public final void onVisibility(int newVisibility) {
        Logger.log("%s:onVisibility %s", getClass().getSimpleName(), newVisibility);
        // Example: flags 8 & ~12 | (0 & 12) = 0 makes the fragment visible, so onLazyLoad can
        // post. Passing 1 gives 1 & 12 = 0, so it also counts as VISIBLE.
        setFlags(newVisibility, VISIBILITY_MASK);
        onVisibilityImpl(newVisibility);
        onLazyLoad();
    }

    public void onVisibilityImpl(int newVisibility) {
    }

    public void overrideFragmentPendingTransition(int enterAnim, int exitAnim) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).overrideFragmentPendingTransition(enterAnim, exitAnim);
        }
    }

    @MainThread
    public final void popFragment(ExpandFragment fragment) {
        Activity activity = getActivity();
        // The host's popSubFragment does the removal; with no BaseActivity available nothing is
        // popped.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).popSubFragment(fragment);
        } else {
            if (mHostActivity != null) {
                mHostActivity.popSubFragment(fragment);
            }
        }
    }

    /**
     * remove All subFragment
     */
    public final void removeAllSubFragment() {
        // Unlike the other forwarding helpers, this one has no mHostActivity fallback.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removeAllSubFragment();
        }
    }

    /**
     * remove Child Fragment
     *
     * @param fragment the fragment will be hidden
     */
    public final void removeChildFragment(ExpandFragment fragment) {
        if (!isFinishing()) {
            // The visibility hint is cleared before the removal is committed.
            fragment.setUserVisibleHint(false);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public final void removeKeyboardListener(KeyboardHelper.KeyboardListener keyboardListener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removeKeyboardListener(keyboardListener);
        }
    }

    public final void setAction(String key, Runnable action) {
        mActions.put(key, action);
    }

    /**
     * Set Consumer
     */
    public final void setConsumer(Object key, Consumer value) {
        mConsumers.put(key, value);
    }

    /**
     * Set flags for this fragment
     */
    public void setFlags(int flags, int mask) {
        // Keeps the bits outside mask and takes the bits inside it from flags. Example: flags 9,
        // setFlags(0, 12) gives 9 & ~12 | 0 = 1.
        mFragmentFlags = mFragmentFlags & (~mask) | (flags & mask);
    }

    /**
     * @see BaseActivity#setSoftInputMode(int)
     */
    public final void setSoftInputMode(int softInputMode) {
        if (getActivity() instanceof BaseActivity) {
            // getActivity() is looked up again when the posted task runs on the UI thread.
            ThreadManager.runOnUiThread(() -> {
                ((BaseActivity) getActivity()).setSoftInputMode(softInputMode);
            });
        }
    }

    /**
     * Set Supplier
     */
    public final void setSupplier(Object key, Supplier supplier) {
        mSuppliers.put(key, supplier);
    }

    /**
     * set the fragment real Visible
     */
    @Override
    @CallSuper
    public final void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        // Recorded after super so that the field reflects the hint this fragment last received.
        mIsSetUserVisible = isVisibleToUser;
    }

    public final ExpandFragment showChildFragment(@NonNull ExpandFragment fragment) {

        // Uses the container from getChildContainerId, which is 0 unless a subclass overrides it.
        return showChildFragment(fragment, getChildContainerId());
    }

    @MainThread
    public final void showFragment(ExpandFragment fragment) {
        Activity activity = getActivity();
        // Passes this fragment along with the new one to the host's addSubFragment; nothing
        // happens when there is no host.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addSubFragment(this, fragment);
        } else {
            if (mHostActivity != null) {
                mHostActivity.addSubFragment(this, fragment);
            }
        }
    }

    public void showProgressDialog(int type, String msg) {
        Activity activity = getActivity();
        // Same host lookup as dismissDialog: the attached activity first, then mHostActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressDialog(type, msg);
        } else {
            if (mHostActivity != null) {
                mHostActivity.showProgressDialog(type, msg);
            }
        }
    }

    /**
     * show Child Fragment
     *
     * @param fragment the fragment to show
     */
    public final ExpandFragment showChildFragment(@NonNull ExpandFragment fragment, @IdRes int containerViewId) {
        if (!isFinishing()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

            // Adds to the child FragmentManager, commits, and only then sets the hint to true.
            // When finishing, nothing is added but the fragment is still returned.
            fragmentTransaction.add(containerViewId, fragment);
            fragmentTransaction.commitAllowingStateLoss();
            fragment.setUserVisibleHint(true);
        }
        return fragment;
    }

    public void showProgressDialog(String msg) {
        // Defaults to type 0; the single-argument type overload below defaults to an empty
        // message.
        showProgressDialog(0, msg);
    }

    public void showProgressDialog(int type) {
        showProgressDialog(type, "");
    }

    public void showProgressDialog() {
        showProgressDialog(0);
    }
}
