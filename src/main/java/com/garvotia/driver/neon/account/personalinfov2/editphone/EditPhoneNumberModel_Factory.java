/*
 * Produces EditPhoneNumberModel objects from a driver service, a phone-number helper, an
 * authentication service and the edit-phone analytics helper. Each dependency arrives as a
 * provider held in a final field. get() resolves all four and passes them to newInstance, which
 * calls the model's constructor.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone;

import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhoneNumberModel_Factory implements Factory<EditPhoneNumberModel> {
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<IAuthenticationService> authServiceProvider;

  private final Provider<NeonEditPhoneAnalyticsHelper> editPhoneAnalyticsHelperProvider;

  public EditPhoneNumberModel_Factory(Provider<IDriverService> driverServiceProvider, Provider<PhoneNumberHelper> phoneNumberHelperProvider, Provider<IAuthenticationService> authServiceProvider, Provider<NeonEditPhoneAnalyticsHelper> editPhoneAnalyticsHelperProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.authServiceProvider = authServiceProvider;
    this.editPhoneAnalyticsHelperProvider = editPhoneAnalyticsHelperProvider;
  }

  @Override
  public EditPhoneNumberModel get() {
    // All four providers are asked on every call and a fresh model is returned. Nothing is cached,
    // so how long a model lives is up to whoever calls get().
    return newInstance(driverServiceProvider.get(), phoneNumberHelperProvider.get(), authServiceProvider.get(), editPhoneAnalyticsHelperProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static EditPhoneNumberModel_Factory create(Provider<IDriverService> driverServiceProvider, Provider<PhoneNumberHelper> phoneNumberHelperProvider, Provider<IAuthenticationService> authServiceProvider, Provider<NeonEditPhoneAnalyticsHelper> editPhoneAnalyticsHelperProvider) {
    return new EditPhoneNumberModel_Factory(driverServiceProvider, phoneNumberHelperProvider, authServiceProvider, editPhoneAnalyticsHelperProvider);
  }

  /**
   * Lets callers build the model from values they already hold. The argument order must follow the
   * constructor's parameters: driver service, phone-number helper, auth service, analytics helper.
   */
  public static EditPhoneNumberModel newInstance(IDriverService driverService, PhoneNumberHelper phoneNumberHelper, IAuthenticationService authService, NeonEditPhoneAnalyticsHelper editPhoneAnalyticsHelper) {
    return new EditPhoneNumberModel(driverService, phoneNumberHelper, authService, editPhoneAnalyticsHelper);
  }
}
