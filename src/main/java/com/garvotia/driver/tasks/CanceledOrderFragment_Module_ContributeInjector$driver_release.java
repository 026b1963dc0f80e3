/*
 * Binds the CanceledOrderFragment subcomponent factory as a general AndroidInjector.Factory, so
 * Android injection can find an injector for that fragment type; the private constructor blocks
 * instantiation.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

public abstract class CanceledOrderFragment_Module_ContributeInjector$driver_release {
  private CanceledOrderFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CanceledOrderFragmentSubcomponent.Factory builder);

  public interface CanceledOrderFragmentSubcomponent extends AndroidInjector<CanceledOrderFragment> {
    interface Factory extends AndroidInjector.Factory<CanceledOrderFragment> {}
  }
}
