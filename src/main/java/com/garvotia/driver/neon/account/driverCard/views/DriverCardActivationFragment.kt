/*
 * Lets the driver activate a card by entering the last 4 digits and the card ID. Each field's
 * focus and text changes become intents published to DriverCardActivationModel, and the model
 * answers with an ActivationState that render draws. The state picks the card illustration from
 * focus, enables the button or shows it loading, and carries a network outcome. On success a top
 * snackbar is shown and the screen pops off the back stack. On errors a snackbar is shown instead.
 * The view binding is usable only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardActivationBinding
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardActivationModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates
import com.garvotia.driver.neon.common.SnackbarController

class DriverCardActivationFragment : MviDaggerFragment<DriverCardStates.ActivationState, DriverCardIntents>() {
    // This property is only valid between onCreateView and onDestroyView.
    val binding: FragmentDriverCardActivationBinding
        get() = _binding!!
    /**
     * Backing field for binding, nulled in onDestroyView so the fragment does not keep the
     * destroyed view alive.
     */
    private var _binding: FragmentDriverCardActivationBinding? = null

    lateinit var driverCardModel: DriverCardActivationModel
    lateinit var tracker: OttAnalyticsHelper
    lateinit var snackbarController: SnackbarController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriverCardActivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point any read of binding fails on the !! in its getter.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardActivationScreenView()
    }

    /**
     * Supplies the injected model and the state class this fragment renders to the MVI base class.
     */
    override val model get() = driverCardModel

    override val stateType get() = DriverCardStates.ActivationState::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.activateButton.setOnClickListener {
            activateCard()
        }

        // Only gaining focus publishes an intent. Losing focus sends nothing, so the focus state
        // stays on the last field until another field gains focus.
        binding.editLast4Digits.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                publishFocusChangedIntent(DriverCardStates.ActivationFocusState.ENTER_LAST_4)
            }
        }
        binding.editLast4Digits.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, ofText: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, ofText: Int) {
                // Each change sends both fields together, reading the other field from the
                // binding. For example, typing "1" into the digits while the card ID reads "AB"
                // publishes ("1", "AB").
                publishValueChangedIntent(charSequence.toString(), binding.editCardId.text.toString())
            }
        })

        binding.editCardId.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                publishFocusChangedIntent(DriverCardStates.ActivationFocusState.ENTER_CARD_ID)
            }
        }
        binding.editCardId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, ofText: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, ofText: Int) {
                // Mirrors the digits watcher with the arguments swapped, so the model always
                // receives the pair in the order (last4Digits, cardId).
                publishValueChangedIntent(binding.editLast4Digits.text.toString(), charSequence.toString())
            }
        })
    }

    override fun render(state: DriverCardStates.ActivationState) {
        // With no context, the image and button updates are skipped, but the network outcome below
        // is still handled.
        context?.let {
            // A null focusState leaves the current card image as it is.
            state.focusState?.let {
                when (it) {
                    DriverCardStates.ActivationFocusState.UNSELECTED -> {
                        binding.cardImage.setImageResource(R.drawable.driver_card_default)
                    }
                    DriverCardStates.ActivationFocusState.ENTER_LAST_4 -> {
                        binding.cardImage.setImageResource(R.drawable.driver_card_last_4)
                    }
                    DriverCardStates.ActivationFocusState.ENTER_CARD_ID -> {
                        binding.cardImage.setImageResource(R.drawable.driver_card_id)
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }
            binding.activateButton.isEnabled = state.enableActivateButton
            binding.activateButton.setLoading(state.requestInProgress)
        }
        // The outcome is read through deliver(), and a null result skips every branch.
        state.networkResponseState?.deliver()?.let {
            when (it) {
                DriverCardStates.ActivationNetworkResponseState.ACTIVATION_SUCCESS -> {
                    dismissFragment()
                }
                DriverCardStates.ActivationNetworkResponseState.NETWORK_ERROR -> {
                    val errorMessage = getString(R.string.driver_card_activation_v2_banner_network_error)
                    showSnackbarError(errorMessage)
                }
                DriverCardStates.ActivationNetworkResponseState.SERVER_ERROR -> {
                    val errorMessage = getString(R.string.driver_card_activation_v2_banner_server_error)
                    showSnackbarError(errorMessage)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun activateCard() {
        // This intent carries no field values, so activation depends on the values the model
        // received through the earlier value-changed intents.
        driverCardModel.publish(DriverCardIntents.ActivateNewCardActivateButtonIntent)
    }

    private fun dismissFragment() {
        // With no activity attached, neither the success snackbar nor the back-stack pop happens.
        activity?.let {
            it.showTopSnackbar(
                R.string.driver_card_activation_activated_v2
            )
            // Leaves this screen by returning to the previous navigation destination.
            findNavController().popBackStack()
        }
    }

    private fun publishFocusChangedIntent(focusState: DriverCardStates.ActivationFocusState) {
        driverCardModel.publish(DriverCardIntents.ActivateNewCardFocusChangedIntent(focusState))
    }

    private fun publishValueChangedIntent(last4Digits: String, cardId: String) {
        driverCardModel.publish(DriverCardIntents.ActivateNewCardValueChangedIntent(last4Digits, cardId))
    }

    private fun showSnackbarError(message: String) {
        // With no activity attached, the error message is dropped without being shown.
        activity?.let {
            snackbarController.showError(message, it)
        }
    }

    abstract class Module {
        /**
         * Declares the injector contribution that produces this fragment.
         */
        internal abstract fun contributeInjector(): DriverCardActivationFragment
    }
}
