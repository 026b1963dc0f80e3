package com.alvotia.internal;

public final class PackageInspectorHolder {
    public final PackageInspector config;

    public PackageInspectorHolder(PackageInspector packageInspector) {
        this.config = packageInspector;
    }
}
