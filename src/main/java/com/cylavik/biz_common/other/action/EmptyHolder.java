/*
 * Declares a package-private class with no fields or methods.
 */
package com.cylavik.biz_common.other.action;

class EmptyHolder {
}
