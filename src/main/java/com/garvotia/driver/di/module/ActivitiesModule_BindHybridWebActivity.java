/*
 * Connects HybridWebActivity to a subcomponent whose inject fills in the activity's dependencies.
 * The nested Factory creates that subcomponent from the activity handed to create.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindHybridWebActivity {
    private ActivitiesModule_BindHybridWebActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HybridWebActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface HybridWebActivitySubcomponent extends AndroidInjector<HybridWebActivity> {

        @Override
        void inject(HybridWebActivity instance);

        interface Factory extends AndroidInjector.Factory<HybridWebActivity> {
            @Override
            AndroidInjector<HybridWebActivity> create(HybridWebActivity instance);
        }
    }
}
