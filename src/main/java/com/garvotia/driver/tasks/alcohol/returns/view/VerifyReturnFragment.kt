/*
 * Shows the screen where a driver checks returned alcohol items. Button taps and screen setup go
 * to the injected model as intents. The model's states come back through render. Render rebuilds
 * the item list, acts on navigation and error events, and keeps the confirm sheet's loading state
 * in step. Both bottom sheets are kept in fields so that later states and onPause can close them.
 * The binding is set in onCreateView, and render and onViewCreated both use it after that.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentVerifyReturnBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.tasks.alcohol.returns.intent.VerifyReturnIntents
import com.garvotia.driver.tasks.alcohol.returns.model.NavAction
import com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnListAdapter
import com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnModel
import com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnState
import com.garvotia.localbookbook.CheckboxBottomSheetDialogFragment
import com.garvotia.localbookbook.SelectionBottomActionSheet
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class VerifyReturnFragment : MviDaggerFragment<VerifyReturnState, VerifyReturnIntents>() {

    lateinit var binding: FragmentVerifyReturnBinding

    @Inject
    lateinit var viewModel: VerifyReturnModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var returnBottomSheetHelper: ReturnBottomSheetHelper

    var cannotReturnSheet: SelectionBottomActionSheet? = null
    var confirmSheet: CheckboxBottomSheetDialogFragment? = null

    override val stateType: KClass<VerifyReturnState> get() = VerifyReturnState::class
    override val model get() = viewModel

    override fun render(state: VerifyReturnState) {

        // A new adapter is built from the state's list on every render. Each state therefore
        // replaces the whole list rather than updating it in place.
        binding.itemList.adapter = VerifyReturnListAdapter(state.itemList)

        // An action is handled only when deliver() returns a non-null value.
        state.navAction?.let {
            it.deliver()?.let { action ->
                when (action) {
                    // The driver name is read from the model when the event arrives, not from the
                    // state.
                    NavAction.SHOW_CONFIRM_RETURN -> showConfirmationSheet(viewModel.driverName)
                    NavAction.DISMISS_CONFIRM_RETURN -> {
                        // Does nothing if no confirm sheet is held, for example after onPause has
                        // cleared it.
                        confirmSheet?.dismiss()
                    }
                    NavAction.CANNOT_RETURN -> {
                        // The returned sheet is kept so that onPause can dismiss it.
                        cannotReturnSheet = returnBottomSheetHelper.showTheresAProblemDialogAlcoholReturnRestaurantRefuses(
                            requireContext(), childFragmentManager, viewModel.deliveryId)
                    }
                    NavAction.BLOCKED_FAST_TAP -> showFastTapDialog()
                }
            }
        }

        // The message is shown only while the fragment has an activity. If it has none, the
        // delivered message is not displayed.
        state.errorMessage?.let { event ->
            event.deliver()?.let { errorMsg ->
                activity?.let { activity ->
                    snackbarController.showError(errorMsg, activity)
                }
            }
        }

        // Runs on every render, so the button's loading state follows submitSheetButtonLoading
        // while the sheet is open. It does nothing when no sheet is held.
        confirmSheet?.setLoading(state.submitSheetButtonLoading)
    }

    private fun showConfirmationSheet(driverName: String) {

        confirmSheet = CheckboxBottomSheetDialogFragment.Builder(requireContext())
            .setTitle(R.string.verify_return_confirm_title)
            .setMessage(getString(R.string.verify_return_confirm_message, driverName))
            .setButtonLabel(R.string.verify_return_submit_label)
            .show(childFragmentManager)
            .apply {
                // Tapping submit does not close the sheet. It only publishes SubmitReturned, and
                // the sheet is closed later by a DISMISS_CONFIRM_RETURN action.
                buttonListener = object: CheckboxBottomSheetDialogFragment.CheckboxBottomSheetListener {
                    override fun onClick(checkboxBottomSheetDialogFragment: CheckboxBottomSheetDialogFragment) {
                        viewModel.publish(VerifyReturnIntents.SubmitReturned)
                    }
                }
            }
    }

    private fun showFastTapDialog() {
        // The dialog is skipped when the fragment has no context.
        context?.let {
            DialogHelper.showFastTapDialog(it, childFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // needed if you define any menus
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyReturnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Both sheets are dismissed and cleared so that neither outlives the pause. Any later
        // render calls on them then do nothing.
        cannotReturnSheet?.dismiss()
        cannotReturnSheet = null
        confirmSheet?.dismiss()
        confirmSheet = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cast requires an AppCompatActivity host. Any other activity type throws
        // ClassCastException here.
        val toolbar = (activity as AppCompatActivity).supportActionBar
        toolbar?.title = getString(R.string.verify_return_screen_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, an empty delivery id is sent to the model.
        val deliveryId = arguments?.getString(DELIVERY_ID) ?: ""
        val _binding = binding
        val navController = findNavController()

        // Initialize is published before the click listeners are attached, so the model gets the
        // binding and nav controller before any press intent.
        viewModel.publish(VerifyReturnIntents.Initialize(deliveryId, _binding, navController))

        binding.cannotReturnButton.setOnClickListener {
            viewModel.publish(VerifyReturnIntents.CannotReturnPressed)
        }

        binding.itemReturnedButton.setOnClickListener {
            viewModel.publish(VerifyReturnIntents.ReturnedPressed)
        }

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            // Shows an empty list until the first render supplies items.
            adapter = VerifyReturnListAdapter(emptyList())
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): VerifyReturnFragment
    }

    companion object {

        const val SCREEN_NAME = "VerifyReturnFragment"
        const val DELIVERY_ID = "deliveryId"

        /**
         * Stores the id under DELIVERY_ID, the same key onViewCreated reads.
         */
        fun getArgs(deliveryId: String): Bundle = bundleOf(
            DELIVERY_ID to deliveryId
        )
    }
}
