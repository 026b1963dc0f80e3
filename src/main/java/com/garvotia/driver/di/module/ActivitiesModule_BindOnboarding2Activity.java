/*
 * Supplies the scoped injector for OnboardingActivity. The class name follows the method
 * bindOnboarding2Activity rather than the activity's name.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindOnboarding2Activity {
    private ActivitiesModule_BindOnboarding2Activity() {}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

        @Override
        void inject(OnboardingActivity instance);

        interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
            @Override
            AndroidInjector<OnboardingActivity> create(OnboardingActivity instance);
        }
    }
}
