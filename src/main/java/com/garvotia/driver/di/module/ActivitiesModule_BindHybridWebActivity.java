package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for HybridWebActivity. The ActivityScope subcomponent shares scoped
 * objects within one activity instance only.
 */
public abstract class ActivitiesModule_BindHybridWebActivity {
    private ActivitiesModule_BindHybridWebActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HybridWebActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface HybridWebActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
