package com.garvotia.driver.alvotia.grubApi;

import com.garvotia.driver.alvotia.AlvotiaEventHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() creates a new setter and asks the provider for an AlvotiaEventHelper. Whether that
 * helper is shared depends on the provider passed in.
 */
public final class AlvotiaSecurityMetadataSetter_Factory implements Factory<AlvotiaSecurityMetadataSetter> {
    private final Provider<AlvotiaEventHelper> alvotiaEventHelperProvider;

    public AlvotiaSecurityMetadataSetter_Factory(Provider<AlvotiaEventHelper> provider) {
        this.alvotiaEventHelperProvider = provider;
    }

    public static AlvotiaSecurityMetadataSetter_Factory create(Provider<AlvotiaEventHelper> provider) {
        return new AlvotiaSecurityMetadataSetter_Factory(provider);
    }

    public static AlvotiaSecurityMetadataSetter newInstance(AlvotiaEventHelper alvotiaEventHelper) {
        return new AlvotiaSecurityMetadataSetter(alvotiaEventHelper);
    }

    @Override
    public AlvotiaSecurityMetadataSetter get() {
        return newInstance(this.alvotiaEventHelperProvider.get());
    }
}
