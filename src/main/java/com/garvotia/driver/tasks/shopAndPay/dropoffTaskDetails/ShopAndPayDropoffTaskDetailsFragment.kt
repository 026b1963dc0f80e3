/*
 * Drives the drop-off screen of a shop-and-pay delivery in a one-way loop: view taps and the swipe
 * button only publish intents to the injected model, and the model's states come back through
 * render, which binds them and reacts to optional one-shot fields. Each such field is read through
 * deliver() and acted on only when it yields a value. The delivery id travels in the fragment
 * arguments, starts the model in onCreateView and is reused for navigation and support calls.
 * Leaving the screen always goes through navigateHome, which pops the back stack.
 */
package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails

import android.os.Bundle
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.GHActivityWithBannerBar
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentShopAndPayDropoffTaskDetailsBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.CustomTypeFaceSpanHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.ContactFreeDeliveriesFragment
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.shopAndPay.survey.ShopAndPaySurveyFragment
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewAdapter
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet
import com.garvotia.driver.views.GHDialog
import com.garvotia.localbookbook.widget.SwipeButton
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Also acts as the item-preview adapter's click listener, so a tap on a preview image reaches
 * onItemClicked.
 */
class ShopAndPayDropoffTaskDetailsFragment : MviDaggerFragment<ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState, ShopAndPayDropoffTaskDetailsIntents>(), SNPTaskDetailsItemPreviewAdapter.ItemClickListener {

    /**
     * Backing field that holds a value only between onCreateView and onDestroyView; reading
     * binding outside that window throws a NullPointerException because of the !! in the getter.
     */
    private var _binding: FragmentShopAndPayDropoffTaskDetailsBinding? = null
    val binding get() = _binding!!

    @Inject lateinit var dropoffDetailsModel: ShopAndPayDropoffTaskDetailsModel
    @Inject lateinit var bannerController: BannerController
    @Inject lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper
    @Inject lateinit var maskedPhoneNumberDialogHelper: MaskedPhoneNumberDialogHelper
    @Inject lateinit var snpAnalyticsHelper: SNPAnalyticsHelper
    @Inject lateinit var navigationAppHelper: NavigationAppHelper
    @Inject lateinit var callCareHelper: CallCareHelper

    /**
     * Passed as the screen identifier to phone-call analytics and to the delivery-support dialog.
     */
    val TAG = ShopAndPayDropoffTaskDetailsFragment::class.java.simpleName

    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"

