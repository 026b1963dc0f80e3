package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for SplashScreenActivity. The subcomponent has no scope, so it cannot
 * hold ActivityScope bindings.
 */
public abstract class ActivitiesModule_BindSplashScreenActivity {
    private ActivitiesModule_BindSplashScreenActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

    public interface SplashScreenActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
