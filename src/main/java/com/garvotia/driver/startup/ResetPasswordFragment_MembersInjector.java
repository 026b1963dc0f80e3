/*
 * Fills the @Inject fields of a ResetPasswordFragment. injectMembers first lets
 * DaggerFragment_MembersInjector set the Android injector, then assigns the analytics tracker, the
 * view model and the Play Store helper, each taken from its provider. The static inject methods
 * write the fields directly, so those fields must not be private.
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AuthenticationAnalyticsHelper> trackerProvider;

  public final Provider<ResetPasswordViewModel> mViewModelProvider;

  public final Provider<PlayStoreHelper> playStoreHelperProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthenticationAnalyticsHelper> trackerProvider,
      Provider<ResetPasswordViewModel> mViewModelProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthenticationAnalyticsHelper> trackerProvider,
      Provider<ResetPasswordViewModel> mViewModelProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    return new ResetPasswordFragment_MembersInjector(androidInjectorProvider, trackerProvider, mViewModelProvider, playStoreHelperProvider);
  }

  // Each provider is asked once, in a fixed order. The fragment relies on mViewModel being set
  // before its onCreate calls initialize on it.
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
  }

  // Each static helper assigns one field without a null check, so a provider that returns null
  // leaves that field null.
  public static void injectTracker(ResetPasswordFragment instance,
      AuthenticationAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectMViewModel(ResetPasswordFragment instance,
      ResetPasswordViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectPlayStoreHelper(ResetPasswordFragment instance,
      PlayStoreHelper playStoreHelper) {
    instance.playStoreHelper = playStoreHelper;
  }
}
