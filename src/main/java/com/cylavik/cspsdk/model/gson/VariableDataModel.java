package com.cylavik.cspsdk.model.gson;

import java.util.ArrayList;

public class VariableDataModel {
    /**
     * Starts empty, so entrance is non-null until it is reassigned.
     */
    public ArrayList<Entrance> entrance = new ArrayList<>();
}
