/*
 * Base dialog fragment that must be hosted by a BaseActivity. onAttach stores the activity and
 * context and builds a lifecycle provider, and onDetach clears the activity and context. The
 * progress dialog methods forward to the host and do nothing while detached or while the host is
 * finishing. bindUntil depends on the provider that onAttach creates.
 */
package com.cylavik.biz_common.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.cylavik.biz_common.base.BaseActivity;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

public abstract class BaseDialogFragment extends DialogFragment {
    protected BaseActivity mActivity;
    protected Context mContext;
    private LifecycleProvider<Lifecycle.Event> provider;

    /**
     * Returns a transformer that ends an Rx stream at this fragment's ON_DESTROY event; provider
     * is only set once onAttach has run.
     */
    public <T> LifecycleTransformer<T> bindUntil() {
        return provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void hideProgressDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.hideProgressDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Any other host throws, which lets the rest of the class treat mActivity as a
        // BaseActivity.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            this.mContext = context;
        } else {
            throw new IllegalArgumentException("BaseFragment must be used in BaseActivity.");
        }

        provider = AndroidLifecycle.createLifecycleProvider(this);
    }

    @Override
    public void onDetach() {
        // After these are cleared, the null checks in the show and hide methods turn late calls
        // into no-ops.
        mActivity = null;
        mContext = null;
        super.onDetach();
    }

    public void showProgressDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.showProgressDialog();
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, true);
    }

    public void showProgressDialog(String message, boolean applyBlur) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.showProgressDialog(message, applyBlur);
    }
}
