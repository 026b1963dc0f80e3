/*
 * Gives a LabeledProgressBarFragment its Android injector from a single provider stored at
 * construction.
 */
package com.garvotia.driver.neon.account.screens.debug;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LabeledProgressBarFragment_MembersInjector implements MembersInjector<LabeledProgressBarFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public LabeledProgressBarFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<LabeledProgressBarFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new LabeledProgressBarFragment_MembersInjector(androidInjectorProvider);
    }

    /**
     * Reads the provider on every call, so injecting the same fragment again overwrites the member
     * with whatever get() returns at that point.
     */
    public void injectMembers(LabeledProgressBarFragment instance) {
        // Delegates the write to the dagger.android support helper for DaggerFragment members, so
        // this fragment must be accepted by that helper's parameter type.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
