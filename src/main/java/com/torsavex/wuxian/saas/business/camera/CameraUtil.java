/*
 * Static helpers that open a media picker for JPEG/PNG images or MP4 videos and hand the result to
 * the caller's SelectCallback. Each request builds a config with the chained d2.a_2.a_3 builder,
 * installs it with b.f, and only then opens the picker with b.c().g(activity, callback), so the
 * config must be set first. The isOnlyCamera flag picks the value passed to G, and for video also
 * the value passed to D.
 */
package com.torsavex.wuxian.saas.business.camera;

import android.app.Activity;
import android.content.Context;

import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.choosefile.engine.impl.a_2;
import com.torsavex.awesome.choosefile.internal.entity.Item;
import com.torsavex.wuxian.saas.R;

import d2.b;
import picker.PictureSelector;

import java.util.EnumSet;
import java.util.Set;

public class CameraUtil {
    /**
     * A mutable static that is read each time a config is built, so reassigning it changes every
     * later request.
     */
    public static String AUTHORITY = "placeholder.FileProvider";

    public static void requestForMatisse(Activity activity, boolean isOnlyCamera, PictureSelector.SelectCallback callback) {
        // The single-selection case: it delegates with maxSize 1.
        requestForMatisse(activity, isOnlyCamera, 1, callback);
    }

    public static void requestForMatisse(Activity activity, boolean isOnlyCamera, int maxSize, PictureSelector.SelectCallback callback) {
        b.f(new d2.a_2.a_3()
                .H(R.style.Cylavik_csp)
                .C(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .u(new g2.a_2(true, AUTHORITY, "GZSaasPhoto"))
                .A(maxSize)
                .D(0)
                .x(new a_2())
                .F(true)
                .B(true)
                .v(false)
                .t(false)
                .G(isOnlyCamera ? 6 : 4)
                .I(0.85f)
                .E(true)
                .z(20)
                .s(true)
                .r());
        b.c().g(activity, callback);
    }

    public static void requestVideo(Activity activity, boolean isOnlyCamera, PictureSelector.SelectCallback callback) {
        // Default bounds of 5 to 20 seconds, with a warning text that states those same bounds.
        requestVideo(activity, isOnlyCamera, 5, 20, callback,"不能选择超过20秒或小于5秒钟的视频");
    }

    public static void requestVideo(Activity activity, boolean isOnlyCamera, int videoDurationMin, int videoDurationMax, PictureSelector.SelectCallback callback, String warnString) {
        d2.a_2 config = new d2.a_2.a_3()
                .H(R.style.Cylavik_csp)
                .C(MimeType.of(MimeType.MP4))
                .v(false)
                .t(false)
                .G(isOnlyCamera ? 6 : 3)
                .w(activity.getResources().getDimensionPixelSize(R.dimen.dp120))
                .u(new g2.a_2(true, AUTHORITY, "GZSaasPhoto"))
                .A(1)
                .D(isOnlyCamera ? 0 : 1)
                .x(new a_2())
                .I(0.85f)
                .E(false)
                .s(true).r();
        // Adds an MP4-only filter. filter returns null when item.e lies within the bounds times
        // 1000, and otherwise returns a g2.b that carries warnString. For example, with 5 and 20
        // the accepted range is 5000 to 20000 inclusive, so 4999 or 20001 is rejected.
        config.a(new f2.a_2() {

            @Override
            public Set<MimeType> constraintTypes() {
                return EnumSet.of(MimeType.MP4);
            }

            @Override
            public g2.b filter(Context context, Item item) {
                if (item.e >= videoDurationMin * 1000 && item.e <= videoDurationMax * 1000) {
                    return null;
                }
                return new g2.b(1, warnString);
            }
        });
        // The config is installed only after the filter is attached, so the picker opens with the
        // filter already in place.
        b.f(config);
        b.c().g(activity, callback);
    }

}
