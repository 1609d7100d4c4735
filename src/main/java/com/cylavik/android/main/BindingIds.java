package com.cylavik.android.main;

/** This module's binding ids under the name some bindings use; the same values as BR. */
public class BindingIds extends BR {
}
