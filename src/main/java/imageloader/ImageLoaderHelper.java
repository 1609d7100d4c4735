package imageloader;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Starts the image loader (Fresco) once, with the caches the SDK configures.
 */
public class ImageLoaderHelper {
    public static void init(Context context, ImagePipelineConfig config) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, config);
        }
    }
}
