/*
 * Settings for blank-page detection, built through Builder with defaults of detection off, a 1000
 * ms delay, screenshot mode 0 and a threshold of 5. Building a config with detection on installs a
 * reporter into BlankChecker's static impl slot, so whichever enabled config was built last
 * decides it. isHostValid depends on a provider that clear() drops, after which it answers false,
 * which in turn stops ConsoleWebChromeClient from collecting messages.
 */
package tech.cylavik.component.webviewbridge.blank;

import java.util.Map;

import javax.inject.Provider;

public class BlankConfig {

    public static final String BLANK_DETECT_TAG = "BlankConfig";

    private final boolean mEnableDetect;
    private final int mDetectDelayMills;
    private final int screenShotMode;
    /**
     * Not final, because clear() sets it to null.
     */
    private Provider<Boolean> mHostValidProvider;
    /**
     * Public and mutable, so callers may read or replace it directly as well as through
     * setLastDetectedUrl.
     */
    public String mLastDetectedUrl = "";
    private int blankThreshold = 5;

    public void clear() {
        mHostValidProvider = null;
    }

    public int getBlankThreshold() {
        return blankThreshold;
    }

    public int getDetectDelayMills() {
        return mDetectDelayMills;
    }

    public int getScreenshotMode() {
        return screenShotMode;
    }

    public boolean isEnableDetect() {
        return mEnableDetect;
    }

    /**
     * Checks only that the provider returns a non-null Boolean, not the Boolean's value.
     */
    public boolean isHostValid() {
        return mHostValidProvider != null && mHostValidProvider.get() != null;
    }

    public void setLastDetectedUrl(String lastDetectedUrl) {
        mLastDetectedUrl = lastDetectedUrl;
    }

    private BlankConfig(Builder builder) {
        this.mEnableDetect = builder.enableDetect;
        this.mDetectDelayMills = builder.detectDelayMills;
        this.mHostValidProvider = builder.hostValidProvider;
        this.screenShotMode = builder.screenShotMode;
        this.blankThreshold = builder.blankThreshold;

        // Only an enabled config touches BlankChecker.impl; a disabled one leaves whatever
        // reporter was already there.
        if (mEnableDetect) {
            BlankChecker.impl = new BlankChecker.Reporter() {
                @Override
                public void report(Map params) {
                    //Add your logic report the detected result
                }
            };
        }
    }

    public static class Builder {

        private boolean enableDetect = false;
        private int detectDelayMills = 1000;
        private int screenShotMode = 0;
        private int blankThreshold = 5;
        private Provider<Boolean> hostValidProvider;

        public Builder() {
        }

        public Builder blankThreshold(final int blankThreshold) {
            this.blankThreshold = blankThreshold;
            return this;
        }

        public BlankConfig build() {
            return new BlankConfig(this);
        }

        public Builder detectDelayMills(final int detectDelayMills) {
            // Zero or negative delays are ignored, keeping the previous value, 1000 by default.
            if (detectDelayMills > 0) {
                this.detectDelayMills = detectDelayMills;
            }
            return this;
        }

        public Builder enableDetect(final boolean enableDetect) {
            this.enableDetect = enableDetect;
            return this;
        }

        public Builder hostValidProvider(Provider<Boolean> provider) {
            this.hostValidProvider = provider;
            return this;
        }

        public Builder screenShotMode(final int screenShotMode) {
            this.screenShotMode = screenShotMode;
            return this;
        }
    }
}
