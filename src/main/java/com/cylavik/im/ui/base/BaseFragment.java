/*
 * Base fragment that caches its host activity, as both activity and context, when it is attached.
 * It builds its root view from whatever getLayoutResource returns, either a ready View or a layout
 * resource id. Subclasses supply the layout and renderViewTree. The loading and error hooks are
 * empty defaults.
 */
package com.cylavik.im.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements BaseView {
    protected Activity mActivity;
    protected Context mContext;
    protected View mRootView;

    private View getContentView(LayoutInflater inflater) {
        Object layoutResource = getLayoutResource();
        if (layoutResource instanceof View) {
            return (View) layoutResource;
        } else if (layoutResource instanceof Integer) {
            // With a null parent, the layout_ attributes on the root element are not applied at
            // inflation time.
            return inflater.inflate((Integer) layoutResource, null);
        } else {
            // Any other type, including null, fails right here, inside onCreateView.
            throw new IllegalArgumentException("Layout resource type is illegal!");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Both fields are assigned before super.onAttach, so they are already set while the
        // framework handles the attach.
        mActivity = activity;
        mContext = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView keeps the view handed to the framework, so subclasses can look up child views
        // from it.
        mRootView = getContentView(inflater);
        return mRootView;
    }

    public void showLoading(boolean cancelEnable, boolean coverEnable) {

    }

    public void showError(String errorMsg, boolean coverEnable) {
    }

    public void retryLoading() {

    }

    public void finishLoading() {
    }

    public abstract void renderViewTree();

    public abstract Object getLayoutResource();
}
