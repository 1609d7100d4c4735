/*
 * Restarts a holder's countdown when its view is attached to a window, but only if that holder is
 * marked selected; detaching does nothing.
 */
package app.list.promo;

import android.view.View;

class CountdownAttachListener implements View.OnAttachStateChangeListener {
    final ObraVikViewHolder countdownHolder;

    CountdownAttachListener(ObraVikViewHolder holder) {
        this.countdownHolder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (countdownHolder.selected) {
            countdownHolder.bindCountDown(countdownHolder.getModel());
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
