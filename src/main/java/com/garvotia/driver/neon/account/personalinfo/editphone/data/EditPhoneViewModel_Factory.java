/*
 * Builds EditPhoneViewModel instances for Dagger through constructor injection. Each get() call
 * asks the three providers for a driver service, a phone number helper and an authentication
 * service, and passes them in that order to the view model's constructor through newInstance. The
 * factory holds the providers from construction onward, so the providers decide whether two view
 * models share a dependency.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.data;

import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhoneViewModel_Factory implements Factory<EditPhoneViewModel> {
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<IAuthenticationService> authServiceProvider;

  public EditPhoneViewModel_Factory(Provider<IDriverService> driverServiceProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<IAuthenticationService> authServiceProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public EditPhoneViewModel get() {
    // Provider order here must match the constructor's parameter order, and no value is checked
    // for null before construction.
    return newInstance(driverServiceProvider.get(), phoneNumberHelperProvider.get(), authServiceProvider.get());
  }

  public static EditPhoneViewModel_Factory create(Provider<IDriverService> driverServiceProvider, Provider<PhoneNumberHelper> phoneNumberHelperProvider, Provider<IAuthenticationService> authServiceProvider) {
    return new EditPhoneViewModel_Factory(driverServiceProvider, phoneNumberHelperProvider, authServiceProvider);
  }

  public static EditPhoneViewModel newInstance(IDriverService driverService,
      PhoneNumberHelper phoneNumberHelper, IAuthenticationService authService) {
    return new EditPhoneViewModel(driverService, phoneNumberHelper, authService);
  }
}
