/*
 * An empty package-private class that declares no fields or methods.
 */
package com.cylavik.biz_cardetail.bidrecord;

class BidRecordPlaceholder {
}
