package com.torsavex.awesome.camera.model;

import com.torsavex.awesome.camera.R;

/**
 * The frame drawn over the camera preview: a picture of maskWidth:maskHeight proportions, kept
 * marginTopBottom dp from the preview's top and bottom, with corners of radius px.
 */
public class MaskEntity {
    /** No frame. */
    public static final int TYPE_NONE = 0;
    /** An identity card, 85.6 x 54 mm. */
    public static final int TYPE_ID_CARD = 1;

    private final int maskId;
    private final int maskWidth;
    private final int maskHeight;
    private final int marginTopBottom;
    private final float radius;

    public MaskEntity(int maskId, int maskWidth, int maskHeight, int marginTopBottom, float radius) {
        this.maskId = maskId;
        this.maskWidth = maskWidth;
        this.maskHeight = maskHeight;
        this.marginTopBottom = marginTopBottom;
        this.radius = radius;
    }

    /**
     * The frame for a mask type, or null when the type has none.
     */
    public static MaskEntity getInstance(int type) {
        if (type == TYPE_ID_CARD) {
            return new MaskEntity(R.drawable.camera_mask_card, 540, 856, 40, 24f);
        }
        return null;
    }

    public int getMaskId() {
        return maskId;
    }

    public int getMaskWidth() {
        return maskWidth;
    }

    public int getMaskHeight() {
        return maskHeight;
    }

    public int getMarginTopBottom() {
        return marginTopBottom;
    }

    public float getRadius() {
        return radius;
    }
}
