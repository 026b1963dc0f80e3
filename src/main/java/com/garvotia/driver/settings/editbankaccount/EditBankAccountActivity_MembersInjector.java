/*
 * Fills the injected fields of an EditBankAccountActivity from nineteen providers that the
 * injector holds. The constructor and create only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers calls get() on providers and hands each result to a
 * setter. The DaggerAppCompatActivity_MembersInjector setter for the Android injector goes first,
 * then the GHActivity_MembersInjector setters, then the GHActivityWithBannerBar_MembersInjector
 * setters, and last this class's own four static setters. Several providers share a type, so the
 * field a value lands in depends on which provider slot it came from, not on its type.
 */
package com.garvotia.driver.settings.editbankaccount;

import com.garvotia.driver.ConnectionBarViewModel;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivityWithBannerBar_MembersInjector;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BankAccountAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.DarkModeFeatureToggle;
import com.garvotia.services.domain.ToggleService;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditBankAccountActivity_MembersInjector implements MembersInjector<EditBankAccountActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerAppCompatActivity_MembersInjector writes
   * into the activity as its first injection step.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<RequestController> mRequestControllerProvider;

  /**
   * Supplies the general AnalyticsHelper that GHActivity_MembersInjector.injectTracker writes. It
   * is unrelated to trackerProvider below, which supplies a BankAccountAnalyticsHelper for this
   * activity's own field.
   */
  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<ConnectionBarViewModel> mConnectionBarVMProvider;

  public final Provider<GHNotificationPoster> mGHNotificationPosterProvider;

  /**
   * Goes to GHActivity_MembersInjector.injectDriverProperties. driverPropertiesProvider2, of the
   * same type, goes to the GHActivityWithBannerBar setter instead.
   */
  public final Provider<DriverProperties> driverPropertiesProvider;

  public final Provider<DriverValidator> driverValidatorProvider;

  public final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  public final Provider<PlayStoreHelper> playStoreHelperProvider;

  public final Provider<ToggleService> toggleServiceProvider;

  public final Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider;

  /**
   * Goes to GHActivityWithBannerBar_MembersInjector.injectMBannerController. The same-typed
   * bannerControllerProvider fills this activity's own bannerController field.
   */
  public final Provider<BannerController> mBannerControllerProvider;

  public final Provider<BannerViewModel> mBannerViewModelProvider;

  /**
   * Second DriverProperties source, used only for
   * GHActivityWithBannerBar_MembersInjector.injectDriverProperties.
   */
  public final Provider<DriverProperties> driverPropertiesProvider2;

  public final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

  public final Provider<EmailHelper> emailHelperProvider;

  /**
   * Feeds this class's injectTracker, which writes the bankAccountAnalyticsHelper field.
   */
  public final Provider<BankAccountAnalyticsHelper> trackerProvider;

  /**
   * Feeds the activity's own requestController field through injectRequestController.
   */
  public final Provider<RequestController> requestControllerProvider;

  /**
   * Feeds the activity's own bannerController field, separate from the banner-bar base class's
   * controller.
   */
  public final Provider<BannerController> bannerControllerProvider;

  /**
   * Stores each provider as given, with no null check. Argument order matters: three pairs share a
   * type (DriverProperties, RequestController and BannerController), so swapping one pair still
   * compiles but routes values into the wrong fields.
   */
  public EditBankAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RequestController> mRequestControllerProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<ConnectionBarViewModel> mConnectionBarVMProvider,
      Provider<GHNotificationPoster> mGHNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<BankAccountAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mRequestControllerProvider = mRequestControllerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mConnectionBarVMProvider = mConnectionBarVMProvider;
    this.mGHNotificationPosterProvider = mGHNotificationPosterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverValidatorProvider = driverValidatorProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.toggleServiceProvider = toggleServiceProvider;
    this.darkModeFeatureToggleProvider = darkModeFeatureToggleProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mBannerViewModelProvider = mBannerViewModelProvider;
    this.driverPropertiesProvider2 = driverPropertiesProvider2;
    this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.trackerProvider = trackerProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  /**
   * Takes the same parameters in the same order and only wraps the constructor.
   */
  public static MembersInjector<EditBankAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RequestController> mRequestControllerProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<ConnectionBarViewModel> mConnectionBarVMProvider,
      Provider<GHNotificationPoster> mGHNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<BankAccountAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<BannerController> bannerControllerProvider) {
    return new EditBankAccountActivity_MembersInjector(androidInjectorProvider, mRequestControllerProvider, mTrackerProvider, mConnectionBarVMProvider, mGHNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, toggleServiceProvider, darkModeFeatureToggleProvider, mBannerControllerProvider, mBannerViewModelProvider, driverPropertiesProvider2, airplaneModeWarningFeatureToggleProvider, emailHelperProvider, trackerProvider, requestControllerProvider, bannerControllerProvider);
  }

  @Override
  public void injectMembers(EditBankAccountActivity instance) {
    // Each call runs get() once per provider it uses, so whether the activity receives a shared
    // object or a fresh one depends on how each binding is scoped. The Android injector is set
    // before any other field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    GHActivity_MembersInjector.<EditBankAccountActivity>injectTracker(instance, mTrackerProvider.get());
    GHActivity_MembersInjector.<EditBankAccountActivity>injectGhNotificationPoster(instance, mGHNotificationPosterProvider.get());
    GHActivity_MembersInjector.<EditBankAccountActivity>injectDriverProperties(instance, driverPropertiesProvider.get());
    GHActivity_MembersInjector.<EditBankAccountActivity>injectDriverValidator(instance, driverValidatorProvider.get());
    GHActivity_MembersInjector.<EditBankAccountActivity>injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.<EditBankAccountActivity>injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    // Banner-bar fields are written after the GHActivity fields, including a second
    // DriverProperties write through a different setter.
    GHActivityWithBannerBar_MembersInjector.<EditBankAccountActivity>injectMBannerController(instance, mBannerControllerProvider.get());
    GHActivityWithBannerBar_MembersInjector.<EditBankAccountActivity>injectMBannerViewModel(instance, mBannerViewModelProvider.get());
    GHActivityWithBannerBar_MembersInjector.<EditBankAccountActivity>injectDriverProperties(instance, driverPropertiesProvider2.get());
    GHActivityWithBannerBar_MembersInjector.<EditBankAccountActivity>injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
    // The activity's own fields come last. This injectTracker takes a BankAccountAnalyticsHelper
    // and is a different method from the GHActivity injectTracker above, which takes an
    // AnalyticsHelper.
    injectEmailHelper(instance, emailHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectRequestController(instance, requestControllerProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  /**
   * Plain field assignment with no null check. Because it is static and takes the instance, it can
   * be called without building an injector.
   */
  public static void injectEmailHelper(EditBankAccountActivity instance,
      EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }

  /**
   * Writes the bankAccountAnalyticsHelper field even though the method and parameter are named
   * tracker.
   */
  public static void injectTracker(EditBankAccountActivity instance,
      BankAccountAnalyticsHelper tracker) {
    instance.bankAccountAnalyticsHelper = tracker;
  }

  /**
   * Assigns whatever it is given, null included.
   */
  public static void injectRequestController(EditBankAccountActivity instance,
      RequestController requestController) {
    instance.requestController = requestController;
  }

  /**
   * Sets the activity-level bannerController, distinct from the base class's mBannerController.
   */
  public static void injectBannerController(EditBankAccountActivity instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }
}
