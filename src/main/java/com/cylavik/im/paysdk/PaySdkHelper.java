/*
 * Package-private class that declares no fields or methods.
 */
package com.cylavik.im.paysdk;

class PaySdkHelper {
}
