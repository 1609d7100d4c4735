/*
 * Key listener with the base class's key handling that reports plain text as its input type.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputType;
import android.text.method.BaseKeyListener;

public class NormalKeyListener extends BaseKeyListener {

    public NormalKeyListener() {
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

}
