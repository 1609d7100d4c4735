// Stand-in for androidx.camera:camera-view (PreviewView; not served): a plain frame where the camera preview would show.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider createSurfaceProvider() {
        return new Preview.SurfaceProvider() {
        };
    }

    /**
     * The selector is ignored and points keep the view coordinates unchanged, unlike CameraX,
     * which maps them to the sensor.
     */
    public MeteringPointFactory createMeteringPointFactory(CameraSelector selector) {
        return new MeteringPointFactory();
    }
}
