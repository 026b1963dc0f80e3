/*
 * Provides EditPhoneNavigationController instances for injection. get reads the helper provider
 * and builds a new controller on each call, while create only stores the provider. Every
 * controller still shares the same static navigation subject.
 */
package com.garvotia.driver.settings.editphone;

import com.garvotia.driver.helpers.PhoneNumberHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhoneNavigationController_Factory implements Factory<EditPhoneNavigationController> {
  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public EditPhoneNavigationController_Factory(
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public EditPhoneNavigationController get() {
    return newInstance(phoneNumberHelperProvider.get());
  }

  public static EditPhoneNavigationController_Factory create(
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new EditPhoneNavigationController_Factory(phoneNumberHelperProvider);
  }

  /**
   * Builds a controller directly from a helper the caller already has.
   */
  public static EditPhoneNavigationController newInstance(PhoneNumberHelper phoneNumberHelper) {
    return new EditPhoneNavigationController(phoneNumberHelper);
  }
}
