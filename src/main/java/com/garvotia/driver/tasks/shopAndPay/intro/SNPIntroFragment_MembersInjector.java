/*
 * Sets the SNPIntroModel field of an SNPIntroFragment: injectMembers takes one model from the
 * stored provider and passes it to the static setter, which assigns the field in place.
 */
package com.garvotia.driver.tasks.shopAndPay.intro;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPIntroFragment_MembersInjector implements MembersInjector<SNPIntroFragment> {
  private final Provider<SNPIntroModel> snpIntroModelProvider;

  public SNPIntroFragment_MembersInjector(Provider<SNPIntroModel> snpIntroModelProvider) {
    this.snpIntroModelProvider = snpIntroModelProvider;
  }

  public static MembersInjector<SNPIntroFragment> create(Provider<SNPIntroModel> snpIntroModelProvider) {
    return new SNPIntroFragment_MembersInjector(snpIntroModelProvider);
  }

  @Override
  public void injectMembers(SNPIntroFragment instance) {
    injectSnpIntroModel(instance, snpIntroModelProvider.get());
  }

  public static void injectSnpIntroModel(SNPIntroFragment instance, SNPIntroModel snpIntroModel) {
    // Assigns without any check, so a null model is stored as null.
    instance.snpIntroModel = snpIntroModel;
  }
}
