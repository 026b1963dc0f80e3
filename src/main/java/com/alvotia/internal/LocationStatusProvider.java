/*
 * Picks which SdkInfo to report from the process importance.
 */
package com.alvotia.internal;

public final class LocationStatusProvider {
	public LocationStatusProvider(ProcessInfo processInfo) {}

	public final SdkInfo select() {
		Number importance = ProcessInfo.getProcessImportance();
		// Importance 100 or below selects StringValueProvider.INSTANCE. Null, or a value such as
		// 125, reads LifecycleRegistry2.currentInfo.
		return importance != null ? (importance.intValue() <= 100 ? StringValueProvider.INSTANCE : LifecycleRegistry2.currentInfo.get()) : LifecycleRegistry2.currentInfo.get();
	}
}
