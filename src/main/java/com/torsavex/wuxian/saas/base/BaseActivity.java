package com.torsavex.wuxian.saas.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.torsavex.wuxian.saas.network.RXLifeCycleInterface;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the SDK's screens: a lifecycle provider for the requests (bindUntil stops them on
 * destroy), the screen's context, whether it is in front, and its tracking page type/key.
 */
public class BaseActivity extends AppCompatActivity implements RXLifeCycleInterface<Lifecycle.Event> {

    /** The SDK's open screens, oldest first; the last one is in front. */
    public static final List<BaseActivity> sActivityStack = new ArrayList<>();

    protected Context mContext;

    /** True between onResume and onPause: dialogs are only shown while the screen is in front. */
    public boolean isResume;

    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        sActivityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        sActivityStack.remove(this);
        super.onDestroy();
    }

    /** Closes every open screen of the SDK. */
    public static void exit() {
        for (BaseActivity activity : new ArrayList<>(sActivityStack)) {
            activity.finish();
        }
    }

    public void clearAllActivity() {
        exit();
    }

    /** After a report is submitted the flow is over: every screen of the SDK closes. */
    public void toNextPage(Activity activity, boolean isC2b) {
        exit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    public void setScreenPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public PageType getPageType() {
        return null;
    }

    public PageKey getPageKey() {
        return null;
    }

    /**
     * The key the page's tracks are filed under.
     */
    public String getPageKeyCode() {
        return getPageKey() == null ? null : getPageKey().getPageKey();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntil() {
        return provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event lifeEvent) {
        return provider.bindUntilEvent(lifeEvent);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return provider.bindToLifecycle();
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return provider.lifecycle();
    }
}
