package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for OfferActivity. The unscoped subcomponent cannot hold
 * ActivityScope bindings.
 */
public abstract class ActivitiesModule_BindOfferRedesignActivty {
    private ActivitiesModule_BindOfferRedesignActivty(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferActivitySubcomponent.Factory builder);

    public interface OfferActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
