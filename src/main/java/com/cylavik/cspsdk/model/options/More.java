package com.cylavik.cspsdk.model.options;

import java.util.ArrayList;

/**
 * One option of the "more" filter: its field, how it is picked ("range" for a slider with
 * min/max/minRatio/unit) and its values.
 */
public class More {
    public String displayName;
    public String fieldName;
    public String selectType;
    public int fold;
    public double minNum;
    public double maxNum;
    public double minRatio;
    public String unit;
    public ArrayList<Tag> nValueList = new ArrayList<>();

    public String getDisplayName() {
        return displayName;
    }
}
