package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for WebViewActivity. The unscoped subcomponent cannot hold
 * ActivityScope bindings.
 */
public abstract class ActivitiesModule_BindWebViewActivity {
    private ActivitiesModule_BindWebViewActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory builder);

    public interface WebViewActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
