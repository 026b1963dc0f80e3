/*
 * Turns intents for the incentive-program information sheet into a display state, and opens a help
 * web page when asked. `Initialize` stores the view binding, builds a state from the tier and the
 * formatted schedule day and time, and hands it to `dispatchStates`. `bindData` then writes each
 * state into the binding. The binding and dialog are kept only from `Initialize` or `SetDialog`
 * until `onAllViewsUnregistered` clears them, so states bound outside that window reach no view.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.app.Dialog

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.api.incentives.model.Tier
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DriverIncentiveAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramInformationBottomsheetBinding
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramInformationIntents
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.toggle.feature.PreferredSchedulingFeatureToggle
import com.garvotia.mvi.model.BaseModel

import kotlin.NoWhenBranchMatchedException

class DriverIncentiveProgramInformationModel(
    private val dipAnalytics: DriverIncentiveAnalyticsHelper,
    private val preferredSchedulingFeatureToggle: PreferredSchedulingFeatureToggle
) : BaseModel<DriverIncentiveProgramInformationIntents, DriverIncentiveProgramInformationState>() {

    /**
     * Set by `Initialize` and nulled on unregister; `bindData` uses a safe call, so it does
     * nothing while this is null.
     */
    var binding: FragmentDriverIncentiveProgramInformationBottomsheetBinding? = null
    var level: Tier? = null

    /**
     * Held from the `SetDialog` intent until `onAllViewsUnregistered` drops it.
     */
    var dialog: Dialog? = null

    override fun bindData(state: DriverIncentiveProgramInformationState) {
        binding?.state = state
    }

    /**
     * Routes each intent to its handler; any intent type not listed here throws
     * `NoWhenBranchMatchedException`.
     */
    override fun publish(intent: DriverIncentiveProgramInformationIntents) {
        when (intent) {
            is DriverIncentiveProgramInformationIntents.Initialize -> initialize(intent)
            is DriverIncentiveProgramInformationIntents.SetDialog -> dialog = intent.dialog
            is DriverIncentiveProgramInformationIntents.LearnMoreClick -> learnMore(intent)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The binding must be stored before `dispatchStates`, or the first state would reach
     * `bindData` with no binding to write to.
     */
    private fun initialize(intent: DriverIncentiveProgramInformationIntents.Initialize) {
        binding = intent.binding
        val state = buildState(intent.level, intent.formattedScheduleDay, intent.formattedScheduleTime)
        dispatchStates(state)
    }

    /**
     * Navigates only when `getOptionalActivity()` returns an activity, since the title string
     * comes from it; otherwise the click does nothing.
     */
    private fun learnMore(intent: DriverIncentiveProgramInformationIntents.LearnMoreClick) {
        getOptionalActivity()?.let {
            val webArguments = WebFragment.getArguments(
                it.getString(R.string.dip_recognition_web_title),
                "https://driver-support.example/hc/en-us/sections/driver-incentives-program"
            )
            NavHostFragment.findNavController(intent.fragmentRef).safelyNavigateTo(
                R.id.global_nav_web_view,
                webArguments
            )
        }
    }

    /**
     * Reads strings from the inherited `context`, so it needs a model that has one. The schedule
     * time and day fill the two format arguments of the header and perk strings.
     */
    fun buildState(
        level: Tier?,
        formattedScheduleDay: String?,
        formattedScheduleTime: String?
    ): DriverIncentiveProgramInformationState {

        // The analytics event fires whenever the day is missing, whatever the tier.
        if (formattedScheduleDay == null) {
            dipAnalytics.logInfoViewMissingTime()
        }

        // For new/ reset set their specific headers and conditional texts
        var levelHeader: String? = null
        var conditionalText: String? = null

        // Only `ENTRY` and `RESET` get a header and conditional text. The header stays null when
        // the day is missing, but the conditional text is still set.
        if (level == Tier.ENTRY) {
            levelHeader = formattedScheduleDay?.let {
                context.resources.getString(
                    R.string.dip_perks_new_header,
                    formattedScheduleTime,
                    formattedScheduleDay
                )
            }
            conditionalText = context.resources.getString(R.string.dip_conditional_new)
        }
        if (level == Tier.RESET) {
            levelHeader = formattedScheduleDay?.let {
                context.resources.getString(
                    R.string.dip_perks_reset_header,
                    formattedScheduleTime,
                    formattedScheduleDay
                )
            }
            conditionalText = context.resources.getString(R.string.dip_conditional_reset)
        }

        // Perks list is the list of perks that appears in the information cards for Premier, Pro and Partner
        val perksList = mutableListOf<String>()

        // The tier is looked up again by its own name to get its id for the toggle check. When the
        // check passes, the scheduling perk goes first in the list.
        if (level != null && preferredSchedulingFeatureToggle.showAbilityToSetScheduleDIP(Tier.valueOf(level.name).id)) {
            perksList += context.resources.getString(R.string.dip_perks_scheduling_1)
        }
        // Premier, Pro and Partner each add one schedule-dependent perk and one fixed perk. For
        // example, `PRO` with a day and the toggle on gives three entries: scheduling, `pro_1`
        // filled with the time and day, then `pro_2`. Any other tier, or null, yields an empty
        // list, so a scheduling perk added above is not returned for those tiers.
        val listOfPerks: List<String> = when (level) {
            Tier.PREMIER -> {
                // With no day, the variant without schedule blocks is used, which takes no format
                // arguments.
                if (formattedScheduleDay != null) {
                    perksList += context.resources.getString(
                        R.string.dip_perks_premier_2,
                        formattedScheduleTime,
                        formattedScheduleDay
                    )
                } else {
                    perksList += context.resources.getString(R.string.dip_perks_premier_2_no_blocks)
                }
                perksList += context.resources.getString(R.string.dip_perks_premier_3)
                perksList
            }
            Tier.PRO -> {
                if (formattedScheduleDay != null) {
                    perksList += context.resources.getString(
                        R.string.dip_perks_pro_1,
                        formattedScheduleTime,
                        formattedScheduleDay
                    )
                } else {
                    perksList += context.resources.getString(R.string.dip_perks_pro_1_no_blocks)
                }
                perksList += context.resources.getString(R.string.dip_perks_pro_2)
                perksList
            }
            Tier.PARTNER -> {
                if (formattedScheduleDay != null) {
                    perksList += context.resources.getString(
                        R.string.dip_perks_partner_1,
                        formattedScheduleTime,
                        formattedScheduleDay
                    )
                } else {
                    perksList += context.resources.getString(R.string.dip_perks_partner_1_no_blocks)
                }
                perksList += context.resources.getString(R.string.dip_perks_partner_2)
                perksList
            }
            // Other levels show no perks at all
            else -> emptyList()
        }

        // `levelHeader` and `conditionalText` stay null for every tier except `ENTRY` and `RESET`.
        return DriverIncentiveProgramInformationState(
            level = level,
            levelHeader = levelHeader,
            conditionalText = conditionalText,
            listOfPerks = listOfPerks
        )
    }

    /**
     * Dropping the binding and dialog here keeps the model from holding views once none are
     * registered.
     */
    override fun onAllViewsUnregistered() {
        binding = null
        dialog = null
    }
}
