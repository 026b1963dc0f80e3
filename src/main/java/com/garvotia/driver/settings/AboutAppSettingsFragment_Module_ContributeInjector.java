/*
 * Declares the Dagger Android subcomponent and its factory that create the injector for
 * AboutAppSettingsFragment.
 */
package com.garvotia.driver.settings;

import dagger.android.AndroidInjector;

public abstract class AboutAppSettingsFragment_Module_ContributeInjector {
  public interface AboutAppSettingsFragmentSubcomponent extends AndroidInjector<AboutAppSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<AboutAppSettingsFragment> {}
  }
}
