/*
 * Single version-check strategy that reports its result through an OnUpgradeListener.
 */
package tech.cylavik.component.upgrade2;

import java.util.Map;

/**
 * 检查app是否有升级
 */
interface ICheckVersionInfo {
	void doCheckVersion(OnUpgradeListener listener, Map<String, String> params);
}
