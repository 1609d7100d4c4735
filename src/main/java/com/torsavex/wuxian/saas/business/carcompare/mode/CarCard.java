/*
 * A car entry for the comparison screen: the car's name plus a flag marking whether it is in the
 * current comparison.
 */
package com.torsavex.wuxian.saas.business.carcompare.mode;

import com.torsavex.wuxian.saas.report.model.ISerializable;

public class CarCard implements ISerializable<CarCard> {


    public String carName;

    public boolean isInCompare;

    public CarCard(String carName) {
        this.carName = carName;
    }
}
