package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for DeepLinkingActivity. The subcomponent has no scope, so it cannot
 * hold ActivityScope bindings.
 */
public abstract class ActivitiesModule_BindDeepLinkingActivity {
    private ActivitiesModule_BindDeepLinkingActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkingActivitySubcomponent.Factory builder);

    public interface DeepLinkingActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
