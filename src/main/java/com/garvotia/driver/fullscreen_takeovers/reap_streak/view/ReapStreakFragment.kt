/*
 * Hosts the reap streak screen as a Compose fragment in an MVI setup. Counts and texts packed by
 * getArgs are read back in onViewCreated and sent to the model as an InitIntent. onResume logs
 * either a warning or a violation event, depending on the pending count. States from the model
 * come back through render, which pops the back stack when a DISMISS navigation action is
 * delivered. Both lateinit fields must be assigned before onViewCreated and onResume run, or those
 * calls throw.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.reap_streak.intent.ReapStreakIntent
import com.garvotia.driver.fullscreen_takeovers.reap_streak.model.ReapStreakModel
import com.garvotia.driver.fullscreen_takeovers.reap_streak.model.ReapStreakState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class ReapStreakFragment : MviDaggerComposeFragment<ReapStreakState, ReapStreakIntent, ReapStreakState.ReapStreakUiState>() {

    companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val MISSED_COUNT = "missed_count"
        const val PENDING_COUNT = "pending_count"

        @JvmStatic
        fun getArgs(
            title: String?,
            description: String?,
            missedCount: Int?,
            pendingCount: Int?
        ): Bundle {
            return Bundle().apply {
                putString(TITLE, title)
                putString(DESCRIPTION, description)
                // Null counts fall back to 0 missed and 3 pending, the same fallbacks the fragment
                // uses when it reads arguments.
                putInt(MISSED_COUNT, missedCount ?: 0)
                putInt(PENDING_COUNT, pendingCount ?: 3)
            }
        }
    }

    override val stateType: KClass<ReapStreakState>
        @ExcludeFromJacocoGeneratedReport
        get() = ReapStreakState::class

    /**
     * Set from outside before the view is created; it also serves as the model property below.
     */
    lateinit var viewModel: ReapStreakModel

    lateinit var reapStreakAnalyticsHelper: ReapStreakAnalyticsHelper

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        requireContext().ThemedComposeView {
            ReapStreakScreen(mutableUiState, this@ReapStreakFragment)
        }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()

        // A pending count above 0 logs a warning, and 0 or below logs a violation. With arguments
        // present but no PENDING_COUNT key, getInt yields 0 and a violation is logged; the 3
        // fallback applies only when arguments is null.
        if ((arguments?.getInt(PENDING_COUNT) ?: 3) > 0) {
            reapStreakAnalyticsHelper.logReceivedReapStreakWarning()
        } else {
            reapStreakAnalyticsHelper.logReceivedReapStreakViolation()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view publishes the init intent again
        // with the same arguments.
        viewModel.publish(
            ReapStreakIntent.InitIntent(
                title = arguments?.getString(TITLE),
                description = arguments?.getString(DESCRIPTION),
                missedCount = arguments?.getInt(MISSED_COUNT) ?: 0,
                pendingCount = arguments?.getInt(PENDING_COUNT) ?: 3
            )
        )
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: ReapStreakState.ReapStreakUiState get() = ReapStreakState.ReapStreakUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: ReapStreakModel get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ReapStreakState) {
        super.render(state)

        // Only a DISMISS value returned by deliver() triggers navigation; null or any other action
        // leaves the screen in place.
        state.navAction?.deliver()?.let { navAction ->
            if (navAction == ReapStreakState.NavAction.DISMISS) {
                dismissSelf()
            }
        }
    }

    private fun dismissSelf() {
        // findNavController needs the fragment attached to its host, so a detached fragment skips
        // the pop.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }
}
