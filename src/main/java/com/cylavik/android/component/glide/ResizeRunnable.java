/*
 * Resizes an ImageSizeListener's view to fit a loaded image's size; the listener's mode picks the
 * rule, and any mode other than 1 to 4 leaves the view unchanged.
 */
package com.cylavik.android.component.glide;

import android.view.ViewGroup;

class ResizeRunnable implements Runnable {

    final ImageSizeListener listener;
    final int targetWidth;
    final int targetHeight;

    ResizeRunnable(ImageSizeListener listener, int width, int height) {
        this.listener = listener;
        this.targetWidth = width;
        this.targetHeight = height;
    }

    @Override
    public void run() {
        switch (listener.mode) {
            //1.宽高 重新设置为图片实际宽高
            case 1:
                ViewGroup.LayoutParams params = listener.imageView.getLayoutParams();
                params.width = targetWidth;
                params.height = targetHeight;
                listener.imageView.setLayoutParams(params);
                break;
            // 2.按view的宽等比缩放 高=view的宽*图片高/图片宽
            case 2:
                // Example: a view 300 px wide with a 600 x 400 image gives height 300 * 400 /
                // 600.0 = 200; the check on w skips a view not yet laid out, whose width is 0.
                params = listener.imageView.getLayoutParams();
                int w = listener.imageView.getWidth();
                if (w > 0) {
                    // The product is computed in int before the float division, and the final cast
                    // truncates.
                    params.height = (int) (w * targetHeight / (targetWidth * 1.0f));
                    listener.imageView.setLayoutParams(params);
                }
                break;
            // 3.按view的高等比缩放 宽=view的高*图片宽/图片高
            case 3: {
                // Example: a view 200 px high with a 600 x 400 image gives width 200 * 600 / 400.0
                // = 300.
                params = listener.imageView.getLayoutParams();
                int h = listener.imageView.getHeight();
                if (h > 0) {
                    params.width = (int) (h * targetWidth / (targetHeight * 1.0f));
                    listener.imageView.setLayoutParams(params);
                }
                break;

            }
            //4.宽高 以view的宽高为准
            case 4:
                params = listener.imageView.getLayoutParams();
                // Pins the layout size to the view's current laid-out width and height, so wrap or
                // match rules no longer apply; before layout both are 0.
                params.width = listener.imageView.getWidth();
                params.height = listener.imageView.getHeight();
                listener.imageView.setLayoutParams(params);
                break;
        }
    }
}
