/*
 * Asks the user for a password in a bottom sheet that cannot be closed by back press or outside
 * touch. Each edit and each submission is published to the model as an intent, and render reacts
 * to the state that comes back. That state can show an OTP fragment, toggle the error on the
 * field, or, once a validated password is delivered, close the sheet and run the success callback.
 * The callbacks exist only when the sheet is built through newInstance, and onCreate dismisses any
 * instance that lacks a success callback.
 */
package com.garvotia.driver.views.passwordvalidationbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPasswordValidationBottomsheetBinding
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment

import dagger.android.ContributesAndroidInjector

import kotlin.reflect.KClass

class PasswordValidationBottomSheet :
    MviDaggerBottomSheetFragment<PasswordValidationBottomSheetState, PasswordValidationBottomSheetIntents>() {

    init {
        // With this set, back press and outside touch are ignored, so the cancel button's
        // dialog?.cancel() is the only route into onCancel.
        isCancelable = false
    }

    private var _binding: FragmentPasswordValidationBottomsheetBinding? = null
    /**
     * This is non-null only between onCreateView and onDestroyView, and reading it at any other
     * time throws.
     */
    val binding: FragmentPasswordValidationBottomsheetBinding
        get() = _binding!!

    private var onCancelCallback: (() -> Unit)? = null
    private var onSuccessCallback: (() -> Unit)? = null

    lateinit var viewModel: PasswordValidationBottomSheetModel

    override val model: PasswordValidationBottomSheetModel
        get() = viewModel

    override fun render(state: PasswordValidationBottomSheetState) {
        // When deliver() returns a fragment, it is shown as a child under the tag "otp".
        state.otpFlow.deliver()?.let {
            it.show(
                childFragmentManager,
                "otp"
            )
        }
        if (state.hasError) {
            binding.passwordContainer.isErrorEnabled = true
            binding.passwordContainer.error = getString(R.string.password_validation_error)
        } else {
            binding.passwordContainer.isErrorEnabled = false
            binding.passwordContainer.error = null
        }

        // The sheet closes and success is reported only when deliver() yields a non-null value. A
        // state whose validatedPassword is null, or whose deliver() returns null, leaves the sheet
        // open.
        if (state.validatedPassword?.deliver() != null) {
            hideSoftKeyboard()
            dialog?.dismiss()
            onSuccessCallback?.invoke()
        }
    }

    override val stateType: KClass<PasswordValidationBottomSheetState>
        get() = PasswordValidationBottomSheetState::class

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        hideSoftKeyboard()
        onCancelCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are plain fields rather than arguments, so an instance created without
        // newInstance closes straight away.
        if (onSuccessCallback == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordValidationBottomsheetBinding.inflate(inflater, container, false)
        // The model receives the new binding before the view is returned. This needs viewModel to
        // be set already, because the lateinit field throws if it is read first.
        viewModel.publish(PasswordValidationBottomSheetIntents.Initialize(binding))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cancelButton.setOnClickListener {
                dialog?.cancel()
            }
            submitButton.setOnClickListener {
                submitPassword()
            }
            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the whole current text, not a difference from the previous
                    // text.
                    viewModel.publish(PasswordValidationBottomSheetIntents.TextUpdated(s.toString()))
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            // Only the Done action submits and consumes the event. Any other action returns false,
            // so default handling applies.
            passwordInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitPassword()
                    true
                } else false
            }
        }
    }

    private fun submitPassword() {
        viewModel.publish(PasswordValidationBottomSheetIntents.SubmitPassword(binding.passwordInput.text.toString()))
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): PasswordValidationBottomSheet
    }

    companion object {
        /**
         * onCancel defaults to null, in which case cancelling only hides the keyboard.
         */
        fun newInstance(
            onSuccess: () -> Unit,
            onCancel: (() -> Unit)? = null
        ): PasswordValidationBottomSheet {
            var sheet = PasswordValidationBottomSheet()
            sheet.onSuccessCallback = onSuccess
            sheet.onCancelCallback = onCancel
            return sheet
        }
    }
}
