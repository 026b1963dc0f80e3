/*
 * Supplies JwtService instances whose only dependency is a Context; the Context is resolved from
 * the stored provider on every get and passed through newInstance.
 */
package com.garvotia.services.domain;

import android.content.Context;

import javax.inject.Provider;

public final class JwtService_Factory implements Provider {
    private final Provider<Context> contextProvider;

    public JwtService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static JwtService_Factory create(Provider<Context> contextProvider) {
        return new JwtService_Factory(contextProvider);
    }

    public static JwtService newInstance(Context context) {
        return new JwtService(context);
    }

    @Override
    public JwtService get() {
        return newInstance(contextProvider.get());
    }
}
