/*
 * Obtains SessionFeatures from GrubAPIModule for a Context: get() resolves the Context provider
 * and passes the value to the static provideSessionFeatures, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeatures;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubAPIModule_ProvideSessionFeaturesFactory implements Factory<SessionFeatures> {
    private final GrubAPIModule module;

    /**
     * Read on every get(), so the Context used is whatever this provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    public GrubAPIModule_ProvideSessionFeaturesFactory(GrubAPIModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionFeatures get() {
        return provideSessionFeatures(module, contextProvider.get());
    }

    public static GrubAPIModule_ProvideSessionFeaturesFactory create(GrubAPIModule module,
            Provider<Context> contextProvider) {
        return new GrubAPIModule_ProvideSessionFeaturesFactory(module, contextProvider);
    }

    public static SessionFeatures provideSessionFeatures(GrubAPIModule instance,
            Context context) {
        SessionFeatures features = instance.provideSessionFeatures(context);
        // Stops a null SessionFeatures from leaving the factory.
        Preconditions.checkNotNullFromProvides(features);
        return features;
    }
}
