/*
 * Supplies an IPersonaInquiryService: get() takes a PersonaInquiryService from its provider and
 * passes it to providePersonaInquiryService on the held GHModule instance. It throws
 * NullPointerException if that call returns null. The module is stored because the method is
 * called on an instance, not statically.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.personaInquiry.IPersonaInquiryService;
import com.garvotia.services.domain.personaInquiry.PersonaInquiryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvidePersonaInquiryServiceFactory
    implements Factory<IPersonaInquiryService> {
  private final GHModule module;

  /**
   * Read on each get(), the concrete PersonaInquiryService is the argument the module receives to
   * produce the interface type that callers ask for.
   */
  private final Provider<PersonaInquiryService> personaInquiryServiceProvider;

  public GHModule_ProvidePersonaInquiryServiceFactory(
      GHModule module, Provider<PersonaInquiryService> personaInquiryServiceProvider) {
    this.module = module;
    this.personaInquiryServiceProvider = personaInquiryServiceProvider;
  }

  @Override
  public IPersonaInquiryService get() {
    return providePersonaInquiryService(module, personaInquiryServiceProvider.get());
  }

  public static GHModule_ProvidePersonaInquiryServiceFactory create(
      GHModule module, Provider<PersonaInquiryService> personaInquiryServiceProvider) {
    return new GHModule_ProvidePersonaInquiryServiceFactory(module, personaInquiryServiceProvider);
  }

  /**
   * Static so the same step can run with a module and service supplied by hand.
   */
  public static IPersonaInquiryService providePersonaInquiryService(
      GHModule instance, PersonaInquiryService personaInquiryService) {
    IPersonaInquiryService service = instance.providePersonaInquiryService(personaInquiryService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
