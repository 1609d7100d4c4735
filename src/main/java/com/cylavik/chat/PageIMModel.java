/*
 * Serializable holder of plain public strings naming a page's scene, bundle, component and
 * parameters.
 */
package com.cylavik.chat;

import java.io.Serializable;

public class PageIMModel implements Serializable {
    public String sceneId;
    public String bundleName;
    public String componentName;
    public String topBannerRNViewName;
    public String paramsStr;

}
