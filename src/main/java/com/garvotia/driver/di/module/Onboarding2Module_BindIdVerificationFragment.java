/*
 * Defines an injector subcomponent whose Factory yields an AndroidInjector for any object, and an
 * abstract method that hands that Factory back as the wildcard AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class Onboarding2Module_BindIdVerificationFragment {
    /**
     * With only this private constructor, the class is never instantiated and acts as a holder of
     * declarations.
     */
    private Onboarding2Module_BindIdVerificationFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IdentityVerificationFragmentSubcomponent.Factory factory);

    public interface IdentityVerificationFragmentSubcomponent extends AndroidInjector<Object> {
        /**
         * Because inject takes Object, any instance type compiles at this call.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
