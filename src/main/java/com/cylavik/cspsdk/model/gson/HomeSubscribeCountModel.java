/*
 * Holds a single integer count with no other state or logic.
 */
package com.cylavik.cspsdk.model.gson;

public class HomeSubscribeCountModel {

    public int count;

}
