package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.torsavex.awesome.camera.model.MaskEntity;
import com.torsavex.awesome.camera.view.NewMaskView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/** The camera library's views, made as its camera screen makes them. */
@RunWith(HostRunner.class)
public class CameraToolsTest {

    /** the identity card's mask drawn three times while its picture is still loading: the picture is loaded once. */
    @Test
    public void maskDrawnAgainWhileLoadingLoadsItsPictureOnce() throws Exception {
        AtomicInteger loads = new AtomicInteger();
        CountDownLatch drawn = new CountDownLatch(1);
        // the picture's loading (off the main thread) reads the resources, and waits until the draws are done
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    loads.incrementAndGet();
                    try {
                        drawn.await();
                    } catch (InterruptedException ignored) {
                    }
                }
                return super.getResources();
            }
        };
        NewMaskView mask = new NewMaskView(context);
        mask.configure(1080, 1440, MaskEntity.getInstance(MaskEntity.TYPE_ID_CARD));
        mask.layout(0, 0, 1080, 1440);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            mask.draw(canvas);
        }
        for (int i = 0; i < 50 && loads.get() == 0; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        drawn.countDown();
        assertEquals(1, loads.get());
        for (int i = 0; i < 250 && mask.maskBitmap == null; i++) {
            Thread.sleep(20);
        }
    }
}
