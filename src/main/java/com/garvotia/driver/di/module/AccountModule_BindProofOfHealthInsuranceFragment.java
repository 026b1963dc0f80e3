/*
 * Groups an injector interface for ProofOfHealthInsuranceFragment with a nested factory interface;
 * the types add no members beyond those of AndroidInjector and its Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindProofOfHealthInsuranceFragment {

    public interface ProofOfHealthInsuranceFragmentSubcomponent extends AndroidInjector<ProofOfHealthInsuranceFragment> {

        interface Factory extends AndroidInjector.Factory<ProofOfHealthInsuranceFragment> {
        }
    }
}
