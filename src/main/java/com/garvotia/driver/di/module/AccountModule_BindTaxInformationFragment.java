/*
 * Declares an injector for TaxInformationFragment together with a nested factory interface that
 * produces injectors for that fragment.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.settings.taxInformation.view.TaxInformationFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindTaxInformationFragment {

    public interface TaxInformationFragmentSubcomponent extends AndroidInjector<TaxInformationFragment> {

        interface Factory extends AndroidInjector.Factory<TaxInformationFragment> {
        }
    }
}
