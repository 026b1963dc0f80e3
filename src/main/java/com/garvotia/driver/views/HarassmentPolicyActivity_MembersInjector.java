/*
 * Fills the dependency fields of a HarassmentPolicyActivity from five providers held by this
 * injector. The constructor or create stores the providers, and injectMembers then takes one value
 * from each and writes it into the activity in a fixed order, starting with the Android injector.
 * The static inject methods set a single field each, so a field can be filled without the whole
 * injector. Each injection calls get() on every provider again, so whether two activities share an
 * instance depends on how each provider is bound.
 */
package com.garvotia.driver.views;

import com.garvotia.driver.analytics.HarassmentPolicyAnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HarassmentPolicyActivity_MembersInjector implements MembersInjector<HarassmentPolicyActivity> {
  /**
   * Each provider is assigned once in the constructor and read only inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<EmailHelper> emailHelperProvider;

  public final Provider<SynchronizedValueMap.HarassmentPolicyAgreed>
      harassmentPolicyStoreProvider;

  public final Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider;

  public final Provider<HarassmentPolicyAnalyticsHelper> trackerProvider;

  public HarassmentPolicyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyStoreProvider,
      Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider,
      Provider<HarassmentPolicyAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.harassmentPolicyStoreProvider = harassmentPolicyStoreProvider;
    this.harassmentPolicyVersionConfigProvider = harassmentPolicyVersionConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can build the injector
   * through a method.
   */
  public static MembersInjector<HarassmentPolicyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyStoreProvider,
      Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider,
      Provider<HarassmentPolicyAnalyticsHelper> trackerProvider) {
    return new HarassmentPolicyActivity_MembersInjector(androidInjectorProvider, emailHelperProvider, harassmentPolicyStoreProvider, harassmentPolicyVersionConfigProvider, trackerProvider);
  }

  /**
   * The static inject methods assign the activity's field directly, which needs that field to be
   * visible from this package.
   */
  public static void injectEmailHelper(HarassmentPolicyActivity instance, EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }

  public static void injectHarassmentPolicyStore(HarassmentPolicyActivity instance,
      SynchronizedValueMap.HarassmentPolicyAgreed harassmentPolicyStore) {
    instance.harassmentPolicyStore = harassmentPolicyStore;
  }

  public static void injectHarassmentPolicyVersionConfig(HarassmentPolicyActivity instance,
      HarassmentPolicyVersionConfig harassmentPolicyVersionConfig) {
    instance.harassmentPolicyVersionConfig = harassmentPolicyVersionConfig;
  }

  public static void injectTracker(HarassmentPolicyActivity instance,
      HarassmentPolicyAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(HarassmentPolicyActivity instance) {
    // The Android injector is written here directly because there is no static helper for it,
    // unlike the other four fields.
    instance.androidInjector = androidInjectorProvider.get();
    injectEmailHelper(instance, emailHelperProvider.get());
    injectHarassmentPolicyStore(instance, harassmentPolicyStoreProvider.get());
    injectHarassmentPolicyVersionConfig(instance, harassmentPolicyVersionConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
