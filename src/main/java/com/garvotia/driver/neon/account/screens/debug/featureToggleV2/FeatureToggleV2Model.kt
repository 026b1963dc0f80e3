/*
 * Drives the debug screen that lists feature toggles and configs. publish routes each intent;
 * toggle updates and override clearing run in coroutines that change the stored overrides and then
 * call generateToggleState. That method rebuilds the whole state from the Toggles and Configs
 * collections plus the stored overrides, and dispatches it. The first registered view triggers the
 * first build, and detail navigation runs through the hosting activity.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailFragment
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.updateV2Toggle
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.toggles.BaseToggle
import com.garvotia.toggles.Configs
import com.garvotia.toggles.InMemoryToggleCache
import com.garvotia.toggles.Toggles
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first

class FeatureToggleV2Model(
    private val dataStore: AppDataStore
) : BaseModel<FeatureToggleV2Intents, FeatureToggleV2State>() {

    override fun publish(intent: FeatureToggleV2Intents) = when (intent) {
        is UpdateToggle -> updateToggle(intent)
        is ClearOverrides -> clearOverrides()
        is ShowToggleDetails -> showToggleDetails(intent.name)
    }

    private fun clearOverrides() {
        // Clears the persisted overrides and the in-memory copy, then rebuilds state within the
        // same coroutine so that overridesSet turns false.
        launch {
            dataStore.clearOverrides()
            InMemoryToggleCache.overrides.clear()
            generateToggleState()
        }
    }

    private suspend fun generateToggleState() {
        // Sorting by name keeps the row order stable each time state is regenerated after a
        // change.
        val toggles = Toggles.collection
            .sortedBy { it.name }
            .map { ToggleInfo(it.name, getExpirationLabel(it), it.isFeatureOn()) }

        val configs = Configs.collection
            .sortedBy { it.name }
            .map { ConfigInfo(it.name) }

        // first() reads only the current stored value and stops collecting; overridesSet is true
        // when any override exists.
        val toggleOverrides = dataStore.toggleOverrides.first()
        dispatchStates(
            FeatureToggleV2State(
                overridesSet = toggleOverrides.isNotEmpty(),
                toggles = toggles,
                configs = configs
            )
        )
    }

    // Missing or unparseable expiration dates yield an empty label.
    private fun getExpirationLabel(toggle: BaseToggle): String {
        return try {
            // Throws for an expires value not in MM/dd/yyyy form, which the catch turns into an
            // empty label.
            val expiryDate = LocalDate.parse(toggle.expires, TOGGLE_EXPIRATION_FORMAT)
            val today = LocalDate.now()

            // Branches go from shortest horizon to longest, so the first match is the tightest
            // bound. For expiry two days ahead, plusDays(2) equals the expiry, isAfter is false,
            // and the 3-day label wins. Past or same-day expiry hits the first branch, and
            // anything three months or more away yields an empty string.
            when {
                today.plusDays(1).isAfter(expiryDate) -> "Expires in less than 1 day"
                today.plusDays(2).isAfter(expiryDate) -> "Expires in less than 2 days"
                today.plusDays(3).isAfter(expiryDate) -> "Expires in less than 3 days"
                today.plusDays(4).isAfter(expiryDate) -> "Expires in less than 4 days"
                today.plusDays(5).isAfter(expiryDate) -> "Expires in less than 5 days"
                today.plusDays(6).isAfter(expiryDate) -> "Expires in less than 6 days"
                today.plusWeeks(1).isAfter(expiryDate) -> "Expires in less than 1 week"
                today.plusWeeks(2).isAfter(expiryDate) -> "Expires in less than 2 weeks"
                today.plusWeeks(3).isAfter(expiryDate) -> "Expires in less than 3 weeks"
                today.plusMonths(1).isAfter(expiryDate) -> "Expires in less than 1 month"
                today.plusMonths(2).isAfter(expiryDate) -> "Expires in less than 2 months"
                today.plusMonths(3).isAfter(expiryDate) -> "Expires in less than 3 months"
                else -> ""
            }
        } catch (e: Exception) {
            e.message
            ""
        }
    }

    private fun showToggleDetails(toggleName: String) {
        // withActivity supplies the activity, and the toggle name travels as an argument from
        // FeatureToggleDetailFragment.getArguments.
        withActivity {
            safelyNavigateTo(
                R.id.action_to_toggle_details,
                FeatureToggleDetailFragment.getArguments(toggleName, true)
            )
        }
    }

    private fun updateToggle(intent: UpdateToggle) {
        launch {
            // State is rebuilt in the same coroutine once updateV2Toggle returns.
            updateV2Toggle(dataStore, intent.name, intent.isOn)
            generateToggleState()
        }
    }

    /**
     * Builds the first list once a view is registered, so the screen has a state to render.
     */
    override fun onFirstViewRegistered() {
        launch {
            generateToggleState()
        }
    }

    companion object {
        /**
         * The pattern is month, day, then a four-digit year, with slashes between them.
         */
        private val TOGGLE_EXPIRATION_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    }
}
