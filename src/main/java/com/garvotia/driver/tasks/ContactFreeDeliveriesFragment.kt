/*
 * Shows a contact-free delivery screen that tells the driver how the diner wants to be reached and
 * where to leave the order, then lets the driver call or text the diner, or continue. onCreate
 * reads the delivery details from arguments built by getArgs, and onViewCreated uses the contact
 * method and dropoff location to pick the header text, primary action and image. The primary
 * action marks the button as loading and goes through requestMaskedPhoneNumber, which subscribes
 * to MaskedPhoneNumberManager responses before asking for a number. A DINER response closes the
 * screen and opens a call dialog or an SMS, while any other response or an error shows a dialog
 * offering retry or driver care. The shared subscription field is cancelled on each response and
 * in onDestroyView.
 */
package com.garvotia.driver.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ContactFreeDeliveriesAnalyticsHelper
import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.databinding.FragmentContactFreeDeliveriesBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper
import com.garvotia.driver.helpers.SmsHelper
import com.garvotia.driver.model.DriverProperties
import dagger.android.ContributesAndroidInjector
import rx.Subscription
import javax.inject.Inject

/**
 * Dependencies arrive through the injector that Module contributes; the lateinit fields throw if
 * they are read before injection has run.
 */
class ContactFreeDeliveriesFragment : GHDaggerFragment() {

    @Inject lateinit var callCareHelper: CallCareHelper
    @Inject lateinit var contactFreeDeliveriesAnalyticsHelper: ContactFreeDeliveriesAnalyticsHelper
    @Inject lateinit var driverProperties: DriverProperties
    @Inject lateinit var maskedPhoneNumberDialogHelper: MaskedPhoneNumberDialogHelper
    /**
     * Used in two steps by requestMaskedPhoneNumber: first to observe responses, then to issue the
     * request.
     */
    @Inject lateinit var maskedPhoneNumberManager: MaskedPhoneNumberManager

    private var _binding: FragmentContactFreeDeliveriesBinding? = null

    /**
     * Holds the subscription from the latest requestMaskedPhoneNumber call; each request
     * overwrites it, and it is cancelled when a response arrives and in onDestroyView.
     */
    private var maskedPhoneNumberResponseSubscription: Subscription? = null
    /**
     * Stays null when the fragment has no arguments, in which case requestMaskedPhoneNumber sends
     * nothing and goes straight to the failure dialog.
     */
    private var deliveryId: String? = null
    /**
     * These defaults apply only when there are no arguments: the screen then offers calling and
     * uses the custom dropoff template.
     */
    private var contactlessContactMethod = ContactlessContactMethod.CALL
    private var contactlessDropoffLocation = ContactlessDropoffLocation.CUSTOM
    private var deliveryInstructions: String? = null
    private var brandName: String? = null
    private var dropoffName: String? = null

    // This property is only valid between onCreateView and onDestroyView
    val binding get() = _binding!!

    /**
     * Called when the "call diner" button is visible and is clicked
     */
    private fun callDiner() {
        // The loading state is cleared again by the response handlers or by
        // showMaskedNumberFailedDialog.
        binding.primaryButton.setLoading(true)
        requestMaskedPhoneNumber { maskedPhoneNumber ->
            handleMaskedPhoneNumberResponse(maskedPhoneNumber)
        }
    }

