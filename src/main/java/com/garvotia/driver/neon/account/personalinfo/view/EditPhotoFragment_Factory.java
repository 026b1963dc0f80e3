/*
 * Creates EditPhotoFragment objects: get() calls the no-argument constructor, then fills the view
 * model, image loader and analytics fields through the static setters of
 * EditPhotoFragment_MembersInjector before returning the fragment. The three providers are stored
 * at construction and are only read inside get(), once each per call.
 */
package com.garvotia.driver.neon.account.personalinfo.view;

import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.neon.account.personalinfo.data.EditPhotoViewModel;
import com.garvotia.services.photo.ImageLoaderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoFragment_Factory implements Factory<EditPhotoFragment> {
  public final Provider<EditPhotoViewModel> viewModelProvider;

  public final Provider<ImageLoaderService> imageLoaderServiceProvider;

  public final Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider;

  public EditPhotoFragment_Factory(Provider<EditPhotoViewModel> viewModelProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public EditPhotoFragment get() {
    // Each get() builds a new fragment, and whether two fragments share a view model depends on
    // what viewModelProvider returns on each call. If any provider throws, the fragment is never
    // returned.
    EditPhotoFragment instance = newInstance();
    EditPhotoFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    EditPhotoFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    EditPhotoFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  public static EditPhotoFragment_Factory create(Provider<EditPhotoViewModel> viewModelProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider) {
    return new EditPhotoFragment_Factory(viewModelProvider, imageLoaderServiceProvider, analyticsHelperProvider);
  }

  /**
   * Returns an uninjected fragment; its three fields stay unset until the setters run.
   */
  public static EditPhotoFragment newInstance() {
    return new EditPhotoFragment();
  }
}
