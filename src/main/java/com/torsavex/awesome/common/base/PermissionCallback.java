package com.torsavex.awesome.common.base;

import java.util.Map;

/**
 * Answer of a permission request: the permissions still denied, each with whether a rationale
 * should be shown; empty when all were granted.
 */
public interface PermissionCallback {
    void onResult(String[] permissions, Map<String, Boolean> denied);
}
