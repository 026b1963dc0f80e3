/*
 * Maps the API response Employer to the embedded Employer entity type.
 */
package com.garvotia.services.mapping

import com.garvotia.data.entities.embedded.Employer

interface EmployerMapper {
    fun mapToEntity(domain: com.garvotia.api.authenticated.models.response.Employer): Employer
}
