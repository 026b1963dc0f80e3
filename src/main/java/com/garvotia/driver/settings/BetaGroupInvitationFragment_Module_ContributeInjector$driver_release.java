/*
 * Declares a Dagger binding from the BetaGroupInvitationFragment subcomponent factory to
 * AndroidInjector.Factory, which a dispatching Android injector uses to inject that fragment.
 */
package com.garvotia.driver.settings;

import dagger.android.AndroidInjector;

public abstract class BetaGroupInvitationFragment_Module_ContributeInjector$driver_release {
  /**
   * Private, so the class cannot be created from outside.
   */
  private BetaGroupInvitationFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BetaGroupInvitationFragmentSubcomponent.Factory builder);

  public interface BetaGroupInvitationFragmentSubcomponent extends AndroidInjector<BetaGroupInvitationFragment> {
    public interface Factory extends AndroidInjector.Factory<BetaGroupInvitationFragment> {}
  }
}
