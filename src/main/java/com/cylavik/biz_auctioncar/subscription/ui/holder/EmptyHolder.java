/*
 * Declares an empty package-private class with no members.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

class EmptyHolder {
}
