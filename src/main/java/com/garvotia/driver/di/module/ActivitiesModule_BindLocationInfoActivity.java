/*
 * Declares the unscoped injector for LocationInfoActivity. Its Factory takes the activity instance
 * and returns an AndroidInjector whose inject then populates that activity.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindLocationInfoActivity {
    private ActivitiesModule_BindLocationInfoActivity(){}
    /**
     * Has no body. It presents the typed Factory under the wildcard factory type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationInfoActivitySubcomponent.Factory builder);

    public interface LocationInfoActivitySubcomponent extends AndroidInjector<LocationInfoActivity> {

        @Override
        void inject(LocationInfoActivity instance);

        interface Factory extends AndroidInjector.Factory<LocationInfoActivity> {
            @Override
            AndroidInjector<LocationInfoActivity> create(LocationInfoActivity instance);
        }
    }
}
