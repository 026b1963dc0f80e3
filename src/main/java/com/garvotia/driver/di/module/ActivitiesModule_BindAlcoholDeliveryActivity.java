package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for AlcoholDeliveryActivity. Its subcomponent is ActivityScope, so
 * scoped objects live once per created activity.
 */
public abstract class ActivitiesModule_BindAlcoholDeliveryActivity {
    private ActivitiesModule_BindAlcoholDeliveryActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholDeliveryActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface AlcoholDeliveryActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
