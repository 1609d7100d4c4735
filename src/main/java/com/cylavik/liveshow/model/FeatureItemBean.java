/*
 * Holds a checkable item: two resource ints, a checked flag and two titles.
 */
package com.cylavik.liveshow.model;

import java.io.Serializable;

public class FeatureItemBean implements Serializable {
    public int checkedRes;
    public int uncheckedRes;
    public boolean isChecked;
    public String normalTitle;
    public String okTitle;
}