    /**
     * Called when the screen has been completed, either by calling the diner or texting the diner, or by skipping
     */
    private fun dismissSelf() {
        // Skips popping when the fragment is no longer attached, for example when a response
        // arrives after the screen has already gone.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    /**
     * Called when the "continue" button is clicked (the secondary button)
     */
    private fun handleContinueClick() {
        contactFreeDeliveriesAnalyticsHelper.logContactFreeDeliveriesContinue()
        dismissSelf()
    }

    /**
     * Handle the masked number response for the SNS flow
     * If we get the diner number, then send an SMS to it and close this screen
     *
     * If we get anything else, show the failed dialog
     */
    private fun handleMaskedPhoneNumberForSNSResponse(number: MaskedPhoneNumber) {
        // Only the first response per request is handled; dropping the subscription here stops a
        // later emission from sending a second SMS.
        if (maskedPhoneNumberResponseSubscription != null && !maskedPhoneNumberResponseSubscription!!.isUnsubscribed) {
            maskedPhoneNumberResponseSubscription!!.unsubscribe()
        }
        binding.primaryButton?.let { button -> button.setLoading(false) }
        // Only a DINER number is texted; any other bridge type counts as a failure, and the retry
        // requests again through this same handler.
        if (number.type == MaskedPhoneNumber.PhoneBridgeType.DINER) {
            dismissSelf()
            sendSMS(number.phoneNumber)
        } else {
            showMaskedNumberFailedDialog {
                requestMaskedPhoneNumber { maskedPhoneNumber ->
                    handleMaskedPhoneNumberForSNSResponse(
                        maskedPhoneNumber
                    )
                }
            }
        }
    }

    /**
     * Works like handleMaskedPhoneNumberForSNSResponse, with the same unsubscribe and loading
     * reset, but a DINER number opens the call dialog instead of an SMS.
     */
    private fun handleMaskedPhoneNumberResponse(number: MaskedPhoneNumber) {
        if (maskedPhoneNumberResponseSubscription != null && !maskedPhoneNumberResponseSubscription!!.isUnsubscribed) {
            maskedPhoneNumberResponseSubscription!!.unsubscribe()
        }
        binding.primaryButton?.let { button -> button.setLoading(false) }
        if (number.type == MaskedPhoneNumber.PhoneBridgeType.DINER) {
            dismissSelf()
            showCallDinerDialog(number.phoneNumber)
        } else {
            showMaskedNumberFailedDialog {
                requestMaskedPhoneNumber { maskedPhoneNumber ->
                    handleMaskedPhoneNumberResponse(
                        maskedPhoneNumber
                    )
                }
            }
        }
    }

    /**
     * Subscribes to the manager's responses before issuing the request, so the handler is
     * listening when the answer comes back. successHandler gets each emitted number, and an error
     * opens the failure dialog with a retry of this same call.
     */
    private fun requestMaskedPhoneNumber(successHandler: (MaskedPhoneNumber) -> Unit) {
        if (deliveryId != null) {
            maskedPhoneNumberResponseSubscription =
                maskedPhoneNumberManager.observePhoneNumberResponse()
                    .subscribe(
                        { maskedPhoneNumber ->
                            successHandler.invoke(maskedPhoneNumber)
                        }
                    ) {
                        showMaskedNumberFailedDialog { requestMaskedPhoneNumber(successHandler) }
                    }
            // deliveryId is a mutable property, so it is re-read with !! here; the null check
            // above is what lets this succeed.
            maskedPhoneNumberManager.requestMaskedPhoneNumberLegacy(deliveryId!!)
        } else {
            // Without a delivery id no request is sent; the retry offered here re-runs this method
            // and reaches this branch again unless deliveryId has been set.
            showMaskedNumberFailedDialog { requestMaskedPhoneNumber(successHandler) }
        }
    }

    private fun sendSMS(phoneNumber: String) {
        if (activity != null) {
            contactFreeDeliveriesAnalyticsHelper.logContactFreeDeliveriesTextDiner()

            // The chosen name wins when it has text; a missing or empty chosenName falls back to
            // firstName.
            val firstName =
                if (driverProperties.chosenName.isNullOrEmpty()) driverProperties.firstName
                else driverProperties.chosenName
            // FRONTDOOR, OUTSIDE and LOBBY each have their own template; CUSTOM and any other
            // location use the custom one. Every template is filled with brandName, then the
            // driver's name.
            val message = when (contactlessDropoffLocation) {
                ContactlessDropoffLocation.FRONTDOOR -> getString(
                    R.string.contact_free_deliveries_text_message_front_door,
                    brandName,
                    firstName
                )
                ContactlessDropoffLocation.OUTSIDE -> getString(
                    R.string.contact_free_deliveries_text_message_outside,
                    brandName,
                    firstName
                )
                ContactlessDropoffLocation.LOBBY -> getString(
                    R.string.contact_free_deliveries_text_message_lobby,
                    brandName,
                    firstName
                )
                else -> getString(
                    R.string.contact_free_deliveries_text_message_custom,
                    brandName,
                    firstName
                )
            }

            val smsIntent = SmsHelper.buildSMSIntent(phoneNumber, message)
            startActivity(smsIntent)
        }
    }

    /**
     * Closes this screen first, then hands over to the delivery support dialog with this
     * delivery's id; the analytics event fires only if the driver actually dials.
     */
    private fun showCallCareDialog() {
        activity?.let { activity ->
            dismissSelf()
            callCareHelper.showCallDeliverySupportDialog(
                activity,
                deliveryId,
                "ContactFreeDeliveries",
                true,
                object : DialogHelper.DialCallback {
                    override fun onCall() {
                        contactFreeDeliveriesAnalyticsHelper.logContactFreeDeliveriesCallCare()
                    }
                }
            )
        }
    }

    /**
     * A null dropoffName is shown as an empty name; the call event is logged only from the
     * dialog's onCall.
     */
    private fun showCallDinerDialog(phoneNumber: String) {
        activity?.let { activity ->
            DialogHelper.showCallDialog(
                activity,
                dropoffName.orEmpty(),
                phoneNumber,
                object : DialogHelper.DialCallback {
                    override fun onCall() {
                        contactFreeDeliveriesAnalyticsHelper.logContactFreeDeliveriesCallDiner()
                    }
                }
            )
        }
    }

    /**
     * Uses the nullable _binding rather than binding, so reaching this from an error after
     * onDestroyView does not throw. The dialog's actions lead either to showCallCareDialog or to
     * retry.
     */
    private fun showMaskedNumberFailedDialog(retry: () -> Unit) {
        _binding?.primaryButton?.setLoading(false)
        activity?.let { activity ->
            DialogHelper.showDialog(
                activity,
                R.string.fragment_unresponsive_diner_delivery_complete_masked_number_failed_message,
                R.string.cancel,
                { _, _ -> showCallCareDialog() },
                R.string.call_driver_care, { _, _ -> retry.invoke() },
                R.string.try_again
            )
        }
    }

    /**
     * Called when the "text diner" button is visible and is clicked
     */
    private fun textDiner() {
        val primaryButton = binding.primaryButton
        primaryButton.setLoading(true)
        requestMaskedPhoneNumber { maskedPhoneNumber ->
            handleMaskedPhoneNumberForSNSResponse(
                maskedPhoneNumber
            )
        }
    }

    abstract inner class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): ContactFreeDeliveriesFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onPrepareOptionsMenu is not called and the action bar title is never set.
        setHasOptionsMenu(true)

