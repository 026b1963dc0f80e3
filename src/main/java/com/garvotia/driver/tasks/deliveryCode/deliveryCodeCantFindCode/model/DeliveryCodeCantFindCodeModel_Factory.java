/*
 * Supplies a new DeliveryCodeCantFindCodeModel on each get, built from a PinUpdateWithPhone and a
 * DeliveryCodeAnalyticsHelper taken from providers stored at construction.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model;

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.toggle.featureV2.PinUpdateWithPhone;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCodeCantFindCodeModel_Factory implements Factory<DeliveryCodeCantFindCodeModel> {
  private final Provider<PinUpdateWithPhone> pinUpdateWithPhoneProvider;

  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  public DeliveryCodeCantFindCodeModel_Factory(
      Provider<PinUpdateWithPhone> pinUpdateWithPhoneProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    this.pinUpdateWithPhoneProvider = pinUpdateWithPhoneProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static DeliveryCodeCantFindCodeModel_Factory create(
      Provider<PinUpdateWithPhone> pinUpdateWithPhoneProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    return new DeliveryCodeCantFindCodeModel_Factory(pinUpdateWithPhoneProvider, analyticsHelperProvider);
  }

  /**
   * This is the construction path get uses; callers that already hold the values can skip the
   * providers entirely.
   */
  public static DeliveryCodeCantFindCodeModel newInstance(PinUpdateWithPhone pinUpdateWithPhone,
      DeliveryCodeAnalyticsHelper analyticsHelper) {
    return new DeliveryCodeCantFindCodeModel(pinUpdateWithPhone, analyticsHelper);
  }

  @Override
  public DeliveryCodeCantFindCodeModel get() {
    // The pin toggle provider is called before the analytics provider; if the first throws, the
    // second is never asked. A model of this type is what
    // DeliveryCodeCantFindCodeFragment_MembersInjector requests for the fragment's viewModel
    // field.
    return newInstance(pinUpdateWithPhoneProvider.get(), analyticsHelperProvider.get());
  }
}
