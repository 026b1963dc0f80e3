/*
 * Defines the two actions the license list screen sends to its model: choosing a state's license,
 * or reloading the list.
 */
package com.garvotia.driver.neon.account.alcoholLicense.intent

import com.garvotia.api.alcohol.models.AlcoholStateLicense
import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholLicenseListIntent : MviIntent {
    data class StateSelectedIntent(val license: AlcoholStateLicense) : AlcoholLicenseListIntent()
    data object ReloadScreenIntent : AlcoholLicenseListIntent()
}
