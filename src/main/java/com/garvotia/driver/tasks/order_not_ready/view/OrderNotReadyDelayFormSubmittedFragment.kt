/*
 * Shows the screen a driver sees after the order-not-ready delay form is submitted, and turns
 * their choices into intents published to the injected OrderNotReadyModel. The wait button
 * publishes WaitForOrder at once. The reject button does not reject: it publishes
 * ShowRejectOrderWarning, and the resulting state comes back through render, which opens a
 * confirmation dialog. The dialog's buttons then reach onPositiveClicked or onNegativeClicked by
 * tag. The binding must be inflated in onCreateView before onViewCreated wires the buttons, and
 * onAttach must enable the options menu so onPrepareOptionsMenu can set the title.
 */
package com.garvotia.driver.tasks.order_not_ready.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPickupOrderNotReadyDelayFormSubmittedBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.order_not_ready.intent.OrderNotReadyIntents
import com.garvotia.driver.tasks.order_not_ready.model.OrderNotReadyModel
import com.garvotia.driver.tasks.order_not_ready.model.OrderNotReadyStates.OrderNotReadyDelayFormSubmittedState
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class OrderNotReadyDelayFormSubmittedFragment :
    MviDaggerFragment<OrderNotReadyDelayFormSubmittedState, OrderNotReadyIntents>(),
    CookbookSimpleDialog.DialogListener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPickupOrderNotReadyDelayFormSubmittedBinding

    @Inject
    lateinit var viewModel: OrderNotReadyModel

    /**
     * Reads the injected field on each access, so any use before injection fills viewModel throws.
     */
    override val model: OrderNotReadyModel
        get() = viewModel

    /**
     * Names the one state class this fragment renders, for the MviDaggerFragment base.
     */
    override val stateType: KClass<OrderNotReadyDelayFormSubmittedState>
        get() = OrderNotReadyDelayFormSubmittedState::class

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onPrepareOptionsMenu is never called and the action bar keeps its previous
        // title.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself; container only supplies layout params.
        binding = FragmentPickupOrderNotReadyDelayFormSubmittedBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun render(state: OrderNotReadyDelayFormSubmittedState) {
        // The warning is checked first, so a state with both flags true shows only the dialog and
        // no toast.
        if (state.showRejectOrderWarning) {
            showRejectOfferWarningDialog()
        } else if (state.showReassignOrderError) {
            // context is null once the fragment is detached, and the toast is then dropped
            // silently.
            context?.let {
                Toast.makeText(
                    it,
                    getString(R.string.network_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showRejectOfferWarningDialog() {
        // getString and childFragmentManager need an attached fragment, so a render that arrives
        // after detach shows nothing.
        if (!isAdded) {
            return
        }
        context?.let {
            // Keep (positive) maps to WaitForOrder and reject (negative) maps to RejectOrder in
            // the click callbacks below, matched by DIALOG_TAG_REJECT_WARNING_OFFER.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.reject_offer_question))
                .setMessage(getString(R.string.problem_message_are_you_sure))
                .setPositiveButton(R.string.problem_title_keep)
                .setNegativeButton(R.string.reject_offer)
                .setCancelable(true)
                .create()
                .show(childFragmentManager, DIALOG_TAG_REJECT_WARNING_OFFER)
        }
    }

    override fun onPositiveClicked(dialogArguments: Bundle?, dialogTag: String?) {
        // Clicks from dialogs with any other tag, or a null tag, are ignored.
        when (dialogTag) {
            DIALOG_TAG_REJECT_WARNING_OFFER -> {
                model.publish(OrderNotReadyIntents.WaitForOrder)
            }
        }
    }

    override fun onNegativeClicked(dialogArguments: Bundle?, dialogTag: String?) {
        when (dialogTag) {
            DIALOG_TAG_REJECT_WARNING_OFFER -> {
                model.publish(OrderNotReadyIntents.RejectOrder)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.waitForOrder.setOnClickListener {
            model.publish(OrderNotReadyIntents.WaitForOrder)
        }
        binding.rejectOrder.setOnClickListener {
            // Only asks the model to show the warning; the actual RejectOrder is published from
            // onNegativeClicked.
            model.publish(OrderNotReadyIntents.ShowRejectOrderWarning)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the host is not an AppCompatActivity or has no support action bar, the title is
        // simply not set.
        val actionBar = activity as? AppCompatActivity
        actionBar?.supportActionBar?.setTitle(R.string.problem_reason_order_not_ready)
    }

    companion object {

        const val TAG = "OrderNotReadyDelayFormFragment"

        /**
         * The same constant is used to show the dialog and to match its clicks, so changing one
         * side alone breaks both callbacks.
         */
        private const val DIALOG_TAG_REJECT_WARNING_OFFER = "reject_offer_dialog"

    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): OrderNotReadyDelayFormSubmittedFragment
    }

}
