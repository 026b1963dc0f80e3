/*
 * Wraps SessionFeatures into a SessionFeaturesHttpRequestInterceptor through GrubAPIModule. get()
 * resolves SessionFeatures from its provider at call time, then the static
 * provideSessionFeaturesHttpRequestInterceptor asks the module for the interceptor and throws
 * NullPointerException if it gets null. Because nothing is stored, two get() calls make two
 * provider lookups and two module calls.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeatures;
import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeaturesHttpRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubAPIModule_ProvideSessionFeaturesHttpRequestInterceptorFactory implements Factory<SessionFeaturesHttpRequestInterceptor> {
    private final GrubAPIModule module;

    /**
     * Not resolved until get(), so creating this factory does not build SessionFeatures.
     */
    private final Provider<SessionFeatures> sessionFeaturesProvider;

    public GrubAPIModule_ProvideSessionFeaturesHttpRequestInterceptorFactory(GrubAPIModule module,
            Provider<SessionFeatures> sessionFeaturesProvider) {
        this.module = module;
        this.sessionFeaturesProvider = sessionFeaturesProvider;
    }

    @Override
    public SessionFeaturesHttpRequestInterceptor get() {
        return provideSessionFeaturesHttpRequestInterceptor(module, sessionFeaturesProvider.get());
    }

    public static GrubAPIModule_ProvideSessionFeaturesHttpRequestInterceptorFactory create(
            GrubAPIModule module, Provider<SessionFeatures> sessionFeaturesProvider) {
        return new GrubAPIModule_ProvideSessionFeaturesHttpRequestInterceptorFactory(module, sessionFeaturesProvider);
    }

    public static SessionFeaturesHttpRequestInterceptor provideSessionFeaturesHttpRequestInterceptor(
            GrubAPIModule instance, SessionFeatures sessionFeatures) {
        SessionFeaturesHttpRequestInterceptor interceptor = instance.provideSessionFeaturesHttpRequestInterceptor(sessionFeatures);
        // Keeps a null interceptor from being returned by get().
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
