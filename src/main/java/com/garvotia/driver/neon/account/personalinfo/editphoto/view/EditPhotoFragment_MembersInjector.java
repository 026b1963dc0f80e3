/*
 * Injects the four field dependencies of an EditPhotoFragment that already exists: view model,
 * photo analytics helper, app data store and camera helper. injectMembers pulls one value from
 * each provider and passes it to a matching static method that performs a single field assignment.
 * EditPhotoFragment_Factory calls these same static methods after constructing a fragment. Because
 * the fields are written directly, they must be visible from this package.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.view;

import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditPhotoFragment_MembersInjector implements MembersInjector<EditPhotoFragment> {
  private final Provider<EditPhotoViewModel> viewModelProvider;

  private final Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<CameraNRHelper> cameraNRHelperProvider;

  public EditPhotoFragment_MembersInjector(Provider<EditPhotoViewModel> viewModelProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<CameraNRHelper> cameraNRHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.cameraNRHelperProvider = cameraNRHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, and no provider is consulted
   * until injectMembers is called.
   */
  public static MembersInjector<EditPhotoFragment> create(
      Provider<EditPhotoViewModel> viewModelProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<CameraNRHelper> cameraNRHelperProvider) {
    return new EditPhotoFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, appDataStoreProvider, cameraNRHelperProvider);
  }

  @Override
  public void injectMembers(EditPhotoFragment instance) {
    // The order is view model, analytics helper, data store, camera helper. If a provider throws,
    // injection stops partway, leaving the earlier fields set and the later ones untouched.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectCameraNRHelper(instance, cameraNRHelperProvider.get());
  }

  /**
   * Overwrites any value the field already holds, and the argument is not checked for null.
   */
  public static void injectViewModel(EditPhotoFragment instance, EditPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(EditPhotoFragment instance,
      EditPhotoAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectAppDataStore(EditPhotoFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectCameraNRHelper(EditPhotoFragment instance,
      CameraNRHelper cameraNRHelper) {
    instance.cameraNRHelper = cameraNRHelper;
  }
}
