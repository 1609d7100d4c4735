/*
 * Lists the media types a file picker can offer, each with its MIME string, and builds EnumSets of
 * them to use as a picker's filter.
 */
package com.torsavex.awesome.choosefile.config;

import java.util.EnumSet;
import java.util.Set;

/**
 * File types a picker may offer, by MIME type.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MP4("video/mp4"),
    MPEG("video/mpeg");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /**
     * EnumSet keeps declaration order and drops duplicates, so of(PNG, JPEG, PNG) holds JPEG and
     * then PNG.
     */
    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    /** Every image type. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** Every video type. */
    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, MPEG);
    }
}
