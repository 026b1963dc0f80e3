/*
 * Declares an unscoped injector for LandingActivity from the startup package, with a nested
 * factory type that builds it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.startup.LandingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindLandingActivity {

    public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {

        interface Factory extends AndroidInjector.Factory<LandingActivity> {
        }
    }

}
