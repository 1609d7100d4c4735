/*
 * Each call to from or with builds a new RouterCallbacks, but the constructor first looks for the
 * headless fragment under TAG and adds one only when none is there, so repeated calls on one
 * activity reuse the same fragment. The constructor sets exactly one of the two fragment fields,
 * and startForResult hands the intent and callback to that one.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media.launcher;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts a screen for its result from any activity and hands the result to a callback: through a
 * headless RouterFragmentV4 in a FragmentActivity, else through a RouterFragment.
 */
public class RouterCallbacks {
    private static final String TAG = "RouterCallbacks";

    private RouterFragmentV4 fragmentV4;
    private RouterFragment fragment;

    private RouterCallbacks(Activity activity) {
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentV4 = (RouterFragmentV4) fm.findFragmentByTag(TAG);
            if (fragmentV4 == null) {
                fragmentV4 = RouterFragmentV4.newInstance();
                // commitNow attaches the fragment right away, so it can start an activity as soon
                // as the constructor returns.
                fm.beginTransaction().add(fragmentV4, TAG).commitNow();
            }
        } else {
            FragmentManager fm = activity.getFragmentManager();
            fragment = (RouterFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = RouterFragment.newInstance();
                // commit only queues the add; executePendingTransactions runs it now, so the
                // fragment is attached before startForResult uses it.
                fm.beginTransaction().add(fragment, TAG).commit();
                fm.executePendingTransactions();
            }
        }
    }

    public static RouterCallbacks from(Activity activity) {
        return new RouterCallbacks(activity);
    }

    public static RouterCallbacks with(Activity activity) {
        return new RouterCallbacks(activity);
    }

    public void startForResult(Intent intent, ActivityResultCallback2 callback) {
        // fragmentV4 is set only for a FragmentActivity; any other activity got fragment in the
        // constructor.
        if (fragmentV4 != null) {
            fragmentV4.startActivityForResult(intent, callback);
        } else {
            fragment.startActivityWithCallback(intent, callback);
        }
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback2 callback) {
        startForResult(intent, callback);
    }

    public interface ActivityResultCallback2 {
        void onActivityResult(int resultCode, Intent data);
    }
}
