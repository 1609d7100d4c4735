/*
 * An empty type: it declares no fields, methods or constructors.
 */
package com.cylavik.cspsdk.model.gson;

public class NormalModel {
}
