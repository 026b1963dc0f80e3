/*
 * User actions on the legal settings screen, both handled by LegalSettingsModel.publish.
 */
package com.garvotia.driver.settings

import com.garvotia.mvi.intent.MviIntent

sealed class LegalSettingsIntents : MviIntent {
    object SelectPrivacyPolicy : LegalSettingsIntents()
    object SelectTermsOfUse : LegalSettingsIntents()
}
