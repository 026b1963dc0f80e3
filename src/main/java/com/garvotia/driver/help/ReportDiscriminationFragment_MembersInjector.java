/*
 * Fills a ReportDiscriminationFragment's injected members from three providers. The Android
 * injector is set through the DaggerFragment injector, then the tracker and email helper fields
 * are written directly. The static create method and the two static per-field methods let other
 * injection code apply the same assignments one field at a time.
 */
package com.garvotia.driver.help;

import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ReportDiscriminationFragment_MembersInjector implements MembersInjector<ReportDiscriminationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HelpAnalyticsHelper> trackerProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  public ReportDiscriminationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpAnalyticsHelper> trackerProvider, Provider<EmailHelper> emailHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.emailHelperProvider = emailHelperProvider;
  }

  public static MembersInjector<ReportDiscriminationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpAnalyticsHelper> trackerProvider, Provider<EmailHelper> emailHelperProvider) {
    return new ReportDiscriminationFragment_MembersInjector(androidInjectorProvider, trackerProvider, emailHelperProvider);
  }

  @Override
  public void injectMembers(ReportDiscriminationFragment instance) {
    // The base class's Android injector is set before the fragment's own fields, so the
    // DaggerFragment part is complete first. Each get() returns whatever instance its provider
    // decides, fresh or shared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
  }

  public static void injectTracker(ReportDiscriminationFragment instance,
      HelpAnalyticsHelper tracker) {
    // The write goes straight to the field, so tracker and emailHelper must not be private in
    // ReportDiscriminationFragment.
    instance.tracker = tracker;
  }

  public static void injectEmailHelper(ReportDiscriminationFragment instance,
      EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }
}
