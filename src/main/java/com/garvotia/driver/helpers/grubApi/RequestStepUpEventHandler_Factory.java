/*
 * Supplies RequestStepUpEventHandler instances by combining a step-up flow launcher, authenticator
 * information and a Context, each read from its own provider. get() fetches the three values in
 * that order, and newInstance passes them in the same order to the handler's constructor. Each
 * call produces a new handler.
 */
package com.garvotia.driver.helpers.grubApi;

import android.content.Context;

import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.AuthenticationStepUpFlowLauncher;
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatorInformation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestStepUpEventHandler_Factory implements Factory<RequestStepUpEventHandler> {
  private final Provider<AuthenticationStepUpFlowLauncher> authenticationStepUpFlowLauncherProvider;

  private final Provider<AuthenticatorInformation> authenticatorInformationProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor, create() and newInstance all use the same parameter order: launcher,
   * authenticator information, context. Since each parameter has a distinct type, a mismatched
   * reorder fails to compile rather than binding the wrong provider.
   */
  public RequestStepUpEventHandler_Factory(Provider<AuthenticationStepUpFlowLauncher> authenticationStepUpFlowLauncherProvider,
      Provider<AuthenticatorInformation> authenticatorInformationProvider,
      Provider<Context> contextProvider) {
    this.authenticationStepUpFlowLauncherProvider = authenticationStepUpFlowLauncherProvider;
    this.authenticatorInformationProvider = authenticatorInformationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestStepUpEventHandler get() {
    return newInstance(authenticationStepUpFlowLauncherProvider.get(), authenticatorInformationProvider.get(), contextProvider.get());
  }

  public static RequestStepUpEventHandler_Factory create(
      Provider<AuthenticationStepUpFlowLauncher> authenticationStepUpFlowLauncherProvider,
      Provider<AuthenticatorInformation> authenticatorInformationProvider,
      Provider<Context> contextProvider) {
    return new RequestStepUpEventHandler_Factory(authenticationStepUpFlowLauncherProvider, authenticatorInformationProvider, contextProvider);
  }

  /**
   * Builds a handler from ready instances without any provider lookup.
   */
  public static RequestStepUpEventHandler newInstance(
      AuthenticationStepUpFlowLauncher authenticationStepUpFlowLauncher,
      AuthenticatorInformation authenticatorInformation, Context context) {
    return new RequestStepUpEventHandler(authenticationStepUpFlowLauncher, authenticatorInformation, context);
  }
}
