/*
 * Shows the order-not-ready submit form as a Compose screen and turns model states into
 * navigation, a toast or a confirmation dialog. When the view is created, the fragment sends an
 * init intent built from its arguments to viewModel. Each rendered state may carry a navAction,
 * which render dispatches to one of four handlers. The reject warning dialog reports back through
 * the DialogListener callbacks, which publish RejectOrder or WaitForOrder to the same model.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.order_not_ready.submit.intent.OrderNotReadySubmitFormIntent
import com.garvotia.driver.tasks.order_not_ready.submit.model.NavAction
import com.garvotia.driver.tasks.order_not_ready.submit.model.OrderNotReadySubmitFormModel
import com.garvotia.driver.tasks.order_not_ready.submit.model.OrderNotReadySubmitFormState
import com.garvotia.driver.tasks.order_not_ready.submit.model.OrderNotReadySubmitFormUiState
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

public class OrderNotReadySubmitFormFragment : MviDaggerComposeFragment<OrderNotReadySubmitFormState, OrderNotReadySubmitFormIntent, OrderNotReadySubmitFormUiState>(), CookbookSimpleDialog.DialogListener {
    /**
     * Tag given to the reject warning dialog when it is shown and compared in both button
     * callbacks; the two uses must match or clicks on the dialog are ignored.
     */
    val DIALOG_TAG_REJECT_WARNING_OFFER: String = "reject_warning_offer"

    /**
     * The base class reads it as model and the callbacks publish to it directly; it is lateinit,
     * so any use before assignment throws.
     */
    public lateinit var viewModel: OrderNotReadySubmitFormModel

    public lateinit var complianceController: ComplianceController

    @get:ExcludeFromJacocoGeneratedReport
    public override val initialUiState: OrderNotReadySubmitFormUiState
        get() = OrderNotReadySubmitFormUiState()

    @get:ExcludeFromJacocoGeneratedReport
    public override val model: OrderNotReadySubmitFormModel
        get() = this.viewModel

    /**
     * Lets the base class handle the state first, then acts on navAction only when deliver()
     * returns a value; a null navAction or null result leaves the screen unchanged.
     */
    @ExcludeFromJacocoGeneratedReport
    public override fun render(state: OrderNotReadySubmitFormState) {
        super.render(state)
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.GO_HOME -> this.handleGoHome()
                NavAction.GO_BACK_TO_ORDER -> this.handleGoBack()
                NavAction.SHOW_REJECT_ORDER_WARNING -> this.showRejectOrderWarning()
                NavAction.SHOW_REASSIGN_ORDER_ERROR -> this.showReassignOrderError()
            }
        }
    }

    private fun handleGoBack() {
        // Navigation is skipped while the fragment is not added, where looking up its nav
        // controller could fail.
        if (this.isAdded) {
            findNavController().safelyNavigateTo(R.id.action_back_to_got_order)
        }
    }

    private fun handleGoHome() {
        if (this.isAdded) {
            findNavController().safelyNavigateTo(R.id.global_nav_home)
        }
    }

    /**
     * Reports a failed reassignment with the generic network error text; nothing is shown when the
     * fragment has no context.
     */
    private fun showReassignOrderError() {
        context?.let {
            Toast.makeText(it, this.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showRejectOrderWarning() {
        // The body text depends on the compliance flag: with the hide-acceptance feature on, the
        // warning uses the hide_acceptance_rate message, otherwise the plain are-you-sure message;
        // the title and buttons are the same either way.
        val message = if (this.complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn())
                R.string.problem_message_are_you_sure_hide_acceptance_rate
            else
                R.string.problem_message_are_you_sure
        if (this.isAdded) {
            context?.let {
                val dialog = CookbookSimpleDialog.Builder(it)
                    .setTitle(this.getString(R.string.unassign_order_question))
                    .setMessage(this.getString(message))
                    .setPositiveButton(R.string.problem_title_keep)
                    .setNegativeButton(R.string.unassign)
                    .setCancelable(true)
                    .create()
                // Shown in the child fragment manager under the shared tag, so the button
                // callbacks below can recognise this dialog.
                dialog.showSafe(this.childFragmentManager, this.DIALOG_TAG_REJECT_WARNING_OFFER)
            }
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    public override val stateType: KClass<OrderNotReadySubmitFormState>
        get() = OrderNotReadySubmitFormState::class

    /**
     * Sets the screen title before building the view, then hosts OrderNotReadySubmitFormScreen in
     * a themed Compose view, passing mutableUiState and this fragment.
     */
    @ExcludeFromJacocoGeneratedReport
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        context?.let {
            setTitle(it.getString(R.string.problem_reason_order_not_ready))
        }
        return this.requireContext().ThemedComposeView {
            OrderNotReadySubmitFormScreen(mutableUiState, this@OrderNotReadySubmitFormFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    public override fun onNegativeClicked(dialogArguments: Bundle?, tag: String?) {
        // The negative button is labelled unassign, so choosing it maps to RejectOrder.
        if (tag == this.DIALOG_TAG_REJECT_WARNING_OFFER) {
            this.viewModel.publish(OrderNotReadySubmitFormIntent.RejectOrder)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    public override fun onPositiveClicked(dialogArguments: Bundle?, tag: String?) {
        // The positive button is labelled keep, so choosing it publishes WaitForOrder and the
        // order is not rejected.
        if (tag == this.DIALOG_TAG_REJECT_WARNING_OFFER) {
            this.viewModel.publish(OrderNotReadySubmitFormIntent.WaitForOrder)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys become empty strings rather than null; InitIntent takes the
        // offer id first and the delivery id second.
        val deliveryId = arguments?.getString("delivery_id") ?: ""
        val offerId = arguments?.getString("offer_id") ?: ""
        this.viewModel.publish(OrderNotReadySubmitFormIntent.InitIntent(offerId, deliveryId))
    }
}
