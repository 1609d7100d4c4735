/*
 * Plain holder of the input settings a rule hands to its input view. All fields are public, and
 * unset ones keep Java defaults, except hint.
 */
package com.torsavex.wuxian.saas.form.rule;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public class InputParams {
    public String digits; //输入仅仅可用
    public String hint = "请输入"; //无内容时候显示的内容
    public InputFilter filter;  //输入过滤
    public int imeOptions; //键盘显示控制
    public int maxLength;
    public int inputType; //输入类型
    public TransformationMethod method;
}
