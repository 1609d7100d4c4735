package com.cylavik.mvvm.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.cylavik.mvvm.viewmodel.IAlive;

/**
 * 自定义Activity基类
 */
public class AbsBaseActivity extends AppCompatActivity implements IAlive {

    @Override
    public boolean isAlive() {
        // Same rule as AbsBaseFragment: alive in every state except DESTROYED.
        return getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
