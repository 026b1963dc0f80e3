/*
 * Holds the injector declarations that go with bindPreferredSchedulingFragment, written with raw
 * AndroidInjector types.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindPreferredSchedulingFragment {
    private ActivitiesModule_BindPreferredSchedulingFragment(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferredSchedulingFragmentSubcomponent.Factory builder);

    /**
     * Because this extends the raw AndroidInjector, inject and create both take Object, so no
     * signature here names PreferredSchedulingFragment.
     */
    public interface PreferredSchedulingFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
