/*
 * A Dagger module that registers a subcomponent for this package's PersonalInfoFragment and binds
 * its factory into the class-keyed map of Android injector factories.
 */
package com.garvotia.driver.neon.account.personalinfov2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PersonalInfoFragment_Module_ContributeInjector.PersonalInfoFragmentSubcomponent.class
)
public abstract class PersonalInfoFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps the module from being instantiated; its only member is an
   * abstract binding.
   */
  private PersonalInfoFragment_Module_ContributeInjector() {}

  /**
   * The ClassKey makes PersonalInfoFragment.class the map key, so looking up that class yields the
   * subcomponent factory declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonalInfoFragmentSubcomponent extends AndroidInjector<PersonalInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PersonalInfoFragment> {}
  }
}
