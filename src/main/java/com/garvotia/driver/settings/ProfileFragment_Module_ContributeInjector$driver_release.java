/*
 * Declares a subcomponent whose Factory builds AndroidInjector instances that inject
 * ProfileFragment objects.
 */
package com.garvotia.driver.settings;

import dagger.android.AndroidInjector;

public abstract class ProfileFragment_Module_ContributeInjector$driver_release {
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
