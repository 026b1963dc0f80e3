/*
 * Fills the dependency fields of a ShopAndPayDropoffTaskDetailsFragment that already exists,
 * through Dagger's MembersInjector interface. The injector holds seven providers. injectMembers
 * gets one value from each provider and passes it to the matching static inject method, which
 * assigns one field on the instance. This class writes the fields directly from outside the
 * fragment, so none of them can be private, and each must be reachable from this package.
 */
package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails;

import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAndPayDropoffTaskDetailsFragment_MembersInjector implements MembersInjector<ShopAndPayDropoffTaskDetailsFragment> {
  /**
   * There is one provider for each injected field. A provider is asked for a value only inside
   * injectMembers, so any work a provider does happens when a fragment is injected, not when this
   * injector is created.
   */
  private final Provider<ShopAndPayDropoffTaskDetailsModel> dropoffDetailsModelProvider;
  private final Provider<NavigationAppHelper> navigationAppHelperProvider;
  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;
  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;
  private final Provider<CallCareHelper> callCareHelperProvider;
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;
  private final Provider<BannerController> bannerControllerProvider;

  public ShopAndPayDropoffTaskDetailsFragment_MembersInjector(
      Provider<ShopAndPayDropoffTaskDetailsModel> dropoffDetailsModelProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.dropoffDetailsModelProvider = dropoffDetailsModelProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  /**
   * This returns the MembersInjector interface type rather than the concrete class, so callers
   * depend only on the interface. The object it returns is the same as one built with the public
   * constructor.
   */
  public static MembersInjector<ShopAndPayDropoffTaskDetailsFragment> create(
      Provider<ShopAndPayDropoffTaskDetailsModel> dropoffDetailsModelProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<BannerController> bannerControllerProvider) {
    return new ShopAndPayDropoffTaskDetailsFragment_MembersInjector(dropoffDetailsModelProvider, navigationAppHelperProvider, maskedPhoneNumberDialogHelperProvider, phoneCallAnalyticsHelperProvider, callCareHelperProvider, snpAnalyticsHelperProvider, bannerControllerProvider);
  }

  /**
   * Calling this again on the same fragment gets new values from every provider and overwrites all
   * seven fields. For unscoped providers, that replaces the objects injected the first time.
   */
  @Override
  public void injectMembers(ShopAndPayDropoffTaskDetailsFragment instance) {
    // Fields are assigned in declaration order, with one provider call each. If a provider throws
    // partway through, the fields already assigned stay set and the later ones keep whatever they
    // held before, so the fragment can be left partly injected.
    injectDropoffDetailsModel(instance, dropoffDetailsModelProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field and does nothing else. A caller that
   * already holds a value can set that one field without a provider, and a null argument is stored
   * unchanged.
   */
  public static void injectDropoffDetailsModel(
      ShopAndPayDropoffTaskDetailsFragment instance, ShopAndPayDropoffTaskDetailsModel dropoffDetailsModel) {
    instance.dropoffDetailsModel = dropoffDetailsModel;
  }

  public static void injectNavigationAppHelper(
      ShopAndPayDropoffTaskDetailsFragment instance, NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }

  public static void injectMaskedPhoneNumberDialogHelper(
      ShopAndPayDropoffTaskDetailsFragment instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(
      ShopAndPayDropoffTaskDetailsFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectCallCareHelper(
      ShopAndPayDropoffTaskDetailsFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectSnpAnalyticsHelper(
      ShopAndPayDropoffTaskDetailsFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  /**
   * bannerController is the last field injectMembers assigns, so it is set only if every provider
   * call before it succeeded.
   */
  public static void injectBannerController(
      ShopAndPayDropoffTaskDetailsFragment instance, BannerController bannerController) {
    instance.bannerController = bannerController;
  }
}
