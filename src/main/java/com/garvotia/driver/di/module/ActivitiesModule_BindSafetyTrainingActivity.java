/*
 * Declares the unscoped injector for SafetyTrainingActivity. The Factory receives the activity
 * instance and returns an AndroidInjector that fills in its dependencies.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindSafetyTrainingActivity {
    private ActivitiesModule_BindSafetyTrainingActivity(){}
    /**
     * Links the typed subcomponent Factory to the wildcard factory type through its signature
     * alone.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SafetyTrainingActivitySubcomponent.Factory builder);

    public interface SafetyTrainingActivitySubcomponent extends AndroidInjector<SafetyTrainingActivity> {

        @Override
        void inject(SafetyTrainingActivity instance);

        interface Factory extends AndroidInjector.Factory<SafetyTrainingActivity> {
            @Override
            AndroidInjector<SafetyTrainingActivity> create(SafetyTrainingActivity instance);
        }
    }
}
