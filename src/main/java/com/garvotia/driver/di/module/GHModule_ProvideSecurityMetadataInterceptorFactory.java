/*
 * Builds the SecurityMetadataInterceptor from two collaborators, a DriverSecurityMetadataProvider
 * and an AlvotiaSecurityMetadataSetter. get reads the provider first and the setter second. It
 * passes both to the static provideSecurityMetadataInterceptor, which calls the static GHModule
 * method and checks the result for null. No module instance is held and nothing is cached, so each
 * get call asks both providers and the module method again.
 */
package com.garvotia.driver.di.module;

import com.garvotia.api.interceptor.SecurityMetadataInterceptor;
import com.garvotia.driver.di.module.grub_api.DriverSecurityMetadataProvider;
import com.garvotia.driver.alvotia.grubApi.AlvotiaSecurityMetadataSetter;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GHModule_ProvideSecurityMetadataInterceptorFactory implements Factory<SecurityMetadataInterceptor> {
  /**
   * Source of the DriverSecurityMetadataProvider, read once per get call and before the setter.
   */
  private final Provider<DriverSecurityMetadataProvider> securityMetadataProvider;

  /**
   * Source of the setter, read after securityMetadataProvider in each get call.
   */
  private final Provider<AlvotiaSecurityMetadataSetter> alvotiaSecurityMetadataSetterProvider;

  public GHModule_ProvideSecurityMetadataInterceptorFactory(
      Provider<DriverSecurityMetadataProvider> securityMetadataProvider,
      Provider<AlvotiaSecurityMetadataSetter> alvotiaSecurityMetadataSetterProvider) {
    this.securityMetadataProvider = securityMetadataProvider;
    this.alvotiaSecurityMetadataSetterProvider = alvotiaSecurityMetadataSetterProvider;
  }

  @Override
  public SecurityMetadataInterceptor get() {
    // The argument order here fixes the read order: the metadata provider is resolved before the
    // setter.
    return provideSecurityMetadataInterceptor(securityMetadataProvider.get(), alvotiaSecurityMetadataSetterProvider.get());
  }

  public static GHModule_ProvideSecurityMetadataInterceptorFactory create(
      Provider<DriverSecurityMetadataProvider> securityMetadataProvider,
      Provider<AlvotiaSecurityMetadataSetter> alvotiaSecurityMetadataSetterProvider) {
    // create only wraps the two providers; neither is read until get runs.
    return new GHModule_ProvideSecurityMetadataInterceptorFactory(securityMetadataProvider, alvotiaSecurityMetadataSetterProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. The interceptor goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SecurityMetadataInterceptor provideSecurityMetadataInterceptor(
      DriverSecurityMetadataProvider securityMetadataProvider,
      AlvotiaSecurityMetadataSetter alvotiaSecurityMetadataSetter) {
    SecurityMetadataInterceptor interceptor = GHModule.provideSecurityMetadataInterceptor(securityMetadataProvider, alvotiaSecurityMetadataSetter);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
