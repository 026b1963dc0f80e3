/*
 * Dagger Factory that creates an OfferAlertService from seven providers. These cover the offer
 * notification settings toggle and repository, the delivery repository, a time source, audio and
 * vibration helpers, and a coroutine dispatcher for I/O. create() and the constructor only store
 * the providers. get() resolves each one in the order of the OfferAlertService constructor and
 * builds the service through newInstance, creating a new instance on every call.
 */
package com.garvotia.driver.notification;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.helpers.AudioPlayer;
import com.garvotia.driver.helpers.TimeProvider;
import com.garvotia.driver.helpers.VibrationHelper;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository;
import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OfferAlertService_Factory implements Factory<OfferAlertService> {
  /**
   * Supplies the OfferNotificationSettings toggle, passed as the service's first constructor
   * argument.
   */
  private final Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider;

  /**
   * Supplies the settings repository, passed second.
   */
  private final Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  /**
   * Unlike the other fields, this name has no type prefix. It holds a Provider of TimeProvider,
   * and get() calls it to obtain the TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<VibrationHelper> vibrationHelperProvider;

  /**
   * Supplies the CoroutineDispatcher that OfferAlertService receives as its ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OfferAlertService_Factory(
      Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider,
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<VibrationHelper> vibrationHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.offerNotificationSettingsToggleProvider = offerNotificationSettingsToggleProvider;
    this.offerNotificationSettingsRepositoryProvider = offerNotificationSettingsRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.timeProvider = timeProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.vibrationHelperProvider = vibrationHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OfferAlertService get() {
    // Resolves all seven providers in constructor order on each call. Nothing is cached, so every
    // call yields a new OfferAlertService.
    return newInstance(offerNotificationSettingsToggleProvider.get(), offerNotificationSettingsRepositoryProvider.get(), deliveryRepositoryProvider.get(), timeProvider.get(), audioPlayerProvider.get(), vibrationHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static OfferAlertService_Factory create(
      Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider,
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<VibrationHelper> vibrationHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Stores the providers only, and no dependency is obtained until get().
    return new OfferAlertService_Factory(offerNotificationSettingsToggleProvider, offerNotificationSettingsRepositoryProvider, deliveryRepositoryProvider, timeProvider, audioPlayerProvider, vibrationHelperProvider, ioDispatcherProvider);
  }

  /**
   * Builds the service directly from ready values, bypassing the providers. Argument order must
   * follow the OfferAlertService constructor.
   */
  public static OfferAlertService newInstance(OfferNotificationSettings offerNotificationSettingsToggle,
      IOfferNotificationSettingsRepository offerNotificationSettingsRepository,
      IDeliveryRepository deliveryRepository, TimeProvider timeProvider,
      AudioPlayer audioPlayer, VibrationHelper vibrationHelper, CoroutineDispatcher ioDispatcher) {
    return new OfferAlertService(offerNotificationSettingsToggle, offerNotificationSettingsRepository, deliveryRepository, timeProvider, audioPlayer, vibrationHelper, ioDispatcher);
  }
}
