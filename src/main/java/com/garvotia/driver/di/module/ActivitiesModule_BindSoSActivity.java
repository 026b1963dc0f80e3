/*
 * Declares the scoped injector for SoSActivity. Its Factory builds the subcomponent from the
 * activity, and inject fills in that activity's dependencies.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindSoSActivity {
    private ActivitiesModule_BindSoSActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SoSActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface SoSActivitySubcomponent extends AndroidInjector<SoSActivity> {

        @Override
        void inject(SoSActivity instance);

        interface Factory extends AndroidInjector.Factory<SoSActivity> {
            @Override
            AndroidInjector<SoSActivity> create(SoSActivity instance);
        }
    }
}
