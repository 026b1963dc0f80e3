/*
 * Declares an injector subcomponent for AvailabilityV2Fragment and its Factory, plus an abstract
 * method whose signature maps that Factory to a wildcard AndroidInjector.Factory. The class cannot
 * be instantiated or subclassed from outside.
 */
package com.garvotia.driver.availability.v2;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory for {@link AvailabilityV2Fragment}.
 */
public abstract class AvailabilityV2Fragment_Module_ContributeInjector {
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvailabilityV2FragmentSubcomponent.Factory builder);

  public interface AvailabilityV2FragmentSubcomponent extends AndroidInjector<AvailabilityV2Fragment> {
    interface Factory extends AndroidInjector.Factory<AvailabilityV2Fragment> {}
  }

  private AvailabilityV2Fragment_Module_ContributeInjector() {}
}
