/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.gz.livemosaic.model;

public class ShareLiveEndModel {
}
