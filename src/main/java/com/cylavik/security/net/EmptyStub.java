/*
 * Declares an empty package-private class with no members.
 */
package com.cylavik.security.net;

class EmptyStub {
}
