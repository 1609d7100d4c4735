/*
 * Routes activity results to callbacks, like the platform-fragment router but built on the
 * AndroidX Fragment. The callback overload of startActivityForResult maps a fresh random request
 * code to the callback and starts the activity with it. onActivityResult then removes and invokes
 * the matching callback. Because the fragment is retained, the instance and its map survive
 * configuration changes.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class RouterFragmentV4 extends Fragment {

    private SparseArray<RouterCallbacks.ActivityResultCallback2> mCallbacks = new SparseArray<>();
    private Random mCodeGenerator = new Random();

    private int makeRequestCode() {
        int code;
        int tryCount = 0;
        do {
            code = mCodeGenerator.nextInt(0xffff);
            tryCount++;
        } while (mCallbacks.indexOfKey(code) >= 0 && tryCount < 10);
        return code;
    }

    public static RouterFragmentV4 newInstance() {
        return new RouterFragmentV4();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RouterCallbacks.ActivityResultCallback2 callback = mCallbacks.get(requestCode);
        mCallbacks.remove(requestCode);

        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void startActivityForResult(Intent intent, RouterCallbacks.ActivityResultCallback2 callback) {
        int requestCode = makeRequestCode();
        mCallbacks.put(requestCode, callback);
        // Resolves to the Fragment's own int-request-code overload, not back to this method.
        startActivityForResult(intent, requestCode);
    }
}
