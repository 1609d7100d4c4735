/*
 * Package-private class with no fields or methods of its own.
 */
package com.cylavik.cspsdk.common;

class LegacyPrefs {
}
