/*
 * Holds the scoped injector declarations that go with bindProblemActivity, written with raw
 * AndroidInjector types.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindProblemActivity {
    private ActivitiesModule_BindProblemActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface ProblemActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
