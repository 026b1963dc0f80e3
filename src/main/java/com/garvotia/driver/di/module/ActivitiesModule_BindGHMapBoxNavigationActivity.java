/*
 * Declares an injector for GHMapBoxNavigationActivity from the mapbox v3 package, annotated with
 * ActivityScope, plus a nested factory interface that creates such injectors.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;
import com.garvotia.driver.maps.mapbox.v3.GHMapBoxNavigationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindGHMapBoxNavigationActivity {

    @ActivityScope
    public interface GHMapBoxNavigationActivitySubcomponent extends AndroidInjector<GHMapBoxNavigationActivity> {

        interface Factory extends AndroidInjector.Factory<GHMapBoxNavigationActivity> {}
    }
}
