/*
 * Shows one bottom sheet for the first stored clock-in restriction, picks its content by the
 * restriction's type string, and deletes that restriction once the driver taps the sheet's action
 * button. showFirstClockInRestrictionUI reads every restriction from the repository, takes the
 * head of the list and passes it to one handler per type. Each handler builds a
 * ConfirmationBottomActionSheet from string and drawable resources and attaches a click lambda.
 * That lambda first runs the shared acknowledgement callback, which deletes the record and logs
 * analytics, and then may navigate, open a web page or open the app store. The activity and
 * fragment manager arrive as weak references, so a sheet is shown or a screen opened only while
 * its referent is still alive.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.garvotia.api.availability.model.RestrictionType
import com.garvotia.api.availability.model.RestrictionType.CARD_NOT_ACTIVATED
import com.garvotia.api.availability.model.RestrictionType.TOO_MANY_HOURS_WORKED
import com.garvotia.api.availability.model.RestrictionType.UNACKNOWLEDGED_STRIKE
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.data.repos.accountStrikes.IClockInRestrictionRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.toggle.feature.AccountViolationFeatureToggle
import com.garvotia.localbookbook.ConfirmationBottomActionSheet
import org.joda.time.DateTime
import java.lang.ref.WeakReference

/**
 * Builds strings and sheets from the application context, not from an activity, so only the weakly
 * referenced activity and fragment manager tie it to a screen.
 */
