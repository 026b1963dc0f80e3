/*
 * Injects the single CancelDeliveryModel dependency of a CancelDeliveryFragment. injectMembers
 * pulls a model from the stored provider on each call and assigns it directly to the fragment's
 * field. injectCancelDeliveryModel assigns a caller-supplied model instead, bypassing the
 * provider.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CancelDeliveryFragment_MembersInjector implements MembersInjector<CancelDeliveryFragment> {
  private final Provider<CancelDeliveryModel> cancelDeliveryModelProvider;

  public CancelDeliveryFragment_MembersInjector(
      Provider<CancelDeliveryModel> cancelDeliveryModelProvider) {
    this.cancelDeliveryModelProvider = cancelDeliveryModelProvider;
  }

  @Override
  public void injectMembers(CancelDeliveryFragment instance) {
    // Calling injectMembers again replaces the field with the result of another get call.
    instance.cancelDeliveryModel = cancelDeliveryModelProvider.get();
  }

  public static MembersInjector<CancelDeliveryFragment> create(
      Provider<CancelDeliveryModel> cancelDeliveryModelProvider) {
    return new CancelDeliveryFragment_MembersInjector(cancelDeliveryModelProvider);
  }

  public static void injectCancelDeliveryModel(
      CancelDeliveryFragment instance, CancelDeliveryModel cancelDeliveryModel) {
    instance.cancelDeliveryModel = cancelDeliveryModel;
  }
}
