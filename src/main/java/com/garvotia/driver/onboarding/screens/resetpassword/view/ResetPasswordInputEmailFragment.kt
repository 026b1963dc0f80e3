/*
 * Shows the first reset step, where the user enters the e-mail address that the reset code is sent
 * to. When the view is created, the model's data is cleared, the field is filled from the "email"
 * argument, and every edit is published as UpdateEmailEditText. Submit taps publish
 * SubmitEmailForCode, and render turns model states into navigation, an error snackbar or a
 * binding update.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.driver.databinding.FragmentResetPasswordInputEmailBinding
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.showSoftKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.onboarding.screens.resetpassword.intent.ResetPasswordIntents
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordState
import javax.inject.Inject
import kotlin.reflect.KClass

class ResetPasswordInputEmailFragment : MviDaggerFragment<ResetPasswordState.InputEmailState, ResetPasswordIntents>() {

    /**
     * Must be assigned before onViewCreated runs, because that method calls clearData and
     * publishes through it.
     */
    lateinit var viewModel: ResetPasswordModel

    @Inject
    lateinit var snackbarController: SnackbarController

    lateinit var binding: FragmentResetPasswordInputEmailBinding

    override val model: ResetPasswordModel get() {
        return viewModel
    }

    override fun render(state: ResetPasswordState.InputEmailState) {
        state.navAction?.deliver()?.let {
            hideSoftKeyboard()
            // If the NavController lookup or the navigation throws, the fragment-level
            // safelyNavigateTo is tried with the same destination and arguments.
            try {
                findNavController().safelyNavigateTo(it.destinationId, it.args)
            } catch (e: Exception) {
                // Fall back to navigating from the fragment itself
                safelyNavigateTo(it.destinationId, it.args)
            }
            return
        }

        state.errorMessage?.deliver()?.let {
            showErrorMessage(it)
        }
        // Reached only when there was no navigation to deliver.
        binding.state = state
    }

    private fun showErrorMessage(message: String) {
        activity?.let {
            snackbarController.showError(message, it)
        }
    }

    override val stateType: KClass<ResetPasswordState.InputEmailState> get() {
        return ResetPasswordState.InputEmailState::class
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordInputEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.username.requestFocus()
        showSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing comes before the watcher is attached and before the prefill, so the prefilled
        // address is then published into freshly cleared data.
        viewModel.clearData()

        binding.username.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.publish(ResetPasswordIntents.UpdateEmailEditText(s.toString()))
            }
        })

        // The watcher is already attached, so this setText fires afterTextChanged and publishes
        // the prefilled value; with no arguments or no "email" key the field is left empty.
        binding.username.setText(arguments?.getString("email") ?: "")

        // Clicks pass through DebouncedOnClickListener, and the intent is sent only from
        // onDebouncedClick.
        binding.submitButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                viewModel.publish(ResetPasswordIntents.SubmitEmailForCode(binding.username.text.toString()))
            }
        })
    }
}
