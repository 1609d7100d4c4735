/*
 * Shrinks the banner card on each ViewPager page according to its offset from the centre, and
 * shifts it sideways to close the gap left by scaling.
 */
package com.cylavik.android.main.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.android.main.R;

public class CardScaleTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        View myView = page.findViewById(R.id.banner_cardView);
        // Within 0.05 of centre the scale is 1 - 4·|position|, so 0.02 gives 0.92. Everywhere else
        // it is a fixed 0.8.
        float scalePosition = Math.abs(position) < 0.05 ? 1.0f - Math.abs(position) * 4 : 0.8f;
        float scale = 1.0f - scalePosition;
        // At scale 0.8 with a 400×200 card, scale is 0.2. This gives 40 here and 20 on the next
        // line, so the shift is 40 - 10 = 30 px.
        float translateXForScaleX = myView.getWidth() * scale / 2;
        float translateXForScaleY = myView.getHeight() * scale / 2;
        myView.setPivotY(myView.getHeight() * 0.5f);
        // Pages to the left move right and pages to the right move left, pulling both toward the
        // centred page.
        if (position < 0) {
            myView.setTranslationX(translateXForScaleX - translateXForScaleY / 2);
        } else {
            myView.setTranslationX(-translateXForScaleX + translateXForScaleY / 2);
        }

        myView.setScaleX(scalePosition);
        myView.setScaleY(scalePosition);
    }
}
