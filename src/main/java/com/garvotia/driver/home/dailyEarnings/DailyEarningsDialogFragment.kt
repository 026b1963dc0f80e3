/*
 * Shows the daily earnings dialog as a Compose screen on an MVI base fragment, and passes state
 * events on to a caller-supplied listener. The listener is set only through create and is cleared
 * in onDestroy. Once the view exists, the fragment publishes Init to the model if a listener is
 * set, and dismisses itself otherwise. render closes the dialog for each event whose deliver()
 * returns true, then tells the listener for cash-out and view-earnings. The model is read from the
 * lateinit viewModel, so that field must be assigned before the base class or onViewCreated uses
 * it.
 */
package com.garvotia.driver.home.dailyEarnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.home.dailyEarnings.composables.DailyEarningDialogScreen
import com.garvotia.driver.neon.MviDaggerComposeDialogFragment
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class DailyEarningsDialogFragment: MviDaggerComposeDialogFragment<DailyEarningsDialogState, DailyEarningsDialogIntents, DailyEarningsDialogUiState>()  {

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DailyEarningsDialogState> get() {
        return DailyEarningsDialogState::class
    }

    /**
     * Reading this before it is assigned, through model or in onViewCreated, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DailyEarningsDialogModel

    /**
     * This is held only in memory, so a fragment the system recreates without create starts with
     * null here and closes on view creation.
     */
    private var dailyEarningsDialogListener: DailyEarningsDialogListener? = null

    companion object {
        @ExcludeFromJacocoGeneratedReport
        fun create(listener: DailyEarningsDialogListener): DailyEarningsDialogFragment {
            val dialog = DailyEarningsDialogFragment()
            dialog.dailyEarningsDialogListener = listener
            return dialog
        }

        @ExcludeFromJacocoGeneratedReport
        interface DailyEarningsDialogListener {
            fun onCashoutRequested()
            fun onViewEarnings()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            DailyEarningDialogScreen(mutableUiState, this@DailyEarningsDialogFragment)
        }
    }


    /**
     * The three events are checked in order, and each one that delivers true in the same state
     * triggers its own dismiss and callback.
     */
    override fun render(state: DailyEarningsDialogState) {
        super.render(state)
        state.cashOut?.let {
            if (it.deliver() == true) {
                // The dialog is dismissed before the callback. Allowing state loss lets the
                // dismiss go through even after the fragment's state has been saved.
                dismissAllowingStateLoss()
                dailyEarningsDialogListener?.onCashoutRequested()
            }
        }
        state.viewEarnings?.let {
            if (it.deliver() == true) {
                dismissAllowingStateLoss()
                dailyEarningsDialogListener?.onViewEarnings()
            }
        }
        // A dismiss event closes the dialog without calling the listener.
        state.dismiss?.let {
            if (it.deliver() == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: DailyEarningsDialogUiState get() {
        return DailyEarningsDialogUiState.empty()
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: DailyEarningsDialogModel get() {
        return viewModel
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference means the destroyed fragment no longer holds the caller.
        dailyEarningsDialogListener = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dailyEarningsDialogListener == null) {
            // Without a listener the dialog can't report anything, so it closes itself.
            dismissAllowingStateLoss()
        } else {
            viewModel.publish(DailyEarningsDialogIntents.Init)
        }
    }
}
