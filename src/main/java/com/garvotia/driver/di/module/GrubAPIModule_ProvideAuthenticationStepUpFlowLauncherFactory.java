/*
 * Provides AuthenticationStepUpFlowLauncher by calling an instance method on GrubAPIModule with no
 * arguments; the factory depends on nothing but that module object, so get() has no providers to
 * resolve.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.AuthenticationStepUpFlowLauncher;

import dagger.internal.Factory;

public final class GrubAPIModule_ProvideAuthenticationStepUpFlowLauncherFactory implements Factory<AuthenticationStepUpFlowLauncher> {
  private final GrubAPIModule module;

  public GrubAPIModule_ProvideAuthenticationStepUpFlowLauncherFactory(GrubAPIModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationStepUpFlowLauncher get() {
    // Each call asks the module again; any reuse of a launcher is up to the module method or an
    // outer scope.
    return provideAuthenticationStepUpFlowLauncher(module);
  }

  public static GrubAPIModule_ProvideAuthenticationStepUpFlowLauncherFactory create(
      GrubAPIModule module) {
    return new GrubAPIModule_ProvideAuthenticationStepUpFlowLauncherFactory(module);
  }

  public static AuthenticationStepUpFlowLauncher provideAuthenticationStepUpFlowLauncher(
      GrubAPIModule instance) {
    AuthenticationStepUpFlowLauncher launcher = instance.provideAuthenticationStepUpFlowLauncher();
    // Throws NullPointerException on a null launcher.
    Preconditions.checkNotNullFromProvides(launcher);
    return launcher;
  }
}
