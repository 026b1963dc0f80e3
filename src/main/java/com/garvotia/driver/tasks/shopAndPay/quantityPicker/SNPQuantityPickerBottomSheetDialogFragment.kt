/*
 * Shows a bottom sheet where the user picks a quantity, driven by an MVI model. newInstance packs
 * the minimum, the selected and requested quantities and two flags into the arguments.
 * onViewCreated unpacks them into an InitIntent, which also carries the view binding, so the model
 * can work on the views directly. render applies each state by toggling the cancel action and by
 * theming and enabling the primary button. The result goes out through buttonListener, a plain
 * in-memory field the caller sets: confirming reports the model's selectedQuantity, and any cancel
 * path reports onQuantityPickerCancelled.
 */
package com.garvotia.driver.tasks.shopAndPay.quantityPicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.driver.databinding.SnpQuantityPickerBottomSheetDialogFragmentBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.view.MviDialogFragment

class SNPQuantityPickerBottomSheetDialogFragment :
    MviDialogFragment<SNPQuantityPickerStates.SNPQuantityPickerState, SNPQuantityPickerIntent>() {

    var buttonListener: SNPQuantityPickerButtonListenerV2? = null
    private var _binding: SnpQuantityPickerBottomSheetDialogFragmentBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window _binding is
     * null and this getter throws.
     */
    val binding get() = _binding!!
    /**
     * The model is created together with the fragment, and the model override returns this same
     * instance.
     */
    private val viewModel = SNPQuantityPickerModel()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPQuantityPickerModel
        get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPQuantityPickerStates.SNPQuantityPickerState) {
        super.render(state)

        if (state.cancelButtonVisible) {
            // DialogFragment.dismiss() does not call onCancel, so the listener is told here, and
            // it is told once.
            binding.secondaryActionButton.setOnClickListener {
                buttonListener?.onQuantityPickerCancelled()
                dismiss()
            }
        } else {
            // When the state hides cancel, clearing the listener leaves the button with no effect.
            binding.secondaryActionButton.setOnClickListener(null)
        }

        binding.primaryActionButton.let {
            it.applyTheme(
                    state.primaryButtonTheme,
                    ButtonProminence.PRIMARY
            )
            it.isEnabled = state.enablePrimaryButton
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = SNPQuantityPickerStates.SNPQuantityPickerState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or a tap outside the sheet arrives here and gets the same callback as the
        // cancel button.
        buttonListener?.onQuantityPickerCancelled()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateAlertDialog(savedInstanceState: Bundle?): AlertDialog? = null

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The bottom sheet is built with the fragment's own theme.
        return CookbookBottomSheetDialog(requireContext(), theme)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SnpQuantityPickerBottomSheetDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments no InitIntent is published. getInt and getBoolean return 0 and false
        // for keys that are missing.
        arguments?.let {
            viewModel.publish(
                SNPQuantityPickerIntent.InitIntent(
                    binding,
                    it.getInt(KEY_MIN),
                    it.getInt(KEY_SELECTED_QUANTITY),
                    it.getInt(KEY_REQUESTED_QUANTITY),
                    it.getBoolean(KEY_IN_PROGRESS),
                    it.getBoolean(KEY_UPDATING_QUANTITY)
                )
            )
        }

        binding.quantityNumberPicker.run {
            // This stops the wheel from wrapping from the last value back to the first.
            wrapSelectorWheel = false
        }

        binding.primaryActionButton.setOnClickListener {
            // The quantity is read from the model when the button is clicked, not from the picker
            // view.
            buttonListener?.onQuantitySelected(viewModel.selectedQuantity)
            dismiss()
        }
    }

    interface SNPQuantityPickerButtonListenerV2 {
        fun onQuantitySelected(selectedQuantity: Int)
        fun onQuantityPickerCancelled()
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The same keys are used by newInstance to write the arguments and by onViewCreated to
         * read them. Renaming one side means later reads get the defaults, 0 or false.
         */
        const val KEY_MIN = "min"
        const val KEY_SELECTED_QUANTITY = "selected_quantity"
        const val KEY_REQUESTED_QUANTITY = "requested_quantity"
        const val KEY_IN_PROGRESS = "in_progress"
        const val KEY_UPDATING_QUANTITY = "updating_quantity"

        /**
         * For example, newInstance() with no arguments gives min 0, selected 0, requested 1, and
         * both flags false.
         */
        @ExcludeFromJacocoGeneratedReport
        fun newInstance(
            min: Int = 0,
            selectedQuantity: Int = 0,
            requestedQuantity: Int = 1,
            inProgress: Boolean = false,
            updatingQuantity: Boolean = false
        ): SNPQuantityPickerBottomSheetDialogFragment {
            return SNPQuantityPickerBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_MIN, min)
                    putInt(KEY_SELECTED_QUANTITY, selectedQuantity)
                    putInt(KEY_REQUESTED_QUANTITY, requestedQuantity)
                    putBoolean(KEY_IN_PROGRESS, inProgress)
                    putBoolean(KEY_UPDATING_QUANTITY, updatingQuantity)
                }
            }
        }
    }
}
