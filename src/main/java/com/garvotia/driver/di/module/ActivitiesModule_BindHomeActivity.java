/*
 * Declares the injector for HomeActivity. The scoped subcomponent's Factory receives the activity,
 * and the injector it returns fills in the activity's fields through inject.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindHomeActivity {
    private ActivitiesModule_BindHomeActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Override
        void inject(HomeActivity instance);

        interface Factory extends AndroidInjector.Factory<HomeActivity> {
            @Override
            AndroidInjector<HomeActivity> create(HomeActivity instance);
        }
    }
}
