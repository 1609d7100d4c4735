/*
 * Serializable holder of five public string fields, passable as one value.
 */
package com.cylavik.android.main.model;

import java.io.Serializable;

public class PageIMModel implements Serializable {

    public String topBannerRNViewName;
    public String sceneId;
    public String paramsStr;
    public String componentName;
    public String bundleName;

}
