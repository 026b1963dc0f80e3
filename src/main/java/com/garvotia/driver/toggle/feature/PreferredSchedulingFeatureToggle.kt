/*
 * Gates a feedback survey and schedule setting by driver tier, reading round, tier list, title and
 * url from toggle metadata. feedbackRequested compares the metadata round with the round stored in
 * AppDataStore, while isEnabledTier and showAbilityToSetScheduleDIP test membership in the
 * comma-separated available_to list.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@FeatureAnnotation(name = "preferred_scheduling")
class PreferredSchedulingFeatureToggle(
    toggleRepository: IToggleRepository,
    defaultFeatureFilter: DefaultFeatureFilter,
    internal val appDataStore: AppDataStore
) : FeatureToggle(toggleRepository, defaultFeatureFilter) {

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    fun feedbackRequested(driverTier: String?) : Boolean {
        // Runs before the null and url checks, so the data store is read on every call and the
        // calling thread blocks until the flow's first value arrives.
        val driverSurveyRound = runBlocking { appDataStore.feedbackSurveyRoundFlow.first().toInt() }
        val surveyUrl = getUrl()
        return when {
            driverTier == null || surveyUrl.isNullOrEmpty() -> {
                false
            }
            // An empty available_to list lets every tier through; with metadata round 3, a stored
            // round of 2 asks for feedback while a stored round of 3 does not.
            tierIds.isEmpty() || tierIds.split(",").map { it.trim() }.contains(driverTier) -> {
                round > driverSurveyRound
            }
            else -> false
        }
    }

    private val KEY_ROUND = "survey_round"
    /**
     * Missing survey_round metadata gives 0; a non-integer value makes toInt throw
     * NumberFormatException.
     */
    val round: Int get() = getMetaDataValue(KEY_ROUND, "0").toInt()

    private val KEY_TIER_IDS = "available_to"
    val tierIds: String get() = getMetaDataValue(KEY_TIER_IDS, "")

    private val KEY_TITLE = "title"
    val title: String get() = getMetaDataValue(KEY_TITLE, "")

    private val KEY_URL = "url"
    private val COURIER_ID_KEYSTRING = "{courierId}"
    /**
     * Null when url metadata is missing, otherwise every {courierId} placeholder is replaced, by
     * an empty string unless a courier id is passed.
     */
    fun getUrl(courierId: String = ""): String? {
        val surveyUrl = getMetaDataValue(KEY_URL, "")
        return if (surveyUrl.isEmpty()) null else surveyUrl.replace(COURIER_ID_KEYSTRING, courierId)
    }

    /**
     * Unlike feedbackRequested, an empty available_to list enables no tier here.
     */
    fun isEnabledTier(tierId: String): Boolean {
        val surveyTiers = getMetaDataValue(KEY_TIER_IDS, "")
        // A whole-id test on the split and trimmed list, like the match in
        // feedbackRequested.
        return if (tierId.isEmpty() || surveyTiers.isEmpty()) false else getMetaDataValue(
            KEY_TIER_IDS,""
        ).split(",").map { it.trim() }.contains(tierId)
    }

    fun showAbilityToSetScheduleDIP(tierId: String): Boolean {
        return isEnabledTier(tierId)
    }

}
