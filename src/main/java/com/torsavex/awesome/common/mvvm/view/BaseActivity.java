/*
 * Hosts one main fragment with a stack of sub-fragments layered above it, and uses setMaxLifecycle
 * and user-visible hints so that only the top of the stack, or the main fragment when the stack is
 * empty, is RESUMED. Back presses go to the stack top first, then the main fragment, then
 * onBackPressedImpl, and only then to the default handling. It also builds the loading dialog and
 * ViewModelProvider lazily, stores permission callbacks by request code until the system answers,
 * forwards resume and pause to a KeyboardHelper, and can pin the font scale to 1.0 in
 * getResources. Subclasses hook in through preHandle, initViews and initData during onCreate, and
 * through the container id methods, which return 0 unless overridden.
 */
package com.torsavex.awesome.common.mvvm.view;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.torsavex.awesome.common.base.ActivityCallback;
import com.torsavex.awesome.common.base.Common;
import com.torsavex.awesome.common.base.LifecycleCallback;
import com.torsavex.awesome.common.base.Logger;
import com.torsavex.awesome.common.base.PermissionCallback;
import com.torsavex.awesome.common.base.Service2;
import com.torsavex.awesome.utils.android.ActivityUtils;
import com.torsavex.awesome.utils.android.KeyboardHelper;
import com.torsavex.awesome.utils.android.PermissionUtils;
import hybridcommon.LoadingDialog2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity implements ActivityCallback, LifecycleCallback {
    public static final String TAG_LIFE_CYCLE = "life cycle";

    public static final int REQUEST_PERMISSIONS_CODE = 1;
    /**
     * Sub-fragments in push order; the main fragment sits below the whole stack and is never
     * pushed onto it.
     */
    private final Stack<ExpandFragment> mSubFragmentStack = new Stack<>();
    /**
     * Set by showMainFragment and nulled by clearMainFragment; it is the layer that is resumed or
     * hidden when the stack is empty.
     */
    protected ExpandFragment mMainFragment;
    /**
     * Animation ids from overrideFragmentPendingTransition, where -1 means no override; both go
     * back to -1 after each add or remove, so an override affects one transaction only.
     */
    volatile int mFragmentEnterAnim = -1;
    volatile int mFragmentExitAnim = -1;
    private LoadingDialog2 mLoadingDialog;
    private ViewModelProvider mCurrentViewModelProvider;
    private FrameLayout mContent;
    /**
     * Entries are never removed, so a later request with the same code replaces the earlier
     * callback.
     */
    private final SparseArrayCompat<PermissionCallback> mPermissionsCallbacks = new SparseArrayCompat<>();
    /**
     * The denied permissions sent with each request code, used again when the system returns an
     * empty permissions array.
     */
    private final SparseArrayCompat<String[]> mRequestedPermissions = new SparseArrayCompat<>();
    protected KeyboardHelper mKeyboardHelper;

    /**
     * True between onResume and onPause; mStopped is true from onStop until the next onStart, and
     * mCreated is set on the first onStart and never cleared.
     */
    protected boolean mResumed;
    protected boolean mCreated;
    protected boolean mStopped;
    /**
     * While true, getResources forces the font scale back to 1.0; it is on by default.
     */
    private boolean mForbiddenChangeTextViewSize = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so subclass work here happens before any saved fragments are
        // restored.
        preHandle();
        super.onCreate(savedInstanceState);
        // The restored FragmentManager brings back old fragments, but the stack field does not
        // survive recreation, so the fragments are removed rather than left untracked.
        if (savedInstanceState != null) {
            clearStack();
        }

        mKeyboardHelper = new KeyboardHelper(this);

        // Looked up before initViews, so getContentView already returns this frame inside
        // initViews and initData.
        mContent = findViewById(android.R.id.content);

        initViews(savedInstanceState);
        initData(savedInstanceState);

        // Registered recursively, so child fragments are reported too; because addSubFragment caps
        // the covered fragment at STARTED, that fragment pauses and gets GONE while the new top
        // resumes and gets VISIBLE.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentPaused(fm, f);
                Logger.e("%s fragment %s paused", TAG_LIFE_CYCLE, f.getClass().getSimpleName());
                if (f instanceof ExpandFragment) {
                    ((ExpandFragment) f).onVisibility(View.GONE);
                }
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
                Logger.e("%s fragment %s resumed", TAG_LIFE_CYCLE, f.getClass().getSimpleName());
                if (f instanceof ExpandFragment) {
                    ((ExpandFragment) f).onVisibility(View.VISIBLE);
                }
            }
        }, true);
    }

    public void preHandle() {
    }

    public void initViews(Bundle bundle) {

    }

    public void initData(Bundle bundle) {

    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        mKeyboardHelper.onResume();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        mKeyboardHelper.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mStopped = false;
        if (!mCreated)
            mCreated = true;
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        mStopped = true;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // dismissDialog does nothing once the activity is finishing, so the check below dismisses
        // a showing dialog in that case as well.
        dismissDialog();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Released before super.onDestroy, after both dialog checks.
        mKeyboardHelper.release();
        super.onDestroy();
    }

    /**
     * Each ExpandFragment clears its own stack before it is removed, and the lookup of the manager
     * is guarded so a failure there just skips the cleanup.
     */
    private void clearStack() {
        mSubFragmentStack.clear();
        FragmentManager fm = null;
        try {
            fm = getSupportFragmentManager();
        } catch (Exception ignored) {
        }
        if (fm == null) return;

        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) return;
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ExpandFragment) {
                ((ExpandFragment) fragment).clearStack();
            }
            transaction.remove(fragment);
        }
        // Allowing state loss lets this commit run from onCreate with restored state without an
        // exception.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Returns the "pmti" intent extra, or an empty string when there is no intent or no such
     * extra.
     */
    public String getPagePmti() {
        if (getIntent() != null && getIntent().getStringExtra("pmti") != null) {
            return getIntent().getStringExtra("pmti");
        }
        return "";
    }



    /**
     * Two fragments match when their class names are equal and either both have null arguments or
     * both have arguments whose Bundle.toString output is equal; one null and one non-null set of
     * arguments gives false, as does a null fragment.
     */
    private boolean isSameFragment(ExpandFragment fragment1, ExpandFragment fragment2) {
        if (fragment1 == null || fragment2 == null) return false;
        boolean sameClass = TextUtils.equals(fragment1.getClass().getName(), fragment2.getClass().getName());
        boolean sameData = false;
        if (fragment1.getArguments() != null && fragment2.getArguments() != null) {
            sameData = fragment1.getArguments().toString().equals(fragment2.getArguments().toString());
            return sameClass && sameData;
        }
        if (fragment1.getArguments() == null && fragment2.getArguments() == null) {
            return sameClass;
        }

        return false;

    }

    @NonNull
    public ViewModelProvider getCurrentViewModelProvider() {
        if (mCurrentViewModelProvider == null)
            mCurrentViewModelProvider = new ViewModelProvider(this);
        return mCurrentViewModelProvider;
    }

    public int getSubFragmentCount() {
        return mSubFragmentStack.size();
    }

    /**
     * Walks from the given fragment up its parent chain until one matches the stack top, so a
     * child fragment inside a sub-fragment pops its host; the matching fragment is the one
     * removed.
     */
    public void popSubFragment(ExpandFragment fragment) {
        if (!mSubFragmentStack.isEmpty()) {
            ExpandFragment top = mSubFragmentStack.peek();
            while (fragment != null) {
                if (isSameFragment(top, fragment)) {
                    removeSubFragment(fragment);
                    return;
                }
                fragment = (ExpandFragment) fragment.getParentFragment();
            }
        }
        // With an empty stack the argument reaches this check unchanged, so passing the main
        // fragment finishes the activity; after a walk that matched nothing, fragment has become
        // null here.
        if (fragment == mMainFragment) {
            finish();
        }
    }

    public void addSubFragment(ExpandFragment subFragment) {
        addSubFragment(null, subFragment);
    }

    /**
     * Nothing is added while finishing, for a null fragment, or when the fragment matches the
     * current top by isSameFragment, so two quick requests for the same page open it once.
     */
    public void addSubFragment(ExpandFragment origin, ExpandFragment subFragment) {
        if (isFinishing()) return;
        if (subFragment == null) return;
        if (!mSubFragmentStack.isEmpty()) {
            ExpandFragment current = mSubFragmentStack.peek();
            if (isSameFragment(current, subFragment)) {
                return;
            }
        }
        if (!mSubFragmentStack.isEmpty()) {
            ExpandFragment current = mSubFragmentStack.peek();
            if (isSameFragment(current, subFragment)) {
                return;
            }
        }
        // The class name is the tag, so several instances of one class share the same tag.
        String fragmentTag = subFragment.getClass().getName();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragmentEnterAnim != -1) {
            subFragment.mAnimationIdIn = mFragmentEnterAnim;
        }
        transaction.add(getSubContainerId(), subFragment, fragmentTag);
        // The new fragment may resume while the layer below it is capped at STARTED, so that layer
        // pauses but stays attached underneath.
        transaction.setMaxLifecycle(subFragment, Lifecycle.State.RESUMED);

        if (!mSubFragmentStack.isEmpty()) {
            transaction.setMaxLifecycle(mSubFragmentStack.peek(), Lifecycle.State.STARTED);
        } else {
            if (mMainFragment != null) {
                transaction.setMaxLifecycle(mMainFragment, Lifecycle.State.STARTED);
            }
        }

        transaction.commitAllowingStateLoss();

        // Hints change right away even though the commit above runs later on the main thread.
        if (!mSubFragmentStack.isEmpty()) {
            mSubFragmentStack.peek().setUserVisibleHint(false);
        } else {
            if (mMainFragment != null) {
                mMainFragment.setUserVisibleHint(false);
            }
        }

        // Pushed only after the transaction is committed, so the peeks above still see the
        // previous top.
        mSubFragmentStack.add(subFragment);
        subFragment.setUserVisibleHint(true);
        mFragmentEnterAnim = -1;
        mFragmentExitAnim = -1;

    }

    /**
     * Removes the given fragment from wherever it is in the stack, then resumes and marks visible
     * whatever is now on top, or the main fragment when the stack is empty.
     */
    public void removeSubFragment(ExpandFragment subFragment) {
        if (isFinishing()) return;

        subFragment.setUserVisibleHint(false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragmentExitAnim != -1) {
            subFragment.mAnimationIdOut = mFragmentExitAnim;
        }
        // The try lets the removal continue when setMaxLifecycle rejects the fragment.
        try {
            transaction.setMaxLifecycle(subFragment, Lifecycle.State.STARTED);
        } catch (Exception ignored) {
        }
        transaction.remove(subFragment);

        if (!mSubFragmentStack.isEmpty()) {
            mSubFragmentStack.remove(subFragment);
        }


        if (!mSubFragmentStack.isEmpty()) {
            transaction.setMaxLifecycle(mSubFragmentStack.peek(), Lifecycle.State.RESUMED);
        } else {
            if (mMainFragment != null)
                transaction.setMaxLifecycle(mMainFragment, Lifecycle.State.RESUMED);
        }
        if (!mSubFragmentStack.isEmpty()) {
            mSubFragmentStack.peek().setUserVisibleHint(true);
        } else {
            if (mMainFragment != null)
                mMainFragment.setUserVisibleHint(true);
        }

        transaction.commitAllowingStateLoss();
        mFragmentEnterAnim = -1;
        mFragmentExitAnim = -1;
    }

    /**
     * With container id 0, add places the fragment without putting its view in any container.
     */
    public int getSubContainerId() {
        return 0;
    }

    /**
     * replace in showMainFragment needs a nonzero container id, so subclasses that show a main
     * fragment override this.
     */
    public int getMainContainerId() {
        return 0;
    }

    /**
     * Out animations are set to 0 before removal, and only the main fragment is resumed
     * afterwards, since nothing is left on the stack.
     */
    public void removeAllSubFragment() {
        if (isFinishing() || mSubFragmentStack.isEmpty()) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (ExpandFragment expandFragment : mSubFragmentStack) {
            expandFragment.mAnimationIdOut = 0;
            transaction.remove(expandFragment);
        }
        if (mMainFragment != null)
            transaction.setMaxLifecycle(mMainFragment, Lifecycle.State.RESUMED);
        transaction.commitAllowingStateLoss();

        mSubFragmentStack.clear();

        if (mMainFragment != null)
            mMainFragment.setUserVisibleHint(true);
    }


    public void showProgressDialog() {
        showProgressDialog(0);
    }

    public void showProgressDialog(int viewType) {
        showProgressDialog(viewType, "");
    }

    /**
     * Does nothing when the activity is destroyed or finishing, or when the dialog is already
     * showing, so a second call does not change the message of the first.
     */
    public void showProgressDialog(int viewType, String message) {
        if (isDestroyed()) return;
        if (isFinishing()) return;
        if (getLoadingDialog().isShowing())
            return;
        getLoadingDialog().showLoading(viewType, message);
    }

    public void showProgressDialog(String message) {
        showProgressDialog(0, message);
    }

    /**
     * Subclasses may override this factory; getLoadingDialog calls it only while no dialog exists
     * yet.
     */
    public LoadingDialog2 generateLoadingDialog() {
        return new LoadingDialog2(this);
    }

    @NonNull
    public final LoadingDialog2 getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = generateLoadingDialog();
        }
        return mLoadingDialog;
    }

    public final FrameLayout getContentView() {
        return mContent;
    }

    /**
     * 隐藏dialog，Activity已销毁或正在结束时不处理。
     */
    public void dismissDialog() {
        if (isDestroyed()) return;
        if (isFinishing()) return;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Common is initialised before the lookup, so this can be called early in the activity's life.
     */
    public final <T extends Service2> T getService(@NonNull Class<T> clazz) {
        Common.ensureInit();
        return Common.getService(clazz);
    }


    /**
     * When nothing is denied the callback runs at once with an empty map; otherwise only the
     * denied ones are requested, e.g. asking for camera and microphone with camera already granted
     * requests only the microphone.
     */
    public void checkPermissions(int requestCode, @NonNull PermissionCallback callback, String... permissions) {
        Set<String> requestPermissions = PermissionUtils.getDeniedPermissions(permissions);
        if (requestPermissions.isEmpty()) {
            callback.onResult(permissions, Collections.emptyMap());
        } else {
            mPermissionsCallbacks.put(requestCode, callback);
            String[] requested = requestPermissions.toArray(new String[0]);
            mRequestedPermissions.put(requestCode, requested);
            ActivityCompat.requestPermissions(this, requested, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback permissionCallback = mPermissionsCallbacks.get(requestCode);
        if (permissionCallback != null) {
            // An empty permissions array, as from an interrupted request, falls back to the list
            // stored for this request code.
            if (permissions.length == 0 && mRequestedPermissions.get(requestCode) != null) {
                permissions = mRequestedPermissions.get(requestCode);
            }
            Set<String> requestPermissions = PermissionUtils.getDeniedPermissions(permissions);
            Map<String, Boolean> permissionsMap = new ArrayMap<>();
            for (String requestPermission : requestPermissions) {
                boolean result = ActivityCompat.shouldShowRequestPermissionRationale(this, requestPermission);
                permissionsMap.put(requestPermission, result);
            }
            permissionCallback.onResult(permissions, permissionsMap);
        }
    }

    @MainThread
    public final void setSoftInputMode(int mode) {
        mKeyboardHelper.setSoftInputMode(mode);
    }

    /**
     * Both listener methods lock on the activity, so adding and removing do not interleave.
     */
    public final synchronized void addKeyboardListener(KeyboardHelper.KeyboardListener listener) {
        mKeyboardHelper.addKeyboardListener(listener);
    }

    public final synchronized void removeKeyboardListener(KeyboardHelper.KeyboardListener listener) {
        mKeyboardHelper.removeKeyboardListener(listener);
    }

    @Override
    public void onError(int code, Throwable throwable) {

    }

    /**
     * Applies only to the next addSubFragment or removeSubFragment call.
     */
    public void overrideFragmentPendingTransition(int enterAnim, int exitAnim) {
        this.mFragmentEnterAnim = enterAnim;
        this.mFragmentExitAnim = exitAnim;
    }

    /**
     * Final, so subclasses change back handling through onBackPressedImpl; a non-empty stack
     * always consumes the press.
     */
    @Override
    public final void onBackPressed() {
        if (!mSubFragmentStack.isEmpty()) {
            ExpandFragment last = mSubFragmentStack.peek();
            if (last != null) {
                // If the top fragment does not handle the press itself, it is finished.
                if (!last.onBackPressed()) {
                    last.finish();
                }
            } else {
                mSubFragmentStack.pop();
            }
            return;
        }
        // Then the main fragment, then onBackPressedImpl; only when both decline does the default
        // handling run.
        boolean result = mMainFragment != null && mMainFragment.onBackPressed();
        if (!result && !onBackPressedImpl())
            super.onBackPressed();
    }

    public boolean onBackPressedImpl() {
        return false;
    }

    public void enableForbiddenChangeTextViewSize(boolean forbidden) {
        mForbiddenChangeTextViewSize = forbidden;
    }

    /**
     * Any font scale more than 1e-7 away from 1.0, such as 1.3, is set to 1.0 in place and pushed
     * back with updateConfiguration, so text ignores the system font size; once the scale is 1.0
     * later calls change nothing.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (!mForbiddenChangeTextViewSize || resources == null) return resources;
        Configuration configuration = resources.getConfiguration();
        if (configuration != null) {
            if (Math.abs(configuration.fontScale - 1.0f) > 0.0000001) {
                resources.getConfiguration().fontScale = 1.0f;
                resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /**
     * 显示主Fragment
     */
    public void showMainFragment(@NonNull ExpandFragment fragment) {
        showMainFragment(fragment, false);
    }

    /**
     * 显示主Fragment，低于Android P时可开启侧滑关闭页面
     */
    public void showMainFragment(@NonNull ExpandFragment fragment, boolean canSlideFinish) {
        if (isFinishing()) return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && canSlideFinish && fragment instanceof SlidingFragment) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            ActivityUtils.convertToTranslucent(this);
            fragment.addFlags(16);
            ((SlidingFragment) fragment).setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(@NonNull View panel, float slideOffset) {

                }

                @Override
                public void onPanelOpened(@NonNull View panel) {

                }

                @Override
                public void onPanelClosed(@NonNull View panel) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(getMainContainerId(), fragment);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        // Set and marked visible before the commit, so callers see the new main fragment at once.
        mMainFragment = fragment;
        mMainFragment.setUserVisibleHint(true);
        transaction.commitAllowingStateLoss();
    }

    public void clearMainFragment() {
        if (isFinishing() || mMainFragment == null) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // mMainFragment is cleared after removal.
        transaction.remove(mMainFragment);
        mMainFragment.setUserVisibleHint(false);
        transaction.commitAllowingStateLoss();
        mMainFragment = null;
    }

    /**
     * The simple class name of the running subclass.
     */
    public String getPageName() {
        return this.getClass().getSimpleName();
    }

    /** The page's type in the statistics; a page that has none is known by its name. */
    @NonNull
    public String getPageType() {
        return getPageName();
    }

    /** What the statistics add about the page. */
    @NonNull
    public HashMap<String, String> getPageExtra() {
        return new HashMap<>();
    }
}
