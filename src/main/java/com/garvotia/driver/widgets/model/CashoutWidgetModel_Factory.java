/*
 * Dagger factory that builds a CashoutWidgetModel from a PayInformationService taken from its
 * provider, so each get returns a new model. The static newInstance does the same from a service
 * already in hand.
 */
package com.garvotia.driver.widgets.model;

import com.garvotia.driver.services.PayInformationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutWidgetModel_Factory implements Factory<CashoutWidgetModel> {
  private final Provider<PayInformationService> payServiceProvider;

  public CashoutWidgetModel_Factory(Provider<PayInformationService> payServiceProvider) {
    this.payServiceProvider = payServiceProvider;
  }

  @Override
  public CashoutWidgetModel get() {
    return newInstance(payServiceProvider.get());
  }

  public static CashoutWidgetModel_Factory create(
      Provider<PayInformationService> payServiceProvider) {
    return new CashoutWidgetModel_Factory(payServiceProvider);
  }

  public static CashoutWidgetModel newInstance(PayInformationService payService) {
    return new CashoutWidgetModel(payService);
  }
}
