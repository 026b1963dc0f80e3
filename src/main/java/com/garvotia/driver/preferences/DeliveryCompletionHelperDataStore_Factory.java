/*
 * Builds DeliveryCompletionHelperDataStore objects from a Context and a DegradedPerformanceUtil.
 * The two providers are stored when the factory is constructed. get() resolves the Context first
 * and then the util, and hands both to newInstance, which constructs a new store on every call.
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCompletionHelperDataStore_Factory implements Factory<DeliveryCompletionHelperDataStore> {
    private final Provider<Context> contextProvider;

    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

    @Override
    public DeliveryCompletionHelperDataStore get() {
        // The Context provider is called before the util provider. If the Context provider throws,
        // the util provider is never asked.
        return newInstance(contextProvider.get(), degradedPerformanceUtilProvider.get());
    }

    public DeliveryCompletionHelperDataStore_Factory(Provider<Context> contextProvider,
            Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
        this.contextProvider = contextProvider;
        this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    }

    /**
     * Returns a new factory that holds the providers without resolving either.
     */
    public static DeliveryCompletionHelperDataStore_Factory create(Provider<Context> contextProvider,
            Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
        return new DeliveryCompletionHelperDataStore_Factory(contextProvider, degradedPerformanceUtilProvider);
    }

    public static DeliveryCompletionHelperDataStore newInstance(Context context,
            DegradedPerformanceUtil degradedPerformanceUtil) {
        // The store receives the util object itself; this factory never calls it.
        return new DeliveryCompletionHelperDataStore(context, degradedPerformanceUtil);
    }
}
