/*
 * Package-private class with no members or behaviour.
 */
package com.cylavik.tech.permission.request;

class PermissionPlaceholder {

}
