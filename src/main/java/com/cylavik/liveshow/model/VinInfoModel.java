/*
 * Wraps a single vin string for serialization.
 */
package com.cylavik.liveshow.model;

import java.io.Serializable;

public class VinInfoModel implements Serializable {

    public String vin;
}
