/*
 * Injects a BetaGroupInvitationFragment with three values, each read from its own Provider. First
 * it sets the android injector through DaggerFragment_MembersInjector, then the AppDataStore, then
 * the BetaInviteAnalyticsHelper. Dagger drives the injection through injectMembers. The two static
 * setters let other code assign either field on its own.
 */
package com.garvotia.driver.settings;

import com.garvotia.driver.analytics.BetaInviteAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class BetaGroupInvitationFragment_MembersInjector implements MembersInjector<BetaGroupInvitationFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the fragment uses to inject objects it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<BetaInviteAnalyticsHelper> betaAnalyticsHelperProvider;

  public BetaGroupInvitationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<BetaInviteAnalyticsHelper> betaAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.betaAnalyticsHelperProvider = betaAnalyticsHelperProvider;
  }

  public static MembersInjector<BetaGroupInvitationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<BetaInviteAnalyticsHelper> betaAnalyticsHelperProvider) {
    return new BetaGroupInvitationFragment_MembersInjector(androidInjectorProvider, appDataStoreProvider, betaAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BetaGroupInvitationFragment instance) {
    // The android injector field is set through DaggerFragment_MembersInjector; the two fields
    // this fragment declares itself are set after it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reads each provider once per injection, so each field gets whatever instance its provider
    // returns at that moment.
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectBetaAnalyticsHelper(instance, betaAnalyticsHelperProvider.get());
  }

  /**
   * Static so callers can set the store directly with a value they already have.
   */
  public static void injectAppDataStore(BetaGroupInvitationFragment instance,
      AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  /**
   * Static setter for the analytics helper; a null fragment throws NullPointerException on the
   * write.
   */
  public static void injectBetaAnalyticsHelper(BetaGroupInvitationFragment instance,
      BetaInviteAnalyticsHelper betaAnalyticsHelper) {
    instance.betaAnalyticsHelper = betaAnalyticsHelper;
  }
}
