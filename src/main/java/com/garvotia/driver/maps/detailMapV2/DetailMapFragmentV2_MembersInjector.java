/*
 * Dagger members injector that fills three fields of a DetailMapFragmentV2 from providers held
 * since construction. injectMembers asks each provider for a value on every call and hands it to a
 * static setter, in the order map model, navigation helper, telemetry helper. The static inject
 * methods can also be called on their own to set a single field. They write the fragment's fields
 * directly, so those fields cannot be private.
 */
package com.garvotia.driver.maps.detailMapV2;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DetailMapFragmentV2_MembersInjector implements MembersInjector<DetailMapFragmentV2> {
  private final Provider<DetailMapModel> detailMapModelProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  public DetailMapFragmentV2_MembersInjector(Provider<DetailMapModel> detailMapModelProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.detailMapModelProvider = detailMapModelProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers can build the injector without
   * naming the class's constructor.
   */
  public static MembersInjector<DetailMapFragmentV2> create(
      Provider<DetailMapModel> detailMapModelProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new DetailMapFragmentV2_MembersInjector(detailMapModelProvider, navigationAppHelperProvider, deliveryTelemetryHelperProvider);
  }

  @Override
  public void injectMembers(DetailMapFragmentV2 instance) {
    // Each get() runs at injection time, not when the injector is built, so whatever scoping a
    // provider has decides whether fragments share one instance.
    injectDetailMapModel(instance, detailMapModelProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
  }

  public static void injectDetailMapModel(DetailMapFragmentV2 instance,
      DetailMapModel detailMapModel) {
    // Plain field assignment with no null check; a null from the provider is stored as is.
    instance.detailMapModel = detailMapModel;
  }

  public static void injectNavigationAppHelper(DetailMapFragmentV2 instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }

  public static void injectDeliveryTelemetryHelper(DetailMapFragmentV2 instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }
}
