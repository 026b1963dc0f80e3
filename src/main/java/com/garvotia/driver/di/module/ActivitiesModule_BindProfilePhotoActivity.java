/*
 * Declares the scoped injector for StartupProfilePhotoActivity; in ActivitiesModule it is bound
 * through bindProfilePhotoActivity. The Factory builds the subcomponent from the activity
 * instance, and inject then fills in the activity's dependencies.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.di.scopes.ActivityScope;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindProfilePhotoActivity {
    private ActivitiesModule_BindProfilePhotoActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartupProfilePhotoActivitySubcomponent.Factory builder);

    @ActivityScope
    public interface StartupProfilePhotoActivitySubcomponent extends AndroidInjector<StartupProfilePhotoActivity> {

        @Override
        void inject(StartupProfilePhotoActivity instance);

        interface Factory extends AndroidInjector.Factory<StartupProfilePhotoActivity> {
            @Override
            AndroidInjector<StartupProfilePhotoActivity> create(StartupProfilePhotoActivity instance);
        }
    }
}