        /**
         * Builds the bundle this fragment expects; onCreateView and the support and navigation
         * helpers read the same key back, and without it the screen pops itself.
         */
        fun getArguments(deliveryId: String): Bundle {
            Bundle().let {
                it.putString(KEY_DELIVERY_ID, deliveryId)
                return it
            }
        }
    }

    /**
     * Tells the base fragment which state class render accepts.
     */
    override val stateType: KClass<ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState>
        get() = ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState::class

    /**
     * Returns the injected model, so the base class and every click handler here publish to the
     * same instance.
     */
    override val model: ShopAndPayDropoffTaskDetailsModel
        get() = dropoffDetailsModel

    /**
     * Runs on each emitted state; the plain fields are rebound every time, while the deliver()
     * fields drive one-off actions such as dialogs and navigation.
     */
    override fun render(state: ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState) {
        binding.state = state

        binding.arrivedButton.setLoading(state.arrivedRequestInProgress)

        // Once the swipe-to-deliver button is showing, a leftover error banner from an earlier
        // step is removed.
        if (state.showDeliveredButton) {
            (activity as GHActivityWithBannerBar?)?.dismissLastCreatedErrorBanner()
        }

        // The banner text is rebuilt on every render while the flag is set, and nothing here
        // clears it when the flag turns false.
        if (state.isContactFree) {
            setupContactFreeBanner(state.contactFreeMessage)
        }

        state.externalNavAction?.deliver()?.let { externalNavAddress ->
            launchExternalNav(externalNavAddress)
        }

        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                ShopAndPayDropoffTaskDetailsStates.NavAction.THERES_A_PROBLEM -> launchTheresAProblem()
                ShopAndPayDropoffTaskDetailsStates.NavAction.TASK_COMPLETE -> {
                    // Only switches the swipe button to success; the pop back happens later, when
                    // the button's onSuccess callback calls navigateHome.
                    binding.deliveredButton.displaySuccessState()
                }
                // Survey data may be absent; takeSurvey then falls back to empty ids rather than
                // skipping the survey.
                ShopAndPayDropoffTaskDetailsStates.NavAction.TAKE_SURVEY -> takeSurvey(state.surveyAnalyticsData?.deliver())
                ShopAndPayDropoffTaskDetailsStates.NavAction.LOOKUP_ERROR -> navigateHome()
                // The context check keeps getString from running while detached. If the delivered
                // button is visible the error shows on that button; otherwise it shows as a top
                // banner.
                ShopAndPayDropoffTaskDetailsStates.NavAction.ERROR -> context?.let {
                    if (state.showDeliveredButton) {
                        binding.deliveredButton.displayErrorState()
                    } else {
                        (activity as GHActivityWithBannerBar?)?.replaceTopErrorBanner(getString(R.string.something_went_wrong_try_again_error))
                    }
                }
                ShopAndPayDropoffTaskDetailsStates.NavAction.NETWORK_ERROR -> context?.let {
                    if (state.showDeliveredButton) {
                        binding.deliveredButton.displayErrorState()
                    } else {
                        (activity as GHActivityWithBannerBar?)?.replaceTopErrorBannerWithCustomClick(
                                getString(R.string.include_network_error_copy),
                                getString(R.string.retry)
                        ) {
                            // The Retry button on the banner sends this intent, and the model
                            // repeats whichever network call failed last.
                            dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.RetryLastNetworkOperationIntent)
                        }
                    }
                }
                ShopAndPayDropoffTaskDetailsStates.NavAction.FAST_TAP_ERROR -> {
                    showFastTapDialog()
                }
            }
        }

       // Opens the contact dialog that matches the phone-bridge type in the response.
       state.showContactDialog?.deliver()?.let {
           handleMaskedPhoneNumberResponse(it)
       }

        state.showOrderPreviewBottomSheet?.deliver()?.let {
            showOrderPreviewSheet(it)
        }
        // Moves to the contact-free instructions screen, using the data the model packed for this
        // delivery.
        state.showContactFreeInterstitial?.deliver()?.let {
            showContactFreeInterstitial(it)
        }
    }

    /**
     * Does nothing when there is no activity or the fragment is not added. A DINER bridge shows
     * call and text options for the customer, and any other type shows a connection-error dialog
     * that offers the delivery-support number.
     */
    private fun handleMaskedPhoneNumberResponse(response: ShopAndPayDropoffTaskDetailsStates.MaskedPhoneNumberResponse) {
        activity?.let { ctx ->
            if (isAdded) {
                if (response.maskedPhoneNumber.type == MaskedPhoneNumber.PhoneBridgeType.DINER) {
                    maskedPhoneNumberDialogHelper.showContactDialog(ctx, response.maskedPhoneNumber.phoneNumber, response.dinerName,
                            object : DialogHelper.DialCallback {
                                override fun onCall() {
                                    // The call is logged under the delivery id, with TAG as the
                                    // source screen.
                                    phoneCallAnalyticsHelper.logDinerCall(response.deliveryId, TAG)
                                }
                            },
                            object : MaskedPhoneNumberDialogHelper.TextCallback {
                                override fun onTextTo(number: String?) {
                                    showTextDinerPickerDialog(response)
                                }
                            }
                    )
                } else {
                    maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(
                            ctx,
                            callCareHelper.deliverySupportPhoneNumber,
                            object : DialogHelper.DialCallback {
                                override fun onCall() {
                                    // This records a dispatch call, not a customer call, because
                                    // the masked number could not be used.
                                    phoneCallAnalyticsHelper.logDispatchCall(response.deliveryId, TAG, true)
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * Starts navigation only while the host activity is running; a missing delivery id is passed
     * on as an empty string.
     */
    private fun launchExternalNav(address: NavigationAddress) {
        activity?.let {
            if (it.isRunning()) {
                navigationAppHelper.startNavigation(it, address, arguments?.getString(KEY_DELIVERY_ID).orEmpty())
            }
        }
    }

    private fun launchTheresAProblem() {
        activity?.let {
            if (it.isRunning()) {
                // Opens the delivery-support call dialog for this delivery, and the trailing
                // lambda is left empty.
                callCareHelper.showCallDeliverySupportDialog(
                    it,
                    arguments?.getString(KEY_DELIVERY_ID),
                    TAG,
                    true
                ) { }
            }
        }
    }

    /**
     * The isAdded guard matters because findNavController fails on a fragment that is not
     * attached. navigateHome is reached from initialization failures, lookup errors and the swipe
     * button's success callback.
     */
    internal fun navigateHome() {
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    /**
     * Prefixes the model's message with the contact-free label from resources and sets only that
     * label in the bold font, so the result reads as label, a space, then the message.
     */
    private fun setupContactFreeBanner(contactFreeBannerMessage: String?) {
        context?.resources?.getString(R.string.contact_free_banner)?.let { contactFreeBanner ->
            val contactFreeBannerMessage = "$contactFreeBanner $contactFreeBannerMessage"
            val typefaceScandiaStrong = ResourcesCompat.getFont(context!!, R.font.scandiagh_bold)

            val typefaceSpanHelper = CustomTypeFaceSpanHelper("", typefaceScandiaStrong)
            val spannedMessage = contactFreeBannerMessage.applySpanToSubstring(typefaceSpanHelper, contactFreeBanner)
            binding.contactlessBanner.text = spannedMessage
        }
    }

    /**
     * Navigates only when both an activity and the fragment are attached, forwarding every field
     * of the interstitial data as arguments.
     */
    private fun showContactFreeInterstitial(data: ShopAndPayDropoffTaskDetailsStates.ContactFreeInterstitialData) {
        if (activity != null && isAdded) {
            val args = ContactFreeDeliveriesFragment.getArgs(
                data.deliveryId,
                data.contactlessContactMethod,
                data.contactlessDropoffLocation,
                data.deliveryInstructions,
                data.brandName,
                data.dropoffName
            )
            findNavController().navigate(R.id.action_contact_free_deliveries, args, null)
        }
    }

    /**
     * The dialog only informs the driver and triggers no intent; OK just cancels it.
     */
    private fun showFastTapDialog() {
        context?.let {
            val alertDialogTitle = resources.getString(R.string.fast_tap_dialog_title)
            val alertDialogMessage = resources.getString(R.string.fast_tap_dialog_body)

            GHDialog.Builder(it)
                    .setTitle(alertDialogTitle)
                    .setMessage(alertDialogMessage)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog?.cancel()
                    }
                    .show()
        }
    }

    /**
     * Logs the sheet's screen view first, then shows the sheet as a child fragment for the given
     * shopping id.
     */
    private fun showOrderPreviewSheet(data: ShopAndPayDropoffTaskDetailsStates.OrderPreviewActionSheetData) {
        snpAnalyticsHelper.logOrderDetailsSheetScreenView()
        SNPOrderPreviewActionSheet(data.shoppingId, true).show(childFragmentManager, null)
    }

    private fun showTextDinerPickerDialog(response: ShopAndPayDropoffTaskDetailsStates.MaskedPhoneNumberResponse) {
        // The delivery id is passed in several positions, and one of them carries a DROPOFF_
        // prefix.
        maskedPhoneNumberDialogHelper.showPrecannedTextDialog(
            context,
            response.maskedPhoneNumber.phoneNumber,
            response.deliveryId,
            "DROPOFF_${response.deliveryId}",
            response.deliveryId,
            response.brandName
        )
    }

    /**
     * Runs only when attached. A null data object or null fields become empty strings, so the
     * survey screen always receives two non-null ids.
     */
    private fun takeSurvey(data: ShopAndPayDropoffTaskDetailsStates.SurveyAnalyticsData?) {
        if (isAdded) {
            val surveyDeliveryId = data?.deliveryId ?: ""
            val surveyMerchantOrderId = data?.orderMerchantId ?: ""
            // Navigation goes through safelyNavigateTo instead of calling the nav controller
            // directly.
            this.safelyNavigateTo(R.id.action_show_SNP_survey, ShopAndPaySurveyFragment.getArguments(
                surveyDeliveryId,
                surveyMerchantOrderId
            ))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The initialize intent is published before the list is set up, and only when a delivery
        // id exists. A missing id or a missing activity pops the screen, but the inflated root is
        // still returned, as onCreateView requires.
        _binding = FragmentShopAndPayDropoffTaskDetailsBinding.inflate(inflater)
        (arguments?.getString(KEY_DELIVERY_ID))?.let { deliveryId ->
            dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.InitializeDropoffTaskDetailsIntent(deliveryId))
            activity?.let { ctx ->
                binding.imageContainer.run {
                    // Item previews scroll sideways in a single row.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = SNPTaskDetailsItemPreviewAdapter(ctx, this@ShopAndPayDropoffTaskDetailsFragment)
                    setHasFixedSize(true)
                }
            } ?: run {
                navigateHome()
            }
        } ?: run {
            navigateHome()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be released, and it is why binding must not
        // be read after this point.
        _binding = null
    }

    override fun onItemClicked() {
        // Both an adapter item tap and a tap on the order-details container publish this same
        // intent.
        dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.OnOrderPreviewTappedIntent)
    }

    override fun onPause() {
        super.onPause()
        (activity as GHActivityWithBannerBar?)?.dismissLastCreatedErrorBanner()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the survey, a dialog or another app counts
        // as a new view.
        snpAnalyticsHelper.logTaskDetailsScreenView()
    }

    /**
     * Every listener only publishes an intent, and the model decides what happens next through
     * later states.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressContainer.setOnClickListener {
            dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.OnExternalNavIntent)
        }
        binding.theresAProblem.setOnClickListener {
            dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.OnTheresAProblemTappedIntent)
        }
        binding.arrivedButton.setOnClickListener {
            dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.OnArrivedButtonTappedIntent)
        }
        binding.contactIcon.setOnClickListener {
            dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.OnContactIconTappedIntent)
        }
        binding.orderDetailsContainer.setOnClickListener {
            dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.OnOrderPreviewTappedIntent)
        }
        // Swipe flow: a valid swipe starts completeSwipe, whose callback publishes the delivered
        // intent with 1000 as the second argument. The model's answer then reaches render as
        // either TASK_COMPLETE, which shows success and leads to onSuccess and navigateHome, or an
        // error, which shows the button's error state.
        binding.deliveredButton.setOnCompleteListener(object : SwipeButton.OnCompleteListener {
            // An error state on the button needs no extra handling here, since render has already
            // shown it.
            override fun onError() {
                // Don't do anything
            }

            override fun onSuccess() {
                navigateHome()
            }

            override fun onValidSwipe(swipeButton: SwipeButton) {
                binding.deliveredButton.completeSwipe({
                    dropoffDetailsModel.publish(ShopAndPayDropoffTaskDetailsIntents.OnDeliveryButtonSwipedIntent)
                }, 1000)
            }
        })
    }
}
