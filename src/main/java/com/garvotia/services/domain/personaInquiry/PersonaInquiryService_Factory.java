/*
 * Builds a PersonaInquiryService around a single API provider, which the constructor or create
 * stores and which is only asked for an instance when get() runs and hands the result to
 * newInstance.
 */
package com.garvotia.services.domain.personaInquiry;

import com.garvotia.api.personaInquiry.PersonaInquiryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonaInquiryService_Factory implements Factory<PersonaInquiryService> {
  private final Provider<PersonaInquiryApi> personaInquiryApiProvider;

  public PersonaInquiryService_Factory(Provider<PersonaInquiryApi> personaInquiryApiProvider) {
    this.personaInquiryApiProvider = personaInquiryApiProvider;
  }

  @Override
  public PersonaInquiryService get() {
    // Every call yields a new service, built around whatever the provider returns at that moment.
    return newInstance(personaInquiryApiProvider.get());
  }

  public static PersonaInquiryService_Factory create(
      Provider<PersonaInquiryApi> personaInquiryApiProvider) {
    return new PersonaInquiryService_Factory(personaInquiryApiProvider);
  }

  public static PersonaInquiryService newInstance(PersonaInquiryApi personaInquiryApi) {
    return new PersonaInquiryService(personaInquiryApi);
  }
}
