/*
 * Shows radio buttons for choosing a maximum drop-off distance, plus a final no-limit option, and
 * turns the driver's taps into intents for the model. The fragment inflates its view binding and
 * hands it to the model through a Bind intent. It then reacts in render to the stage of each state
 * the model emits. A successful fetch rebuilds the buttons and a successful update shows a
 * snackbar. An abort either pops the back stack or, when there are unsaved changes, asks through a
 * dialog whether to leave. The back press, the back arrow and the got-it button all publish the
 * same abort intent, so the model's state decides whether leaving is blocked.
 */
package com.garvotia.driver.neon.account.screens.maxdropoffdistance.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivityWithBannerBar
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MaxDropoffDistanceAnalyticsHelper
import com.garvotia.driver.databinding.FragmentMaximumDropoffDistanceBinding
import com.garvotia.driver.databinding.RadioButtonStyleTemplateBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.intent.MaximumDropoffDistanceIntents
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceModel
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.model.MaximumDropoffDistanceState
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.neon.common.showSnackbar
import com.garvotia.driver.neon.global.view.BackArrowListener
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Acts as its own dialog listener, so the buttons of the back-block dialog it shows report back to
 * this fragment, told apart by tag.
 */
class MaximumDropoffDistanceFragment :
    MviDaggerFragment<MaximumDropoffDistanceState, MaximumDropoffDistanceIntents>(),
    BackArrowListener,
    CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var analyticsHelper: MaxDropoffDistanceAnalyticsHelper

    @Inject
    lateinit var viewModel: MaximumDropoffDistanceModel

    override val stateType: KClass<MaximumDropoffDistanceState>
        get() = MaximumDropoffDistanceState::class

    override val model: MaximumDropoffDistanceModel
        get() = viewModel

    /**
     * Holds a value only between onCreateView and onDestroyView. Reading binding outside that
     * window throws, because of the not-null assertion.
     */
    private var _binding: FragmentMaximumDropoffDistanceBinding? = null

    val binding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMaximumDropoffDistanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.logMainScreenView()
        // Published after super.onViewCreated and before the click listeners are attached, so the
        // model already has the binding when the first save or got-it click arrives.
        viewModel.publish(MaximumDropoffDistanceIntents.Bind(binding))
        setupListeners()
    }

    /**
     * Stages not listed draw nothing. FETCH_SUCCESS clears and rebuilds the radio group each time
     * it is rendered, so rendering it again does not duplicate buttons.
     */
    override fun render(state: MaximumDropoffDistanceState) {
        when (state.stage) {
            MaximumDropoffDistanceState.Stage.FETCH_SUCCESS -> setupDistanceOptionsViews(state.listDistances, state.maxDistance)
            MaximumDropoffDistanceState.Stage.ABORT -> when (state.hasUnsavedChanges) {
                true -> showBackBlockDialog()
                false -> findNavController().popBackStack()
            }
            MaximumDropoffDistanceState.Stage.UPDATE_SUCCESS -> showSuccessSnackBar()
            else -> {}
        }
    }

    /**
     * The pattern 0.# keeps at most one decimal digit: 5.0 gives "5", 2.5 stays "2.5", and 2.75
     * becomes "2.8".
     */
    private fun removeTrailingZeros(distance: Double): String {
        return DecimalFormat("0.#").format(distance)
    }

    /**
     * With a null or empty list, only the no-limit button is shown. Distance buttons keep list
     * order and always come before no-limit.
     */
    private fun setupDistanceOptionsViews(listDistances: List<Double>?, maxDistance: Double?) {
        binding.radioGroup.removeAllViews()
        listDistances?.forEach {
            val radioButtonSingle =
                RadioButtonStyleTemplateBinding.inflate(LayoutInflater.from(context))
            setupLayout(radioButtonSingle.root, requireContext())
            setup(radioButtonSingle.root, requireContext(), it, maxDistance)
            binding.radioGroup.addView(radioButtonSingle.root)
        }
        // set up the no limit button and add it as the last button in the stack
        val radioButtonSingle =
            RadioButtonStyleTemplateBinding.inflate(LayoutInflater.from(context))
        setupLayout(radioButtonSingle.root, requireContext())
        setup(radioButtonSingle.root, requireContext(), null, maxDistance)
        binding.radioGroup.addView(radioButtonSingle.root)
    }

    /**
     * RadioGroup params are set first and then cast to LinearLayout.LayoutParams. This works
     * because RadioGroup.LayoutParams extends that class. Left and right margins use the same
     * dimension, truncated from float pixels to Int.
     */
    private fun setupLayout(button: RadioButton, context: Context) {
        button.layoutParams =
            RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val params = button.layoutParams as LinearLayout.LayoutParams
        params.leftMargin =
            context.resources.getDimension(R.dimen.cookbook_spacing_4).toInt()
        params.rightMargin =
            context.resources.getDimension(R.dimen.cookbook_spacing_4).toInt()
        button.layoutParams = params
    }

    /**
     * A null dropoffDistance means the no-limit option, and tapping it caches null as the
     * selection. The button is checked by exact Double equality with the saved value: 5.0 against
     * 5.0 is checked, while 5.0 against null is not. The no-limit button is checked only when the
     * saved value is null.
     */
    private fun setup(button: RadioButton, context: Context, dropoffDistance: Double?, maxDropoffDistance: Double?) {
        // Each button gets a fresh id because RadioGroup keeps single selection by child id.
        button.id = View.generateViewId()
        button.text = if (dropoffDistance == null) {
            context.resources.getString(
                R.string.max_dropoff_distance_option_no_limit
            )
        } else {
            context.resources.getString(
                R.string.max_dropoff_distance_options_text,
                removeTrailingZeros(dropoffDistance)
            )
        }
        button.setOnClickListener {
            viewModel.publish(MaximumDropoffDistanceIntents.CacheSelectedDistance(dropoffDistance))
        }
        // The checked state is set before the button is added. RadioGroup records a child that is
        // already checked when it is added.
        button.isChecked = if (dropoffDistance == null) {
            maxDropoffDistance == null
        } else {
            dropoffDistance == maxDropoffDistance
        }
    }

    private fun setupListeners() {
        // Carries no distance; the model works from whatever earlier button taps cached.
        binding.saveButton.setOnClickListener {
            viewModel.publish(MaximumDropoffDistanceIntents.UpdateMaxDistance)
        }
        // Logs the analytics event first, then takes the same abort path as a back press.
        binding.gotitButton.setOnClickListener {
            analyticsHelper.logMetadataNullGotItPressed()
            viewModel.publish(MaximumDropoffDistanceIntents.AbortDistanceScreen)
        }
    }

    /**
     * Returning true marks the back press as handled. Any actual navigation happens later, in
     * render's ABORT branch.
     */
    override fun onBackNavigation(): Boolean {
        viewModel.publish(MaximumDropoffDistanceIntents.AbortDistanceScreen)
        return true
    }

    private fun showBackBlockDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.max_dropoff_distance_back_dialog_title)
            .setMessage(R.string.max_dropoff_distance_back_dialog_body)
            .setNegativeButton(R.string.max_dropoff_distance_back_dialog_exit)
            .setPositiveButton(R.string.max_dropoff_distance_back_dialog_keep_editing)
            .create().show(childFragmentManager, DIALOG_TAG_BACK_BLOCK)
    }

    override fun onPositiveClicked(dialogResultCode: Bundle?, dialogTag: String?) {
        // do nothing if editing continues
    }

    /**
     * Only the back-block tag leads to popping; a negative click with any other tag is ignored.
     */
    override fun onNegativeClicked(dialogResultCode: Bundle?, dialogTag: String?) {
        when (dialogTag) {
            DIALOG_TAG_BACK_BLOCK -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onBackArrowSelected(): Boolean {
        viewModel.publish(MaximumDropoffDistanceIntents.AbortDistanceScreen)
        return true
    }

    private fun showSuccessSnackBar() {
        // The host activity must be a GHActivityWithBannerBar, or this cast throws.
        showSnackbar(
            requireActivity() as GHActivityWithBannerBar,
            R.string.max_dropoff_distance_success_slider,
            0,
            resources.getString(R.string.max_dropoff_distance_success_slider_action),
            SnackbarType.SUCCESS,
            binding.snackBarCoordinatorLayout
        )
    }

    companion object {
        /**
         * Shared by showBackBlockDialog and onNegativeClicked; the two must match for the exit
         * button to pop the screen.
         */
        private const val DIALOG_TAG_BACK_BLOCK = "block_back_dialog"
    }
}
