/*
 * Declares an unscoped injector for OnboardingActivity in the startup package, along with a nested
 * factory interface that produces those injectors.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.startup.OnboardingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindOnboardingActivity {

    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

        interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
        }
    }
}
