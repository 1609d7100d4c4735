/*
 * Carries the settings of one picture pick. The fields are package private, so picker code in this
 * package reads them directly, and Builder fills one instance through chained setters. Unset
 * fields keep Java defaults (0, false or null), apart from maxCount and minCount, which start at
 * 1.
 */
package picker;

import com.torsavex.awesome.choosefile.config.MimeType;

import imageloader.ImageEngine;
import provider.FileConfig;

import java.util.Set;

/**
 * Settings of one picture pick, built with {@link Builder}.
 */
public class PictureOptions {

    int theme;
    Set<MimeType> mimeTypes;
    boolean showCamera;
    boolean enableCrop;
    boolean previewEnabled;
    boolean gifEnabled;
    int imageSize;
    FileConfig fileConfig;
    int maxCount = 1;
    int minCount = 1;
    ImageEngine imageLoader;
    float aspectRatio;
    boolean compressEnabled;
    int spanCount;
    boolean rotate;
    /**
     * Set only through setFilter, not through the builder, so it is assigned on the built options.
     */
    f2.a_2 filter;

    /** Refuses picked items that the caller's filter turns down (a video's duration, say). */
    public void setFilter(f2.a_2 filter) {
        this.filter = filter;
    }

    public static class Builder {
        /**
         * Created along with the builder, so every build returns this same instance. Setters
         * called after build still change options already handed out, so use each builder for one
         * pick only.
         */
        private final PictureOptions options = new PictureOptions();

        /**
         * Each setter writes straight into the options and returns the builder for chaining. None
         * checks its value, so a maxCount of 0 or a negative span count, for example, is stored as
         * given.
         */
        public Builder setTheme(int theme) {
            options.theme = theme;
            return this;
        }

        public Builder setMimeType(Set<MimeType> mimeTypes) {
            options.mimeTypes = mimeTypes;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            options.showCamera = showCamera;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            options.enableCrop = enableCrop;
            return this;
        }

        public Builder setPreviewEnabled(boolean previewEnabled) {
            options.previewEnabled = previewEnabled;
            return this;
        }

        public Builder setGifEnabled(boolean gifEnabled) {
            options.gifEnabled = gifEnabled;
            return this;
        }

        public Builder setImageSize(int imageSize) {
            options.imageSize = imageSize;
            return this;
        }

        public Builder setFileProvider(FileConfig fileConfig) {
            options.fileConfig = fileConfig;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            options.maxCount = maxCount;
            return this;
        }

        public Builder setMinCount(int minCount) {
            options.minCount = minCount;
            return this;
        }

        public Builder setImageLoader(ImageEngine imageLoader) {
            options.imageLoader = imageLoader;
            return this;
        }

        public Builder setAspectRatio(float aspectRatio) {
            options.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setCompressEnabled(boolean compressEnabled) {
            options.compressEnabled = compressEnabled;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            options.spanCount = spanCount;
            return this;
        }

        public Builder setRotate(boolean rotate) {
            options.rotate = rotate;
            return this;
        }

        /**
         * Returns the options without copying or checking them.
         */
        public PictureOptions build() {
            return options;
        }
    }
}
