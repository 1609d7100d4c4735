/*
 * Starts activities for a result and routes each result to the callback given at launch.
 * startActivityWithCallback stores the callback in the map under a random request code before
 * starting the activity. onActivityResult removes the callback by that code and invokes it.
 * Because the instance is retained, the map survives configuration changes.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media.launcher;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {
    public SparseArray<RouterCallbacks.ActivityResultCallback2> callbacks = new SparseArray<>();
    public Random codeGenerator = new Random();

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    public final int makeRequestCode() {
        int code;
        int tryCount = 0;
        do {
            // Codes fall in 0 to 65534, and after ten draws the last one is returned even if it is
            // already mapped.
            code = codeGenerator.nextInt(0xffff);
            tryCount++;
        } while (callbacks.indexOfKey(code) >= 0 && tryCount < 10);
        return code;
    }

    public void startActivityWithCallback(Intent intent, RouterCallbacks.ActivityResultCallback2 callback) {
        int requestCode = makeRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RouterCallbacks.ActivityResultCallback2 callback = callbacks.get(requestCode);
        // Removing the entry before invoking it means each callback runs at most once, and codes
        // with no entry are ignored.
        callbacks.remove(requestCode);

        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
