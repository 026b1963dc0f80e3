/*
 * Declares the subcomponent that injects an EditPhoneInputCodeFragment, so a component that
 * includes this module can hand out an injector for that fragment type.
 */
package com.garvotia.driver.settings.editphone;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EditPhoneInputCodeFragment_Module_ContributeInjector.EditPhoneInputCodeFragmentSubcomponent.class)
public abstract class EditPhoneInputCodeFragment_Module_ContributeInjector {

  @Subcomponent
  public interface EditPhoneInputCodeFragmentSubcomponent extends AndroidInjector<EditPhoneInputCodeFragment> {
    /**
     * Builds an AndroidInjector for one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhoneInputCodeFragment> {}
  }
}
