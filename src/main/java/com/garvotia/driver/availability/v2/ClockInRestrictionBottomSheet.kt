/*
 * Shows a Compose bottom sheet for one clock-in restriction and turns model states into
 * navigation. newInstance stores the restriction in a field, onSaveInstanceState writes it to the
 * bundle, and onViewCreated restores it when the field is empty. onViewCreated then publishes an
 * InitIntent to the injected model, or dismisses the sheet if no restriction is found. render
 * passes each state to the base class, then acts on the navigation data: it opens a course web
 * page, opens the vehicle details hybrid page, or dismisses.
 */
package com.garvotia.driver.availability.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.driver.R
import com.garvotia.driver.availability.v2.intent.ClockInRestrictionIntent
import com.garvotia.driver.availability.v2.intent.SoftRestrictionBottomSheetScreen
import com.garvotia.driver.availability.v2.model.ClockInRestrictionModel
import com.garvotia.driver.availability.v2.state.ClockInRestrictionState
import com.garvotia.driver.availability.v2.state.ClockInRestrictionUiState
import com.garvotia.driver.availability.v2.state.NavAction
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject
import kotlin.reflect.KClass

class ClockInRestrictionBottomSheet :
    MviDaggerComposeBottomSheetFragment<ClockInRestrictionState, ClockInRestrictionIntent, ClockInRestrictionUiState>() {
    companion object {
        private const val EXTRA_CLOCK_IN_RESTRICTION = "EXTRA_CLOCK_IN_RESTRICTION"

        /**
         * The restriction is kept in a plain field, not in fragment arguments. It survives
         * recreation only through onSaveInstanceState and restoreAnySavedInstanceState.
         */
        fun newInstance(
            restriction: ClockInRestriction,
        ): ClockInRestrictionBottomSheet =
            ClockInRestrictionBottomSheet().apply {
                this.clockInRestriction = restriction
            }
    }

    /**
     * After the system recreates the fragment, this field is null until it is restored from saved
     * state. If it is still null in onViewCreated, the sheet dismisses itself.
     */
    private var clockInRestriction: ClockInRestriction? = null

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ClockInRestrictionState> get() =
        ClockInRestrictionState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: ClockInRestrictionUiState get() =
        ClockInRestrictionUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: ClockInRestrictionModel get() = viewModel

    @Inject
    lateinit var viewModel: ClockInRestrictionModel

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        requireContext().ThemedComposeView {
            SoftRestrictionBottomSheetScreen(
                mutableUiState,
                this@ClockInRestrictionBottomSheet
            )
        }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ClockInRestrictionState) {
        super.render(state)

        // Navigation runs only when navData is present and deliver() returns a non-null value.
        state.navData?.deliver()?.also {
            when (it.navAction) {
                NavAction.SHOW_COURSE -> handleShowCourse(it.courseType)
                NavAction.SHOW_VEHICLE_DETAILS -> handleShowVehicleDetails()
                NavAction.DISMISS -> dismissAllowingStateLoss()
            }
        }
    }

    /**
     * If there is no context or no courseType, nothing happens. The web view intent gets an empty
     * string as its second argument and the course type as its third.
     */
    private fun handleShowCourse(courseType: String?) {
        context?.also { ctx ->
            courseType?.also {
                launchIfPossible(WebViewActivity.getLaunchIntent(ctx, "", it))
            }
        }
    }

    /**
     * The URL is the applicant portal string with the vehicle management routing string appended.
     * This path starts the activity directly, without the handler check in launchIfPossible, and
     * leaves the sheet open.
     */
    private fun handleShowVehicleDetails() {
        val url = getString(R.string.url_applicant_portal) + getString(R.string.url_driver_vehicle_management_add_routing)

        context?.also { ctx ->
            startActivity(
                HybridWebActivity.getLaunchIntent(
                    ctx,
                    HybridLaunchData(fullPathUrl = url),
                )
            )
        }
    }

    // Opens the intent only when some activity can handle it, otherwise tells the user no browser is available
    private fun launchIfPossible(intent: Intent) {
        // If the fragment has no activity, nothing runs, so no toast is shown either.
        activity?.packageManager?.let {
            if (intent.resolveActivity(it) != null) {
                startActivity(intent)
                dismissAllowingStateLoss()
            } else {
                Toast.makeText(context, R.string.toast_missing_browser, Toast.LENGTH_LONG).show()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under EXTRA_CLOCK_IN_RESTRICTION. If the field is null here, the saved value is
        // null, which leads to dismissal after recreation.
        outState.putParcelable(EXTRA_CLOCK_IN_RESTRICTION, clockInRestriction)
        super.onSaveInstanceState(outState)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the null check below, so a recreated sheet picks up its saved
        // restriction instead of dismissing.
        restoreAnySavedInstanceState(savedInstanceState)

        if (clockInRestriction != null) {
            viewModel.publish(ClockInRestrictionIntent.InitIntent(clockInRestriction!!))
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun restoreAnySavedInstanceState(inState: Bundle?) {
        // The Elvis operator skips the bundle when the field is already set, for example by
        // newInstance. The saved value is read only when the field is null and a saved bundle
        // exists.
        clockInRestriction ?: inState?.apply {
            clockInRestriction = BundleCompat.getParcelable(this, EXTRA_CLOCK_IN_RESTRICTION, ClockInRestriction::class.java)
        }
    }
}
