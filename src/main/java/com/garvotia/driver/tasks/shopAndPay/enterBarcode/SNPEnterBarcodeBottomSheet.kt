/*
 * Shows a bottom sheet where the user types a barcode and hands the result to the parent fragment.
 * Every text edit is published to the model as an intent. The model dispatches a state, and render
 * uses its submitEnabled flag to attach or clear the submit button's click handler. Submit sends
 * the typed text to the parent and dismisses the sheet. The cancel button and a dialog cancel each
 * reach the parent through their own callback, so the parent fragment must implement
 * SNPEnterBarcodeButtonListener or the cast fails when any callback fires.
 */
package com.garvotia.driver.tasks.shopAndPay.enterBarcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.SnpEnterBarcodeBottomSheetDialogFragmentBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.view.MviDialogFragment
import kotlin.reflect.KClass

class SNPEnterBarcodeBottomSheet : MviDialogFragment<SNPEnterBarcodeStates.SNPEnterBarcodeState, SNPEnterBarcodeIntents>() {

    /**
     * The fragment that shows the sheet on its child fragment manager, which also rebuilds the
     * sheet through the no-argument constructor after a rotation or a restore.
     */
    private val snpEnterBarcodeButtonListener get() = parentFragment as SNPEnterBarcodeButtonListener

    private var _binding: SnpEnterBarcodeBottomSheetDialogFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!

    /**
     * Held in a field so the text watcher publishes to the same instance that the model property
     * returns.
     */
    private val snpItemStatusModel: SNPEnterBarcodeModel = SNPEnterBarcodeModel()

    interface SNPEnterBarcodeButtonListener{
        fun onEnterBarcodeSubmitTapped(barcode: String)
        fun onEnterBarcodeCancelTapped()
        // Reached only through onCancel, for example on a back press or a tap outside the sheet,
        // never from either button.
        fun onEnterBarcodeBottomSheetCancelled()
    }

    override val stateType: KClass<SNPEnterBarcodeStates.SNPEnterBarcodeState>
        @ExcludeFromJacocoGeneratedReport
        get() = SNPEnterBarcodeStates.SNPEnterBarcodeState::class

    override val model: SNPEnterBarcodeModel
        @ExcludeFromJacocoGeneratedReport
        get() = snpItemStatusModel

    @ExcludeFromJacocoGeneratedReport
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        snpEnterBarcodeButtonListener.onEnterBarcodeBottomSheetCancelled()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateAlertDialog(savedInstanceState: Bundle?): AlertDialog? = null

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CookbookBottomSheetDialog(
            requireContext(),
            R.style.LocalCookbook_BottomSheetWithKeyboardDialogTheme
        ).apply {
            // Opens the sheet fully expanded instead of at a collapsed height, so the field and
            // both buttons are shown at once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPEnterBarcodeStates.SNPEnterBarcodeState) {
        binding.state = state
        binding.primaryActionButton.apply {
            // With 5 characters the listener is removed and taps do nothing, while 6 characters
            // attach it. Clearing matters because a listener set by an earlier valid state would
            // otherwise keep working after the text gets too short.
            if (state.submitEnabled) {
                setOnClickListener {
                    // Reads the field's text at tap time, so the parent gets exactly what is
                    // shown, including any spaces.
                    snpEnterBarcodeButtonListener.onEnterBarcodeSubmitTapped(binding.barcode.text.toString())
                    dismiss()
                }
            } else {
                setOnClickListener(null)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SnpEnterBarcodeBottomSheetDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.barcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged fires on every edit, deletions included, so the model's stored
                // length always follows the field.
                snpItemStatusModel.publish(SNPEnterBarcodeIntents.OnBarcodeUpdated(s.toString()))
            }
        })

        binding.secondaryActionButton.setOnClickListener {
            // dismiss does not trigger onCancel, so only this cancel callback reaches the parent
            // here.
            snpEnterBarcodeButtonListener.onEnterBarcodeCancelTapped()
            dismiss()
        }
    }

}
