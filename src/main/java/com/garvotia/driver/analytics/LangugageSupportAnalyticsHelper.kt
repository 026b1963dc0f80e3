/*
 * Sends translation and language-choice events. Each call builds one event with
 * LanguageSupportAnalyticsEventFactory and passes it to AnalyticsHelper.sendEvent.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.languageSupport.LanguageSupportAnalyticsEventFactory

open class LangugageSupportAnalyticsHelper(private val utils: AnalyticsHelper, val factory: LanguageSupportAnalyticsEventFactory) {

    fun logChooseLanguageTranslationSheet() {
        utils.sendEvent(factory.getChooseLanguageTranslationSheetEvent())
    }

    /**
     * The language tag is forwarded exactly as given; no format check happens here.
     */
    fun logLanguagePreference(languageTag: String) {
        utils.sendEvent(factory.getLanguagePreferenceEvent(languageTag))
    }

    fun logLaterTranslationSheet() {
        utils.sendEvent(factory.getLaterTranslationSheetEvent())
    }

    fun logTranslateTapped(languageTag: String) {
        utils.sendEvent(factory.getTranslateTappedEvent(languageTag))
    }
}
