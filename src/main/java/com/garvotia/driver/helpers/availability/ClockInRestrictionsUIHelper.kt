/*
 * Reads the stored clock-in restrictions, takes the first one and, on the main thread, either
 * navigates to the availability screen for a soft restriction or shows a bottom sheet picked by
 * the restriction's type string. Each sheet is shown only while the weakly held fragment manager
 * still exists, and a "shown" analytics event is logged only in that case. Tapping a sheet's
 * action runs the shared acknowledgement callback, which deletes the restriction in a background
 * coroutine and logs a CTA event. Some handlers then open a web page, a navigation action or the
 * Play Store. Java callers use a wrapper that runs the same lookup in a cancelable job and calls
 * back on the main thread.
 */
package com.garvotia.driver.helpers.availability

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IClockInRestrictionRepository
import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper
import com.garvotia.driver.analytics.availability.AvailabilityAnalyticsEventFactory
import com.garvotia.driver.availability.v2.ClockInRestrictionBottomSheet
import com.garvotia.driver.helpers.PlayStoreHelper
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.localbookbook.ConfirmationBottomActionSheet
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Strings and sheet builders use the application context, so the helper keeps no Activity
 * strongly. The Activity and FragmentManager arrive per call as weak references, because they may
 * be destroyed while the repository read is running.
 */
