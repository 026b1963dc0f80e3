/*
 * Backs the debug screen. It builds the fixed list of label strings from resources and sends it as
 * the first state when a view registers. On each selection it maps the label back to one stored
 * preference or config, writes it, and dispatches a new state carrying the same list plus a
 * one-time message. Because states are whole values, every dispatch repeats docs so the list stays
 * populated.
 */
package com.garvotia.driver.neon.account.screens.debug.resetCourierDocs

import android.content.Context

import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsStates.ResetCourierDocsState
import com.garvotia.driver.toggle.config.PnPTutorialConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.util.SynchronizedValueMap

class ResetCourierDocsModel(
    private val appContext: Context,
    private val harassmentPolicyAgreed: SynchronizedValueMap.HarassmentPolicyAgreed,
    private val safetyTrainingViewed: SynchronizedValueMap.SafetyTrainingViewed,
    private val darkModePreference: SynchronizedValueMap.DarkModePreference,
    private val snpTutorialPreference: SynchronizedValueMap.SNPTutorialPreference,
    private val snpReadyToShopTutorialPreference: SynchronizedValueMap.SNPReadyToShopTutorialPreference,
    private val snpIntroducingBarcodeScanningPreference: SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference,
    private val amazonKeyIntroPreference: SynchronizedValueMap.AmazonKeyIntroPreference,
    private val amazonKeySurveyPreference: SynchronizedValueMap.AmazonKeySurveyPreference,
    private val deliveryCodeIntroPreference: SynchronizedValueMap.DeliveryCodeIntroPreference,
    private val languageTranslationPreference: SynchronizedValueMap.LanguageTranslationPreference,
    private val pnPTutorialConfig: PnPTutorialConfig
) : BaseModel<ResetCourierDocsIntents, ResetCourierDocsStates>() {

    /**
     * Resolved once at construction, so these labels use the locale active then. onItemSelected
     * re-resolves the same resources to match them, which only lines up while both lookups return
     * equal text.
     */
    private val docList = listOf(
        appContext.getString(R.string.reset_courier_doc_label_harassment_policy),
        appContext.getString(R.string.reset_courier_doc_label_safety_training),
        appContext.getString(R.string.reset_courier_doc_label_dark_mode),
        appContext.getString(R.string.reset_courier_doc_label_snp_intro),
        appContext.getString(R.string.reset_courier_doc_label_snp_ready_to_shop),
        appContext.getString(R.string.reset_courier_doc_label_snp_barcode_intro),
        appContext.getString(R.string.reset_courier_doc_label_amazon_key_intro),
        appContext.getString(R.string.reset_courier_doc_label_amazon_key_survey),
        appContext.getString(R.string.reset_courier_doc_label_pnp_tutorials),
        appContext.getString(R.string.reset_courier_doc_label_delivery_code_intro),
        appContext.getString(R.string.reset_courier_doc_label_language_preference)
        )


    override fun publish(intent: ResetCourierDocsIntents) {
        when (intent) {
            is ResetCourierDocsIntents.OnItemSelectedIntent -> onItemSelected(intent.selectedDoc)
        }
    }

    /**
     * Sends the first state: the full list and no reset message.
     */
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        ResetCourierDocsState(
            docs = docList
        ).also { dispatchStates(it) }
    }

    // The displayed label decides which stored flag gets cleared.
    private fun onItemSelected(selectedDoc: String) {
        // Compares by text, so if two resources resolve to the same string the earlier branch
        // wins. A label matching no branch writes nothing but still produces the message below.
        when (selectedDoc) {
            // This entry writes the integer 0, while the other SynchronizedValueMap entries
            // receive a string.
            appContext.getString(R.string.reset_courier_doc_label_harassment_policy) ->
                harassmentPolicyAgreed.put(0)
            appContext.getString(R.string.reset_courier_doc_label_safety_training) ->
                safetyTrainingViewed.put("")
            appContext.getString(R.string.reset_courier_doc_label_dark_mode) ->
                darkModePreference.put("")
            appContext.getString(R.string.reset_courier_doc_label_snp_intro) ->
                snpTutorialPreference.put("")
            appContext.getString(R.string.reset_courier_doc_label_snp_ready_to_shop) ->
                snpReadyToShopTutorialPreference.put("")
            appContext.getString(R.string.reset_courier_doc_label_snp_barcode_intro) ->
                snpIntroducingBarcodeScanningPreference.put("")
            appContext.getString(R.string.reset_courier_doc_label_amazon_key_intro) ->
                amazonKeyIntroPreference.put("")
            appContext.getString(R.string.reset_courier_doc_label_amazon_key_survey) ->
                amazonKeySurveyPreference.put("")
            // Runs resetTutorialCounts inside the model's launch helper instead of writing a map
            // entry directly.
            appContext.getString(R.string.reset_courier_doc_label_pnp_tutorials) ->
                launch {
                    pnPTutorialConfig.resetTutorialCounts()
                }
            appContext.getString(R.string.reset_courier_doc_label_delivery_code_intro) ->
                deliveryCodeIntroPreference.put("")
            appContext.getString(R.string.reset_courier_doc_label_language_preference) ->
                languageTranslationPreference.put("")
        }
        // Dispatched after every selection, matched or not. For example, a label whose text is
        // Dark mode yields the message Dark mode Reset!, wrapped as a one-time payload for the
        // fragment's toast.
        ResetCourierDocsState(
            docs = docList,
            docResetMessage = MviMessage.packageOneTimePayload("$selectedDoc Reset!")
        ).also { dispatchStates(it) }
    }
}
