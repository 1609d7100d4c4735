/*
 * Lists three page sources, each tied to a fixed integer code from 0 to 2.
 */
package com.cylavik.biz_auctioncar.auction.viewmodel

enum class PageSource(val code: Int) {
    Initial(0),
    Native(1),
    ReactNative(2)
}
