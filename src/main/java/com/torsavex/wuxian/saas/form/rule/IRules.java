/*
 * Base class for the form's field rules. checkLegal returns an error message, or null or empty
 * when the field is valid. getInputParams builds the input settings lazily.
 */
package com.torsavex.wuxian.saas.form.rule;

/**
 * 输入合法性验证
 */
public abstract class IRules {
    String TAG = "IRules";
    InputParams inputParams = null;

    /**
     * 验证合法性
     */
    public abstract String checkLegal();

    public void generateInputParams() {
    }

    public InputParams getInputParams() {
        // If generateInputParams is not overridden, the field stays null, so generation is retried
        // and null returned on every call.
        if (inputParams == null) {
            generateInputParams();
        }
        return inputParams;
    }
}
