/*
 * Declares a dagger.android subcomponent that injects OfferNotificationSettingsFragment, along
 * with an abstract method that binds its factory as an AndroidInjector.Factory. The private
 * constructor keeps this holder from being instantiated or extended from outside.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings;

import dagger.android.AndroidInjector;

public abstract class OfferNotificationSettingsFragment_Module_ContributeInjector {
  private OfferNotificationSettingsFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferNotificationSettingsFragmentSubcomponent.Factory factory);

  public interface OfferNotificationSettingsFragmentSubcomponent
      extends AndroidInjector<OfferNotificationSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<OfferNotificationSettingsFragment> {}
  }
}
