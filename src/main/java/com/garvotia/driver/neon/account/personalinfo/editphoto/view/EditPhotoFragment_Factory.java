/*
 * Supplies EditPhotoFragment instances for Dagger by building the fragment with its no-argument
 * constructor and then field-injecting four dependencies. get() delegates each assignment to
 * EditPhotoFragment_MembersInjector's static methods, so the factory and the members injector set
 * the same fields in the same way. Each get() returns a new fragment and asks every provider once.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.view;

import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhotoFragment_Factory implements Factory<EditPhotoFragment> {
  private final Provider<EditPhotoViewModel> viewModelProvider;

  private final Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<CameraNRHelper> cameraNRHelperProvider;

  public EditPhotoFragment_Factory(Provider<EditPhotoViewModel> viewModelProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<CameraNRHelper> cameraNRHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.cameraNRHelperProvider = cameraNRHelperProvider;
  }

  @Override
  public EditPhotoFragment get() {
    // The fragment takes no constructor parameters, so all its dependencies arrive after
    // construction. Until the four assignments below finish, its view model, analytics helper,
    // data store and camera helper fields hold no injected values.
    EditPhotoFragment instance = newInstance();
    EditPhotoFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    EditPhotoFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    EditPhotoFragment_MembersInjector.injectAppDataStore(instance, appDataStoreProvider.get());
    EditPhotoFragment_MembersInjector.injectCameraNRHelper(instance, cameraNRHelperProvider.get());
    return instance;
  }

  public static EditPhotoFragment_Factory create(Provider<EditPhotoViewModel> viewModelProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<CameraNRHelper> cameraNRHelperProvider) {
    return new EditPhotoFragment_Factory(viewModelProvider, analyticsHelperProvider, appDataStoreProvider, cameraNRHelperProvider);
  }

  /**
   * Returns a bare fragment with none of the four fields injected. A caller that uses this
   * directly must inject the fields itself, for example through EditPhotoFragment_MembersInjector.
   */
  public static EditPhotoFragment newInstance() {
    return new EditPhotoFragment();
  }
}
