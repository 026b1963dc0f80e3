/*
 * Sets four fields on a TestTripOfferNotificationFragment: the Android injector in the
 * DaggerFragment base, then a NotificationManager, a GHNotificationPoster and an
 * IOfferNotificationSettingsRepository. Each injectMembers call takes one value from each stored
 * provider in that fixed order and writes it directly into a package-visible field of the
 * fragment. The static inject methods set a single field from a value that has already been
 * obtained, without an injector instance.
 */
package com.garvotia.driver.settings;

import android.app.NotificationManager;

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository;
import com.garvotia.driver.notification.GHNotificationPoster;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class TestTripOfferNotificationFragment_MembersInjector implements MembersInjector<TestTripOfferNotificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider;

  /**
   * The providers are kept unresolved, so values are fetched only when injectMembers runs, once
   * per injected fragment.
   */
  public TestTripOfferNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.offerNotificationSettingsRepositoryProvider = offerNotificationSettingsRepositoryProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<TestTripOfferNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider) {
    return new TestTripOfferNotificationFragment_MembersInjector(androidInjectorProvider, notificationManagerProvider, ghNotificationPosterProvider, offerNotificationSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(TestTripOfferNotificationFragment instance) {
    // The base class field is set first, through DaggerFragment's own injector, before the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectOfferNotificationSettingsRepository(instance, offerNotificationSettingsRepositoryProvider.get());
  }

  /**
   * Assigns the given poster as it is, with no null check, so a null value would be stored.
   */
  public static void injectGhNotificationPoster(TestTripOfferNotificationFragment instance,
      GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectNotificationManager(TestTripOfferNotificationFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Like the other static setters, this writes the field directly and does not call its provider.
   */
  public static void injectOfferNotificationSettingsRepository(
      TestTripOfferNotificationFragment instance,
      IOfferNotificationSettingsRepository offerNotificationSettingsRepository) {
    instance.offerNotificationSettingsRepository = offerNotificationSettingsRepository;
  }
}
