/*
 * Builds WootricHelper objects on demand from an application Context provider and a driver
 * repository provider. get resolves both providers on every call and hands the values to
 * newInstance, which constructs a new helper each time.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.data.repos.accounts.IDriverRepository;

import javax.inject.Provider;

public final class WootricHelper_Factory implements Provider<WootricHelper> {
    private final Provider<Context> appContextProvider;
    private final Provider<IDriverRepository> driverRepoProvider;

    public WootricHelper_Factory(Provider<Context> provider, Provider<IDriverRepository> provider2) {
        this.appContextProvider = provider;
        this.driverRepoProvider = provider2;
    }

    @Override // javax.inject.Provider
    public WootricHelper get() {
        return newInstance(this.appContextProvider.get(), this.driverRepoProvider.get());
    }

    public static WootricHelper_Factory create(Provider<Context> provider, Provider<IDriverRepository> provider2) {
        return new WootricHelper_Factory(provider, provider2);
    }

    /**
     * Static construction path for callers that already hold resolved values; get uses it too.
     */
    public static WootricHelper newInstance(Context context, IDriverRepository iDriverRepository) {
        return new WootricHelper(context, iDriverRepository);
    }
}
