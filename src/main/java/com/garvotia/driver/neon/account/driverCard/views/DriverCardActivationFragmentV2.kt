/*
 * Runs a driver card activation screen in a model-view-intent loop. Button clicks, focus changes
 * and typing in the two text fields become intents published to the injected DriverCardModel. The
 * base fragment passes ActivationState values back to render. Each edit in either field publishes
 * both current field values together. Render swaps the card image to match the focused field, sets
 * the button's enabled and loading state, and handles a network result by leaving the screen or
 * showing a banner.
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
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentDriverCardActivationV2Binding
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.ActivateNewCardActivateButtonIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.ActivateNewCardFocusChangedIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.ActivateNewCardValueChangedIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

@Suppress("DEPRECATION")
class DriverCardActivationFragmentV2 : MviDaggerFragment<DriverCardStates.ActivationState, DriverCardIntents>() {

    @Inject
    lateinit var driverCardModel: DriverCardModel

    @Inject
    lateinit var bannerController: BannerController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException from the !! check.
     */
    private var _binding: FragmentDriverCardActivationV2Binding? = null
    val binding get() = _binding!!

    override val model get() = driverCardModel

    override val stateType get() = DriverCardStates.ActivationState::class

    private fun activateCard() = driverCardModel.publish(ActivateNewCardActivateButtonIntent)

    private fun publishFocusChangedIntent(focusState: DriverCardStates.ActivationFocusState) = driverCardModel.publish(ActivateNewCardFocusChangedIntent(focusState))

    /**
     * Both values are always sent together, so the model gets the complete pair; for example,
     * typing "1" into the last-4 field while the card id field holds "AB" publishes ("1", "AB").
     */
    private fun publishValueChangedIntent(
        last4Digits: String,
        cardId: String
    ) {
        driverCardModel.publish(ActivateNewCardValueChangedIntent(last4Digits, cardId))
    }

    /**
     * Does nothing when the fragment is detached from its activity; otherwise it shows the success
     * snackbar on the activity and then pops this screen off the navigation back stack.
     */
    private fun dismissFragment() {
        activity?.apply {
            showTopSnackbar(R.string.driver_card_activation_activated_v2)
            this@DriverCardActivationFragmentV2.findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDriverCardActivationV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance survives on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen from another screen or from the
        // background counts as a new screen view.
        tracker.sendDriverCardActivationScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.activateButton.setOnClickListener {
            activateCard()
        }

        // Only gaining focus publishes an intent; losing focus sends nothing, so the focus state
        // changes only when the other field gains focus.
        binding.editLast4Digits.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                publishFocusChangedIntent(DriverCardStates.ActivationFocusState.ENTER_LAST_4)
            }
        }
        binding.editLast4Digits.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The string template turns the other field's Editable into a String, so the pair
                // is built from current text even if the card id field is still empty.
                publishValueChangedIntent(s.toString(), "${binding.editCardId.text}")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editCardId.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                publishFocusChangedIntent(DriverCardStates.ActivationFocusState.ENTER_CARD_ID)
            }
        }
        binding.editCardId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                publishValueChangedIntent("${binding.editLast4Digits.text}", s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun render(state: DriverCardStates.ActivationState) {
        // Without a context, the image and button updates are skipped, but the network response
        // handling below still runs.
        context?.let {
            state.focusState?.let { focusState ->
                when (focusState) {
                    DriverCardStates.ActivationFocusState.UNSELECTED -> binding.cardImage.setImageResource(R.drawable.img_card_default)
                    DriverCardStates.ActivationFocusState.ENTER_LAST_4 -> binding.cardImage.setImageResource(R.drawable.img_card_id)
                    DriverCardStates.ActivationFocusState.ENTER_CARD_ID -> binding.cardImage.setImageResource(R.drawable.img_card_cc)
                    else -> {}
                }
            }
            binding.activateButton.isEnabled = state.enableActivateButton
            binding.activateButton.setLoading(state.requestInProgress)
        }

        // A null from deliver(), or a null network response state, falls through to the no-op
        // branch, so a state that carries no result changes nothing here.
        when (state.networkResponseState?.deliver()) {
            DriverCardStates.ActivationNetworkResponseState.ACTIVATION_SUCCESS -> dismissFragment()
            DriverCardStates.ActivationNetworkResponseState.NETWORK_ERROR -> bannerController.addHighPriorityBanner(resources.getString(R.string.driver_card_activation_v2_banner_network_error))
            DriverCardStates.ActivationNetworkResponseState.SERVER_ERROR -> bannerController.addHighPriorityBanner(resources.getString(R.string.driver_card_activation_v2_banner_server_error))
            null -> Unit
        }
    }

    @Suppress("unused")
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardActivationFragmentV2
    }
}
