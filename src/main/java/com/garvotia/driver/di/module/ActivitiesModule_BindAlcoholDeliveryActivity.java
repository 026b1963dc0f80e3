/*
 * Declares the injector for AlcoholDeliveryActivity. The nested subcomponent's inject fills in the
 * activity's dependencies, and its Factory creates that subcomponent from the activity instance
 * passed to create.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindAlcoholDeliveryActivity {
    /**
     * Because the constructor is private, the abstract class cannot be instantiated or extended
     * from outside its own body.
     */
    private ActivitiesModule_BindAlcoholDeliveryActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholDeliveryActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface AlcoholDeliveryActivitySubcomponent extends AndroidInjector<AlcoholDeliveryActivity> {

        @Override
        void inject(AlcoholDeliveryActivity instance);

        interface Factory extends AndroidInjector.Factory<AlcoholDeliveryActivity> {
            @Override
            AndroidInjector<AlcoholDeliveryActivity> create(AlcoholDeliveryActivity instance);
        }
    }
}
