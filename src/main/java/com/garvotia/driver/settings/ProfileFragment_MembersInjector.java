/*
 * Fills the dependency fields of an existing ProfileFragment from seventeen providers. The
 * providers are stored when the injector is built, through the constructor or the static create
 * method, and nothing is fetched from them at that point. Each injectMembers call asks every
 * provider for a value once, in a fixed order, and hands each value to a matching static setter
 * that writes one field of the fragment. The first value goes through the
 * DaggerFragment_MembersInjector helper and the rest through setters in this class. Those setters
 * can also be called on their own to set a single field, for example from a test.
 */
package com.garvotia.driver.settings;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BankAccountAnalyticsHelper;
import com.garvotia.driver.analytics.ChosenNameAnalyticsHelper;
import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.settings.editaddress.EditHomeAddressNavigationController;
import com.garvotia.driver.settings.editphone.EditPhoneNavigationController;
import com.garvotia.driver.toggle.feature.EditBankAccountFeatureToggle;
import com.garvotia.driver.toggle.feature.EnableTaxInformationFeatureToggle;
import com.garvotia.driver.toggle.feature.ShowUpdateAddressFeatureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Every provider field is final and set once in the constructor, so one injector always uses the
   * same providers for all fragments it injects.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AnalyticsHelper> trackerProvider;

  public final Provider<BankAccountAnalyticsHelper> bankAccountAnalyticsHelperProvider;

  public final Provider<RequestController> requestControllerProvider;

  /**
   * The view model arrives by field rather than through a constructor, and it is fetched on each
   * injectMembers call. Whether two fragments share one ProfileViewModel depends on how this
   * provider was bound, not on this class.
   */
  public final Provider<ProfileViewModel> viewModelProvider;

  public final Provider<CallCareHelper> callCareHelperProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider;

  public final Provider<EditHomeAddressNavigationController> editHomeAddressNavigationControllerProvider;

  public final Provider<ShowUpdateAddressFeatureToggle> showUpdateAddressFeatureToggleProvider;

  public final Provider<EditBankAccountFeatureToggle> editBankAccountFeatureToggleProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public final Provider<DriverCache> driverCacheProvider;

  public final Provider<ChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider;

  public final Provider<IDriverRepository> driverRepositoryProvider;

  public final Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider;

  public final Provider<EnableTaxInformationFeatureToggle> enableTaxInformationFeatureToggleProvider;

  /**
   * Only stores the references and never calls get(), so building the injector creates no
   * dependencies. A null provider is not caught here; it fails with a NullPointerException only
   * when injectMembers reaches it.
   */
  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<BankAccountAnalyticsHelper> bankAccountAnalyticsHelperProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<EditHomeAddressNavigationController> editHomeAddressNavigationControllerProvider,
      Provider<ShowUpdateAddressFeatureToggle> showUpdateAddressFeatureToggleProvider,
      Provider<EditBankAccountFeatureToggle> editBankAccountFeatureToggleProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<ChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider,
      Provider<EnableTaxInformationFeatureToggle> enableTaxInformationFeatureToggleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.bankAccountAnalyticsHelperProvider = bankAccountAnalyticsHelperProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.editPhoneNavigationControllerProvider = editPhoneNavigationControllerProvider;
    this.editHomeAddressNavigationControllerProvider = editHomeAddressNavigationControllerProvider;
    this.showUpdateAddressFeatureToggleProvider = showUpdateAddressFeatureToggleProvider;
    this.editBankAccountFeatureToggleProvider = editBankAccountFeatureToggleProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.chosenNameAnalyticsHelperProvider = chosenNameAnalyticsHelperProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.taxInformationAnalyticsHelperProvider = taxInformationAnalyticsHelperProvider;
    this.enableTaxInformationFeatureToggleProvider = enableTaxInformationFeatureToggleProvider;
  }

  /**
   * Static entry point that matches the constructor argument for argument. It returns the
   * interface type so callers depend only on MembersInjector<ProfileFragment>.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<BankAccountAnalyticsHelper> bankAccountAnalyticsHelperProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<EditHomeAddressNavigationController> editHomeAddressNavigationControllerProvider,
      Provider<ShowUpdateAddressFeatureToggle> showUpdateAddressFeatureToggleProvider,
      Provider<EditBankAccountFeatureToggle> editBankAccountFeatureToggleProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<ChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider,
      Provider<EnableTaxInformationFeatureToggle> enableTaxInformationFeatureToggleProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, trackerProvider, bankAccountAnalyticsHelperProvider, requestControllerProvider, viewModelProvider, callCareHelperProvider, phoneNumberHelperProvider, editPhoneNavigationControllerProvider, editHomeAddressNavigationControllerProvider, showUpdateAddressFeatureToggleProvider, editBankAccountFeatureToggleProvider, bannerControllerProvider, driverCacheProvider, chosenNameAnalyticsHelperProvider, driverRepositoryProvider, taxInformationAnalyticsHelperProvider, enableTaxInformationFeatureToggleProvider);
  }

  /**
   * The fragment must already exist, because this fills fields on an object that has been
   * constructed and does not create one.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    // The android injector field belongs to the DaggerFragment base, so it is set through that
    // class's own injector helper. It is set first, ahead of this fragment's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining calls run top to bottom. If any provider's get() throws, the fields before it
    // stay set and every field after it keeps its previous value, which is null on a fresh
    // fragment.
    injectTracker(instance, trackerProvider.get());
    injectBankAccountAnalyticsHelper(instance, bankAccountAnalyticsHelperProvider.get());
    injectRequestController(instance, requestControllerProvider.get());
    // A new view model value replaces whatever was in the field, so injecting the same fragment
    // twice leaves it holding the second value.
    injectViewModel(instance, viewModelProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
    injectEditPhoneNavigationController(instance, editPhoneNavigationControllerProvider.get());
    injectEditHomeAddressNavigationController(instance, editHomeAddressNavigationControllerProvider.get());
    injectShowUpdateAddressFeatureToggle(instance, showUpdateAddressFeatureToggleProvider.get());
    injectEditBankAccountFeatureToggle(instance, editBankAccountFeatureToggleProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectDriverCache(instance, driverCacheProvider.get());
    injectChosenNameAnalyticsHelper(instance, chosenNameAnalyticsHelperProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectTaxInformationAnalyticsHelper(instance, taxInformationAnalyticsHelperProvider.get());
    // This is the last of the seventeen assignments. After it returns, every injected field holds
    // the value its provider returned on this call.
    injectEnableTaxInformationFeatureToggle(instance, enableTaxInformationFeatureToggleProvider.get());
  }

  /**
   * Writes straight to the fragment's field, which must therefore be visible from this package. No
   * null check is made, so passing null leaves the field null.
   */
  public static void injectTracker(ProfileFragment instance, AnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectBankAccountAnalyticsHelper(ProfileFragment instance,
      BankAccountAnalyticsHelper bankAccountAnalyticsHelper) {
    instance.bankAccountAnalyticsHelper = bankAccountAnalyticsHelper;
  }

  public static void injectRequestController(ProfileFragment instance,
      RequestController requestController) {
    instance.requestController = requestController;
  }

  /**
   * Public so a caller can swap in its own ProfileViewModel without running the other sixteen
   * injections.
   */
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCallCareHelper(ProfileFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectPhoneNumberHelper(ProfileFragment instance,
      PhoneNumberHelper phoneNumberHelper) {
    instance.phoneNumberHelper = phoneNumberHelper;
  }

  public static void injectEditPhoneNavigationController(ProfileFragment instance,
      EditPhoneNavigationController editPhoneNavigationController) {
    instance.editPhoneNavigationController = editPhoneNavigationController;
  }

  public static void injectEditHomeAddressNavigationController(ProfileFragment instance,
      EditHomeAddressNavigationController editHomeAddressNavigationController) {
    instance.editHomeAddressNavigationController = editHomeAddressNavigationController;
  }

  public static void injectShowUpdateAddressFeatureToggle(ProfileFragment instance,
      ShowUpdateAddressFeatureToggle showUpdateAddressFeatureToggle) {
    instance.showUpdateAddressFeatureToggle = showUpdateAddressFeatureToggle;
  }

  public static void injectEditBankAccountFeatureToggle(ProfileFragment instance,
      EditBankAccountFeatureToggle editBankAccountFeatureToggle) {
    instance.editBankAccountFeatureToggle = editBankAccountFeatureToggle;
  }

  public static void injectBannerController(ProfileFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  /**
   * Sets only the cache field and has no side effects on the fragment's other fields.
   */
  public static void injectDriverCache(ProfileFragment instance, DriverCache driverCache) {
    instance.driverCache = driverCache;
  }

  public static void injectChosenNameAnalyticsHelper(ProfileFragment instance,
      ChosenNameAnalyticsHelper chosenNameAnalyticsHelper) {
    instance.chosenNameAnalyticsHelper = chosenNameAnalyticsHelper;
  }

  /**
   * The field is typed to the IDriverRepository interface, so any implementation may be passed in.
   */
  public static void injectDriverRepository(ProfileFragment instance,
      IDriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectTaxInformationAnalyticsHelper(ProfileFragment instance,
      TaxInformationAnalyticsHelper taxInformationAnalyticsHelper) {
    instance.taxInformationAnalyticsHelper = taxInformationAnalyticsHelper;
  }

  /**
   * Like the other setters, this does a plain assignment and returns nothing, so calling it again
   * simply overwrites the earlier toggle.
   */
  public static void injectEnableTaxInformationFeatureToggle(ProfileFragment instance,
      EnableTaxInformationFeatureToggle enableTaxInformationFeatureToggle) {
    instance.enableTaxInformationFeatureToggle = enableTaxInformationFeatureToggle;
  }
}
