/*
 * Offers a static preload method with an empty body; calling it does nothing.
 */
package com.cylavik.android.main.cityinit;

public class CityInitHelper {
    public static void preload(){
    }
}
