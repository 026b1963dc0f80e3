/*
 * Dagger factory that builds PayAndOrderDetailsModel from one compliance controller. get fetches
 * the controller from the stored provider on each call and passes it through newInstance to the
 * model constructor. create only wraps the provider in a new factory.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayAndOrderDetailsModel_Factory implements Factory {
  private final Provider complianceControllerProvider;

  public PayAndOrderDetailsModel_Factory(Provider complianceControllerProvider) {
    this.complianceControllerProvider = complianceControllerProvider;
  }

  @Override
  public PayAndOrderDetailsModel get() {
    // A new model is built on every get, but it shares the controller whenever the provider
    // returns the same instance.
    return newInstance((ComplianceController) complianceControllerProvider.get());
  }

  public static PayAndOrderDetailsModel_Factory create(Provider complianceControllerProvider) {
    return new PayAndOrderDetailsModel_Factory(complianceControllerProvider);
  }

  public static PayAndOrderDetailsModel newInstance(ComplianceController complianceController) {
    return new PayAndOrderDetailsModel(complianceController);
  }
}
