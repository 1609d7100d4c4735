/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cylavik.biz_auctioncar.auction;

class AuctionPlaceholder {
}
