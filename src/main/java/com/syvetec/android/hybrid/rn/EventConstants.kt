/*
 * Gives each event constant a fixed eventName string; for example, LOGIN_STATUS_CHANGED carries
 * "LoginStatusChanged".
 */
package com.syvetec.android.hybrid.rn

enum class EventConstants(val eventName: String) {
    LIFECYCLE("LifeCycle"),
    TRIGGER_CALLBACK("TriggerCallback"),
    COLLECTION_CHANGED("CollectionChanged"),
    LOGIN_STATUS_CHANGED("LoginStatusChanged"),
    LOCATION_CITY_CHANGED("LocationCityChanged"),
    AUCTION_CAR_INDEX_CHANGED("AuctionCarIndexChanged")
}
