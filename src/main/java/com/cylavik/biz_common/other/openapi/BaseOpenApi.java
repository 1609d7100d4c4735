/*
 * Empty abstract base that OpenApiDispatcher extends; it declares no members.
 */
package com.cylavik.biz_common.other.openapi;

public abstract class BaseOpenApi {

}
