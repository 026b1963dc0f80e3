/*
 * Creates a HeaderInterceptor from a String supplied by the deviceId provider, through the static
 * GHModule.provideHeaderInterceptor, and checks the result for null.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
    /**
     * Read on every get(); the factory holds no copy of the device id itself.
     */
    private final Provider<String> deviceIdProvider;

    public GHModule_ProvideHeaderInterceptorFactory(Provider<String> deviceIdProvider) {
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public HeaderInterceptor get() {
        return provideHeaderInterceptor(deviceIdProvider.get());
    }

    public static GHModule_ProvideHeaderInterceptorFactory create(Provider<String> deviceIdProvider) {
        return new GHModule_ProvideHeaderInterceptorFactory(deviceIdProvider);
    }

    /**
     * A null interceptor from the module raises a NullPointerException here, so callers never
     * receive null.
     */
    public static HeaderInterceptor provideHeaderInterceptor(String deviceId) {
        HeaderInterceptor interceptor = GHModule.provideHeaderInterceptor(deviceId);
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
