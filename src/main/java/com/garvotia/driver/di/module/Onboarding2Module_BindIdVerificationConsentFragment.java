/*
 * Declares an injector subcomponent and its Factory, both typed to Object, and an abstract method
 * that takes that Factory and returns it under the wildcard AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class Onboarding2Module_BindIdVerificationConsentFragment {
    /**
     * Private so the class cannot be instantiated; it only holds declarations for the binding.
     */
    private Onboarding2Module_BindIdVerificationConsentFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IdVerificationConsentFragmentSubcomponent.Factory factory);

    public interface IdVerificationConsentFragmentSubcomponent extends AndroidInjector<Object> {
        /**
         * The parameter is Object, so a wrong target type is not caught by the compiler.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
