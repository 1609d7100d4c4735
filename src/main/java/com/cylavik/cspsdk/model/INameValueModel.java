/*
 * Contract for models that expose a display name and a string value.
 */
package com.cylavik.cspsdk.model;

public interface INameValueModel {

    String getName();
    String getValue();
}
