/*
 * Declares the subcomponent that injects an EditPhoneSuccessFragment, so a component that includes
 * this module can hand out an injector for that fragment type.
 */
package com.garvotia.driver.settings.editphone;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EditPhoneSuccessFragment_Module_ContributeInjector.EditPhoneSuccessFragmentSubcomponent.class)
public abstract class EditPhoneSuccessFragment_Module_ContributeInjector {

  @Subcomponent
  public interface EditPhoneSuccessFragmentSubcomponent extends AndroidInjector<EditPhoneSuccessFragment> {
    /**
     * Builds an AndroidInjector for one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhoneSuccessFragment> {}
  }
}
