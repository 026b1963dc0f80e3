/*
 * Pairs an injector subcomponent, whose Factory creates an AndroidInjector from any instance, with
 * an abstract method that exposes that Factory as the wildcard AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSnpSelectCheckoutFragment {
    /**
     * A private constructor means no instance is ever made; only the declarations matter.
     */
    private HomeModule_BindSnpSelectCheckoutFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SNPSelectCheckoutFragmentSubcomponent.Factory factory);

    public interface SNPSelectCheckoutFragmentSubcomponent extends AndroidInjector<Object> {
        /**
         * Accepts Object, so nothing at compile time restricts what is passed for injection.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
