/*
 * Registers ActivateCardFragment for Android injection. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into a map keyed by the fragment class. A
 * dispatching injector looks the factory up by class, creates the subcomponent and uses it to
 * inject the fragment.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivateCardFragment_Module_ContributeInjector$driver_release.ActivateCardFragmentSubcomponent.class
)
public abstract class ActivateCardFragment_Module_ContributeInjector$driver_release {
  /**
   * Together with the abstract modifier, this prevents instances and outside subclasses; only the
   * annotations are used.
   */
  private ActivateCardFragment_Module_ContributeInjector$driver_release() {
  }

  /**
   * Binds the subcomponent factory as the injector factory for {@link ActivateCardFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivateCardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivateCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivateCardFragmentSubcomponent extends AndroidInjector<ActivateCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateCardFragment> {
    }
  }
}
