/*
 * Holds the injector declarations that go with bindHarassmentPolicyActivity, but expressed through
 * raw AndroidInjector types.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindHarassmentPolicyActivity {
    private ActivitiesModule_BindHarassmentPolicyActivity(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HarassmentPolicyActivitySubcomponent.Factory builder);

    /**
     * Because this extends the raw AndroidInjector, inject accepts any Object and create returns a
     * raw injector. Nothing in these signatures names HarassmentPolicyActivity.
     */
    public interface HarassmentPolicyActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
