/*
 * Links CurbFlowFragment to a subcomponent that injects it. The nested Factory builds that
 * subcomponent from a fragment, and the abstract method returns the Factory as an
 * AndroidInjector.Factory.
 */
package com.garvotia.driver.availability;

import dagger.android.AndroidInjector;

public abstract class CurbFlowFragment_Module_ContributeInjector$driver_release {
  private CurbFlowFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurbFlowFragmentSubcomponent.Factory builder);

  public interface CurbFlowFragmentSubcomponent extends AndroidInjector<CurbFlowFragment> {
    interface Factory extends AndroidInjector.Factory<CurbFlowFragment> {}
  }
}
