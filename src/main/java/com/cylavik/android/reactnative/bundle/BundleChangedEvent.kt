package com.cylavik.android.reactnative.bundle

/** The bundle configurations changed (read from storage or updated from the offline cache). */
class BundleChangedEvent
