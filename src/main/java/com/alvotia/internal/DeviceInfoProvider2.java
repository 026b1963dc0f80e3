/*
 * Collects a set of user and profile flags from UserManagerInfo and reports them, bound to a field
 * name fetched from LazyRegistry, as one collector result. An SDK range check decides whether the
 * flags are read or null is bound in their place. As in the other collectors, success and failure
 * both become a Result value that is handed to ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class DeviceInfoProvider2 implements Collector {
    public final UserManagerInfo deviceSource;
    /**
     * Built by DeviceInfoNameSupplier on the first getName call and reused after that.
     */
    public final Lazy lazyName;

    public DeviceInfoProvider2(UserManagerInfo source) {
        this.deviceSource = source;
        this.lazyName = LazyKt.lazy(DeviceInfoNameSupplier.INSTANCE);
    }

    @Override // com.alvotia.internal.Collector
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler handler) {
        Object constructor_impl;
        KeyedFieldBinding keyedFieldBinding;
        try {
            Result.Companion companion = Result.Companion;
            // The flags are read only when the SDK check with these arguments passes; otherwise
            // the same field name is bound to null, so the result keeps the same key either way.
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 21, 0, 2)) {
                // FlagSet takes eleven positional values, so their order here must match its
                // constructor. isHeadlessSystemUserMode and supportsMultipleUsers are class-level
                // calls, and every other value comes from the deviceSource instance.
                FlagSet flags = new FlagSet(deviceSource.isSystemUser(), deviceSource.isQuietModeEnabled(), UserManagerInfo.isHeadlessSystemUserMode(), deviceSource.isUserUnlocked(), deviceSource.isDemoUser(), deviceSource.isManagedProfile(), UserManagerInfo.supportsMultipleUsers(), deviceSource.isUserForeground(), deviceSource.isProfile(), deviceSource.getUserProfileCount(), deviceSource.isAdminUser());
                keyedFieldBinding = new KeyedFieldBinding((String) LazyRegistry.deviceFieldNameLazy.getValue(), flags);
            } else {
                keyedFieldBinding = new KeyedFieldBinding((String) LazyRegistry.deviceFieldNameLazy.getValue(), null);
            }
            constructor_impl = keyedFieldBinding;
        } catch (Throwable th) {
            // Any throwable from the version check, a flag read or the name lookup becomes a
            // failure value instead of escaping collect.
            Result.Companion companion2 = Result.Companion;
            constructor_impl = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(constructor_impl, handler);
    }
}
