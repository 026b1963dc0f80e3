/*
 * Turns a legal settings intent into a state that names the web page to show, then logs the
 * matching navigation event. publish builds a LegalSettingsState from string resources for the
 * title and URL and passes it to dispatchStates before calling analytics.
 */
package com.garvotia.driver.settings

import android.content.res.Resources
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NavigationAnalyticsHelper
import com.garvotia.mvi.model.BaseModel

class LegalSettingsModel(
    val resources: Resources,
    val navigationAnalyticsHelper: NavigationAnalyticsHelper
) : BaseModel<LegalSettingsIntents, LegalSettingsState>() {

    override fun publish(intent: LegalSettingsIntents) {
        when (intent) {
            LegalSettingsIntents.SelectPrivacyPolicy -> {
                dispatchStates(
                    LegalSettingsState(
                        webViewTitle = resources.getString(R.string.setting_privacy),
                        webViewUrl = resources.getString(R.string.privacy_policy_url),
                    )
                )
                // Runs after dispatchStates, so the state is already sent before logging starts.
                navigationAnalyticsHelper.logPrivacyPolicy()
            }
            LegalSettingsIntents.SelectTermsOfUse -> {
                dispatchStates(
                    LegalSettingsState(
                        webViewTitle = resources.getString(R.string.setting_tou),
                        webViewUrl = resources.getString(R.string.url_terms_of_use_html),
                    )
                )
                navigationAnalyticsHelper.logTermsOfUse()
            }
        }
    }
}
