/*
 * Fills the dependency fields of a TripOfferFragment after the fragment already exists. The
 * constructor only stores nine Providers. injectMembers later asks each Provider for a value and
 * hands it to a static setter that writes one field. The Android injector comes first, through
 * DaggerFragment's own injector, and the fragment's own fields follow in a fixed order. The static
 * setters are public, so one field can also be set alone without going through the Providers.
 */
package com.garvotia.driver.offer;

import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableOttOfferScreenFeatureToggle;
import com.garvotia.services.domain.PnpOrderTypeService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TripOfferFragment_MembersInjector
    implements MembersInjector<TripOfferFragment> {
  /**
   * Each field keeps a Provider, not a value, so every injectMembers call fetches anew. Whether
   * that yields the same object each time depends on how the Provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DisableOttOfferScreenFeatureToggle> disableOttOfferScreenFeatureToggleProvider;

  private final Provider<PnpOrderTypeService> orderTypeServiceProvider;

  private final Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  /**
   * Only stores the Providers. None is called here, so a missing or failing binding shows up only
   * when injectMembers runs.
   */
  public TripOfferFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mapHelperProvider, Provider<DriverProperties> driverPropertiesProvider,
      Provider<DisableOttOfferScreenFeatureToggle> disableOttOfferScreenFeatureToggleProvider,
      Provider<PnpOrderTypeService> orderTypeServiceProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.disableOttOfferScreenFeatureToggleProvider = disableOttOfferScreenFeatureToggleProvider;
    this.orderTypeServiceProvider = orderTypeServiceProvider;
    this.tripOffersAnalyticsHelperProvider = tripOffersAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.disableDriveHomeFeatureToggleProvider = disableDriveHomeFeatureToggleProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor. Callers must keep that
   * order, since several parameters could be confused by position alone.
   */
  public static MembersInjector<TripOfferFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mapHelperProvider, Provider<DriverProperties> driverPropertiesProvider,
      Provider<DisableOttOfferScreenFeatureToggle> disableOttOfferScreenFeatureToggleProvider,
      Provider<PnpOrderTypeService> orderTypeServiceProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider) {
    return new TripOfferFragment_MembersInjector(androidInjectorProvider, mapHelperProvider, driverPropertiesProvider, disableOttOfferScreenFeatureToggleProvider, orderTypeServiceProvider, tripOffersAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, disableDriveHomeFeatureToggleProvider, alertAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TripOfferFragment instance) {
    // The instance is passed to DaggerFragment_MembersInjector, so TripOfferFragment must be a
    // DaggerFragment. Its inherited androidInjector field is filled before any field of the
    // subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining fields are set one after another. If a Provider's get throws, the fields set
    // before it keep their new values and the later ones stay untouched.
    injectMapHelper(instance, mapHelperProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectDisableOttOfferScreenFeatureToggle(instance, disableOttOfferScreenFeatureToggleProvider.get());
    injectOrderTypeService(instance, orderTypeServiceProvider.get());
    injectTripOffersAnalyticsHelper(instance, tripOffersAnalyticsHelperProvider.get());
    injectDeliveryFunnelAnalyticsHelper(instance, deliveryFunnelAnalyticsHelperProvider.get());
    injectDisableDriveHomeFeatureToggle(instance, disableDriveHomeFeatureToggleProvider.get());
    injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so that field must not be private. A null argument
   * is stored as is, which clears the field.
   */
  public static void injectMapHelper(TripOfferFragment instance, MapHelper mapHelper) {
    instance.mapHelper = mapHelper;
  }

  public static void injectDriverProperties(TripOfferFragment instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectDisableOttOfferScreenFeatureToggle(TripOfferFragment instance,
      DisableOttOfferScreenFeatureToggle disableOttOfferScreenFeatureToggle) {
    instance.disableOttOfferScreenFeatureToggle = disableOttOfferScreenFeatureToggle;
  }

  public static void injectOrderTypeService(TripOfferFragment instance,
      PnpOrderTypeService orderTypeService) {
    instance.orderTypeService = orderTypeService;
  }

  public static void injectTripOffersAnalyticsHelper(TripOfferFragment instance,
      TripOffersAnalyticsHelper tripOffersAnalyticsHelper) {
    instance.tripOffersAnalyticsHelper = tripOffersAnalyticsHelper;
  }

  public static void injectDeliveryFunnelAnalyticsHelper(TripOfferFragment instance,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    instance.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;
  }

  public static void injectDisableDriveHomeFeatureToggle(TripOfferFragment instance,
      DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle) {
    instance.disableDriveHomeFeatureToggle = disableDriveHomeFeatureToggle;
  }

  /**
   * This is the last setter injectMembers calls, so alertAnalyticsHelper is the final field to be
   * filled.
   */
  public static void injectAlertAnalyticsHelper(TripOfferFragment instance,
      AlertAnalyticsHelper alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }
}