        // Enum values arrive as their names, as written by getArgs, and are turned back into
        // constants with getByName.
        arguments?.let { bundle ->
            deliveryId = bundle.getString(KEY_DELIVERY_ID)
            contactlessContactMethod =
                ContactlessContactMethod.getByName(bundle.getString(KEY_CONTACTLESS_CONTACT_METHOD))
            contactlessDropoffLocation =
                ContactlessDropoffLocation.getByName(bundle.getString(KEY_CONTACTLESS_DROPOFF_LOCATION))
            deliveryInstructions = bundle.getString(KEY_DELIVERY_INSTRUCTIONS)
            brandName = bundle.getString(KEY_BRAND_NAME)
            dropoffName = bundle.getString(KEY_DROPOFF_NAME)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        _binding = FragmentContactFreeDeliveriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling before the binding is nulled keeps a late response from reaching handlers
        // that read binding.
        maskedPhoneNumberResponseSubscription?.unsubscribe()

        // Setting binding to null here helps avoid memory leaks
        _binding = null
    }

    /**
     * Assumes the host is an AppCompatActivity, since the cast throws otherwise; if there is no
     * action bar, the title is simply skipped.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (this.activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.contact_free_deliveries_title))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is logged again each time the driver comes back
        // to this screen, not only once.
        contactFreeDeliveriesAnalyticsHelper.sendContactFreeDeliveriesScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only TEXT gets the text flow; CALL and any other method fall through to the call flow.
        when (contactlessContactMethod) {
            ContactlessContactMethod.TEXT -> {
                binding.headerText.text = resources.getString(R.string.contact_free_deliveries_header_text)
                binding.primaryButton.text = resources.getString(R.string.contact_free_deliveries_text_diner_button)
                binding.primaryButton.setOnClickListener { textDiner() }
            }
            else -> {
                // ContactlessContactMethod.CALL
                binding.headerText.text = resources.getString(R.string.contact_free_deliveries_header_call)
                binding.primaryButton.text = resources.getString(R.string.contact_free_deliveries_call_diner_button)
                binding.primaryButton.setOnClickListener { callDiner() }
            }
        }

        // deliveryInstructions may be null and is passed on as is, together with the dropoff
        // location.
        binding.deliveryInstructionsText.text = ContactlessDropoffLocation.buildInstructionsString(
            resources,
            contactlessDropoffLocation,
            deliveryInstructions
        )

        // Locations outside these four leave the image from the layout unchanged.
        when (contactlessDropoffLocation) {
            ContactlessDropoffLocation.FRONTDOOR -> {
                binding.headerImage.setImageResource(R.drawable.ic_frontdoor)
            }
            ContactlessDropoffLocation.OUTSIDE -> {
                binding.headerImage.setImageResource(R.drawable.ic_outsidebuilding)
            }
            ContactlessDropoffLocation.LOBBY -> {
                binding.headerImage.setImageResource(R.drawable.ic_lobby)
            }
            ContactlessDropoffLocation.CUSTOM -> {
                binding.headerImage.setImageResource(R.drawable.ic_notesfromdiner)
            }
            else -> {}
        }
        // Continue logs an event and leaves without contacting the diner.
        binding.secondaryButton.setOnClickListener { handleContinueClick() }
    }

    companion object {
        /**
         * These keys are shared by getArgs and onCreate; if the two sides disagree, onCreate reads
         * null for that entry.
         */
        const val KEY_DELIVERY_ID = "key_delivery_id"
        const val KEY_CONTACTLESS_CONTACT_METHOD = "key_contactless_contact_method"
        const val KEY_CONTACTLESS_DROPOFF_LOCATION = "key_contactless_dropoff_location"
        const val KEY_DELIVERY_INSTRUCTIONS = "key_delivery_instructions"
        const val KEY_BRAND_NAME = "key_brand_name"
        const val KEY_DROPOFF_NAME = "key_dropoff_name"

        /**
         * Builds the argument bundle that onCreate expects; only deliveryInstructions may be null,
         * and the enums are stored by name. For example, TEXT and LOBBY are stored as "TEXT" and
         * "LOBBY".
         */
        @JvmStatic
        fun getArgs(
            deliveryId: String,
            contactlessContactMethod: ContactlessContactMethod,
            contactlessDropoffLocation: ContactlessDropoffLocation,
            deliveryInstructions: String?,
            brandName: String,
            dropoffName: String
        ) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_CONTACTLESS_CONTACT_METHOD, contactlessContactMethod.name)
            putString(KEY_CONTACTLESS_DROPOFF_LOCATION, contactlessDropoffLocation.name)
            putString(KEY_DELIVERY_INSTRUCTIONS, deliveryInstructions)
            putString(KEY_BRAND_NAME, brandName)
            putString(KEY_DROPOFF_NAME, dropoffName)
        }
    }
}
