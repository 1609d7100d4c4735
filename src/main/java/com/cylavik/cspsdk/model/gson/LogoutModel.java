/*
 * An empty type with no fields or methods to hold any data.
 */
package com.cylavik.cspsdk.model.gson;

public class LogoutModel {
}
