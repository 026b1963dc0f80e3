/*
 * Holds an injector subcomponent with a Factory that builds an AndroidInjector from any object,
 * and an abstract method that maps that Factory to the wildcard AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class Onboarding2Module_BindManualReviewNeededFragment {
    /**
     * Private constructor prevents creating instances; only the abstract method and nested types
     * are used.
     */
    private Onboarding2Module_BindManualReviewNeededFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ManualReviewNeededFragmentSubcomponent.Factory factory);

    public interface ManualReviewNeededFragmentSubcomponent extends AndroidInjector<Object> {
        /**
         * Declared on Object, so no compile-time check ties injection to one target class.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
