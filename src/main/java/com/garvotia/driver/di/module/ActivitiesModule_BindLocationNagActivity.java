/*
 * Pairs LocationNagActivity with an unscoped subcomponent. The nested Factory receives the
 * activity and yields the injector that fills in its dependencies.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindLocationNagActivity {
    private ActivitiesModule_BindLocationNagActivity(){}
    /**
     * Maps the typed Factory onto the wildcard AndroidInjector.Factory type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationNagActivitySubcomponent.Factory builder);

    public interface LocationNagActivitySubcomponent extends AndroidInjector<LocationNagActivity> {

        @Override
        void inject(LocationNagActivity instance);

        interface Factory extends AndroidInjector.Factory<LocationNagActivity> {
            @Override
            AndroidInjector<LocationNagActivity> create(LocationNagActivity instance);
        }
    }
}