class ClockInRestrictionsUIHelper(
    private val appContext: Context,
    private val playStoreHelper: PlayStoreHelper,
    private val repository: IClockInRestrictionRepository,
    private val availabilityAnalyticsHelper: AvailabilityAnalyticsHelper
) : CoroutineScope {

    // Removes the acknowledged restriction and logs the CTA tap
    private val restrictionAcknowledgedCallback: (restrictionId: Long, restrictionType: String) -> Unit = {
            restrictionId: Long, restrictionType: String ->
        launch {
            // The delete runs in a coroutine on this helper's own scope (IO plus job), so the
            // click listener returns at once. The analytics call below does not wait for the
            // delete to finish.
            repository.delete(restrictionId)
        }
        availabilityAnalyticsHelper.logClockInRestrictionsCTA(restrictionType)
    }

    /**
     * The getter runs on every access and reads job at that moment. The callback field above is
     * set up before job, but it only calls launch when a sheet is tapped, and job is set by then.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Parent of every delete coroutine launched by the acknowledgement callback. Cancelling it
     * would also drop any delete still pending.
     */
    private var job = Job()

    /**
     * Returns false only when the repository gives null or an empty list. It returns true once a
     * branch has been dispatched, even if the fragment manager was already gone and nothing
     * appeared.
     */
    suspend fun showFirstClockInRestrictionUI(activityRef: WeakReference<Activity>, supportFragmentManagerRef: WeakReference<FragmentManager>) : Boolean {
        // Runs on the caller's dispatcher. Only the UI part below switches to Main.
        val clockInRestrictions = repository.fetchAll()

        // Only the first restriction is handled per call. With [A, B], only A is shown, and B
        // stays stored until A is deleted and the method is called again.
        val firstRestriction = clockInRestrictions?.firstOrNull()

        if (firstRestriction != null) {
            // Fragment transactions and navigation must happen on the main thread, so the whole
            // dispatch is wrapped here.
            withContext(Dispatchers.Main) {
                // Softness is checked before the type. A soft restriction of any type, including
                // one listed below, goes to the availability screen and never reaches a sheet.
                if (firstRestriction.softRestriction) {
                    // The restriction object itself is put in the bundle under "soft_restriction".
                    // bundleOf throws for values that are neither Parcelable nor Serializable, so
                    // the entity must stay one of those.
                    activityRef.safelyNavigateTo(R.id.action_availability_v2, bundleOf("soft_restriction" to firstRestriction))
                } else {
                    // Matching is exact and case-sensitive. A null or unmatched type falls through
                    // to the else branch.
                    when (firstRestriction.restrictionType) {
                        "INCOMPLETE_COMPLIANCE_COURSE" -> {
                            handleIncompleteComplianceCourse(supportFragmentManagerRef, firstRestriction)
                        }
                        "TOO_MANY_HOURS_WORKED" -> {
                            handleTimeForABreakRestriction(supportFragmentManagerRef, firstRestriction, restrictionAcknowledgedCallback)
                        }
                        "VEHICLE_DETAILS_NEEDED" -> {
                            handleVehicleDetailsNeeded(supportFragmentManagerRef, firstRestriction)
                        }
                        "CARD_NOT_ACTIVATED" -> {
                            handleCardNotActivatedRestriction(activityRef, supportFragmentManagerRef, firstRestriction, restrictionAcknowledgedCallback)
                        }
                        "INCOMPLETE_TASK" -> {
                            handleIncompleteTaskRestriction(activityRef, supportFragmentManagerRef, firstRestriction, restrictionAcknowledgedCallback)
                        }
                        else -> {
                            // The strike check comes before hasGenericFields, so a strike that
                            // also carries generic fields still gets the strike sheet. Any other
                            // type without generic fields, including a null type, gets the
                            // app-update sheet.
                            when {
                                firstRestriction.restrictionType == "UNACKNOWLEDGED_STRIKE" -> {
                                    handleUnacknowledgedStrikeRestriction(activityRef, supportFragmentManagerRef, firstRestriction, restrictionAcknowledgedCallback)
                                }
                                firstRestriction.hasGenericFields() -> {
                                    handleGenericRestriction(supportFragmentManagerRef, firstRestriction, restrictionAcknowledgedCallback)
                                }
                                else -> {
                                    handleUnknownRestriction(activityRef, supportFragmentManagerRef, firstRestriction, restrictionAcknowledgedCallback)
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            return false
        }

        return true
    }

    /**
     * The Boolean result is discarded, and the callback runs on Main after the lookup finishes,
     * whether or not anything was shown. The returned Cancelable lets the Java caller stop the job
     * before the callback fires.
     */
    fun showFirstClockInRestrictionUIJava(activityRef: WeakReference<Activity>, supportFragmentManagerRef: WeakReference<FragmentManager>, callback: (Unit) -> Unit): Cancelable {
        return JavaCoroutineHelper.launchCancelableJob {
            showFirstClockInRestrictionUI(activityRef, supportFragmentManagerRef)
            withContext(Dispatchers.Main) {
                callback(Unit)
            }
        }
    }

    /**
     * Builds a sheet from the server-supplied text. A null title or description becomes an empty
     * string rather than blocking the sheet, and the button always reads "OK".
     */
    private fun handleGenericRestriction(
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction,
        restrictionAcknowledgedCallback: (restrictionId: Long, restrictionType: String) -> Unit
    ) {
        val title = firstRestriction.genericTitle ?: ""
        val description = firstRestriction.genericDescription ?: ""
        val buttonText = appContext.getString(R.string.ok)

        // The builder is created even if the fragment manager is gone. In that case nothing is
        // shown or logged, and the restriction stays stored.
        ConfirmationBottomActionSheet.Companion.Builder(appContext)
            .setTitle(title)
            .setBody(description)
            .setActionButtonText(buttonText)
            .onClickListener {
                // OTHER is the analytics label used when the type is null. Only this handler uses
                // that fallback.
                restrictionAcknowledgedCallback(firstRestriction.id, firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.OTHER.message)
            }

            .apply {
                // The weak reference is read only at show time. If the screen was destroyed during
                // the repository read, the sheet is silently skipped.
                supportFragmentManagerRef.get()?.let {
                    this.show(it)
                    availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.OTHER.message)
                }
            }
    }

    /**
     * Shows the dedicated restriction sheet with no tag. No acknowledgement callback is passed, so
     * this handler never deletes the restriction or logs a CTA itself.
     */
    private fun handleVehicleDetailsNeeded(
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction
    ) {
        supportFragmentManagerRef.get()?.let {
            ClockInRestrictionBottomSheet.newInstance(firstRestriction).show(it, null)
            availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.UNKNOWN.message)
        }
    }

    /**
     * Same flow as the vehicle-details handler: dedicated sheet, UNKNOWN fallback label, and no
     * acknowledgement callback.
     */
    private fun handleIncompleteComplianceCourse(
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction
    ) {
        supportFragmentManagerRef.get()?.let {
            ClockInRestrictionBottomSheet.newInstance(firstRestriction).show(it, null)
            availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.UNKNOWN.message)
        }
    }

    /**
     * On tap, the restriction is acknowledged first, so the delete is queued even if navigation to
     * card activation fails. The analytics fallback label is DRIVER_CARD_ACTIVATION.
     */
    private fun handleCardNotActivatedRestriction(
        activityRef: WeakReference<Activity>,
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction,
        restrictionAcknowledgedCallback: (restrictionId: Long, restrictionType: String) -> Unit
    ) {
        ConfirmationBottomActionSheet.Companion.Builder(appContext).setTitle(appContext.getString(R.string.card_not_activated_bottom_sheet_title))
            .setBody(appContext.getString(R.string.card_not_activated_bottom_sheet_message))
            .setActionButtonText(appContext.getString(R.string.card_not_activated_bottom_sheet_button))
            .setPicResId(R.drawable.driver_card_default)
            .onClickListener {
                restrictionAcknowledgedCallback(firstRestriction.id, firstRestriction.restrictionType  ?: AvailabilityAnalyticsEventFactory.EventMessage.DRIVER_CARD_ACTIVATION.message)
                // safelyNavigateTo receives the weak reference itself rather than an unwrapped
                // Activity.
                activityRef.safelyNavigateTo(R.id.action_activate_driver_card)
            }
            .apply {
                supportFragmentManagerRef.get()?.let {
                    this.show(it)
                    availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType  ?: AvailabilityAnalyticsEventFactory.EventMessage.DRIVER_CARD_ACTIVATION.message)
                }
            }
    }

    /**
     * Sends the driver to the self-service page inside the hybrid web activity. The URL is the
     * portal base plus the self-service route plus "?platformtype=android", and it asks for an
     * auth-token refresh.
     */
    private fun handleIncompleteTaskRestriction(
        activityRef: WeakReference<Activity>,
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction,
        restrictionAcknowledgedCallback: (restrictionId: Long, restrictionType: String) -> Unit
    ) {
        ConfirmationBottomActionSheet.Companion.Builder(appContext).setTitle(appContext.getString(R.string.self_service_restriction_bottom_sheet_title))
            .setBody(appContext.getString(R.string.self_service_restriction_bottom_sheet_message))
            .setActionButtonText(appContext.getString(R.string.self_service_restriction_bottom_sheet_button))
            .setPicResId(R.drawable.icn_incomplete_task_restriction)
            .onClickListener {
                restrictionAcknowledgedCallback(firstRestriction.id, firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.UNKNOWN.message)
                // If the Activity has been collected, the restriction is still deleted and logged,
                // but no page opens.
                activityRef.get()?.let {
                    it.startActivity(
                        HybridWebActivity.getLaunchIntent(
                        it, HybridLaunchData(
                        fullPathUrl = it.getString(R.string.url_driver_portal) +
                                it.getString(R.string.url_driver_self_service_routing) +
                                "?platformtype=android",
                        refreshAuthToken = true
                    ))
                    )
                }
            }
            .apply {
                supportFragmentManagerRef.get()?.let {
                    this.show(it)
                    availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.UNKNOWN.message)
                }
            }
    }

    /**
     * Fallback for types this build cannot render: the sheet asks the driver to update the app.
     * The acknowledgement runs before the Play Store step.
     */
    private fun handleUnknownRestriction(
        activityRef: WeakReference<Activity>,
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction,
        restrictionAcknowledgedCallback: (restrictionId: Long, restrictionType: String) -> Unit
    ) {
        ConfirmationBottomActionSheet.Companion.Builder(appContext)
            .setTitle(appContext.getString(R.string.app_update_clock_in_restriction_bottom_sheet_title))
            .setBody(appContext.getString(R.string.app_update_clock_in_restriction_bottom_sheet_body))
            .setActionButtonText(appContext.getString(R.string.app_update_proceed))
            .setPicResId(R.drawable.ic_device_orange)
            .onClickListener {
                restrictionAcknowledgedCallback(firstRestriction.id, firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.UNKNOWN.message)
                activityRef.get()?.let {
                    // The Play Store is opened only while the Activity is still running. Otherwise
                    // the tap just acknowledges the restriction.
                    if (it.isRunning()) {
                        playStoreHelper.getLatestApp(it)
                    }
                }
            }
            .apply {
                supportFragmentManagerRef.get()?.let {
                    this.show(it)
                    availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.UNKNOWN.message)
                }
            }
    }

    /**
     * Opens the account-violations route in the hybrid web activity, built as portal base plus
     * route plus "?platformtype=android". ACCOUNT_STRIKES is the analytics fallback label.
     */
    private fun handleUnacknowledgedStrikeRestriction(
        activityRef: WeakReference<Activity>,
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction,
        restrictionAcknowledgedCallback: (restrictionId: Long, restrictionType: String) -> Unit
    ) {
        ConfirmationBottomActionSheet.Companion.Builder(appContext).setTitle(appContext.getString(R.string.unacknowledged_strike_bottom_sheet_title))
            .setBody(appContext.getString(R.string.unacknowledged_strike_bottom_sheet_message))
            .setActionButtonText(appContext.getString(R.string.unacknowledged_strike_bottom_sheet_button))
            .onClickListener {
                restrictionAcknowledgedCallback(firstRestriction.id, firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.ACCOUNT_STRIKES.message)
                activityRef.get()?.let {
                    // Unlike the incomplete task page, this launch passes refreshAuthToken = false.
                    it.startActivity(
                        HybridWebActivity.getLaunchIntent(
                            it, HybridLaunchData(
                            fullPathUrl = it.getString(R.string.url_driver_portal) +
                                    it.getString(R.string.url_account_violations_routing) +
                                    "?platformtype=android",
                            refreshAuthToken = false
                        ))
                    )
                }
            }
            .apply {
                supportFragmentManagerRef.get()?.let {
                    this.show(it)
                    availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.ACCOUNT_STRIKES.message)
                }
            }
    }

    /**
     * Handles the too-many-hours case. The sheet body includes when the restriction ends, as a
     * short date and a time.
     */
    private fun handleTimeForABreakRestriction(
        supportFragmentManagerRef: WeakReference<FragmentManager>,
        firstRestriction: ClockInRestriction,
        restrictionAcknowledgedCallback: (restrictionId: Long, restrictionType: String) -> Unit
    ) {
        // With no end value, nothing is shown or logged. The caller still returns true.
        firstRestriction.clockInRestrictionEnd?.let { clockInRestrictionEnd ->
            val restrictionEndDateTime = DateTime(clockInRestrictionEnd)
            // Both format arguments come from the same instant. The first fills the message's date
            // placeholder and the second its time placeholder, so their order must match the
            // string resource.
            ConfirmationBottomActionSheet.Companion.Builder(appContext).setTitle(appContext.getString(R.string.too_many_hours_worked_bottom_sheet_title))
                .setBody(
                    appContext.getString(
                        R.string.too_many_hours_worked_bottom_sheet_message,
                        TimeConverter.mapTimestampToShortDateSlash(restrictionEndDateTime.millis),
                        TimeConverter.mapTimestampToTime(restrictionEndDateTime.millis)
                    ))
                .setActionButtonText(appContext.getString(R.string.too_many_hours_worked_bottom_sheet_button))
                .onClickListener {
                    // PROP_22 is the analytics label used when the type is null. Tapping only
                    // acknowledges; there is no further navigation.
                    restrictionAcknowledgedCallback(firstRestriction.id, firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.PROP_22.message)
                }
                .apply {
                    supportFragmentManagerRef.get()?.let {
                        this.show(it)
                        availabilityAnalyticsHelper.logClockInRestrictionsShown(firstRestriction.restrictionType ?: AvailabilityAnalyticsEventFactory.EventMessage.PROP_22.message)
                    }
                }
        }
    }
}
