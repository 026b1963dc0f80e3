/*
 * Declares the subcomponent type that injects a TaxInformationFragment, plus the Factory that
 * dagger.android uses to create it.
 */
package com.garvotia.driver.settings.taxInformation.view;

import dagger.android.AndroidInjector;

public abstract class TaxInformationFragment_Module_ContributeInjector {
  public interface TaxInformationFragmentSubcomponent extends AndroidInjector<TaxInformationFragment> {
    interface Factory extends AndroidInjector.Factory<TaxInformationFragment> {}
  }
}
