/*
 * Declares the subcomponent type that injects an AuthenticationFragment, with its Factory for
 * dagger.android.
 */
package com.garvotia.driver.startup;

import dagger.android.AndroidInjector;

public abstract class AuthenticationFragment_Module_ContributeInjector {
  public interface AuthenticationFragmentSubcomponent extends AndroidInjector<AuthenticationFragment> {
    interface Factory extends AndroidInjector.Factory<AuthenticationFragment> {}
  }
}
