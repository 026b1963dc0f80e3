/*
 * Gives a UtilityBannerTestFragment its Android injector, taken from the one provider that create
 * or the constructor stores.
 */
package com.garvotia.driver.neon.account.screens.debug;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UtilityBannerTestFragment_MembersInjector implements MembersInjector<UtilityBannerTestFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public UtilityBannerTestFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<UtilityBannerTestFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new UtilityBannerTestFragment_MembersInjector(androidInjectorProvider);
    }

    /**
     * Calls get() afresh for each injection. The write itself is done by the dagger.android
     * DaggerFragment helper, so the fragment type must be assignable to what that helper accepts.
     */
    public void injectMembers(UtilityBannerTestFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
