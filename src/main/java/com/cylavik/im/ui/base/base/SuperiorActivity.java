package com.cylavik.im.ui.base.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylavik.im.ui.base.BaseActivity;

import com.cylavik.im.ui.base.BasePresenter;

/**
 * Order in onCreate is: createPresenter, BaseActivity setup with the content view, view binding,
 * initViews.
 */
public abstract class SuperiorActivity<T extends BasePresenter> extends BaseActivity {
    public abstract T createPresenter();

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //优先执行createPresenter()
        createPresenter();
        super.onCreate(savedInstanceState);
        // Binding needs the content view, which super.onCreate sets.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base class detaches and finishes destruction.
        unbinder.unbind();
        super.onDestroy();
    }
}
