// Stand-in for CameraX (androidx.camera, served only on Google's repository; this machine has no camera): the still-picture use case. A shot is a picture made on this machine
// (a grey road and a blue car body with wheels, at the target resolution) written as JPEG to the file asked for.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private int flashMode;
    private final Size resolution;

    private ImageCapture(int flashMode, Size resolution) {
        this.flashMode = flashMode;
        this.resolution = resolution;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * Unlike CameraX, which saves a camera frame, this stub draws a fixed scene on a new thread,
     * at 800x600 when no resolution was set, and the flash mode plays no part.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        new Thread(() -> {
            try {
                int w = resolution == null ? 800 : resolution.getWidth();
                int h = resolution == null ? 600 : resolution.getHeight();
                Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shot);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                canvas.drawColor(Color.rgb(200, 200, 200));
                paint.setColor(Color.rgb(30, 80, 170));
                canvas.drawRect(w * 0.15f, h * 0.35f, w * 0.85f, h * 0.7f, paint);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(w * 0.3f, h * 0.72f, h * 0.08f, paint);
                canvas.drawCircle(w * 0.7f, h * 0.72f, h * 0.08f, paint);
                try (FileOutputStream out = new FileOutputStream(options.file)) {
                    shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                executor.execute(() -> callback.onImageSaved(new OutputFileResults(options.file)));
            } catch (Exception e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(e.getMessage(), e)));
            }
        }).start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final File file;

        OutputFileResults(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;
        private Size resolution;

        /**
         * The capture mode is ignored in this stub, unlike CameraX, which keeps it and applies it
         * to later shots.
         */
        public Builder setCaptureMode(int mode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        /**
         * The rotation is dropped here, whereas CameraX uses it as the rotation recorded for
         * captured images.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode, resolution);
        }
    }
}
