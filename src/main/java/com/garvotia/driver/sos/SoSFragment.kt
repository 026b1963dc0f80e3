/*
 * Runs the emergency screen: a swipe control opens the dialer with 911, the call and text buttons
 * ask the model to contact the driver (optionally after a confirmation dialog), and a care button
 * opens a customer-care dialog. Each user action is published to SoSModel as an SoSIntents value,
 * and state comes back through render, where a successful voice or text request finishes the host
 * activity with a result bundle. The binding exists only between onCreateView and onDestroyView,
 * and the model receives it through Init before the view is returned.
 */
package com.garvotia.driver.sos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSosBinding
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.toggle.feature.RapidSOSFrictionToggle
import com.garvotia.localbookbook.widget.SwipeButton
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class SoSFragment : MviDaggerFragment<SoSState, SoSIntents>(), CookbookSimpleDialog.DialogListener {

    override val stateType: KClass<SoSState>
        get() = SoSState::class

    override val model: SoSModel
        get() = viewModel

    lateinit var viewModel: SoSModel

    lateinit var analyticsHelper: RapidSoSAnalyticsHelper

    lateinit var sosFrictionToggle: RapidSOSFrictionToggle

    private var _binding: FragmentSosBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    override fun render(state: SoSState) {
        // Acts only when deliver() returns true and the fragment is still attached; a null event
        // or a false result does nothing.
        state.voiceRequestSuccess?.deliver()?.also {
            if (it && isAdded) {
                showSuccessSnackBarAfterActivityFinish(ContactType.VOICE, state.sosData?.phoneNumber)
            }
        }
        state.textRequestSuccess?.deliver()?.also {
            if (it && isAdded) {
                showSuccessSnackBarAfterActivityFinish(ContactType.TEXT, state.sosData?.phoneNumber)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSosBinding.inflate(inflater)
        // Publishes Init with the binding before the view is returned, so the model has it before
        // onViewCreated wires the listeners.
        viewModel.publish(SoSIntents.Init(binding))
        // The cast throws if the host is not an AppCompatActivity.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_dark)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeButton.setOnCompleteListener(object : SwipeButton.OnCompleteListener {

            // Holds the button weakly. onValidSwipe must set it before onSuccess reads it.
            private lateinit var btnRef: WeakReference<SwipeButton>

            override fun onValidSwipe(swipeButton: SwipeButton) {
                btnRef = WeakReference(swipeButton)
                // Completes the swipe with displaySuccessState as the callback; onSuccess then
                // does the actual dialing.
                swipeButton.completeSwipe(Runnable { swipeButton.displaySuccessState() }, 0)
            }

            override fun onError() = Unit

            override fun onSuccess() {
                // Skips logging, publishing and dialing if the fragment is already detached.
                if (isAdded) {
                    analyticsHelper.log911ButtonSwipe()
                    viewModel.publish(SoSIntents.Call911)

                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still places the call.
                    Intent(Intent.ACTION_DIAL).also {
                        it.data = Uri.parse("tel:911")
                        startActivity(it)
                    }
                    // Resets the button so it can be swiped again after returning from the dialer.
                    btnRef.get()?.reset()
                }
            }
        })
        binding.messageButton.setOnClickListener { _ -> onAgentMessageClicked() }
        binding.callButton.setOnClickListener { _ -> onAgentCallClicked() }
        binding.contactCareButton.setOnClickListener { onContactCareButtonClicked() }
        binding.ghErrorBanner.xButton.setOnClickListener { viewModel.publish(SoSIntents.DismissGHError) }

        binding.noServiceBanner.xButton.setOnClickListener {
            viewModel.publish(SoSIntents.DismissConnectionError)
        }

        setupToSLink()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Dismissing the friction dialog re-enables the call and text buttons. The positive path
     * leaves them disabled.
     */
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        super.onNegativeClicked(bundle, tag)

        viewModel.publish(SoSIntents.DisableAgentCallTextButtons(false))
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Tags must match those passed when showing the dialogs, "VOICE" and "TEXT"; any other tag
        // is ignored.
        when (tag) {
            "TEXT" -> viewModel.publish(SoSIntents.ContactDriverViaText)
            "VOICE" -> viewModel.publish(SoSIntents.ContactDriverViaVoice)
        }
    }

    override fun onResume() {
        analyticsHelper.logSoSScreenSeen()
        super.onResume()
    }

    private fun onAgentCallClicked() {
        // Disables both agent buttons first; only a negative dialog click re-enables them in this
        // class.
        viewModel.publish(SoSIntents.DisableAgentCallTextButtons(true))
        analyticsHelper.logCallAgentButtonPressed()

        // With the toggle on, a confirmation dialog tagged "VOICE" is shown and onPositiveClicked
        // does the publish. With no context, nothing is published and the buttons stay disabled.
        if (sosFrictionToggle.featureIsOn()) {
            context?.let {
                CookbookSimpleDialog.Builder(it)
                        .setTitle(R.string.sos_friction_call_title)
                        .setMessage(R.string.sos_friction_call_body)
                        .setPositiveButton(R.string.sos_friction_call_positive_button)
                        .setNegativeButton(R.string.sos_friction_negative_button)
                        .create()
                        .show(childFragmentManager, "VOICE")
            }
        } else {
            viewModel.publish(SoSIntents.ContactDriverViaVoice)
        }
    }

    private fun onAgentMessageClicked() {
        viewModel.publish(SoSIntents.DisableAgentCallTextButtons(true))
        analyticsHelper.logTextAgentButtonPressed()

        if (sosFrictionToggle.featureIsOn()) {
            context?.let {
                val dialog = CookbookSimpleDialog.Builder(it)
                        .setTitle(R.string.sos_friction_message_title)
                        .setMessage(R.string.sos_friction_message_body)
                        .setPositiveButton(R.string.sos_friction_message_positive_button)
                        .setNegativeButton(R.string.sos_friction_negative_button)
                        .create()

                // The text dialog is shown through showSafe, while the voice dialog calls show
                // directly.
                dialog.showSafe(childFragmentManager, "TEXT")
            }
        } else {
            viewModel.publish(SoSIntents.ContactDriverViaText)
        }
    }

    private fun onContactCareButtonClicked() {
        // Requires the host to be a GHActivity, or the cast throws. The trailing lambda logs the
        // care contact event whenever DialogHelper invokes it.
        DialogHelper.showCallCustomerCareDialog(
                activity as GHActivity,
                childFragmentManager,
                R.string.sos_driver_care_message_here_to_help,
                "",
                R.string.sos_driver_care_positive_button,
                R.string.sos_driver_care_negative_button,
                resources.getString(R.string.delivery_support_phone_number)) {
            analyticsHelper.logCareContactEvent()
        }
    }

    private fun setupToSLink() {
        // Makes the link part of the fine print clickable in the interactive colour. A tap logs
        // the event and opens the terms page in WebFragment.
        with(SpannableHelper) { binding.messageBody.setClickableSpanString(
                R.string.sos_page_description_fine_print,
                R.string.sos_page_description_fine_print_link,
                R.color.cookbook_interactive_normal,
                true
        ) {
            analyticsHelper.logToCSeen()
            safelyNavigateTo(R.id.action_show_web_view, WebFragment.getArguments(getString(R.string.sos_terms_page_title), getString(R.string.sos_terms_url)))
        } }
    }

    private fun showSuccessSnackBarAfterActivityFinish(type: ContactType, phoneNumber: String?) {
        val ctype = when (type) {
            ContactType.VOICE -> getString(R.string.sos_contact_type_call)
            ContactType.TEXT -> getString(R.string.sos_contact_type_text)
        }

        // Formats for the US region and may return null, for example when phoneNumber is null, in
        // which case an empty string is stored.
        val phoneNumberFormatted = PhoneNumberUtils.formatNumber(phoneNumber, "US")

        // For example, a VOICE success with a formattable number stores the call label under
        // "contactType" and the formatted number under "driverPhone".
        val data = bundleOf(
                "contactType" to ctype,
                "driverPhone" to (phoneNumberFormatted ?: ""))

        // The result must be set before finish so the caller receives the bundle under "sosData".
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("sosData", data))
        activity?.finish()
    }
}
