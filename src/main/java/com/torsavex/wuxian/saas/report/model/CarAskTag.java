package com.torsavex.wuxian.saas.report.model;

import java.io.Serializable;

/**
 * A tag of a condition-confirm question, shown by its name.
 */
public class CarAskTag implements Serializable {
    public String name;
}
