/*
 * Ties VerifyPhoneUpdateCodeFragment to a dagger.android injector. A nested subcomponent interface
 * supplies inject for the fragment, and its Factory builds that injector from the fragment
 * instance it is given.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfo.editphone.view.VerifyPhoneUpdateCodeFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindVerifyPhoneUpdateCodeFragment {
    private AccountModule_BindVerifyPhoneUpdateCodeFragment(){}
    /**
     * Takes the subcomponent's own Factory and returns it as a wildcard AndroidInjector.Factory.
     * The method has no body, so its signature alone links the two types.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyPhoneUpdateCodeFragmentSubcomponent.Factory builder);

    public interface VerifyPhoneUpdateCodeFragmentSubcomponent extends AndroidInjector<VerifyPhoneUpdateCodeFragment> {

        @Override
        void inject(VerifyPhoneUpdateCodeFragment instance);

        interface Factory extends AndroidInjector.Factory<VerifyPhoneUpdateCodeFragment> {
            @Override
            AndroidInjector<VerifyPhoneUpdateCodeFragment> create(VerifyPhoneUpdateCodeFragment instance);
        }
    }
}
