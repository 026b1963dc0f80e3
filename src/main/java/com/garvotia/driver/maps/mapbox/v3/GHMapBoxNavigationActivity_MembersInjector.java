/*
 * Injects the fields of a GHMapBoxNavigationActivity after the activity is created: the Android
 * injector inherited from the base activity, plus the navigation model, the analytics tracker and
 * the driver properties. injectMembers fetches one value from each provider and writes it through
 * one static helper per field, so each field can also be set on its own. The base-class field is
 * set through MviDaggerActivity_MembersInjector, which keeps that field's injection in the
 * superclass's injector.
 */
package com.garvotia.driver.maps.mapbox.v3;

import com.garvotia.driver.analytics.MapboxAnalyticsHelper;
import com.garvotia.driver.maps.mapbox.v3.model.GHMapBoxNavigationModel;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GHMapBoxNavigationActivity_MembersInjector
    implements MembersInjector<GHMapBoxNavigationActivity> {
  /**
   * This provider's value is not stored by a helper of this class; it is forwarded to the base
   * activity's injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<GHMapBoxNavigationModel> mapNavigationModelProvider;

  public final Provider<MapboxAnalyticsHelper> trackerProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public GHMapBoxNavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GHMapBoxNavigationModel> mapNavigationModelProvider,
      Provider<MapboxAnalyticsHelper> trackerProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mapNavigationModelProvider = mapNavigationModelProvider;
    this.trackerProvider = trackerProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  public static MembersInjector<GHMapBoxNavigationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GHMapBoxNavigationModel> mapNavigationModelProvider,
      Provider<MapboxAnalyticsHelper> trackerProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    // Arguments must follow the constructor's order: android injector, model, tracker, driver
    // properties.
    return new GHMapBoxNavigationActivity_MembersInjector(androidInjectorProvider, mapNavigationModelProvider, trackerProvider, driverPropertiesProvider);
  }

  @Override
  public void injectMembers(GHMapBoxNavigationActivity instance) {
    // The superclass field is set first, then this class's own fields; each provider is queried
    // once per injectMembers call.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMapNavigationModel(instance, mapNavigationModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
  }

  public static void injectMapNavigationModel(GHMapBoxNavigationActivity instance,
      GHMapBoxNavigationModel mapNavigationModel) {
    instance.mapNavigationModel = mapNavigationModel;
  }

  public static void injectTracker(GHMapBoxNavigationActivity instance,
      MapboxAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectDriverProperties(GHMapBoxNavigationActivity instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }
}
