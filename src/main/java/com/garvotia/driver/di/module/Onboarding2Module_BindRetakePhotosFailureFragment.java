/*
 * Declares an injector subcomponent whose Factory creates an AndroidInjector for any instance, and
 * an abstract method that widens that Factory to the wildcard AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class Onboarding2Module_BindRetakePhotosFailureFragment {
    /**
     * The class cannot be instantiated because its only constructor is private.
     */
    private Onboarding2Module_BindRetakePhotosFailureFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RetakePhotosFailureFragmentSubcomponent.Factory factory);

    public interface RetakePhotosFailureFragmentSubcomponent extends AndroidInjector<Object> {
        /**
         * The Object parameter means any instance is accepted here without a type check by the
         * compiler.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
