package com.cylavik.cspsdk.network.base;

/**
 * Base of the app's API client: the common network setup (hosts, interceptors, fastjson parsing)
 * of CommonNetApi.
 */
public abstract class CylavikNetApi extends CommonNetApi {
}
