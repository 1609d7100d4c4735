// Stand-in for LiteAV's TXBeautyManager (the SDK's beauty filters): every setting is accepted and
// has no effect, as no video is processed.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

/**
 * Each method is an empty default, and the int ones return 0 without applying anything, whereas
 * the SDK applies the effect to the captured video.
 */
public interface TXBeautyManager {
    default void setBeautyStyle(int beautyStyle) {}
    default void setWhitenessLevel(float whitenessLevel) {}
    default void setBeautyLevel(float beautyLevel) {}
    default void setRuddyLevel(float ruddyLevel) {}
    default void enableSharpnessEnhancement(boolean enable) {}
    default void setFilter(Bitmap image) {}
    default void setFilterStrength(float strength) {}
    default void setMotionTmpl(String motionPath) {}
    default void setMotionMute(boolean motionMute) {}
    default int setGreenScreenFile(String file) { return 0; }
    default int setFaceBeautyLevel(float level) { return 0; }
    default int setFaceSlimLevel(float ratio) { return 0; }
    default int setFaceShortLevel(float ratio) { return 0; }
    default int setFaceVLevel(float ratio) { return 0; }
    default int setFaceNarrowLevel(float ratio) { return 0; }
    default int setEyeScaleLevel(float ratio) { return 0; }
    default int setChinLevel(float ratio) { return 0; }
    default int setForeheadLevel(float ratio) { return 0; }
    default int setEyeDistanceLevel(float ratio) { return 0; }
    default int setEyeAngleLevel(float ratio) { return 0; }
    default int setMouthShapeLevel(float ratio) { return 0; }
    default int setNoseWingLevel(float ratio) { return 0; }
    default int setNosePositionLevel(float ratio) { return 0; }
    default int setLipsThicknessLevel(float ratio) { return 0; }
    default int setEyeLightenLevel(float ratio) { return 0; }
    default int setToothWhitenLevel(float ratio) { return 0; }
    default int setWrinkleRemoveLevel(float ratio) { return 0; }
    default int setPounchRemoveLevel(float ratio) { return 0; }
    default int setSmileLinesRemoveLevel(float ratio) { return 0; }
    default int setNoseSlimLevel(float ratio) { return 0; }
}
