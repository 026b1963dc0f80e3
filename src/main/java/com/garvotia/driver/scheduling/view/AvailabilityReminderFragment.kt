/*
 * Runs a full-screen availability reminder that turns taps into intents for an injected model and
 * acts on the navigation answer the model puts in its state. Set availability, not now, close and
 * back each publish an intent that carries the current checkbox value. The model answers with a
 * NavAction, which render turns into a move to preferred scheduling or a pop of the back stack.
 * The binding is inflated in onCreateView and handed to the model before onViewCreated wires the
 * listeners and publishes Initialize. The action bar is hidden while the screen is resumed and
 * shown again on pause.
 */
package com.garvotia.driver.scheduling.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentAvailabilityReminderBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.scheduling.intent.AvailabilityReminderIntents
import com.garvotia.driver.scheduling.model.AvailabilityReminderModel
import com.garvotia.driver.scheduling.model.AvailabilityReminderState
import com.garvotia.driver.scheduling.model.NavAction
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class AvailabilityReminderFragment : MviDaggerFragment<AvailabilityReminderState, AvailabilityReminderIntents>() {

    companion object {
        @JvmField
        val CLASSNAME = AvailabilityReminderFragment::class.java.simpleName
    }

    @Inject
    lateinit var viewModel: AvailabilityReminderModel

    override val model get() = viewModel
    override val stateType get() = AvailabilityReminderState::class

    override fun render(state: AvailabilityReminderState) {
        state.run {
            // Nothing happens when navActionMessage is null or deliver() returns null; the when
            // covers both NavAction values handled here.
            navActionMessage?.deliver()?.let {
                when (it) {
                    NavAction.SET_AVAILABILITY -> {
                        findNavController().safelyNavigateTo(R.id.action_preferred_scheduling)
                    }
                    NavAction.DISMISS -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Back takes the same dismiss path as the not-now and close buttons, and returning true
     * reports the event as handled here.
     */
    override fun onBackNavigation(): Boolean {
        dismissScreen()
        return true
    }

    private fun dismissScreen() {
        // The checkbox is read when the user dismisses, so binding must already be inflated.
        viewModel.publish(AvailabilityReminderIntents.DismissScreen(binding.checkbox.isChecked))
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAvailabilityReminderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAvailabilityReminderBinding.inflate(inflater, container, false)
        // The model gets the binding before Initialize is published in onViewCreated.
        viewModel.publish(AvailabilityReminderIntents.SetBinding(binding))
        return binding.root
    }

    /**
     * Shows the action bar again that onResume hid; the safe cast skips hosts that are not
     * AppCompatActivity.
     */
    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set availability sends the checkbox value with its own intent, while not now and close
        // share dismissScreen.
        binding.setAvailabilityButton.setOnClickListener {
            viewModel.publish(AvailabilityReminderIntents.SelectSetAvailability(binding.checkbox.isChecked))
        }
        binding.notNowButton.setOnClickListener {
            dismissScreen()
        }
        binding.closeButton.setOnClickListener {
            dismissScreen()
        }

        // Published only after all three click listeners are attached.
        viewModel.publish(AvailabilityReminderIntents.Initialize)
    }

    /**
     * Lets dagger-android generate the injector that fills viewModel.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector()
        abstract fun contributeInjector(): AvailabilityReminderFragment
    }
}
