/*
 * Fills the three injectable fields of an EditPhotoFragment that already exists. injectMembers
 * reads the view model, image loader and analytics providers in that order and passes each value
 * to a static setter. EditPhotoFragment_Factory calls these same setters after constructing a
 * fragment, so both paths assign the same fields. Each setter is a single field assignment with no
 * checks.
 */
package com.garvotia.driver.neon.account.personalinfo.view;

import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.neon.account.personalinfo.data.EditPhotoViewModel;
import com.garvotia.services.photo.ImageLoaderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotoFragment_MembersInjector implements MembersInjector<EditPhotoFragment> {
  public final Provider<EditPhotoViewModel> viewModelProvider;

  public final Provider<ImageLoaderService> imageLoaderServiceProvider;

  public final Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider;

  public EditPhotoFragment_MembersInjector(Provider<EditPhotoViewModel> viewModelProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<EditPhotoFragment> create(
      Provider<EditPhotoViewModel> viewModelProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider) {
    return new EditPhotoFragment_MembersInjector(viewModelProvider, imageLoaderServiceProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(EditPhotoFragment instance) {
    // Each provider is read once per call, so injecting the same fragment twice replaces all three
    // fields with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Direct assignment, so EditPhotoFragment's fields must be visible in this package; a null
   * fragment throws NullPointerException, and a null view model is stored unchecked.
   */
  public static void injectViewModel(EditPhotoFragment instance, EditPhotoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoaderService(EditPhotoFragment instance,
      ImageLoaderService imageLoaderService) {
    instance.imageLoaderService = imageLoaderService;
  }

  public static void injectAnalyticsHelper(EditPhotoFragment instance,
      EditPhotoAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
