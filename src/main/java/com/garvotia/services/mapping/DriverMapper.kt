/*
 * Maps the API response Driver to the stored Driver entity type.
 */
package com.garvotia.services.mapping

import com.garvotia.data.entities.Driver

interface DriverMapper {
    fun toEntity(domain: com.garvotia.api.authenticated.models.response.Driver) : Driver
}
