/*
 * Singleton ValueEnum whose name and value come from LazyRegistry's deviceName and osName lazies,
 * read on every call.
 */
package com.alvotia.internal;

public final class SystemInfoProvider extends ValueEnum {

    public static final SystemInfoProvider INSTANCE = new SystemInfoProvider();

    @Override
    public final String name() {
        return (String) LazyRegistry.deviceName.getValue();
    }

    @Override
    public final String value() {
        return (String) LazyRegistry.osName.getValue();
    }
}
