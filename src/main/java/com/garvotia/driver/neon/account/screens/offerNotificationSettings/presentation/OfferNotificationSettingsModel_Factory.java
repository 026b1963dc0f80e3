/*
 * Builds OfferNotificationSettingsModel objects for Dagger from three dependencies: a notification
 * settings repository, a notification channel manager and an analytics helper. The factory keeps
 * one Provider per dependency and asks each for a value only when get() runs. It then passes the
 * three values to newInstance, which calls the model constructor. create and the public
 * constructor both just store the providers, while newInstance serves callers that already hold
 * the dependencies.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation;

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics.OfferNotificationSettingsAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository;
import com.garvotia.driver.notification.NotificationChannelManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferNotificationSettingsModel_Factory implements Factory<OfferNotificationSettingsModel> {
  /**
   * Provider fields are read only inside get(); storing them rather than their values defers
   * building each dependency until a model is requested.
   */
  private final Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<OfferNotificationSettingsAnalyticsHelper> offerNotificationSettingsAnalyticsHelperProvider;

  public OfferNotificationSettingsModel_Factory(
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<OfferNotificationSettingsAnalyticsHelper> offerNotificationSettingsAnalyticsHelperProvider) {
    this.offerNotificationSettingsRepositoryProvider = offerNotificationSettingsRepositoryProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.offerNotificationSettingsAnalyticsHelperProvider = offerNotificationSettingsAnalyticsHelperProvider;
  }

  @Override
  public OfferNotificationSettingsModel get() {
    // Each call resolves all three providers in constructor-parameter order and returns a fresh
    // model; the providers decide whether the dependencies themselves are shared between models.
    return newInstance(offerNotificationSettingsRepositoryProvider.get(), notificationChannelManagerProvider.get(), offerNotificationSettingsAnalyticsHelperProvider.get());
  }

  public static OfferNotificationSettingsModel_Factory create(
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<OfferNotificationSettingsAnalyticsHelper> offerNotificationSettingsAnalyticsHelperProvider) {
    return new OfferNotificationSettingsModel_Factory(offerNotificationSettingsRepositoryProvider, notificationChannelManagerProvider, offerNotificationSettingsAnalyticsHelperProvider);
  }

  /**
   * Argument order here must match the model constructor, so adding or reordering a dependency
   * means updating this method, get(), create and the constructor together.
   */
  public static OfferNotificationSettingsModel newInstance(
      IOfferNotificationSettingsRepository offerNotificationSettingsRepository,
      NotificationChannelManager notificationChannelManager,
      OfferNotificationSettingsAnalyticsHelper offerNotificationSettingsAnalyticsHelper) {
    return new OfferNotificationSettingsModel(offerNotificationSettingsRepository, notificationChannelManager, offerNotificationSettingsAnalyticsHelper);
  }
}
