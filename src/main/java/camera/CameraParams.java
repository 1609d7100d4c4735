/*
 * Immutable options for one camera start, made with a chainable Builder whose build copies its
 * current fields into a new CameraParams. The constructor is private, so Builder is the only way
 * to create one.
 */
package camera;

/**
 * What the in-app camera offers for one start: photos, videos, the album button, the front/back
 * switch, and how many shots it takes.
 */
public class CameraParams {
    public final boolean photoEnabled;
    public final boolean videoEnabled;
    public final boolean albumEnabled;
    public final boolean showCameraFacing;
    public final int maxCount;

    private CameraParams(Builder builder) {
        photoEnabled = builder.photoEnabled;
        videoEnabled = builder.videoEnabled;
        albumEnabled = builder.albumEnabled;
        showCameraFacing = builder.showCameraFacing;
        maxCount = builder.maxCount;
    }

    public static class Builder {
        /**
         * With no setter called, a build offers photos only and one shot, with no video, no album
         * and no camera switch.
         */
        private boolean photoEnabled = true;
        private boolean videoEnabled;
        private boolean albumEnabled;
        private boolean showCameraFacing;
        /**
         * setMaxCount stores any int exactly as given, with no range check.
         */
        private int maxCount = 1;

        public Builder setPhotoEnabled(boolean photoEnabled) {
            this.photoEnabled = photoEnabled;
            return this;
        }

        public Builder setVideoEnabled(boolean videoEnabled) {
            this.videoEnabled = videoEnabled;
            return this;
        }

        public Builder setAlbumEnabled(boolean albumEnabled) {
            this.albumEnabled = albumEnabled;
            return this;
        }

        public Builder setShowCameraFacing(boolean showCameraFacing) {
            this.showCameraFacing = showCameraFacing;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Each build makes a new instance, so one Builder can produce several, and later setter
         * calls leave earlier results unchanged.
         */
        public CameraParams build() {
            return new CameraParams(this);
        }
    }
}
