/*
 * Fills the injectable fields of an EditPhoneInputCodeFragment from five providers. injectMembers
 * first sets the Android injector through the DaggerFragment helper. It then assigns resources,
 * the navigation controller, the view model and the tracker, reading each provider once per call.
 * The static inject methods write the fields directly, which works because the fragment's fields
 * are public.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditPhoneInputCodeFragment_MembersInjector implements MembersInjector<EditPhoneInputCodeFragment> {
  /**
   * Supplies the injector stored in the DaggerFragment base class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider;

  public final Provider<EditPhoneInputCodeViewModel> viewModelProvider;

  public final Provider<AnalyticsHelper> trackerProvider;

  public EditPhoneInputCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<EditPhoneInputCodeViewModel> viewModelProvider,
      Provider<AnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
    this.editPhoneNavigationControllerProvider = editPhoneNavigationControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Builds an injector that holds the given providers; none of them is read until injectMembers
   * runs.
   */
  public static MembersInjector<EditPhoneInputCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<EditPhoneInputCodeViewModel> viewModelProvider,
      Provider<AnalyticsHelper> trackerProvider) {
    return new EditPhoneInputCodeFragment_MembersInjector(androidInjectorProvider, resourcesProvider, editPhoneNavigationControllerProvider, viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EditPhoneInputCodeFragment instance) {
    // The base-class field goes first, then the fragment's own fields. All of them are set before
    // the fragment's onCreate reads viewModel.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectEditPhoneNavigationController(instance, editPhoneNavigationControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * These static setters assign one field each, without needing an instance of this class.
   */
  public static void injectResources(EditPhoneInputCodeFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectEditPhoneNavigationController(EditPhoneInputCodeFragment instance,
      EditPhoneNavigationController editPhoneNavigationController) {
    instance.editPhoneNavigationController = editPhoneNavigationController;
  }

  public static void injectViewModel(EditPhoneInputCodeFragment instance,
      EditPhoneInputCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(EditPhoneInputCodeFragment instance, AnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
