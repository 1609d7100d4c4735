/*
 * Holds a data-bound mark text, which starts null, and a needLine flag, which starts false.
 */
package com.torsavex.wuxian.saas.form.factory.view.holder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class MarkHolder {

    public ObservableField<String> mark;
    public ObservableBoolean needLine;

    public MarkHolder() {
        this.mark = new ObservableField<>();
        needLine = new ObservableBoolean();
    }
}
