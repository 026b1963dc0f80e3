/*
 * Fills the injectable fields of a DropoffPhotosFragment that already exists. injectMembers reads
 * one value from each of four providers and writes them, in order, to the fragment's viewModel,
 * analyticsHelper, feature-toggle and callCareHelper fields, using one static setter per field.
 * The setters assign the fields directly, so those fields cannot be private. The injector creates
 * no fragment; the fragment must already be constructed before injectMembers is called.
 */
package com.garvotia.driver.tasks.dropoff_photos.view;

import com.garvotia.driver.analytics.DropoffPhotosAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosModel;
import com.garvotia.driver.toggle.feature.DropoffPhotoHideHandedToDinerFeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DropoffPhotosFragment_MembersInjector implements MembersInjector<DropoffPhotosFragment> {
  /**
   * Supplies the fragment's viewModel field. The DropoffPhotosModel it returns depends on how this
   * provider was bound.
   */
  private final Provider<DropoffPhotosModel> viewModelProvider;

  private final Provider<DropoffPhotosAnalyticsHelper> analyticsHelperProvider;

  private final Provider<DropoffPhotoHideHandedToDinerFeatureToggle> dropoffPhotoHideHandedToDinerFeatureToggleProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  public DropoffPhotosFragment_MembersInjector(Provider<DropoffPhotosModel> viewModelProvider,
      Provider<DropoffPhotosAnalyticsHelper> analyticsHelperProvider,
      Provider<DropoffPhotoHideHandedToDinerFeatureToggle> dropoffPhotoHideHandedToDinerFeatureToggleProvider,
      Provider<CallCareHelper> callCareHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dropoffPhotoHideHandedToDinerFeatureToggleProvider = dropoffPhotoHideHandedToDinerFeatureToggleProvider;
    this.callCareHelperProvider = callCareHelperProvider;
  }

  public static MembersInjector<DropoffPhotosFragment> create(
      Provider<DropoffPhotosModel> viewModelProvider,
      Provider<DropoffPhotosAnalyticsHelper> analyticsHelperProvider,
      Provider<DropoffPhotoHideHandedToDinerFeatureToggle> dropoffPhotoHideHandedToDinerFeatureToggleProvider,
      Provider<CallCareHelper> callCareHelperProvider) {
    return new DropoffPhotosFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, dropoffPhotoHideHandedToDinerFeatureToggleProvider, callCareHelperProvider);
  }

  /**
   * Each call queries all four providers again. Calling it twice on one fragment replaces all four
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DropoffPhotosFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDropoffPhotoHideHandedToDinerFeatureToggle(instance, dropoffPhotoHideHandedToDinerFeatureToggleProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
  }

  /**
   * A plain field write with no null check. Passing null leaves the fragment's viewModel null.
   */
  public static void injectViewModel(DropoffPhotosFragment instance, DropoffPhotosModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(DropoffPhotosFragment instance,
      DropoffPhotosAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Sets the same toggle type that DropoffPhotosModel also takes. Whether the fragment and its
   * model share one toggle object depends on the provider bindings.
   */
  public static void injectDropoffPhotoHideHandedToDinerFeatureToggle(
      DropoffPhotosFragment instance,
      DropoffPhotoHideHandedToDinerFeatureToggle dropoffPhotoHideHandedToDinerFeatureToggle) {
    instance.dropoffPhotoHideHandedToDinerFeatureToggle = dropoffPhotoHideHandedToDinerFeatureToggle;
  }

  /**
   * The static setters can be used one at a time to set a single field without touching the other
   * three.
   */
  public static void injectCallCareHelper(DropoffPhotosFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }
}
