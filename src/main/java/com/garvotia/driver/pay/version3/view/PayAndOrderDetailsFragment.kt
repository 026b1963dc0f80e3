/*
 * A view-binding fragment that explains how pay and orders work. Dagger injects it in onAttach.
 * When the view is created, compliance toggles decide which sections are visible and each link
 * gets its click listener. The payment-info link navigates directly by action id. The other links
 * publish intents to the model. The model answers through render, which updates the contribution
 * section and the delivery pay text and starts any activity intent in the state with a slide-up
 * transition.
 */
package com.garvotia.driver.pay.version3.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAndOrderDetailsAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPayAndOrderDetailsBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.pay.version3.intent.PayAndOrderDetailsIntents
import com.garvotia.driver.pay.version3.model.PayAndOrderDetailsModel
import com.garvotia.driver.pay.version3.model.PaymentStates.PayAndOrderDetailsFragmentState
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.view.MviFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PayAndOrderDetailsFragment : MviFragment<PayAndOrderDetailsFragmentState, PayAndOrderDetailsIntents>() {
    override val stateType = PayAndOrderDetailsFragmentState::class


    @SuppressWarnings("LateinitUsage")
    @Inject
    lateinit var viewModel: PayAndOrderDetailsModel
    override val model: PayAndOrderDetailsModel
        get() = viewModel

    @Inject
    lateinit var payAndOrderDetailsAnalyticsHelper: PayAndOrderDetailsAnalyticsHelper

    @Inject
    lateinit var complianceController: ComplianceController

    /**
     * Holds the binding only between onCreateView and onDestroyView. Outside that window, reading
     * binding throws, so render and the listeners must run only while the view exists.
     */
    private var _binding: FragmentPayAndOrderDetailsBinding? = null
    val binding: FragmentPayAndOrderDetailsBinding get() = _binding!!

    companion object {
        fun newInstance(): PayAndOrderDetailsFragment {
            return PayAndOrderDetailsFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before the rest of
        // the lifecycle can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Enables the options menu callbacks, so onPrepareOptionsMenu runs and sets the action bar
        // title.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPayAndOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toggles are read once per view creation; a change in the compliance flags shows only
        // after the view is recreated.
        handleToggles()
        addClickableLinks()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.pay_and_order_details_title)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from an activity started by render also sends another
        // screen view.
        payAndOrderDetailsAnalyticsHelper.sendScreenView()
    }

    override fun render(state: PayAndOrderDetailsFragmentState) {
        binding.garvotiaContribution.isVisible = state.showGHContribution
        // deliveryPayTextId must be a valid string resource id, or getString throws.
        binding.deliveryPayText.text = getString(state.deliveryPayTextId)

        val activity = activity
        val intent = state.launchIntent?.deliver()
        // After starting the activity, the transition is overridden so the new screen slides up
        // while this one stays still.
        if (activity != null && intent != null) {
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    private fun addClickableLinks() {
        binding.garvotiaContributionLink.setOnClickListener {
            // Navigates by action id directly, without going through the model.
            safelyNavigateTo(R.id.action_payment_info)
        }

        binding.instantPayLink.setOnClickListener {
            viewModel.publish(PayAndOrderDetailsIntents.LoadInstantPayInfoIntent)
        }

        binding.activeDeliveryLink.setOnClickListener {
            viewModel.publish(PayAndOrderDetailsIntents.LoadActiveDeliveryIntent)
        }

        binding.healthcareLink.setOnClickListener {
            viewModel.publish(PayAndOrderDetailsIntents.LoadHealthcareIntent)
        }
    }

    /**
     * Shows or hides the engaged-time and healthcare sections from the compliance controller's
     * flags.
     */
    private fun handleToggles() {
        binding.activeDelivery.isVisible = complianceController.isEngagedTimeEnabled()
        binding.healthcareContribution.isVisible = complianceController.showHealthcareContribution()
    }
}
