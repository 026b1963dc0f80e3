/*
 * Runs the order-is-missing screen in an MVI setup. Once the view exists it reads the delivery and
 * trip ids from its arguments and publishes an Init intent to the injected view model. The Compose
 * screen is bound to mutableUiState. Each state passed to render can carry nav data, which picks
 * one action: pop back, open chat, show the call-support dialog, show a bottom sheet of
 * cancellation reasons, or launch ProblemActivity. A reason picked in the sheet goes back to the
 * model as a SelectCancellationReason intent, and every back navigation is logged to analytics.
 */
package com.garvotia.driver.tasks.orderIsMissing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.help.ProblemActivity
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.OrderIsMissingCancellationIssues
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.tasks.RequestCodes
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingStates.NavAction
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingStates.OrderIsMissingState
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingStates.OrderIsMissingUiState
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class OrderIsMissingFragment
    : MviDaggerComposeFragment<OrderIsMissingState, OrderIsMissingIntents, OrderIsMissingUiState>(),
        BackArrowListener,
        TapListener<OrderIsMissingCancellationIssues> {

    companion object {
        const val TAG = "OrderIsMissingFragment"
        const val KEY_DELIVERY_ID = "delivery_id"
        const val KEY_TRIP_ID = "trip_id"

        /**
         * The keys written here are the ones read back in onViewCreated, showChatCare,
         * showContactCare and logBackNav, so callers must use this builder or the same keys.
         */
        @JvmStatic
        fun getArguments(deliveryId: String, tripId: String): Bundle =
            Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_TRIP_ID, tripId)
            }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<OrderIsMissingState>
        get() = OrderIsMissingState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: OrderIsMissingUiState get() = OrderIsMissingUiState()

    // Returns the lateinit injected model, so reading it before injection throws
    // UninitializedPropertyAccessException.
    @get:ExcludeFromJacocoGeneratedReport
    override val model: OrderIsMissingModel
        get() = viewModel

    @Inject lateinit var viewModel: OrderIsMissingModel

    @Inject lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @Inject lateinit var chatController: ChatController

    @Inject lateinit var callCareHelper: CallCareHelper

    @ExcludeFromJacocoGeneratedReport
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed so onPrepareOptionsMenu runs; that is where the action bar title is set.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: OrderIsMissingIntents) = viewModel.publish(intent)

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: OrderIsMissingState) {
        super.render(state)
        // Nothing happens when navData is null or deliver() yields null, so a state with no
        // pending navigation only redraws.
        state.navData?.deliver()?.let { data ->
            when (data.navAction) {
                NavAction.SHOW_ORDER_DETAILS -> showOrderDetails()
                NavAction.SHOW_CHAT_CARE -> showChatCare()
                NavAction.SHOW_CONTACT_CARE -> showContactCare()
                NavAction.SHOW_AUTO_CANCEL_REASONS -> showAutoCancelReasonsBottomSheet(state)
                NavAction.SHOW_CANCELLATION_REASON_DETAILS -> showCancellationReasonDetails(data.reassign)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showAutoCancelReasonsBottomSheet(state: OrderIsMissingState) {
        // Each visible label maps to the issue it stands for. onTheresAProblemActionClicked, the
        // TapListener callback this fragment implements, turns a chosen issue into an intent.
        val data = TapData(
            getString(R.string.problem_title_whats_the_problem),
            mapOf(
                getString(R.string.problem_reason_order_missing_restaurant_order_not_received) to
                    OrderIsMissingCancellationIssues.RESTAURANT_DID_NOT_RECEIVE_ORDER,
                getString(R.string.problem_reason_order_missing_someone_else_picked_order) to
                    OrderIsMissingCancellationIssues.SOMEONE_ELSE_PICKED_ORDER,
                getString(R.string.problem_reason_order_missing_other) to
                    OrderIsMissingCancellationIssues.OTHER
            )
        )
        // Showing it in childFragmentManager ties the sheet to this fragment's lifetime.
        TAPBottomSheetDialogFragment.newInstance(data).show(childFragmentManager, "")
    }

    override fun onTheresAProblemActionClicked(issue: OrderIsMissingCancellationIssues) {
        viewModel.publish(OrderIsMissingIntents.SelectCancellationReason(issue))
    }

    // Does nothing when the fragment is detached or no Reassign came with the nav data.
    private fun showCancellationReasonDetails(reassign: Reassign?) {
        val activity = activity ?: return
        reassign?.let {
            val intent = Intent(activity, ProblemActivity::class.java).apply {
                putParcelableArrayListExtra("ReassignList", arrayListOf(it))
                putExtra("extra_show_order_is_missing_cancellation_reason_details", true)
            }
            // Started from the host activity rather than the fragment, so the REQUEST_REASSIGN
            // result reaches the activity's onActivityResult.
            activity.startActivityForResult(intent, RequestCodes.REQUEST_REASSIGN)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showChatCare() {
        val activity = activity ?: return
        // Chat is only requested when a delivery id was passed in.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            chatController.requestChat(activity, R.string.problem_reason_order_missing, it, TAG)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showContactCare() {
        val activity = activity ?: return
        // Unlike chat, the dialog is shown even when the delivery id is null.
        callCareHelper.showCallDeliverySupportDialog(activity, arguments?.getString(KEY_DELIVERY_ID), TAG, true) { }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showOrderDetails() {
        // findNavController can throw on a fragment that is not attached, so the pop is skipped in
        // that case.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBackArrowSelected(): Boolean {
        logBackNav()
        return false
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBackNavigation(): Boolean {
        logBackNav()
        // Logs first, then leaves the actual handling to the base class.
        return super.onBackNavigation()
    }

    private fun logBackNav() {
        // Either id may be null if the arguments lack it; both are passed through as they are.
        theresAProblemAnalyticsHelper.logDriverGoBack(arguments?.getString(KEY_TRIP_ID), arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            // Passing this fragment as the listener routes screen callbacks back here.
            OrderIsMissingScreen(uiState = mutableUiState, listener = this@OrderIsMissingFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.problem_reason_order_missing)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a delivery id no Init is published, and the visit is only logged as a back
        // navigation, so the model never loads.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            viewModel.publish(
                OrderIsMissingIntents.Init(
                    deliveryId = deliveryId,
                    tripId = arguments?.getString(KEY_TRIP_ID)
                )
            )
        } ?: logBackNav()
    }

    abstract inner class Module {
        internal abstract fun contributeInjector(): OrderIsMissingFragment
    }
}