class ClockInRestrictionsUIHelper(
    private val appContext: Context,
    private val playStoreHelper: PlayStoreHelper,
    private val repository: IClockInRestrictionRepository,
    private val availabilityAnalyticsHelper: AvailabilityAnalyticsHelper,
    private val accountViolationFeatureToggle: AccountViolationFeatureToggle
) {

    /**
     * Shared by all four handlers. Deleting the record by id means the same restriction is not
     * offered again on a later call. The CTA event is logged with the restriction type, or with
     * UNKNOWN's name when the type is null.
     */
    private val restrictionAcknowledgedCallback = { id: Long, type: String? ->
        repository.delete(appContext, id)
        availabilityAnalyticsHelper.logClockInRestrictionsCTA(
            type ?: RestrictionType.UNKNOWN.name
        )
    }

    /**
     * Shows at most one sheet per call. Only index 0 is used, and an empty list shows nothing.
     * Because tapping the action deletes that record, a following call shows the next stored
     * restriction, if any.
     */
    fun showFirstClockInRestrictionUI(
        activityRef: WeakReference<Activity>,
        supportFragmentManagerRef: WeakReference<FragmentManager>
    ) {
        val clockInRestrictionsList = repository.fetchAll(appContext)
        if (clockInRestrictionsList.isNotEmpty()) {
            val clockInRestriction = clockInRestrictionsList[0]
            val restrictionType = clockInRestriction.restrictionType
            // Types are matched as strings against enum names. A strike restriction while the
            // account violation toggle is off, a null type, or any other string falls to the else
            // branch and gets the app-update sheet.
            when {
                restrictionType == CARD_NOT_ACTIVATED.name -> {
                    handleCardNotActivatedRestriction(
                        activityRef,
                        supportFragmentManagerRef,
                        clockInRestriction,
                        restrictionAcknowledgedCallback
                    )
                }
                restrictionType == TOO_MANY_HOURS_WORKED.name -> {
                    handleTimeForABreakRestriction(
                        supportFragmentManagerRef,
                        clockInRestriction,
                        restrictionAcknowledgedCallback
                    )
                }
                clockInRestriction.restrictionType == UNACKNOWLEDGED_STRIKE.name && accountViolationFeatureToggle.featureIsOn() -> {
                    handleUnacknowledgedStrikeRestriction(
                        activityRef,
                        supportFragmentManagerRef,
                        clockInRestriction,
                        restrictionAcknowledgedCallback
                    )
                }
                else -> {
                    handleUnknownRestriction(
                        activityRef,
                        supportFragmentManagerRef,
                        clockInRestriction,
                        restrictionAcknowledgedCallback
                    )
                }
            }
        }
    }

    /**
     * Sheet for a driver card that is not activated, using the default card image as its picture.
     */
    private fun handleCardNotActivatedRestriction(
        activityRef: WeakReference<Activity>,
        fragmentManagerRef: WeakReference<FragmentManager>,
        restriction: ClockInRestriction,
        acknowledgedCallback: (id: Long, type: String?) -> Unit
    ) {
        val title: String = appContext.getString(R.string.card_not_activated_bottom_sheet_title)
        val message: String =
            appContext.getString(R.string.card_not_activated_bottom_sheet_message)
        val buttonText: String =
            appContext.getString(R.string.card_not_activated_bottom_sheet_button)
        val startIconResId = R.drawable.img_card_default
        // run yields the created sheet and apply shows it only if the fragment manager is still
        // referenced. If that reference was cleared, the sheet is built but never shown and the
        // record is left in place.
        run {
            // Acknowledges the restriction before navigating to the card activation destination
            // through the activity reference.
            val onPositiveButtonClicked = {
                acknowledgedCallback(
                    restriction.id,
                    restriction.restrictionType
                )
                activityRef.safelyNavigateTo(R.id.action_activate_driver_card)
            }
            ConfirmationBottomActionSheet.Companion.Builder(appContext)
                .setTitle(title)
                .setBody(message)
                .setActionButtonText(buttonText)
                .setPicResId(startIconResId)
                .onClickListener(onPositiveButtonClicked)
                .create()
        }.apply { fragmentManagerRef.get()?.let { show(it) } }
    }

    private fun handleTimeForABreakRestriction(
        fragmentManagerRef: WeakReference<FragmentManager>,
        restriction: ClockInRestriction,
        acknowledgedCallback: (id: Long, type: String?) -> Unit
    ) {
        // If clockInRestrictionEnd is null, nothing is shown and the record stays stored, so later
        // calls pick the same restriction again. Otherwise the end value is converted to epoch
        // millis once and used for both the date and the time placeholders in the message.
        restriction.clockInRestrictionEnd?.let { endTime ->
            DateTime(endTime).millis.let { millisSinceEpoch ->
                val title: String = appContext.getString(
                    R.string.too_many_hours_worked_bottom_sheet_title
                )
                val bottomSheetMessage: String =
                    appContext.getString(
                        R.string.too_many_hours_worked_bottom_sheet_message,
                        TimeConverter.mapTimestampToShortDateSlash(millisSinceEpoch),
                        TimeConverter.mapTimestampToTime(millisSinceEpoch)
                    )
                val buttonText: String = appContext.getString(
                    R.string.too_many_hours_worked_bottom_sheet_button
                )
                // No picture resource is passed for this sheet, unlike the card and app-update
                // sheets.
                val startIconResId = 0
                // Tapping only acknowledges, with no navigation, so the sheet just informs the
                // driver when clock-in is allowed again.
                val onPositiveButtonClicked: () -> Unit = {
                    acknowledgedCallback(
                        restriction.id,
                        restriction.restrictionType
                    )
                }
                ConfirmationBottomActionSheet.Companion.Builder(appContext)
                    .setTitle(title)
                    .setBody(bottomSheetMessage)
                    .setActionButtonText(buttonText)
                    .setPicResId(startIconResId)
                    .onClickListener(onPositiveButtonClicked)
                    .create().apply {
                    fragmentManagerRef.get()?.let { show(it) }
                }
            }
        }
    }

    private fun handleUnacknowledgedStrikeRestriction(
        activityRef: WeakReference<Activity>,
        fragmentManagerRef: WeakReference<FragmentManager>,
        restriction: ClockInRestriction,
        acknowledgedCallback: (id: Long, type: String?) -> Unit
    ) {
        val title: String = appContext.getString(R.string.unacknowledged_strike_bottom_sheet_title)
        val message: String =
            appContext.getString(R.string.unacknowledged_strike_bottom_sheet_message)
        val buttonText: String =
            appContext.getString(R.string.unacknowledged_strike_bottom_sheet_button)
        val startIconResId = 0
        // Acknowledges first. Then, only if the activity is still alive, opens the driver portal's
        // account violations page in HybridWebActivity. The URL joins two string resources and a
        // fixed query parameter naming the Android platform.
        val onPositiveButtonClicked: () -> Unit = {
            acknowledgedCallback(
                restriction.id,
                restriction.restrictionType
            )
            activityRef.get()?.let { activity ->
                val portalUrl = activity.getString(R.string.url_driver_portal) +
                        activity.getString(R.string.url_account_violations_routing) +
                        "?platformtype=android"
                activity.startActivity(
                    HybridWebActivity.getLaunchIntent(
                        activity,
                        null,
                        portalUrl,
                        true
                    )
                )
            }
        }
        ConfirmationBottomActionSheet.Companion.Builder(appContext)
            .setTitle(title)
            .setBody(message)
            .setActionButtonText(buttonText)
            .setPicResId(startIconResId)
            .onClickListener(onPositiveButtonClicked)
            .create()
            .apply {
                fragmentManagerRef.get()?.let { show(it) }
            }
    }

    /**
     * Fallback sheet that asks the driver to update the app. It covers types this code does not
     * recognize and strikes while the toggle is off.
     */
    private fun handleUnknownRestriction(
        activityRef: WeakReference<Activity>,
        fragmentManagerRef: WeakReference<FragmentManager>,
        restriction: ClockInRestriction,
        acknowledgedCallback: (id: Long, type: String?) -> Unit
    ) {
        val title: String = appContext.getString(
            R.string.app_update_clock_in_restriction_bottom_sheet_title
        )
        val message: String = appContext.getString(
            R.string.app_update_clock_in_restriction_bottom_sheet_body
        )
        val buttonText: String = appContext.getString(R.string.app_update_proceed)
        val startIconResId = R.drawable.ic_device_orange
        // The record is deleted even when the activity is gone or not running. The store is opened
        // only when the activity is alive and isRunning reports true, so an unopened update is not
        // offered again from this record.
        val onPositiveButtonClicked: () -> Unit = {
            acknowledgedCallback(
                restriction.id,
                restriction.restrictionType
            )
            activityRef.get()?.let { activity ->
                if (activity.isRunning()) {
                    playStoreHelper.getLatestApp(activity)
                }
            }
        }
        // Same build-and-show pattern as the other handlers. Nothing appears if the fragment
        // manager reference has been cleared.
        ConfirmationBottomActionSheet.Companion.Builder(appContext)
            .setTitle(title)
            .setBody(message)
            .setActionButtonText(buttonText)
            .setPicResId(startIconResId)
            .onClickListener(onPositiveButtonClicked)
            .create()
            .apply {
                fragmentManagerRef.get()?.let { show(it) }
            }
    }
}
