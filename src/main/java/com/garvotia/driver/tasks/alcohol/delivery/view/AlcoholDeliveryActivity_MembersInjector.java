package com.garvotia.driver.tasks.alcohol.delivery.view;

import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.tasks.alcohol.delivery.model.AlcoholDeliveryModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * A {@linkplain MembersInjector members injector} for {@link AlcoholDeliveryActivity} using
 * {@link AlcoholDeliveryActivity_MembersInjector#injectMembers}.
 *
 * @generated
 */
public final class AlcoholDeliveryActivity_MembersInjector implements MembersInjector<AlcoholDeliveryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AlcoholDeliveryModel> viewModelProvider;

  private final Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public AlcoholDeliveryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlcoholDeliveryModel> viewModelProvider,
      Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.rapidSoSAnalyticsHelperProvider = rapidSoSAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  @Override
  public void injectMembers(AlcoholDeliveryActivity instance) {
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRapidSoSAnalyticsHelper(instance, rapidSoSAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static MembersInjector<AlcoholDeliveryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlcoholDeliveryModel> viewModelProvider,
      Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new AlcoholDeliveryActivity_MembersInjector(androidInjectorProvider, viewModelProvider, rapidSoSAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Injects the viewModel property
   *
   * @generated
   */
  public static void injectViewModel(AlcoholDeliveryActivity instance,
      AlcoholDeliveryModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Injects the rapidSoSAnalyticsHelper property
   *
   * @generated
   */
  public static void injectRapidSoSAnalyticsHelper(AlcoholDeliveryActivity instance,
      RapidSoSAnalyticsHelper rapidSoSAnalyticsHelper) {
    instance.rapidSoSAnalyticsHelper = rapidSoSAnalyticsHelper;
  }

  /**
   * Injects the snackbarController property
   *
   * @generated
   */
  public static void injectSnackbarController(AlcoholDeliveryActivity instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
