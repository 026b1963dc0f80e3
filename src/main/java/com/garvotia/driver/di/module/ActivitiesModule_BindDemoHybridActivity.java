/*
 * Declares an ActivityScope-annotated injector for HybridActivity, found in the help.hybrid
 * package, and a nested factory type that produces it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.di.scopes.ActivityScope;
import com.garvotia.driver.help.hybrid.HybridActivity;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindDemoHybridActivity {

    @ActivityScope
    public interface HybridActivitySubcomponent extends AndroidInjector<HybridActivity> {

        interface Factory extends AndroidInjector.Factory<HybridActivity> {}
    }
}
