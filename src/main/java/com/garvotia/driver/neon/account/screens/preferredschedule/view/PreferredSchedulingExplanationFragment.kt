/*
 * Shows a bottom sheet explaining preferred scheduling and sends user actions to an injected model
 * as intents. On dialog creation, the new dialog is published to the model. The inflated layout's
 * primary button becomes a "got it" button that publishes a dismiss intent, and the secondary
 * button is hidden. State never changes the view.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPreferredSchedulingExplanationBinding
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.neon.account.screens.preferredschedule.intent.ExplanationIntents
import com.garvotia.driver.neon.account.screens.preferredschedule.model.ExplanationModel
import com.garvotia.driver.neon.account.screens.preferredschedule.model.ExplanationState
import kotlin.reflect.KClass

class PreferredSchedulingExplanationFragment : MviDaggerBottomSheetFragment<ExplanationState, ExplanationIntents>() {

    abstract class Module {
        abstract fun contributeInjector(): PreferredSchedulingExplanationFragment
    }

    /**
     * Reads the lateinit viewModel, so any access before it is assigned throws.
     */
    override val model: ExplanationModel get() = viewModel

    /**
     * Left empty because no part of this screen depends on state.
     */
    override fun render(state: ExplanationState) {}

    override val stateType: KClass<ExplanationState> get() = ExplanationState::class

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Publishes the dialog right after the superclass creates it, before any view exists.
        viewModel.publish(ExplanationIntents.DialogIntent(dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container because the framework attaches the returned root.
        val binding = FragmentPreferredSchedulingExplanationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.cookbook_button_bar_primary_button).apply {
            setText(R.string.got_it)
            // The fragment does not dismiss itself; the tap only publishes DismissIntent to the
            // model.
            setOnClickListener {
                viewModel.publish(ExplanationIntents.DismissIntent)
            }
        }

        // GONE rather than INVISIBLE, so the hidden button takes no space.
        view.findViewById<Button>(R.id.cookbook_button_bar_secondary_button).visibility = View.GONE
    }

    /**
     * Must be assigned before onCreateDialog, which publishes through it.
     */
    lateinit var viewModel: ExplanationModel
}
