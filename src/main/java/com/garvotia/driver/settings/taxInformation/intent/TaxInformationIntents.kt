/*
 * User actions for the tax information screen: opting in or out, choosing a save location, and
 * downloading the tax form to a chosen Uri.
 */
package com.garvotia.driver.settings.taxInformation.intent

import android.net.Uri
import com.garvotia.mvi.intent.MviIntent

sealed class TaxInformationIntents : MviIntent {
    object OptInIntent : TaxInformationIntents()
    object OptOutIntent : TaxInformationIntents()
    object ChooseFileLocationIntent : TaxInformationIntents()
    data class DownloadTaxFormIntent(
        val saveFileUri: Uri
    ) : TaxInformationIntents()
}
