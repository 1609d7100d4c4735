/*
 * Builds one dot per ViewPager page inside a container and keeps the highlighted dot in step with
 * the selected page. Each addDots call clears the container and detaches the page listener it
 * attached last time before building anew. That listener is the only state kept between calls.
 */
package com.cylavik.im.dealersdk.chatpanel.wdiget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DotsPagerController {

    /**
     * The listener attached by the latest addDots call, or null when none is attached. The next
     * call removes it from the pager passed to that call.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public void addDots(Context context, int pagerNum, final ViewGroup view, ViewPager vp) {
        AppMethodBeat.i(175144);
        view.removeAllViews();
        if (mPageChangeListener != null) {
            vp.removeOnPageChangeListener(mPageChangeListener);
            mPageChangeListener = null;
        }
        // Zero or one page hides the container and leaves no listener attached.
        if (pagerNum <= 1) {
            view.setVisibility(View.GONE);
            AppMethodBeat.o(175144);
            return;
        }
        view.setVisibility(View.VISIBLE);

        for (int i = 0; i < pagerNum; i++) {
            ImageView dot = new ImageView(context);
            // Each dot is 5dp square with 3dp on either side, so neighbouring dots sit 6dp apart.
            LinearLayout.LayoutParams layoutparam = new LinearLayout.LayoutParams(ScreenUtil.getInstance().dip2px(5), ScreenUtil.getInstance().dip2px(5));
            layoutparam.leftMargin = ScreenUtil.getInstance().dip2px(3);
            layoutparam.rightMargin = ScreenUtil.getInstance().dip2px(3);
            dot.setLayoutParams(layoutparam);
            dot.setImageResource(R.drawable.dot_normal);
            view.addView(dot);
        }
        //first set select
        ImageView first = (ImageView) view.getChildAt(0);
        // The first dot starts highlighted whatever the pager's current item is.
        first.setImageResource(R.drawable.dealer_dot_pressed);

        // Each call replaces the listener added by the previous call.
        mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(175130);
                // Resetting every dot before highlighting the selected one keeps exactly one dot
                // highlighted. The page position indexes the dots in the order they were added.
                initAllDots(view);
                ImageView dot = (ImageView) view.getChildAt(position);
                dot.setImageResource(R.drawable.dealer_dot_pressed);
                AppMethodBeat.o(175130);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vp.addOnPageChangeListener(mPageChangeListener);
        AppMethodBeat.o(175144);
    }

    private void initAllDots(ViewGroup vg) {
        AppMethodBeat.i(175148);
        for (int i = 0; i < vg.getChildCount(); i++) {
            ImageView dot = (ImageView) vg.getChildAt(i);
            dot.setImageResource(R.drawable.dot_normal);
        }
        AppMethodBeat.o(175148);
    }

}
