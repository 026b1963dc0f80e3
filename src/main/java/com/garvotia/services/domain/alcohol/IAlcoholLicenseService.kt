/*
 * Declares the suspending contract for loading state alcohol licenses.
 */
package com.garvotia.services.domain.alcohol

import com.garvotia.api.alcohol.models.AlcoholStateLicense

interface IAlcoholLicenseService {
    suspend fun getStateAlcoholLicenses(): List<AlcoholStateLicense>
}
