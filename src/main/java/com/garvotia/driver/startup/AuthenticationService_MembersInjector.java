/*
 * Fills AuthenticationService.mAccountAuthenticator from a provider, which is how the field marked
 * @Inject gets its value. injectMembers asks the provider for an authenticator on each call and
 * assigns it through the static helper. Other generated code can call that helper directly with a
 * value it already holds.
 */
package com.garvotia.driver.startup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationService_MembersInjector implements MembersInjector<AuthenticationService> {
  private final Provider<AccountAuthenticator> mAccountAuthenticatorProvider;

  public AuthenticationService_MembersInjector(Provider<AccountAuthenticator> mAccountAuthenticatorProvider) {
    this.mAccountAuthenticatorProvider = mAccountAuthenticatorProvider;
  }

  @Override
  public void injectMembers(AuthenticationService instance) {
    injectMAccountAuthenticator(instance, mAccountAuthenticatorProvider.get());
  }

  public static MembersInjector<AuthenticationService> create(Provider<AccountAuthenticator> mAccountAuthenticatorProvider) {
    return new AuthenticationService_MembersInjector(mAccountAuthenticatorProvider);
  }

  public static void injectMAccountAuthenticator(AuthenticationService instance, AccountAuthenticator mAccountAuthenticator) {
    instance.mAccountAuthenticator = mAccountAuthenticator;
  }
}
