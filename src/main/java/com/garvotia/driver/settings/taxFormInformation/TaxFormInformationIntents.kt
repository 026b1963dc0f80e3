/*
 * Defines the tax form information screen's MVI intents as data-free singletons in a sealed
 * hierarchy, so a when over them can be checked for exhaustiveness.
 */
package com.garvotia.driver.settings.taxFormInformation

import com.garvotia.mvi.intent.MviIntent

sealed class TaxFormInformationIntents : MviIntent {
    object ResumeTaxFormInformationIntent : TaxFormInformationIntents()
    object EmailFormTappedIntent : TaxFormInformationIntents()
    object ConfirmEmailFormIntent : TaxFormInformationIntents()
    object RetryLoading : TaxFormInformationIntents()
    object BackPress : TaxFormInformationIntents()
    object GetMyCurrentYearTaxFormTappedIntent : TaxFormInformationIntents()
}
