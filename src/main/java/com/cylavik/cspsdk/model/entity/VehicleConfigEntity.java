/*
 * Holds a link and vehicle config groups, each group with a title, an exception count, a link and
 * detail rows read from key data. All three classes define equals over their fields, comparing
 * strings with TextUtils.equals and lists with CollectionUtils.isEqual. hashCode hashes the same
 * fields with Arrays.hashCode.
 */
package com.cylavik.cspsdk.model.entity;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class VehicleConfigEntity implements Serializable {

    public String linkAppUrl;

    public List<ClassifyVehicleConfigBean> list;


    public static class ClassifyVehicleConfigBean implements Serializable {

        public String title;

        public String exceptionCount;

        public String linkAppUrl;

        /**
         * Read from JSON key data.
         */
        @JSONField(name = "data")
        public List<DetailVehicleConfigBean> list;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // Exact class match rather than instanceof, so a subclass instance never equals this
            // bean.
            if (obj == null || ClassifyVehicleConfigBean.class != obj.getClass()) {
                return false;
            }

            ClassifyVehicleConfigBean target  = (ClassifyVehicleConfigBean) obj;
            // TextUtils.equals treats two nulls as equal, and list comparison, nulls included, is
            // left to CollectionUtils.isEqual.
            return TextUtils.equals(title, target.title)
                    && TextUtils.equals(exceptionCount, target.exceptionCount)
                    && TextUtils.equals(linkAppUrl, target.linkAppUrl)
                    && CollectionUtils.isEqual(list, target.list);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields equals compares. A null field adds 0, and the list hash
            // comes from List.hashCode over each detail bean's own hashCode.
            return Arrays.hashCode(new Object[]{
                    title, exceptionCount, linkAppUrl, list
            });
        }
    }

    public static class DetailVehicleConfigBean implements Serializable {

        public String name;

        public String statusText;

        public String imageUrl;

        public String statusTextColor;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj == null || DetailVehicleConfigBean.class != obj.getClass()) {
                return false;
            }

            DetailVehicleConfigBean target  = (DetailVehicleConfigBean) obj;
            // All four strings must match. For example, two rows differing only in statusTextColor
            // are unequal.
            return TextUtils.equals(name, target.name)
                    && TextUtils.equals(statusText, target.statusText)
                    && TextUtils.equals(imageUrl, target.imageUrl)
                    && TextUtils.equals(statusTextColor, target.statusTextColor);
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals, so equal rows hash alike.
            return Arrays.hashCode(new Object[]{
                    name, statusText, imageUrl, statusTextColor
            });
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || VehicleConfigEntity.class != obj.getClass()) {
            return false;
        }

        VehicleConfigEntity target  = (VehicleConfigEntity) obj;
        // Compares the link and the group list, which recurses into each group's equals through
        // CollectionUtils.isEqual.
        return TextUtils.equals(linkAppUrl, target.linkAppUrl)
            && CollectionUtils.isEqual(list, target.list);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares. Null link or list each add 0.
        return Arrays.hashCode(new Object[]{
                linkAppUrl, list
        });
    }
}
