/*
 * Hosts the alcohol signature Compose screen and turns model state into navigation and dialogs.
 * When the view is created it reads delivery ids from its arguments and publishes InitIntent.
 * After that, each rendered state's navData message may open the issue sheet, the ID-check
 * activity, the return flow or an upload-error dialog. Issues reported through the TapListener
 * callback go back to the model as TapIssueClicked, and analytics events are logged once per
 * delivery id on each resume and on each upload error. Arguments should be built with getArguments
 * so the keys match.
 */
package com.garvotia.driver.tasks.alcohol.signature.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholSignatureAnalyticsHelper
import com.garvotia.driver.helpers.AlcoholSignatureIssues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.findNavController
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.RequestCodes
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.returns.view.StartReturnFragment
import com.garvotia.driver.tasks.alcohol.signature.intent.AlcoholSignatureIntent
import com.garvotia.driver.tasks.alcohol.signature.model.AlcoholSignatureModel
import com.garvotia.driver.tasks.alcohol.signature.model.AlcoholSignatureState
import com.garvotia.driver.tasks.alcohol.signature.model.AlcoholSignatureUiState
import com.garvotia.driver.tasks.alcohol.signature.model.NavAction
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class AlcoholSignatureFragment :
    MviDaggerComposeFragment<AlcoholSignatureState, AlcoholSignatureIntent, AlcoholSignatureUiState>(),
    TapListener<AlcoholSignatureIssues> {

    /**
     * Must be assigned before onResume or an upload error, since reading an unset lateinit
     * property throws.
     */
    lateinit var analyticsHelper: AlcoholSignatureAnalyticsHelper

    /**
     * Backs model and must be set before onViewCreated publishes InitIntent.
     */
    lateinit var viewModel: AlcoholSignatureModel

    /**
     * Filled from the arguments in onViewCreated and empty until then, so the analytics loops log
     * nothing before that.
     */
    private var deliveryIds: List<String> = arrayListOf()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: AlcoholSignatureModel get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: AlcoholSignatureUiState get() = AlcoholSignatureUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: AlcoholSignatureIssues) {
        viewModel.publish(AlcoholSignatureIntent.TapIssueClicked(issue))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: AlcoholSignatureState) {
        super.render(state)
        // Only what deliver() returns is acted on; a null message or a null result takes the null
        // branch, and the state is rendered without navigation.
        val data = state.navData?.deliver()
        when (data?.navAction) {
            NavAction.SHOW_TAP -> showTheresAProblem(data.tapOptions)
            NavAction.NAVIGATE_TO_CHECK_ID -> navigateToAlcoholVerification()
            NavAction.NAVIGATE_TO_RETURN -> navigateToReturnFlow(data.returnReason)
            NavAction.SHOW_UPLOAD_ERROR -> showUploadError()
            null -> Unit
        }
    }

    private fun navigateToAlcoholVerification() {
        // The local copies let the null check smart-cast; with no activity or no arguments nothing
        // happens.
        val activity = activity
        val arguments = arguments
        if (activity != null && arguments != null) {
            val intent = Intent(activity, AlcoholDeliveryActivity::class.java)
            // Forwards this fragment's whole argument bundle, offer id, delivery ids and names, to
            // the ID-check activity.
            intent.putExtras(arguments)
            // Removes this screen from the navigation stack before the activity starts; the result
            // goes to the host activity under REQUEST_ALCOHOL_VALIDATION.
            findNavController().popBackStack()
            activity.startActivityForResult(intent, RequestCodes.REQUEST_ALCOHOL_VALIDATION)
        }
    }

    private fun navigateToReturnFlow(taskStatusUpdateReason: String?) {
        activity?.let {
            // Missing arguments fall back to an empty offer id and an empty delivery list instead
            // of stopping, and the reason from NavData is passed on even when it is null.
            val args = StartReturnFragment.getArgs(
                arguments?.getString(OFFER_ID_KEY) ?: "",
                arguments?.getStringArrayList(DELIVERY_IDS_KEY) ?: arrayListOf(),
                taskStatusUpdateReason
            )
            // Uses the activity's nav controller; if that is null, no navigation happens.
            it.findNavController()?.safelyNavigateTo(R.id.action_start_return, args)
        }
    }

    private fun showTheresAProblem(tapOptions: Map<String, AlcoholSignatureIssues>) {
        context?.let {
            val title = it.getString(R.string.problem_title_whats_the_problem)
            val tapData = TapData(title, tapOptions)
            // Shown on childFragmentManager with an empty tag; nothing appears when the fragment
            // has no context.
            TAPBottomSheetDialogFragment.newInstance(tapData).show(childFragmentManager, "")
        }
    }

    private fun showUploadError() {
        // Logging happens before the context check, so events are recorded even when the dialog
        // can't be shown; for example, two delivery ids give two events.
        for (orderId in deliveryIds) {
            analyticsHelper.logAlcoholSignatureUploadErrorDialogShown(orderId)
        }
        context?.let {
            val dialog = CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.alcohol_signature_upload_error_dialog_title))
                .setMessage(getString(R.string.alcohol_signature_upload_error_dialog_message))
                .setPositiveButton(R.string.got_it)
                .create()
            dialog.showSafe(childFragmentManager)
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<AlcoholSignatureState> get() = AlcoholSignatureState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no context, a null title is passed.
        setTitle(context?.getString(R.string.alcohol_signature_title))
        // requireContext throws if the fragment is detached, unlike the context?.let guards used
        // elsewhere.
        val composeView = requireContext().ThemedComposeView {
            AlcoholSignatureScreen(mutableUiState, this)
        }
        return composeView
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen logs another screen view for each
        // delivery id.
        for (orderId in deliveryIds) {
            analyticsHelper.logAlcoholSignatureScreenView(orderId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onResume runs after this, so its loop already sees these ids; a missing list becomes
        // empty.
        deliveryIds = arguments?.getStringArrayList(DELIVERY_IDS_KEY) ?: arrayListOf()
        // Starts the model with the delivery ids, sending an empty list when the arguments had
        // none.
        viewModel.publish(AlcoholSignatureIntent.InitIntent(deliveryIds))
    }

    companion object {

        private const val OFFER_ID_KEY = "offer_id"
        private const val DELIVERY_IDS_KEY = "delivery_ids"
        private const val ORDER_NAME_KEY = "restaurant_name"
        private const val BRAND_NAME_KEY = "brand_name"

        /**
         * Builds the bundle this fragment reads back: the offer and delivery-id keys are read
         * here, and the whole bundle is also forwarded to the ID-check activity.
         */
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(
            offerId: String,
            deliveryIds: List<String>,
            resturantName: String,
            brandName: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(OFFER_ID_KEY, offerId)
            // Copied into an ArrayList because a Bundle stores string lists only as ArrayList.
            bundle.putStringArrayList(DELIVERY_IDS_KEY, ArrayList(deliveryIds))
            bundle.putString(ORDER_NAME_KEY, resturantName)
            bundle.putString(BRAND_NAME_KEY, brandName)
            return bundle
        }
    }
}
