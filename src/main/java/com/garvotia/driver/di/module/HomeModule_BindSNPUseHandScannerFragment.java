/*
 * Declares an injector subcomponent whose Factory builds an AndroidInjector for any object, plus
 * an abstract method that widens that Factory to the wildcard AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPUseHandScannerFragment {
    /**
     * The private constructor blocks instantiation, so the class only carries its abstract method
     * and nested types.
     */
    private HomeModule_BindSNPUseHandScannerFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SNPUseHandScannerFragmentSubcomponent.Factory factory);

    public interface SNPUseHandScannerFragmentSubcomponent extends AndroidInjector<Object> {
        /**
         * Typed to Object, so any instance compiles here and the target type is never checked.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
