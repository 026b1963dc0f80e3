package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds the injector factory for VerifyPhoneUpdateCodeFragment. The private constructor means this
 * holder is never instantiated.
 */
public abstract class AccountModule_BindVerifyPhoneUpdateCodeFragment {
    private AccountModule_BindVerifyPhoneUpdateCodeFragment(){}
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyPhoneUpdateCodeFragmentSubcomponent.Factory builder);

    public interface VerifyPhoneUpdateCodeFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
