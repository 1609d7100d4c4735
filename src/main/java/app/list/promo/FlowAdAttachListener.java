/*
 * Attach-state listener registered by FlowAdHolder; both callbacks are empty, so attaching or
 * detaching the view triggers nothing.
 */
package app.list.promo;

import android.view.View;

class FlowAdAttachListener implements View.OnAttachStateChangeListener {
    final FlowAdHolder holder;

    FlowAdAttachListener(FlowAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
