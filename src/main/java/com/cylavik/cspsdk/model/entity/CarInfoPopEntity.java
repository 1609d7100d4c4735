/*
 * Holds two titled lists for a vehicle info popup, condition and accident, both using the same
 * Entity shape of description lines that each carry a score link.
 */
package com.cylavik.cspsdk.model.entity;

import java.io.Serializable;
import java.util.List;

public class CarInfoPopEntity implements Serializable {

    public Entity condition;
    public Entity accident;

    public static class Entity implements Serializable {
        public String title;
        public List<ListItemEntity> list;
    }

    public static class ListItemEntity implements Serializable {
        public String desc;
        public String scoreLink;
    }
}
