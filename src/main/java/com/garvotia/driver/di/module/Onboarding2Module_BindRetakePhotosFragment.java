/*
 * Couples an injector subcomponent and its Object-typed Factory with an abstract method that
 * returns that Factory as the wildcard AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class Onboarding2Module_BindRetakePhotosFragment {
    /**
     * Private, so no instance exists; the class only carries binding declarations.
     */
    private Onboarding2Module_BindRetakePhotosFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RetakePhotosFragmentSubcomponent.Factory factory);

    public interface RetakePhotosFragmentSubcomponent extends AndroidInjector<Object> {
        /**
         * Takes Object, so the compiler allows any instance to be passed.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
