package com.cylavik.android.main;

/** This module's binding ids under the name some bindings use; the same values as BR, with _all spelt __all. */
public class BindingVariableIds extends BR {
    public static final int __all = _all;
}
