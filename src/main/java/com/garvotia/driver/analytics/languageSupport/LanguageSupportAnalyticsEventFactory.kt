/*
 * Produces analytics events for language choice and for the translation sheet. The two tag-based
 * events record the given language tag under the Message dimension, while the two sheet events
 * carry only their action id.
 */
package com.garvotia.driver.analytics.languageSupport

import com.garvotia.driver.analytics.AnalyticsHelper

class LanguageSupportAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getLanguagePreferenceEvent(languageTag: String): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.LanguagePreference.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, languageTag)
            .build()

    fun getTranslateTappedEvent(languageTag: String): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.TranslateTapped.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, languageTag)
            .build()

    /**
     * No dimensions are set here, so the map holds only what the helper's builder produces for the
     * action id.
     */
    fun getChooseLanguageTranslationSheetEvent(): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.ChooseLanguageTranslationSheet.id).build()

    fun getLaterTranslationSheetEvent(): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.LaterTranslationSheet.id).build()

    enum class EventAction(val id: String) {
        LanguagePreference("language_preference"),
        TranslateTapped("translate_tapped"),
        ChooseLanguageTranslationSheet("choose_language_translation_sheet"),
        LaterTranslationSheet("later_translation_sheet")
    }
}
