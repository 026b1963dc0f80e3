package com.alvotia.internal;

public final class LocationStatusProvider {
	public LocationStatusProvider(ProcessInfo processInfo) {}

	public final LocationStatus select() {
		Number importance = ProcessInfo.getProcessImportance();
		return importance != null ? (importance.intValue() <= 100 ? DeniedStatus.INSTANCE : (LocationStatus)LifecycleRegistry2.visitState.get()) : (LocationStatus)LifecycleRegistry2.visitState.get();
	}
}
