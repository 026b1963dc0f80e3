package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for LocationInfoActivity. The subcomponent has no scope, so it cannot
 * hold ActivityScope bindings.
 */
public abstract class ActivitiesModule_BindLocationInfoActivity {
    private ActivitiesModule_BindLocationInfoActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationInfoActivitySubcomponent.Factory builder);

    public interface LocationInfoActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
