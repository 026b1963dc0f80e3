/*
 * Shows a form where a driver applicant picks a state and a city from scrolling pickers and then
 * submits it, in an MVI loop. Clicks and lifecycle hooks publish DeliveryRegionIntents to
 * DeliveryRegionModel, and render draws each DeliveryRegionState that comes back. Render first
 * handles a pending navigation event. Otherwise it switches on the state's stage to fill fields,
 * open pickers, enable the button, or show error dialogs and banners. The picker sheets are kept
 * in fields so that item selection and onPause can dismiss them, and funnels are requested again
 * on every resume.
 */
package com.garvotia.driver.onboarding.screens.deliveryregion.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDeliveryRegionSelectionBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.neon.global.view.ScrollingActionSheet
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.deliveryregion.intent.DeliveryRegionIntents
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionModel
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionStage
import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionState
import kotlin.reflect.KClass

class DeliveryRegionSelectionFragment : MviDaggerFragment<DeliveryRegionState, DeliveryRegionIntents>(), BackArrowListener, CookbookSimpleDialog.DialogListener {

    companion object {
        /**
         * Tag given to the missing-funnels dialog; onPositiveClicked compares against it to know
         * that a positive click should fetch funnels again.
         */
        private const val DIALOG_TAG_MISSING_FUNNELS = "missing_funnels_error_dialog"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that span
     * throws a NullPointerException.
     */
    private var _binding: FragmentDeliveryRegionSelectionBinding? = null
    val binding get() = _binding!!

    /**
     * Must be assigned before model, onViewCreated, onResume or any click uses it, or lateinit
     * throws.
     */
    lateinit var viewModel: DeliveryRegionModel

    override val model: DeliveryRegionModel
        get() = viewModel

    override val stateType: KClass<DeliveryRegionState> get() = DeliveryRegionState::class

    /**
     * The most recently shown sheets, held so onPause and the item listeners can dismiss them.
     */
    private var cityPickerActionSheet: ScrollingActionSheet? = null
    private var statePickerActionSheet: ScrollingActionSheet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeliveryRegionSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Draws one state; stages not listed fall to else and only get the spinner and dimmer cleared.
     */
    override fun render(state: DeliveryRegionState) {

        // If there's a navigation target, ignore all other updates and navigate to the target.
        state.navigateToTarget?.deliver()?.let { event ->
            try {
                // A failed navigation becomes an error banner instead of a crash, and the return
                // keeps the stage from also being drawn.
                run {
                    this@DeliveryRegionSelectionFragment.safelyNavigateTo(event.destinationId, event.args)
                }
            } catch (e: Exception) {
                (activity as? OnboardingActivity)?.showUtilityErrorBanner(getString(R.string.something_went_wrong_try_again_error))
            }
            return
        }

        // Cleared on every non-navigation render, so only a LOADING stage leaves the spinner and
        // dimmer showing.
        setSpinAndDim(false)
        when (state.stage) {
            DeliveryRegionStage.LOADING -> {
                setSpinAndDim(true)
            }
            DeliveryRegionStage.ENABLE_SUBMIT_BUTTON -> {
                binding.continueButton.isEnabled = true
            }
            DeliveryRegionStage.SELECT_STATE -> binding.editState.setText(state.selectedStateItem)
            DeliveryRegionStage.SHOW_STATE_PICKER -> {
                // A null display list makes the helper return null, so no sheet is shown and the
                // field is reset to null.
                statePickerActionSheet = getAndShowStatePicker(state.usStatesDisplayList)
            }
            DeliveryRegionStage.SHOW_CITY_PICKER -> {
                cityPickerActionSheet = getAndShowCityPicker(state.cityDisplayList)
            }
            DeliveryRegionStage.SELECT_CITY -> {
                binding.editCity.setText(state.selectedCityItem)
            }
            // Retry in the network dialog repeats the request that failed: the funnels fetch here,
            // and the applicant submit in the next stage.
            DeliveryRegionStage.GET_FUNNELS_NETWORK_ERROR -> {
                context?.let {
                    NetworkErrorDialog.show(it, childFragmentManager) {
                        viewModel.publish(DeliveryRegionIntents.GetFunnels)
                    }
                }
            }
            DeliveryRegionStage.CREATE_APPLICANT_NETWORK_ERROR -> {
                context?.let {
                    NetworkErrorDialog.show(it, childFragmentManager) {
                        // Submit carries the same string resource as the continue button, so a
                        // retry sends what a click would.
                        viewModel.publish(DeliveryRegionIntents.Submit(it.getString(R.string.that_rabbits_dynamite)))
                    }
                }
            }
            DeliveryRegionStage.MISSING_FUNNELS_ERROR -> {
                context?.let {
                    showMissingFunnelsErrorDialog(it)
                }
            }
            DeliveryRegionStage.ERROR -> (activity as? OnboardingActivity)?.showUtilityErrorBanner(getString(R.string.something_went_wrong_try_again_error))
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks only publish intents; the model decides through the next state whether a picker
        // opens.
        binding.editState.setOnClickListener { viewModel.publish(DeliveryRegionIntents.ShowStatePicker) }
        binding.editCity.setOnClickListener { viewModel.publish(DeliveryRegionIntents.ShowCityPicker) }
        binding.continueButton.setOnClickListener {
            viewModel.publish(DeliveryRegionIntents.Submit(it.context.getString(R.string.that_rabbits_dynamite)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume reloads funnels whenever the screen returns to the foreground,
        // while onPause hides the banner and open pickers.
        viewModel.publish(DeliveryRegionIntents.GetFunnels)
    }

    override fun onPause() {
        super.onPause()
        (activity as? OnboardingActivity)?.hideErrorUtilityBanner()
        statePickerActionSheet?.dismiss()
        cityPickerActionSheet?.dismiss()
    }

    override fun onBackArrowSelected(): Boolean {
        return onBackNavigation()
    }

    /**
     * Returns true and consumes back only when both the state and city text are filled, asking in
     * an exit dialog before going to the welcome screen; with either field empty it returns false
     * so default back handling runs.
     */
    override fun onBackNavigation(): Boolean {
        if (!binding.editState.text.isNullOrEmpty() && !binding.editCity.text.isNullOrEmpty()) {
            hideSoftKeyboard()
            OnboardingExitDialog.show(requireContext(), childFragmentManager, null) {
                activity?.let {
                    run {
                        it.safelyNavigateTo(R.id.action_return_to_welcome_screen)
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Only the missing-funnels dialog reacts; positive clicks from dialogs with other tags are
     * ignored.
     */
    override fun onPositiveClicked(dialogId: Bundle?, tag: String?) {
        if (tag == DIALOG_TAG_MISSING_FUNNELS) {
            viewModel.publish(DeliveryRegionIntents.GetFunnels)
        }
    }

    /**
     * Returns null and shows nothing when the list or fragmentManager is null. The chosen index,
     * not the text, is published, so positions must match the model's city list order.
     */
    private fun getAndShowCityPicker(cityDisplayList: List<String>?): ScrollingActionSheet? {
        return cityDisplayList?.let {
            fragmentManager?.let { fragmentManager ->
                hideSoftKeyboard()
                val scrollingActionSheet: ScrollingActionSheet = ScrollingActionSheet.Companion.Builder()
                    .items(cityDisplayList)
                    .listener(object : ScrollingActionSheet.Companion.OnItemSelectedListener {
                        override fun onItemSelected(position: Int) {
                            viewModel.publish(DeliveryRegionIntents.SelectCity(position))
                            // Uses the field that render sets from this helper's return value;
                            // that assignment is done before the user can tap an item.
                            cityPickerActionSheet?.dismiss()
                        }
                    })
                    .build()
                scrollingActionSheet.show(fragmentManager)
                return@let scrollingActionSheet
            }
        }
    }

    /**
     * Works like the city picker but publishes SelectState with the tapped position.
     */
    private fun getAndShowStatePicker(usStatesDisplayList: List<String>?): ScrollingActionSheet? {
        return usStatesDisplayList?.let {
            fragmentManager?.let { fragmentManager ->
                hideSoftKeyboard()
                val scrollingActionSheet: ScrollingActionSheet = ScrollingActionSheet.Companion.Builder()
                    .items(usStatesDisplayList)
                    .listener(object : ScrollingActionSheet.Companion.OnItemSelectedListener {
                        override fun onItemSelected(position: Int) {
                            viewModel.publish(DeliveryRegionIntents.SelectState(position))
                            statePickerActionSheet?.dismiss()
                        }
                    })
                    .build()
                scrollingActionSheet.show(fragmentManager)
                return@let scrollingActionSheet
            }
        }
    }

    /**
     * Acts only when the spinner's visibility differs from on, and the dimmer follows the spinner;
     * for example, on=true with the spinner gone makes both visible.
     */
    private fun setSpinAndDim(on: Boolean = true) {
        if ((binding.spinner.isVisible) != on) {
            binding.spinner.visibility = if (on) View.VISIBLE else View.GONE
            binding.dimmer.visibility = if (on) View.VISIBLE else View.GONE
        }
    }

    /**
     * The tag lets onPositiveClicked tell this dialog's Retry apart from other dialogs.
     */
    private fun showMissingFunnelsErrorDialog(context: Context) =
        CookbookSimpleDialog.Builder(context)
            .setMessage(R.string.missing_funnels_error_dialog_body)
            .setPositiveButton(R.string.retry)
            .create()
            .show(childFragmentManager, DIALOG_TAG_MISSING_FUNNELS)
}
