package app.util;

import android.view.View;

/**
 * Provides view rotation animations and static rotation.
 */
public class ViewRotator {

    private static final long ANIMATION_DURATION_MS = 300;
    private static final float ROTATION_HALF_TURN = 180f;
    private static final float ROTATION_FULL_TURN = 360f;

    /**
     * Sets the view to a steady rotated state (180 degrees) or normal state (0 degrees).
     */
    public static void setRotated(View v, boolean rotated) {
        // Applies instantly, without animation.
        v.setRotation(rotated ? ROTATION_HALF_TURN : 0f);
    }

    public static void rotateHalfTurn(View v) {
        animateRotation(v, ROTATION_HALF_TURN);
    }

    /**
     * Animates to an absolute angle, not by an offset. rotateFullTurn on a view already at 360
     * does nothing, and rotateHalfTurn from 360 turns back to 180.
     */
    private static void animateRotation(View v, float value) {
        v.animate()
                .rotation(value)
                .setDuration(ANIMATION_DURATION_MS);
    }

    public static void rotateFullTurn(View v) {
        animateRotation(v, ROTATION_FULL_TURN);
    }
}
