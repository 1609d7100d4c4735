/*
 * Re-checks a holder's countdown against its current model each time its view is attached, if the
 * last bind asked for refresh on attach; detaching does nothing.
 */
package app.list.promo;

import android.view.View;

class ObraVikAttachListener implements View.OnAttachStateChangeListener {
    final ObraVikHolder holder;

    ObraVikAttachListener(ObraVikHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (holder.refreshOnAttach) {
            holder.updateCountdown(holder.getModel());
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
