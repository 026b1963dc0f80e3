package com.alvotia.internal;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AccessibilityServiceTracker {
    public static final long CACHE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public final TimedValueHolder enabledServices;
    public final TimedValueHolder installedServices;
    public final AccessibilityManager accessibilityManager;

    public AccessibilityServiceTracker(Context context, ClockTime clock) {
        long j = CACHE_TIMEOUT_MILLIS;
        this.enabledServices = new TimedValueHolder(clock, j);
        this.installedServices = new TimedValueHolder(clock, j);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    public final synchronized List getInstalledServicePackages() {
        if (this.installedServices.isExpired()) {
            AccessibilityManager accessibilityManager = this.accessibilityManager;
            if (accessibilityManager != null) {
                List<AccessibilityServiceInfo> serviceList = accessibilityManager.getInstalledAccessibilityServiceList();
                ArrayList packages = new ArrayList<>();
                for (AccessibilityServiceInfo info : serviceList) {
                    try {
                        packages.add(info.getResolveInfo().serviceInfo.packageName);
                    } catch (Throwable e) {
                        // Services without resolvable package info are skipped.
                    }
                }
                this.installedServices.set(packages);
            }
        }
        return (List) this.installedServices.value;
    }

    public final synchronized List getEnabledServicePackages() {
        if (this.enabledServices.isExpired()) {
            AccessibilityManager accessibilityManager = this.accessibilityManager;
            if (accessibilityManager != null) {
                List<AccessibilityServiceInfo> serviceList = accessibilityManager.getEnabledAccessibilityServiceList(-1);
                ArrayList packages = new ArrayList<>();
                for (AccessibilityServiceInfo info : serviceList) {
                    try {
                        packages.add(info.getResolveInfo().serviceInfo.packageName);
                    } catch (Throwable e) {
                        // Services without resolvable package info are skipped.
                    }
                }
                this.enabledServices.set(packages);
            }
        }
        return (List) this.enabledServices.value;
    }
}
