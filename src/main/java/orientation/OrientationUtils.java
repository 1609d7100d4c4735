/*
 * Feeds device rotation in degrees to callers through Android's OrientationEventListener. The
 * static register and unregister pair keeps one listener per receiver in a shared map, and each
 * runs until its receiver is unregistered. An instance instead owns one listener that
 * startListening and stopListening switch on and off, and release ends it for good.
 */
package orientation;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

import com.torsavex.awesome.camera.utils.detector.ScreenOrientationReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * Orientation sensor helpers: per-receiver listening (register/unregister), and an instance that
 * follows the sensor while its page is started.
 */
public class OrientationUtils {

    /**
     * Keyed by receiver, so a second register of the same receiver is ignored until unregister
     * removes it.
     */
    private static final Map<ScreenOrientationReceiver, OrientationEventListener> LISTENERS = new HashMap<>();

    private OrientationEventListener listener;

    public OrientationUtils(Activity activity) {
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
    }

    public static void register(Context context, final ScreenOrientationReceiver receiver) {
        if (receiver == null || LISTENERS.containsKey(receiver)) {
            return;
        }
        // Built on the application context, so the map holds no page.
        OrientationEventListener l = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN comes while the device lies flat, so only angles from 0 to
                // 359 reach the receiver.
                if (orientation != ORIENTATION_UNKNOWN) {
                    receiver.onOrientationChanged(orientation);
                }
            }
        };
        // Stored even when the sensor is missing, so unregister can still remove it.
        LISTENERS.put(receiver, l);
        if (l.canDetectOrientation()) {
            l.enable();
        }
    }

    public static void unregister(Context context, ScreenOrientationReceiver receiver) {
        OrientationEventListener l = LISTENERS.remove(receiver);
        if (l != null) {
            l.disable();
        }
    }

    public void startListening() {
        if (listener != null && listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void stopListening() {
        if (listener != null) {
            listener.disable();
        }
    }

    /**
     * After release, start and stop do nothing because the listener is null.
     */
    public void release() {
        stopListening();
        listener = null;
    }
}
