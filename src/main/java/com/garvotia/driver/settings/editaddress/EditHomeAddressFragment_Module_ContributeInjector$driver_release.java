/*
 * Declares the dagger-android subcomponent type and its factory for building an AndroidInjector
 * for EditHomeAddressFragment.
 */
package com.garvotia.driver.settings.editaddress;

import dagger.android.AndroidInjector;

public abstract class EditHomeAddressFragment_Module_ContributeInjector$driver_release {
  public interface EditHomeAddressFragmentSubcomponent extends AndroidInjector<EditHomeAddressFragment> {
    interface Factory extends AndroidInjector.Factory<EditHomeAddressFragment> {}
  }
}
