/*
 * Fills the dependency fields of a CanceledOrderFragment that already exists, instead of passing
 * them to a constructor. Three providers are stored when the injector is built. Each injectMembers
 * call asks every provider for a value and writes it into the fragment: the Android injector goes
 * in first through the shared DaggerFragment helper, then the notification poster and the driver
 * properties through the static setters below. Those setters can also be called on their own to
 * assign a single field without building this injector.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class CanceledOrderFragment_MembersInjector implements MembersInjector<CanceledOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  public CanceledOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  public static MembersInjector<CanceledOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new CanceledOrderFragment_MembersInjector(androidInjectorProvider, ghNotificationPosterProvider, driverPropertiesProvider);
  }

  @Override
  public void injectMembers(CanceledOrderFragment instance) {
    // Each provider's get runs again on every injection, so each fragment receives whatever that
    // call returns; this class caches nothing.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
  }

  public static void injectGhNotificationPoster(CanceledOrderFragment instance,
      GHNotificationPoster ghNotificationPoster) {
    // This is a direct field write, so the fragment's field must stay visible to this package and
    // must not be made private.
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectDriverProperties(CanceledOrderFragment instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }
}
