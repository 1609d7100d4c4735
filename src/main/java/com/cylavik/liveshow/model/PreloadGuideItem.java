/*
 * Guidance status, a nullable Boolean, with its close text.
 */
package com.cylavik.liveshow.model;

import java.io.Serializable;

public class PreloadGuideItem implements Serializable {
    public String closeOperationGuidanceContent;
    public Boolean operationGuidanceStatus;
}
