/*
 * Binds ProofOfHealthInsuranceFragment to its own subcomponent, whose Factory
 * bindAndroidInjectorFactory exposes as the AndroidInjector.Factory Dagger Android uses to inject
 * that fragment. The private constructor keeps the class from being subclassed elsewhere.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance;

import dagger.android.AndroidInjector;

public abstract class ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release {
  private ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProofOfHealthInsuranceFragmentSubcomponent.Factory builder);

  public interface ProofOfHealthInsuranceFragmentSubcomponent extends AndroidInjector<ProofOfHealthInsuranceFragment> {
    public interface Factory extends AndroidInjector.Factory<ProofOfHealthInsuranceFragment> {}
  }
}
