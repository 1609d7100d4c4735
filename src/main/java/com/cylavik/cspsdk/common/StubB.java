/*
 * An empty package-private class declaring no fields, methods or constructors.
 */
package com.cylavik.cspsdk.common;

class StubB {
}
