/*
 * Pairs SplashScreenActivity with an unscoped subcomponent. The nested Factory receives the
 * activity and returns the injector that populates it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.startup.SplashScreenActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindSplashScreenActivity {
    private ActivitiesModule_BindSplashScreenActivity(){}
    /**
     * Has no body. It exposes the typed Factory under the wildcard AndroidInjector.Factory type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {

        @Override
        void inject(SplashScreenActivity instance);

        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
            @Override
            AndroidInjector<SplashScreenActivity> create(SplashScreenActivity instance);
        }
    }
}
