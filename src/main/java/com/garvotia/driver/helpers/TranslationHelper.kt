package com.garvotia.driver.helpers

import android.content.Context
import com.garvotia.driver.R
import com.garvotia.driver.analytics.LangugageSupportAnalyticsHelper
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesDataStore
import com.garvotia.driver.toggle.featureV2.LanguageSupport
import com.garvotia.services.util.SynchronizedValueMap
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

/**
 * On-device translation (ML Kit) of what diners write (special instructions) from English into
 * the language the courier chose in the translation preferences; English until one is chosen.
 */
class TranslationHelper(
    private val languageTranslationPreference: SynchronizedValueMap.LanguageTranslationPreference,
    private val languageSupportToggle: LanguageSupport,
    private val languageSupportAnalyticsHelper: LangugageSupportAnalyticsHelper,
    private val translationPreferencesDataStore: TranslationPreferencesDataStore
) {

    val isTranslationAvailable: Boolean
        get() = languageSupportToggle.isFeatureOn()

    fun getTranslateTextButtonCopy(context: Context, showTranslatedText: Boolean): String =
        context.getString(if (showTranslatedText) R.string.translation_show_original_text else R.string.translation_translate_text)

    /**
     * The text in the chosen language; English text, a missing model or a failed translation give
     * the text back as it is.
     */
    suspend fun translate(text: String): String {
        val languageTag = languageTranslationPreference.get(TranslateLanguage.ENGLISH)
        if (languageTag == TranslateLanguage.ENGLISH || !isLanguageModelDownloaded(languageTag)) return text
        return try {
            translator(languageTag).use { it.translate(text).await() }
        } catch (exception: Exception) {
            text
        }
    }

    /**
     * Fails (throws) when the model can't be downloaded; does nothing once it is on the device.
     */
    suspend fun downloadModelIfNeeded(languageTag: String) {
        translator(languageTag).use { it.downloadModelIfNeeded().await() }
    }

    suspend fun isLanguageModelDownloaded(languageTag: String): Boolean =
        RemoteModelManager.getInstance().isModelDownloaded(TranslateRemoteModel.Builder(languageTag).build()).await()

    /**
     * The intro sheet is shown once, while the feature is on.
     */
    suspend fun shouldShowTranslationIntro(): Boolean =
        languageSupportToggle.isFeatureOn() && translationPreferencesDataStore.getLastTranslationIntroSeenTime().first() == 0L

    fun logTranslateTapped() {
        languageTranslationPreference.getAsync(TranslateLanguage.ENGLISH) {
            languageSupportAnalyticsHelper.logTranslateTapped(it)
        }
    }

    private fun translator(languageTag: String) = Translation.getClient(
        TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.ENGLISH)
            .setTargetLanguage(languageTag)
            .build()
    )

    companion object {
        /**
         * Every language the translator offers, by tag, each named in its own language.
         */
        val translationLanguageMap: LinkedHashMap<String, String> by lazy {
            TranslateLanguage.getAllLanguages().associateWithTo(LinkedHashMap()) { tag ->
                Locale.forLanguageTag(tag).let { it.getDisplayName(it) }
            }
        }
    }
}
