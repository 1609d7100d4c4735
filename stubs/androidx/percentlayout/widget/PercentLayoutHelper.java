// Stand-in for androidx.percentlayout (served only on Google's repository): margins and sizes as a
// fraction of the parent, applied before each measure.
package androidx.percentlayout.widget;

import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;

        /**
         * Sets only width, height, left and top margin and keeps no prior values, unlike AndroidX,
         * which also handles the other margins and aspect ratio and restores the originals.
         */
        void apply(ViewGroup.MarginLayoutParams params, int width, int height) {
            if (widthPercent >= 0) params.width = (int) (width * widthPercent);
            if (heightPercent >= 0) params.height = (int) (height * heightPercent);
            if (leftMarginPercent >= 0) params.leftMargin = (int) (width * leftMarginPercent);
            if (topMarginPercent >= 0) params.topMargin = (int) (height * topMarginPercent);
        }
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    static void adjustChildren(ViewGroup group, int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - group.getPaddingLeft() - group.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - group.getPaddingTop() - group.getPaddingBottom();
        for (int i = 0; i < group.getChildCount(); i++) {
            ViewGroup.LayoutParams params = group.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams && params instanceof ViewGroup.MarginLayoutParams) {
                ((PercentLayoutParams) params).getPercentLayoutInfo().apply((ViewGroup.MarginLayoutParams) params, width, height);
            }
        }
    }
}
