/*
 * Fills a PhotoActivity's injected members from ten Dagger providers held in final fields. The
 * constructor or create stores the providers. injectMembers then pulls one value from each
 * provider and hands it, in a fixed order, to the setter that owns that field: first the
 * DaggerAppCompatActivity injector, then the GHActivity injector, and last the static setters of
 * this class for the photo-specific fields. Those static setters need no providers and can be
 * called on their own with given values.
 */
package com.garvotia.driver.photo;

import com.garvotia.data.callbackwrapper.driver.DriverCallbackRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.ProfilePhotoAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets ten PhotoActivity members. These are androidInjector, six GHActivity fields set
 * through GHActivity_MembersInjector, and three fields declared on PhotoActivity.
 */
public final class PhotoActivity_MembersInjector implements MembersInjector<PhotoActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * mTrackerProvider supplies the general AnalyticsHelper that goes to
   * GHActivity_MembersInjector.injectTracker. trackerProvider, further down, supplies the
   * ProfilePhotoAnalyticsHelper for PhotoActivity's own tracker field, and the two names differ
   * only by the m prefix.
   */
  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<GHNotificationPoster> mGHNotificationPosterProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public final Provider<DriverValidator> driverValidatorProvider;

  public final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  public final Provider<PlayStoreHelper> playStoreHelperProvider;

  public final Provider<ProfilePhotoAnalyticsHelper> trackerProvider;

  public final Provider<AppSharedPreferences> mAppPrefsProvider;

  public final Provider<DriverCallbackRepository> driverRepoProvider;

  /**
   * Parameter order must match create and every call site. Provider type arguments must match
   * exactly, so passing, say, the ProfilePhotoAnalyticsHelper provider in the AnalyticsHelper slot
   * fails to compile.
   */
  public PhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<GHNotificationPoster> mGHNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<ProfilePhotoAnalyticsHelper> trackerProvider,
      Provider<AppSharedPreferences> mAppPrefsProvider,
      Provider<DriverCallbackRepository> driverRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mGHNotificationPosterProvider = mGHNotificationPosterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverValidatorProvider = driverValidatorProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.trackerProvider = trackerProvider;
    this.mAppPrefsProvider = mAppPrefsProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  /**
   * Takes the same ten providers, in the same order, as the constructor.
   */
  public static MembersInjector<PhotoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<GHNotificationPoster> mGHNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<ProfilePhotoAnalyticsHelper> trackerProvider,
      Provider<AppSharedPreferences> mAppPrefsProvider,
      Provider<DriverCallbackRepository> driverRepoProvider) {
    return new PhotoActivity_MembersInjector(
        androidInjectorProvider,
        mTrackerProvider,
        mGHNotificationPosterProvider,
        driverPropertiesProvider,
        driverValidatorProvider,
        heartbeatAnalyticsHelperProvider,
        playStoreHelperProvider,
        trackerProvider,
        mAppPrefsProvider,
        driverRepoProvider);
  }

  @Override
  public void injectMembers(PhotoActivity instance) {
    // androidInjector is set first, ahead of the GHActivity members and the PhotoActivity members.
    // A provider that throws stops the sequence and leaves every later field unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each GHActivity_MembersInjector call sets one member and reads its provider in constructor
    // parameter order, so this sequence follows that order.
    GHActivity_MembersInjector.injectTracker(instance, mTrackerProvider.get());
    GHActivity_MembersInjector.injectGhNotificationPoster(instance, mGHNotificationPosterProvider.get());
    GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
    GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    // This injectTracker is the one in this class and takes a ProfilePhotoAnalyticsHelper. The
    // GHActivity_MembersInjector.injectTracker call above takes an AnalyticsHelper instead.
    injectTracker(instance, trackerProvider.get());
    injectMAppPrefs(instance, mAppPrefsProvider.get());
    injectDriverRepo(instance, driverRepoProvider.get());
  }

  /**
   * Because it is static and takes the value directly, this setter can set this one field without
   * any provider.
   */
  public static void injectTracker(PhotoActivity instance,
      ProfilePhotoAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectMAppPrefs(PhotoActivity instance, AppSharedPreferences mAppPrefs) {
    instance.mAppPrefs = mAppPrefs;
  }

  /**
   * Like the other setters, it does no null check, so a null argument is stored as it is.
   */
  public static void injectDriverRepo(PhotoActivity instance,
      DriverCallbackRepository driverRepo) {
    instance.driverRepo = driverRepo;
  }
}
