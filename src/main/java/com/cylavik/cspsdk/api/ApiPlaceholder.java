/*
 * An empty package-private class with no members or behaviour.
 */
package com.cylavik.cspsdk.api;

class ApiPlaceholder {
}
