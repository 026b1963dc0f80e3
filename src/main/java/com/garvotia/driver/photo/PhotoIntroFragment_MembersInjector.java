/*
 * Fills a PhotoIntroFragment's injected fields. injectMembers first sets the android injector that
 * DaggerFragment needs, then stores the analytics helper in tracker. Each call asks both providers
 * for a fresh value, so whether fragments share one helper depends on how the provider is bound.
 */
package com.garvotia.driver.photo;

import com.garvotia.driver.analytics.ProfilePhotoAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PhotoIntroFragment_MembersInjector
    implements MembersInjector<PhotoIntroFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfilePhotoAnalyticsHelper> trackerProvider;

  public PhotoIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePhotoAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PhotoIntroFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePhotoAnalyticsHelper> trackerProvider) {
    return new PhotoIntroFragment_MembersInjector(androidInjectorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PhotoIntroFragment instance) {
    // androidInjector is package-private in DaggerFragment, so it is set through the library's injector
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to sit in the fragment's
   * package.
   */
  @InjectedFieldSignature("com.garvotia.driver.photo.PhotoIntroFragment.tracker")
  public static void injectTracker(
      PhotoIntroFragment instance, ProfilePhotoAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
