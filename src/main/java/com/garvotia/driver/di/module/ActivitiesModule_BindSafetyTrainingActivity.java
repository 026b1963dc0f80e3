package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for SafetyTrainingActivity. The subcomponent has no scope, so it
 * cannot hold ActivityScope bindings.
 */
public abstract class ActivitiesModule_BindSafetyTrainingActivity {
    private ActivitiesModule_BindSafetyTrainingActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SafetyTrainingActivitySubcomponent.Factory builder);

    public interface SafetyTrainingActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
