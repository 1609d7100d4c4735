/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

class SubscribeStub {
}
