/*
 * Declares an injector subcomponent for a broadcast receiver and an abstract method that exposes
 * its Factory as the wildcard AndroidInjector.Factory type; both the injector and its Factory work
 * on plain Object.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Provides a Dagger subcomponent for the reap streak broadcast receiver.
 */
public abstract class ReceiversModule_BindReapStreakBroadcastReceiver {
    /**
     * A private constructor keeps the class from being instantiated, so it only carries
     * declarations.
     */
    private ReceiversModule_BindReapStreakBroadcastReceiver() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReapStreakBroadcastReceiverSubcomponent.Factory factory);

    public interface ReapStreakBroadcastReceiverSubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
