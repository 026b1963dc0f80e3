package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for DigitalCardActivity. The ActivityScope subcomponent shares scoped
 * objects within one activity instance only.
 */
public abstract class ActivitiesModule_DigitalCardActivity {
    private ActivitiesModule_DigitalCardActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigitalCardActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface DigitalCardActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
