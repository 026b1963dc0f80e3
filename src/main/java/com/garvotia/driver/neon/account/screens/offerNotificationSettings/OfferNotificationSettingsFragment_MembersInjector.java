/*
 * Sets two fields of OfferNotificationSettingsFragment, its settings model and an audio player, by
 * taking one value from each held provider when injectMembers runs. Nothing from a superclass is
 * injected here, so only these two fields change. The static setters let another injector assign
 * either field on its own.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings;

import com.garvotia.driver.helpers.AudioPlayer;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OfferNotificationSettingsFragment_MembersInjector implements MembersInjector<OfferNotificationSettingsFragment> {
  private final Provider<OfferNotificationSettingsModel> offerNotificationSettingsModelProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public OfferNotificationSettingsFragment_MembersInjector(
      Provider<OfferNotificationSettingsModel> offerNotificationSettingsModelProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.offerNotificationSettingsModelProvider = offerNotificationSettingsModelProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<OfferNotificationSettingsFragment> create(
      Provider<OfferNotificationSettingsModel> offerNotificationSettingsModelProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new OfferNotificationSettingsFragment_MembersInjector(offerNotificationSettingsModelProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(OfferNotificationSettingsFragment instance) {
    // The model is assigned before the audio player. The two assignments are independent, so the
    // order only decides which provider is asked first.
    injectOfferNotificationSettingsModel(instance, offerNotificationSettingsModelProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  public static void injectOfferNotificationSettingsModel(
      OfferNotificationSettingsFragment instance,
      OfferNotificationSettingsModel offerNotificationSettingsModel) {
    instance.offerNotificationSettingsModel = offerNotificationSettingsModel;
  }

  public static void injectAudioPlayer(OfferNotificationSettingsFragment instance,
      AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
