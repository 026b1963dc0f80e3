/*
 * Declares a singleton SdkInfo whose code is resolved lazily from LazyStrings.serviceKeyName each
 * call.
 */
package com.alvotia.internal;

public final class ServiceKey extends SdkInfo {
    public static final ServiceKey INSTANCE = new ServiceKey();

    @Override
    public final String getCode() {
        return (String) LazyStrings.serviceKeyName.getValue();
    }
}
