/*
 * Injects four dependencies into an AlcoholDeliveryActivity that already exists rather than
 * constructing it. injectMembers asks each provider once per call and writes the values through
 * static setters. The Android injector goes through MviDaggerActivity_MembersInjector's helper,
 * while the other three fields are set by this class. The static setters let one field be set on
 * its own.
 */
package com.garvotia.driver.tasks.alcohol.v2;

import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlcoholDeliveryActivity_MembersInjector implements MembersInjector<AlcoholDeliveryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as AlcoholModel, so which concrete view model the activity receives is decided by the
   * binding behind this provider.
   */
  private final Provider<AlcoholModel> viewModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider;

  public AlcoholDeliveryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlcoholModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.rapidSoSAnalyticsHelperProvider = rapidSoSAnalyticsHelperProvider;
  }

  public static MembersInjector<AlcoholDeliveryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlcoholModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider) {
    return new AlcoholDeliveryActivity_MembersInjector(androidInjectorProvider, viewModelProvider, snackbarControllerProvider, rapidSoSAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AlcoholDeliveryActivity instance) {
    // Runs first, so the Android injector is in place before the activity-specific fields are
    // written; the helper belongs to MviDaggerActivity_MembersInjector, so this class writes no
    // such field itself.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectRapidSoSAnalyticsHelper(instance, rapidSoSAnalyticsHelperProvider.get());
  }

  public static void injectRapidSoSAnalyticsHelper(AlcoholDeliveryActivity instance,
      RapidSoSAnalyticsHelper rapidSoSAnalyticsHelper) {
    // Direct field write with no check; the activity's field must stay visible to this package.
    instance.rapidSoSAnalyticsHelper = rapidSoSAnalyticsHelper;
  }

  public static void injectSnackbarController(AlcoholDeliveryActivity instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectViewModel(AlcoholDeliveryActivity instance,
      AlcoholModel viewModel) {
    instance.viewModel = viewModel;
  }
}
