/*
 * Supplies EditPhoneSuccessViewModel to Dagger from three providers. Each get call resolves every
 * provider again and passes the results to the constructor, so the view model receives whatever
 * the providers return at that moment. create only wraps the providers, while newInstance takes
 * values that are already resolved.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;

import com.garvotia.driver.helpers.PhoneNumberHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhoneSuccessViewModel_Factory implements Factory<EditPhoneSuccessViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider;

  public EditPhoneSuccessViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.editPhoneNavigationControllerProvider = editPhoneNavigationControllerProvider;
  }

  @Override
  public EditPhoneSuccessViewModel get() {
    // Each call builds a new view model. Whether the dependencies inside it are shared depends on
    // how the providers are scoped, not on this factory.
    return newInstance(resourcesProvider.get(), phoneNumberHelperProvider.get(), editPhoneNavigationControllerProvider.get());
  }

  public static EditPhoneSuccessViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider) {
    return new EditPhoneSuccessViewModel_Factory(resourcesProvider, phoneNumberHelperProvider, editPhoneNavigationControllerProvider);
  }

  /**
   * The arguments follow the constructor's order: resources, phone helper, navigation controller.
   * If the constructor signature changes, both this method and get must change with it.
   */
  public static EditPhoneSuccessViewModel newInstance(Resources resources,
      PhoneNumberHelper phoneNumberHelper, EditPhoneNavigationController editPhoneNavigationController) {
    return new EditPhoneSuccessViewModel(resources, phoneNumberHelper, editPhoneNavigationController);
  }
}
