/*
 * Pairs DeepLinkingActivity with an unscoped subcomponent. The Factory receives the activity and
 * returns an injector whose inject fills in that activity's dependencies.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.startup.DeepLinkingActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindDeepLinkingActivity {
    private ActivitiesModule_BindDeepLinkingActivity(){}
    /**
     * Exposes the typed Factory as a wildcard AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkingActivitySubcomponent.Factory builder);

    public interface DeepLinkingActivitySubcomponent extends AndroidInjector<DeepLinkingActivity> {

        @Override
        void inject(DeepLinkingActivity instance);

        interface Factory extends AndroidInjector.Factory<DeepLinkingActivity> {
            @Override
            AndroidInjector<DeepLinkingActivity> create(DeepLinkingActivity instance);
        }
    }
}
