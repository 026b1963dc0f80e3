package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * This module is metadata for Dagger to know how to bind and provide dependencies for scopes to be
 * attached to the Android framework. Use this module to bind dependencies that are only
 * available in a specific scope.
 */
public abstract class ActivitiesModule_BindMapSandboxActivity {

    /**
     * The private constructor keeps this class from being instantiated or subclassed outside it;
     * Dagger only reads its declarations.
     */
    private ActivitiesModule_BindMapSandboxActivity() {
        //Do not instantiate, Dagger only.
    }

    /**
     * Dagger binds this subcomponent factory as the injector factory for the sandbox activity.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MapSandboxActivitySubcomponent.Factory builder
    );

    /**
     * With ActivityScope, a scoped binding yields one instance per injector that create returns.
     * Each new create call starts with fresh instances, so nothing scoped is shared across
     * injectors.
     */
    @ActivityScope
    public interface MapSandboxActivitySubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
