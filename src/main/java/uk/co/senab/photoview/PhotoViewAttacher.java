// Stand-in for PhotoView 1.x (chrisbanes, not on Maven Central): the tap listener of PhotoView.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        /** x and y are the tap's place on the photo, as fractions of its width and height. */
        void onPhotoTap(View view, float x, float y);
    }
}
