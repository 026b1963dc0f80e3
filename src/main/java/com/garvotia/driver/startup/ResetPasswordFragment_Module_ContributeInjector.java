/*
 * Declares the subcomponent, with its factory, through which Dagger builds the member injector for
 * ResetPasswordFragment.
 */
package com.garvotia.driver.startup;

import dagger.android.AndroidInjector;

public abstract class ResetPasswordFragment_Module_ContributeInjector {
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
  }
}
