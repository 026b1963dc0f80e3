/*
 * Declares an AndroidInjector subcomponent type for EditPhoneFragment, with a factory interface
 * for creating it.
 */
package com.garvotia.driver.settings.editphone;

import dagger.android.AndroidInjector;

public abstract class EditPhoneFragment_Module_ContributeInjector {

  public interface EditPhoneFragmentSubcomponent extends AndroidInjector<EditPhoneFragment> {
    interface Factory extends AndroidInjector.Factory<EditPhoneFragment> {}
  }
}
