/*
 * Response body for the car image request: three photo lists mapped from the delta, exterior and
 * center_control JSON keys, each starting empty.
 */
package com.torsavex.wuxian.saas.business.carselect;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class CarImagesProtocol implements Serializable {

    @JSONField(name = "delta")
    public ArrayList<CarPhoto> delta = new ArrayList<>();
    @JSONField(name = "exterior")
    public ArrayList<CarPhoto> exterior = new ArrayList<>();
    @JSONField(name = "center_control")
    public ArrayList<CarPhoto> centerControl = new ArrayList<>();

}
