/*
 * Holds the injector declarations that go with bindSchedulewalthroughActivity, written with raw
 * AndroidInjector types.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindSchedulewalthroughActivity {
    private ActivitiesModule_BindSchedulewalthroughActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleWalkthroughActivitySubcomponent.Factory builder);

    /**
     * Because this extends the raw AndroidInjector, inject and create take Object, so
     * ScheduleWalkthroughActivity appears only in the interface name.
     */
    public interface ScheduleWalkthroughActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
