/*
 * Placeholder holder for unknown concession view types that wraps a blank view and ignores its
 * input.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.view.View;

class FallbackHolder extends CostConcessionBinder.ConcessionViewHolder {
    FallbackHolder(CostConcessionBinder costConcessionBinder, View view) {
        costConcessionBinder.super(view);
    }

    @Override
    public void accept(Object target) {

    }
}
