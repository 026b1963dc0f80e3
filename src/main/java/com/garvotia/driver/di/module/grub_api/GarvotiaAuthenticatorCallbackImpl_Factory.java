/*
 * Builds the authenticator callback implementation around a GrubApiPersistence. The factory keeps
 * a provider and resolves it again in each get, so the provider's own scoping decides whether
 * callbacks share one persistence object.
 */
package com.garvotia.driver.di.module.grub_api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GarvotiaAuthenticatorCallbackImpl_Factory
    implements Factory<GarvotiaAuthenticatorCallbackImpl> {
  private final Provider<GrubApiPersistence> grubApiPersistenceProvider;

  public GarvotiaAuthenticatorCallbackImpl_Factory(
      Provider<GrubApiPersistence> grubApiPersistenceProvider) {
    this.grubApiPersistenceProvider = grubApiPersistenceProvider;
  }

  @Override
  public GarvotiaAuthenticatorCallbackImpl get() {
    return newInstance(grubApiPersistenceProvider.get());
  }

  public static GarvotiaAuthenticatorCallbackImpl_Factory create(
      Provider<GrubApiPersistence> grubApiPersistenceProvider) {
    // Unlike a factory with no dependencies, each create call returns a new factory bound to the
    // given provider.
    return new GarvotiaAuthenticatorCallbackImpl_Factory(grubApiPersistenceProvider);
  }

  public static GarvotiaAuthenticatorCallbackImpl newInstance(
      GrubApiPersistence grubApiPersistence) {
    return new GarvotiaAuthenticatorCallbackImpl(grubApiPersistence);
  }
}
