/*
 * Fills the fields of an existing HarassmentPolicyActivity: the Android injector it inherits, an
 * email helper, the harassment policy agreement store, the policy version config and an analytics
 * tracker. The five providers are kept from construction, and each is asked once per injectMembers
 * call. The inherited injector is set through the DaggerAppCompatActivity injector. The four
 * activity fields are set through the static inject methods here, which callers can also use one
 * at a time.
 */
package com.garvotia.driver.fullscreen_takeovers;

import com.garvotia.driver.analytics.HarassmentPolicyAnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class HarassmentPolicyActivity_MembersInjector implements MembersInjector<HarassmentPolicyActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that goes into the field the activity inherits from
   * DaggerAppCompatActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  /**
   * Provides the nested SynchronizedValueMap.HarassmentPolicyAgreed type, which the activity keeps
   * as harassmentPolicyStore.
   */
  private final Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyStoreProvider;

  private final Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider;

  private final Provider<HarassmentPolicyAnalyticsHelper> trackerProvider;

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

  @Override
  public void injectMembers(HarassmentPolicyActivity instance) {
    // The inherited field goes first, then the activity's own fields in a fixed order. A throw
    // from any provider stops the rest and leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
    injectHarassmentPolicyStore(instance, harassmentPolicyStoreProvider.get());
    injectHarassmentPolicyVersionConfig(instance, harassmentPolicyVersionConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<HarassmentPolicyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<SynchronizedValueMap.HarassmentPolicyAgreed> harassmentPolicyStoreProvider,
      Provider<HarassmentPolicyVersionConfig> harassmentPolicyVersionConfigProvider,
      Provider<HarassmentPolicyAnalyticsHelper> trackerProvider) {
    // Each create() call returns a new injector over the given providers; nothing is cached here.
    return new HarassmentPolicyActivity_MembersInjector(androidInjectorProvider, emailHelperProvider, harassmentPolicyStoreProvider, harassmentPolicyVersionConfigProvider, trackerProvider);
  }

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
    // Like the other inject methods, this is a direct assignment, so the activity field must be
    // visible from this package, and it overwrites any earlier value.
    instance.tracker = tracker;
  }
}
