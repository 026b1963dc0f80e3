/*
 * Fills the dependency fields of an existing CropPhotoFragment from providers held since
 * construction. injectMembers asks each provider for one value per call and assigns the values in
 * order, view model first. The static inject methods allow the same assignments one field at a
 * time. Nothing here caches values, so a repeat injection writes whatever the providers return at
 * that moment.
 */
package com.garvotia.driver.neon.photo.view;

import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.neon.photo.data.CropPhotoViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CropPhotoFragment_MembersInjector implements MembersInjector<CropPhotoFragment> {
  private final Provider<CropPhotoViewModel> viewModelProvider;

  private final Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CameraNRHelper> cameraNRHelperProvider;

  public CropPhotoFragment_MembersInjector(Provider<CropPhotoViewModel> viewModelProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.cameraNRHelperProvider = cameraNRHelperProvider;
  }

  public static MembersInjector<CropPhotoFragment> create(
      Provider<CropPhotoViewModel> viewModelProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider) {
    return new CropPhotoFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, cameraNRHelperProvider);
  }

  @Override
  public void injectMembers(CropPhotoFragment instance) {
    // The view model comes from its provider, not from the fragment's own lifecycle. The fragment
    // gets whatever CropPhotoViewModel the provider yields, such as a fresh one each time when the
    // provider is backed by CropPhotoViewModel_Factory.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectCameraNRHelper(instance, cameraNRHelperProvider.get());
  }

  /**
   * Injects a value to the {@code viewModel} property.
   */
  public static void injectViewModel(CropPhotoFragment instance, CropPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Injects a value to the {@code analyticsHelper} property.
   */
  public static void injectAnalyticsHelper(CropPhotoFragment instance,
      EditPhotoAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Injects a value to the {@code cameraNRHelper} property.
   */
  public static void injectCameraNRHelper(CropPhotoFragment instance,
      CameraNRHelper cameraNRHelper) {
    instance.cameraNRHelper = cameraNRHelper;
  }
}
