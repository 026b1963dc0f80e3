/*
 * Declares the scoped injector for DigitalCardActivity. The class name lacks a Bind prefix because
 * it follows the ActivitiesModule method digitalCardActivity.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_DigitalCardActivity {
    private ActivitiesModule_DigitalCardActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigitalCardActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface DigitalCardActivitySubcomponent extends AndroidInjector<DigitalCardActivity> {

        @Override
        void inject(DigitalCardActivity instance);

        interface Factory extends AndroidInjector.Factory<DigitalCardActivity> {
            @Override
            AndroidInjector<DigitalCardActivity> create(DigitalCardActivity instance);
        }
    }
}
