/*
 * Provides BankAccountService instances by resolving a Context and a BankAccountApi from stored
 * providers on each get and passing them to newInstance.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.bankaccount.BankAccountApi;

import javax.inject.Provider;

public final class BankAccountService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<BankAccountApi> apiProvider;

    public BankAccountService_Factory(Provider<Context> contextProvider, Provider<BankAccountApi> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    public static BankAccountService_Factory create(Provider<Context> contextProvider, Provider<BankAccountApi> apiProvider) {
        return new BankAccountService_Factory(contextProvider, apiProvider);
    }

    public static BankAccountService newInstance(Context context, BankAccountApi api) {
        return new BankAccountService(context, api);
    }

    @Override
    public BankAccountService get() {
        // Both providers are queried on every call, so each returned service is a distinct object.
        return newInstance(contextProvider.get(), apiProvider.get());
    }
}
