/*
 * Declares the subcomponent and factory that dagger-android uses to build a member injector for
 * each RequestCodeFragment.
 */
package com.garvotia.driver.startup;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class RequestCodeFragment_Module_ContributeInjector {
  @Subcomponent
  public interface RequestCodeFragmentSubcomponent extends AndroidInjector<RequestCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestCodeFragment> {}
  }
}
