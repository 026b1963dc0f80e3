/*
 * Converts an API Employer response into the embedded Employer entity by copying its id and name,
 * and returns null for null input.
 */
package com.garvotia.services.mapping;

import com.garvotia.data.entities.embedded.Employer;

public class EmployerMapperImpl implements EmployerMapper {

  @Override
  public Employer mapToEntity(com.garvotia.api.authenticated.models.response.Employer domain) {
    if (domain == null) {
      return null;
    }

    int id = domain.getId();
    String employerName = domain.getEmployerName();

    return new Employer(
            id,
            employerName);
  }
}
