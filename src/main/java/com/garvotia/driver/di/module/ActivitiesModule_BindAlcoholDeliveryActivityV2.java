package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for the v2 AlcoholDeliveryActivity, which the legacy task details
 * screen opens. Its subcomponent is ActivityScope, so the delivery model and the AlcoholModel of
 * the manual date of birth entry are shared within one activity.
 */
public abstract class ActivitiesModule_BindAlcoholDeliveryActivityV2 {
    private ActivitiesModule_BindAlcoholDeliveryActivityV2() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholDeliveryActivitySubcomponent.Factory builder);

    public interface AlcoholDeliveryActivitySubcomponent extends AndroidInjector<AlcoholDeliveryActivity> {

        interface Factory extends AndroidInjector.Factory<AlcoholDeliveryActivity> {
        }
    }
}
