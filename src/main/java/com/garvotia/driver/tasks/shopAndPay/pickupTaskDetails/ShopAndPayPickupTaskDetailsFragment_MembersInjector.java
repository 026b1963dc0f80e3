/*
 * Fills the dependency fields of a ShopAndPayPickupTaskDetailsFragment that already exists, as a
 * Dagger MembersInjector. The constructor or create stores six Providers without asking any of
 * them for a value. injectMembers then calls get on each provider in a fixed order and passes each
 * result to a static inject method, which assigns the matching field on the fragment. The static
 * inject methods can also be called alone to set a single field.
 */
package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAndPayPickupTaskDetailsFragment_MembersInjector implements MembersInjector<ShopAndPayPickupTaskDetailsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call makes a fresh get on every
   * one; whether that yields a new object or a shared one depends on the provider's scope.
   */
  private final Provider<ShopAndPayPickupTaskDetailsModel> pickupDetailsModelProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<BannerController> bannerControllerProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers runs.
   */
  public ShopAndPayPickupTaskDetailsFragment_MembersInjector(
      Provider<ShopAndPayPickupTaskDetailsModel> pickupDetailsModelProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.pickupDetailsModelProvider = pickupDetailsModelProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  /**
   * All six parameter types differ, so a wrong argument order here fails to compile rather than
   * swapping fields.
   */
  public static MembersInjector<ShopAndPayPickupTaskDetailsFragment> create(
      Provider<ShopAndPayPickupTaskDetailsModel> pickupDetailsModelProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<BannerController> bannerControllerProvider) {
    return new ShopAndPayPickupTaskDetailsFragment_MembersInjector(pickupDetailsModelProvider, navigationAppHelperProvider, taskNavigationControllerV2Provider, snpAnalyticsHelperProvider, callCareHelperProvider, bannerControllerProvider);
  }

  /**
   * Each provider's get runs just before its own assignment, so if one throws, the fields before
   * it are already set and the later ones keep their old values; a null instance fails at the
   * first assignment, after the first provider has been asked.
   */
  @Override
  public void injectMembers(ShopAndPayPickupTaskDetailsFragment instance) {
    injectPickupDetailsModel(instance, pickupDetailsModelProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  /**
   * The field is assigned directly, so on the fragment it cannot be private; any earlier value is
   * overwritten and null is stored as given.
   */
  public static void injectPickupDetailsModel(
      ShopAndPayPickupTaskDetailsFragment instance,
      ShopAndPayPickupTaskDetailsModel pickupDetailsModel) {
    instance.pickupDetailsModel = pickupDetailsModel;
  }

  public static void injectNavigationAppHelper(
      ShopAndPayPickupTaskDetailsFragment instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }

  public static void injectTaskNavigationControllerV2(
      ShopAndPayPickupTaskDetailsFragment instance,
      TaskNavigationControllerV2 taskNavigationControllerV2) {
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  public static void injectSnpAnalyticsHelper(
      ShopAndPayPickupTaskDetailsFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  public static void injectCallCareHelper(
      ShopAndPayPickupTaskDetailsFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectBannerController(
      ShopAndPayPickupTaskDetailsFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }
}
