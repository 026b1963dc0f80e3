/*
 * Supplies NotificationChannels objects to Dagger, built from five channel-name strings held
 * behind injected providers. The constructor and create only store the providers and read none of
 * them. Each get() call then asks all five providers for a value and hands the strings to
 * newInstance, which calls the NotificationChannels constructor directly.
 */
package com.garvotia.common.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannels_Factory implements Factory<NotificationChannels> {
  private final Provider<String> tripOfferNotificationChannelProvider;

  private final Provider<String> tripOfferSilentNotificationChannelProvider;

  private final Provider<String> foregroundNotificationChannelProvider;

  private final Provider<String> informationNotificationChannelProvider;

  private final Provider<String> bonusNotificationChannelProvider;

  /**
   * Keeps each provider exactly as passed, with no null checks; a null provider fails only later,
   * when get() dereferences it.
   */
  public NotificationChannels_Factory(Provider<String> tripOfferNotificationChannelProvider,
      Provider<String> tripOfferSilentNotificationChannelProvider,
      Provider<String> foregroundNotificationChannelProvider,
      Provider<String> informationNotificationChannelProvider,
      Provider<String> bonusNotificationChannelProvider) {
    this.tripOfferNotificationChannelProvider = tripOfferNotificationChannelProvider;
    this.tripOfferSilentNotificationChannelProvider = tripOfferSilentNotificationChannelProvider;
    this.foregroundNotificationChannelProvider = foregroundNotificationChannelProvider;
    this.informationNotificationChannelProvider = informationNotificationChannelProvider;
    this.bonusNotificationChannelProvider = bonusNotificationChannelProvider;
  }

  @Override
  public NotificationChannels get() {
    // Providers are read in this fixed order, which must match the NotificationChannels
    // constructor parameters; all five are String, so swapping two still compiles but routes
    // notifications to the wrong channels.
    return newInstance(tripOfferNotificationChannelProvider.get(), tripOfferSilentNotificationChannelProvider.get(), foregroundNotificationChannelProvider.get(), informationNotificationChannelProvider.get(), bonusNotificationChannelProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached, so each factory is independent.
   */
  public static NotificationChannels_Factory create(
      Provider<String> tripOfferNotificationChannelProvider,
      Provider<String> tripOfferSilentNotificationChannelProvider,
      Provider<String> foregroundNotificationChannelProvider,
      Provider<String> informationNotificationChannelProvider,
      Provider<String> bonusNotificationChannelProvider) {
    return new NotificationChannels_Factory(tripOfferNotificationChannelProvider, tripOfferSilentNotificationChannelProvider, foregroundNotificationChannelProvider, informationNotificationChannelProvider, bonusNotificationChannelProvider);
  }

  /**
   * Lets callers build NotificationChannels from plain strings without any providers; the argument
   * order is the same as in get().
   */
  public static NotificationChannels newInstance(String tripOfferNotificationChannel,
      String tripOfferSilentNotificationChannel, String foregroundNotificationChannel,
      String informationNotificationChannel, String bonusNotificationChannel) {
    return new NotificationChannels(tripOfferNotificationChannel, tripOfferSilentNotificationChannel, foregroundNotificationChannel, informationNotificationChannel, bonusNotificationChannel);
  }
}
