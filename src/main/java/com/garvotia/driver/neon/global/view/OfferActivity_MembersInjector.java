/*
 * Fills an OfferActivity's injected fields from five providers. Each call to injectMembers takes
 * one value from every provider and writes it straight into the activity. The Android injector is
 * set through MviDaggerActivity_MembersInjector, and the other four fields are set through this
 * class's own static inject methods. Those static methods can also be called alone to set a single
 * field without touching the providers.
 */
package com.garvotia.driver.neon.global.view;

import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.global.model.OfferModel;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.toggle.RapidSOSToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfferActivity_MembersInjector implements MembersInjector<OfferActivity> {
  /**
   * Its value goes into the base-activity field through MviDaggerActivity_MembersInjector, not
   * through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OfferModel> viewModelProvider;

  private final Provider<GHNotificationPoster> notificationPosterProvider;

  private final Provider<RapidSOSToggle> rapidSoSToggleProvider;

  private final Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public OfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OfferModel> viewModelProvider, Provider<GHNotificationPoster> notificationPosterProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider,
      Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.notificationPosterProvider = notificationPosterProvider;
    this.rapidSoSToggleProvider = rapidSoSToggleProvider;
    this.rapidSoSAnalyticsHelperProvider = rapidSoSAnalyticsHelperProvider;
  }

  /**
   * Gives the same result as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<OfferActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OfferModel> viewModelProvider,
      Provider<GHNotificationPoster> notificationPosterProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider,
      Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider) {
    return new OfferActivity_MembersInjector(androidInjectorProvider, viewModelProvider,
        notificationPosterProvider, rapidSoSToggleProvider, rapidSoSAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OfferActivity instance) {
    // Each provider's get() runs exactly once per injectMembers call, in this order. The
    // base-class field is filled before the four fields that OfferActivity itself receives.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNotificationPoster(instance, notificationPosterProvider.get());
    injectRapidSoSToggle(instance, rapidSoSToggleProvider.get());
    injectRapidSoSAnalyticsHelper(instance, rapidSoSAnalyticsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. A null argument
   * simply leaves the field null.
   */
  public static void injectViewModel(OfferActivity instance, OfferModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNotificationPoster(OfferActivity instance,
      GHNotificationPoster notificationPoster) {
    instance.notificationPoster = notificationPoster;
  }

  public static void injectRapidSoSToggle(OfferActivity instance, RapidSOSToggle rapidSoSToggle) {
    instance.rapidSoSToggle = rapidSoSToggle;
  }

  public static void injectRapidSoSAnalyticsHelper(OfferActivity instance,
      RapidSoSAnalyticsHelper rapidSoSAnalyticsHelper) {
    instance.rapidSoSAnalyticsHelper = rapidSoSAnalyticsHelper;
  }
}
